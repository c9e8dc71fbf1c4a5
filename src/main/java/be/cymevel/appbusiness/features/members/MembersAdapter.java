/*
 * Feeds a RecyclerView with a flat list that mixes section headers and member rows, each entry a
 * MemberItem flagged by isHeader. getItemViewType reads that flag, and onCreateViewHolder builds
 * either a header view or a data-bound member layout. onBindViewHolder then fills the holder,
 * giving member rows new view models, an initials avatar with a cropped picture, and swipe
 * tracking by position. The item list and the string-to-integer index used by the fast scroller
 * are observable collections supplied by the caller, read live rather than copied.
 */
package be.cymevel.appbusiness.features.members;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.databinding.MembersItemBinding;
import be.cymevel.appbusiness.utils.fastscroller.FastScrollRecyclerViewInterface;
import be.cymevel.appbusiness.utils.pictures.BusinessPicturesUtils;
import be.cymevel.appbusiness.viewmodel.members.MemberActionViewModel;
import be.cymevel.appbusiness.viewmodel.members.MemberItemViewModel;
import be.cymevel.appbusiness.views.StandardBusinessHeaderView;
import be.cymevel.common.utils.pictures.ImageResizerBuilder;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;

import java.util.HashMap;

public class MembersAdapter extends RecyclerSwipeAdapter<MembersAdapter.BindingHolder> implements FastScrollRecyclerViewInterface {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_MEMBER = 2;

    private static final String TAG = MembersAdapter.class.getSimpleName();
    private ObservableArrayList<MemberItem> mItems;
    private Context mContext;
    private boolean mIsSwipeEnable;
    /**
     * Handed out only as a copy, through getMapIndex.
     */
    private ObservableArrayMap<String, Integer> mMapIndex;
    private MembersFragment.MembersAction mAction;
    private RecyclerView mRecyclerView;

    public MembersAdapter(Context context, ObservableArrayList<MemberItem> items, boolean isSwipeEnable, ObservableArrayMap<String, Integer> mapIndex, MembersFragment.MembersAction action) {
        mItems = items;
        mContext = context;
        mIsSwipeEnable = isSwipeEnable;
        mMapIndex = mapIndex;
        mAction = action;
        // Multiple mode lets several rows stay swiped open at once.
        setMode(Attributes.Mode.Multiple);
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_MEMBER gets a header holder, so the two holder kinds
        // follow getItemViewType.
        if (viewType == TYPE_MEMBER) {
            MembersItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.members_item, parent, false);
            return new BindingHolder(itemBinding);
        } else {
            StandardBusinessHeaderView header = new StandardBusinessHeaderView(mContext);
            header.setPadding(false);
            return new BindingHolder(header);
        }
    }


    @Override
    public void onBindViewHolder(final BindingHolder holder, final int position) {
        if (mItems.get(position).isHeader) {
            holder.bindHeader(mItems.get(position).header);
        } else {
            final Member member = mItems.get(position).member;
            // A new action view model and item view model are made on every bind, so a recycled
            // row never keeps state from the member it showed before. The position is passed along
            // for the item's actions.
            final MemberActionViewModel actionViewModel = new MemberActionViewModel(mContext, member);

            MemberItemViewModel itemViewModel = new MemberItemViewModel(mContext, member, mIsSwipeEnable, holder.binding.swipeLayout, actionViewModel, mAction, position);
            holder.binding.setViewModel(itemViewModel);
            holder.binding.setMemberAction(actionViewModel);

            holder.binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

            // The initials put the last name's first letter before the first name's, and only the
            // latter is upper-cased here. For last name Dupont and first name anne, content is
            // firstLetter of Dupont followed by A.
            String substring = BusinessPicturesUtils.firstLetter(member.getLastName());
            String substring1 = BusinessPicturesUtils.firstLetter(member.getFirstName()).toUpperCase();
            String content = substring + substring1;

            // Requests a picture 100 pixels larger than the contact_picture_rayon dimension on
            // each side, cropped to fill. The built string and the initials go to
            // setInitialPicture together with both avatar views.
            ImageResizerBuilder builder = new ImageResizerBuilder(member.getPicture())
                    .width(mContext.getResources().getDimensionPixelSize(R.dimen.contact_picture_rayon) + 100)
                    .height(mContext.getResources().getDimensionPixelSize(R.dimen.contact_picture_rayon) + 100)
                    .mode(ImageResizerBuilder.MODE.CROP);

            BusinessPicturesUtils.setInitialPicture(mContext, holder.binding.initialAvatar, content, holder.binding.avatar, builder.build().toString());

            // Registers this row's swipe layout at its position with the base adapter's item
            // manager.
            mItemManger.bindView(holder.itemView, position);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).isHeader ? TYPE_HEADER : TYPE_MEMBER;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe_layout;
    }

    /**
     * Returns a plain HashMap copy, so callers can read or change it without touching the
     * observable index.
     */
    @Override
    public HashMap<String, Integer> getMapIndex() {
        HashMap<String, Integer> map = new HashMap<>();
        map.putAll(mMapIndex);
        return map;
    }

    /**
     * Holds either a member binding or a header view, depending on the constructor, and the other
     * stays null. So bindHeader works only on header holders, and binding only on member holders.
     */
    public static class BindingHolder extends RecyclerView.ViewHolder {

        private MembersItemBinding binding;
        private StandardBusinessHeaderView headerView;

        public BindingHolder(MembersItemBinding binding) {
            super(binding.mainLayout);
            this.binding = binding;
        }

        public BindingHolder(StandardBusinessHeaderView headerView) {
            super(headerView);
            this.headerView = headerView;
        }

        public void bindHeader(final String header) {
            headerView.setText(header);
        }
    }

    public static class MemberItem {
        public boolean isHeader;
        public Member member;
        public String header;

        public MemberItem(Member member) {
            this.member = member;
            this.isHeader = false;
        }

        public MemberItem(String header) {
            this.header = header;
            this.isHeader = true;
        }

        /**
         * Headers compare by text and members by id. A header never equals a member, and any
         * object that is not a MemberItem gives false.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof MemberItem) {
                MemberItem item = (MemberItem) obj;
                if (item.isHeader && isHeader)
                    return item.header.equals(header);
                else if (!item.isHeader && !isHeader)
                    return item.member.getId() == member.getId();
                else
                    return false;
            } else
                return false;
        }
    }
}
