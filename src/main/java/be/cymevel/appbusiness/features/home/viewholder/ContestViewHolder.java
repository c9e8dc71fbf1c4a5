/*
 * Holds a home list row for a contest: a title, a description and a button whose clicks go to
 * HomeAction.onContestClick with the bound model.
 */
package be.cymevel.appbusiness.features.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.home.HomeFragment;
import be.cymevel.common.api.contest.ContestBindingModel;

public class ContestViewHolder extends RecyclerView.ViewHolder {

    private Button goToContest;
    private TextView title;
    private TextView description;
    private HomeFragment.HomeAction homeAction;

    public ContestViewHolder(View itemView, HomeFragment.HomeAction homeAction) {
        super(itemView);

        goToContest = (Button) itemView.findViewById(R.id.home_contest_goto_contest);
        title = (TextView) itemView.findViewById(R.id.home_contest_title);
        description = (TextView) itemView.findViewById(R.id.home_contest_description);
        this.homeAction = homeAction;

    }


    /**
     * A null model returns early and resets nothing, so the row keeps its texts and click listener
     * from any earlier bind.
     */
    public void bindContest(ContestBindingModel contestBindingModel) {
        if (contestBindingModel == null) { return; }

        title.setText(contestBindingModel.getTitle());
        description.setText(contestBindingModel.getDescription());
        // Each bind replaces the button's listener, so a recycled holder always reports the
        // contest it was last bound to.
        goToContest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeAction.onContestClick(contestBindingModel);
            }
        });

    }
}
