/*
 * Base activity that hosts one swappable fragment in a container, tracks whether it is resumed,
 * listens for connectivity while resumed and routes runtime permission results to overridable
 * callbacks. onCreate runs a pre-create hook, sets the layout and reads the intent extras. It then
 * installs the first fragment only on fresh creation, locks any drawer closed and restores a
 * time-limited cache bundle. Permission results that arrive while the activity is not resumed are
 * held in flags and delivered in onResume.
 */
package be.cymevel.common.ui.abstracts;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;

import be.cymevel.common.BaseApplication;
import be.cymevel.common.R;
import be.cymevel.common.connectivity.OnInternetStatusChangedListener;

public abstract class AbstractFragmentActivity extends AppCompatActivity implements OnInternetStatusChangedListener {
    public static final String KEY_CACHE_TIME_LIMIT = "key_cache_time_limit";
    public static final String KEY_CURRENT_CACHE_TIME = "key_current_cache_time";
    public static final String KEY_CACHE = "key_cache";
    private Fragment mCurrentFragment;
    private boolean mIsRunning;

    private long mCurrentCacheTime;
    private long mCacheTimeLimit;
    private Bundle mCache;
    private int mLastPermissionAskedRequestCode;
    private boolean mShouldThrowPermissionGranted;
    private boolean mShouldThrowPermissionDenied;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onPreCreate runs before super.onCreate, so overrides can act before the base activity is
        // created but cannot use the content view yet.
        onPreCreate(savedInstanceState);
        super.onCreate(savedInstanceState);

        doSetContentView();

        handleExtraData(getIntent().getExtras());

        // In case of fresh instance creation, we create the first fragment and add it to the layout.
        if (savedInstanceState == null) {
            // On recreation the fragment manager restores the previous fragments itself, so adding
            // getFragment again would stack a duplicate.
            changeFragment(getFragment());
        }

