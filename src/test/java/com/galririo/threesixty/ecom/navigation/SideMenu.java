/*
 * Helpers that work a screen's drawer menu as a user does. frames advances the main looper in 16
 * ms steps and draws the window each step, which lets the drawer slide. open taps the toolbar's
 * image buttons, runs frames and asserts that the start drawer opened. select goes on to scroll
 * the menu's RecyclerView row by row until a row's label matches, clicks it, and runs frames again
 * so the drawer closes.
 */
package com.galririo.threesixty.ecom.navigation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestServer;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives a screen's side menu as a user does: the toolbar's menu button opens the drawer, a tap
 * on an entry selects it. The drawer slides by frames, so frames are run while the clock moves.
 */
public final class SideMenu {

    private SideMenu() {
    }

    /** Runs one second of frames: the looper with the clock moving, and a draw of the window. */
    public static void frames(Activity activity) {
        View window = activity.getWindow().getDecorView();
        // A canvas with a bitmap of the window's size: with native graphics, a canvas without one
        // draws no child, so the drawer would never take its next step.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()),
                Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms move the clock 960 ms, about one second.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
    }

    /** Taps the toolbar's menu button and waits until the drawer is open. */
    public static void open(Activity activity) {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.tbMain);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                // Every image button in the toolbar is clicked; the drawer's open state is checked
                // afterwards, not here.
                toolbar.getChildAt(i).performClick();
            }
        }
        frames(activity);
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // Only the start-side drawer is checked.
        if (!drawer.isDrawerOpen(GravityCompat.START)) {
            throw new AssertionError("The side menu did not open on " + activity.getClass().getSimpleName());
        }
    }

    public static boolean isOpen(Activity activity) {
        return ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START);
    }

    /** Opens the side menu, taps the entry with this name and lets the drawer close. */
    public static void select(Activity activity, String name) throws Exception {
        open(activity);
        final RecyclerView menu = (RecyclerView) activity.findViewById(R.id.rcvMenu);
        // The menu's entries may arrive later, so there must be an adapter with at least one item
        // before the loop.
        TestServer.waitFor("the side menu entries", () -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        for (int position = 0; position < menu.getAdapter().getItemCount(); position++) {
            // A RecyclerView only binds rows near the screen, so each position is scrolled to and
            // laid out by frames before its holder is looked up. The holder is null if it is still
            // not laid out.
            menu.scrollToPosition(position);
            frames(activity);
            RecyclerView.ViewHolder holder = menu.findViewHolderForAdapterPosition(position);
            TextView label = holder == null ? null : (TextView) holder.itemView.findViewById(R.id.tvCategoryName);
            // The label must equal the name exactly; the first match is clicked and no later row
            // is looked at.
            if (label != null && name.contentEquals(label.getText())) {
                // The click goes to the row's wrapper view, not to the label.
                View entry = holder.itemView.findViewById(R.id.viewMenuItemWrapper);
                entry.performClick();
                frames(activity);
                return;
            }
        }
        // Reached when no row's label matched after scrolling through all of them.
        throw new AssertionError("No side menu entry " + name);
    }
}
