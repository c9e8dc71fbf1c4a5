package be.telnolix.libchromakey;

import java.util.HashMap;

public class OrientationUtils {
	
	/** Tolerance in degrees around each side */
	public static int THRESHOLD = 30;
	
	/** Sides of the device */
	public enum Orientations {
			UP,
			DOWN,
			LEFT,
			RIGHT
	}
	
	/** Values for position on a 360 degree */
	private static HashMap<Orientations, Integer> mListOrientation;
	
	/** Gives the actual side of device 
	 * 
	 * @param orientation as int.
	 * @return the actual orientation as enum type: UP = portrait, LEFT = landscapeLeft, DOWN = portraitDown
	 * and RIGHT = landscapeRight, or null if none matches
	 */
	public static Orientations getActualOrientation(int orientation) {
		Orientations result = null;
		
		if (isLandscapeLeft(orientation)) {
			result = Orientations.LEFT;
		} 
		else if (isLandscapeRight(orientation)) {
			result = Orientations.RIGHT;
		}
		else if (isPortraitUp(orientation)) {
			result = Orientations.UP;

		}
		else if (isPortraitDown(orientation)) {
			result = Orientations.DOWN;

		}
		
		return result;
	}
	
	/** Return if the value given is LANDSCAPE LEFT
	 * 
	 * @param orientation Orientation to check on a 360 degree
	 * @return
	 */
	public static boolean isLandscapeLeft(int orientation) {
		return (orientation >= 270 - THRESHOLD 
				&& orientation <= 270 + THRESHOLD);
	}
	
	public static boolean isLandscapeRight(int orientation) {
		return (orientation >= 90 - THRESHOLD 
				&& orientation <= 90 + THRESHOLD);
	}
	
	public static boolean isPortraitUp(int orientation) {
		return (orientation >= 360 - THRESHOLD 
				&& orientation <= 360 
				|| orientation >= 0 
				&& orientation <= THRESHOLD);
	}
	
	public static boolean isPortraitDown(int orientation) {
		return (orientation >= 180 - THRESHOLD 
				&& orientation <= 180 + THRESHOLD);
	}
	
	private static void initKeyValuePairOrientation() {
		mListOrientation = new HashMap<OrientationUtils.Orientations, Integer>();
		
		mListOrientation.put(Orientations.UP, 0);
		mListOrientation.put(Orientations.RIGHT, 90);
		mListOrientation.put(Orientations.DOWN, 180);
		mListOrientation.put(Orientations.LEFT, 270);

	}

	public static HashMap<Orientations, Integer> getListOrientation() {
		if (mListOrientation == null) {
			initKeyValuePairOrientation();
		}
		
		return mListOrientation;
	}
}
