/*
 * Declares the notification registration type whose configuration is
 * BusinessNotificationRegistrationConfig.
 */
package be.cymevel.appbusiness.preferences;

import be.cymevel.common.api.models.notification.StandardNotificationRegistration;

public class BusinessNotificationRegistration extends StandardNotificationRegistration<BusinessNotificationRegistrationConfig> {
}
