/*
 * Receives the outcomes of LinkedInService: a success and a failure method for sign-in, carrying
 * the access token, and a pair for loading the profile.
 */
package be.cymevel.appbusiness.api.socialnetworks.linkedIn;

import com.linkedin.platform.errors.LIApiError;
import com.linkedin.platform.errors.LIAuthError;

public interface ILinkedInCallback {
    void onLinkedInConnectionSuccess(String accessToken);

    void onLinkedInConnectionFailure(LIAuthError error);

    void onLinkedInUserInfosSuccess(LinkedInUser linkedInUser);

    void onLinkedInUserInfosFailure(LIApiError apiError);
}
