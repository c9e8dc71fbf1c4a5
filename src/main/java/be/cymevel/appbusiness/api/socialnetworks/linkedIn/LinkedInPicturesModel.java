package be.cymevel.appbusiness.api.socialnetworks.linkedIn;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The "picture-urls" collection of a LinkedIn profile: {"_total": n, "values": [url...]}.
 */
public class LinkedInPicturesModel implements Serializable {

    @SerializedName("_total")
    private int total;

    @SerializedName("values")
    private ArrayList<String> pictures;

    public int getTotal() {
        return total;
    }

    public ArrayList<String> getPictures() {
        return pictures;
    }
}
