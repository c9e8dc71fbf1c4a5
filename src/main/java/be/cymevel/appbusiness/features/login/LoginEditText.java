/*
 * EditText that tints its compound drawables and text to show an empty, filled or error state.
 * Colors are read from the LoginEditText style attributes, falling back to club_primary_color.
 * Every text change recomputes emptiness and retints through format(false), while setErrorStyle
 * applies the error color until the next text change replaces it.
 */
package be.cymevel.appbusiness.features.login;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import be.cymevel.appbusiness.R;

public class LoginEditText extends EditText {

    private static final int EXTRA_STATES = 2;

    private Drawable[] mDrawables;

    private boolean mIsValid, mIsEmpty;

    // state colors
    private int mColorInvalid, mColorEmpty, mColorNotEmpty;

    public LoginEditText(Context context) {
        super(context);
        initView();
    }

    public LoginEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        // Colors are read by raw position in the styleable array: 0 for empty, 1 for invalid, 2
        // for not empty, so these indexes must match the attribute positions in
        // R.styleable.LoginEditText.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LoginEditText);
        mColorEmpty = a.getColor(
                0,
                getResources().getColor(R.color.club_primary_color));
        mColorNotEmpty = a.getColor(
                2,
                getResources().getColor(R.color.club_primary_color));
        mColorInvalid = a.getColor(
                1,
                getResources().getColor(R.color.club_primary_color));
        a.recycle();
        setHintTextColor(mColorEmpty);
    }

    private void initView() {
        // Drawables are captured once here, so compound drawables set after construction are never
        // tinted. mutate() gives this view its own drawable state, so the color filters below
        // don't spread to other views sharing the same resource.
        mDrawables = getCompoundDrawables();

        for (int i = 0; i < mDrawables.length; i++) {
            if (mDrawables[i] != null) {
                mDrawables[i].mutate();
            }
        }
    }

    private void format(boolean fromError) {
        // Guards calls that arrive before initView has run, such as text changes fired while the
        // EditText superclass is still being constructed.
        if (mDrawables == null) {
            return;
        }

        // Text color is set inside the per-drawable loop, so with no compound drawables the text
        // color never changes. The empty branch only clears the activated flag and leaves whatever
        // text color was last applied.
        for (int i = 0; i < mDrawables.length; i++) {
            if (mDrawables[i] != null) {

                if (fromError) {
                    mDrawables[i].setColorFilter(mColorInvalid, PorterDuff.Mode.MULTIPLY);
                    setTextColor(mColorInvalid);
                } else {
                    if (mIsEmpty) {
                        mDrawables[i].setColorFilter(mColorEmpty, PorterDuff.Mode.MULTIPLY);
                        setActivated(false);
                    } else {
                        mDrawables[i].setColorFilter(mColorNotEmpty, PorterDuff.Mode.MULTIPLY);
                        setTextColor(mColorNotEmpty);
                        setActivated(true);
                    }
                }

            }
        }
    }

    @Override
    public void onTextChanged(final CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);

        if (text.length() > 0) {
            mIsEmpty = false;
        } else {
            mIsEmpty = true;
        }

        format(false);
    }

    /**
     * The error look lasts only until the next character typed or deleted, because onTextChanged
     * calls format(false).
     */
    public void setErrorStyle() {
        format(true);
    }
}
