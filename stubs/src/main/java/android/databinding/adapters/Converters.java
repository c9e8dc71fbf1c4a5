// Stand-in for the unserved data binding adapters (com.android.databinding:adapters): only the members this app calls.
package android.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
