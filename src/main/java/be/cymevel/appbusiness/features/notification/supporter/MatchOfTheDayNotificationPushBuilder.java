/*
 * Match-of-the-day push builder that relies wholly on StandardNotificationPushBuilder.
 * Construction stores the context and payload, and the inherited build() wraps the payload's
 * notification with the common icon.
 */
package be.cymevel.appbusiness.features.notification.supporter;

import android.content.Context;

import be.cymevel.appbusiness.features.notification.StandardNotificationPushBuilder;
import be.cymevel.appbusiness.services.BusinessStandardGcmListenerService;

public class MatchOfTheDayNotificationPushBuilder extends StandardNotificationPushBuilder<BusinessStandardGcmListenerService.MatchOfTheDayNotification>
{
    public MatchOfTheDayNotificationPushBuilder(Context context,
                                                BusinessStandardGcmListenerService.MatchOfTheDayNotification typedNotification)
    {
        super(context, typedNotification);
    }
}
