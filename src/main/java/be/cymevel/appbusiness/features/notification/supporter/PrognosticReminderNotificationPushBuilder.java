/*
 * Builds the prognostic-reminder push purely through the base class. The context and payload are
 * stored there, and the inherited build() makes the standard push with no added intent or action.
 */
package be.cymevel.appbusiness.features.notification.supporter;

import android.content.Context;

import be.cymevel.appbusiness.features.notification.StandardNotificationPushBuilder;
import be.cymevel.appbusiness.services.BusinessStandardGcmListenerService;

public class PrognosticReminderNotificationPushBuilder extends StandardNotificationPushBuilder<BusinessStandardGcmListenerService.PrognosticReminderNotification>
{
    public PrognosticReminderNotificationPushBuilder(Context context,
                                                     BusinessStandardGcmListenerService.PrognosticReminderNotification typedNotification)
    {
        super(context, typedNotification);
    }
}
