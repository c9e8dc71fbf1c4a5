/*
 * Hosts one SurfaceView filling the group and starts a CameraSource on it only when a start
 * request and a live surface both exist. start records the source and the request, and the surface
 * callback records availability. Both sides call startIfReady, which starts the source and clears
 * the request. stop and release forward to the source; release also drops it, so later calls do
 * nothing.
 */
package be.cymevel.appbusiness.utils.google_vision.ui.camera.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.vision.CameraSource;

import java.io.IOException;

/**
 * Shows the frames of a CameraSource on a SurfaceView; the source starts once the surface exists.
 */
public class CameraSourcePreview extends ViewGroup {
    private static final String TAG = "CameraSourcePreview";

    private final SurfaceView surfaceView;
    /**
     * Pending start request. Once the source starts it is cleared, so a surface recreated later
     * does not restart the source by itself.
     */
    private boolean startRequested;
    /**
     * Set and cleared only by the surface callbacks.
     */
    private boolean surfaceAvailable;
    private CameraSource cameraSource;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceAvailable = true;
                try {
                    startIfReady();
                } catch (IOException e) {
                    // The callback cannot throw IOException, so a failed start is only logged.
                    // startRequested stays true, and the next surfaceCreated tries again.
                    Log.e(TAG, "Could not start camera source.", e);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceAvailable = false;
            }
        });
        addView(surfaceView);
    }

    /**
     * @param overlay view drawn over the preview, may be null
     */
    public void start(CameraSource cameraSource, View overlay) throws IOException {
        this.cameraSource = cameraSource;
        startRequested = true;
        startIfReady();
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable) {
            // When reached through start, an IOException here propagates to start's caller.
            cameraSource.start(surfaceView.getHolder());
            startRequested = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child gets the group's full bounds in its own coordinates, so the preview
            // fills the view.
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
