/*
 * Binds the conversation_fragment layout, whose root is a ViewFlipper, to a
 * ConversationFragmentViewModel. The only bound value is which child the flipper shows, read from
 * getDisplayedLayout. Setting the view model, or a change notification from it, sets dirty bits
 * and requests a rebind. executeBindings then applies the child index in a single pass. The
 * progress bar, refresh layout and paginated list are only exposed as fields for the caller to
 * drive.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.viewmodel.conversation.ConversationFragmentViewModel;
import be.cymevel.common.utils.pagination.PaginedRecyclerView;
import be.cymevel.appbusiness.BR;

public class ConversationFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the view model was set or notified a change, bit 2 means field id 27 changed,
     * and bit 4 means a full invalidation. The mask 7 in executeBindings covers all three.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ProgressBar mainProgressBar;
    @NonNull
    public final PaginedRecyclerView messagesRecyclerView;
    @NonNull
    private final ViewFlipper rootLayout;
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;
    @Nullable
    private ConversationFragmentViewModel mViewModel;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_progress_bar, 1);
        sViewsWithIds.put(R.id.swipe_to_refresh, 2);
        sViewsWithIds.put(R.id.messages_recycler_view, 3);
    }

    public ConversationFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-object slot, which setViewModel fills at local field id 0.
        super(bindingComponent, root, 1);
        // Four slots, indices 0 to 3, matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mainProgressBar = (ProgressBar)bindings[1];
        this.rootLayout = (ViewFlipper)bindings[0];
        this.rootLayout.setTag(null);
        this.messagesRecyclerView = (PaginedRecyclerView)bindings[3];
        this.swipeToRefresh = (SwipeRefreshLayout)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // The constructor calls this, so the first pass always sets the displayed child even
            // with no view model.
            this.mDirtyFlags = 4L;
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
        // Only variable id 132 is accepted; other ids return false.
        if(132 == variableId){
            this.setViewModel((ConversationFragmentViewModel)variable);
        }
        else{
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ConversationFragmentViewModel viewModel) {
        // Replaces the previous registration at local field id 0, so only the current view model's
        // notifications reach onChangeViewModel.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this){
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ConversationFragmentViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch(localFieldId){
        case 0:
            return this.onChangeViewModel((ConversationFragmentViewModel)object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeViewModel(@Nullable ConversationFragmentViewModel object, int fieldId) {
        // Each recognized field id sets its own bit, and unrecognized ids return false so no
        // rebind is scheduled. Example: a notification with field id 27 sets bit 2; 2 & 7 = 2, so
        // the next pass re-reads getDisplayedLayout.
        if(fieldId == 0){
            synchronized(this){
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        else if(fieldId == 27){
            synchronized(this){
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        else{
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reads and clears the flags under the lock, so a change that arrives mid-pass is kept for
        // the next pass.
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ConversationFragmentViewModel viewModel = this.mViewModel;
        // Defaults to 0, so a null view model makes the flipper show its first child.
        int displayedLayout = 0;
        if((dirtyFlags & 7L) != 0L && viewModel != null){
            displayedLayout = viewModel.getDisplayedLayout();
        }
        if((dirtyFlags & 7L) != 0L){
            // Any dirty bit leads to the same single call, because this layout binds only one
            // property.
            this.rootLayout.setDisplayedChild(displayedLayout);
        }

    }

    @NonNull
    public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ConversationFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.conversation_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind so the layout tag is
        // still checked.
        return bind(inflater.inflate(R.layout.conversation_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static ConversationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConversationFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including a view inflated from a different layout, throws instead of
        // mapping wrong view types.
        if(!"layout/conversation_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ConversationFragmentBinding(bindingComponent, view);
        }
    }
}
