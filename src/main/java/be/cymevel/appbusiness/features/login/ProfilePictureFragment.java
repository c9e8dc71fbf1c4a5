/*
 * Shows the profile picture screen through data binding and passes button clicks from its view
 * model up to the host activity. As the ProfilePictureCallback, it also receives the upload stages
 * from the host and turns them into loader and picture changes on the view model.
 */
package be.cymevel.appbusiness.features.login;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.databinding.ProfilePictureFragmentBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.abstracts.IFragmentAction;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.io.File;

/**
 * Implements both the view model's click callback and the host's upload callback, so it sits in
 * the middle of both directions.
 */
@FragmentWithArgs
public class ProfilePictureFragment extends BaseBindingFragment<ProfilePictureFragmentBinding, ProfilePictureFragment.ProfilePictureFragmentAction> implements ProfilePictureViewModel.ProfilePictureViewModelCallback, ProfilePictureCallback {
    /**
     * Optional; it stays null when the argument bundle has no picture key.
     */
    @Arg(required = false)
    String picture;

    ProfilePictureViewModel profilePictureViewModel;

    /**
     * A binding that already has a view model is refreshed instead of replaced, which keeps its
     * loading flags.
     */
    @Override
    protected void init(ProfilePictureFragmentBinding binding) {
        if (binding == null)
            return;

        profilePictureViewModel = binding.getViewModel();
        if (profilePictureViewModel == null) {
            profilePictureViewModel = new ProfilePictureViewModel(picture, this);
            binding.setViewModel(profilePictureViewModel);
        } else
            profilePictureViewModel.updateViewModel(picture, this);
    }

    @Override
    public void onEditImageClick() {
        // Clicks are dropped when no host action is attached.
        if (mFragmentAction != null)
            mFragmentAction.onEditImageClick();
    }

    @Override
    public void onIgnoreClick() {
        if (mFragmentAction != null)
            mFragmentAction.onIgnoreClick();
    }

    @Override
    public void onFinishClick() {
        if (mFragmentAction != null)
            mFragmentAction.onFinishClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.profile_picture_fragment;
    }

    public interface ProfilePictureFragmentAction extends IFragmentAction<ProfilePictureCallback> {
        void onEditImageClick();

        void onIgnoreClick();

        void onFinishClick();
    }

    /**
     * Left empty on purpose: the picked file is not shown, and the loader starts on
     * OnImageUploading.
     */
    @Override
    public void onImagePicked(File file) {
    }

    @Override
    public void onImageUploaded(String pictureUrl) {
        if (profilePictureViewModel != null) {
            // The loader is turned off before the new picture is set, which starts loading the
            // image in the view.
            profilePictureViewModel.loadingUpload(false);
            profilePictureViewModel.setPicture(pictureUrl);
        }
    }

    @Override
    public void OnImageUploading() {
        if (profilePictureViewModel != null)
            profilePictureViewModel.loadingUpload(true);
    }

    @Override
    public void onImageError() {
        if (profilePictureViewModel != null) {
            profilePictureViewModel.loadingUpload(false);
        }
    }
}
