/*
 * Shows a kicker match's actions as a RecyclerView list, last action first. makeItems turns each
 * match action into an item object of the matching kind, inserts break point rows and reverses the
 * list. The adapter then delegates view types and binding to those items and supplies their view
 * models through the item callback interfaces. swapItems rebuilds the list from a new match,
 * dispatches a DiffUtil diff and, on insertions, either scrolls to the top or offers a Snackbar
 * leading there.
 */
package be.cymevel.appbusiness.features.kicker.match.detail;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.util.DiffUtil;
import android.support.v7.util.ListUpdateCallback;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.match.detail.Match;
import be.cymevel.appbusiness.api.models.kicker.match.detail.actions.MatchDetailAction;
import be.cymevel.appbusiness.api.models.kicker.match.detail.actions.MatchDetailActionCheers;
import be.cymevel.appbusiness.api.models.kicker.match.detail.actions.MatchDetailActionGoal;
import be.cymevel.appbusiness.features.kicker.match.detail.action.ActionItem;
import be.cymevel.appbusiness.features.kicker.match.detail.action.BreakPointActionItem;
import be.cymevel.appbusiness.features.kicker.match.detail.action.CheersActionItem;
import be.cymevel.appbusiness.features.kicker.match.detail.action.EndActionItem;
import be.cymevel.appbusiness.features.kicker.match.detail.action.LocalGoalActionItem;
import be.cymevel.appbusiness.features.kicker.match.detail.action.StartActionItem;
import be.cymevel.appbusiness.features.kicker.match.detail.action.VisitorGoalActionItem;
import be.cymevel.appbusiness.features.kicker.match.detail.action.viewmodel.CheersActionViewModel;
import be.cymevel.appbusiness.features.kicker.match.detail.action.viewmodel.EndActionViewModel;
import be.cymevel.appbusiness.features.kicker.match.detail.action.viewmodel.LocalGoalActionViewModel;
import be.cymevel.appbusiness.features.kicker.match.detail.action.viewmodel.StartActionViewModel;
import be.cymevel.appbusiness.features.kicker.match.detail.action.viewmodel.VisitorGoalActionViewModel;
import be.cymevel.appbusiness.utils.databinding.ItemBindingHolder;
import be.cymevel.common.utils.ActivityUtils;
import be.cymevel.common.utils.recycler_view.RecyclerReferenceAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KickerMatchDetailAdapter extends RecyclerReferenceAdapter<ItemBindingHolder> implements
        CheersActionItem.CheersActionItemCallback,
        StartActionItem.StartActionItemCallback,
        EndActionItem.EndActionItemCallback,
        LocalGoalActionItem.LocalGoalActionItemCallback,
        VisitorGoalActionItem.VisitorGoalActionItemCallback
{

    private static final String TAG = KickerMatchDetailAdapter.class.getSimpleName();

    private Context context;

    /**
     * Set only when the context passed in is an Activity, otherwise null; it is used to run the
     * scroll on the UI thread.
     */
    private Activity mActivity;

    private List<ActionItem> mItems;

    /**
     * Latest match; its start date is given to the goal view models.
     */
    private Match mMatch;

    public KickerMatchDetailAdapter(Context context, Match match) {
        mMatch = match;
        this.context = context;
        mItems = makeItems(mMatch);

        if(context instanceof Activity)
            mActivity = (Activity) context;
    }

    /**
     * Activity overload that delegates to the Context constructor, which also stores the activity.
     */
    public KickerMatchDetailAdapter(Activity activity, Match match) {
        this((Context) activity, match);
    }

    /**
     * oldItems is the same list object as mItems, so the diff must be computed before mItems is
     * cleared and refilled.
     */
    public void swapItems(Match match) {
        // 1. Getting the old and new items
        mMatch = match;
        List<ActionItem> oldItems = mItems;
        List<ActionItem> newItems = makeItems(match);

        // 2. Calculating the difference between old and new items
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ActionDiffCallback(oldItems, newItems));

        // 3. Apply changes
        mItems.clear();
        mItems.addAll(newItems);
        // The diff is dispatched twice: first to this adapter to update the rows, then to a
        // listener that reacts only to insertions.
        result.dispatchUpdatesTo(this);

        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(final int position, final int count) {
                LinearLayoutManager layoutManager  = (LinearLayoutManager)getRecyclerView().getLayoutManager();
                // If the user is already at the top, new rows are scrolled into view; otherwise a
                // Snackbar with a see action scrolls to position 0 on demand, so reading further
                // down is not interrupted.
                if(layoutManager.findFirstVisibleItemPosition() == 0) {
                    ActivityUtils.runOnUiThreadIfPossible(mActivity, new Runnable() {
                        @Override
                        public void run() {
                            getRecyclerView().getLayoutManager().smoothScrollToPosition(getRecyclerView(), null, 0);
                        }
                    });
                } else {
                    if(count > 0) {
                        Snackbar.make(getRecyclerView(), context.getString(R.string.kicker_match_details_new_event), Snackbar.LENGTH_LONG)
                                .setAction(context.getString(R.string.kicker_match_details_new_event_see), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(getRecyclerView() != null) {
                                    getRecyclerView().smoothScrollToPosition(0);
                                }
                            }
                        }).show();
                    }
                }
            }

            @Override
            public void onRemoved(int position, int count) {}

            @Override
            public void onMoved(int fromPosition, int toPosition) {}

            @Override
            public void onChanged(int position, int count, Object payload) {}
        });
    }

    /**
     * A break point wraps a bare action that carries only an id; the fixed negative ids let the
     * diff match break points between rebuilds.
     */
    private BreakPointActionItem createBreakpoint(int id) {
        MatchDetailAction action = new MatchDetailAction();
        action.setId(id);
        return new BreakPointActionItem(action);
    }


    /**
     * Builds items in the match's action order; a null match or a null action list yields an empty
     * list.
     */
    private List<ActionItem> makeItems(Match match) {
        List<ActionItem> actionItems = new ArrayList<>();
        if (match != null && match.getActions() != null) {
            for (MatchDetailAction action : match.getActions()) {
                // valueOf throws IllegalArgumentException for a type name with no enum constant,
                // and constants without a case here produce no item.
                switch (MatchDetailAction.Type.valueOf(action.getType())) {
                    case Goal:
                        MatchDetailActionGoal goal = (MatchDetailActionGoal) action;
                        if (goal.isLocal()) {
                            actionItems.add(new LocalGoalActionItem(goal, this));
                        } else {
                            actionItems.add(new VisitorGoalActionItem(goal, this));
                        }
                        break;
                    case MessageCheer:
                        actionItems.add(new CheersActionItem((MatchDetailActionCheers) action, this));
                        break;
                    case Start:
                        actionItems.add(new StartActionItem(action, this));
                        break;
                    case End:
                        actionItems.add(new EndActionItem(action, this));
                        break;
                }
            }
        }

        // Because && binds tighter than ||, a break point goes after the first item when a live
        // match has more than one item or an ended match has more than two.
        if(match != null && (match.isLive() && actionItems.size() > 1 || match.isEnded() && actionItems.size() > 2)) {
            actionItems.add(1, createBreakpoint(-1));
        }

        if(match != null && match.isEnded() && actionItems.size() > 2) {
            // Example for an ended match with Start, Goal, Goal, End: the first insert gives
            // Start, BP-1, Goal, Goal, End, this one gives Start, BP-1, Goal, Goal, BP-2, End, and
            // reversing yields End, BP-2, Goal, Goal, BP-1, Start. With only Start and End,
            // neither break point is added.
            actionItems.add(actionItems.size() - 1, createBreakpoint(-2));
        }

        // Reversed so that the last action sits at position 0.
        Collections.reverse(actionItems);

        return actionItems;
    }

    @Override
    public ItemBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These view type numbers must match the ones the items report from getItemViewType; any
        // other type returns null.
        switch (viewType) {
            case 2:
                return LocalGoalActionItem.onCreateViewHolder(parent);
            case 3:
                return VisitorGoalActionItem.onCreateViewHolder(parent);
            case 4:
                return CheersActionItem.onCreateViewHolder(parent);
            case 5:
                return StartActionItem.onCreateViewHolder(parent);
            case 6:
                return EndActionItem.onCreateViewHolder(parent);
            case 7:
                return BreakPointActionItem.onCreateViewHolder(parent);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ItemBindingHolder holder, int position) {
        ActionItem item = mItems.get(position);
        item.bindItem(holder);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getItemViewType();
    }

    @Override
    public CheersActionViewModel getCheersActionViewModel() {
        return new CheersActionViewModel();
    }

    @Override
    public StartActionViewModel getStartActionViewModel() {
        return new StartActionViewModel();
    }

    @Override
    public EndActionViewModel getEndActionViewModel() {
        return new EndActionViewModel();
    }

    @Override
    public LocalGoalActionViewModel getLocalGoalActionViewModel() {
        // Each call returns a new view model; the goal view models receive the match start date.
        return new LocalGoalActionViewModel(mMatch.getStartDate());
    }

    @Override
    public VisitorGoalActionViewModel getVisitorGoalActionViewModel() {
        return new VisitorGoalActionViewModel(mMatch.getStartDate());
    }

    @Nullable
    @Override
    public String getExtraText(MatchDetailActionGoal goal) {
        // The same fixed text is returned for every goal, whichever side scored.
        return "Goooal !";
    }

    /**
     * Compares item lists for DiffUtil by the id of each item's action detail, then by equals for
     * contents.
     */
    private static class ActionDiffCallback extends DiffUtil.Callback {


        List<ActionItem> oldMatchDetailActions;
        List<ActionItem> newMatchDetailActions;

        public ActionDiffCallback(List<ActionItem> oldMatchDetailActions, List<ActionItem> newMatchDetailActions) {
            this.oldMatchDetailActions = oldMatchDetailActions;
            this.newMatchDetailActions = newMatchDetailActions;
        }

        @Override
        public int getOldListSize() {
            return oldMatchDetailActions.size();
        }

        @Override
        public int getNewListSize() {
            return newMatchDetailActions.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            ActionItem oldMatchDetailAction = oldMatchDetailActions.get(oldItemPosition);
            ActionItem newMatchDetailAction = newMatchDetailActions.get(newItemPosition);
            MatchDetailAction action1, action2;
            action1 = oldMatchDetailAction != null ? oldMatchDetailAction.getActionDetail(): null;
            action2 = newMatchDetailAction != null ? newMatchDetailAction.getActionDetail(): null;
            // An item without an action detail never matches anything, so DiffUtil treats it as
            // removed and inserted.
            if(action1 == null)
                return false;
            else if(action2 == null)
                return false;
            else
                return oldMatchDetailAction.getActionDetail().getId() == newMatchDetailAction.getActionDetail().getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Relies on MatchDetailAction equals; DiffUtil calls this only for pairs that
            // areItemsTheSame accepted.
            return (oldMatchDetailActions.get(oldItemPosition).getActionDetail().equals(newMatchDetailActions.get(newItemPosition).getActionDetail()));
        }
    }
}
