package be.cymevel.common.ui.abstracts;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;

import be.cymevel.common.R;

import java.util.Locale;

/**
 * Activity with the toolbar {@code R.id.toolbar} as action bar, the configured language and status bar color.
 * It listens to the default preferences; subclasses recreate themselves when the language changes.
 */
public abstract class BaseToolBarActivity extends BaseRequestActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    private Toolbar mActionBarToolbar;

    @Override
    public void onPreCreate(Bundle savedInstanceState) {
        super.onPreCreate(savedInstanceState);
        String languageCode = getConfiguredAppLanguageCode();
        if (languageCode != null) {
            Configuration configuration = new Configuration(getResources().getConfiguration());
            configuration.setLocale(new Locale(languageCode));
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBarToolbar();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
        }
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    /**
     * @return the toolbar of the layout, set as support action bar on first call (null if the layout has none)
     */
    public Toolbar getActionBarToolbar() {
        if (mActionBarToolbar == null) {
            mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
            if (mActionBarToolbar != null) {
                setSupportActionBar(mActionBarToolbar);
                getSupportActionBar().setDisplayShowTitleEnabled(showTitle());
            }
        }
        return mActionBarToolbar;
    }

    public void setTitle(String title) {
        if (showTitle()) {
            super.setTitle(title);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    protected abstract boolean showTitle();

    @ColorRes
    protected abstract int getStatusBarColor();

    /**
     * @return the language code the screens must be shown in, null for the device's
     */
    protected abstract String getConfiguredAppLanguageCode();
}
