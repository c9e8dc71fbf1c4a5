/*
 * Wraps one Member as a row in the home screen's list of suggested members. It formats the
 * member's name, company and job title for display, and it exposes a pinned flag whose icon
 * follows it. The constructor sets the first pin state from the current user's pinned members.
 * Each later setPinned call raises both bindable properties, because it notifies isPinned and then
 * replaces pinDrawable.
 */
package be.cymevel.appbusiness.viewmodel.home;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.realm.BusinessRealmUtils;
import be.cymevel.appbusiness.BR;

public class HomeMemberSuggestionItemViewModel extends BaseObservable {

    private Context context;
    private Member  member;

    @Bindable
    boolean  isPinned;
    @Bindable
    Drawable pinDrawable;

    public HomeMemberSuggestionItemViewModel(Context context, Member member) {
        super();
        this.context = context;
        this.member = member;
        // The row starts pinned when the member is in the list of pinned users read for the user
        // stored in preferences; the contains check relies on Member's equality.
        setPinned(BusinessRealmUtils.getPinnedUser(ApplicationInfosPreferences.getInstance().getUser()).contains(member));
    }

    /**
     * Builds the name as the upper-cased last name, then a space and the first name with only its
     * first letter capitalised. For example, last "smith" and first "jOHN" give "SMITH John". A
     * null last name leaves a leading space, as in " John".
     */
    public String getName() {
        String name;
        if (this.member.getLastName() == null)
            name = "";
        else
            name = String.format("%s", this.member.getLastName().toUpperCase());
        // A null or empty first name keeps just the last-name part, so no trailing space is added.
        if (this.member.getFirstName() == null || this.member.getFirstName().isEmpty())
            name = String.format("%s", name);
        else
            name = String.format("%s %s%s", name, this.member.getFirstName().substring(0, 1).toUpperCase(), this.member.getFirstName().substring(1).toLowerCase());
        return name;
    }

    public String getCompany() {
        // A null company is shown as "-". getJobTitle uses the same fallback.
        return this.member.getCompany() != null ? this.member.getCompany() : "-";
    }

    public String getJobTitle() {
        return this.member.getJobTitle() != null ? this.member.getJobTitle() : "-";
    }

    public Drawable getPinDrawable() {
        return this.pinDrawable;
    }

    public void setPinDrawable(Drawable drawable) {
        this.pinDrawable = drawable;
        notifyPropertyChanged(BR.pinDrawable);
    }

    public boolean isPinned() {
        return this.isPinned;
    }

    public void setPinned(boolean pin) {

        this.isPinned = pin;
        notifyPropertyChanged(BR.isPinned);
        // The drawable is looked up again on every call, so calling setPinned(false) twice still
        // notifies and reloads the add icon.
        setPinDrawable(this.isPinned ? ContextCompat.getDrawable(this.context, R.drawable.home_siuggested_members_accepted) : ContextCompat.getDrawable(this.context, R.drawable.home_suggestion_member_add));
    }
}
