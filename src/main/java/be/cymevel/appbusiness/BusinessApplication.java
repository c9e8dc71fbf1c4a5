/*
 * Sets up the Android application process. onCreate starts analytics and crash reporting, then
 * builds the Dagger component, which fills the @Inject service fields. After that it configures
 * time synchronisation, the photo picker, the image-loader placeholders and the SignalR platform.
 * Injection must come before initTimeServer, because that step reads the service configuration
 * through getStandardService. The class then serves the injected services and picks gender-based
 * avatar display options for users and members.
 */
package be.cymevel.appbusiness;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDex;

import be.cymevel.appbusiness.api.BusinessStandardService;
import be.cymevel.appbusiness.api.models.members.MemberDetail;
import be.cymevel.appbusiness.dagger.components.DaggerBusinessApplicationComponent;
import be.cymevel.appbusiness.models.UserB2B;
import be.cymevel.appbusiness.preferences.BusinessStandardNotificationPreferences;
import be.cymevel.appbusiness.realm.services.RealmUserService;
import be.cymevel.appbusiness.services.members.MembersUpdateService;
import be.cymevel.appbusiness.services.pictures.PicturesService;
import be.cymevel.common.BaseApplication;
import be.cymevel.common.connectivity.InternetConnectivityManager;
import be.cymevel.common.language.AbstractLanguage;
import be.cymevel.common.language.StandardLanguage;
import be.cymevel.common.models.account.Gender;
import be.cymevel.common.preferences.StandardPreferences;
import be.cymevel.common.utils.BaseActivitiesLifeCyclerCallback;
import be.cymevel.common.utils.date.TimeServerSynchronizer;

import com.crashlytics.android.Crashlytics;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.fabric.sdk.android.Fabric;
import io.realm.RealmConfiguration;

import java.net.MalformedURLException;

import javax.inject.Inject;

import microsoft.aspnet.signalr.client.Platform;
import microsoft.aspnet.signalr.client.http.android.AndroidPlatformComponent;

import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * The type arguments tie the base application to the preferences made in initPreferences and the
 * callback made in getLifeCyclerCallback. HasActivityInjector lets dagger.android find activity
 * injectors through activityInjector().
 */
public class BusinessApplication extends BaseApplication<BusinessStandardNotificationPreferences, BaseActivitiesLifeCyclerCallback> implements HasActivityInjector {

    /**
     * Le tag de logging.
     */
    private static final String TAG = "BusinessApplication";

    private IBusinessApplicationBehavior applicationBehavior;

    /**
     * These fields stay null until the component's inject(this) call in onCreate assigns them, so
     * nothing earlier in start-up may use them.
     */
    @Inject BusinessStandardService mStandardService;
    @Inject PicturesService picturesService;
    @Inject MembersUpdateService membersUpdateService;
    @Inject RealmUserService realmUserService;
    @Inject RealmConfiguration realmConfiguration;

    @Inject public DispatchingAndroidInjector<Activity> activityInjector;
    /**
     * Built once in initUILDisplayOptions and null before onCreate reaches that step.
     */
    private DisplayImageOptions mMenDefaultDisplayOptions;
    private DisplayImageOptions mWomenDefaultDisplayOptions;

    private DisplayImageOptions mPlayerProjectTeamDisplayOptions;

    @Override
    public void onCreate() {
        super.onCreate();

        AppCenter.start(this, "YOUR_APP_CENTER_SECRET", Analytics.class, Crashes.class);

        mInternetConnectivityManager = new InternetConnectivityManager(getBaseContext());

        // Populates every @Inject field on this instance; it has to run before initTimeServer,
        // which dereferences mStandardService.
        DaggerBusinessApplicationComponent.builder().create(this).inject(this);

        initTimeServer();

        initFabric();

        initEasyImage();

        initUILDisplayOptions();

        initSignalR();
    }

