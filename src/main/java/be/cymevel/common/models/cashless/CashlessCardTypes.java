/*
 * Lists cashless card types, each with a distinct power-of-two value so several can be combined as
 * bit flags; for example, Gold and Press give 2|32 = 34. Unknown is 0 and sets no bit, and each
 * Gson name equals its value.
 */
package be.cymevel.common.models.cashless;

import be.cymevel.common.utils.enumset.EnumSetUtils;

import com.google.gson.annotations.SerializedName;

public enum CashlessCardTypes implements EnumSetUtils.EnumValue {
    @SerializedName("0") Unknown(0),
    @SerializedName("1") Red(1<<0),
    @SerializedName("2") Gold(1<<1),
    @SerializedName("4") PermanentAccreditation(1<<2),
    @SerializedName("8") Company(1<<3),
    @SerializedName("16") Grey(1<<4),
    @SerializedName("32") Press(1<<5),
    @SerializedName("64") ClubCard(1<<6),
    @SerializedName("128") PressYellow(1<<7),
    @SerializedName("256") Photographer(1<<8);

    int value;

    CashlessCardTypes(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
