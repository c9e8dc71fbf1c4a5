package be.telnolix.libchromakey;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.Surface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

/** Class which inherits of GPUImage methods
 * 
 * This class is the manager between the library and the user. the goal is to make easy the usage 
 * of the surface view customized
 * 
 *
 */
public class GPUImageManager extends GPUImage {

	private static final String TAG = "GPUIMageManager";
	
	/** activity used for the manager */
	private Activity mActivity;
	
	/** The main element (preview) of this view */
	private DJMSurfaceView mDJMSurfaceView;
	
	/** Boolean which says if selfie mode is activate or not */
	private boolean mIsSelfieMode = false;
	
	/** Helper used to open the camera and read its informations */
	private CameraHelper mCameraHelper;
	
	/** Contains the camera loaded (only use for camera stuff like pause, resume and switching) */
	private CameraLoader mCamera;
	
	/** used for determine the real orientation of camera */
	private int mCameraOrientation;
	
	/** Callback when a picture is taken */
	private GPUImagePictureCallback mPictureCallBack;
	
	/** Container of filters for FilterGroup*/
	private List<GPUImageFilter> mImagesFilters;
	
	/** Contain a bitmap overlay that will be used for chroma key */
	private Bitmap mChromaKeyOverlay;
	
	/** chromakey filter */
	GPUImageChromaKeyBlendFilterHack mChromaKeyBlendFilter;
	
	/** Group of filters. Needed if we want some others filters */
	private GPUImageFilterGroup mFilterGroup;
	
	/** stock the last orientation */
	private OrientationUtils.Orientations mLastOrientation;
	
	
	/** listener to manage the orientation of the device */
	private OrientationEventListener orientationListener;
	
	/** MEDIA TYPE IMAGE */
	private static final int MEDIA_TYPE_IMAGE = 0;
 	
	/** MEDIA TYPE VIDEO */
	private static final int MEDIA_TYPE_VIDEO = 1;
 	
	/** KEY used for selfie mode */
	public static final String KEY_IS_SELFIE_MODE = "selfie_mode";
	
	/** The default constructor
	 * 
	 * @param activity
	 * @param djmSurfaceView
	 * @param callBack
	 * @param isSelfieMode
	 */
 	public GPUImageManager(Activity activity, DJMSurfaceView djmSurfaceView, GPUImagePictureCallback callBack, boolean isSelfieMode) {
		super(activity);
		 
		mPictureCallBack = callBack;
		 
		mActivity = activity;
		 
		mDJMSurfaceView = djmSurfaceView;
		 
		mIsSelfieMode = isSelfieMode;
		
		mCameraHelper = new CameraHelper(mActivity);
		
		mCamera = new CameraLoader();
		
		if (mDJMSurfaceView.isChromaKeyFilter()) {
			mChromaKeyOverlay = BitmapUtils.loadBitmapSafety(mDJMSurfaceView.getRefChromaKeyOverlay(), 2, mActivity);
		}
		
		handleOrientation();
		
		activate();
	}
 	
 	/** Handles orientations of device to determine the previous orientation and
 	 * rotate the chroma key overlay when the orientation changes
 	 * 
 	 */
 	private void handleOrientation() {
 		
 		//Actual orientation
 		mLastOrientation = OrientationUtils.Orientations.UP; 

 		orientationListener = new OrientationEventListener(mActivity, SensorManager.SENSOR_DELAY_UI) {
 			
			@Override
            public void onOrientationChanged(int orientation) {
				
				if (mDJMSurfaceView.isChromaKeyFilter()) {
									
					OrientationUtils.Orientations actualOrientation = OrientationUtils.getActualOrientation(orientation);
					
					if (actualOrientation != null && actualOrientation != mLastOrientation) {
						
						float valueRotateImage = OrientationUtils.getListOrientation().get(mLastOrientation) - OrientationUtils.getListOrientation().get(actualOrientation);
	
						//Update orientation of chroma key overlay
						mChromaKeyOverlay = BitmapUtils.rotateBitmap(mChromaKeyOverlay, valueRotateImage);
										
						mLastOrientation = actualOrientation;
						
						setFilters();
					}
				}
			}
		};

 		 
 		orientationListener.enable();
 	}
	
