/*
 * Language setup offering French then Dutch, in that order. French is the fallback when neither
 * the saved code nor the device language matches. The list order also sets the order of the names
 * and codes returned to callers.
 */
package be.cymevel.common.language;

import android.content.Context;

import be.cymevel.common.preferences.StandardPreferences;

public class StandardLanguage extends AbstractLanguage {
    public StandardLanguage(Context context, StandardPreferences preferences) throws Exception {
        super(context, preferences);
    }

    @Override
    public IAvailableLanguage[] avalaibleLanguages() {
        return new IAvailableLanguage[]{ new French(), new Dutch() };
    }

    @Override
    public IAvailableLanguage getDefaultLanguage() {
        return new French();
    }
}
