/*
 * Carries an access token, its secret and a message as one object. As in FacebookBody, the
 * constructor replaces a null or empty message with a fixed default text, while setMessage stores
 * whatever it is given, including null or empty.
 */
package be.cymevel.common.dagger.model;

import android.text.TextUtils;

public class TwitterBody
{
    private String AccessToken;

    private String AccessTokenSecret;

    private String Message;

    public TwitterBody(String accessToken, String accessTokenSecret, String message)
    {
        AccessToken = accessToken;
        AccessTokenSecret = accessTokenSecret;
        Message = TextUtils.isEmpty(message) ? "Example Football Club" : message;
    }

    public String getAccessToken()
    {
        return AccessToken;
    }

    public void setAccessToken(String accessToken)
    {
        AccessToken = accessToken;
    }

    public String getAccessTokenSecret()
    {
        return AccessTokenSecret;
    }

    public void setAccessTokenSecret(String accessTokenSecret)
    {
        AccessTokenSecret = accessTokenSecret;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
