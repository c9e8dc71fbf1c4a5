/*
 * Push builder for promotions with no code of its own. The inherited build() turns the payload's
 * notification into the standard push with the common icon.
 */
package be.cymevel.appbusiness.features.notification;

import android.content.Context;

import be.cymevel.appbusiness.services.BusinessStandardGcmListenerService;

public class PromotionNotificationPushBuilder extends StandardNotificationPushBuilder<BusinessStandardGcmListenerService.PromotionNotification>
{
    public PromotionNotificationPushBuilder(Context context, BusinessStandardGcmListenerService.PromotionNotification typedNotification)
    {
        super(context, typedNotification);
    }
}
