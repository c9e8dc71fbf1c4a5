// Stand-in for the unserved data binding adapters (com.android.databinding:adapters): only the members this app calls.
package android.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    // Only a real change reaches the button, so its change listener does not fire for nothing.
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
