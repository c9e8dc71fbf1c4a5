package be.cymevel.appbusiness.features.conversation.chat;

import be.cymevel.appbusiness.api.models.chat.Room;
import be.cymevel.appbusiness.api.models.members.Member;

import com.f2prateek.dart.Dart;

public class ChatActivity$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final ChatActivity target, Object source) {
    Object temp;
    // Optional extra field room with key 'key_room' 
    temp = finder.getExtra(source, "key_room");
    if ((temp != null)) {
      target.room = (Room) temp;
    }
    // Optional extra field member with key 'key_member' 
    temp = finder.getExtra(source, "key_member");
    if ((temp != null)) {
      target.member = (Member) temp;
    }
    // Optional extra field roomId with key 'key_room_id' 
    temp = finder.getExtra(source, "key_room_id");
    if ((temp != null)) {
      target.roomId = (java.lang.String) temp;
    }
  }
}
