/*
 * Specializes EnumSetTypeAdapter for CashlessCardTypes by returning that enum class from
 * getEnumType, which the base adapter requires.
 */
package be.cymevel.common.deserializer;

import be.cymevel.common.models.cashless.CashlessCardTypes;
import be.cymevel.common.utils.enumset.EnumSetTypeAdapter;

public class CashlessCardTypeAdapter extends EnumSetTypeAdapter<CashlessCardTypes> {
	@Override
	protected Class<CashlessCardTypes> getEnumType() {
		return CashlessCardTypes.class;
	}
}
