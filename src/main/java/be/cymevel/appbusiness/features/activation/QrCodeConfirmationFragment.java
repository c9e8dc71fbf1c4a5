/*
 * Plays a bundled MP4 animation once inside a TextureView and closes the host activity with
 * RESULT_OK when the view model reports a click on the next button. init binds the view model,
 * with this fragment as its callback, and registers the fragment as the texture listener. Playback
 * starts from onSurfaceTextureAvailable, either when the surface first appears or from onResume
 * when the surface already exists. The single MediaPlayer field is replaced on every start and
 * released in onDestroy.
 */
package be.cymevel.appbusiness.features.activation;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.databinding.QrcodeConfirmationFragmentBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.abstracts.IFragmentAction;
import be.cymevel.appbusiness.viewmodel.activation.QRCodeConfirmationViewModel;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

@FragmentWithArgs
public class QrCodeConfirmationFragment extends BaseBindingFragment<QrcodeConfirmationFragmentBinding, IFragmentAction> implements TextureView.SurfaceTextureListener, QRCodeConfirmationViewModel.QRCodeConfirmationViewModelCallback {

    /**
     * Opened from the app's assets folder, so the name must match a file there exactly, extension
     * included.
     */
    private static final String VIDEO_FILE_NAME = "QR_Code_Scan_Animation_Transparent2.mp4";
    /**
     * Player bound to the current surface; null after onDestroy.
     */
    private MediaPlayer mMediaPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.qrcode_confirmation_fragment;
    }

    @Override
    protected void init(QrcodeConfirmationFragmentBinding binding) {
        // TextureView only draws in a hardware-accelerated window, so the flag is set here, before
        // the view is shown.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        QRCodeConfirmationViewModel viewModel = new QRCodeConfirmationViewModel();
        // The view model calls OnNextButtonClick on this fragment when its button is pressed.
        viewModel.SetCallback(this);
        binding.setViewModel(viewModel);

        mMediaPlayer = new MediaPlayer();
        binding.textureView.setSurfaceTextureListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The available callback fires only when the surface is created; when the view already has
        // one, as when coming back to this screen, playback is started by hand.
        if (mBinding.textureView.isAvailable()) {
            onSurfaceTextureAvailable(mBinding.textureView.getSurfaceTexture(), mBinding.textureView.getWidth(), mBinding.textureView.getHeight());
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Surface surfaceVideo = new Surface(surface);
        try {
            AssetFileDescriptor afd = getResources().getAssets().openFd(VIDEO_FILE_NAME);
            // Releases the previous player so a restart from onResume does not leave an older
            // instance holding the surface and decoder.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new MediaPlayer();
            try {
                mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                        afd.getLength());
            } finally {
                // The player keeps its own handle once setDataSource returns, so the asset
                // descriptor is closed right away, and also if setDataSource throws.
                afd.close();
            }
            mMediaPlayer.setSurface(surfaceVideo);
            mMediaPlayer.setLooping(false);
            // Returns at once; preparation finishes in the background and the prepared listener
            // below starts playback, a single pass because looping is off.
            mMediaPlayer.prepareAsync();

            // Play video when the media source is ready for playback.
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
            // Any failure, such as a missing asset or a bad player state, is only logged and the
            // view stays blank.
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells the TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onDestroy() {
        // Nulled after release so later code sees no player instead of a released one.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }

    // VIEW MODEL CALLBACK
    @Override
    public void OnNextButtonClick() {
        // The result is set before finish so the activity that launched this one receives
        // RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

}
