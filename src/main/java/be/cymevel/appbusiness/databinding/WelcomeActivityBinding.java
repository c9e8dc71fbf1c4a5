/*
 * Binds a layout to a LoginViewModel: click listeners on two buttons, the text of the language
 * button, the visibility of the other button, and a progress bar's visibility. setViewModel
 * registers the model and sets a dirty bit. Property notifications from the model set one bit per
 * property through onChangeViewModel. executeBindings takes a snapshot of the mask under the lock,
 * clears it, and updates only the views whose bits are set. The toolbar, image, text view and
 * plain view are exposed as fields but never bound.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.login.LoginViewModel;
import be.cymevel.appbusiness.BR;

public class WelcomeActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button button2;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final Button loginChangeLanguageButton;
    /**
     * Pending-work bits: 0x1 means a new model or a whole-object change, 0x2, 0x4 and 0x8 are
     * notifications for property ids 23, 16 and 56, and 0x10 is set by invalidateAll.
     */
    private long mDirtyFlags;
    @Nullable
    private LoginViewModel mViewModel;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final TextView textView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View view;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 4);
        WelcomeActivityBinding.sViewsWithIds.put(R.id.imageView2, 5);
        WelcomeActivityBinding.sViewsWithIds.put(R.id.view, 6);
        WelcomeActivityBinding.sViewsWithIds.put(R.id.textView, 7);
    }
    
    public WelcomeActivityBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Declares one observable slot, slot 0, used for the view model.
        super(dataBindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, WelcomeActivityBinding.sIncludes, WelcomeActivityBinding.sViewsWithIds);
        this.button2 = (Button)mapBindings[2];
        this.button2.setTag((Object)null);
        this.imageView2 = (ImageView)mapBindings[5];
        this.loginChangeLanguageButton = (Button)mapBindings[1];
        this.loginChangeLanguageButton.setTag((Object)null);
        (this.mboundView0 = (ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.progressBar2 = (ProgressBar)mapBindings[3];
        this.progressBar2.setTag((Object)null);
        this.textView = (TextView)mapBindings[7];
        this.toolbar = (Toolbar)mapBindings[4];
        this.view = (View)mapBindings[6];
        this.setRootTag(view);
        // Starts with mask 0x10. With a null model the first pass sets both listeners and the text
        // to null and both visibilities to 0, which is View.VISIBLE.
        this.invalidateAll();
    }
    
    @NonNull
    public static WelcomeActivityBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static WelcomeActivityBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Rejects any root lacking this layout's tag by throwing, rather than building a
        // mismatched binding.
        if ("layout/welcome_activity_0".equals(view.getTag())) {
            return new WelcomeActivityBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static WelcomeActivityBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static WelcomeActivityBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.welcome_activity, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static WelcomeActivityBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static WelcomeActivityBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (WelcomeActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.welcome_activity, viewGroup, b, dataBindingComponent);
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Copies and clears the mask together, so changes that arrive during the update are
            // kept for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LoginViewModel mViewModel = this.mViewModel;
        View.OnClickListener onLanguageClickListener = null;
        View.OnClickListener onSignInClickListener = null;
        String currentLanguage = null;
        int loadingVisiblity = 0;
        int buttonVisibility = 0;
        // 0x1F covers all five bits. Each inner test pairs 0x11 (new model or full invalidate)
        // with one property bit. Example: a property-56 change sets 0x8, which matches only 0x19,
        // so only the progress bar visibility is read and applied.
        if ((mDirtyFlags & 0x1FL) != 0x0L) {
            if ((mDirtyFlags & 0x19L) != 0x0L && mViewModel != null) {
                loadingVisiblity = mViewModel.getLoadingVisiblity();
            }
            if ((mDirtyFlags & 0x15L) != 0x0L && mViewModel != null) {
                buttonVisibility = mViewModel.getButtonVisibility();
            }
            if ((mDirtyFlags & 0x11L) != 0x0L && mViewModel != null) {
                // The listeners are plain fields that are read only under 0x11. A property
                // notification naming a single property therefore never re-reads them, while a
                // whole-object change does.
                onLanguageClickListener = mViewModel.onLanguageClickListener;
                onSignInClickListener = mViewModel.onSignInClickListener;
            }
            if ((mDirtyFlags & 0x13L) != 0x0L && mViewModel != null) {
                currentLanguage = mViewModel.getCurrentLanguage();
            }
        }
        if ((mDirtyFlags & 0x11L) != 0x0L) {
            this.button2.setOnClickListener(onSignInClickListener);
            this.loginChangeLanguageButton.setOnClickListener(onLanguageClickListener);
        }
        if ((mDirtyFlags & 0x15L) != 0x0L) {
            // The int from the model is passed straight to setVisibility, so it must be one of the
            // View visibility constants.
            this.button2.setVisibility(buttonVisibility);
        }
        if ((mDirtyFlags & 0x13L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.loginChangeLanguageButton, currentLanguage);
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            this.progressBar2.setVisibility(loadingVisiblity);
        }
    }
    
    @Nullable
    public LoginViewModel getViewModel() {
        return this.mViewModel;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeViewModel((LoginViewModel)o, n2);
            }
        }
    }
    
    private boolean onChangeViewModel(final LoginViewModel model, final int n) {
        // Property id 0 sets 0x1; ids 23, 16 and 56 set 0x2, 0x4 and 0x8. Other ids return false
        // and cause no rebind.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n == 23) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (n == 16) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (n == 56) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    public void setViewModel(@Nullable final LoginViewModel mViewModel) {
        // Moves the slot 0 listener from the previous model to this one, so notifications from the
        // old model are no longer received.
        this.updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers that variable 132 changed; setVariable routes the same id to this
        // setter.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Only id 132 is accepted, and the value is cast to LoginViewModel. Any other id returns
        // false, leaving the binding unchanged.
        boolean b = true;
        if (132 == n) {
            this.setViewModel((LoginViewModel)o);
        }
        else {
            b = false;
        }
        return b;
    }
}
