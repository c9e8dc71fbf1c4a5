package be.telnolix.libchromakey;

import android.content.Context;
import android.content.res.TypedArray;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

/** Extends the GL surface view of the OpenGL ES library of the Android SDK.
 * 
 * Reads the chroma key settings from the view attributes.
 * 
 *
 */
public class DJMSurfaceView extends GLSurfaceView implements SurfaceHolder.Callback {
	
	private static final String TAG = "DJMSurfaceView";
	
	/** Contains the value for each attributes */
	private TypedArray mListAttributes;
	
	/**
	 * The constructor
	 */
	public DJMSurfaceView(Context context) {
		super(context);
		
		init(null);
	}
	
	/**
	 * The default constructor
	 * @param context
	 * @param attrs
	 */
	public DJMSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		init(attrs);
	}

	/** Initialization of global variables
	 * 
	 * @param attrs
	 */
	private void init(AttributeSet attrs) {
		//Get attributes from view
		mListAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.DJMSurfaceView);
	}
	
	/**	Return true if filter is a chromakey or not
	 * 
	 * @return
	 */
	public boolean isChromaKeyFilter() {		
		
		return mListAttributes.getBoolean(R.styleable.DJMSurfaceView_is_chroma_key, false);
	}
	
	/** Get the reference of the chroma key overlay. 
	 *
	 * @return android.R.drawable.ic_media_play if no overlay is set.
	 */
	public int getRefChromaKeyOverlay() {
		return mListAttributes.getResourceId(R.styleable.DJMSurfaceView_overlay_chroma_key, android.R.drawable.ic_media_play);
	}
	
	/**
	 * @return The smoothing of chromakey filter
	 */
	public float getSmoothingChromaKey() {
		return mListAttributes.getFloat(R.styleable.DJMSurfaceView_smoothing_chroma_key, 0.1f);
	}
	
	/**
	 * @return The threshold sensitivity
	 */
	public float getThresholdSensitivityChromaKey() {
		return mListAttributes.getFloat(R.styleable.DJMSurfaceView_threshold_sensitivity_chroma_key, 0.4f);
	}
	
	
	/** Returns the color used for the color to replace 
	 * 
	 * @return the color (float[3]). 0:Red, 1: Green, 2:Blue 
	 */
	public float[] getColorToReplace() {
		
		float result[] = null;
		
		//Get the color from the reference
		int c = mListAttributes.getResourceId(R.styleable.DJMSurfaceView_color_to_replace_chroma_key, R.color.green);
		
		 
		int color = getResources().getColor(c);
		
		//Create tab of float with rgb of the color
		result = new float[3];
		result[0] = (color >> 16 & 0xff) / 255f; //Get Red
		result[1] = (color >> 8 & 0xff) / 255f; //Get green
		result[2] = (color >> 0 & 0xff) / 255f; //Get blue
		
		return result;
	}
	
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
 
    	setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
    	       resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
}
