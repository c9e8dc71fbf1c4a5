/*
 * Specializes EnumSetTypeAdapter for UserB2COptin by returning that enum class from getEnumType,
 * which the base adapter requires.
 */
package be.cymevel.common.deserializer;

import be.cymevel.common.models.account.UserB2COptin;
import be.cymevel.common.utils.enumset.EnumSetTypeAdapter;

public class UserB2COptinTypeAdapter extends EnumSetTypeAdapter<UserB2COptin> {
	@Override
	protected Class<UserB2COptin> getEnumType() {
		return UserB2COptin.class;
	}
}
