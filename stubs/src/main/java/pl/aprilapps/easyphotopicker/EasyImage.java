// Stand-in for the unserved EasyImage 1.x photo picker (package pl.aprilapps.easyphotopicker): only the members this app calls.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks a picture from the gallery (ACTION_GET_CONTENT). handleActivityResult turns the result
 * intent's data (a file: or content: Uri) into a File for onImagePicked, or reports onCanceled
 * when the result is not OK. Results for other request codes are ignored.
 */
public class EasyImage {
    private static final int REQ_PICK_PICTURE = 0x3a1e;
    private static int lastType;

    public enum ImageSource { GALLERY }

    public static Configuration configuration(Context context) {
        return new Configuration();
    }

    public static void openChooserWithGallery(Activity activity, String chooserTitle, int type) {
        lastType = type;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(Intent.createChooser(pick, chooserTitle), REQ_PICK_PICTURE);
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callbacks) {
        if (requestCode != REQ_PICK_PICTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            callbacks.onCanceled(ImageSource.GALLERY, lastType);
            return;
        }
        try {
            callbacks.onImagePicked(toFile(data.getData(), activity), ImageSource.GALLERY, lastType);
        } catch (IOException e) {
            callbacks.onImagePickerError(e, ImageSource.GALLERY, lastType);
        }
    }

    private static File toFile(Uri uri, Context context) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = File.createTempFile("picked", ".jpg", context.getCacheDir());
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /** Settings of the 1.x API; nothing is saved to public folders here, so they are not kept. */
    public static class Configuration {
        public Configuration setImagesFolderName(String folderName) {
            return this;
        }

        public Configuration saveInRootPicturesDirectory() {
            return this;
        }

        public Configuration setCopyExistingPicturesToPublicLocation(boolean copy) {
            return this;
        }
    }
}
