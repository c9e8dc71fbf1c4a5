package be.cymevel.appbusiness.features.qrcode;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.databinding.QrcodeReaderFragmentBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.abstracts.IFragmentAction;
import be.cymevel.appbusiness.utils.google_vision.ui.camera.camera.CameraSourcePreview;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;

public class QRCodeReaderFragment<U extends QRCodeReaderFragment.IQRCodeReaderFragmentAction> extends BaseBindingFragment<QrcodeReaderFragmentBinding, U> implements QRCodeReaderCallback {
	private static final String TAG = QRCodeReaderFragment.class.getSimpleName();
	public static final int RC_HANDLE_GMS = 9001;

	// -----------------------------------------------------------------------------------------------------------------
	// #region Constants
	// -----------------------------------------------------------------------------------------------------------------
	public static final int RC_HANDLE_CAMERA_PERM = 2;
	public static final String KEY_TEXT_ID = "key_text_id";

	// -----------------------------------------------------------------------------------------------------------------
	// #region Components
	// -----------------------------------------------------------------------------------------------------------------
	private CameraSource cameraSource;

	// -----------------------------------------------------------------------------------------------------------------
	// #region Fields
	// -----------------------------------------------------------------------------------------------------------------
	private QRCodeReaderViewModel viewModel;
	private boolean showPermissionError = false;

	// -----------------------------------------------------------------------------------------------------------------
	// #region Interfaces
	// -----------------------------------------------------------------------------------------------------------------
	public interface IQRCodeReaderFragmentAction extends IFragmentAction<QRCodeReaderCallback> {
		public void onQRCodeReaded(String result);
	}

	public static <T extends IQRCodeReaderFragmentAction> QRCodeReaderFragment<T> newInstance(@StringRes int textId) {
		QRCodeReaderFragment fragment = new QRCodeReaderFragment();
		// Supply textId input as an argument.
		Bundle args = new Bundle();
		args.putInt(KEY_TEXT_ID, textId);
		fragment.setArguments(args);
		return fragment;
	}

	// -----------------------------------------------------------------------------------------------------------------
	// #region PUBLIC HELPERS
	// -----------------------------------------------------------------------------------------------------------------
	public CameraSourcePreview getPreview() {
		if(mBinding != null) {
			return mBinding.preview;
		} else {
			return null;
		}
	}

	public MultiProcessor.Factory<Barcode> getTrackerFactory() {

		return new MultiProcessor.Factory<Barcode>() {
			@Override
			public Tracker<Barcode> create(Barcode barcode) {
				return new Tracker<Barcode>() {
					@Override
					public void onNewItem(int id, Barcode item) {
						super.onNewItem(id, item);
						onQRCodeReaded(item.displayValue);
					}
				};
			}
		};
	}
	//endregion

