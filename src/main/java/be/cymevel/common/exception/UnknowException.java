/*
 * Checked exception that keeps the Volley error it wraps in a public field for callers to inspect.
 */
package be.cymevel.common.exception;

import com.android.volley.VolleyError;

public class UnknowException extends Exception {
    public VolleyError mVolleyError;
    public UnknowException(VolleyError volleyError){
        mVolleyError = volleyError;
    }
}
