/*
 * Language entry with code "en" and culture "en_GB"; its display name is read from a string
 * resource id.
 */
package be.cymevel.common.language;

import be.cymevel.common.R;

public class English implements IAvailableLanguage {

    public static final String CODE = "en";
    public static final String CULTURE = "en_GB";

    @Override
    public int getNameRessourceId() {
        return R.string.language_en;
    }

    @Override
    public String getCode() {
        return CODE;
    }

    @Override
    public String getCulture() {
        return CULTURE;
    }
}
