/*
 * Wraps one match group as a header row of the recycler list, inflating the zone section header
 * layout and binding it to a view model that a callback supplies for each holder and group.
 * Equality and hashing depend on the group alone, so two items with the same group match whatever
 * their callbacks. Items can be written to a Parcel and read back, but the callback is not part of
 * that state.
 */
package be.cymevel.appbusiness.features.kicker.match.list.item;

import android.databinding.DataBindingUtil;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.match.list.Group;
import be.cymevel.appbusiness.databinding.KickerMatchsZoneSectionHeaderBinding;
import be.cymevel.appbusiness.utils.databinding.Item;
import be.cymevel.appbusiness.utils.databinding.ItemBindingHolder;
import be.cymevel.appbusiness.viewmodel.kicker.matchs.current_matchs.KickerCurrentMatchsZoneSectionHeaderViewModel;

public class GroupItem extends Item<ItemBindingHolder> {

    /**
     * View type for header rows; it differs from the kicker item's 16 and 17, so an adapter can
     * pick the right view holder.
     */
    public static final int ITEM_VIEW_TYPE_GROUP = 32;

    Group group;
    BindGroupItemCallback callback;

    public GroupItem(Group group, BindGroupItemCallback callback) {
        super();
        this.group = group;
        this.callback = callback;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    @Override
    public void bindItem(ItemBindingHolder holder) {
        // With no callback, as after rebuilding from a Parcel, the holder keeps whatever view
        // model it already had.
        if (callback == null) return;

        ((KickerMatchsZoneSectionHeaderBinding) holder.viewDataBinding).setViewModel(callback.getGroupItemViewModel(holder, group));
    }

    @Override
    public int getItemViewType() {
        return ITEM_VIEW_TYPE_GROUP;
    }

    public static ItemBindingHolder onCreateViewHolder(ViewGroup parent) {
        KickerMatchsZoneSectionHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.kicker_matchs_zone_section_header,
                parent,
                false);
        return new ItemBindingHolder(binding);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupItem)) return false;

        GroupItem groupItem = (GroupItem) o;

        // Two items whose groups are both null count as equal.
        return group != null ? group.equals(groupItem.group) : groupItem.group == null;
    }

    @Override
    public int hashCode() {
        return group != null ? group.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "GroupItem{" +
                "group=" + group +
                '}';
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public static final Parcelable.Creator<GroupItem> CREATOR = new Parcelable.Creator<GroupItem>() {
        @Override
        public GroupItem createFromParcel(Parcel in) {
            return new GroupItem(in);
        }

        @Override
        public GroupItem[] newArray(int size) {
            return new GroupItem[size];
        }
    };

    /**
     * Reads the Item part before the group, matching the order in which writeToParcel writes them;
     * swapping either side would misread the stream. The callback stays null here.
     */
    protected GroupItem(Parcel in) {
        super(in);
        group = in.readParcelable(Group.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(group, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public interface BindGroupItemCallback {
        KickerCurrentMatchsZoneSectionHeaderViewModel getGroupItemViewModel(ItemBindingHolder holder, Group group);
    }

}
