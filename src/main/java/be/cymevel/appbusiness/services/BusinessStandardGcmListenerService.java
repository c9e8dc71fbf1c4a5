/*
 * Receives GCM push messages and turns the JSON under the "message" key into a notification object
 * whose class is picked by its numeric Type. It builds an Android notification with a
 * type-specific builder and posts it unless the current activity declines, and that activity, if
 * any, is told about every parsed message. The nested types define the wire format: an enum
 * mapping Type values to ints, a deserializer that parses twice to pick the subclass, and one
 * subclass per displayable type. Each subclass constant must equal its enum value.
 */
package be.cymevel.appbusiness.services;

import android.app.Notification;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import be.melnenix.notification.models.notification.Style;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.features.notification.MemberAtStadiumNotificationPushBuilder;
import be.cymevel.appbusiness.features.notification.MemberOnlineNotificationPushBuilder;
import be.cymevel.appbusiness.features.notification.NewMessageNotificationPushBuilder;
import be.cymevel.appbusiness.features.notification.NewsNotificationPushBuilder;
import be.cymevel.appbusiness.features.notification.PinnedByNotificationPushBuilder;
import be.cymevel.appbusiness.features.notification.PromotionNotificationPushBuilder;
import be.cymevel.appbusiness.features.notification.supporter.BirthDayNotificationPushBuilder;
import be.cymevel.appbusiness.features.notification.supporter.GalleryNotificationPushBuilder;
import be.cymevel.appbusiness.features.notification.supporter.MatchOfTheDayNotificationPushBuilder;
import be.cymevel.appbusiness.features.notification.supporter.PrognosticReminderNotificationPushBuilder;
import be.cymevel.appbusiness.features.notification.supporter.RatingReminderNotificationPushBuilder;
import be.cymevel.appbusiness.features.notification.supporter.UserLoyaltyChangedNotificationPushBuilder;
import be.cymevel.appbusiness.features.notification.supporter.UserPronosticResultNotificationPushBuilder;
import be.cymevel.appbusiness.features.notification.supporter.UserWifiStadiumNotificationPushBuilder;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.gcm.GcmListenerService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.Random;

public class BusinessStandardGcmListenerService extends GcmListenerService {
    @Override
    public void onMessageReceived(String from, Bundle data) {
        super.onMessageReceived(from, data);

        try {
            // Registering the custom deserializer makes fromJson return the concrete subclass,
            // such as NewsNotification, rather than the bare base class; createNotification relies
            // on this for its casts.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(TypedNotification.class, new TypedNotificationDeserializer())
                    .create();

            // Bundle.getString returns null for a missing key, which is what moves the lookup on
            // to the capitalized key.
            String message = data.getString("message");
            if (message == null)
                message = data.getString("Message"); // for compatibility, also accept the key with an uppercase first letter

            if (message == null) {
                // A push with neither key is logged and ignored; nothing is shown or forwarded.
                Crashlytics.log("Notification received, can't find message data");
                return;
            }

            // Malformed JSON throws here and ends in the catch below.
            TypedNotification typedNotif = gson.fromJson(message, TypedNotification.class);
            // Replaces any Id from the payload with a random int, which becomes the Android
            // notification id. notify replaces a shown notification that has the same id, so
            // differing ids keep pushes apart, while a repeated random value would replace the
            // earlier one.
            typedNotif.setId(new Random().nextInt());

            // The cast throws if the current activity is not a BaseBusinessActivity, and the catch
            // then drops the whole push; a null activity passes the cast.
            BaseBusinessActivity currentActivity = (BaseBusinessActivity)BusinessApplication.getInstance().currentActivity();

            Notification notification = this.createNotification(typedNotif);

            // Posts only when a notification was built and either no activity is current or that
            // activity accepts this message.
            if (notification != null && (currentActivity == null || currentActivity.canShowNotification(typedNotif)))
                NotificationManagerCompat.from(this.getApplicationContext()).notify(typedNotif.getId(), notification);

            // Runs even when nothing was built or posted, so types without a builder, such as
            // LiveGoal, still reach the activity.
            if (currentActivity != null)
                currentActivity.onNotificationReceive(typedNotif);
        }
        catch(Exception e) {
            Log.e("BSGLService", "Error when receive push notification", e);
        }
    }

