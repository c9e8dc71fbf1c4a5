package be.cymevel.appbusiness.viewmodel.kicker.matchs;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import be.cymevel.appbusiness.api.models.kicker.KickerTeam;
import be.cymevel.appbusiness.BR;

/**
 *
 * Kicker match  team ViewModel to handle data for UI
 *
 */
public class KickerMatchScanTeamViewModel extends BaseObservable {

    private KickerTeam team;
    private Context context;

    @Bindable
    String teamName;

    @Bindable
    int player1Visibility;

    @Bindable
    int player2Visibility;

    @Bindable
    int separatorVisibility;

    public KickerMatchScanTeamViewModel(Context context, KickerTeam team) {
        this.context = context;
        refresh(team);
    }

    /**
     * Called when a team is refreshed
     *
     * @param newTeam the new team
     */
    public void refresh(KickerTeam newTeam) {
        this.team = newTeam;
        if (newTeam != null) {
            setTeamName(team.getName());
        }else{
            setTeamName("");
        }
    }

    /**
     * Gets player 1 visibility
     *
     * @return player 1 visibility
     */
    public int getPlayer1Visibility() {
        return player1Visibility;
    }

    /**
     * Sets player 1 visibility
     *
     * @param player1Visibility player 1 visibility
     */
    public void setPlayer1Visibility(int player1Visibility) {
        this.player1Visibility = player1Visibility;
        notifyPropertyChanged(BR.player1Visibility);
        changeSeparatorVisibility();
    }

    /**
     * Gets player 2 visibility
     *
     * @return player 2 visibility
     */
    public int getPlayer2Visibility() {
        return player2Visibility;
    }

    /**
     * Sets player 2 visibility
     *
     * @param player2Visibility player 2 visibility
     */
    public void setPlayer2Visibility(int player2Visibility) {
        this.player2Visibility = player2Visibility;
        notifyPropertyChanged(BR.player2Visibility);
        changeSeparatorVisibility();
    }

    /**
     * Gets team
     *
     * @return team
     */
    public KickerTeam getTeam() {
        return team;
    }

    /**
     * Change separator visibility depending on users visibility
     */
    private void changeSeparatorVisibility() {
        if(player1Visibility == View.VISIBLE && player2Visibility == View.VISIBLE){
            setSeparatorVisibility(View.VISIBLE);
        }else{
            setSeparatorVisibility(View.GONE);
        }
    }

    /**
     * Gets separator visibility
     *
     * @return separator visibility
     */
    public int getSeparatorVisibility() {
        return separatorVisibility;
    }

    /**
     * Sets separator visibility
     *
     * @param separatorVisibility separator visibility
     */
    public void setSeparatorVisibility(int separatorVisibility) {
        this.separatorVisibility = separatorVisibility;
        notifyPropertyChanged(BR.separatorVisibility);
    }

    /**
     * Gets team name
     *
     * @return team name
     */
    public String getTeamName() {
        return teamName;
    }

    /**
     * Sets team name
     *
     * @param teamName team name
     */
    public void setTeamName(String teamName) {
        this.teamName = teamName;
        notifyPropertyChanged(BR.teamName);
    }
}