        final DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawerLayout != null) {
            // When the layout has a drawer, it stays locked closed; a subclass has to unlock it to
            // allow opening it.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        restoreInstanceState(savedInstanceState);
    }

    protected void doSetContentView() {
        setContentView(getLayoutId());
    }

    @Override
    protected void onPause() {
        super.onPause();
        BaseApplication.getInstance().getInternetConnectivityManager().removeInternetStatusChangedListener(this);
        // isActivityRunning reads this flag, which decides whether permission results are
        // delivered at once or deferred to onResume.
        mIsRunning = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.getInstance().getInternetConnectivityManager().addInternetStatusChangedListener(this);
        mIsRunning = true;

        // Results saved by onRequestPermissionsResult while paused are delivered here. Both flags
        // are then cleared, so each saved result is delivered at most once.
        if (mShouldThrowPermissionGranted) {
            onPermissionGranted(mLastPermissionAskedRequestCode);
        }
        if (mShouldThrowPermissionDenied) {
            onPermissionDenied(mLastPermissionAskedRequestCode);
        }
        mShouldThrowPermissionGranted = false;
        mShouldThrowPermissionDenied = false;
    }

    /**
     * Changes the current fragment in the layout through a transaction. "Backable" fragments will be handled by the back stack, and will thus be saved across
     * configuration changes.
     * <p/>
     * Subclasses can override this method in order to place fragments in their place.
     *
     * @param fragment a fragment to place in the content window.
     */
    public void changeFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(getFragmentContainerId(), fragment);

            // Only IBackable fragments are pushed on the back stack, so pressing back returns to
            // the replaced fragment; other replacements cannot be undone with back.
            if (fragment instanceof IBackable) {
                fragmentTransaction.addToBackStack(null);
            }

            fragmentTransaction.commit();
            // commit runs asynchronously, so the fragment manager may not report this fragment
            // yet; getCurrentFragment re-reads it from the manager instead of trusting this field.
            mCurrentFragment = fragment;
            onFragmentChanged(mCurrentFragment);
        }
    }

    public void addFragmentOnTop(Fragment fragment, String id) {
        // The tag acts as a guard: if a fragment with the same tag is already present, the call
        // does nothing. Unlike changeFragment, the fragment is layered over the current one, and
        // mCurrentFragment and onFragmentChanged are left untouched.
        if (fragment != null && getSupportFragmentManager().findFragmentByTag(id) == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(getFragmentContainerId(), fragment, id);

            if (fragment instanceof IBackable) {
                fragmentTransaction.addToBackStack(null);
            }

            fragmentTransaction.commit();
        }
    }

    protected Fragment getCurrentFragment() {
        mCurrentFragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
        return mCurrentFragment;
    }

    /**
     * Gets the fragment to place in the layout when the activity is freshly created.
     *
     * @return the first fragment to show in the frame layout.
     */
    protected abstract Fragment getFragment();

    protected abstract void onFragmentChanged(Fragment fragment);

    /**
     * @return Defaults to {@link R.layout#abstract_fragment_activity_layout abstract_fragment_activity_layout}.
     */
    @LayoutRes
    protected int getLayoutId() {
        return R.layout.abstract_fragment_activity_layout;
    }

    /**
     * @return Defaults to {@link R.id#fragment_content_frame fragment_content_frame}.
     */
    @IdRes
    protected int getFragmentContainerId() {
        return R.id.fragment_content_frame;
    }

    protected Bundle restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mCurrentCacheTime = savedInstanceState.getLong(KEY_CURRENT_CACHE_TIME);
            // The limit comes from getCacheTimeLimit, not from the saved KEY_CACHE_TIME_LIMIT, so
            // the override's current value applies after recreation.
            mCacheTimeLimit = getCacheTimeLimit();
            mCache = savedInstanceState.getBundle(KEY_CACHE);

            restoreCacheInstanceState();
        }

        return savedInstanceState;
    }

    public void onPreCreate(Bundle savedInstanceState) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putLong(KEY_CACHE_TIME_LIMIT, mCacheTimeLimit);
            // The stored value is an expiry deadline, not the current time. Saved at time T with a
            // limit of 60000 ms, it becomes T + 60000, and restoreCacheInstanceState returns the
            // cache only while the clock is at or before that. With the default limit of 0, the
            // deadline is the save time itself.
            outState.putLong(KEY_CURRENT_CACHE_TIME, System.currentTimeMillis() + mCacheTimeLimit);
            outState.putBundle(KEY_CACHE, onSaveInstanceStateCache(new Bundle()));
        }
    }

    protected void invalidateCache() {
        mCache = null;
        // A zero deadline makes restoreCacheInstanceState return null, because the current time is
        // past 0.
        mCurrentCacheTime = 0l;
    }

    protected Bundle restoreCacheInstanceState() {
        if (System.currentTimeMillis() <= mCurrentCacheTime) {
            return mCache;
        }

        return null;
    }

    /**
     * Hook for subclasses to fill the bundle saved under KEY_CACHE; by default an empty bundle is
     * saved.
     */
    protected Bundle onSaveInstanceStateCache(Bundle outState) {
        return outState;
    }

    protected void resetCacheTimeLimit() {
        // mCacheTimeLimit is assigned only here and in restoreInstanceState, so on a fresh
        // instance it stays 0 until this is called.
        mCacheTimeLimit = getCacheTimeLimit();
    }

    protected int getCacheTimeLimit() {
        return 0;
    }

    protected void handleExtraData(Bundle extras) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back may pop the stack, so the current fragment is re-read from the container and
        // reported through onFragmentChanged.
        mCurrentFragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
        onFragmentChanged(mCurrentFragment);
    }

    public boolean hasInternet() {
        return BaseApplication.getInstance().getInternetConnectivityManager().isConnected();
    }

    public boolean isActivityRunning() {
        return mIsRunning;
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {

    }

    public void requestPermission(@NonNull String permission, int requestCode) {
        // A permission that is already granted skips the system dialog and goes straight to
        // onPermissionGranted. Otherwise either showPermissionExplanation runs or the system
        // dialog opens. The default showPermissionExplanation is empty, so without an override no
        // request is made on that path.
        if (!checkPermission(permission)) {
            if (shouldShowExplanationForPermission(permission)) {
                showPermissionExplanation(permission, requestCode);
            } else {
                forceRequestPermission(permission, requestCode);
            }
        } else {
            onPermissionGranted(requestCode);
        }
    }

    private boolean checkPermission(@NonNull String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean shouldShowExplanationForPermission(@NonNull String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mLastPermissionAskedRequestCode = requestCode;
        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (isActivityRunning()) {
                onPermissionGranted(requestCode);
            } else {
                // The result is deferred to onResume so subclass callbacks do not run while the
                // activity is paused.
                mShouldThrowPermissionGranted = true;
            }
        } else {
            if (isActivityRunning()) {
                onPermissionDenied(requestCode);
            } else {
                mShouldThrowPermissionDenied = true;
            }

        }
    }

    public void onPermissionDenied(int requestCode) {
    }

    public void onPermissionGranted(int requestCode) {

    }

    public void showPermissionExplanation(String permission, int requestCode) {
    }

    public void forceRequestPermission(@NonNull String permission, int requestCode) {
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
    }
}
