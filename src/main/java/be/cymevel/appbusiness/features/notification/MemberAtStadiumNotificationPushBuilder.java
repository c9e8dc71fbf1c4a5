/*
 * Builds the push for a member-at-stadium notification. It passes the context and typed payload to
 * the standard builder, which makes the NotificationPushBuilder with the common push icon.
 */
package be.cymevel.appbusiness.features.notification;

import android.content.Context;

import be.melnenix.notification.NotificationPushBuilder;
import be.cymevel.appbusiness.services.BusinessStandardGcmListenerService;

public class MemberAtStadiumNotificationPushBuilder extends StandardNotificationPushBuilder<BusinessStandardGcmListenerService.MemberAtStadiumNotification>
{
    public MemberAtStadiumNotificationPushBuilder(Context context, BusinessStandardGcmListenerService.MemberAtStadiumNotification typedNotification)
    {
        super(context, typedNotification);
    }

    /**
     * Returns exactly what the base class builds, so any change to
     * StandardNotificationPushBuilder.build shows up here unchanged.
     */
    public NotificationPushBuilder build()
    {
        // par defaut
        return super.build();
    }
}
