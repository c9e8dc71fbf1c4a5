/*
 * Plain holder for an access token string and the token type that comes with it.
 */
package be.cymevel.common.api.models.twitter;

public class TwitterToken {

    public String access_token;
    public String token_type;

}
