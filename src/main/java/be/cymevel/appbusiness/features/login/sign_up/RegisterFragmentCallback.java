/*
 * Declares what RegisterFragment must handle beyond the generic action callback: a LinkedIn
 * profile result or error, and a dialog dismissal.
 */
package be.cymevel.appbusiness.features.login.sign_up;

import android.content.DialogInterface;

import be.cymevel.appbusiness.api.socialnetworks.linkedIn.LinkedInUser;
import be.cymevel.appbusiness.features.abstracts.IFragmentActionCallback;

import com.linkedin.platform.errors.LIApiError;

public interface RegisterFragmentCallback extends IFragmentActionCallback {

    void onSuccessLinkedInUserInfos(LinkedInUser user);

    void onDismissDialog(DialogInterface dialog);

    void onErrorLinkedInUserInfos(LIApiError error);
}
