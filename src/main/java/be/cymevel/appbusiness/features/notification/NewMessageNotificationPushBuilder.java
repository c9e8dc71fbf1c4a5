/*
 * Builds the push for a new chat message. It starts from the standard builder and makes a tap open
 * the chat room named by the payload. It adds an answer action bound to that room and to the
 * notification id. It then sets the message category, default signals and top priority on the
 * inner compat builder.
 */
package be.cymevel.appbusiness.features.notification;

import android.app.Notification;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import be.melnenix.notification.NotificationPushBuilder;
import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.services.BusinessStandardGcmListenerService;

public class NewMessageNotificationPushBuilder extends StandardNotificationPushBuilder<BusinessStandardGcmListenerService.NewMessageNotification>
{
    public NewMessageNotificationPushBuilder(Context context, BusinessStandardGcmListenerService.NewMessageNotification typedNotification)
    {
        super(context, typedNotification);
    }

    public NotificationPushBuilder build()
    {
        // Both pending intents read the room id from the same payload. The answer intent also
        // receives getId() as a third argument.
        NotificationPushBuilder builder = super.build()
                .setContentIntent(ApplicationController.getChatPendingIntent(mContext,
                        getTypedNotification().getRoomId()))
                .addAction(new NotificationCompat.Action(R.drawable.messages_menu,
                        mContext.getString(R.string.notifications_new_message_answer),
                        ApplicationController.getChatAnswerPendingIntent(mContext,
                                getTypedNotification().getRoomId(),
                                getTypedNotification().getId())));
        // These calls go through getNotificationBuilder() because the wrapper does not set them
        // itself. Sound, vibration and lights all use the system defaults, and priority is the
        // highest the compat API allows.
        builder.getNotificationBuilder()
                .setCategory(Notification.CATEGORY_MESSAGE)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                .setPriority(Notification.PRIORITY_MAX);
        return builder;
    }
}
