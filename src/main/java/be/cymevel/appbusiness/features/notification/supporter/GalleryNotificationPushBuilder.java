/*
 * Gallery push builder with no behaviour of its own. The constructor passes the context and
 * payload up, and the inherited build() yields the standard NotificationPushBuilder with the app
 * icon.
 */
package be.cymevel.appbusiness.features.notification.supporter;

import android.content.Context;

import be.cymevel.appbusiness.features.notification.StandardNotificationPushBuilder;
import be.cymevel.appbusiness.services.BusinessStandardGcmListenerService;

public class GalleryNotificationPushBuilder extends StandardNotificationPushBuilder<BusinessStandardGcmListenerService.GalleryNotification>
{
    public GalleryNotificationPushBuilder(Context context,
                                          BusinessStandardGcmListenerService.GalleryNotification typedNotification)
    {
        super(context, typedNotification);
    }
}
