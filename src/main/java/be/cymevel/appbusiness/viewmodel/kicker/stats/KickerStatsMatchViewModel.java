package be.cymevel.appbusiness.viewmodel.kicker.stats;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.kicker.KickerMatch;
import be.cymevel.appbusiness.api.models.kicker.match.list.Player;
import be.cymevel.appbusiness.viewmodel.utils.UILModel;

import java.util.ArrayList;
import be.cymevel.appbusiness.BR;

/**
 * Kicker match view model
 *
 */
public class KickerStatsMatchViewModel extends BaseObservable{

    private KickerMatch match;
    private ArrayList<Player> playersTeam1;
    private ArrayList<Player> playersTeam2;

    @Bindable
    String team1Name;

    @Bindable
    String team2Name;

    @Bindable
    String team1Score;

    @Bindable
    String team2Score;

    @Bindable
    String kickerName;

    @Bindable
    UILModel team1Player1UIL;

    @Bindable
    UILModel team1Player2UIL;

    @Bindable
    UILModel team2Player1UIL;

    @Bindable
    UILModel team2Player2UIL;

    public KickerStatsMatchViewModel(KickerMatch match) {
        this.match = match;

        playersTeam1 = new ArrayList<>();
        if (match.getLocalTeam() != null && match.getLocalTeam().getPlayers() != null) {
            for (Player player : match.getLocalTeam().getPlayers()) {
                playersTeam1.add(player);
            }
        }

        playersTeam2 = new ArrayList<>();
        if (match.getVisitorTeam() != null && match.getVisitorTeam().getPlayers() != null) {
            for (Player player : match.getVisitorTeam().getPlayers()) {
                playersTeam2.add(player);
            }
        }

        setTeam1Name(match.getLocalTeam().getName());
        setTeam2Name(match.getVisitorTeam().getName());
        setTeam1Score(String.valueOf(match.getLocalScore()));
        setTeam2Score(String.valueOf(match.getVisitorScore()));

        if (playersTeam1.size() > 0) {
            setTeam1Player1UIL(new UILModel(playersTeam1.get(0).getPicture(), BusinessApplication.getInstance().getMenDefaultDisplayOptions()));
        }

        if (playersTeam1.size() > 1) {
            setTeam1Player2UIL(new UILModel(playersTeam1.get(1).getPicture(), BusinessApplication.getInstance().getMenDefaultDisplayOptions()));
        }
        if (playersTeam2.size() > 0) {
            setTeam2Player1UIL(new UILModel(playersTeam2.get(0).getPicture(), BusinessApplication.getInstance().getMenDefaultDisplayOptions()));
        }

        if (playersTeam2.size() > 1) {
            setTeam2Player2UIL(new UILModel(playersTeam2.get(1).getPicture(), BusinessApplication.getInstance().getMenDefaultDisplayOptions()));
        }
    }

    /**
     * Sets team 1 name
     *
     * @param team1Name team 1 name
     */
    public void setTeam1Name(String team1Name) {
        this.team1Name = team1Name;
        notifyPropertyChanged(BR.team1Name);
    }

    /**
     * Sets team 2 name
     *
     * @param team2Name team 2 name
     */
    public void setTeam2Name(String team2Name) {
        this.team2Name = team2Name;
        notifyPropertyChanged(BR.team2Name);
    }

    /**
     * Sets team 1 score
     *
     * @param team1Score team 1 score
     */
    public void setTeam1Score(String team1Score) {
        this.team1Score = team1Score;
        notifyPropertyChanged(BR.team1Score);
    }

    /**
     * Sets team 2 score
     *
     * @param team2Score team 2 score
     */
    public void setTeam2Score(String team2Score) {
        this.team2Score = team2Score;
        notifyPropertyChanged(BR.team2Score);
    }

    /**
     * Sets kicker name
     *
     * @param kickerName kicker name
     */
    public void setKickerName(String kickerName) {
        this.kickerName = kickerName;
        notifyPropertyChanged(BR.kickerName);
    }

    /**
     * Gets team 1 name
     *
     * @return team 1 name
     */
    public String getTeam1Name() {
        return team1Name;
    }

    /**
     * Gets team 2 name
     *
     * @return team 2 name
     */
    public String getTeam2Name() {
        return team2Name;
    }

    /**
     * Gets team 1 score
     *
     * @return team 1 score
     */
    public String getTeam1Score() {
        return team1Score;
    }

    /**
     * Gets team 2 score
     *
     * @return team 2 score
     */
    public String getTeam2Score() {
        return team2Score;
    }

    /**
     * Gets kicker name
     *
     * @return kicker name
     */
    public String getKickerName() {
        return kickerName;
    }

    /**
     * Gets team 1 player 1 uil
     *
     * @return team 1 player 1 uil
     */
    public UILModel getTeam1Player1UIL() {
        return team1Player1UIL;
    }

    /**
     * Sets team 1 player 1 uil
     *
     * @param team1Player1UIL team 1 player 1 uil
     */
    public void setTeam1Player1UIL(UILModel team1Player1UIL) {
        this.team1Player1UIL = team1Player1UIL;
        notifyPropertyChanged(BR.team1Player1UIL);
    }

    /**
     * Gets team 1 player 2 uil
     *
     * @return team 1 player 2 uil
     */
    public UILModel getTeam1Player2UIL() {
        return team1Player2UIL;
    }

    /**
     * Sets team 1 player 2 uil
     *
     * @param team1Player2UIL team 1 player 2 uil
     */
    public void setTeam1Player2UIL(UILModel team1Player2UIL) {
        this.team1Player2UIL = team1Player2UIL;
        notifyPropertyChanged(BR.team1Player2UIL);
    }

    /**
     * Gets team 2 player 1 uil
     *
     * @return team 2 player 1 uil
     */
    public UILModel getTeam2Player1UIL() {
        return team2Player1UIL;
    }

    /**
     * Sets team 2 player 1 uil
     *
     * @param team2Player1UIL team 2 player 1 uil
     */
    public void setTeam2Player1UIL(UILModel team2Player1UIL) {
        this.team2Player1UIL = team2Player1UIL;
        notifyPropertyChanged(BR.team2Player1UIL);
    }

    /**
     * Gets team 2 player 2 uil
     *
     * @return team 2 player 2 uil
     */
    public UILModel getTeam2Player2UIL() {
        return team2Player2UIL;
    }

    /**
     * Sets team 2 player 2 uil
     *
     * @param team2Player2UIL team 2 player 2 uil
     */
    public void setTeam2Player2UIL(UILModel team2Player2UIL) {
        this.team2Player2UIL = team2Player2UIL;
        notifyPropertyChanged(BR.team2Player2UIL);
    }
}
