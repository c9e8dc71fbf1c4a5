package be.cymevel.common.api;

public interface IClubCardService {

    /**
     * @return the return url to add credit
     */
    String getReturnUrlAddCredit();

}
