/*
 * Holds four independent string values, one per field, which the only constructor sets together
 * and the setters change one at a time. There is no no-argument constructor, so any code that
 * creates one must supply all four values, even if some of them are null. GrantModel holds one of
 * these as its ShareAvailabilities.
 */
package be.cymevel.common.dagger.model;

public class ShareArray
{
    private String Facebook;
    private String Twitter;
    private String Postcard;
    private String DigitalSignage;

    public ShareArray(String facebook, String twitter, String postcard, String digitalSignage)
    {
        Facebook = facebook;
        Twitter = twitter;
        Postcard = postcard;
        DigitalSignage = digitalSignage;
    }

    public String getFacebook() {
        return Facebook;
    }

    public void setFacebook(String facebook) {
        Facebook = facebook;
    }

    public String getTwitter() {
        return Twitter;
    }

    public void setTwitter(String twitter) {
        Twitter = twitter;
    }

    public String getPostcard() {
        return Postcard;
    }

    public void setPostcard(String postcard) {
        Postcard = postcard;
    }

    public String getDigitalSignage() {
        return DigitalSignage;
    }

    public void setDigitalSignage(String digitalSignage) {
        DigitalSignage = digitalSignage;
    }
}
