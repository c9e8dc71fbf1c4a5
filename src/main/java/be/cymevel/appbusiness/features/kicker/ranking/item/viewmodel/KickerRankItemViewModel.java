/*
 * Holds the display values of one ranking row for data binding. setRank, called by RankItem for
 * each bound row, does the filling. It looks up the player's member record and picks an online or
 * offline indicator drawable. It formats points, wins and losses as two-digit strings and sets the
 * picture URL and initials. Full name and function come from the parent contact view model, which
 * is why setRank notifies them after replacing the member. Two static binding adapters turn the
 * initial and image values into what the image views show.
 */
package be.cymevel.appbusiness.features.kicker.ranking.item.viewmodel;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.ranking.Rank;
import be.cymevel.appbusiness.realm.BusinessRealmUtils;
import be.cymevel.appbusiness.viewmodel.contacts.SimpleContactViewModel;
import be.cymevel.common.utils.PictureUrlUtils;

import com.amulyakhare.textdrawable.TextDrawable;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.Locale;
import be.cymevel.appbusiness.BR;
import be.cymevel.appbusiness.utils.pictures.BusinessPicturesUtils;

public class KickerRankItemViewModel extends SimpleContactViewModel {

    /**
     * Bindable display values, which the layout reads through the getters below.
     */
    private Rank rank;
    @Bindable
    String wins;
    @Bindable
    String loses;
    @Bindable
    String points;
    @Bindable
    String image;
    @Bindable
    String initial;
    @Bindable
    String fullName;
    @Bindable
    String function;
    @Bindable
    int initialVisibility;
    @Bindable
    int imageVisibility;
    @Bindable
    Drawable indicatorDrawable;

    public KickerRankItemViewModel(Context context) {
        super(context);
    }

    /**
     * Builds a view model already filled for one rank, looking up the member by the player's id
     * during construction. Unlike setRank, it does not set the initials.
     */
    public KickerRankItemViewModel(Context context, Rank rank) {
        super(context, BusinessRealmUtils.RealmUserToMember(BusinessApplication.getInstance().realmUserService().singleOrDefault(rank.getPlayer().getId())));
        this.rank = rank;

        // member is the inherited field, filled by the super constructor from the looked-up
        // record.
        setIndicatorDrawable(member.isOnlineOrAtStadium() ? ContextCompat.getDrawable(context, R.drawable.online_indicator_background) :
                ContextCompat.getDrawable(context, R.drawable.offline_indicator_background));

        // %02d pads to two digits: 7 points gives "07", 12 gives "12", and 123 stays "123".
        setPoints(rank != null ? String.format(Locale.FRENCH, "%02d", rank.getScores().getPoints()) : "/");
        setWins(rank != null ? String.format(Locale.FRENCH, "%02d", rank.getScores().getWon()) : "/");
        setLoses(rank != null ? String.format(Locale.FRENCH, "%02d", rank.getScores().getLost()) : "/");
        setImage(rank != null ? rank.getPlayer().getPicture() : null);
    }

    public void setRank(Rank rank) {
        this.rank = rank;

        setIndicatorDrawable(rank.getPlayer().isOnlineOrAtStadium() ? ContextCompat.getDrawable(context, R.drawable.online_indicator_background) :
                ContextCompat.getDrawable(context, R.drawable.offline_indicator_background));
        // The member is replaced before fullName and function are notified at the end. The parent
        // getters therefore read this player's record rather than the previous row's.
        setMember(BusinessRealmUtils.RealmUserToMember(BusinessApplication.getInstance().realmUserService().singleOrDefault(rank.getPlayer().getId())));
        setPoints(rank != null ? String.format(Locale.FRENCH, "%02d", rank.getScores().getPoints()) : "/");
        setWins(rank != null ? String.format(Locale.FRENCH, "%02d", rank.getScores().getWon()) : "/");
        setLoses(rank != null ? String.format(Locale.FRENCH, "%02d", rank.getScores().getLost()) : "/");
        setImage(rank.getPlayer().getPicture());
        // Initials put the last-name letter first, then the first-name letter, uppercased.
        setInitial((BusinessPicturesUtils.firstLetter(rank.getPlayer().getLastName()) + BusinessPicturesUtils.firstLetter(rank.getPlayer().getFirstName())).toUpperCase());
        notifyPropertyChanged(BR.function);
        notifyPropertyChanged(BR.fullName);
    }

    public Drawable getIndicatorDrawable() {
        return this.indicatorDrawable;
    }

    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        this.indicatorDrawable = indicatorDrawable;
    }

    @Override
    public String getFullName() {
        return super.getFullName();
    }

    @Override
    public String getFunction() {
        return super.getFunction();
    }

    public void setWins(String wins) {
        this.wins = wins;
        notifyPropertyChanged(BR.wins);
    }

    public void setLoses(String loses) {
        this.loses = loses;
        notifyPropertyChanged(BR.loses);
    }

    public void setPoints(String points) {
        this.points = points;
        notifyPropertyChanged(BR.points);
    }

    public String getWins() {
        return wins;
    }

    public String getLoses() {
        return loses;
    }

    public String getPoints() {
        return points;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(BR.image);
    }

    public int getInitialVisibility() {
        return initialVisibility;
    }

    public void setInitialVisibility(int initialVisibility) {
        this.initialVisibility = initialVisibility;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
        notifyPropertyChanged(BR.initial);
    }

    public int getImageVisibility() {
        return imageVisibility;
    }

    public void setImageVisibility(int imageVisibility) {
        this.imageVisibility = imageVisibility;
    }

    /**
     * Binding adapter for the initial attribute. It draws the letters bold, at size 35, in white
     * on a round badge in the club's primary color.
     */
    @BindingAdapter("initial")
    public static void loadInitial(ImageView view, String initial) {
        TextDrawable initialDrawable =
                TextDrawable
                        .builder()
                        .beginConfig()
                        .bold()
                        .fontSize(35)
                        .textColor(ContextCompat.getColor(view.getContext(), android.R.color.white))
                        .endConfig()
                        .buildRound(initial, ContextCompat.getColor(view.getContext(), R.color.club_primary_color));

        view.setImageDrawable(initialDrawable);
    }

    /**
     * Binding adapter for the image attribute. It asks Picasso for the URL completed at 300 by
     * 300. The view is shown when loading succeeds and set to GONE when it fails, so a missing
     * picture takes no space.
     */
    @BindingAdapter("image")
    public static void loadImage(final RoundedImageView view, String url) {

        Picasso.with(view.getContext()).load(PictureUrlUtils.completeUrlPicture(url, 300, 300)).into(view, new Callback() {
            @Override
            public void onSuccess() {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError() {
                view.setVisibility(View.GONE);
            }
        });
    }
}
