package be.cymevel.appbusiness.features.greenkey;

import android.content.Intent;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Environment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.lang.reflect.Field;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.R;
import be.telnolix.libchromakey.DJMSurfaceView;
import be.telnolix.libchromakey.GPUImageManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GreenKeyActivityTest extends ClubTest {

    @Test
    public void theCameraKeysOutGreenAndHandsThePictureToTheScreen() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo(); // the device's back camera
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);

        GreenKeyActivity activity = launch(GreenKeyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GreenKeyActivity.class)).get();
        GreenKeyFragment fragment = (GreenKeyFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_content_frame);

        // the layout's styleable attributes: chroma key on green, default overlay
        DJMSurfaceView surface = fragment.getView().findViewById(R.id.surfaceView);
        assertTrue(surface.isChromaKeyFilter());
        assertArrayEquals(new float[]{0f, 1f, 0f}, surface.getColorToReplace(), 0f);
        assertEquals(android.R.drawable.ic_media_play, surface.getRefChromaKeyOverlay());
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
        assertEquals(GLSurfaceView.RENDERMODE_CONTINUOUSLY, surface.getRenderMode()); // live preview

        // nothing in the app offers the shutter: take the picture on the fragment's own manager
        Field field = GreenKeyFragment.class.getDeclaredField("mGPUImageManager");
        field.setAccessible(true);
        ((GPUImageManager) field.get(fragment)).takePicture();

        // the camera's frame went through the filters to the fragment, which keeps no file
        assertEquals(GLSurfaceView.RENDERMODE_WHEN_DIRTY, surface.getRenderMode());
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "MyCameraApp").exists());
    }
}
