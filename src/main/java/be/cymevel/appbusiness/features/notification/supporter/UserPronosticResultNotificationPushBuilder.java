/*
 * Pronostic-result push builder that defers wholly to StandardNotificationPushBuilder.
 * Construction stores the context and payload, and the inherited build() returns the standard push
 * with the common icon.
 */
package be.cymevel.appbusiness.features.notification.supporter;

import android.content.Context;

import be.cymevel.appbusiness.features.notification.StandardNotificationPushBuilder;
import be.cymevel.appbusiness.services.BusinessStandardGcmListenerService;

public class UserPronosticResultNotificationPushBuilder extends StandardNotificationPushBuilder<BusinessStandardGcmListenerService.UserPronosticResultNotification>
{
    public UserPronosticResultNotificationPushBuilder(Context context,
                                                      BusinessStandardGcmListenerService.UserPronosticResultNotification typedNotification)
    {
        super(context, typedNotification);
    }
}
