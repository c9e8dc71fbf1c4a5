/*
 * Exposes one Kicker's current match to an Android data-binding layout: team names, two player
 * slots per team with name, company and picture, both scores with a winner colour, visibility
 * flags and a running match clock. setKicker, also run from the constructor, fills the bindable
 * fields through their setters, and each setter fires notifyPropertyChanged for its own id and for
 * every derived id that reads it. Visibilities, colours, margins, run and startTime are computed
 * on each read from the current match and the stored fields, so they are never cached. The static
 * binding adapters apply these values to views: margins, Picasso picture loading and a
 * TickTockView clock.
 */
package be.cymevel.appbusiness.viewmodel.kicker.match;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import be.cymevel.appbusiness.BR;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.KickerTeam;
import be.cymevel.appbusiness.api.models.kicker.match.detail.Match;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.api.models.kicker.match.list.Player;
import be.cymevel.common.utils.PictureUrlUtils;

import com.bcgdv.asia.lib.ticktock.TickTockView;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class KickerMatchLiveViewModel extends BaseObservable {
    /**
     * Reads the kicker field at click time, so after a later setKicker the callback receives the
     * newest kicker; with no callback a click does nothing.
     */
    @Bindable
    View.OnClickListener onLayoutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (kickerMatchLiveActionCallback != null) {
                kickerMatchLiveActionCallback.OnLayoutClick(kicker);
            }
        }
    };

    private Context context;

    @Bindable
    private int playerEndMargin;

    private Kicker kicker;

    private KickerMatchLiveActionCallback kickerMatchLiveActionCallback;
    @Bindable
    @ColorRes
    private int colorTeamAScore;
    @Bindable
    @ColorRes
    private int colorTeamBScore;

    /**
     * The context and callback are assigned before setKicker because setTeamA and setTeamB need
     * the context to load the guest label for empty player slots.
     */
    public KickerMatchLiveViewModel(Context context, Kicker kicker, @Nullable KickerMatchLiveActionCallback kickerMatchLiveActionCallback) {
        this.context = context;
        this.kickerMatchLiveActionCallback = kickerMatchLiveActionCallback;
        setKicker(kicker);
    }


    public KickerMatchLiveViewModel(Context context, Kicker kicker) {
      this(context,kicker,null);
    }

    /**
     * Every match-derived getter goes through here, so a null kicker yields the fallback values: 0
     * scores, hidden score, guest players.
     */
    private Match getCurrentMatch() {
        return kicker != null ? kicker.getCurrentMatch() : null;
    }

    /**
     * Two if either team reports exactly two players, otherwise one, including when there is no
     * match; for example a one-player local team against a two-player visitor team gives 2, so
     * both sides show two slots.
     */
    private int getPlayerCount() {
        if (getCurrentTeamA() != null && getCurrentTeamA().getPlayerCount() == 2) {
            return 2;
        } else if (getCurrentTeamB() != null && getCurrentTeamB().getPlayerCount() == 2) {
            return 2;
        }
        return 1;
    }

    private KickerTeam getCurrentTeamA() {
        return getCurrentMatch() != null ? getCurrentMatch().getLocalTeam() : null;
    }

    private KickerTeam getCurrentTeamB() {
        return getCurrentMatch() != null ? getCurrentMatch().getVisitorTeam() : null;
    }

    /**
     * Player slots come from the current match's teams, but the team names come from the kicker's
     * own local and visitor teams, so a non-null kicker must have both of those teams set.
     */
    public void setKicker(Kicker kicker) {
        this.kicker = kicker;
        setTeamA();
        setTeamA(kicker == null ? "" : kicker.getLocalTeam().getName());
        setTeamB();
        setTeamB(kicker == null ? "" : kicker.getVisitorTeam().getName());
        // Without a start date the previous startTime is kept rather than reset.
        Date startDate = getCurrentMatch() == null ? null : getCurrentMatch().getStartDate();
        if (startDate != null) {
            setStartTime(startDate.getTime());
        }
        Log.d("KMLiveViewModel", "setKicker >> before set score");
        // With no current match the score is set to 0 to 0.
        setScore(getCurrentMatch() == null ? 0 : getCurrentMatch().getLocalScore(), getCurrentMatch() == null ? 0 : getCurrentMatch().getVisitorScore());
        Log.d("KMLiveViewModel", "setKicker >> after set score");
        // These three are computed from the match state and have no setter, so they must be
        // announced here for the layout to re-read them.
        notifyPropertyChanged(BR.run);
        notifyPropertyChanged(BR.scoreVisibility);
        notifyPropertyChanged(BR.preparationVisibility);
    }

    /**
     * Takes the visitor team first and the local team second. It requires a non-null kicker with a
     * current match, writes both teams' attacker and defender into that match, then rebuilds the
     * player slots; the team name fields are not refreshed.
     */
    public void updateTeam(KickerTeam visitorTeam, KickerTeam localTeam){
        kicker.setLocalTeam(localTeam);
        kicker.setVisitorTeam(visitorTeam);

        kicker.getCurrentMatch().setLocalAttacker(localTeam.getAttacker());
        kicker.getCurrentMatch().setLocalDefender(localTeam.getDefender());

        kicker.getCurrentMatch().setVisitorAttacker(visitorTeam.getAttacker());
        kicker.getCurrentMatch().setVisitorDefender(visitorTeam.getDefender());

        setTeamA();
        setTeamB();
    }

    /**
     * Slot 1 shows the local team's attacker and slot 2 its defender; a missing player shows the
     * guest label with no company or picture.
     */
    private void setTeamA() {
        /* player 1 */
        Player attacker = getCurrentTeamA() == null ? null : getCurrentTeamA().getAttacker();
        if (attacker != null) {
            setTeamAPlayer1(attacker.getFirstName());
            setTeamACompany1(attacker.getCompany());
            setTeamAPicture1(attacker.getPicture());
        } else {
            setTeamAPlayer1(context.getString(R.string.kicker_current_match_guest));
            setTeamACompany1(null);
            setTeamAPicture1(null);
        }

        /* player 2 */
        Player defender = getCurrentTeamA() == null ? null : getCurrentTeamA().getDefender();
        if (defender != null) {
            setTeamAPlayer2(defender.getFirstName());
            setTeamACompany2(defender.getCompany());
            setTeamAPicture2(defender.getPicture());
        } else {
            setTeamAPlayer2(context.getString(R.string.kicker_current_match_guest));
            setTeamACompany2(null);
            setTeamAPicture2(null);
        }

        // All four visibilities and the end margin are notified because getPlayerCount looks at
        // both teams, so a change on one side can change the other side's layout.
        notifyPropertyChanged(BR.teamAPlayer1Visibility);
        notifyPropertyChanged(BR.teamAPlayer2Visibility);
        notifyPropertyChanged(BR.teamBPlayer1Visibility);
        notifyPropertyChanged(BR.teamBPlayer2Visibility);
        notifyPropertyChanged(BR.playerEndMargin);
    }

    /**
     * Mirrors setTeamA for the visitor team.
     */
    private void setTeamB() {
        /* player 1 */
        Player attacker = getCurrentTeamB() == null ? null : getCurrentTeamB().getAttacker();
        if (attacker != null) {
            setTeamBPlayer1(attacker.getFirstName());
            setTeamBCompany1(attacker.getCompany());
            setTeamBPicture1(attacker.getPicture());
        } else {
            setTeamBPlayer1(context.getString(R.string.kicker_current_match_guest));
            setTeamBCompany1(null);
            setTeamBPicture1(null);
        }

        /* player 2 */
        Player defender = getCurrentTeamB() == null ? null : getCurrentTeamB().getDefender();
        if (defender != null) {
            setTeamBPlayer2(defender.getFirstName());
            setTeamBCompany2(defender.getCompany());
            setTeamBPicture2(defender.getPicture());
        } else {
            setTeamBPlayer2(context.getString(R.string.kicker_current_match_guest));
            setTeamBCompany2(null);
            setTeamBPicture2(null);
        }

        notifyPropertyChanged(BR.teamAPlayer1Visibility);
        notifyPropertyChanged(BR.teamAPlayer2Visibility);
        notifyPropertyChanged(BR.teamBPlayer1Visibility);
        notifyPropertyChanged(BR.teamBPlayer2Visibility);
        notifyPropertyChanged(BR.playerEndMargin);
    }

    /**
     * Both adapters delegate to setMargins, so a start margin is stored as the left margin. The
     * view's layout params must be MarginLayoutParams or the cast throws.
     */
    @BindingAdapter("android:layout_marginLeft")
    public static void setLeftMargin(View view, int value) {
        setStartMargin(view, value);
    }

    @BindingAdapter("android:layout_marginStart")
    public static void setStartMargin(View view, int value) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The top, right and bottom margins are kept; only the left one is replaced.
        layoutParams.setMargins(value, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Scores are held as ints so the colour getters can compare them; the getters expose them as
     * strings for text binding.
     */
    @Bindable
    int scoreTeamA;
    @Bindable
    int scoreTeamB;
    @Bindable
    long startTime;
    @Bindable
    boolean run;

    /**
     * Goes through both setters so each score and both colours are notified.
     */
    public void setScore(int scoreTeamA, int scoreTeamB) {
        setScoreTeamA(scoreTeamA);
        setScoreTeamB(scoreTeamB);
    }

    public String getScoreTeamA() {
        return String.valueOf(scoreTeamA);
    }

    /**
     * Both colour ids are notified because the winner colour depends on comparing the two scores,
     * not on one score alone.
     */
    public void setScoreTeamA(int scoreTeamA) {
        this.scoreTeamA = scoreTeamA;
        notifyPropertyChanged(BR.scoreTeamA);
        notifyPropertyChanged(BR.colorTeamAScore);
        notifyPropertyChanged(BR.colorTeamBScore);
    }

    public String getScoreTeamB() {
        return String.valueOf(scoreTeamB);
    }

    public void setScoreTeamB(int scoreTeamB) {
        this.scoreTeamB = scoreTeamB;
        notifyPropertyChanged(BR.scoreTeamB);
        notifyPropertyChanged(BR.colorTeamAScore);
        notifyPropertyChanged(BR.colorTeamBScore);
    }

    @Bindable
    int scoreVisibility;

    /**
     * The score shows once the match is started, live or ended; before that, or with no match, it
     * is hidden and getPreparationVisibility shows the preparation view instead.
     */
    public int getScoreVisibility() {
        if (getCurrentMatch() == null || (!getCurrentMatch().isStarted() && !getCurrentMatch().isLive() && !getCurrentMatch().isEnded()))
            return View.GONE;
        return View.VISIBLE;
    }

    @Bindable
    int preparationVisibility;

    public int getPreparationVisibility() {
        return getScoreVisibility() == View.GONE ? View.VISIBLE : View.GONE;
    }

    @Bindable
    String teamA;

    public String getTeamA() {
        return teamA;
    }

    public void setTeamA(String teamA) {
        this.teamA = teamA;
        notifyPropertyChanged(BR.teamA);
    }

    @Bindable
    String teamB;

    public String getTeamB() {
        return teamB;
    }

    public void setTeamB(String teamB) {
        this.teamB = teamB;
        notifyPropertyChanged(BR.teamB);
    }

    @Bindable
    String teamBCompany2;

    public String getTeamBCompany2() {
        return teamBCompany2;
    }

    /**
     * The company separator depends on both companies, so each company setter also notifies it.
     */
    public void setTeamBCompany2(String teamBCompany2) {
        this.teamBCompany2 = teamBCompany2;
        notifyPropertyChanged(BR.teamBCompany2);
        notifyPropertyChanged(BR.teamBCompanySeparatorVisibility);
    }

    @Bindable
    String teamBPicture2;

    public String getTeamBPicture1() {
        return teamBPicture1;
    }

    public void setTeamBPicture2(String teamBPicture2) {
        this.teamBPicture2 = teamBPicture2;
        notifyPropertyChanged(BR.teamBPicture2);
    }

    @Bindable
    String teamBPicture1;

    public String getTeamBPicture2() {
        return teamBPicture2;
    }

    public void setTeamBPicture1(String teamBPicture1) {
        this.teamBPicture1 = teamBPicture1;
        notifyPropertyChanged(BR.teamBPicture1);
    }

    @Bindable
    String teamBCompany1;

    public String getTeamBCompany1() {
        return teamBCompany1;
    }

    public void setTeamBCompany1(String teamBCompany1) {
        this.teamBCompany1 = teamBCompany1;
        notifyPropertyChanged(BR.teamBCompany1);
        notifyPropertyChanged(BR.teamBCompanySeparatorVisibility);
    }

    @Bindable
    String teamBPlayer2;

    public String getTeamBPlayer2() {
        return teamBPlayer2;
    }

    /**
     * The player separator depends on both player names, so each player setter also notifies it.
     */
    public void setTeamBPlayer2(String teamBPlayer2) {
        this.teamBPlayer2 = teamBPlayer2;
        notifyPropertyChanged(BR.teamBPlayer2);
        notifyPropertyChanged(BR.teamBPlayerSeparatorVisibility);
    }

    @Bindable
    String teamBPlayer1;

    public String getTeamBPlayer1() {
        return teamBPlayer1;
    }

    public void setTeamBPlayer1(String teamBPlayer1) {
        this.teamBPlayer1 = teamBPlayer1;
        notifyPropertyChanged(BR.teamBPlayer1);
        notifyPropertyChanged(BR.teamBPlayerSeparatorVisibility);
    }

    @Bindable
    String teamAPicture2;

    public void setTeamAPicture2(String teamAPicture2) {
        this.teamAPicture2 = teamAPicture2;
        notifyPropertyChanged(BR.teamAPicture2);
    }

    public String getTeamAPicture2() {
        return teamAPicture2;
    }

    @Bindable
    String teamAPicture1;

    public void setTeamAPicture1(String teamAPicture1) {
        this.teamAPicture1 = teamAPicture1;
        notifyPropertyChanged(BR.teamAPicture1);
    }

    public String getTeamAPicture1() {
        return teamAPicture1;
    }

    @Bindable
    String teamACompany2;

    public String getTeamACompany2() {
        return teamACompany2;
    }

    public void setTeamACompany2(String teamACompany2) {
        this.teamACompany2 = teamACompany2;
        notifyPropertyChanged(BR.teamACompany2);
        notifyPropertyChanged(BR.teamACompanySeparatorVisibility);
    }

    @Bindable
    String teamACompany1;

    public String getTeamACompany1() {
        return teamACompany1;
    }

    public void setTeamACompany1(String teamACompany1) {
        this.teamACompany1 = teamACompany1;
        notifyPropertyChanged(BR.teamACompany1);
        notifyPropertyChanged(BR.teamACompanySeparatorVisibility);
    }

    @Bindable
    String teamAPlayer2;

    public String getTeamAPlayer2() {
        return teamAPlayer2;
    }

    public void setTeamAPlayer2(String teamAPlayer2) {
        this.teamAPlayer2 = teamAPlayer2;
        notifyPropertyChanged(BR.teamAPlayer2);
        notifyPropertyChanged(BR.teamAPlayerSeparatorVisibility);
    }

    @Bindable
    String teamAPlayer1;

    public String getTeamAPlayer1() {
        return teamAPlayer1;
    }

    public void setTeamAPlayer1(String teamAPlayer1) {
        this.teamAPlayer1 = teamAPlayer1;
        notifyPropertyChanged(BR.teamAPlayer1);
        notifyPropertyChanged(BR.teamAPlayerSeparatorVisibility);
    }

    @Bindable
    private int teamAPlayer1Visibility;

    /**
     * Always visible in a two-player match. Otherwise the result is GONE only when the team has no
     * attacker but has a defender; for example a defender-only local team hides slot 1 and shows
     * slot 2. With no team or no players the slot stays visible and shows the guest label.
     */
    public int getTeamAPlayer1Visibility() {
        if (getPlayerCount() == 2)
            return View.VISIBLE;
        if (getCurrentTeamA() != null && (getCurrentTeamA().getAttacker() != null || getCurrentTeamA().getDefender() != null)) {
            if (getCurrentTeamA() != null && getCurrentTeamA().getAttacker() != null)
                return View.VISIBLE;
            else if (getCurrentTeamA() != null && getCurrentTeamA().getDefender() == null)
                return View.VISIBLE;

            return View.GONE;

        }
        return View.VISIBLE;
    }

    @Bindable
    private int teamAPlayer2Visibility;

    /**
     * In a one-player match slot 2 is shown only when a defender exists, so an attacker-only team
     * shows just slot 1.
     */
    public int getTeamAPlayer2Visibility() {
        if (getPlayerCount() == 2)
            return View.VISIBLE;
        if (getCurrentTeamA() != null && getCurrentTeamA().getDefender() != null)
            return View.VISIBLE;
        return View.GONE;
    }

    @Bindable
    private int teamBPlayer1Visibility;

    /**
     * Same rules as getTeamAPlayer1Visibility, applied to the visitor team.
     */
    public int getTeamBPlayer1Visibility() {
        if (getPlayerCount() == 2)
            return View.VISIBLE;
        if (getCurrentTeamB() != null && (getCurrentTeamB().getAttacker() != null ||
                getCurrentTeamB().getDefender() != null)) {
            if (getCurrentTeamB() != null && getCurrentTeamB().getAttacker() != null)
                return View.VISIBLE;
            else if (getCurrentTeamB() != null && getCurrentTeamB().getDefender() == null)
                return View.VISIBLE;
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    private int teamBPlayer2Visibility;

    /**
     * Same rules as getTeamAPlayer2Visibility, applied to the visitor team.
     */
    public int getTeamBPlayer2Visibility() {
        if (getPlayerCount() == 2)
            return View.VISIBLE;
        if (getCurrentTeamB() != null && getCurrentTeamB().getDefender() != null)
            return View.VISIBLE;
        return View.GONE;
    }

    /**
     * Returns a resolved colour int, not a resource id. Only a strictly higher score gets the
     * winner colour: 5 to 3 colours team A, and 3 to 3 leaves both plain. Context.getColor exists
     * from API 23; older versions use Resources.getColor.
     */
    public int getColorTeamAScore() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return context.getColor(scoreTeamA > scoreTeamB ? R.color.kicker_score_winner : R.color.kicker_score);
        else
            return context.getResources().getColor(scoreTeamA > scoreTeamB ? R.color.kicker_score_winner : R.color.kicker_score);
    }

    /**
     * Mirror of getColorTeamAScore with the comparison reversed.
     */
    public int getColorTeamBScore() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return context.getColor(scoreTeamB > scoreTeamA ? R.color.kicker_score_winner : R.color.kicker_score);
        else
            return context.getResources().getColor(scoreTeamB > scoreTeamA ? R.color.kicker_score_winner : R.color.kicker_score);
    }

    @Bindable
    private int teamAPlayerSeparatorVisibility;

    /**
     * The separator between the two names appears only when both slots are visible and both names
     * are non-empty.
     */
    public int getTeamAPlayerSeparatorVisibility() {
        return getTeamAPlayer1Visibility() == View.GONE
                || getTeamAPlayer2Visibility() == View.GONE
                || TextUtils.isEmpty(getTeamAPlayer1())
                || TextUtils.isEmpty(getTeamAPlayer2()) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    private int teamACompanySeparatorVisibility;

    /**
     * Shown only when both companies are non-empty; guest slots set the company to null, which
     * hides it.
     */
    public int getTeamACompanySeparatorVisibility() {
        return TextUtils.isEmpty(getTeamACompany1()) || TextUtils.isEmpty(getTeamACompany2()) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    private int teamBPlayerSeparatorVisibility;

    public int getTeamBPlayerSeparatorVisibility() {
        return getTeamBPlayer1Visibility() == View.GONE
                || getTeamBPlayer2Visibility() == View.GONE
                || TextUtils.isEmpty(getTeamBPlayer1())
                || TextUtils.isEmpty(getTeamBPlayer2()) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    private int teamBCompanySeparatorVisibility;

    public int getTeamBCompanySeparatorVisibility() {
        return TextUtils.isEmpty(getTeamBCompany1()) || TextUtils.isEmpty(getTeamBCompany2()) ? View.GONE : View.VISIBLE;
    }

    /**
     * Adds the dimension resource as an end margin only in two-player layouts; single-player
     * layouts get 0.
     */
    public int getPlayerEndMargin() {
        return getPlayerCount() == 2 ? context.getResources().getDimensionPixelSize(R.dimen.kicker_match_team_player_end_margin) : 0;
    }

    /**
     * The view's measured size is passed so the picture URL can be sized for it. Before the view
     * is laid out both values can be 0. The default player image is shown while loading and on
     * error.
     */
    @BindingAdapter("image")
    public static void loadImage(ImageView ivImage, String url) {
        String imageUrl = PictureUrlUtils.completeUrlPicture(url, ivImage.getMeasuredWidth(), ivImage.getMeasuredHeight());
        Picasso.with(ivImage.getContext()).
                load(imageUrl).
                placeholder(R.drawable.player_default_image).
                error(R.drawable.player_default_image).
                into(ivImage);
    }

    /**
     * getStartTime returns 0 for a match that is not started, and 0 makes this adapter return
     * without configuring the clock. The clock's current time comes from the server time
     * synchronizer rather than the device clock, so elapsed time follows the server.
     */
    @BindingAdapter("startTime")
    public static void startTime(TickTockView view, final long startTime) {
        if (startTime == 0) return;
        view.setOnCurrentTimeNeeded(new TickTockView.OnCurrentTimeNeeded() {
            @Override
            public long onCurrentTimeNeeded() {
                Date date = BusinessApplication.getInstance().timeServerSynchronizer().getDate();
                long t = date.getTime();
                Log.d("KMLiveViewModel", String.format(Locale.getDefault(), "Time from server : %d seconds", t / 1000));
                return t;
            }
        });
        // Under one minute the elapsed seconds are shown with a double-quote mark; from 60 seconds
        // on, whole minutes are shown with an apostrophe. For example 45000 ms gives 45" and
        // 125000 ms gives 125 s, 2 min and 02'.
        view.setOnTickTockListener(new TickTockView.OnTickTockListener() {
            @Override
            public String getText(long elapsedMillis) {
                long t = elapsedMillis / 1000;
                if (t > 59) {
                    int min = (int) (t / 60);
                    return String.format(Locale.getDefault(), "%1$02d'", min);
                }
                return String.format(Locale.getDefault(), "%1$02d\"", t);
            }
        });

        // The clock runs from the match start to a cap two hours later.
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startTime);

        Calendar max = Calendar.getInstance();
        max.setTime(start.getTime());
        max.add(Calendar.HOUR, 2);

        view.start(start, max);
    }

    /**
     * Only stops the clock; a true value does nothing, because starting is done by the startTime
     * adapter.
     */
    @BindingAdapter("run")
    public static void run(TickTockView view, boolean run) {
        if (!run)
            view.stop();
    }

    /**
     * True only while the current match is live; otherwise the bound clock is stopped.
     */
    public boolean getRun() {
        return getCurrentMatch() != null ? getCurrentMatch().isLive() : false;
    }

    /**
     * Returns 0 when there is no match or the match has not started, even if setKicker stored a
     * start date, which keeps the startTime adapter from starting the clock.
     */
    public long getStartTime() {
        return getCurrentMatch() != null ? (getCurrentMatch().isStarted() ? startTime : 0) : 0;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }

    /**
     * Implemented by the screen to react to a tap on the whole item; it receives the kicker held
     * at tap time.
     */
    public interface KickerMatchLiveActionCallback {
        void OnLayoutClick(Kicker kicker);
    }

    public View.OnClickListener getOnLayoutClickListener() {
        return onLayoutClickListener;
    }
}
