/*
 * Specializes EnumSetTypeAdapter for UserChatStatus by returning that enum class from getEnumType,
 * which the base adapter requires.
 */
package be.cymevel.common.deserializer;

import be.cymevel.common.models.account.UserChatStatus;
import be.cymevel.common.utils.enumset.EnumSetTypeAdapter;

public class UserChatStatusTypeAdapter extends EnumSetTypeAdapter<UserChatStatus> {
	@Override
	protected Class<UserChatStatus> getEnumType() {
		return UserChatStatus.class;
	}
}