    /**
     * Picks the builder by the int value of Type. Each cast depends on the deserializer having
     * produced the matching subclass. Example: a payload Type of "30" gives NewMessage, whose
     * getValue is 30, equal to NEW_MESSAGE, so a NewMessageNotificationPushBuilder builds it.
     */
    public Notification createNotification(TypedNotification message) {
        // Checked first because the switch calls getValue on the Type.
        if (message.getType() == null)
            return null;
        switch(message.getType().getValue()) {
            case NewsNotification.NEWS_TYPE:
                return new NewsNotificationPushBuilder(this.getApplicationContext(), (NewsNotification)message).build().build().build();
            case GalleryNotification.GALLERY_TYPE:
                return new GalleryNotificationPushBuilder(this.getApplicationContext(), (GalleryNotification)message).build().build().build();
            case BirthDayNotification.BIRTHDAY:
                return new BirthDayNotificationPushBuilder(this.getApplicationContext(), (BirthDayNotification)message).build().build().build();
            case MatchOfTheDayNotification.MATCH_OF_THE_DAY:
                return new MatchOfTheDayNotificationPushBuilder(this.getApplicationContext(), (MatchOfTheDayNotification)message).build().build().build();
            case PromotionNotification.PROMOTION:
                return new PromotionNotificationPushBuilder(this.getApplicationContext(), (PromotionNotification)message).build().build().build();
            case PrognosticReminderNotification.PROGNOSTIC_REMINDER:
                return new PrognosticReminderNotificationPushBuilder(this.getApplicationContext(), (PrognosticReminderNotification)message).build().build().build();
            case RatingReminderNotification.RATING_REMINDER_TYPE:
                return new RatingReminderNotificationPushBuilder(this.getApplicationContext(), (RatingReminderNotification)message).build().build().build();
            case UserLoyaltyChanged.USER_LOYALTY_CHANGED:
                return new UserLoyaltyChangedNotificationPushBuilder(this.getApplicationContext(), (UserLoyaltyChanged)message).build().build().build();
            case UserWifiStadium.USER_WIFI_STADIUM:
                return new UserWifiStadiumNotificationPushBuilder(this.getApplicationContext(), (UserWifiStadium)message).build().build().build();
            case UserPronosticResultNotification.USER_PRONOSTIC_RESULT:
                return new UserPronosticResultNotificationPushBuilder(this.getApplicationContext(), (UserPronosticResultNotification)message).build().build().build();
            case NewMessageNotification.NEW_MESSAGE:
                return new NewMessageNotificationPushBuilder(this.getApplicationContext(), (NewMessageNotification)message).build().build().build();
            case PinnedByNotification.PINNED_BY:
                return new PinnedByNotificationPushBuilder(this.getApplicationContext(), (PinnedByNotification)message).build().build().build();
            case MemberOnlineNotification.MEMBER_ONLINE:
                return new MemberOnlineNotificationPushBuilder(this.getApplicationContext(), (MemberOnlineNotification)message).build().build().build();
            case MemberAtStadiumNotification.MEMBER_AT_STADIUM:
                return new MemberAtStadiumNotificationPushBuilder(this.getApplicationContext(), (MemberAtStadiumNotification)message).build().build().build();
        }

        // Reached by the types with no case: LiveStatusChanged, LiveSubstituteChanged, LiveGoal
        // and LiveCard (10 to 13).
        return null;
    }

    // region Sub Classes
    public enum NotificationType {
        @SerializedName("1") News(1),
        @SerializedName("2") Gallery(2),
        @SerializedName("3") BirthDay(3),
        @SerializedName("4") MatchOfTheDay(4),
        @SerializedName("5") Promotion(5),
        @SerializedName("6") PrognosticReminder(6),
        @SerializedName("7") RatingReminder(7),
        @SerializedName("10") LiveStatusChanged(10),
        @SerializedName("11") LiveSubstituteChanged(11),
        @SerializedName("12") LiveGoal(12),
        @SerializedName("13") LiveCard(13),
        @SerializedName("20") UserLoyaltyChanged(20),
        @SerializedName("21") UserWifiStadium(21),
        @SerializedName("22") UserPronosticResult(22),
        @SerializedName("30") NewMessage(30),
        @SerializedName("40") PinnedBy(40),
        @SerializedName("41") MemberOnline(41),
        @SerializedName("42") MemberAtStadium(42);

        /**
         * The switches compare this int with the subclass constants, so each value must equal its
         * subclass constant; for example, News is 1 and NEWS_TYPE is 1.
         */
        private final int value;

        NotificationType(int value) {
            this.value = value;
        }

        public int getValue() { return this.value; }
    }

