/*
 * Positions two tutorial highlight frames inside a RelativeLayout root, each driven by its own
 * TutorialOverlayParams: the club card frame sits in one LinearLayout and the fab frame in
 * another. The setters store a params object, register it for change callbacks and set a dirty
 * bit. Property notifications arrive through onFieldChange and set further bits. executeBindings
 * then takes a snapshot of the bits, clears them and pushes only the affected drawables,
 * alignments and margins to the views. Every read and write of the dirty mask happens under the
 * instance lock.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.binding_adapters.SimpleBindingAdapter;
import be.cymevel.appbusiness.viewmodel.home.TutorialOverlayParams;
import be.cymevel.appbusiness.viewmodel.kicker.match.KickerMatchLiveViewModel;
import be.cymevel.appbusiness.BR;

public class TutorialHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView clubcardFrame;
    @NonNull
    public final ImageView fabFrame;
    /**
     * Pending-work bit mask: 0x1 means a new club card object or a whole-object change, 0x2 is
     * message params, 0x4 is a new fab object, 0x8 and 0x10 are a property-28 notification from
     * club card and fab, and 0x20 is set by invalidateAll.
     */
    private long mDirtyFlags;
    @Nullable
    private TutorialOverlayParams mParamsClubCard;
    @Nullable
    private TutorialOverlayParams mParamsFab;
    @Nullable
    private TutorialOverlayParams mParamsMessage;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public TutorialHomeBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 3 is the number of observable slots used by updateRegistration and onFieldChange: 0
        // is club card, 1 is message and 2 is fab.
        super(dataBindingComponent, view, 3);
        // All bits stay set only until invalidateAll at the end of the constructor narrows the
        // mask to 0x20.
        this.mDirtyFlags = -1L;
        // Fills a 5-element array indexed by the layout's binding tags. There are no includes and
        // no id-only views, so every entry is a tagged view.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, TutorialHomeBinding.sIncludes, TutorialHomeBinding.sViewsWithIds);
        this.clubcardFrame = (ImageView)mapBindings[2];
        // Clears the view's binding tag once the view has been captured into its field.
        this.clubcardFrame.setTag((Object)null);
        this.fabFrame = (ImageView)mapBindings[4];
        this.fabFrame.setTag((Object)null);
        (this.mboundView0 = (RelativeLayout)mapBindings[0]).setTag((Object)null);
        (this.mboundView1 = (LinearLayout)mapBindings[1]).setTag((Object)null);
        (this.mboundView3 = (LinearLayout)mapBindings[3]).setTag((Object)null);
        // Links this binding to the root view so that it can be looked up from the view later.
        this.setRootTag(view);
        // Schedules a first pass with 0x20 so every view gets a value even if no params are ever
        // set. Null params give no drawable, no alignment and zero margins.
        this.invalidateAll();
    }
    
    @NonNull
    public static TutorialHomeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static TutorialHomeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view fails with a
        // RuntimeException instead of producing a wrongly wired binding.
        if ("layout/tutorial_home_0".equals(view.getTag())) {
            return new TutorialHomeBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static TutorialHomeBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static TutorialHomeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent, so the root receives no parent layout params.
        return bind(layoutInflater.inflate(R.layout.tutorial_home, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static TutorialHomeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static TutorialHomeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id and returns the base type,
        // which is why the cast is needed.
        return (TutorialHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.tutorial_home, viewGroup, b, dataBindingComponent);
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Snapshot-and-clear under the lock: bits set while the views are being updated
            // survive for the next pass instead of being wiped.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reading the fields once keeps this pass consistent if a setter swaps an object mid-pass.
        final TutorialOverlayParams mParamsClubCard = this.mParamsClubCard;
        final TutorialOverlayParams mParamsFab = this.mParamsFab;
        Drawable drawable = null;
        boolean alignRight = false;
        boolean alignLeft = false;
        boolean alignTop = false;
        boolean alignBottom = false;
        int marginRight = 0;
        int marginLeft = 0;
        int marginTop = 0;
        int marginBottom = 0;
        // 0x29 = 0x20 | 0x8 | 0x1, so the drawable is read on a full invalidate, a new club card
        // object, or a property-28 notification. Example: a property-28 change sets only 0x8, so
        // this block runs but the 0x21 block does not, and the frame's position is left untouched.
        if ((mDirtyFlags & 0x29L) != 0x0L) {
            if (mParamsClubCard != null) {
                drawable = mParamsClubCard.getDrawable();
            }
            // Margins and alignment follow only 0x1 or 0x20, never 0x8 alone.
            if ((mDirtyFlags & 0x21L) != 0x0L && mParamsClubCard != null) {
                marginTop = mParamsClubCard.marginTop;
                marginLeft = mParamsClubCard.marginLeft;
                marginBottom = mParamsClubCard.marginBottom;
                alignLeft = mParamsClubCard.alignLeft();
                alignTop = mParamsClubCard.alignTop();
                alignBottom = mParamsClubCard.alignBottom();
                marginRight = mParamsClubCard.marginRight;
                alignRight = mParamsClubCard.alignRight();
            }
        }
        Drawable drawable2 = null;
        boolean alignRight2 = false;
        boolean alignLeft2 = false;
        boolean alignTop2 = false;
        boolean alignBottom2 = false;
        int marginRight2 = 0;
        int marginLeft2 = 0;
        int marginTop2 = 0;
        int marginBottom2 = 0;
        // Same scheme for the fab: 0x34 = 0x20 | 0x10 | 0x4 for the drawable, and 0x24 = 0x20 |
        // 0x4 for the layout values.
        if ((mDirtyFlags & 0x34L) != 0x0L) {
            if ((mDirtyFlags & 0x24L) != 0x0L && mParamsFab != null) {
                alignBottom2 = mParamsFab.alignBottom();
                marginBottom2 = mParamsFab.marginBottom;
                marginLeft2 = mParamsFab.marginLeft;
                marginRight2 = mParamsFab.marginRight;
                alignTop2 = mParamsFab.alignTop();
                alignLeft2 = mParamsFab.alignLeft();
                alignRight2 = mParamsFab.alignRight();
                marginTop2 = mParamsFab.marginTop;
            }
            if (mParamsFab != null) {
                drawable2 = mParamsFab.getDrawable();
            }
        }
        if ((mDirtyFlags & 0x29L) != 0x0L) {
            // Applied even when the drawable is null, so setting the params to null clears the
            // image.
            ImageViewBindingAdapter.setImageDrawable(this.clubcardFrame, drawable);
        }
        if ((mDirtyFlags & 0x34L) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.fabFrame, drawable2);
        }
        // With null params every alignment is false and every margin is 0. The left margin goes
        // through KickerMatchLiveViewModel.setLeftMargin, while the other three sides use
        // SimpleBindingAdapter.
        if ((mDirtyFlags & 0x21L) != 0x0L) {
            SimpleBindingAdapter.setLayoutAlignParentRight((View)this.mboundView1, alignRight);
            SimpleBindingAdapter.setLayoutAlignParentLeft((View)this.mboundView1, alignLeft);
            SimpleBindingAdapter.setLayoutAlignParentTop((View)this.mboundView1, alignTop);
            SimpleBindingAdapter.setLayoutAlignParentBottom((View)this.mboundView1, alignBottom);
            SimpleBindingAdapter.setLayoutMarginRight((View)this.mboundView1, marginRight);
            KickerMatchLiveViewModel.setLeftMargin((View)this.mboundView1, marginLeft);
            SimpleBindingAdapter.setLayoutMarginTop((View)this.mboundView1, marginTop);
            SimpleBindingAdapter.setLayoutMarginBottom((View)this.mboundView1, marginBottom);
        }
        // Applies the fab values to mboundView3 in the same order as the club card block.
        if ((mDirtyFlags & 0x24L) != 0x0L) {
            SimpleBindingAdapter.setLayoutAlignParentRight((View)this.mboundView3, alignRight2);
            SimpleBindingAdapter.setLayoutAlignParentLeft((View)this.mboundView3, alignLeft2);
            SimpleBindingAdapter.setLayoutAlignParentTop((View)this.mboundView3, alignTop2);
            SimpleBindingAdapter.setLayoutAlignParentBottom((View)this.mboundView3, alignBottom2);
            SimpleBindingAdapter.setLayoutMarginRight((View)this.mboundView3, marginRight2);
            KickerMatchLiveViewModel.setLeftMargin((View)this.mboundView3, marginLeft2);
            SimpleBindingAdapter.setLayoutMarginTop((View)this.mboundView3, marginTop2);
            SimpleBindingAdapter.setLayoutMarginBottom((View)this.mboundView3, marginBottom2);
        }
    }
    
    @Nullable
    public TutorialOverlayParams getParamsClubCard() {
        return this.mParamsClubCard;
    }
    
    @Nullable
    public TutorialOverlayParams getParamsFab() {
        return this.mParamsFab;
    }
    
    @Nullable
    public TutorialOverlayParams getParamsMessage() {
        return this.mParamsMessage;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero mask means executeBindings still has work to do.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than OR-ing into it; 0x20 alone is enough because every
            // block tests it.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the slot given to updateRegistration. Returning true makes the base class schedule
        // a rebind, and unknown slots return false.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeParamsFab((TutorialOverlayParams)o, n2);
            }
            case 1: {
                return this.onChangeParamsMessage((TutorialOverlayParams)o, n2);
            }
            case 0: {
                return this.onChangeParamsClubCard((TutorialOverlayParams)o, n2);
            }
        }
    }
    
    /**
     * Property id 0 marks the whole object and sets 0x1. Id 28 sets only 0x8, which refreshes the
     * drawable. Any other id is ignored and returns false, so it causes no rebind.
     */
    private boolean onChangeParamsClubCard(final TutorialOverlayParams params, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeParamsMessage(final TutorialOverlayParams params, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Mirrors the club card handling, using 0x4 for id 0 and 0x10 for id 28.
     */
    private boolean onChangeParamsFab(final TutorialOverlayParams params, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (n == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    public void setParamsClubCard(@Nullable final TutorialOverlayParams mParamsClubCard) {
        // Registers the new object in slot 0 and detaches the listener from the previous one, so
        // only the current params can dirty this binding.
        this.updateRegistration(0, mParamsClubCard);
        this.mParamsClubCard = mParamsClubCard;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Tells observers that variable 72 changed; setVariable routes the same id to this setter.
        this.notifyPropertyChanged(BR.paramsClubCard);
        // Schedules executeBindings to apply the new values.
        super.requestRebind();
    }
    
    public void setParamsFab(@Nullable final TutorialOverlayParams mParamsFab) {
        this.updateRegistration(2, mParamsFab);
        this.mParamsFab = mParamsFab;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.paramsFab);
        super.requestRebind();
    }
    
    public void setParamsMessage(@Nullable final TutorialOverlayParams mParamsMessage) {
        this.mParamsMessage = mParamsMessage;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Ids 72, 74 and 73 go to the setters and the value is cast, so an object of the wrong
        // type throws ClassCastException. Any other id returns false so the caller knows the
        // variable is not part of this layout.
        boolean b = true;
        if (72 == n) {
            this.setParamsClubCard((TutorialOverlayParams)o);
        }
        else if (74 == n) {
            this.setParamsMessage((TutorialOverlayParams)o);
        }
        else if (73 == n) {
            this.setParamsFab((TutorialOverlayParams)o);
        }
        else {
            b = false;
        }
        return b;
    }
}
