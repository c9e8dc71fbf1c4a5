/*
 * Birthday push builder that only forwards the context and payload to
 * StandardNotificationPushBuilder. The inherited build() then gives the standard push with the
 * shared icon and no extra intent.
 */
package be.cymevel.appbusiness.features.notification.supporter;

import android.content.Context;

import be.cymevel.appbusiness.features.notification.StandardNotificationPushBuilder;
import be.cymevel.appbusiness.services.BusinessStandardGcmListenerService;

public class BirthDayNotificationPushBuilder extends StandardNotificationPushBuilder<BusinessStandardGcmListenerService.BirthDayNotification>
{
    public BirthDayNotificationPushBuilder(Context context,
                                           BusinessStandardGcmListenerService.BirthDayNotification typedNotification)
    {
        super(context, typedNotification);
    }
}