    /**
     * The first parse reads only the base fields to learn the Type. The second parse re-reads the
     * same JSON as the matching subclass, so extra fields such as MatchId get filled.
     */
    public static class TypedNotificationDeserializer implements JsonDeserializer<TypedNotification> {
        @Override
        public TypedNotification deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // A fresh Gson is used because it lacks this deserializer; parsing TypedNotification
            // through the outer Gson or the context would call this method again without end. The
            // Style adapter is registered so Style values in the payload still go through it.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Style.class, new Style.StyleDeserializer())
                    .create();

            TypedNotification notif = gson.fromJson(json, TypedNotification.class);
            // With no Type, the base object is returned, and createNotification then yields null
            // for it.
            if (notif.getType() == null)
                return notif;

            // Types with no case here keep the base object from the first parse.
            switch(notif.getType().getValue()) {
                case NewsNotification.NEWS_TYPE: notif = gson.fromJson(json, NewsNotification.class); break;
                case GalleryNotification.GALLERY_TYPE: notif = gson.fromJson(json, GalleryNotification.class); break;
                case BirthDayNotification.BIRTHDAY: notif = gson.fromJson(json, BirthDayNotification.class); break;
                case MatchOfTheDayNotification.MATCH_OF_THE_DAY: notif = gson.fromJson(json, MatchOfTheDayNotification.class); break;
                case PromotionNotification.PROMOTION: notif = gson.fromJson(json, PromotionNotification.class); break;
                case PrognosticReminderNotification.PROGNOSTIC_REMINDER: notif = gson.fromJson(json, PrognosticReminderNotification.class); break;
                case RatingReminderNotification.RATING_REMINDER_TYPE: notif = gson.fromJson(json, RatingReminderNotification.class); break;
                case UserLoyaltyChanged.USER_LOYALTY_CHANGED: notif = gson.fromJson(json, UserLoyaltyChanged.class); break;
                case UserWifiStadium.USER_WIFI_STADIUM: notif = gson.fromJson(json, UserWifiStadium.class); break;
                case UserPronosticResultNotification.USER_PRONOSTIC_RESULT: notif = gson.fromJson(json, UserPronosticResultNotification.class); break;
                case NewMessageNotification.NEW_MESSAGE: notif = gson.fromJson(json, NewMessageNotification.class); break;
                case PinnedByNotification.PINNED_BY: notif = gson.fromJson(json, PinnedByNotification.class); break;
                case MemberOnlineNotification.MEMBER_ONLINE: notif = gson.fromJson(json, MemberOnlineNotification.class); break;
                case MemberAtStadiumNotification.MEMBER_AT_STADIUM: notif = gson.fromJson(json, MemberAtStadiumNotification.class); break;
            }

