package be.melnenix.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.text.TextUtils;

import be.melnenix.notification.models.notification.Color;
import be.melnenix.notification.models.notification.Content;
import be.melnenix.notification.models.notification.Image;
import be.melnenix.notification.models.notification.LocalizedString;
import be.melnenix.notification.models.notification.Notification;
import be.melnenix.notification.models.notification.Style;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Create Custom Notification for Android
 *
 * @see NotificationCompat
 * <pre><code>{@link android.support.v4.app.NotificationCompat}</code></pre>
 */
public class NotificationPushBuilder<T extends Notification> {
    /**
     * Notification Model
     */
    private T mNotification;

    /**
     * Application Context
     */
    private Context mContext;

    /**
     * Notification Compat Builder
     *
     * @see NotificationCompat
     */
    private NotificationCompat.Builder mBuilder;

    /**
     * Create Notification Builder
     *
     * @param mContext       Application Context
     * @param mNotification  Notification Model
     * @param idResIcon      Small Icon Notification
     */
    public NotificationPushBuilder(Context mContext, T mNotification, int idResIcon)
    {
        this.mNotification = mNotification;
        this.mContext = mContext;
        this.mBuilder = new NotificationCompat.Builder(mContext, "default");
        mBuilder.setSmallIcon(idResIcon);
    }

    /**
     * Localized string From Notification Model
     *
     * @param localizedString Model Localized String
     *
     * @return                String of {@param locaLizedString}
     */
    private String getLocalizedString(LocalizedString localizedString)
    {
        if(localizedString == null)
            return "";
        if(!TextUtils.isEmpty(localizedString.getText()))
        {
            if(localizedString.getArgs() != null && localizedString.getArgs().length > 0)
                return String.format(localizedString.getText(), (Object[])localizedString.getArgs());
            return localizedString.getText();
        }
        if(!TextUtils.isEmpty(localizedString.getId()))
        {
            int stringId = mContext.getResources().getIdentifier(localizedString.getId(), "string", mContext.getPackageName());
            if(localizedString.getArgs() != null && localizedString.getArgs().length > 0)
                return mContext.getString(stringId, (Object[])localizedString.getArgs());
            return mContext.getString(stringId);
        }
        return "";
    }

