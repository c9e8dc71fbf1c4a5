/*
 * Builds the display text for the signed-in user's own kicker score. The constructor finds that
 * user in the local Realm store by the id kept in ApplicationInfosPreferences, sets the name and a
 * cropped avatar, then hands the rank to setScore. setScore can be called again later to show a
 * new rank. Each setter stores its value and calls notifyPropertyChanged with the matching BR id
 * so bound views redraw.
 */
package be.cymevel.appbusiness.viewmodel.kicker.stats;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.ranking.SimpleRank;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.realm.BusinessRealmUtils;
import be.cymevel.appbusiness.viewmodel.utils.UILModel;
import be.cymevel.common.utils.pictures.ImageResizerBuilder;
import be.cymevel.appbusiness.BR;

/**
 * Kicker current user score view model
 *
 */
public class KickerMyScoreFragmentViewModel extends BaseObservable {

    private Context context;
    private SimpleRank rank;
    private Member member;

    @Bindable
    String wins;

    @Bindable
    String loses;

    @Bindable
    String points;

    @Bindable
    String memberFullName;

    @Bindable
    UILModel avatarUIL;

    public KickerMyScoreFragmentViewModel(Context context, SimpleRank rank) {
        this.context = context;
        this.rank = rank;

        // The member found here may be null, and the next two steps check for that: the name
        // becomes a dash and no avatar is set.
        member = BusinessRealmUtils.RealmUserToMember(BusinessApplication.getInstance().realmUserService().singleOrDefault(ApplicationInfosPreferences.getInstance().getUser().getId()));

        // The name is the last name, a space, then the first name.
        setMemberFullName((member != null) ? member.getLastName() + " " + member.getFirstName() : "-");
        if (member != null) {
            // Width and height are both the contact_picture_rayon dimension plus 100 pixels, so an
            // 80 px dimension asks for a 180 by 180 crop. If no member is found, avatarUIL stays
            // null.
            setAvatarUIL(new UILModel(new ImageResizerBuilder(member.getPicture()).width(context.getResources().getDimensionPixelSize(R.dimen.contact_picture_rayon) + 100).height(context.getResources().getDimensionPixelSize(R.dimen.contact_picture_rayon) + 100).mode(ImageResizerBuilder.MODE.CROP).build().toString(), BusinessApplication.getInstance().getMenDefaultDisplayOptions()));
        }

        setScore(rank);
    }

    /**
     * Sets score
     *
     * @param rank rank simple
     */
    public void setScore(SimpleRank rank) {
        // Each label is the count, or "/" when rank is null, then a space and the localized word.
        // For example, 7 wins gives "7 " followed by the kicker_stats_wins string. A non-null rank
        // must have non-null scores.
        setWins(((rank != null) ? String.valueOf(rank.getScores().getWon()) : "/") + " " + context.getString(R.string.kicker_stats_wins));
        setLoses(((rank != null) ? String.valueOf(rank.getScores().getLost()) : "/") + " " + context.getString(R.string.kicker_stats_loses));
        setPoints(((rank != null) ? String.valueOf(rank.getScores().getPoints()) : "/") + " " + context.getString(R.string.kicker_stats_points));
    }

    /**
     * Sets wins
     *
     * @param wins wins
     */
    public void setWins(String wins) {
        // The value is stored before the notification, so bound views read the new text when they
        // refresh.
        this.wins = wins;
        notifyPropertyChanged(BR.wins);
    }

    /**
     * Sets loses
     *
     * @param loses loses
     */
    public void setLoses(String loses) {
        this.loses = loses;
        notifyPropertyChanged(BR.loses);
    }

    /**
     * Sets points
     *
     * @param points points
     */
    public void setPoints(String points) {
        this.points = points;
        notifyPropertyChanged(BR.points);
    }

    /**
     * Sets member full name
     *
     * @param memberFullName member full name
     */
    public void setMemberFullName(String memberFullName) {
        this.memberFullName = memberFullName;
        notifyPropertyChanged(BR.memberFullName);
    }

    /**
     * Gets wins
     *
     * @return wins
     */
    public String getWins() {
        return wins;
    }

    /**
     * Gets loses
     *
     * @return loses
     */
    public String getLoses() {
        return loses;
    }

    /**
     * Gets points
     *
     * @return points
     */
    public String getPoints() {
        return points;
    }

    /**
     * Gets member full name
     *
     * @return member full name
     */
    public String getMemberFullName() {
        return memberFullName;
    }

    /**
     * Gets avatar uil
     *
     * @return avatarUIL avatar uil
     */
    public UILModel getAvatarUIL() {
        return avatarUIL;
    }

    /**
     * Sets avatar uil
     *
     * @param avatarUIL avatar uil
     */
    public void setAvatarUIL(UILModel avatarUIL) {
        this.avatarUIL = avatarUIL;
        notifyPropertyChanged(BR.avatarUIL);
    }
}
