package be.melnenix.oauthlibrary.service;

import com.android.volley.VolleyError;

/**
 * Receives the results of EndlessServiceFragments, identified by the tag execute returned
 */
public interface ServiceFragmentWithIdListener<T> {

    void onSuccessResponse(String tag, T response);

    void onErrorResponse(String tag, Exception error);

    /**
     * @param showPopupError the fragment was asked to show an error popup
     * @param offline        the request failed for lack of connection and the no connection popup covers it
     */
    void onErrorResponse(String tag, VolleyError error, boolean showPopupError, boolean offline);
}
