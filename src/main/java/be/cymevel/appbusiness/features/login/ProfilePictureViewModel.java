/*
 * Observable state behind the profile picture layout: the picture URL, a loader visibility drawn
 * from two flags, and click listeners that pass on to a ProfilePictureViewModelCallback. The
 * loadImage binding adapter loads the picture with Picasso and sets the picture-loading flag
 * during the load. The upload flag is set from the fragment through loadingUpload.
 */
package be.cymevel.appbusiness.features.login;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.annotation.Nullable;
import android.view.View;

import be.cymevel.appbusiness.R;
import be.cymevel.common.utils.PictureUrlUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import be.cymevel.appbusiness.BR;

public class ProfilePictureViewModel extends BaseObservable {

    /**
     * Changing it through setPicture notifies BR.picture, which lets the binding run loadImage
     * again.
     */
    @Bindable
    String picture;

    @Bindable
    int loaderVisibility;
    ProfilePictureViewModelCallback callback;
    /**
     * True while Picasso is loading the shown picture.
     */
    boolean loadingPicture;
    /**
     * True while an upload is in progress.
     */
    boolean uploading;


    public ProfilePictureViewModel(@Nullable String picture, ProfilePictureViewModelCallback callback) {
        // Goes through updateViewModel, so a new instance notifies the picture change just as a
        // refresh does.
        updateViewModel(picture, callback);
    }

    public void setPicture(String picture) {
        this.picture = picture;
        notifyPropertyChanged(BR.picture);
    }

    public String getPicture() {
        return picture;
    }

    /**
     * Each call returns a new listener that reads callback when clicked, so a later
     * updateViewModel still redirects the clicks.
     */
    public View.OnClickListener onImageChangeClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null)
                    callback.onEditImageClick();
            }
        };
    }

    public View.OnClickListener onIgnoreClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null)
                    callback.onIgnoreClick();
            }
        };
    }
    public View.OnClickListener onFinishClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null)
                    callback.onFinishClick();
            }
        };
    }

    /**
     * Runs when the image or viewModel attribute changes. It turns the picture-loading flag on
     * before the request and off on either success or error, so the loader never sticks after a
     * failed load.
     */
    @BindingAdapter({"image", "viewModel"})
    public static void loadImage(RoundedImageView roundedImageView, String picture, final ProfilePictureViewModel viewModel) {
        viewModel.loadingPicture(true);

        Picasso.with(roundedImageView.getContext())
                .load(PictureUrlUtils.completeUrlPicture(picture, roundedImageView.getMeasuredWidth(), roundedImageView.getMeasuredHeight()))
                .noPlaceholder()
                .error(R.drawable.default_men_avatar)
                .into(roundedImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        viewModel.loadingPicture(false);
                    }

                    @Override
                    public void onError() {
                        viewModel.loadingPicture(false);
                    }
                });

    }

    public void updateViewModel(String picture, ProfilePictureViewModelCallback callback) {
        this.callback = callback;
        setPicture(picture);
    }

    /**
     * Both setters notify BR.loaderVisibility, because the getter derives it from both flags.
     */
    public void loadingUpload(boolean loading) {
        uploading = loading;
        notifyPropertyChanged(BR.loaderVisibility);
    }

    public void loadingPicture(boolean loading) {
        loadingPicture = loading;
        notifyPropertyChanged(BR.loaderVisibility);
    }

    public int getLoaderVisibility() {
        // Visible while either flag is true; for example, an upload in progress with the picture
        // already loaded still gives VISIBLE, and only both false gives GONE.
        boolean visible = uploading || loadingPicture;

        return visible ? View.VISIBLE : View.GONE;
    }

    public interface ProfilePictureViewModelCallback {
        void onEditImageClick();
        void onIgnoreClick();
        void onFinishClick();
    }
}