	private void activate() {
		 
		// set the view
		setGLSurfaceView(mDJMSurfaceView);
		 
		//Configure filters with surface view attributes
		setFilters();
	 }
	
	/** Manages camera on preview and take the picture.
	 * 
	 * The image is rotated by the camera orientation (plus 180 degrees in selfie mode)
	 * before the filters are applied.
     */
	public void takePicture() {
		
		//Take picture and manage orientation
		mCamera.mCameraInstance.takePicture(null, null, new Camera.PictureCallback() {
			
			@Override
			public void onPictureTaken(byte[] data, Camera camera) {
				
				// Reset filter
				setFilters();
				
				// Render only on request
				mDJMSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

				//Decode data into bitmap
				Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
	            
				Matrix matrix = new Matrix();
				int rotation = mIsSelfieMode ? mCameraOrientation + 180 : mCameraOrientation;
				matrix.postRotate(rotation);
				
				Bitmap resultImage =  Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
				 
				if (mPictureCallBack == null) {
					GPUImageManager.this.onPictureTaken(getBitmapWithFilterApplied(resultImage));
				} else {
					mPictureCallBack.onPictureTaken(getBitmapWithFilterApplied(resultImage));
				}
			}

		});
		 
	}
	

	/** Save the image taken with filters applied
	 * 
	 * @param bitmap The bitmap contains the image to save
	 */
	private void onPictureTaken(Bitmap bitmap) {
        
        File pictureFile = getOutputMediaFile(MEDIA_TYPE_IMAGE);

        if (pictureFile == null){
        	Log.d(TAG, "Error creating media file, check storage permissions: ");
            return;
        }

        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d(TAG, "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d(TAG, "Error ACCESSING FILE: " + e.getMessage());
        } 
    }

