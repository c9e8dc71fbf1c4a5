package be.cymevel.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import be.melnenix.oauthlibrary.service.OAuthService;
import be.cymevel.common.connectivity.InternetConnectivityManager;
import be.cymevel.common.language.AbstractLanguage;
import be.cymevel.common.preferences.StandardPreferences;
import be.cymevel.common.utils.BaseActivitiesLifeCyclerCallback;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * AbstractBase class that manages:
 * <ul>
 *     <li>Language resources</li>
 *     <li>App preferences</li>
 *     <li>Universal Image Loader (bitmaps manager)</li>
 * </ul>
 *
 * If necessary, default settings are managed by the StandardPreferences class
 */
public abstract class BaseApplication<TPreferences extends StandardPreferences, TLifeCycler extends BaseActivitiesLifeCyclerCallback> extends Application {

    /**
     * Base singleton of BaseApplication
     */
    protected static BaseApplication sInstance;

    /**
     * Base context
     */
    protected Context mAppContext;

    /**
     * Language that the application should use
     */
    protected AbstractLanguage mLanguage;

    /**
     * Default app preferences
     */
    protected TPreferences mPreferences;

    /**
     * Setup a default activities phases callback
     */
    private TLifeCycler mLifeCyclerCallback;

    /**
     * Manager that control the application have the internet connectivity
     */
    protected InternetConnectivityManager mInternetConnectivityManager;

    /**
     * Constructor set singleton
     */
    public BaseApplication() {
        super();
        // Singleton
        sInstance = this;
    }

    /**
     * Create app context, sets languages, load app preferences and load universal image loader settings
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Sets inner attributes configuration
        mAppContext = getApplicationContext();

        // Manage internet connectivity
        mInternetConnectivityManager = new InternetConnectivityManager(mAppContext);

        // Load preferences and languages settings
        try {
            // Inner preferences settings
            mPreferences = initPreferences(mAppContext);

            // Notify a version change and store the current version
            if(mPreferences.version.getValue() != getAppVersionCode()) {
                onAppVersionChange(mPreferences.version.getValue(), getAcceptVersion());
                mPreferences.version.setValue(getAppVersionCode());
            }

            // Language management settings
            mLanguage = initAppLanguage(mAppContext, mPreferences);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Setup default universal image loader settings
        // This configuration adds memory and disk caching
        // It also define transformation type at decoding
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnLoading(android.R.color.transparent)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();

        // Define configuration adjustments
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(this)
                .memoryCache(new WeakMemoryCache())
                .denyCacheImageMultipleSizesInMemory()
                .defaultDisplayImageOptions(defaultOptions)
                .build();

        // Load to the init method of the universal image loader
        ImageLoader.getInstance().init(configuration);

        // Setup a default life cycler callback
        mLifeCyclerCallback = getLifeCyclerCallback();

        registerActivityLifecycleCallbacks(mLifeCyclerCallback);
    }

    /**
     * Get default language configuration
     */
    public AbstractLanguage getLanguageConfiguration() {
        return mLanguage;
    }

    /**
     * Get default activities LifeCycler callback
     * @return
     */
    protected abstract TLifeCycler getLifeCyclerCallback();

    /**
     * Application version
     * @return
     */
    public abstract int getAppVersionCode();

    /**
     * Expected base version to support
     * @return
     */
    public abstract int getAcceptVersion();

    /**
     * Init preferences
     */
    protected abstract TPreferences initPreferences(Context context);

    /**
     * Init app language settings
     */
    protected abstract AbstractLanguage initAppLanguage(Context context, StandardPreferences preferences) throws Exception;

    /**
     * Get preferences
     */
    public TPreferences getPreferences() {
        return mPreferences;
    }

    /**
     * Call on version change
     */
    protected void onAppVersionChange(int oldVersion, int acceptVersion) {
        // Do nothing
    }

    /**
     * Get singleton of this class
     */
    public static BaseApplication getInstance() {
        return sInstance;
    }

    /**
     * Get the use internet connectivity manager
     * @return
     */
    public InternetConnectivityManager getInternetConnectivityManager() {
        return mInternetConnectivityManager;
    }

    /**
     * Setup a new LifeCycler callback
     * @param callback
     */
    public void setLifeCyclerCallback(TLifeCycler callback) {
        unregisterActivityLifecycleCallbacks(mLifeCyclerCallback);
        registerActivityLifecycleCallbacks(callback);
        mLifeCyclerCallback = callback;
    }

    /**
     * Restore default callback
     */
    public void restoreDefaultLifeCyclerCallback() {
        setLifeCyclerCallback(getLifeCyclerCallback());
    }

    /**
     * Get current activity
     */
    public Activity currentActivity() {
        return mLifeCyclerCallback != null? mLifeCyclerCallback.getCurrentActivity() : null;
    }

    public abstract OAuthService getStandardService();
}
