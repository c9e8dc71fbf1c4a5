/*
 * Lists a user's chat presence states, each carrying an integer returned by getValue, and
 * serialized by Gson under that same number.
 */
package be.cymevel.common.models.account;

import be.cymevel.common.utils.enumset.EnumSetUtils;

import com.google.gson.annotations.SerializedName;

public enum UserChatStatus implements EnumSetUtils.EnumValue {
    @SerializedName("0") Offline(0), // 0
    @SerializedName("1") OnLine(1), // 1
    @SerializedName("2") AtStadium(2); // 2

    int value;
    UserChatStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