    /** Create a File for saving an image or video 
    */
    private static  File getOutputMediaFile(int type){

    	//Path to Public folder
    	File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
    	  Environment.DIRECTORY_PICTURES), "MyCameraApp");

    	//Create folder if not exist
        if (!mediaStorageDir.exists()){
            if (!mediaStorageDir.mkdirs()){
                Log.d("MyCameraApp", "failed to create directory");
                
                return null;
            }
        }

        File mediaFile = null;
        
        //Create a media file name
    	String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    	
        if (type == MEDIA_TYPE_IMAGE){
        	mediaFile = new File(
            		mediaStorageDir.getPath() + File.separator 
            		+ "IMG_"
            		+ timeStamp + ".png");
        } else if(type == MEDIA_TYPE_VIDEO) {
        	mediaFile = new File(
            		mediaStorageDir.getPath() + File.separator 
            		+ "VID_"
            		+ timeStamp + ".mp4");
        } else {
        	return null;
        }

        return mediaFile;
    }
 
	
	
	/** Loads camera and make a resume
	 * 
	 */
	public void resume() {
		orientationListener.enable();
		mCamera.onResume();
	}
	
	/** loads camera and make a pause
	 * 
	 */
	public void pause() {
		orientationListener.disable();
		mCamera.onPause();
	}
	
	/** Set the filters.
	 * 
	 */
	public void setFilters() {
		mImagesFilters = new ArrayList<GPUImageFilter>();
		
		//Default brightness
		mImagesFilters.add(new GPUImageBrightnessFilter());
		
		if (mDJMSurfaceView.isChromaKeyFilter()) {
			setChromaKeyFilter();
		}
		
		//Create filter group with filters selected
		mFilterGroup = new GPUImageFilterGroup(mImagesFilters);
		
		setFilter(mFilterGroup);
	}
	
	/** Set Chroma key filter, buid with filters to execute chroma key algorythm
	 * 
	 * This method will create a object to display a filter and build it with overlay and attributes
	 * collected on the GUI.
	 * 
	 */
	private void setChromaKeyFilter() {
		
		//Create instance of filter
		mChromaKeyBlendFilter = new GPUImageChromaKeyBlendFilterHack();
		
		//Set attributes		
		mChromaKeyBlendFilter.setSmoothing(mDJMSurfaceView.getSmoothingChromaKey());
		mChromaKeyBlendFilter.setThresholdSensitivity(mDJMSurfaceView.getThresholdSensitivityChromaKey());
		float[] color = mDJMSurfaceView.getColorToReplace();
		mChromaKeyBlendFilter.setColorToReplace(color[0], color[1], color[2]);

		//Set the overlay
		mChromaKeyBlendFilter.setBitmap(mChromaKeyOverlay);
		
		mImagesFilters.add(mChromaKeyBlendFilter);
	}
	
	/** Switches the camera displayed by relaunching the activity with the other selfie mode
	 */
	public void  switchCamera() {
		Bundle extras = new Bundle();
		extras.putBoolean(KEY_IS_SELFIE_MODE, !mIsSelfieMode);
		
		Intent intent = new Intent(mActivity, mActivity.getClass());
		intent.putExtras(extras);
		
		mActivity.finish(); //destroy the activity to be relaunch after

		mActivity.startActivity(intent);
	}
	
	/** Class that manage the camera by setting parameters
	 * 
	 *
	 */
	private class CameraLoader {
		private int mCurrentCameraId = 0;
		private Camera mCameraInstance;
		private boolean mFlipHorizontal;
		
		private Camera.Parameters mParameters;
		
		public CameraLoader(){
			mCurrentCameraId = mIsSelfieMode ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
		}
		
		public void onResume() {
			mDJMSurfaceView.getHolder().addCallback(mDJMSurfaceView);
			setUpCamera();
		}
		
		public void onPause() {
			releaseCamera();
		}
		
		private void setUpCamera() {
			mCameraInstance = getCameraInstance();            
			if (mCameraInstance == null) {
				return;
			}
			mParameters = mCameraInstance.getParameters();
			
			setPreviewSize(mParameters);
			
			setFocusMode();
			
			mCameraInstance.setParameters(mParameters);
			
    		setOrientation();
    		
    		GPUImageManager.this.setUpCamera(mCameraInstance, mCameraOrientation, false, mFlipHorizontal);
		}
		
		/** Set the focus mode to continuous 
		 */
		private void setFocusMode() {
			if (mParameters.getSupportedFocusModes().contains(
				Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
			     mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
			}
		}
		
		/** Set camera preview size
		 * @param params Camera parameters used to be set after selecting preview
		 *  size
		 * @return Params filled with set preview size (no image
		 *  modification)
		 */
		private Camera.Parameters setPreviewSize(Camera.Parameters params) {
			List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();
			Camera.Size previewSize = previewSizes.get(0);
			   
			for (Camera.Size option : previewSizes) {
			   	if (option.width > 0 && option.height > 0) {
					   if (previewSize == null || 
							   option.height > previewSize.height ||
							   option.width > previewSize.width) {
						   previewSize = option;
					   }
				   }
			}
			   
			params.setPreviewSize(previewSize.width, previewSize.height);
			return params;
		}
		
		/** Set the good orientation of the camera device 
		 * 
		 * The image is flipped horizontally when the camera faces front.
		 */
		private void setOrientation() {
			CameraHelper.CameraInfo2 cameraInfo = new CameraHelper.CameraInfo2();
			
			//Get informations about camera that are used (front or back)
    		mCameraHelper.getCameraInfo(mCurrentCameraId, cameraInfo);
    		mFlipHorizontal = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    		
    		switch (mActivity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
            	mCameraOrientation = 90;
                break;
            case Surface.ROTATION_90:
            	mCameraOrientation = 0;
                break;
            case Surface.ROTATION_180:
            	mCameraOrientation = 270;
                break;
            case Surface.ROTATION_270:
            	mCameraOrientation = 180;
                break;
            }
    		
			mCameraInstance.setDisplayOrientation(mCameraOrientation);

		}
		
		/** Releases the camera and clean related data. */
		private void releaseCamera() {
			mDJMSurfaceView.getHolder().removeCallback(mDJMSurfaceView);
			if (mCameraInstance == null) {
				return;
			}
	        mCameraInstance.setPreviewCallback(null);
	        mCameraInstance.release();
	        mCameraInstance = null;
	        mParameters = null;
		}
		
		/** A safe way to get an instance of the Camera object.
		 * 
		 * @return the opened camera, or null if it could not be opened
		 */
		public Camera getCameraInstance() {
			Camera camera = null;
	        try {
	        	camera = mCameraHelper.openCamera(mCurrentCameraId);
	        } 
	        catch (Exception e) {
	        	e.printStackTrace();
	        }
	        return camera;
		}
	}
}
