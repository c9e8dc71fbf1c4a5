package be.cymevel.appbusiness.viewmodel.kicker.matchs;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.util.Log;
import android.view.View;

import be.cymevel.appbusiness.api.models.kicker.KickerMatch;
import be.cymevel.appbusiness.api.models.kicker.KickerTeam;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.api.models.kicker.match.list.Player;
import be.cymevel.appbusiness.api.models.kicker.match.list.Team;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.BR;

/**
 * Kicker match fragment view model to handle data for UI
 *
 */
public class KickerMatchScanFragmentViewModel extends BaseObservable {

    private static final String TAG = KickerMatchScanFragmentViewModel.class.getSimpleName();

    protected Context context;
    protected KickerMatch match;
    protected KickerMatchScanTeamViewModel team1ViewModel;
    protected KickerMatchScanTeamViewModel team2ViewModel;

    @Bindable
    boolean canStartMatch;
    private Kicker kicker;

    public KickerMatchScanFragmentViewModel(Context context, Kicker kicker) {

        this.context = context;
        this.kicker = kicker;

        refreshMatch(kicker.getCurrentMatch());
    }

    /**
     * Called when the match is refreshed
     *
     * @param match the new match
     */
    public void refreshMatch(KickerMatch match) {
        this.match = match;

        setCanStartMatch(checkIfCanStartMatch());

        if (team1ViewModel == null) {
            team1ViewModel = new KickerMatchScanTeamViewModel(context, this.match.getLocalTeam());
        } else {
            team1ViewModel.refresh(this.match.getLocalTeam());
        }

        if (team2ViewModel == null) {
            team2ViewModel = new KickerMatchScanTeamViewModel(context, this.match.getVisitorTeam());
        } else {
            team2ViewModel.refresh(this.match.getVisitorTeam());
        }

        if (team1ViewModel != null) {
            team1ViewModel.setTeamName(kicker.getLocalTeam().getName());
        }

        if (team2ViewModel != null) {
            team2ViewModel.setTeamName(kicker.getVisitorTeam().getName());
        }

        setVisibilityPlayers();
    }

    /**
     * Set the visibility of the players
     */
    private void setVisibilityPlayers() {
        team1ViewModel.setPlayer1Visibility(View.VISIBLE);
        team2ViewModel.setPlayer1Visibility(View.VISIBLE);

        team1ViewModel.setPlayer2Visibility((team1ViewModel.getTeam().getPlayerCount() > 1 || team2ViewModel.getTeam().getPlayerCount() > 1) ? View.VISIBLE: View.GONE);
        team2ViewModel.setPlayer2Visibility((team1ViewModel.getTeam().getPlayerCount() > 1 || team2ViewModel.getTeam().getPlayerCount() > 1) ? View.VISIBLE:View.GONE);
    }

    /**
     * Check if the user can start the match
     * He can only start if he is a player of the match
     *
     * @return true if the user can start the match, false otherwise
     */
    private boolean checkIfCanStartMatch() {
        String currentUserId = ApplicationInfosPreferences.getInstance().getUser().getId();

        if (match.getLocalAttacker() != null && match.getLocalAttacker().getId().equals(currentUserId)) {
            return true;
        } else if (match.getLocalDefender() != null && match.getLocalDefender().getId().equals(currentUserId)) {
            return true;
        } else if (match.getVisitorAttacker() != null && match.getVisitorAttacker().getId().equals(currentUserId)) {
            return true;
        } else if (match.getVisitorDefender() != null && match.getVisitorDefender().getId().equals(currentUserId)) {
            return true;
        }

        return false;
    }

    /**
     * Checks if can start match
     *
     * @return true if can start match, false otherwise
     */
    public boolean isCanStartMatch() {
        return canStartMatch;
    }

    /**
     * Sets can start match
     *
     * @param canStartMatch can start match
     */
    public void setCanStartMatch(boolean canStartMatch) {
        this.canStartMatch = canStartMatch;
        notifyPropertyChanged(BR.canStartMatch);
    }

