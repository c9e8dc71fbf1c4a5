// Stand-in for the unserved TickTock library (package com.bcgdv.asia.lib.ticktock): only the members this app calls.
package com.bcgdv.asia.lib.ticktock;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/** Draws the listener's text for the time elapsed since start, refreshed every second until the end time or stop(). */
public class TickTockView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            tick();
        }
    };
    private OnTickTockListener tickTockListener;
    private OnCurrentTimeNeeded currentTimeNeeded;
    private Calendar start;
    private Calendar end;
    private String text = "";

    public TickTockView(Context context) {
        this(context, null);
    }

    public TickTockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        // The text colour comes from the layout's android:textColor (black when none is given).
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
        textPaint.setColor(array.getColor(0, Color.BLACK));
        array.recycle();
    }

    public void setOnTickTockListener(OnTickTockListener listener) {
        tickTockListener = listener;
    }

    public void setOnCurrentTimeNeeded(OnCurrentTimeNeeded listener) {
        currentTimeNeeded = listener;
    }

    public void start(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        removeCallbacks(tick);
        tick();
    }

    public void stop() {
        removeCallbacks(tick);
    }

    private void tick() {
        long now = currentTimeNeeded != null ? currentTimeNeeded.onCurrentTimeNeeded() : System.currentTimeMillis();
        if (tickTockListener != null) {
            text = tickTockListener.getText(now - start.getTimeInMillis());
        }
        invalidate();
        if (now < end.getTimeInMillis()) {
            postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }

    /**
     * This stub draws only the centred text, while the library's view also draws its circular ring
     * and moving marker around the text.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, getWidth() / 2f, y, textPaint);
    }

    public interface OnTickTockListener {
        String getText(long elapsedMillis);
    }

    public interface OnCurrentTimeNeeded {
        long onCurrentTimeNeeded();
    }
}
