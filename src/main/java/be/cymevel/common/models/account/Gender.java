/*
 * Lists genders; Gson maps them to the names 0, 1 and 2, which match their ordinals.
 */
package be.cymevel.common.models.account;

import com.google.gson.annotations.SerializedName;

public enum Gender {
    @SerializedName("0") Female,
    @SerializedName("1") Male,
    @SerializedName("2") Unknown
}
