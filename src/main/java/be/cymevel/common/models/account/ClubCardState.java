/*
 * Lists the states of a club card, each with an integer that getValue returns for EnumSetUtils and
 * that Gson also uses as its JSON name.
 */
package be.cymevel.common.models.account;

import be.cymevel.common.utils.enumset.EnumSetUtils;

import com.google.gson.annotations.SerializedName;

public enum ClubCardState implements EnumSetUtils.EnumValue {
    @SerializedName("0") NotRequested(0), // 0
    @SerializedName("1") Requested(1), // 1
    @SerializedName("2") Linked(2) // 2
    ;

    private final int value;
    ClubCardState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
