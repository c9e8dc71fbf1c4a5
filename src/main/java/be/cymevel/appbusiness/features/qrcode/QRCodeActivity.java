/*
 * Hosts a QR reader fragment built with a scan prompt, receives each decoded value and lets only
 * one request be pending at a time. The fragment registers itself through setCallback, and that
 * callback is used to show or hide its loader. requesting() sets isRequesting and stopRequesting()
 * clears it. The clearing happens only in onRequestSuccess or onRequestError, so every started
 * request must end in one of them before new scans are acted on. Errors that need an answer show a
 * short red snackbar.
 */
package be.cymevel.appbusiness.features.qrcode;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.Window;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;

import com.android.volley.VolleyError;

import java.util.Locale;

public class QRCodeActivity extends BaseBusinessActivity implements QRCodeReaderFragment.IQRCodeReaderFragmentAction{
	private static final String TAG = QRCodeActivity.class.getSimpleName();

	//region ///////////////// COMPONENTS  ////////////////
	private QRCodeReaderCallback callback;
	//endregion

	//region /////////////////// FIELDS ////////////////////
	protected String currentQRCode;
	private boolean isRequesting;
	//endregion

	//region ///////////////// LIFECYCLE  /////////////////
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Comes before super.onCreate because Window.requestFeature must be called before any
		// content is set on the window.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		super.onCreate(savedInstanceState);
	}
	@Override
	protected boolean allowDrawer() {
		return false;
	}

	@Override
	protected Fragment getFragment() {
		// The prompt id reaches the fragment as an argument, so overriding getScanText changes the
		// text shown over the camera.
		return QRCodeReaderFragment.newInstance(getScanText());
	}
	@StringRes
	protected int getScanText() {
		return R.string.kicker_qrcode_scan;
	}
	//endregion

	//region ///////////////////  CALLBACK /////////////////
	@Override
	public void onQRCodeReaded(String result) {
		Log.d(TAG, String.format(Locale.getDefault(), "onQRCodeReaded >> %s",result));
		// Updated even when the scan is then dropped, so this holds the latest value seen, not
		// necessarily the one being requested.
		currentQRCode = result;
		// Scans that arrive while a request is pending are ignored rather than queued.
		if(isRequesting) {
			Log.d(TAG, "onQRCodeReaded >> already a request");
			return;
		}
		executeRequest(result);
	}

	protected void executeRequest(String result){
		// Only enters the busy state; isRequesting stays true until onRequestSuccess or
		// onRequestError runs.
		requesting();
	}

	@Override
	public void onRequestSuccess(String requestTag, Object response, boolean fromCache) {
		super.onRequestSuccess(requestTag, response, fromCache);
		stopRequesting();

	}

	protected void requesting(){
		isRequesting = true;
		// The busy flag is set even when no callback is registered yet; only the loader update is
		// skipped.
		if(callback != null) callback.waitingWebRequest(true);
	}

	protected void stopRequesting(){
		isRequesting = false;
		if(callback != null) callback.waitingWebRequest(false);
	}

	@Override
	public void onRequestError(String requestTag, VolleyError error, boolean needAnswer) {
		super.onRequestError(requestTag, error, needAnswer);
		stopRequesting();

		// Busy state is already cleared above, so a silent error still lets the next scan through.
		if(!needAnswer) return;

		// No network response means no HTTP reply arrived. A reply with a status other than 400,
		// for example 500, shows no alert.
		if(error.networkResponse == null) {
			//api not responding
			this.showRedAlert(R.string.error_login_alert_title);

		} else if(error.networkResponse.statusCode == 400) {
			//wrong QR CODE
			this.showRedAlert(getWrongQRCodeText());
		}
	}

	private void showRedAlert(@StringRes int msg) {
		// Each step of the window, decor view and root view chain is checked, so no snackbar is
		// shown rather than failing when any part is missing.
		if(this.getWindow() != null && this.getWindow().getDecorView() != null && this.getWindow().getDecorView().getRootView() != null) {
			View rootView = this.getWindow().getDecorView().getRootView();
			provideRedSnackbar(rootView, msg)
					.show();
		}
	}

	protected @StringRes int getWrongQRCodeText() {
		return R.string.activation_wrong_qrcode;
	}

	@Override
	public void setCallback(QRCodeReaderCallback cb) {
		this.callback = cb;
	}

	// -----------------------------------------------------------------------------------------------------------------
	// #region INTERNAL HELPERS
	// -----------------------------------------------------------------------------------------------------------------
	private Snackbar provideRedSnackbar(View rootView, @StringRes int msg) {
		final Snackbar snackbar = Snackbar.make(rootView, msg, Snackbar.LENGTH_SHORT);
		snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.kicker_jupiler_red));
		return snackbar;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	//endregion
}
