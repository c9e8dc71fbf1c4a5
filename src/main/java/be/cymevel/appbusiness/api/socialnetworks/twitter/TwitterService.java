/*
 * Fetches tweets with an application-level token. AuthenticateApplication asks the standard
 * service for a token, stores it in private SharedPreferences and reports success, and getTweets
 * later puts that stored token into each search request. Both requests go onto the shared
 * VolleyManager queue. This object is itself the listener for tweet results and forwards them to
 * the ITwitterCallback. isLogged reports the Twitter SDK's active user session, which is separate
 * from the stored token.
 */
package be.cymevel.appbusiness.api.socialnetworks.twitter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import be.melnenix.oauthlibrary.volley.VolleyManager;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.common.api.models.twitter.TwitterToken;
import be.cymevel.common.api.requests.TwitterAuthenticateRequest;
import be.cymevel.common.api.requests.TwitterGetTweetsRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.Tweet;

import java.util.List;

public class TwitterService implements Response.Listener<List<Tweet>>, Response.ErrorListener {

    private static final String TAG = "TwitterService";

    private Context mContext;
    private ITwitterCallback mCallback;
    /**
     * Opened in the constructor, and it holds only the application token under KEY_TWITTER_TOKEN.
     */
    private SharedPreferences mSharedPreferences;

    private static final String FILE_KEY = "be.cymevel.appsupporter.twitter.preferences";
    private static final String KEY_TWITTER_TOKEN = "key_twitter_token";

    private boolean shouldGetTweetsAfterAuth = false;

    public TwitterService(Context context, ITwitterCallback callback){
        mCallback = callback;
        mContext = context;
        mSharedPreferences = mContext.getSharedPreferences(FILE_KEY, Context.MODE_PRIVATE);
    }

    public boolean isLogged(){
        TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
        return session != null;
    }

    public void AuthenticateApplication(){
        // On failure the stored token is left as it was; only success overwrites it.
        TwitterAuthenticateRequest twitterAuthenticateRequest = BusinessApplication.getInstance().getStandardService().applicationoAuthTwitter(
                new Response.Listener<TwitterToken>() {
                    @Override
                    public void onResponse(TwitterToken response) {
                        saveToken(response.access_token);
                        mCallback.onTwitterApplicationoAuthSuccess();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("Twitter", error.toString());
                        mCallback.onTwitterApplicationoAuthError();
                    }
                });

        VolleyManager.getInstance(mContext).addToRequestQueue(twitterAuthenticateRequest);
    }

    private void saveToken(String token){
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so getToken sees the new value right away.
        mSharedPreferences.edit().putString(KEY_TWITTER_TOKEN, token).apply();
    }

    private String getToken(){
        return mSharedPreferences.getString(KEY_TWITTER_TOKEN, null);
    }

    /**
     * Callers can check this before getTweets, which otherwise sends a null token when none was
     * stored.
     */
    public boolean hasTokenRegistred(){
        return (getToken() != null);
    }

    public void getTweets(String searchQuery, int nbTweets){
        // This object is passed as both listeners, so results arrive in onResponse and
        // onErrorResponse below.
        TwitterGetTweetsRequest twitterRequest =  BusinessApplication.getInstance().getStandardService().getTweets(this,this, getToken(), searchQuery, nbTweets);
        VolleyManager.getInstance(mContext).addToRequestQueue(twitterRequest);
    }

    @Override
    public void onResponse(List<Tweet> response) {
        mCallback.onTwitterTweetsReceived(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        mCallback.onTwitterTweetsNotReceived();
    }
}
