/*
 * Fetches an image over HttpURLConnection on an AsyncTask, buffers all its bytes and decodes them
 * into a Bitmap. Progress, an error or the result goes to the listener given at construction, on
 * the UI thread. writeToDisk works separately and synchronously: it saves a Bitmap to a file and
 * reports the result to its own listener.
 */
package be.cymevel.common.utils.pictures;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a picture into a Bitmap in the background, and writes a Bitmap to a file.
 */
public class BasicImageDownloader {

    private final OnImageLoaderListener mImageLoaderListener;

    public BasicImageDownloader(OnImageLoaderListener listener) {
        mImageLoaderListener = listener;
    }

    public interface OnImageLoaderListener {
        void onError(ImageError error);

        void onProgressChange(int percent);

        void onComplete(Bitmap result);
    }

    public interface OnBitmapSaveListener {
        void onBitmapSaved();

        void onBitmapSaveError(ImageError error);
    }

    /**
     * Carries the failure reason to both listeners; when built from a cause, it takes over the
     * cause's message.
     */
    public static final class ImageError extends Throwable {
        public ImageError(String message) {
            super(message);
        }

        public ImageError(Throwable cause) {
            super(cause.getMessage(), cause);
        }
    }

    /**
     * @param displayProgress true to report the progress to the listener
     */
    public void download(final String imageUrl, final boolean displayProgress) {
        new AsyncTask<Void, Integer, Bitmap>() {
            // Set only on failure in doInBackground, and read in onPostExecute to pick the error
            // callback.
            private ImageError error;

            @Override
            protected Bitmap doInBackground(Void... params) {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(imageUrl).openConnection();
                    // The length is -1 when the server does not send one, and progress is then
                    // never reported.
                    int length = connection.getContentLength();
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        if (displayProgress && length > 0) {
                            // Reports the share of bytes received so far; after 8192 of 20000
                            // bytes this is 819200 / 20000 = 40.
                            publishProgress(out.size() * 100 / length);
                        }
                    }
                    in.close();
                    byte[] data = out.toByteArray();
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    // BitmapFactory returns null for data it cannot decode, which is reported as
                    // an error rather than an empty success.
                    if (bitmap == null) {
                        error = new ImageError("Not an image: " + imageUrl);
                    }
                    return bitmap;
                } catch (IOException e) {
                    error = new ImageError(e);
                    return null;
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                mImageLoaderListener.onProgressChange(values[0]);
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                // A null result always comes with an error set, either from an IOException or from
                // undecodable data.
                if (result == null) {
                    mImageLoaderListener.onError(error);
                } else {
                    mImageLoaderListener.onComplete(result);
                }
            }
        }.execute();
    }

    /**
     * Compresses the bitmap into the file (its folders are created), then calls the listener.
     */
    public static void writeToDisk(File imageFile, Bitmap image, OnBitmapSaveListener listener,
                                   Bitmap.CompressFormat format, boolean shouldOverwrite) {
        // An existing file is refused unless overwriting was asked for.
        if (imageFile.exists() && !shouldOverwrite) {
            listener.onBitmapSaveError(new ImageError("File already exists: " + imageFile));
            return;
        }
        File parent = imageFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            listener.onBitmapSaveError(new ImageError("Could not create " + parent));
            return;
        }
        // Quality 100 is passed for every format; for PNG, Bitmap.compress ignores it. Each
        // failure goes to onBitmapSaveError and ends the method before onBitmapSaved.
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            if (!image.compress(format, 100, out)) {
                listener.onBitmapSaveError(new ImageError("Could not compress the image into " + imageFile));
                return;
            }
        } catch (IOException e) {
            listener.onBitmapSaveError(new ImageError(e));
            return;
        }
        listener.onBitmapSaved();
    }
}
