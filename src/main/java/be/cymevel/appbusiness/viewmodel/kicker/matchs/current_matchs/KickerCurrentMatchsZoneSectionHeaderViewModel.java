/*
 * Holds a kicker zone's title and icon for a section header. The drawable is resolved once in the
 * constructor, so each getter call returns the same instance.
 */
package be.cymevel.appbusiness.viewmodel.kicker.matchs.current_matchs;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;

/**
 * Section header of a kicker zone (group) in the current matches list: its name and icon.
 */
public class KickerCurrentMatchsZoneSectionHeaderViewModel extends BaseObservable {

    private String title;
    private Drawable icon;

    public KickerCurrentMatchsZoneSectionHeaderViewModel(Context context, String title, @DrawableRes int iconRes) {
        this.title = title;
        // An unknown resource id makes this throw Resources.NotFoundException at construction
        // time.
        this.icon = ContextCompat.getDrawable(context, iconRes);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public Drawable getIcon() {
        return icon;
    }
}
