/*
 * Callback for sending scanned QR results and toggling a busy state.
 */
package be.cymevel.appbusiness.features.qrcode;

import be.cymevel.appbusiness.features.abstracts.IFragmentActionCallback;

public interface QRCodeReaderCallback extends IFragmentActionCallback {
	void onQRCodeReaded(String result);
	void waitingWebRequest(boolean isBusy);
}
