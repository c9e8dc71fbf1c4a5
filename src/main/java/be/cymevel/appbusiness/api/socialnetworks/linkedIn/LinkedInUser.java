/*
 * Holds the LinkedIn profile fields that Gson reads from the API response, and picks the current
 * job among the listed positions.
 */
package be.cymevel.appbusiness.api.socialnetworks.linkedIn;

import java.io.Serializable;

public class LinkedInUser implements Serializable{
    private String firstName;
    private String lastName;
    private LinkedInPicturesModel pictureUrls;

    private LinkedInPositionObject positions;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public LinkedInPositionObject getPositions() {
        return positions;
    }

    public void setPositions(LinkedInPositionObject positions) {
        this.positions = positions;
    }

    /**
     * Returns null when there is no positions list or no entry flagged current. Otherwise the
     * first current entry is kept. Each later current entry replaces it when
     * isCurrentAccordingToDate accepts its start date against the kept one's.
     */
    public LinkedInPosition getCurrentPosition(){
        if(positions == null || positions.getValues() == null){
            return null;
        }

        LinkedInPosition currentLinkedInPosition = null;
        for(LinkedInPosition linkedInPosition : positions.getValues()){
            if(linkedInPosition.isCurrent()){
               if(currentLinkedInPosition == null){
                   currentLinkedInPosition = linkedInPosition;
                   continue;
               }
                if(isCurrentAccordingToDate(currentLinkedInPosition.getStartDate(), linkedInPosition.getStartDate())){
                    currentLinkedInPosition = linkedInPosition;
                }
            }
        }

        return currentLinkedInPosition;
    }

    private boolean isCurrentAccordingToDate(LinkedInDate against, LinkedInDate candidate){
        // The candidate wins with a later year, or with an equal or later year and an equal or
        // later month. Equal dates therefore favour the later list entry, and a later year with an
        // earlier month still wins through the first test.
        return (candidate.getYear() > against.getYear())
                || ((candidate.getYear() >= against.getYear()) && (candidate.getMonth() >= against.getMonth()));
    }

    public LinkedInPicturesModel getPictureUrls() {
        return pictureUrls;
    }

    public void setPictureUrls(LinkedInPicturesModel pictureUrls) {
        this.pictureUrls = pictureUrls;
    }
}
