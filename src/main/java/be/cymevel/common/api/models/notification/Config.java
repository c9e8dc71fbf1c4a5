package be.cymevel.common.api.models.notification;

/**
 * Configs for the notifications
 */
public class Config {

    /**
     * Gets the configurations of the notifications.
     *
     * @return Object containing the configurations.
     */
    public NotificationRegistration getConfigs() {
        return Configs;
    }

    /**
     * Sets the configurations of the notifications.
     *
     * @param configs Object containing the configurations.
     */
    public void setConfigs(NotificationRegistration configs) {
        Configs = configs;
    }

    /** Configurations of notifications. */
    private NotificationRegistration Configs;
}
