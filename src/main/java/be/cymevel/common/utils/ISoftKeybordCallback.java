/*
 * Declares callbacks for the soft keyboard being shown and hidden.
 */
package be.cymevel.common.utils;

public interface ISoftKeybordCallback {
    void onSoftKeyboardShow();
    void onSoftKeyboardHide();
}
