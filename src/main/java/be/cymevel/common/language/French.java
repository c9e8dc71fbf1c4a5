/*
 * Language entry with code "fr" and culture "fr_BE"; its display name is read from a string
 * resource id.
 */
package be.cymevel.common.language;

import be.cymevel.common.R;

public class French implements IAvailableLanguage {

    public static final String CODE = "fr";
    public static final String CULTURE = "fr_BE";

    @Override
    public int getNameRessourceId() {
        return R.string.language_fr;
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
