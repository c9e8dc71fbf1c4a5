/*
 * A list row of view type TYPE_BREAKPOINT: it carries a plain MatchDetailAction and binds nothing,
 * so the row shows only what its layout contains. Its static onCreateViewHolder inflates that
 * layout, and the Parcel round trip stores nothing beyond what ActionItem writes.
 */
package be.cymevel.appbusiness.features.kicker.match.detail.action;

import android.databinding.DataBindingUtil;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.match.detail.actions.MatchDetailAction;
import be.cymevel.appbusiness.databinding.KickerMatchActionItemBreakpointBinding;
import be.cymevel.appbusiness.utils.databinding.ItemTypedBindingHolder;

public class BreakPointActionItem extends ActionItem<MatchDetailAction, ItemTypedBindingHolder<KickerMatchActionItemBreakpointBinding>> {
    
    public BreakPointActionItem(MatchDetailAction action) {
        super(action);
        this.actionDetail = action;
    }
    
    @Override
    public void bindItem(ItemTypedBindingHolder<KickerMatchActionItemBreakpointBinding> holder) {
        //Nothing to bind here.
    }
    
    @Override
    public int getItemViewType() {
        return ActionItemViewType.TYPE_BREAKPOINT;
    }
    
    @Override
    Class<MatchDetailAction> getTActionClass() {
        return MatchDetailAction.class;
    }
    
    public static ItemTypedBindingHolder<KickerMatchActionItemBreakpointBinding> onCreateViewHolder(ViewGroup parent) {
        // Inflated against parent so its layout parameters apply, but not attached to it, leaving
        // attachment to whoever adds the row.
        KickerMatchActionItemBreakpointBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.kicker_match_action_item_breakpoint, parent, false);
        return new ItemTypedBindingHolder<>(itemBinding);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The class has no fields of its own, so only the base class's data is written.
        super.writeToParcel(dest, flags);
    }
    
    protected BreakPointActionItem(Parcel in) {
        super(in);
    }
    
    /**
     * Parcelable needs this public static CREATOR; it rebuilds items through the protected Parcel
     * constructor, which reads in the order writeToParcel wrote.
     */
    public static final Parcelable.Creator<BreakPointActionItem> CREATOR = new Parcelable.Creator<BreakPointActionItem>() {
        @Override
        public BreakPointActionItem createFromParcel(Parcel source) {
            return new BreakPointActionItem(source);
        }
        
        @Override
        public BreakPointActionItem[] newArray(int size) {
            return new BreakPointActionItem[size];
        }
    };
}
