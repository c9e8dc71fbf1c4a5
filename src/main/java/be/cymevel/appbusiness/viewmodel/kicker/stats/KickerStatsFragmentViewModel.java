package be.cymevel.appbusiness.viewmodel.kicker.stats;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import be.cymevel.appbusiness.api.models.kicker.ranking.Rank;
import be.cymevel.appbusiness.features.kicker.ranking.KickerRankingAdapter;

import java.util.List;
import be.cymevel.appbusiness.BR;

public class KickerStatsFragmentViewModel extends BaseObservable {

    private Context context;
    private List<Rank> ranking;

    @Bindable
    int listVisibility;

    public KickerStatsFragmentViewModel(Context context, List<Rank> ranking) {
        this.context = context;
        this.ranking = ranking;

        setListVisibility(View.VISIBLE);
    }

    /**
     * Gets stats ranking new adapter
     *
     * @return stats ranking new adapter
     */
    public KickerRankingAdapter getStatsRankingNewAdapter(){
        return new KickerRankingAdapter(this.context, this.ranking);
    }

    /**
     * Gets list visibility
     *
     * @return list visibility
     */
    public int getListVisibility() {
        return listVisibility;
    }

    /**
     * Sets list visibility
     *
     * @param listVisibility list visibility
     */
    public void setListVisibility(int listVisibility) {
        this.listVisibility = listVisibility;
        notifyPropertyChanged(BR.listVisibility);
    }

    /**
     * Gets ranking
     *
     * @return ranking
     */
    public List<Rank> getRanking() {
        return ranking;
    }

    /**
     * Sets ranking
     *
     * @param ranking ranking
     */
    public void setRanking(List<Rank> ranking) {
        this.ranking = ranking;
    }
}
