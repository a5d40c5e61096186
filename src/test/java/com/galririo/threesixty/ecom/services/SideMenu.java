package com.galririo.threesixty.ecom.services;

import android.app.Activity;
import android.os.Looper;

import com.galririo.threesixty.ecom.TestApp;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Opens a module the way a user does: through the side menu's entry with that name. */
final class SideMenu {

    private SideMenu() {
    }

    static Activity open(Activity activity, String name) throws Exception {
        // The app's own SideMenu, named in full because this helper shares its simple name.
        com.galririo.threesixty.ecom.navigation.SideMenu.select(activity, name);
        return TestApp.next();
    }

    /** Runs the main looper while the app's short delays (animations, 1 s posts) pass. */
    static void settle() {
        // 1500 ms covers the 1 s posts with room to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }
}