    /**
     * Gets team 1 view model
     *
     * @return team 1 view model
     */
    public KickerMatchScanTeamViewModel getTeam1ViewModel() {
        return team1ViewModel;
    }

    /**
     * Gets team 2 view model
     *
     * @return team 2 view model
     */
    public KickerMatchScanTeamViewModel getTeam2ViewModel() {
        return team2ViewModel;
    }

    /**
     * Adds a player to a team
     *
     * @param player the player to add
     * @param team   the team
     */
    public void addPlayer(Player player, Team team) {
        if (team1ViewModel.getTeam() != null && team1ViewModel.getTeam().getId().equals(team.getId())) {
            Log.d(TAG, "Add Player in team 1");
            if (match.getLocalAttacker() == null) {
                match.setLocalAttacker(player);
            } else {
                match.setLocalDefender(player);
            }

            refreshMatch(match);
        } else if (team2ViewModel.getTeam() != null && team2ViewModel.getTeam().getId().equals(team.getId())) {
            Log.d(TAG, "Add Player in team 2");
            if (match.getVisitorAttacker() == null) {
                match.setVisitorAttacker(player);
            } else {
                match.setVisitorDefender(player);
            }

            refreshMatch(match);
        } else if (team1ViewModel.getTeam() == null) {
            Log.d(TAG, "Add Player in new team 1");
            KickerTeam newTeam = new KickerTeam();
            newTeam.setId(team.getId());
            newTeam.setName(team.getName());
            newTeam.setAttacker(player);
            match.setLocalAttacker(player);
            refreshMatch(match);
        } else if (team2ViewModel.getTeam() == null) {
            Log.d(TAG, "Add Player in new team 2");
            KickerTeam newTeam = new KickerTeam();
            newTeam.setId(team.getId());
            newTeam.setName(team.getName());
            match.setVisitorAttacker(player);
            refreshMatch(match);
        }
    }

    /**
     * Removes a player from a team
     *
     * @param player   the id of the player to remove
     * @param teamBean the team from which the player must be removed
     */
    public void removePlayer(String player, Team teamBean) {
        if (team1ViewModel.getTeam() != null && team1ViewModel.getTeam().getId().equals(teamBean.getId())) {
            Log.d(TAG, "Remove player in team 1");
            if (team1ViewModel.getTeam().getAttacker() != null && team1ViewModel.getTeam().getAttacker().getId().equals(player)) {
                team1ViewModel.getTeam().setAttacker(null);
            }

            if (team1ViewModel.getTeam().getDefender() != null && team1ViewModel.getTeam().getDefender().getId().equals(player)) {
                team1ViewModel.getTeam().setDefender(null);
            }

            match.setLocalAttacker(team1ViewModel.getTeam().getAttacker());
            match.setLocalDefender(team1ViewModel.getTeam().getDefender());

            refreshMatch(match);
        } else if (team2ViewModel.getTeam() != null && team2ViewModel.getTeam().getId().equals(teamBean.getId())) {
            Log.d(TAG, "Remove player in team 2");
            if (team2ViewModel.getTeam().getAttacker() != null && team2ViewModel.getTeam().getAttacker().getId().equals(player)) {
                team2ViewModel.getTeam().setAttacker(null);
            }

            if (team2ViewModel.getTeam().getDefender() != null && team2ViewModel.getTeam().getDefender().getId().equals(player)) {
                team2ViewModel.getTeam().setDefender(null);
            }

            match.setVisitorAttacker(team2ViewModel.getTeam().getAttacker());
            match.setVisitorDefender(team2ViewModel.getTeam().getDefender());

            refreshMatch(match);
        }
    }

    /**
     * Called when the kicker is refreshed
     *
     * @param kicker the new kicker
     */
    public void refreshKicker(Kicker kicker) {
        this.kicker = kicker;
        refreshMatch(kicker.getCurrentMatch());
    }
}
