/*
 * Extends the editable profile with account data the profile lacks: id, picture, language, a list
 * of pinned user ids and a verified flag, each behind a plain getter and setter.
 */
package be.cymevel.appbusiness.api.models.account;

import java.util.ArrayList;

/**
 * Response of GET/POST/PUT B2B/Account: the profile plus the account's own data.
 */
public class UserB2BInfoBindingModel extends UserB2BProfileBindingModel {
    private String Id;
    private String Picture;
    private String Language;
    private ArrayList<String> PinUserIds;
    private boolean IsVerified;

    public UserB2BInfoBindingModel() {
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    /**
     * Returns the stored list itself, not a copy, so changes by the caller alter this model; it is
     * null until set.
     */
    public ArrayList<String> getPinUserIds() {
        return PinUserIds;
    }

    public void setPinUserIds(ArrayList<String> pinUserIds) {
        PinUserIds = pinUserIds;
    }

    public boolean isVerified() {
        return IsVerified;
    }

    public void setVerified(boolean verified) {
        IsVerified = verified;
    }
}
