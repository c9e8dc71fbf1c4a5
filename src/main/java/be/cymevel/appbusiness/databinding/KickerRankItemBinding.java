/*
 * Binds one kicker_rank_item row to a KickerRankItemViewModel. The row shows an avatar image or an
 * initial, the visibility of each, an online indicator background, the member's name and function,
 * and wins, loses and points. The view model is observed in slot 0, and onChangeViewModel turns
 * each reported property into its own bit in mDirtyFlags. executeBindings reads only the getters
 * whose bits are set. It applies them through the view model's static loadImage and loadInitial
 * helpers or through the standard view adapters. Instances come from inflate or bind, which check
 * the root tag before views are mapped.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.kicker.ranking.item.viewmodel.KickerRankItemViewModel;

import com.makeramen.roundedimageview.RoundedImageView;
import be.cymevel.appbusiness.BR;

public class KickerRankItemBinding extends ViewDataBinding {

    //view variables
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final RelativeLayout avatarLayout;
    @NonNull
    public final RelativeLayout avatrIndicatorLayout;
    @NonNull
    public final RelativeLayout coverMainLayout;
    @NonNull
    public final ImageView initialAvatar;
    @NonNull
    public final TextView memberFunction;
    @NonNull
    public final TextView memberName;
    @NonNull
    public final View onlineIndicator;
    @NonNull
    public final LinearLayout statsLayout;
    //other variables
    @Nullable
    private KickerRankItemViewModel mViewModel;
    /**
     * Root of the row, bound in slot 0. It is kept so its mapping tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The text views in slots 4, 5 and 6 receive wins, loses and points, in that order.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    //included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The id-only layouts take slots 9 to 12, after the nine bound views in slots 0 to 8. The
        // view model never updates them.
        sViewsWithIds.put(R.id.cover_main_layout, 9);
        sViewsWithIds.put(R.id.avatr_indicator_layout, 10);
        sViewsWithIds.put(R.id.avatar_layout, 11);
        sViewsWithIds.put(R.id.stats_layout, 12);
    }

    /**
     * Bits 0x1 (new view model) and 0x800 (invalidate all) touch every view. Bits 0x2 to 0x400
     * each mark one property, in this order: initial, initialVisibility, image, imageVisibility,
     * indicatorDrawable, wins, loses, points, fullName, function. Starting at -1 makes the binding
     * report pending work right away.
     */
    private long mDirtyFlags = -1;

    public KickerRankItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, filled with the view model by updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        // 13 slots cover the nine tagged views plus the four id-only layouts. Each cast depends on
        // the view type the layout places in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.avatar = (RoundedImageView) bindings[2];
        this.avatar.setTag(null);
        this.avatarLayout = (RelativeLayout) bindings[11];
        this.avatrIndicatorLayout = (RelativeLayout) bindings[10];
        this.coverMainLayout = (RelativeLayout) bindings[9];
        this.initialAvatar = (ImageView) bindings[1];
        this.initialAvatar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.memberFunction = (TextView) bindings[8];
        this.memberFunction.setTag(null);
        this.memberName = (TextView) bindings[7];
        this.memberName.setTag(null);
        // onlineIndicator is a plain View whose background is replaced by the view model's
        // indicator drawable.
        this.onlineIndicator = (View) bindings[3];
        this.onlineIndicator.setTag(null);
        this.statsLayout = (LinearLayout) bindings[12];
        // Stores this binding on the root so it can be retrieved from the row view, for example
        // when the row is reused.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800 is in every mask in executeBindings, so the next pass refreshes all ten bound
            // values.
            mDirtyFlags = 0x800L;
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
        // 132: viewModel variable id
        if (132 == variableId) {
            // Only variable id 132 is accepted. Other ids return false, and an object of the wrong
            // type fails at the cast.
            setViewModel((KickerRankItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable KickerRankItemViewModel ViewModel) {
        // Moves the listener from the old view model to the new one. When a recycled row gets a
        // new model, property changes from the old one stop reaching this row.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 appears in every mask, so replacing the model rewrites the whole row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public KickerRankItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((KickerRankItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each reported property id to one bit. For example, 40 sets 0x400, which only mask 0xc01
     * contains, so only memberFunction is rewritten. Ids 135, 57 and 82 set the wins, loses and
     * points bits, the same ids KickerMyScoreFragmentBinding uses for those values. Id 0 means all
     * properties changed. Unknown ids return false, so no rebind is requested.
     */
    private boolean onChangeViewModel(KickerRankItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock. A property change during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Visibility locals default to 0, which is View.VISIBLE. With a null viewModel, avatar and
        // initialAvatar are both made visible while the texts, image and drawable are null.
        int viewModelInitialVisibility = 0;
        java.lang.String viewModelWins = null;
        java.lang.String viewModelLoses = null;
        java.lang.String viewModelInitial = null;
        int viewModelImageVisibility = 0;
        java.lang.String viewModelPoints = null;
        java.lang.String viewModelClassification = null;
        android.graphics.drawable.Drawable viewModelIndicatorDrawable = null;
        java.lang.String viewModelImage = null;
        java.lang.String viewModelFullName = null;
        be.cymevel.appbusiness.features.kicker.ranking.item.viewmodel.KickerRankItemViewModel viewModel = mViewModel;

        // 0xfff is the union of all twelve bits. If none is set, every getter is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each mask is 0x800 | 0x1 | own bit. For example, 0x805 = 0x800 | 0x4 | 0x1, so the
            // initial visibility is read again on a full invalidation, on a new model, or when its
            // own property changes.
            if ((dirtyFlags & 0x805L) != 0) {
                if (viewModel != null) {
                    // read viewModel.initialVisibility
                    viewModelInitialVisibility = viewModel.getInitialVisibility();
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                if (viewModel != null) {
                    // read viewModel.wins
                    viewModelWins = viewModel.getWins();
                }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loses
                    viewModelLoses = viewModel.getLoses();
                }
            }
            if ((dirtyFlags & 0x803L) != 0) {
                if (viewModel != null) {
                    // read viewModel.initial
                    viewModelInitial = viewModel.getInitial();
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageVisibility
                    viewModelImageVisibility = viewModel.getImageVisibility();
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                if (viewModel != null) {
                    // read viewModel.points
                    viewModelPoints = viewModel.getPoints();
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                // getFunction's value is held in viewModelClassification and ends up in
                // memberFunction.
                if (viewModel != null) {
                    // read viewModel.function
                    viewModelClassification = viewModel.getFunction();
                }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                if (viewModel != null) {
                    // read viewModel.indicatorDrawable
                    viewModelIndicatorDrawable = viewModel.getIndicatorDrawable();
                }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                }
            }
        }
        // The image and its visibility use separate bits. A change to imageVisibility alone only
        // toggles visibility and does not call loadImage again.
        if ((dirtyFlags & 0x809L) != 0) {
            be.cymevel.appbusiness.features.kicker.ranking.item.viewmodel.KickerRankItemViewModel.loadImage(this.avatar, viewModelImage);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            this.avatar.setVisibility(viewModelImageVisibility);
        }
        // The initial is handled the same way: 0x2 reloads it through loadInitial, while 0x4 only
        // changes initialAvatar's visibility.
        if ((dirtyFlags & 0x803L) != 0) {
            be.cymevel.appbusiness.features.kicker.ranking.item.viewmodel.KickerRankItemViewModel.loadInitial(this.initialAvatar, viewModelInitial);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            this.initialAvatar.setVisibility(viewModelInitialVisibility);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelWins);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLoses);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPoints);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberFunction, viewModelClassification);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberName, viewModelFullName);
        }
        // The background is set from a Drawable. When no view model is set, that Drawable is null.
        if ((dirtyFlags & 0x821L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.onlineIndicator, viewModelIndicatorDrawable);
        }
    }
    @NonNull
    public static KickerRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KickerRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for kicker_rank_item. The cast assumes this class is
        // bound to that resource.
        return (KickerRankItemBinding)DataBindingUtil.<KickerRankItemBinding>inflate(inflater, be.cymevel.appbusiness.R.layout.kicker_rank_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KickerRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KickerRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(be.cymevel.appbusiness.R.layout.kicker_rank_item, null, false), bindingComponent);
    }
    @NonNull
    public static KickerRankItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KickerRankItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout, reporting the tag it found,
        // before the constructor casts the slots.
        if (!"layout/kicker_rank_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KickerRankItemBinding(bindingComponent, view);
    }
}
