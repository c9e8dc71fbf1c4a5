/*
 * Holds the bindable state of the QR reader screen: a prompt resolved from a string id and a
 * loader visibility. setTextId and setLoaderVisibility store a value and raise the matching data
 * binding property change, so bound views refresh. The loader is shown or hidden only through
 * setLoading.
 */
package be.cymevel.appbusiness.features.qrcode;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.annotation.StringRes;
import android.view.View;
import be.cymevel.appbusiness.BR;

public class QRCodeReaderViewModel extends BaseObservable {

	//region //////////  COMPONENTS  //////////////
	protected Context context;
	protected QRCodeReaderCallback callback;
	//endregion

	//region //////////// FIELDS  ///////////////
	@Bindable
	int loaderVisibility;
	protected boolean loop;
	@Bindable
	String text;
	private
	@StringRes
	int textId;

	//endregion

	//region /////// Builder  //////////
	public QRCodeReaderViewModel(Context context, @StringRes int textId, QRCodeReaderCallback callback) {
		this.context = context;
		this.setTextId(textId);
		this.callback = callback;
		// Starts with the loader hidden (GONE) and notified before any binding exists.
		this.setLoading(false);

		this.loop = false;

	}
	//endregion

	//region ////////////// CLICKS EVENTS /////////////////
	private void onQRCodeRead(String result) {
		if(callback != null) callback.onQRCodeReaded(result);
	}
	//endregion

	//region ///////////// BINDABLE //////////////
	// TEXT ID
	public int getTextId() {
		return textId;
	}

	public void setTextId(int textId) {
		this.textId = textId;
		// generated data binding property id
		notifyPropertyChanged(BR.text);
	}

	// TEXT
	public String getText() {
		// Resolved on every read, so context must be non-null; an id that is not a string resource
		// makes getString throw Resources.NotFoundException.
		return context.getString(this.textId);
	}

	// LOADER
	public int getLoaderVisibility() {
		return loaderVisibility;
	}

	private void setLoaderVisibility(int visibility) {
		this.loaderVisibility = visibility;
		// generated data binding property id
		notifyPropertyChanged(BR.loaderVisibility);
	}

	public void setLoading(boolean isLoading) {
		// For example, setLoading(true) stores View.VISIBLE and setLoading(false) stores
		// View.GONE, so the loader frees its space in the layout rather than becoming INVISIBLE.
		setLoaderVisibility(isLoading ? View.VISIBLE : View.GONE);
	}
	//endregion
}
