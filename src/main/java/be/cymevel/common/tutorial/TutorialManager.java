/*
 * Shows one-time guided overlays on views and remembers, per key in its own private preferences
 * file, which tutorials were dismissed. showTutorial plays a tutorial only when its key is unseen,
 * no tutorial is on screen and incoming ones are not denied. The first tap on the view cleans up
 * the overlay, marks the key seen, clears the showing and possibility flags and forwards the tap
 * to the caller's listener. Subclasses supply the file name, the overlay builder and the title and
 * content for each key.
 */
package be.cymevel.common.tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import tourguide.tourguide.TourGuide;

public abstract class TutorialManager {
    private static final String TAG = "TutorialManager";

    private Context mContext;
    private boolean mTutorialCurrentlyShowing = false;
    private boolean mHasPossibilityToShowUpTutorial = false;
    private boolean mDenyEveryIncomingTutorial = false;

    private TourGuide mActualTutorial;

    // Keys
    public static final String KEY_LIVE = "tutorial_live_key";
    public static final String KEY_USER_RANKING = "tutorial_user_ranking_key";
    public static final String KEY_RATING = "tutorial_rating_key";
    public static final String KEY_PROGNOSTIC = "tutorial_prognostic_key";

    protected SharedPreferences mSharedPreferences;

    protected TutorialManager(Context context) {
        mContext = context;
        // getFileKey is a subclass method called from this constructor, so it must not rely on
        // subclass fields, which are not yet initialised here.
        mSharedPreferences = context.getSharedPreferences(getFileKey(), Context.MODE_PRIVATE);
    }

    public void showTutorial(Activity activity, final View view, final View.OnClickListener listener, final String key, int menuItemID) {
        TourGuide tutorial = getDefaultTutorial(activity, menuItemID, getTitleForKey(key), getContentForKey(key));
        showTutorial(view, listener, key, tutorial);
    }

    public void showTutorial(final View view, final View.OnClickListener listener, final String key, final TourGuide tutorial) {
        Log.d(TAG, "Enter showTuotial method with key : " + key);
        if (!isTutorialAlreadyShow(key) && !mTutorialCurrentlyShowing && !mDenyEveryIncomingTutorial) {
            Log.d(TAG, "Can show tutorial with key : " + key);
            // The showing flag is set only when there is a view to play on. With a null view
            // nothing is shown and nothing is marked seen.
            mTutorialCurrentlyShowing = view != null;
            if (view != null) {
                Log.d(TAG, "View not null with key : " + key);
                // This replaces the view's existing click listener, so the caller must pass the
                // original behaviour as listener to keep it after dismissal.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tutorial.cleanUp();
                        updateTutorialAlreadyShow(true, key);
                        mTutorialCurrentlyShowing = false;
                        mHasPossibilityToShowUpTutorial = false;
                        if (listener != null) {
                            listener.onClick(v);
                        }
                    }
                });
                Log.d(TAG, "Start tutorial with key : " + key);
                mActualTutorial = tutorial;
                mActualTutorial.playOn(view);
            }
        }
    }

    public void updateTutorialAlreadyShow(boolean show, String key) {
        mSharedPreferences.edit().putBoolean(key, show).apply();
    }

    public boolean isTutorialAlreadyShow(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    public boolean hasPossibilityToShowUpTutorial() {
        return mHasPossibilityToShowUpTutorial;
    }

    public void setHasPossibilityToShowUpTutorial(boolean hasPossibility) {
        mHasPossibilityToShowUpTutorial = hasPossibility;
    }

    public void setDenyEveryIncomingTutorial(boolean deny) {
        mDenyEveryIncomingTutorial = deny;
    }

    /**
     * Removes the overlay without marking its key seen, so the same tutorial can show again on a
     * later call.
     */
    public void clearActualTutorial() {
        if (mActualTutorial != null)
            mActualTutorial.cleanUp();
        mTutorialCurrentlyShowing = false;
    }

    protected abstract String getFileKey();

    protected abstract TourGuide getDefaultTutorial(Activity activity, int menuItemID, String title, String content);

    protected abstract String getContentForKey(String key);

    protected abstract String getTitleForKey(String key);

    public Context getContext() {
        return mContext;
    }
}
