/*
 * Month and year pair with getters only; both stay 0 unless something fills the fields directly.
 */
package be.cymevel.appbusiness.api.socialnetworks.linkedIn;

import java.io.Serializable;

public class LinkedInDate implements Serializable {

    private int month;
    private int year;

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