            return notif;
        }
    }

    /**
     * Gson fills fields by name, so the capitalized names here and in the subclasses are the JSON
     * keys, such as "Type", "Notification" and "NewsId". Renaming a field changes the key it
     * reads.
     */
    public static class TypedNotification {
        private be.melnenix.notification.models.notification.Notification Notification;
        private NotificationType Type;
        private int Id;

        public TypedNotification() {
            super();
        }

        /**
         * Sets only the id and leaves Type null, so createNotification returns null for such an
         * object.
         */
        public TypedNotification(int messageId) {
            this.Id = messageId;
        }

        public be.melnenix.notification.models.notification.Notification getNotification() {
            return Notification;
        }

        public void setNotification(be.melnenix.notification.models.notification.Notification notification) {
            Notification = notification;
        }

        public NotificationType getType() {
            return Type;
        }

        public void setType(NotificationType type) {
            Type = type;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
                Id = id;
        }
    }

    /**
     * Each subclass constant is a compile-time constant so it can serve as a case label, and it
     * must match its NotificationType value. NewsId comes from the "NewsId" key of the same JSON
     * object.
     */
    public static class NewsNotification extends TypedNotification {
        public static final int NEWS_TYPE = 1;
        private int NewsId;

        public int getNewsId() { return this.NewsId; }
        public void setNewsId(int newsId) { this.NewsId = newsId; }
    }

    /**
     * Reads AlbumId, AlbumCollectionId, AlbumName and AlbumCollectionName from the payload.
     */
    public static class GalleryNotification extends TypedNotification {
        public static final int GALLERY_TYPE = 2;
        private int AlbumId;
        private int AlbumCollectionId;
        private String AlbumName;

        public int getAlbumId() {
            return AlbumId;
        }

        public void setAlbumId(int albumId) {
            AlbumId = albumId;
        }

        public int getAlbumCollectionId() {
            return AlbumCollectionId;
        }

        public void setAlbumCollectionId(int albumCollectionId) {
            AlbumCollectionId = albumCollectionId;
        }

        public String getAlbumName() {
            return AlbumName;
        }

        public void setAlbumName(String albumName) {
            AlbumName = albumName;
        }

        public String getAlbumCollectionName() {
            return AlbumCollectionName;
        }

        public void setAlbumCollectionName(String albumCollectionName) {
            AlbumCollectionName = albumCollectionName;
        }

        /**
         * Being declared after its accessors makes no difference to Gson, which still reads it
         * from the "AlbumCollectionName" key.
         */
        private String AlbumCollectionName;
    }

    /**
     * Adds no fields; the subclass gives the switch cast and its builder a distinct type.
     */
    public static class BirthDayNotification extends TypedNotification {
        public static final int BIRTHDAY = 3;
    }

    /**
     * MatchId is read from the "MatchId" key.
     */
    public static class MatchOfTheDayNotification extends TypedNotification {
        public static final int MATCH_OF_THE_DAY = 4;
        private int MatchId;

        public int getMatchId() {
            return MatchId;
        }

        public void setMatchId(int matchId) {
            MatchId = matchId;
        }
    }

    /**
     * Like BirthDayNotification, this is only a type tag with no extra fields.
     */
    public static class PromotionNotification extends TypedNotification {
        public static final int PROMOTION = 5;
    }

    /**
     * Declares its own MatchId because it shares only TypedNotification with
     * MatchOfTheDayNotification.
     */
    public static class PrognosticReminderNotification extends TypedNotification {
        public static final int PROGNOSTIC_REMINDER = 6;
        private int MatchId;

        public int getMatchId() {
            return MatchId;
        }

        public void setMatchId(int matchId) {
            MatchId = matchId;
        }
    }

    public static class RatingReminderNotification extends TypedNotification {
        public static final int RATING_REMINDER_TYPE = 7;
        private int MatchId;

        public int getMatchId() {
            return MatchId;
        }

        public void setMatchId(int matchId) {
            MatchId = matchId;
        }
    }

    /**
     * Type tag only, with no extra fields.
     */
    public static class UserLoyaltyChanged extends TypedNotification {
        public static final int USER_LOYALTY_CHANGED = 20;
    }

    /**
     * Type tag only, with no extra fields.
     */
    public static class UserWifiStadium extends TypedNotification {
        public static final int USER_WIFI_STADIUM = 21;
    }

    /**
     * Carries both ids, read from the "MatchId" and "PrognosticId" keys.
     */
    public static class UserPronosticResultNotification extends TypedNotification {
        public static final int USER_PRONOSTIC_RESULT = 22;
        private int MatchId;
        private int PrognosticId;

        public int getMatchId() {
            return MatchId;
        }

        public void setMatchId(int matchId) {
            MatchId = matchId;
        }

        public int getPrognosticId() {
            return PrognosticId;
        }

        public void setPrognosticId(int prognosticId) {
            PrognosticId = prognosticId;
        }
    }

    public static class NewMessageNotification extends TypedNotification {
        public static final int NEW_MESSAGE = 30;
        /**
         * Gson writes this field directly, so the JSON key is "RoomId"; the setRoomID spelling of
         * the setter has no effect on parsing.
         */
        private String RoomId;

        public String getRoomId() {
            return RoomId;
        }

        public void setRoomID(String roomID) {
            RoomId = roomID;
        }
    }

    public static class PinnedByNotification extends TypedNotification {
        public static final int PINNED_BY = 40;
        /**
         * A string id, unlike the int ids of the news and match types.
         */
        private String MemberId;

        public String getMemberId() {
            return MemberId;
        }

        public void setMemberId(String memberId) {
            MemberId = memberId;
        }
    }

    public static class MemberOnlineNotification extends TypedNotification {
        public static final int MEMBER_ONLINE = 41;
        /**
         * Read from the "MemberId" key, as in PinnedByNotification.
         */
        private String MemberId;

        public String getMemberId() {
            return MemberId;
        }

        public void setMemberId(String memberId) {
            MemberId = memberId;
        }
    }

    public static class MemberAtStadiumNotification extends TypedNotification {
        public static final int MEMBER_AT_STADIUM = 42;
        /**
         * Read from the "MemberId" key, as in PinnedByNotification.
         */
        private String MemberId;

        public String getMemberId() {
            return MemberId;
        }

        public void setMemberId(String memberId) {
            MemberId = memberId;
        }
    }
    // endregion
}
