/*
 * Thin wrapper over the android.hardware.Camera API, copying each camera's facing and orientation
 * into a plain holder object.
 */
package be.telnolix.libchromakey;

import android.app.Activity;
import android.hardware.Camera;

/** Opens the device cameras and tells which way each one faces. */
public class CameraHelper {

	private final Activity mActivity;

	public CameraHelper(Activity activity) {
		mActivity = activity;
	}

	public Camera openCamera(int id) {
		return Camera.open(id);
	}

	/**
	 * Fills the caller's holder rather than returning one, so a single instance can be reused
	 * across camera ids.
	 */
	public void getCameraInfo(int cameraId, CameraInfo2 cameraInfo) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, info);
		cameraInfo.facing = info.facing;
		cameraInfo.orientation = info.orientation;
	}

	/**
	 * Holds the same facing and orientation values that Camera.CameraInfo reports.
	 */
	public static class CameraInfo2 {
		public int facing;
		public int orientation;
	}
}
