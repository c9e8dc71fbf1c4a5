/*
 * Reports the default display's width and height in pixels through a shared instance. The instance
 * is created lazily on the application's base context.
 */
package be.cymevel.common.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import be.cymevel.common.BaseApplication;

public class ScreenUtils {

    private static ScreenUtils sInstance;
    private Context mContext;
    private WindowManager mWindowmanager;
    private Display mDisplay;
    private Point mPoint;

    public static ScreenUtils getInstance() {
        if (sInstance == null) {
            // Requires BaseApplication to already have its instance set.
            sInstance = new ScreenUtils(BaseApplication.getInstance().getBaseContext());
        }
        return sInstance;
    }

    public ScreenUtils(Context context) {
        mContext = context;
        mWindowmanager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = mWindowmanager.getDefaultDisplay();
        mPoint = new Point();
        mDisplay.getSize(mPoint);
    }

    public int getScreenWidth() {
        // The size is read again on each call, so a rotation after construction is reflected.
        mDisplay.getSize(mPoint);
        return mPoint.x;
    }

    public int getScreenHeight() {
        mDisplay.getSize(mPoint);
        return mPoint.y;
    }
}
