/*
 * Connects one contacts_item row to a SimpleContactViewModel and shows the contact's full name in
 * contactsName. setViewModel stores the model and observes it. The only change notice that marks
 * the row dirty is one for the whole object, which is field id 0. executeBindings copies and
 * clears the two-bit dirty state under the lock and rewrites the name text. The avatar is only
 * found and exposed, and the binding never writes to it. The static inflate and bind methods
 * create instances after checking the root view's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.viewmodel.contacts.SimpleContactViewModel;

import com.makeramen.roundedimageview.RoundedImageView;
import be.cymevel.appbusiness.BR;

public class ContactsItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the avatar is found by id, at slot 2. Slots 0 and 1 are the root layout and the
        // name text, found by their tags.
        sViewsWithIds.put(R.id.contact_avatar, 2);
    }
    // views
    @NonNull
    public final RoundedImageView contactAvatar;
    @NonNull
    public final TextView contactsName;
    /**
     * The root layout is public here, unlike in the chat row bindings.
     */
    @NonNull
    public final LinearLayout mainLayout;
    // variables
    @Nullable
    private SimpleContactViewModel mViewModel;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces the value with
     * 0x2.
     */
    private long mDirtyFlags = -1;
    public ContactsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contactAvatar = (RoundedImageView) bindings[2];
        this.contactsName = (TextView) bindings[1];
        // Clearing the binding tag after mapping leaves the view's tag free.
        this.contactsName.setTag(null);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass. If no model is set by then, the name text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with 0x1 it forms mask 0x3 in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 132: binding id of viewModel
        if (132 == variableId) {
            // A value of the wrong type makes this cast throw. Null is accepted.
            setViewModel((SimpleContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SimpleContactViewModel ViewModel) {
        // Replaces the object observed in slot 0 so that change notices from the new model reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough to make the next pass read fullName again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that writes the new model's name.
        super.requestRebind();
    }
    @Nullable
    public SimpleContactViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object, so other slot ids return false.
                return onChangeViewModel((SimpleContactViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SimpleContactViewModel ViewModel, int fieldId) {
        // Only a whole-object change is handled. A notice for any single property id returns
        // false, so it does not refresh the name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a change during the pass sets new bits and
            // triggers a further pass.
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelFullName = null;
        be.cymevel.appbusiness.viewmodel.contacts.SimpleContactViewModel ViewModel = mViewModel;

        // 0x3 covers both a new model (0x1) and a full refresh (0x2). Either one makes the name be
        // read and written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, ViewModelFullName stays null and the name text is set from null.
                if (ViewModel != null) {
                    // read ViewModel.fullName
                    ViewModelFullName = ViewModel.getFullName();
                }
                if ((dirtyFlags & 0x3L) != 0) {

                    TextViewBindingAdapter.setText(this.contactsName, ViewModelFullName);
                }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ContactsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent means the root's layout parameters are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.contacts_item, null, false), bindingComponent);
    }
    @NonNull
    public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil choosing the binding class for contacts_item.
        return (ContactsItemBinding)DataBindingUtil.inflate(inflater, R.layout.contacts_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view from any other layout fails this tag check and throws RuntimeException.
        if (!"layout/contacts_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactsItemBinding(bindingComponent, view);
    }
}
