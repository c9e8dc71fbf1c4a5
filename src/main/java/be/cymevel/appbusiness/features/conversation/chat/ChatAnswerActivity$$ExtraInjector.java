/*
 * Copies the two required extras, the room id and the notification id, from the source into
 * ChatAnswerActivity. A missing extra throws IllegalStateException, and roomId is checked first,
 * so its message appears when both are missing.
 */
package be.cymevel.appbusiness.features.conversation.chat;

import com.f2prateek.dart.Dart;

public class ChatAnswerActivity$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final ChatAnswerActivity target, Object source) {
    Object temp;
    // Required extra field roomId with key 'key_room_id' 
    temp = finder.getExtra(source, "key_room_id");
    if (temp != null) {
      target.roomId = (java.lang.String) temp;
    } else {
      throw new IllegalStateException("Required extra with key 'key_room_id' for field 'roomId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // Required extra field notificationId with key 'key_notification_id' 
    temp = finder.getExtra(source, "key_notification_id");
    if (temp != null) {
      // The extra must be an Integer, which is then unboxed; a value of another type fails the
      // cast with ClassCastException.
      target.notificationId = (int) (java.lang.Integer) temp;
    } else {
      throw new IllegalStateException("Required extra with key 'key_notification_id' for field 'notificationId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
  }
}
