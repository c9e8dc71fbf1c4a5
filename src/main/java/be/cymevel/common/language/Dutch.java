/*
 * Language entry with code "nl" and culture "nl_BE"; its display name is read from a string
 * resource id.
 */
package be.cymevel.common.language;

import be.cymevel.common.R;

public class Dutch implements IAvailableLanguage {

    public static final String CODE = "nl";
    public static final String CULTURE = "nl_BE";

    @Override
    public int getNameRessourceId() {
        return R.string.language_nl;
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
