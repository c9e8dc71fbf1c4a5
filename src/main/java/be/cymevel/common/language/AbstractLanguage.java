/*
 * Chooses and stores the app's language from a list supplied by a subclass, using the device
 * locale and a code saved in StandardPreferences. The constructor loads the list and runs the
 * selection at once. A saved code must match a listed entry; with no saved code the device
 * language is matched; otherwise the subclass default is used. The chosen code is then written
 * back to the preference. Later calls to getLocale, getBestLanguage and the lookup helpers read
 * the preference and the device locale again rather than caching a result.
 */
package be.cymevel.common.language;

import android.content.Context;

import be.cymevel.common.preferences.StandardPreferences;

import java.util.Locale;

public abstract class AbstractLanguage {

    private IAvailableLanguage mCurrentLanguage;
    private IAvailableLanguage[] mAvailableLanguage;

    private final StandardPreferences mPreferences;
    private final Context mContext;

    public AbstractLanguage(Context context, StandardPreferences preferences) throws Exception {
        mContext = context;
        mPreferences = preferences;

        mAvailableLanguage = avalaibleLanguages();
        // avalaibleLanguages runs inside the superclass constructor, before any subclass fields
        // are initialised, so overrides must not depend on those fields.
        currentLanguage();
    }

    private void currentLanguage() throws Exception {
        // Second attempt in case the constructor's call returned null. A list that is still null
        // stops construction with an exception.
        if (mAvailableLanguage == null) {
            mAvailableLanguage = avalaibleLanguages();
            if (mAvailableLanguage == null) {
                throw new Exception("No languages configured for the application, please override AbstractLanguage.avalaibleLanguages() method");
            }
        }

        mCurrentLanguage = getBestLanguage();
        if (mCurrentLanguage == null) {
            // Used when neither the saved code nor the device language is listed. For example,
            // device "de" with no saved code and the list {fr, nl} falls back to the default.
            mCurrentLanguage = getDefaultLanguage();
        }

        if (mCurrentLanguage == null) {
            throw new Exception("No default language configured for the application, please override AbstractLanguage.getDefaultLanguage() method");
        }

        // Writing the code back means that later getBestLanguage calls take the saved-code branch
        // instead of matching the device language.
        setLanguage(mCurrentLanguage);
    }

    public Locale getLocale() {
        String deviceLanguageCode = mContext.getResources().getConfiguration().locale.getLanguage();
        String userLanguageCode = getConfiguredLanguageCode();

        // A null Locale tells the caller that no listed language matches; shouldAskUserLanguage
        // reports the same condition.
        if (shouldAskUserLanguage()) {
            return null;
        }

        // Example: device "nl" with saved "fr" gives Locale "fr"; saved "nl", or no saved code,
        // gives Locale "nl" built from the device's code.
        if (userLanguageCode == null || deviceLanguageCode.equalsIgnoreCase(userLanguageCode)) {
            return new Locale(deviceLanguageCode);
        }

        return new Locale(userLanguageCode);
    }

    public void setLanguage(IAvailableLanguage language) {
        mPreferences.language.setValue(language.getCode());
    }

    public String getConfiguredLanguageCode(){
        return mPreferences.language.getValue();
    }


    public IAvailableLanguage getConfiguredLanguage(){
        return getLanguageOfCode(getConfiguredLanguageCode());
    }

    public IAvailableLanguage getBestLanguage() {
        String deviceLanguageCode = mContext.getResources().getConfiguration().locale.getLanguage();
        String userLanguageCode = getConfiguredLanguageCode();

        IAvailableLanguage bestChoiceLanguage = null;

        // With no saved code only the device language is tried. Once a code is saved, the device
        // language is ignored even when the saved code matches no entry.
        if (userLanguageCode == null) {
            for (int i = 0; i < mAvailableLanguage.length && bestChoiceLanguage == null; i++) {
                if (deviceLanguageCode.equalsIgnoreCase(mAvailableLanguage[i].getCode())) {
                    bestChoiceLanguage = mAvailableLanguage[i];
                }
            }
        } else {
            for (int i = 0; i < mAvailableLanguage.length && bestChoiceLanguage == null; i++) {
                if (userLanguageCode.equalsIgnoreCase(mAvailableLanguage[i].getCode())) {
                    bestChoiceLanguage = mAvailableLanguage[i];
                }
            }
        }

        return bestChoiceLanguage;
    }

    public IAvailableLanguage getLanguageOfCode(String code){
        IAvailableLanguage bestChoiceLanguage = null;

        // Returns the first entry whose code matches ignoring case, or null if none matches. The
        // code must be non-null, because equalsIgnoreCase is called on it.
        for (int i = 0; i < mAvailableLanguage.length && bestChoiceLanguage == null; i++) {
            if (code.equalsIgnoreCase(mAvailableLanguage[i].getCode())) {
                bestChoiceLanguage = mAvailableLanguage[i];
            }
        }

        return bestChoiceLanguage;
    }

    public boolean shouldAskUserLanguage() {
        return getBestLanguage() == null;
    }

    public String[] getAvalaiblesLanguagesName() {
        String[] languagesName = new String[mAvailableLanguage.length];
        for (int i = 0; i < mAvailableLanguage.length; i++) {
            // Names are resolved from string resources on each call, and their order matches the
            // codes returned by getAvalaiblesLanguagesCode.
            languagesName[i] = mContext.getString(mAvailableLanguage[i].getNameRessourceId());
        }
        return languagesName;
    }

    public String[] getAvalaiblesLanguagesCode() {
        String[] languagesName = new String[mAvailableLanguage.length];
        for (int i = 0; i < mAvailableLanguage.length; i++) {
            languagesName[i] = mAvailableLanguage[i].getCode();
        }
        return languagesName;
    }

    public abstract IAvailableLanguage[] avalaibleLanguages();

    public abstract IAvailableLanguage getDefaultLanguage();
}
