package be.cymevel.common.api.models.notification;

import java.io.Serializable;

/**
 * Base notification registration config.
 */
public class StandardNotificationRegistrationConfig implements Serializable {
}
