/*
 * Builds the push for a loyalty change using only the standard builder. The payload type is
 * UserLoyaltyChanged, and the inherited build() produces the default NotificationPushBuilder with
 * the app icon.
 */
package be.cymevel.appbusiness.features.notification.supporter;

import android.content.Context;

import be.cymevel.appbusiness.features.notification.StandardNotificationPushBuilder;
import be.cymevel.appbusiness.services.BusinessStandardGcmListenerService;

public class UserLoyaltyChangedNotificationPushBuilder extends StandardNotificationPushBuilder<BusinessStandardGcmListenerService.UserLoyaltyChanged>
{
    public UserLoyaltyChangedNotificationPushBuilder(Context context,
                                                     BusinessStandardGcmListenerService.UserLoyaltyChanged typedNotification)
    {
        super(context, typedNotification);
    }
}
