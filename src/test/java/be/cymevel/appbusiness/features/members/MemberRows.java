package be.cymevel.appbusiness.features.members;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

/** The member rows of a members list (members_item): name, surface, swipe layout and its two buttons. */
public final class MemberRows {

    public static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (isRow(list.getChildAt(i))) {
                names.add(name(list.getChildAt(i)));
            }
        }
        return names;
    }

    /** The row showing this name, or null. */
    public static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (isRow(list.getChildAt(i)) && name(list.getChildAt(i)).equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    public static SwipeLayout swipe(View row) {
        return (SwipeLayout) ((ViewGroup) row).getChildAt(0);
    }

    /** Drags the row's face half its width towards the start, as a finger does. */
    public static void drag(View row) {
        float x = row.getWidth() - 10;
        float y = row.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(0, i * 16, MotionEvent.ACTION_MOVE, x - i * row.getWidth() / 20f, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(0, 176, MotionEvent.ACTION_UP, x - row.getWidth() / 2f, y, 0));
    }

    /** Taps the row where the view shows: what is on top there gets the tap. */
    public static void tap(View row, View view) {
        int[] rowAt = new int[2];
        int[] viewAt = new int[2];
        row.getLocationInWindow(rowAt);
        view.getLocationInWindow(viewAt);
        float x = viewAt[0] - rowAt[0] + view.getWidth() / 2f;
        float y = viewAt[1] - rowAt[1] + view.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The part that is tapped (the row's face). */
    public static View surface(View row) {
        return swipe(row).getChildAt(1);
    }

    /** The buttons behind the face: 0 message, 1 pin or unpin. */
    public static View button(View row, int index) {
        return ((ViewGroup) swipe(row).getChildAt(0)).getChildAt(index);
    }

    private static boolean isRow(View view) {
        return view instanceof ViewGroup && ((ViewGroup) view).getChildAt(0) instanceof SwipeLayout;
    }

    private static String name(View row) {
        return firstText(surface(row)).getText().toString();
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
