/*
 * Builds a news push by reusing the standard builder and setting only its content intent. A tap
 * then opens the news item whose id the typed payload carries.
 */
package be.cymevel.appbusiness.features.notification;

import android.content.Context;

import be.melnenix.notification.NotificationPushBuilder;
import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.services.BusinessStandardGcmListenerService;

public class NewsNotificationPushBuilder extends StandardNotificationPushBuilder<BusinessStandardGcmListenerService.NewsNotification>
{
    public NewsNotificationPushBuilder(Context context, BusinessStandardGcmListenerService.NewsNotification typedNotification)
    {
        super(context, typedNotification);
    }

    public NotificationPushBuilder build()
    {
        return super.build().setContentIntent(ApplicationController.getNewsPendingIntent(mContext, getTypedNotification().getNewsId()));
    }
}