	//region ////////////// LIFECYCLE /////////////////
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkCameraPermission();
	}

	@Override
	public void onResume() {
		super.onResume();
		startCameraSource();
		showSnackbarError(this.showPermissionError);
	}

	@Override
	public void onPreCreate() {
		super.onPreCreate();
		viewModel = new QRCodeReaderViewModel(getContext(), getArguments().getInt(KEY_TEXT_ID), this);
	}

	@Override
	protected void init(QrcodeReaderFragmentBinding binding) {
		mBinding.setViewModel(viewModel);
	}

	@Override
	public void onPause() {
		super.onPause();
		stopCameraSource();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		destroyCameraSource();
	}
	//endregion

	//region /////////////// INTERINAL: PRIVATE METHODES /////////////////////
	private void destroyCameraSource() {
		if (getPreview() != null) {
			getPreview().release();
		}
	}

	private void stopCameraSource() {
		if (getPreview() != null) {
			getPreview().stop();
		}
	}
	//endregion

	//region //////////////// CAMERA/PREVIEW BUILD //////////////////////
	/**
	 * Creates the camera.  Note that this uses a higher resolution in comparison
	 * to other detection examples to enable the barcode detector to detect small barcodes
	 * at long distances.
	 */
	@SuppressLint("InlinedApi")
	private void createCameraSource(boolean autoFocus) {

		Context context = getContext();

		// A barcode detector is created to track barcodes.  An associated multi-processor instance
		// is set to receive the barcode detection results, track the barcodes, and maintain
		// graphics for each barcode on screen.  The factory is used by the multi-processor to
		// create a separate tracker instance for each barcode.
		BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context).build();

		MultiProcessor.Builder<Barcode> mProcBuilder = new MultiProcessor.Builder<>(getTrackerFactory());
		barcodeDetector.setProcessor(mProcBuilder.build());

		if (!barcodeDetector.isOperational()) {
			// Note: The first time that an app using the barcode or face API is installed on a
			// device, GMS will download a native libraries to the device in order to do detection.
			// Usually this completes before the app is run for the first time.  But if that
			// download has not yet completed, then the above call will not detect any barcodes
			// and/or faces.
			//
			// isOperational() can be used to check if the required native libraries are currently
			// available.  The detectors will automatically become operational once the library
			// downloads complete on device.
			Log.w(TAG, "Detector dependencies are not yet available. Download it");

			// Check for low storage.  If there is low storage, the native library will not be
			// downloaded, so detection will not become operational.
			IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
			boolean hasLowStorage = this.getActivity().registerReceiver(null, lowstorageFilter) != null;

			if (hasLowStorage) {
				Toast.makeText(getContext(), getString(R.string.activation_google_detector_error_low_storrage), Toast.LENGTH_LONG).show();
				Log.w(TAG, getString(R.string.activation_google_detector_error_low_storrage));
			}
		}

		// Creates the camera.  Note that this uses a higher resolution in comparison
		// to other detection examples to enable the barcode detector to detect small barcodes
		// at long distances.
		cameraSource = new CameraSource.Builder(getContext(), barcodeDetector)
				.setFacing(CameraSource.CAMERA_FACING_BACK)
				.setRequestedPreviewSize(1600, 1024)
				.setRequestedFps(30.0f)
				.setAutoFocusEnabled(autoFocus)
				.build();
	}

	/**
	 * Starts or restarts the camera source, if it exists.
	 */
	@SuppressLint("MissingPermission")
	private void startCameraSource() throws SecurityException {
		// check that the device has play services available.
		int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
				getContext());
		if (code != ConnectionResult.SUCCESS) {
			Dialog dlg =
					GoogleApiAvailability.getInstance().getErrorDialog(this.getActivity(), code, RC_HANDLE_GMS);
			dlg.show();
		}

		if (cameraSource != null) {
			try {
				getPreview().start(cameraSource, null);
			} catch (IOException e) {
				Log.e(TAG, "Unable to start camera source.", e);
				cameraSource.release();
				cameraSource = null;
			}
		}
	}
	// ***************************************************************************************
	public int getCollapsedTopBarHeight() {
		int heightDp = 0;
		int[] textSizeAttr = new int[]{R.attr.actionBarSize};

		TypedArray a = getContext().obtainStyledAttributes(textSizeAttr);
		heightDp = a.getDimensionPixelSize(0, -1);

		a.recycle();
		return heightDp;
	}

	//region ///////////// PERMISSIONS /////////////////////
	/**
	 * Creates the camera source if the camera permission is granted,
	 * otherwise requests the permission.
	 */
	private void checkCameraPermission() {
		if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
				== PackageManager.PERMISSION_GRANTED) {
			createCameraSource(true);
		} else {
			requestCameraPermission();
		}
	}

	/**
	 * Requests the camera permission from the user.
	 */
	private void requestCameraPermission() {

		String[] permissions = new String[]{Manifest.permission.CAMERA};

		Log.w(TAG, "Camera permission is not granted. Requesting permission");

		requestPermissions(permissions, RC_HANDLE_CAMERA_PERM);
	}
	//endregion

	private Snackbar snackbar;

	private void showSnackbarError(boolean show) {
		if (show) {
			if (mBinding != null) {
				if (snackbar == null) {
					snackbar = Snackbar.make(mBinding.getRoot(), R.string.activation_access_camera_alert_message_android, Snackbar.LENGTH_INDEFINITE)
									   .setAction(android.R.string.ok, listener);
				}
				snackbar.show();
			}
			showPermissionError = true;
		} else {
			showPermissionError = false;
			if (snackbar != null) {
				snackbar.dismiss();
			}
		}
	}

	View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			requestCameraPermission();
		}
	};

	/**
	 * Callback for the result from requesting permissions. This method
	 * is invoked for every call on {@link #requestPermissions(String[], int)}.
	 * <p>
	 * <strong>Note:</strong> It is possible that the permissions request interaction
	 * with the user is interrupted. In this case you will receive empty permissions
	 * and results arrays which should be treated as a cancellation.
	 * </p>
	 *
	 * @param requestCode  The request code passed in {@link #requestPermissions(String[], int)}.
	 * @param permissions  The requested permissions. Never null.
	 * @param grantResults The grant results for the corresponding permissions
	 *                     which is either {@link PackageManager#PERMISSION_GRANTED}
	 *                     or {@link PackageManager#PERMISSION_DENIED}. Never null.
	 * @see #requestPermissions(String[], int)
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			createCameraSource(true);
			showSnackbarError(false);
		} else {
			showSnackbarError(true);
		}
	}
	// ***************************************************************************************
	//endregion

	//region //////////////// CALLBACK //////////////////////
	@Override
	public void onQRCodeReaded(String result) {
		if (mFragmentAction != null) {
			mFragmentAction.onQRCodeReaded(result);
		}
	}

	@Override
	public void waitingWebRequest(boolean isBusy) {
		if (viewModel != null) viewModel.setLoading(isBusy);
	}

	//region ////////////// BASE ABSTRACT ////////////////
	@Override
	protected
	@LayoutRes
	int getLayoutId() {
		return R.layout.qrcode_reader_fragment;
	}
	//endregion

}
