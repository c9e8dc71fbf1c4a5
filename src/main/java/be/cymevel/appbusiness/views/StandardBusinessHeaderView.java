/*
 * Inflates a header layout into this view and sets its text and top padding from XML attributes or
 * from callers. Both constructors inflate first, and only the attribute constructor then applies
 * styled attributes, because those writes need the child views found by inflation.
 */
package be.cymevel.appbusiness.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import be.cymevel.appbusiness.R;

/**
 * A simple header top view
 */
public class StandardBusinessHeaderView extends RelativeLayout {

    private TextView mText;
    private RelativeLayout mMainLayout;

    public StandardBusinessHeaderView(Context context) {
        super(context);
        initView();
    }

    public StandardBusinessHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        // Must run after initView, since it writes into mText and mMainLayout.
        initAttrs(attrs);
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.standard_business_header, this, true);
        mText = (TextView) v.findViewById(R.id.standard_business_header_text);
        mMainLayout = (RelativeLayout) v.findViewById(R.id.standard_supporter_header_main_layout);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.StandardBusinessHeaderView);
        // Index 1: header text, index 0: whether the header keeps its padding
        mText.setText(array.getString(1));

        // Padding defaults to true, so it is removed only when the attribute is explicitly false.
        if (!array.getBoolean(0, true)) {
            mMainLayout.setPadding(0, 0, 0, 0);
        }

        array.recycle();
    }

    public void setText(String text) {
        mText.setText(text);
    }

    /**
     * True gives 15 pixels of top padding only; false clears all four sides.
     */
    public void setPadding(boolean withPadding) {
        if (withPadding) {
            mMainLayout.setPadding(0, 15, 0, 0);
        }
        else {
            mMainLayout.setPadding(0, 0, 0, 0);
        }
    }
}
