/*
 * Builds the push for a member-online notification. The context and payload go to the standard
 * builder, whose build() gives the standard NotificationPushBuilder with the app's push icon.
 */
package be.cymevel.appbusiness.features.notification;

import android.content.Context;

import be.melnenix.notification.NotificationPushBuilder;
import be.cymevel.appbusiness.services.BusinessStandardGcmListenerService;

public class MemberOnlineNotificationPushBuilder extends StandardNotificationPushBuilder<BusinessStandardGcmListenerService.MemberOnlineNotification>
{
    public MemberOnlineNotificationPushBuilder(Context context, BusinessStandardGcmListenerService.MemberOnlineNotification typedNotification)
    {
        super(context, typedNotification);
    }

    /**
     * The result is the base builder's as is: no intent, action or priority is added for this
     * type.
     */
    public NotificationPushBuilder build()
    {
        // par defaut
        return super.build();
    }
}
