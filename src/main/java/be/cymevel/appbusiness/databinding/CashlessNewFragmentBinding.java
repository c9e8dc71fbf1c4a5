/*
 * Binds a cashless-card entry screen to a CashlessNewViewModel. Two EditTexts show the model's
 * alias and id ObservableFields and write edits back into them, and the add button forwards clicks
 * to the model's onCreateCard. Setters and change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. The alias and id fields are observed in slots 0 and 1 and re-registered on
 * each pass, so replacing the model moves the observers to the new fields.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.cashless.CashlessNewViewModel;
import be.cymevel.appbusiness.BR;

public class CashlessNewFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression are found by id and stored at indices 4
        // to 7 of the bindings array; the bound views use indices 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 4);
        sViewsWithIds.put(R.id.cashless_new_fragment_alias, 5);
        sViewsWithIds.put(R.id.cashless_new_fragment_number, 6);
        sViewsWithIds.put(R.id.cashless_new_fragment_help, 7);
    }
    @NonNull
    public final Button cashlessNewFragmentAdd;
    @NonNull
    public final TextInputLayout cashlessNewFragmentAlias;
    @NonNull
    public final ImageButton cashlessNewFragmentHelp;
    @NonNull
    public final TextInputLayout cashlessNewFragmentNumber;
    @NonNull
    public final ImageView imageView4;
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    // variables
    @Nullable
    private CashlessNewViewModel mViewmodel;
    // listeners
    private OnClickListenerImpl mViewmodelOnCreateCardAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView2's text changes and copies the text into viewmodel.alias; while the
        // model or its alias field is null, the typed text is not stored anywhere. Setting alias
        // notifies slot 0, which marks bit 0x1 and schedules a pass that sets the same text back
        // into the view.
        @Override
        public void onChange() {
            // Inverse of viewmodel.alias.get()
            //         is viewmodel.alias.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.alias != null
            boolean viewmodelAliasJavaLangObjectNull = false;
            // viewmodel
            CashlessNewViewModel viewmodel = mViewmodel;
            // viewmodel.alias
            ObservableField<String> viewmodelAlias = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelAlias = viewmodel.alias;

                viewmodelAliasJavaLangObjectNull = (viewmodelAlias) != (null);
                if (viewmodelAliasJavaLangObjectNull) {
                    viewmodelAlias.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as for the alias, but from mboundView3 into viewmodel.id, whose change then
     * marks bit 0x2.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.id.get()
            //         is viewmodel.id.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewmodel.id != null
            boolean viewmodelIdJavaLangObjectNull = false;
            // viewmodel
            CashlessNewViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.id
            ObservableField<String> viewmodelId = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelId = viewmodel.id;

                viewmodelIdJavaLangObjectNull = (viewmodelId) != (null);
                if (viewmodelIdJavaLangObjectNull) {
                    viewmodelId.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 alias changed, 0x2 id changed, 0x4 model replaced, 0x8 full invalidation.
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public CashlessNewFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves the two observer slots used by updateRegistration: 0 for alias and 1 for
        // id.
        super(bindingComponent, root, 2);
        // 8 is the size of the bindings array, one entry for each index from 0 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds);
        this.cashlessNewFragmentAdd = (Button) bindings[1];
        // Tags that mapBindings used to find bound views are cleared once each view is stored in
        // its field.
        this.cashlessNewFragmentAdd.setTag(null);
        this.cashlessNewFragmentAlias = (TextInputLayout) bindings[5];
        this.cashlessNewFragmentHelp = (ImageButton) bindings[7];
        this.cashlessNewFragmentNumber = (TextInputLayout) bindings[6];
        this.imageView4 = (ImageView) bindings[4];
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first full pass: with only bit 0x8 set, executeBindings fills both texts,
        // sets the click listener and installs the text watchers.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits set earlier are replaced by 0x8, which by itself
            // matches every mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 133 is accepted; any other id returns false and the value is ignored.
        if (133 == variableId) {
            setViewmodel((CashlessNewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable CashlessNewViewModel Viewmodel) {
        // The model itself is not observed, only its alias and id fields, which are registered
        // during executeBindings. Bit 0x4 makes that pass reread both fields and the click
        // handler.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public CashlessNewViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 is the alias field and 1 is
        // the id field.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelAlias((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewmodelId((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelAlias(ObservableField<String> ViewmodelAlias, int fieldId) {
        // Only fieldId 0 marks the alias dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelId(ObservableField<String> ViewmodelId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so changes that arrive during this pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelIdGet = null;
        String viewmodelAliasGet = null;
        ObservableField<String> viewmodelAlias = null;
        CashlessNewViewModel viewmodel = mViewmodel;
        ObservableField<String> viewmodelId = null;
        OnClickListenerImpl viewmodelAndroidViewViewOnClickListener1 = null;
        TextViewBindingAdapter.BeforeTextChanged viewmodelAndroidTextAttrChanged2 = null;
        TextViewBindingAdapter.OnTextChanged viewmodelAndroidTextAttrChanged1 = null;
        TextViewBindingAdapter.AfterTextChanged viewmodelAndroidTextAttrChanged = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 or 0x8: the alias is reread when it changed, when the model changed
            // or when everything is invalid. For example, an alias change alone gives 0x1, which
            // matches 0xd but neither 0xc nor 0xe, so only mboundView2's text is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewmodel.alias
                viewmodelAlias = (viewmodel != null) ? viewmodel.alias : null;
                // Moves slot 0's observer to the current alias field; with a null model it
                // receives null and the old field is no longer watched.
                updateRegistration(0, viewmodelAlias);
                // read viewmodel.alias.get()
                viewmodelAliasGet = viewmodelAlias != null ? viewmodelAlias.get() : null;
            }

            // The listener object is created once and reused, and setValue points it at the
            // current model. With a null model the local stays null, so the button's listener is
            // cleared at the 0xc step.
            if ((dirtyFlags & 0xcL) != 0 && viewmodel != null) {
                // read viewmodel.onCreateCard(android.view.View)
                viewmodelAndroidViewViewOnClickListener1 = mViewmodelOnCreateCardAndroidViewViewOnClickListener == null ? (mViewmodelOnCreateCardAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnCreateCardAndroidViewViewOnClickListener;
                viewmodelAndroidViewViewOnClickListener1 = viewmodelAndroidViewViewOnClickListener1.setValue(viewmodel);
            }

            if ((dirtyFlags & 0xeL) != 0) {
                // read viewmodel.id
                viewmodelId = (viewmodel != null) ? viewmodel.id : null;
                // Same re-registration for the id field, in slot 1.
                updateRegistration(1, viewmodelId);
                // read viewmodel.id.get()
                viewmodelIdGet = viewmodelId != null ? viewmodelId.get() : null;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.cashlessNewFragmentAdd.setOnClickListener(viewmodelAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelAliasGet);
        }
        // Watchers are installed only on a full invalidation (bit 0x8) because their inverse
        // listeners read mViewmodel when called and need no update when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, viewmodelAndroidTextAttrChanged2, viewmodelAndroidTextAttrChanged1, viewmodelAndroidTextAttrChanged, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, viewmodelAndroidTextAttrChanged2, viewmodelAndroidTextAttrChanged1, viewmodelAndroidTextAttrChanged, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewmodelIdGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CashlessNewViewModel value;
        public OnClickListenerImpl setValue(CashlessNewViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the button's listener instead
            // of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is whatever setValue stored last.
            this.value.onCreateCard(arg0);
        }
    }

    @NonNull
    public static CashlessNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CashlessNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CashlessNewFragmentBinding) DataBindingUtil.<CashlessNewFragmentBinding>inflate(inflater, be.cymevel.appbusiness.R.layout.cashless_new_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CashlessNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CashlessNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and binds the result through
        // bind.
        return bind(inflater.inflate(be.cymevel.appbusiness.R.layout.cashless_new_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static CashlessNewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CashlessNewFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout, or one with no tag,
        // is rejected with a RuntimeException.
        if (!"layout/cashless_new_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CashlessNewFragmentBinding(bindingComponent, view);
    }
}
