/*
 * Runs a GPUImageManager over the DJMSurfaceView in the greenkey_fragment layout. The manager is
 * built when the view is created, with this fragment as its picture callback and with the
 * selfie-mode flag, and the fragment's resume and pause are passed on to it. The flag arrives as a
 * fragment argument packed by GreenKeyFragmentBuilder.
 */
package be.cymevel.appbusiness.features.greenkey;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.telnolix.libchromakey.DJMSurfaceView;
import be.telnolix.libchromakey.GPUImageManager;
import be.telnolix.libchromakey.GPUImagePictureCallback;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.abstracts.BaseFragmentArgs;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

@FragmentWithArgs
public class GreenKeyFragment extends BaseFragmentArgs implements GPUImagePictureCallback {
    private DJMSurfaceView mDJMSurfaceView;
    private GPUImageManager mGPUImageManager;

    /**
     * Read only when the manager is built in initViews, so setmSelfieModeByDefault must set it
     * before onCreateView runs.
     */
    @Arg
    private boolean mSelfieModeByDefault;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.greenkey_fragment, container, false);

        initViews(view);

        return view;
    }

    private void initViews(final View view) {
        mDJMSurfaceView = (DJMSurfaceView) view.findViewById(R.id.surfaceView);
        mGPUImageManager = new GPUImageManager(getActivity(), mDJMSurfaceView, this, mSelfieModeByDefault);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mGPUImageManager exists here because onCreateView creates it, and the fragment lifecycle
        // runs onCreateView before onResume.
        mGPUImageManager.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mGPUImageManager.pause();
    }

    public void setmSelfieModeByDefault(boolean mSelfieModeByDefault) {
        this.mSelfieModeByDefault = mSelfieModeByDefault;
    }

    @Override
    public void onPictureTaken(Bitmap bitmap) {
    }
}