    /**
     * Return Bitmap from drawable resource or URL
     *
     * @param image Model Image
     *
     * @return      Bitmap for Notification
     */
    private Bitmap getImage(Image image)
    {
        if(image.getIdDrawable() != null)
        {
            int id = mContext.getResources().getIdentifier(image.getIdDrawable(),"drawable", mContext.getPackageName());
            return BitmapFactory.decodeResource(mContext.getResources(), id);
        }
        try {
            URL url = new URL(image.getPath());
            InputStream inputStream = url.openConnection().getInputStream();
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                return bitmap;
            } finally {
                inputStream.close();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Return Int Color
     *
     * @param color Model Color
     *
     * @return      color resource value, or the raw color when no id is set
     */
    private int getColor(Color color)
    {
        if(color.getIdColor() != null)
        {
            if(Build.VERSION.SDK_INT >= 23)
                return mContext.getColor(mContext.getResources().getIdentifier(color.getIdColor(), "color", mContext.getPackageName()));
            else
                return mContext.getResources().getColor(mContext.getResources().getIdentifier(color.getIdColor(), "color", mContext.getPackageName()));

        }
        return color.getRawColor();
    }

    /**
     * Add a small icon to the notification content view. In the platform template, this image will
     * be shown on the left of the notification view in place of the large icon (which will move to
     * the right side).
     *
     * @param icon A resource ID in the application's package of the drawable to use.
     *
     * @return     Notification Builder
     */
    public NotificationPushBuilder setSmallIcon(int icon) {
        mBuilder.setSmallIcon(icon);
        return this;
    }

    /**
     * A variant of {@link #setSmallIcon(int) setSmallIcon(int)} that takes an additional
     * level parameter for when the icon is a {@link android.graphics.drawable.LevelListDrawable
     * LevelListDrawable}.
     *
     * @param icon  A resource ID in the application's package of the drawable to use.
     * @param level The level to use for the icon.
     *
     * @return      Notification Builder
     */
    public NotificationPushBuilder setSmallIcon(int icon, int level) {
        mBuilder.setSmallIcon(icon, level);
        return this;
    }

    /**
     * Add an action to the notification.
     *
     * @param action Action to add.
     *
     * @return       Notification Builder
     */
    public NotificationPushBuilder addAction(android.support.v4.app.NotificationCompat.Action action) {
        mBuilder.addAction(action);
        return this;
    }

    /**
     * Return Native Notification  Builder
     *
     * @return Notification Compat Builder
     */
    public NotificationCompat.Builder getNotificationBuilder() {
        return mBuilder;
    }

    /**
     * Supply a PendingIntent to send when the notification is clicked.
     *
     * @param pendingIntent pending Intent
     *
     * @return Notification Builder
     */
    public NotificationPushBuilder setContentIntent(PendingIntent pendingIntent)
    {
        mBuilder.setContentIntent(pendingIntent);
        return this;
    }

    /**
     * Build Notification
     *
     * @return Compat Notification Builder
     */
    public NotificationCompat.Builder build() {
        if(mNotification.getContent() instanceof Content.TextContent)
        {
            mBuilder.setContentText(getLocalizedString(mNotification.getContent().getContentText()));
            mBuilder.setContentTitle(getLocalizedString(mNotification.getContent().getContentTitle()));
            mBuilder.setContentInfo(getLocalizedString(mNotification.getContent().getContentInfo()));
            mBuilder.setSubText(getLocalizedString(mNotification.getContent().getSubText()));

            if(mNotification.getIdSmallIcon() != null)
            {
                int smallIcon = mContext.getResources().getIdentifier(mNotification.getIdSmallIcon(), "drawable", mContext.getPackageName());
                mBuilder.setSmallIcon(smallIcon);
            }

            if(mNotification.getColor() != null)
            {
                mBuilder.setColor(getColor(mNotification.getColor()));
            }

            if(mNotification.getLight() != null && mNotification.getColor() != null)
            {
                mBuilder.setLights(getColor(mNotification.getColor()), mNotification.getLight().getOnTime(), mNotification.getLight().getOffTime());
            }

            if(!mNotification.getNotificationCategory().equalsName(Notification.Category.CATEGORY_UNKNOW.toString()))
                mBuilder.setCategory(mNotification.getNotificationCategory().toString());

            if(mNotification.getVibrate() != null)
                mBuilder.setVibrate(mNotification.getVibrate());

            if(mNotification.getSound() != null)
                mBuilder.setDefaults(android.app.Notification.DEFAULT_SOUND);

            mBuilder.setAutoCancel(mNotification.isAutoCancel());

            if(mNotification.getContent() != null && mNotification.getContent().getStyle() != null)
            {
                switch (mNotification.getContent().getStyle().getType())
                {
                    case BigTextStyle: {
                        Style.BigTextStyle bigTextStyle = (Style.BigTextStyle) mNotification.getContent().getStyle();
                        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                        style.bigText(Html.fromHtml(getLocalizedString(bigTextStyle.getBigText())));
                        style.setBigContentTitle(getLocalizedString(bigTextStyle.getBigContentTitle()));
                        style.setSummaryText(getLocalizedString(bigTextStyle.getSummaryText()));

                        mBuilder.setStyle(style);

                        break;
                    }

                    case BigPictureStyle: {
                        Style.BigPictureStyle bigPictureStyle = (Style.BigPictureStyle) mNotification.getContent().getStyle();
                        NotificationCompat.BigPictureStyle bigPictureStyleNotification = new NotificationCompat.BigPictureStyle();
                        bigPictureStyleNotification.bigLargeIcon(getImage(bigPictureStyle.getBigLargeIcon()));
                        bigPictureStyleNotification.bigPicture(getImage(bigPictureStyle.getBigPicture()));

                        bigPictureStyleNotification.setBigContentTitle(getLocalizedString(bigPictureStyle.getBigContentTitle()));
                        bigPictureStyleNotification.setSummaryText(getLocalizedString(bigPictureStyle.getSummaryText()));

                        mBuilder.setStyle(bigPictureStyleNotification);

                        break;
                    }

                    case InboxStyle: {
                        Style.InboxStyle inboxStyle = (Style.InboxStyle) mNotification.getContent().getStyle();
                        NotificationCompat.InboxStyle inboxStyleNotification = new NotificationCompat.InboxStyle();

                        inboxStyleNotification.setBigContentTitle(getLocalizedString(inboxStyle.getBigContentTitle()));
                        inboxStyleNotification.setSummaryText(getLocalizedString(inboxStyle.getSummaryText()));

                        for (LocalizedString localizedString: inboxStyle.getLines())
                            inboxStyleNotification.addLine(getLocalizedString(localizedString));

                        mBuilder.setStyle(inboxStyleNotification);

                        break;
                    }
                }
            }
        }

        return mBuilder;
    }
}
