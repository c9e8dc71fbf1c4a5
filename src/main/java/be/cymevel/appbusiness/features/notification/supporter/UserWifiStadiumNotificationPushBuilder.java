/*
 * Push builder for the UserWifiStadium payload with no code of its own. It forwards the context
 * and payload upward, and the inherited build() makes the standard notification with the push
 * icon.
 */
package be.cymevel.appbusiness.features.notification.supporter;

import android.content.Context;

import be.cymevel.appbusiness.features.notification.StandardNotificationPushBuilder;
import be.cymevel.appbusiness.services.BusinessStandardGcmListenerService;

public class UserWifiStadiumNotificationPushBuilder extends StandardNotificationPushBuilder<BusinessStandardGcmListenerService.UserWifiStadium>
{
    public UserWifiStadiumNotificationPushBuilder(Context context,
                                                  BusinessStandardGcmListenerService.UserWifiStadium typedNotification)
    {
        super(context, typedNotification);
    }
}