    private void initTimeServer() {
        try {
            // Gets the synchronizer for the API time URL from the service configuration and
            // initialises it. A malformed URL is only printed, so start-up continues without time
            // sync.
            TimeServerSynchronizer.getInstance(getStandardService().getServiceConfiguration().getApiTime()).init();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    private void initSignalR() {
        // Registers the Android platform component with the SignalR client so that later
        // connections run on it.
        Platform.loadPlatformComponent(new AndroidPlatformComponent());
    }

    private void initTagManager() {
    }

    private void initFabric() {
        Fabric.with(this, new Crashlytics());
    }

    private void initEasyImage() {
        // Picked images are stored in a Club-Business folder under the root pictures directory,
        // and pictures that already exist are copied to the public location too.
        EasyImage.configuration(this)
                .setImagesFolderName("Club-Business")
                .saveInRootPicturesDirectory()
                .setCopyExistingPicturesToPublicLocation(true);
    }

    /**
     * The three option sets differ only in the drawable shown while loading, for an empty URI and
     * on failure. Each caches in memory and on disk, scales exactly and fades in over 300 ms.
     */
    private void initUILDisplayOptions() {
        mMenDefaultDisplayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300))
                .showImageOnLoading(R.drawable.default_men_avatar)
                .showImageForEmptyUri(R.drawable.default_men_avatar)
                .showImageOnFail(R.drawable.default_men_avatar)
                .build();

        mWomenDefaultDisplayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300))
                .showImageOnLoading(R.drawable.default_women_avatar)
                .showImageForEmptyUri(R.drawable.default_women_avatar)
                .showImageOnFail(R.drawable.default_women_avatar)
                .build();

        mPlayerProjectTeamDisplayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300))
                .showImageOnLoading(R.drawable.player_default_image)
                .showImageForEmptyUri(R.drawable.player_default_image)
                .showImageOnFail(R.drawable.player_default_image)
                .build();

    }

    @Override
    protected void onAppVersionChange(int appVersionPrevious, int appVersionCurrent) {
        super.onAppVersionChange(appVersionPrevious, appVersionCurrent);

        if (appVersionPrevious < appVersionCurrent) {
            switch (appVersionCurrent) {
                case 7:
                    mPreferences.cleanAppPreferences();
            }
        }

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs as soon as a base context exists, before onCreate, so classes outside the main dex
        // can load during the rest of start-up.
        MultiDex.install(this);
    }

    public static BusinessApplication getInstance() {
        // Casts the shared instance held by the base class; the cast fails if that instance is not
        // a BusinessApplication.
        return (BusinessApplication) sInstance;
    }

    @Override
    public int getAppVersionCode() {
        return 18;
    }

    @Override
    public int getAcceptVersion() {
        return 1;
    }

    @Override
    protected BaseActivitiesLifeCyclerCallback getLifeCyclerCallback() {
        return new BaseActivitiesLifeCyclerCallback();
    }

    @Override
    public BusinessStandardService getStandardService() {
        return mStandardService;
    }

    @Override
    protected BusinessStandardNotificationPreferences initPreferences(Context context) {
        return new BusinessStandardNotificationPreferences(context);
    }

    @Override
    protected AbstractLanguage initAppLanguage(Context context, StandardPreferences standardPreferences) throws Exception {
        return new StandardLanguage(context, standardPreferences);
    }

    public RealmUserService realmUserService() {
        return realmUserService;
    }

    public RealmConfiguration realmDefaultConfig() {
        return realmConfiguration;
    }

    public MembersUpdateService membersUpdateService() {
        return membersUpdateService;
    }

    public DisplayImageOptions getPlayerProjectTeamDisplayOptions() {
        return mPlayerProjectTeamDisplayOptions;
    }

    public DisplayImageOptions getUserImageOptions(UserB2B user) {
        // A missing user is treated as Gender.Unknown, which resolves to the men's placeholder.
        if (user == null) {
            return getImageOptionsForGender(Gender.Unknown);
        }

        return getImageOptionsForGender(user.getGender());
    }

    private DisplayImageOptions getImageOptionsForGender(@Nullable Gender gender) {
        // null, Male and Unknown all map to the men's placeholder, and any other Gender value gets
        // the women's. For example, Unknown gives the men's avatar.
        if (gender == null || gender == Gender.Male || gender == Gender.Unknown) {
            return getMenDefaultDisplayOptions();
        }

        return getWomenDefaultDisplayOptions();
    }

    /**
     * Applies the same gender rule as the UserB2B overload, using the member's gender.
     */
    public DisplayImageOptions getUserImageOptions(MemberDetail memberDetail) {
        if (memberDetail == null) {
            return getImageOptionsForGender(Gender.Unknown);
        }

        return getImageOptionsForGender(memberDetail.getGender());
    }

    public DisplayImageOptions getMenDefaultDisplayOptions() {
        return mMenDefaultDisplayOptions;
    }

    public DisplayImageOptions getWomenDefaultDisplayOptions() {
        return mWomenDefaultDisplayOptions;
    }

    public PicturesService picturesService() {
        return picturesService;
    }

    public TimeServerSynchronizer timeServerSynchronizer() {
        try {
            // Looks up the synchronizer for the configured time URL without calling init. It
            // returns null when the URL is malformed, so callers must handle null.
            return TimeServerSynchronizer.getInstance(getStandardService().getServiceConfiguration().getApiTime());
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        // Returns the injector assigned during onCreate; it is null if called before injection.
        return activityInjector;
    }
}
