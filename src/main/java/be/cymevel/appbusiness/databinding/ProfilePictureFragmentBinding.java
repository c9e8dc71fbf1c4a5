/*
 * Binds the profile picture layout to a ProfilePictureViewModel, pushing the picture, the loader
 * visibility and three click listeners into the views. The constructor maps the inflated tree into
 * typed fields. setViewModel registers the model as observable source 0, and property changes set
 * bits in mDirtyFlags: 0x1 for the model as a whole, 0x2 for picture, 0x4 for loaderVisibility and
 * 0x8 for the full refresh requested by invalidateAll. executeBindings reads and clears those bits
 * under the object's lock, then updates only the views whose masks match. Every static inflate and
 * bind path ends at the constructor, after bind checks the root tag.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.login.ProfilePictureViewModel;

import com.makeramen.roundedimageview.RoundedImageView;
import com.wang.avi.AVLoadingIndicatorView;
import be.cymevel.appbusiness.BR;

public class ProfilePictureFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found only by id fill slots 6 to 8 of the bindings array. Slots 0 to 5 hold the
        // root and the views fed by expressions, whose tags the constructor clears.
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
    }
    // views
    @NonNull
    public final ImageButton editPicture;
    @NonNull
    public final Button finish;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Button ignore;
    @NonNull
    public final RoundedImageView imageView3;
    @NonNull
    public final AVLoadingIndicatorView loader;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView3;
    // variables
    @Nullable
    private ProfilePictureViewModel mViewModel;

    public ProfilePictureFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable sources this binding can watch. Only the view model
        // exists, at local id 0 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // 9 is the total slot count: the root, five bound views and the three id-only views
        // registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.editPicture = (ImageButton) bindings[3];
        // Only views fed by expressions get their tags cleared. guideline, guideline2 and
        // textView3 were found by id and keep theirs.
        this.editPicture.setTag(null);
        this.finish = (Button) bindings[4];
        this.finish.setTag(null);
        this.guideline = (Guideline) bindings[7];
        this.guideline2 = (Guideline) bindings[8];
        this.ignore = (Button) bindings[5];
        this.ignore.setTag(null);
        this.imageView3 = (RoundedImageView) bindings[1];
        this.imageView3.setTag(null);
        this.loader = (AVLoadingIndicatorView) bindings[2];
        this.loader.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView3 = (TextView) bindings[6];
        setRootTag(root);
        // invalidateAll sets only 0x8, which every mask in executeBindings includes (0xf, 0xb,
        // 0xd, 0x9). The first pass therefore resets every bound view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing loses nothing, because 0x8 already selects every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A fresh instance starts with all bits set, so it reports pending work until the
            // first executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 132: viewModel variable id
        if (132 == variableId) {
            // A null model is accepted and clears the bound values on the next pass. Any other
            // type under id 132 throws ClassCastException.
            setViewModel((ProfilePictureViewModel) variable);
        }
        else {
            // false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProfilePictureViewModel ViewModel) {
        // Moves the slot 0 listener from the old model to the new one, so changes on the old model
        // stop reaching onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in masks 0xb, 0xd and 0x9, so replacing the model refreshes the picture, the
            // loader and the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public ProfilePictureViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProfilePictureViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit and returns true when a rebind is needed. Example: a
     * picture change (75) sets 0x2, which only mask 0xb matches, so only the image is reloaded and
     * the listeners are left alone.
     */
    private boolean onChangeViewModel(ProfilePictureViewModel ViewModel, int fieldId) {
        // 0: all properties, 75: picture, 54: loaderVisibility
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String picturePicture = null;
        int loaderVisibilityLoaderVisibility = 0;
        android.view.View.OnClickListener viewModelOnImageChangeClickListener = null;
        android.view.View.OnClickListener viewModelOnFinishClickListener = null;
        be.cymevel.appbusiness.features.login.ProfilePictureViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnIgnoreClickListener = null;

        // 0xf covers all four bits. With none set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb = 0x8|0x2|0x1: the picture is reread on a full refresh, on a model swap or on a
            // picture change, but not on a loader-only change (0x4).
            if ((dirtyFlags & 0xbL) != 0) {
                // With a null model the locals keep their defaults (null picture, visibility 0,
                // which is View.VISIBLE, and null listeners), so the views are reset rather than
                // left with old values.
                if (viewModel != null) {
                    // read viewModel.picture
                    picturePicture = viewModel.getPicture();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loaderVisibility
                    loaderVisibilityLoaderVisibility = viewModel.getLoaderVisibility();
                }
            }
            // 0x9 = 0x8|0x1: no property id maps to the listeners, so they change only with the
            // model itself.
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onImageChangeClickListener
                    viewModelOnImageChangeClickListener = viewModel.onImageChangeClickListener();
                    // read viewModel.onFinishClickListener
                    viewModelOnFinishClickListener = viewModel.onFinishClickListener();
                    // read viewModel.onIgnoreClickListener
                    viewModelOnIgnoreClickListener = viewModel.onIgnoreClickListener();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.editPicture.setOnClickListener(viewModelOnImageChangeClickListener);
            this.finish.setOnClickListener(viewModelOnFinishClickListener);
            this.ignore.setOnClickListener(viewModelOnIgnoreClickListener);
            // imageView3 gets the same listener as editPicture, so tapping the picture acts like
            // the edit button.
            this.imageView3.setOnClickListener(viewModelOnImageChangeClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Both picturePicture and viewModel may be null here when no model is set.
            be.cymevel.appbusiness.features.login.ProfilePictureViewModel.loadImage(this.imageView3, picturePicture, viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // 0xd = 0x8|0x4|0x1, so the loader is updated on a full refresh, on a model swap or on
            // a loaderVisibility change.
            this.loader.setVisibility(loaderVisibilityLoaderVisibility);
        }
    }
    @NonNull
    public static ProfilePictureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfilePictureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates profile_picture_fragment and returns its binding, attaching the
        // result to root only when attachToRoot is true.
        return (ProfilePictureFragmentBinding)DataBindingUtil.<ProfilePictureFragmentBinding>inflate(inflater, be.cymevel.appbusiness.R.layout.profile_picture_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfilePictureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfilePictureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is still checked.
        return bind(inflater.inflate(be.cymevel.appbusiness.R.layout.profile_picture_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ProfilePictureFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfilePictureFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. A view from another layout, or one with no
        // tag, throws a RuntimeException that names the tag it found.
        if (!"layout/profile_picture_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfilePictureFragmentBinding(bindingComponent, view);
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
