/*
 * A SwitchCompat that consumes every touch itself, so the thumb cannot be dragged and only a tap
 * on an enabled switch toggles it through performClick. Every setChecked call, whether from a tap
 * or from code, then reports the new state to the listener set by setSwitchListener.
 */
package be.cymevel.common.views;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Switch toggled by a tap only (no drag of the thumb), reporting its changes to an {@link OnSwitchListener}.
 */
public class NonSwipableSwitch extends SwitchCompat {

    public interface OnSwitchListener {
        void onToggleOn();

        void onToggleOff();
    }

    private OnSwitchListener mSwitchListener;

    public NonSwipableSwitch(Context context) {
        super(context);
    }

    public NonSwipableSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwitchListener(OnSwitchListener switchListener) {
        mSwitchListener = switchListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only the finger lifting counts as a tap, so a press followed by a drag still toggles
        // once, on release; a disabled switch ignores the touch.
        if (isEnabled() && ev.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Returning true for every event keeps the gesture away from SwitchCompat's own drag
        // handling, even when the switch is disabled.
        return true;
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // The listener may still be null when the parent constructor sets the initial state, and
        // it is called even when the value does not change.
        if (mSwitchListener != null) {
            if (checked) {
                mSwitchListener.onToggleOn();
            } else {
                mSwitchListener.onToggleOff();
            }
        }
    }
}
