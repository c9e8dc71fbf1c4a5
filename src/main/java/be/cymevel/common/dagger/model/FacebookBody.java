/*
 * Holds an access token and a message to send together. The constructor replaces a null or empty
 * message with a fixed default text, while setMessage stores any value exactly as given.
 */
package be.cymevel.common.dagger.model;

import android.text.TextUtils;

public class FacebookBody
{
    private String AccessToken;

    private String Message;

    public FacebookBody(String accessToken, String message)
    {
        AccessToken = accessToken;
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

    public String getMessage()
    {
        return Message;
    }

    public void setMessage(String message)
    {
        Message = message;
    }
}
