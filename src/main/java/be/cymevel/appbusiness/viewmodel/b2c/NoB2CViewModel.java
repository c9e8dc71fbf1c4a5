/*
 * Backs a screen with one button that opens the store listing for a given package. The button
 * label depends on appUpToDate.
 */
package be.cymevel.appbusiness.viewmodel.b2c;

import android.content.Context;
import android.databinding.BaseObservable;
import android.view.View;

import be.cymevel.appbusiness.R;
import be.cymevel.common.utils.ActivityUtils;

public class NoB2CViewModel extends BaseObservable {
    private Context context;
    private String appPackageName;
    private boolean appUpToDate;

    public NoB2CViewModel(Context context, String appPackageName, boolean appUpToDate) {
        this.appPackageName = appPackageName;
        this.context = context;
        this.appUpToDate = appUpToDate;
    }

    public String getButtonText() {
        // true gives the redirect_install text, false the redirect_update text.
        if(appUpToDate)
            return context.getString(R.string.redirect_install);
        else
            return context.getString(R.string.redirect_update);
    }

    /*========== ONCLICKS ==========*/
    public final View.OnClickListener onClickInstallApp =new View.OnClickListener() {
        public void onClick(View v) {
            // The same store page opens whichever label is shown.
            ActivityUtils.openPlayStore(context, appPackageName);
        }
    };
}
