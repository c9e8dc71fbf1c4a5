package be.cymevel.common.api.models.notification;

/**
 * Notification registration.
 */
public class NotificationRegister {

    /**
     * Gets the registration id.
     *
     * @return Registration id.
     */
    public String getRegistrationId() {
        return RegistrationId;
    }

    /**
     * Sets the registration id.
     *
     * @param _registrationId Registration id.
     */
    public void setRegistrationId(String _registrationId) {
        RegistrationId = _registrationId;
    }

    /** Registration id. */
    private String RegistrationId;
}
