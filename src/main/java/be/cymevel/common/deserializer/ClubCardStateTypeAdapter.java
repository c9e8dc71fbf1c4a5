/*
 * Specializes EnumSetTypeAdapter for ClubCardState by returning that enum class from getEnumType,
 * which the base adapter requires.
 */
package be.cymevel.common.deserializer;

import be.cymevel.common.models.account.ClubCardState;
import be.cymevel.common.utils.enumset.EnumSetTypeAdapter;

public class ClubCardStateTypeAdapter extends EnumSetTypeAdapter<ClubCardState> {
	@Override
	protected Class<ClubCardState> getEnumType() {
		return ClubCardState.class;
	}
}
