/*
 * Connects the kicker_my_score_fragment layout to a KickerMyScoreFragmentViewModel, showing the
 * view model's avatar, full name, wins, loses and points in the layout's views. The constructor
 * maps the inflated views into fields. setViewModel registers the model in observable slot 0, so
 * its property changes arrive in onFieldChange. Each change sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then reads only the getters whose bits are set and writes those values
 * to their views. Instances must come from inflate or bind, which check the root tag before the
 * constructor maps and casts the views.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.viewmodel.kicker.stats.KickerMyScoreFragmentViewModel;

import com.makeramen.roundedimageview.RoundedImageView;
import be.cymevel.appbusiness.BR;

public class KickerMyScoreFragmentBinding extends ViewDataBinding {

    //view variables
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final LinearLayout informationsLayout;
    @NonNull
    public final TextView memberFullName;
    @NonNull
    public final RelativeLayout profilHeader;
    //other variables
    @Nullable
    private KickerMyScoreFragmentViewModel mViewModel;
    /**
     * The unnamed text views in binding slots 3, 4 and 5 receive the wins, loses and points
     * strings, in that order, in executeBindings.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    //included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // informations_layout is located only by id, so it takes slot 6, after the six bound views
        // in slots 0 to 5. It receives no data.
        sViewsWithIds.put(R.id.informations_layout, 6);
    }

    /**
     * Bit set of pending view updates. 0x1 means a new view model, so every view is refreshed.
     * 0x2, 0x4, 0x8, 0x10 and 0x20 each mark one property: avatar, full name, wins, loses and
     * points. 0x40 means everything is stale. Starting at -1 makes hasPendingBindings report true
     * even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public KickerMyScoreFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) later fills with
        // the view model.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills 7 slots from tagged views and from sViewsWithIds.
        // Each cast below relies on the view type the layout puts in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatar = (RoundedImageView) bindings[1];
        // The mapping tag is dropped once the view is held in a field. informationsLayout is not
        // touched because it was found by id, not by tag.
        this.avatar.setTag(null);
        this.informationsLayout = (LinearLayout) bindings[6];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.memberFullName = (TextView) bindings[2];
        this.memberFullName.setTag(null);
        this.profilHeader = (RelativeLayout) bindings[0];
        this.profilHeader.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can retrieve it from that view
        // later.
        setRootTag(root);
        // Marks everything stale so the first pass fills every bound view. If no model is set yet,
        // the text views are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is part of every mask tested in executeBindings, so all five view updates run
            // on the next pass.
            mDirtyFlags = 0x40L;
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
        // Only id 132 is handled. Any other id returns false, so a generic caller can tell this
        // binding has no such variable. An object of the wrong type fails at the cast.
        boolean variableSet = true;
        // 132: viewModel variable id
        if (132 == variableId) {
            setViewModel((KickerMyScoreFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable KickerMyScoreFragmentViewModel ViewModel) {
        // Moves the property-change listener from the previous view model to the new one in slot
        // 0. A null argument leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every executeBindings mask, so a new model, or null, refreshes all
            // five views.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding know that its viewModel variable was replaced.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public KickerMyScoreFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((KickerMyScoreFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Runs when the observed view model reports a property change. Id 0 means all properties
     * changed and sets 0x1. Each other id sets one bit; for example, 6 sets 0x2, which only the
     * avatar mask 0x43 contains, so only setUILPicture runs again. Unknown ids return false, and
     * no rebind is requested.
     */
    private boolean onChangeViewModel(KickerMyScoreFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWins = null;
        java.lang.String viewModelLoses = null;
        java.lang.String viewModelPoints = null;
        java.lang.String viewModelMemberFullName = null;
        be.cymevel.appbusiness.viewmodel.utils.UILModel viewModelAvatarUIL = null;
        be.cymevel.appbusiness.viewmodel.kicker.stats.KickerMyScoreFragmentViewModel viewModel = mViewModel;

        // 0x7f is the union of all seven bits. If none is set, no getter is called.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask combines 0x40 (all), 0x1 (new model) and the property's own bit. For
            // example, 0x49 = 0x40 | 0x8 | 0x1 for wins. With a null viewModel the local stays
            // null.
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    // read viewModel.wins
                    viewModelWins = viewModel.getWins();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loses
                    viewModelLoses = viewModel.getLoses();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.points
                    viewModelPoints = viewModel.getPoints();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.memberFullName
                    viewModelMemberFullName = viewModel.getMemberFullName();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatarUIL
                    viewModelAvatarUIL = viewModel.getAvatarUIL();
                }
            }
        }
        // The write masks match the read masks, so a view is only updated when its value was just
        // read. The avatar goes through SimpleBindingAdapter.setUILPicture, which may receive a
        // null UILModel.
        if ((dirtyFlags & 0x43L) != 0) {
            be.cymevel.appbusiness.binding_adapters.SimpleBindingAdapter.setUILPicture(this.avatar, viewModelAvatarUIL);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Passing null here clears the text view when no view model is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelWins);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLoses);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPoints);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberFullName, viewModelMemberFullName);
        }
    }
    @NonNull
    public static KickerMyScoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KickerMyScoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for the layout resource. The cast assumes this class
        // is the one bound to kicker_my_score_fragment.
        return (KickerMyScoreFragmentBinding)DataBindingUtil.<KickerMyScoreFragmentBinding>inflate(inflater, be.cymevel.appbusiness.R.layout.kicker_my_score_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KickerMyScoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KickerMyScoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the root tag
        // is checked.
        return bind(inflater.inflate(be.cymevel.appbusiness.R.layout.kicker_my_score_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static KickerMyScoreFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KickerMyScoreFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag names the layout it was inflated from. A view from any other layout is
        // rejected here rather than failing at a cast inside the constructor.
        if (!"layout/kicker_my_score_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KickerMyScoreFragmentBinding(bindingComponent, view);
    }
}
