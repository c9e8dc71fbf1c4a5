/*
 * Lists the opt-ins a user may give, each paired with an integer returned by getValue; Gson reads
 * and writes the same number.
 */
package be.cymevel.common.models.account;

import be.cymevel.common.utils.enumset.EnumSetUtils;

import com.google.gson.annotations.SerializedName;

public enum UserB2COptin implements EnumSetUtils.EnumValue {
    @SerializedName("0") None(0), // 0
    @SerializedName("1") Newsletter(1) // 1

    ;

    private final int value;
    UserB2COptin(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
