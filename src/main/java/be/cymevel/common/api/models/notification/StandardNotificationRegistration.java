package be.cymevel.common.api.models.notification;

import be.melnenix.notification.models.registration.AbstractNotificationRegistration;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Notification configuration.
 */
public class StandardNotificationRegistration<TConfig extends StandardNotificationRegistrationConfig> extends AbstractNotificationRegistration
        implements Serializable, Cloneable {

    /**
     * Gets the configurations of the notifications.
     *
     * @return Object containing the configurations.
     */
    public TConfig getConfigs() {
        return Configs;
    }

    /**
     * Sets the configurations of the notifications.
     *
     * @param _configs Object containing the configurations.
     */
    public void setConfigs(TConfig _configs) {
        Configs = _configs;
    }

    /**
     * Gets the version of the application.
     *
     * @return Version of the application.
     */
    public String getVersion() {
        return Version;
    }

    /**
     * Sets the version of the application.
     *
     * @param _version Version of the application.
     */
    public void setVersion(String _version) {
        Version = _version;
    }

    /**
     * Gets the platform of the device that its registered for notifications.
     *
     * @return Platform of the device.
     */
    public Platform getPlatform() {
        return Platform;
    }

    /**
     * Sets the platform of the device that its registered for notifications.
     *
     * @param _platform Platform of the device.
     */
    public void setPlatform(Platform _platform) {
        Platform = _platform;
    }

    /**
     * Gets the language of the mobile application.
     *
     * @return Language of the mobile application.
     */
    public String getLanguage() {
        return Language;
    }

    /**
     * Sets the language of the mobile application.
     *
     * @param _language Language of the mobile application.
     */
    public void setLanguage(String _language) {
        Language = _language;
    }

    /**
     * Gets the username of the notifications.
     *
     * @return Username of the notifications.
     */
    public String getUserName() {
        return UserName;
    }

    /**
     * Sets the username of the notifications.
     *
     * @param _userName Username of the notifications.
     */
    public void setUserName(String _userName) {
        UserName = _userName;
    }

    /**
     * Configurations of notifications.
     */
    private TConfig Configs;

    /**
     * Version of the mobile application.
     */
    private String Version;

    /**
     * Platform of the device that is registered for notifications.
     */
    private Platform Platform;

    /**
     * Language for the mobile application.
     */
    private String Language;

    /**
     * Username for notifications.
     */
    private String UserName;

    /**
     * Notification registration platform.
     */
    public enum Platform {
        GCM,
        APNS,
        MPNS,
        WNS
    }

    public StandardNotificationRegistration() {

    }

    public StandardNotificationRegistration(StandardNotificationRegistration<TConfig> copy) {

        super(copy);
        setUserName(copy.getUserName());
        setConfigs(copy.getConfigs());
        setPlatform(copy.getPlatform());
        setLanguage(copy.getLanguage());
        setVersion(copy.getVersion());
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public void loadFromJson(String _value) {
        // read as its own class, whose type argument gives the configs their type (else a stored copy fails to load)
        final StandardNotificationRegistration<TConfig> notificationRegistration = new Gson().fromJson(_value, getClass());

        setPnsId(notificationRegistration.getPnsId());
        setVersion(notificationRegistration.getVersion());
        setLanguage(notificationRegistration.getLanguage());
        setPlatform(notificationRegistration.getPlatform());
        setConfigs(notificationRegistration.getConfigs());
        setUserName(notificationRegistration.getUserName());
    }

    @Override
    public StandardNotificationRegistration clone() {
        return (StandardNotificationRegistration) super.clone();
    }
}
