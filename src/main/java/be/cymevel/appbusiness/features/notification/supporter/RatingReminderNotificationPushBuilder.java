/*
 * Rating-reminder push builder that adds nothing of its own. The constructor forwards to
 * StandardNotificationPushBuilder, whose build() wraps the payload's notification with the shared
 * push icon.
 */
package be.cymevel.appbusiness.features.notification.supporter;

import android.content.Context;

import be.cymevel.appbusiness.features.notification.StandardNotificationPushBuilder;
import be.cymevel.appbusiness.services.BusinessStandardGcmListenerService;

public class RatingReminderNotificationPushBuilder extends StandardNotificationPushBuilder<BusinessStandardGcmListenerService.RatingReminderNotification>
{
    public RatingReminderNotificationPushBuilder(Context context,
                                                 BusinessStandardGcmListenerService.RatingReminderNotification typedNotification)
    {
        super(context, typedNotification);
    }
}
