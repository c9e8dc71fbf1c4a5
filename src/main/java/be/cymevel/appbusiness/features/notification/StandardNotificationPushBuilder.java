/*
 * Base class for every typed push builder. It keeps the context and typed payload given at
 * construction. build() wraps the payload's notification in a new NotificationPushBuilder with the
 * app's push icon. Subclasses call super.build() and chain their own intents, actions or settings
 * onto that result.
 */
package be.cymevel.appbusiness.features.notification;

import android.content.Context;

import be.melnenix.notification.NotificationPushBuilder;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.services.BusinessStandardGcmListenerService;

public abstract class StandardNotificationPushBuilder<T extends BusinessStandardGcmListenerService.TypedNotification>
{
    protected T mTypedNotification;
    protected Context mContext;

    public StandardNotificationPushBuilder(Context context, T typedNotification)
    {
        mTypedNotification = typedNotification;
        mContext = context;
    }

    /**
     * par défaut constructeur de push standard
     *
     * @return constructeur de notification
     */
    public NotificationPushBuilder build()
    {
        // A new wrapper is made on each call, so two calls return two separate builders.
        return new NotificationPushBuilder<>(mContext, mTypedNotification.getNotification(), R.drawable.push_notif_icon);
    }

    protected T getTypedNotification()
    {
        return mTypedNotification;
    }
}
