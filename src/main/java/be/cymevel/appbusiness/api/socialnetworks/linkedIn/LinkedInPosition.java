/*
 * Read-only position with title, current flag, start date and a nested company holding just a
 * name; without setters, the fields keep null or false unless filled directly.
 */
package be.cymevel.appbusiness.api.socialnetworks.linkedIn;

import java.io.Serializable;

/**
 * A position of a LinkedIn profile.
 */
public class LinkedInPosition implements Serializable {

    private String title;
    private boolean isCurrent;
    private LinkedInDate startDate;
    private Company company;

    public String getTitle() {
        return title;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public LinkedInDate getStartDate() {
        return startDate;
    }

    public Company getCompany() {
        return company;
    }

    /**
     * Static, so it serializes without a reference to an outer instance.
     */
    public static class Company implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }
}
