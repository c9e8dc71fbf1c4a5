/*
 * Holds the positions list that Gson fills from the values array of a LinkedIn profile;
 * LinkedInUser.getCurrentPosition reads it.
 */
package be.cymevel.appbusiness.api.socialnetworks.linkedIn;

import java.io.Serializable;
import java.util.ArrayList;

public class LinkedInPositionObject implements Serializable{

    private ArrayList<LinkedInPosition> values;

    public ArrayList<LinkedInPosition> getValues() {
        return values;
    }

    public void setValues(ArrayList<LinkedInPosition> values) {
        this.values = values;
    }
}
