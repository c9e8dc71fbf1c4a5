package be.cymevel.appbusiness.features.members;

import android.support.v7.widget.RecyclerView;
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
