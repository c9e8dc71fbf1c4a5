/*
 * Receives TwitterService results: the tweets or a failure to get them, and whether the
 * application token was obtained.
 */
package be.cymevel.appbusiness.api.socialnetworks.twitter;

import com.twitter.sdk.android.core.models.Tweet;

import java.util.List;

public interface ITwitterCallback {
    void onTwitterTweetsReceived(List<Tweet> tweets);
    void onTwitterTweetsNotReceived();

    void onTwitterApplicationoAuthSuccess();
    void onTwitterApplicationoAuthError();
}
