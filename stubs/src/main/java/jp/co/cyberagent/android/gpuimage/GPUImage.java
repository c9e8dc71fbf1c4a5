// Stand-in for the unserved GPUImage 1.x library (package jp.co.cyberagent.android.gpuimage): only the members this app calls.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;

/** No OpenGL rendering: the view, filter and camera are only kept, and filtered bitmaps are plain copies. */
public class GPUImage {
    private GLSurfaceView glSurfaceView;
    private GPUImageFilter filter;
    private Camera camera;

    public GPUImage(Context context) {
    }

    public void setGLSurfaceView(GLSurfaceView view) {
        glSurfaceView = view;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public void setUpCamera(Camera camera, int degrees, boolean flipHorizontal, boolean flipVertical) {
        this.camera = camera;
    }

    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
