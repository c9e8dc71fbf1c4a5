package be.telnolix.libchromakey;

import android.graphics.Bitmap;

/** Callback when a picture is taken */
public interface GPUImagePictureCallback {
	/** On picture taken
	 * 
	 * @param bitmap
	 */
	public void onPictureTaken(Bitmap bitmap);
}
