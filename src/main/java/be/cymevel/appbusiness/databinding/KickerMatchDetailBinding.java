/*
 * Binds the kicker match detail layout to a KickerMatchDetailViewModel. A recycler view is fed by
 * the view model's adapter. The start, stop, comment and play-again buttons take their visibility
 * and click listeners from the view model. An included KickerMatchLiveBinding receives the view
 * model's nested live view model. Observed objects set bits in mDirtyFlags through onFieldChange,
 * requestRebind schedules a pass, and executeBindings reads and clears the bits under the object
 * lock before touching only the views whose masks match. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the included binding, so the two stay in step.
 */
package be.cymevel.appbusiness.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.kicker.match.detail.KickerMatchDetailAdapter;
import be.cymevel.appbusiness.viewmodel.kicker.match.KickerMatchLiveViewModel;
import be.cymevel.appbusiness.viewmodel.kicker.match.detail.KickerMatchDetailViewModel;
import be.cymevel.appbusiness.BR;

public class KickerMatchDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout ConstraintLayout;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final Button comment;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineTop;
    @Nullable
    public final KickerMatchLiveBinding kickerMatchLive;
    @NonNull
    public final Button playAgain;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final Button start;
    @NonNull
    public final Button stop;
    /**
     * Bit set of pending work: 1 means the included binding changed, 2 the nested live view model
     * changed, and 4 a new or wholly changed view model. Bits 8, 16, 32, 64 and 128 stand for view
     * model fields 4, 13, 14, 11 and 12, and 256 marks a full invalidation. executeBindings tests
     * these against masks such as 260 = 256|4.
     */
    private long mDirtyFlags;
    @Nullable
    private KickerMatchDetailViewModel mViewModel;

    static {
        // There are twelve binding slots, and view 0 holds one include, kicker_match_live, at
        // index 6, so mapBindings returns a KickerMatchLiveBinding in that slot instead of a plain
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        String[] includedLayoutNames = new String[]{"kicker_match_live"};
        int[] includedIndexes = new int[]{6};
        int[] includedLayoutIds = new int[]{R.layout.kicker_match_live};
        sIncludes.setIncludes(0, includedLayoutNames, includedIndexes, includedLayoutIds);
        // These views are found by resource id rather than by binding tag: the four guidelines and
        // the bottom container go to slots 7 to 11, which the constructor reads back by those
        // indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 7);
        sViewsWithIds.put(R.id.guideline_bottom, 8);
        sViewsWithIds.put(R.id.guideline_start, 9);
        sViewsWithIds.put(R.id.guideline_end, 10);
        sViewsWithIds.put(R.id.bottom_container, 11);
    }

    public KickerMatchDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots, matching the cases of onFieldChange: 0 is the included binding,
        // 1 the nested live view model and 2 the view model.
        super(bindingComponent, root, 3);
        // Starts fully dirty; invalidateAll at the end narrows this to the 256 bit, which every
        // mask in executeBindings includes, so the first pass binds every view.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ConstraintLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so it no longer holds a
        // binding marker.
        this.ConstraintLayout.setTag(null);
        this.bottomContainer = (FrameLayout) bindings[11];
        this.comment = (Button) bindings[4];
        this.comment.setTag(null);
        this.guidelineBottom = (Guideline) bindings[8];
        this.guidelineEnd = (Guideline) bindings[10];
        this.guidelineStart = (Guideline) bindings[9];
        this.guidelineTop = (Guideline) bindings[7];
        this.kickerMatchLive = (KickerMatchLiveBinding) bindings[6];
        // Makes this binding the include's container, so the include is run through
        // executeBindingsOn at the end of each pass and its field-0 change sets bit 1 here.
        this.setContainedBinding(this.kickerMatchLive);
        this.playAgain = (Button) bindings[5];
        this.playAgain.setTag(null);
        this.recyclerview = (RecyclerView) bindings[1];
        this.recyclerview.setTag(null);
        this.start = (Button) bindings[2];
        this.start.setTag(null);
        this.stop = (Button) bindings[3];
        this.stop.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static KickerMatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerMatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KickerMatchDetailBinding) DataBindingUtil.inflate(inflater, R.layout.kicker_match_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KickerMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerMatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag through bind, so a wrong layout
        // fails with the RuntimeException there instead of a bad cast.
        return bind(inflater.inflate(R.layout.kicker_match_detail, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static KickerMatchDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerMatchDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, null included, throws
        // rather than mapping views into the wrong slots.
        if ("layout/kicker_match_detail_0".equals(view.getTag())) {
            return new KickerMatchDetailBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns the 256 bit rather than ORing it in: pending field bits are dropped because
            // a full pass rebinds everything anyway.
            this.mDirtyFlags = 256L;
        }

        this.kickerMatchLive.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.kickerMatchLive.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 132 is the variable id this binding takes as its view model; any other id is refused by
        // returning false.
        if (132 == variableId) {
            this.setViewModel((KickerMatchDetailViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable KickerMatchDetailViewModel ViewModel) {
        // Moves observation in slot 2 to the new view model, so its property changes reach
        // onChangeViewModel.
        this.updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is part of every mask except 262's dependence on bit 2 alone, so a new view
            // model rebinds listeners, visibilities, adapter and live view model in one pass.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public KickerMatchDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.kickerMatchLive.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the slot given to updateRegistration or setContainedBinding; returning true
     * tells the base class that a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeKickerMatchLive((KickerMatchLiveBinding) object, fieldId);
            case 1:
                return this.onChangeViewModelLiveViewModel((KickerMatchLiveViewModel) object, fieldId);
            case 2:
                return this.onChangeViewModel((KickerMatchDetailViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeKickerMatchLive(KickerMatchLiveBinding KickerMatchLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelLiveViewModel(KickerMatchLiveViewModel LiveViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Field 0 marks the whole view model changed (bit 4). Fields 4, 13, 14, 11 and 12 set bits 8,
     * 16, 32, 64 and 128, which gate the adapter and the start, stop, comment and play-again
     * visibilities. Any other field is ignored.
     */
    private boolean onChangeViewModel(KickerMatchDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change reported while
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        KickerMatchDetailViewModel viewModel = this.mViewModel;
        View.OnClickListener viewModelOnButtonCommentClickViewModel = null;
        // These defaults stand when the view model is null: visibility 0 is View.VISIBLE, so every
        // button shows, and null listeners and a null adapter are passed on.
        int viewModelButtonStartVisibility = 0;
        KickerMatchDetailAdapter viewModelAdapter = null;
        int viewModelButtonCommentVisibility = 0;
        int viewModelButtonPlayAgainVisibility = 0;
        View.OnClickListener viewModelOnButtonStopClickViewModel = null;
        View.OnClickListener viewModelOnButtonPlayAgainClickViewModel = null;
        int viewModelButtonStopVisibility = 0;
        View.OnClickListener viewModelOnButtonStartClickViewModel = null;
        KickerMatchLiveViewModel viewModelLiveViewModel = null;
        // 510 is every bit except 1, so a change reported only by the included binding reads
        // nothing from the view model and just reaches executeBindingsOn.
        if ((dirtyFlags & 510L) != 0L) {
            if ((dirtyFlags & 260L) != 0L && viewModel != null) {
                viewModelOnButtonCommentClickViewModel = viewModel.onButtonCommentClick();
                viewModelOnButtonStopClickViewModel = viewModel.onButtonStopClick();
                viewModelOnButtonPlayAgainClickViewModel = viewModel.onButtonPlayAgainClick();
                viewModelOnButtonStartClickViewModel = viewModel.onButtonStartClick();
            }

            // Example: field 13 sets bit 16, and 16 & 276 is non-zero, so the start visibility is
            // read. Meanwhile 16 & 260 is zero, so the listeners are left as they were.
            if ((dirtyFlags & 276L) != 0L && viewModel != null) {
                viewModelButtonStartVisibility = viewModel.getButtonStartVisibility();
            }

            if ((dirtyFlags & 268L) != 0L && viewModel != null) {
                viewModelAdapter = viewModel.getAdapter();
            }

            if ((dirtyFlags & 324L) != 0L && viewModel != null) {
                viewModelButtonCommentVisibility = viewModel.getButtonCommentVisibility();
            }

            if ((dirtyFlags & 388L) != 0L && viewModel != null) {
                viewModelButtonPlayAgainVisibility = viewModel.getButtonPlayAgainVisibility();
            }

            if ((dirtyFlags & 292L) != 0L && viewModel != null) {
                viewModelButtonStopVisibility = viewModel.getButtonStopVisibility();
            }

            if ((dirtyFlags & 262L) != 0L) {
                if (viewModel != null) {
                    viewModelLiveViewModel = viewModel.getLiveViewModel();
                }

                // Observation in slot 1 follows the current nested live view model, so its field-0
                // change sets bit 2 and rebinds the include through mask 262 = 256|4|2.
                this.updateRegistration(1, viewModelLiveViewModel);
            }
        }

        if ((dirtyFlags & 324L) != 0L) {
            this.comment.setVisibility(viewModelButtonCommentVisibility);
        }

        if ((dirtyFlags & 260L) != 0L) {
            this.comment.setOnClickListener(viewModelOnButtonCommentClickViewModel);
            this.playAgain.setOnClickListener(viewModelOnButtonPlayAgainClickViewModel);
            this.start.setOnClickListener(viewModelOnButtonStartClickViewModel);
            this.stop.setOnClickListener(viewModelOnButtonStopClickViewModel);
        }

        if ((dirtyFlags & 262L) != 0L) {
            this.kickerMatchLive.setViewModel(viewModelLiveViewModel);
        }

        if ((dirtyFlags & 388L) != 0L) {
            this.playAgain.setVisibility(viewModelButtonPlayAgainVisibility);
        }

        if ((dirtyFlags & 268L) != 0L) {
            KickerMatchDetailViewModel.adapter(this.recyclerview, viewModelAdapter);
        }

        if ((dirtyFlags & 276L) != 0L) {
            this.start.setVisibility(viewModelButtonStartVisibility);
        }

        if ((dirtyFlags & 292L) != 0L) {
            this.stop.setVisibility(viewModelButtonStopVisibility);
        }

        // Runs the include's pending bindings after its view model was set above, so it renders
        // the value just assigned.
        executeBindingsOn(this.kickerMatchLive);
    }
}
