/*
 * Checks a window's layout the way a user meets it, and touches views the way a finger does.
 * faults walks the whole view tree from the window's root with collect. For every shown view that
 * has an id and is a control, an image or a non-empty text, it reports two problems: a zero size,
 * or a place outside the window's bounds unless a scrolling ancestor can bring the view into
 * sight. touch sends a down and an up at a view's centre through the root view, so any view
 * covering that point gets the touch instead.
 */
package com.galririo.threesixty.ecom;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks at a window as a user sees it: where the shown views that code fills or that a user
 * touches lie, and whether a touch reaches them.
 */
public final class ScreenCheck {

    private ScreenCheck() {
    }

    /**
     * The shown controls and texts of a window that are 0 px or lie (partly) outside it; views in a
     * scrolling list or scroll view are left out, as a user scrolls to them.
     */
    public static List<String> faults(View window) {
        List<String> faults = new ArrayList<>();
        // The window is passed twice: once as the fixed bounds every view is measured against, and
        // once as the root the walk starts from.
        collect(window, window, faults);
        return faults;
    }

    /**
     * Touches the middle of a view through its window, as a finger does: the view only gets the
     * touch when it is on the screen and nothing covers it.
     */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Half sizes are floats so an odd size keeps its half pixel; a 101 x 40 view at (10, 20)
        // is touched at (60.5, 40).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Dispatching from the root, not on the view itself, makes the touch go through normal hit
        // testing, so a covering or off-screen view does not receive it.
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up follows the down at the same point 50 ms later, which the framework reads as a
        // tap rather than a long press or a drag.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestServer.idle();
    }

    private static void collect(View window, View view, List<String> faults) {
        // isShown also looks at ancestors, so a hidden group drops its whole subtree; its children
        // could not be shown either.
        if (!view.isShown()) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The view's bounds in window coordinates, the same coordinates the window's own (0, 0,
        // width, height) rectangle uses.
        Rect place = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        String name = name(view);
        if (matters(view)) {
            // A zero-size view is reported only for its size and is never also checked for being
            // off the screen.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + " is " + view.getWidth() + "x" + view.getHeight() + " px");
            } else if (!scrolls(view) && !new Rect(0, 0, window.getWidth(), window.getHeight()).contains(place)) {
                faults.add(name + " at " + place.toShortString() + " is off the screen");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(window, group.getChildAt(i), faults);
            }
        }
    }

    /** A view that code looks up (an id) and a user reads or touches. */
    private static boolean matters(View view) {
        // && binds tighter than ||, so the length check applies only to TextViews, and the id
        // check applies to all three kinds.
        return view.getId() != View.NO_ID && (view.isClickable() || view instanceof ImageView
                || view instanceof TextView && ((TextView) view).length() > 0);
    }

    private static boolean scrolls(View view) {
        // The walk stops at the first parent that is not a View, which is where the view tree
        // ends.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof ScrollView || parent instanceof HorizontalScrollView || parent instanceof AbsListView
                    || parent instanceof android.support.v7.widget.RecyclerView
                    || parent instanceof android.support.v4.widget.NestedScrollView
                    || parent instanceof android.support.v4.view.ViewPager) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for an id that has no resource entry, such as one
                // made in code; the numeric id is used then.
                id = "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException unnamed) {
                id = "#" + view.getId();
            }
        }
        String text = view instanceof TextView && ((TextView) view).length() > 0
                ? " \"" + ((TextView) view).getText() + "\"" : "";
        // For example, "Button#btnLogin \"Log in\"", or just the class name for a view with no id
        // and no text.
        return view.getClass().getSimpleName() + id + text;
    }
}
