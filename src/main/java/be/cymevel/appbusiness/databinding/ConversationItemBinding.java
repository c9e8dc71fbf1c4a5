/*
 * Binds one conversation_item row to a ConversationItemViewModel. It sets the name and time
 * colors, the name, time and last-message texts, the row click listener, the online indicator's
 * visibility, and the unread-count badge's text, size and visibility. Each observed field of the
 * view model has its own dirty bit, and each view property is guarded by a mask. A change to one
 * field therefore re-reads only the getters that depend on it. A new view model or a full
 * invalidation sets bits 1 or 64, which every mask includes, so everything is re-applied.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.viewmodel.conversation.ConversationItemViewModel;

import com.makeramen.roundedimageview.RoundedImageView;
import be.cymevel.appbusiness.BR;

public class ConversationItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the view model was set or notified with field id 0. Bits 2, 4, 8, 16 and 32 map
     * to field ids 69, 65, 64, 66 and 63 in onChangeViewModel. Bit 64 means a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final RelativeLayout avatarLayout;
    @NonNull
    public final TextView contactName;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView initialAvatar;
    @NonNull
    public final TextView lastMessage;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final View messagesItemOnlineIndicator;
    @NonNull
    public final TextView numberMessagesIndicator;
    @NonNull
    public final TextView timeTextview;
    @Nullable
    private ConversationItemViewModel mViewModel;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.avatar_layout, 7);
        sViewsWithIds.put(R.id.initial_avatar, 8);
        sViewsWithIds.put(R.id.avatar, 9);
    }

    public ConversationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-object slot, filled by setViewModel at local field id 0.
        super(bindingComponent, root, 1);
        // Ten slots, indices 0 to 9, matching the highest index cast below.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.avatar = (RoundedImageView)bindings[9];
        this.avatarLayout = (RelativeLayout)bindings[7];
        this.contactName = (TextView)bindings[3];
        this.contactName.setTag(null);
        this.contentLayout = (LinearLayout)bindings[6];
        this.initialAvatar = (ImageView)bindings[8];
        this.lastMessage = (TextView)bindings[5];
        this.lastMessage.setTag(null);
        this.mainLayout = (RelativeLayout)bindings[0];
        this.mainLayout.setTag(null);
        this.messagesItemOnlineIndicator = (View)bindings[1];
        this.messagesItemOnlineIndicator.setTag(null);
        this.numberMessagesIndicator = (TextView)bindings[2];
        this.numberMessagesIndicator.setTag(null);
        this.timeTextview = (TextView)bindings[4];
        this.timeTextview.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // Bit 64 is in every mask used by executeBindings, so a full invalidation re-reads
            // every getter and rewrites every view.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if(this.mDirtyFlags != 0L){
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 132 is accepted; other ids return false and nothing changes.
        if(132 == variableId){
            this.setViewModel((ConversationItemViewModel)variable);
        }
        else{
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ConversationItemViewModel viewModel) {
        // Replaces the previous registration at local field id 0. A recycled row therefore stops
        // receiving notifications from the view model it showed before.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this){
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ConversationItemViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch(localFieldId){
        case 0:
            return this.onChangeViewModel((ConversationItemViewModel)object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeViewModel(@Nullable ConversationItemViewModel object, int fieldId) {
        // Each recognized field id ORs in one distinct bit, and an unknown id returns false so no
        // rebind is requested. Example: field id 66 sets 16, and only the mask 81 (64|16|1)
        // contains 16, so only the badge visibility is refreshed.
        if(fieldId == 0){
            synchronized(this){
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        else if(fieldId == 69){
            synchronized(this){
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        else if(fieldId == 65){
            synchronized(this){
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        else if(fieldId == 64){
            synchronized(this){
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        else if(fieldId == 66){
            synchronized(this){
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        else if(fieldId == 63){
            synchronized(this){
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
        else{
            return false;
        }
    }

    protected void executeBindings() {
        // Taking and zeroing the flags under the lock keeps changes that arrive during this pass
        // for the next one.
        long dirtyFlags = 0L;
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ConversationItemViewModel viewModel = this.mViewModel;
        // These defaults are what the views receive when the view model is null: null text and
        // listener, and 0 for the color, size and visibility.
        int nameColor = 0;
        String time = null;
        String fullName = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        int onlineIndicatorVisibility = 0;
        int newMessageIndicatorVisibility = 0;
        int newMessageIndicatorTextSize = 0;
        String lastMessageText = null;
        String nbNewMessageText = null;
        // 127 is the OR of all seven bits, so this test skips every getter when nothing is dirty.
        if((dirtyFlags & 127L) != 0L){
            // Mask 65 is 64|1: these four values have no field bit of their own and are re-read
            // only when the view model is replaced or fully invalidated.
            if((dirtyFlags & 65L) != 0L && viewModel != null){
                time = viewModel.getTime();
                fullName = viewModel.getFullName();
                androidViewViewOnClickListener = viewModel.onClickConversation();
                lastMessageText = viewModel.getLastMessage();
            }

            // Mask 97 is 64|32|1, so field id 63, which sets bit 32, refreshes the name color
            // alone.
            if((dirtyFlags & 97L) != 0L && viewModel != null){
                nameColor = viewModel.getNameColor();
            }
            // Mask 67 is 64|2|1, tying the online indicator to field id 69.
            if((dirtyFlags & 67L) != 0L && viewModel != null){
                onlineIndicatorVisibility = viewModel.getOnlineIndicatorVisibility();
            }
            if((dirtyFlags & 81L) != 0L && viewModel != null){
                newMessageIndicatorVisibility = viewModel.getNewMessageIndicatorVisibility();
            }
            // Mask 69 is 64|4|1, tying the badge text size to field id 65; mask 73 below is 64|8|1
            // for field id 64.
            if((dirtyFlags & 69L) != 0L && viewModel != null){
                newMessageIndicatorTextSize = viewModel.getNewMessageIndicatorTextSize();
            }
            if((dirtyFlags & 73L) != 0L && viewModel != null){
                nbNewMessageText = viewModel.getNbNewMessageText();
            }
        }
        if((dirtyFlags & 97L) != 0L){
            // The same color is applied to both the contact name and the time text.
            this.contactName.setTextColor(nameColor);
            this.timeTextview.setTextColor(nameColor);
        }
        if((dirtyFlags & 65L) != 0L){
            TextViewBindingAdapter.setText(this.contactName, fullName);
            TextViewBindingAdapter.setText(this.lastMessage, lastMessageText);
            // The row click listener comes from onClickConversation and is replaced only under
            // mask 65, so it is not refreshed by a single-field notification.
            this.mainLayout.setOnClickListener(androidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.timeTextview, time);
        }
        if((dirtyFlags & 67L) != 0L){
            this.messagesItemOnlineIndicator.setVisibility(onlineIndicatorVisibility);
        }
        if((dirtyFlags & 69L) != 0L){
            // The badge is written under three separate masks (size, text, visibility), so each of
            // those fields can change without touching the other two.
            TextViewBindingAdapter.setTextSize(this.numberMessagesIndicator, newMessageIndicatorTextSize);
        }
        if((dirtyFlags & 73L) != 0L){
            TextViewBindingAdapter.setText(this.numberMessagesIndicator, nbNewMessageText);
        }
        if((dirtyFlags & 81L) != 0L){
            this.numberMessagesIndicator.setVisibility(newMessageIndicatorVisibility);
        }

    }

    @NonNull
    public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ConversationItemBinding)DataBindingUtil.inflate(inflater, R.layout.conversation_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached (null parent, false), then bind checks the tag before the binding is
        // built.
        return bind(inflater.inflate(R.layout.conversation_item, null, false), bindingComponent);
    }

    @NonNull
    public static ConversationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConversationItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag throws, so a wrong view never reaches the
        // casts in the constructor.
        if(!"layout/conversation_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ConversationItemBinding(bindingComponent, view);
        }
    }
}
