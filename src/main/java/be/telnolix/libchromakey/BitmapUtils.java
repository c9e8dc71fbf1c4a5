/*
 * Decodes drawable resources into downsampled bitmaps, retrying with coarser sampling after
 * running out of memory, and produces rotated copies of bitmaps.
 */
package be.telnolix.libchromakey;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

public class BitmapUtils {
	
	 public static Bitmap loadBitmapSafety(int resId, Context context) {
		return loadBitmapSafety(resId, 2, 1, context);
	}
	
	 public static Bitmap loadBitmapSafety(int resId, int factor, Context context) {
		return loadBitmapSafety(resId, 2, factor, context);
	}
	
	/** Decodes the resource, retrying with a bigger sample factor when memory runs out */
	private static Bitmap loadBitmapSafety(int resId, int sampleSize, int factor, Context context) {
		
		Bitmap result = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The decoder keeps one pixel in every sampleSize*factor along each axis; factor 1 gives
		// 2, halving width and height.
		options.inSampleSize = sampleSize * factor;
		
		try {
			result =  BitmapFactory.decodeResource(context.getResources(), resId, options);
		} catch (OutOfMemoryError e) {
			if (factor < 4) {
				// Retries through the public overload, so the sample size becomes 2*(factor+2):
				// starting at factor 1 gives 2, then 6, then 10, after which null is returned.
				result =loadBitmapSafety(resId, factor + 2, context);
			}
		}
		catch (Exception e) {
			// Any other decoding failure also yields null.
			result = null;
		}
			
		return result;
		
	}

	public static Bitmap rotateBitmap(Bitmap bitmap, float orientation) {
		
		Matrix matrix = new Matrix();
		matrix.postRotate(orientation);

		// With a 90 degree rotation the new bitmap swaps width and height; the last argument turns
		// on filtering.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);
	}
}
