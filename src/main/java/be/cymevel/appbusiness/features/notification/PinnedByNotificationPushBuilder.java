/*
 * Builds the push for a pinned-by notification. It forwards the context and payload to the
 * standard builder and takes its default output unchanged.
 */
package be.cymevel.appbusiness.features.notification;

import android.content.Context;

import be.melnenix.notification.NotificationPushBuilder;
import be.cymevel.appbusiness.services.BusinessStandardGcmListenerService;

public class PinnedByNotificationPushBuilder extends StandardNotificationPushBuilder<BusinessStandardGcmListenerService.PinnedByNotification>
{
    public PinnedByNotificationPushBuilder(Context context, BusinessStandardGcmListenerService.PinnedByNotification typedNotification)
    {
        super(context, typedNotification);
    }

    /**
     * Nothing is chained onto super.build(), so this type gets no content intent of its own and no
     * extra actions.
     */
    public NotificationPushBuilder build()
    {
        // par defaut
        return super.build();
    }
}
