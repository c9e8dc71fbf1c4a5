package be.cymevel.common.api;

public class ClubCardService implements IClubCardService {

    //region Attributes

    private static ClubCardService sInstance;

    //endregion Attributes

    /**
     * @return the instance
     */
    public static ClubCardService getInstance() {
        if (sInstance == null) {
            sInstance = new ClubCardService();
        }
        return sInstance;
    }

    //region Getters and Setters

    @Override
    public String getReturnUrlAddCredit() {
        return "/CardTopUp";
    }

    //endregion Getters and Setters

}
