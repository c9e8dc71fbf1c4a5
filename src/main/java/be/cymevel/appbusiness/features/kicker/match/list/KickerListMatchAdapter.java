/*
 * RecyclerView adapter that flattens groups of kickers into one list: a header row for each group,
 * followed by a row for each of its kickers. Each row item binds itself and calls back into the
 * adapter for its view model. That is how header, live-match and free-kicker rows get their data,
 * and how clicks on a live match reach the OnKickerClick listener. notifyKickerChanged swaps in a
 * row for an updated kicker and refreshes that position.
 */
package be.cymevel.appbusiness.features.kicker.match.list;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.match.list.Group;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.features.kicker.match.list.item.GroupItem;
import be.cymevel.appbusiness.features.kicker.match.list.item.KickerItem;
import be.cymevel.appbusiness.utils.databinding.Item;
import be.cymevel.appbusiness.utils.databinding.ItemBindingHolder;
import be.cymevel.appbusiness.viewmodel.kicker.match.KickerMatchLiveViewModel;
import be.cymevel.appbusiness.viewmodel.kicker.match.list.item.KickerListItemMatchFreeKickerViewModel;
import be.cymevel.appbusiness.viewmodel.kicker.matchs.current_matchs.KickerCurrentMatchsZoneSectionHeaderViewModel;
import be.cymevel.common.utils.ActivityUtils;

import java.util.ArrayList;

public class KickerListMatchAdapter extends RecyclerView.Adapter<ItemBindingHolder> implements GroupItem.BindGroupItemCallback, KickerItem.BindKickerItemCallback {
    private Context mContext;
    private Activity mActivity;

    private ArrayList<Item> mItems;

    private OnKickerClick onKickerClick;

    public interface OnKickerClick {
        void onKickerClickListener(Kicker kicker);
    }

    public KickerListMatchAdapter(Context context, ArrayList<Group> groups, OnKickerClick onKickerClick) {
        mContext = context;
        this.onKickerClick = onKickerClick;
        // mActivity stays null when the context is not an Activity. It is only used to post the
        // refresh in notifyKickerChanged.
        if (context instanceof Activity) {
            mActivity = (Activity) mContext;
        }

        mItems = makeItems(groups);
    }

    private ArrayList<Item> makeItems(ArrayList<Group> groups) {
        ArrayList<Item> items = new ArrayList<>();

        // Null groups give an empty list.
        if (groups == null) {
            return items;
        }

        // Groups A with two kickers and B with one give position 0 header A, 1 and 2 its kickers,
        // 3 header B and 4 its kicker. A group with no kickers gives only its header.
        for (Group group : groups) {
            items.add(new GroupItem(group, this));
            for (Kicker kicker : group.getKickers()) {
                items.add(new KickerItem(kicker, this));
            }
        }

        return items;
    }

    @Override
    public ItemBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view types come from each item's getItemViewType. 32 builds a group header holder,
        // 16 and 17 both build a kicker holder with the type passed on, and anything else throws.
        switch (viewType) {
            case 32: return GroupItem.onCreateViewHolder(parent);

            case 16:
            case 17:
                return KickerItem.onCreateViewHolder(parent, viewType);

            default: throw new IllegalArgumentException("Unknow viewType : " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(ItemBindingHolder holder, int position) {
        Item item = mItems.get(position);
        // The item binds itself and may call back into this adapter for its view model.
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
    public KickerCurrentMatchsZoneSectionHeaderViewModel getGroupItemViewModel(ItemBindingHolder holder, Group group) {
        return new KickerCurrentMatchsZoneSectionHeaderViewModel(
                mContext,
                group.getName(),
                getZoneHeaderIconRes()
        );
    }

    @Override
    public KickerMatchLiveViewModel getKickerItemViewModel(ItemBindingHolder holder, Kicker kicker) {
        // Clicks on the row go to the adapter's listener, and are ignored when none was given.
        KickerMatchLiveViewModel kickerMatchLiveViewModel = new KickerMatchLiveViewModel(this.mContext, kicker, new KickerMatchLiveViewModel.KickerMatchLiveActionCallback() {
            @Override
            public void OnLayoutClick(Kicker kicker) {
                if(KickerListMatchAdapter.this.onKickerClick != null) {
                    KickerListMatchAdapter.this.onKickerClick.onKickerClickListener(kicker);
                }
            }
        });

        return kickerMatchLiveViewModel;
    }

    @Override
    public KickerListItemMatchFreeKickerViewModel getFreeKickerItemViewModel(ItemBindingHolder holder, Kicker kicker) {
        return new KickerListItemMatchFreeKickerViewModel(
                mContext,
                kicker
        );
    }


    public void notifyKickerChanged(Kicker updatedKicker) {
        // Matches by id, replaces only the first matching row with a new item built from the
        // updated kicker, and does nothing when no row matches.
        for (int i = 0; i < mItems.size(); i++) {
            Item item = mItems.get(i);
            if (!(item instanceof KickerItem)) {
                continue;
            }

            if (!((KickerItem)item).getKicker().getId().equals(updatedKicker.getId())) {
                continue;
            }

            mItems.set(i, new KickerItem(updatedKicker, this));

            // The index is copied to a final variable so the Runnable can read it.
            final int finalI = i;
            ActivityUtils.runOnUiThreadIfPossible(mActivity, new Runnable() {
                @Override
                public void run() {
                    notifyItemChanged(finalI);
                }
            });

            break;
        }
    }

    //region Utils
    @DrawableRes
    private int getZoneHeaderIconRes() {
        return R.drawable.kicker_custom_space_icon;
    }
    //endregion
}
