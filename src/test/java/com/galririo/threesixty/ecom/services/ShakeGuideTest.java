package com.galririo.threesixty.ecom.services;

import android.app.Activity;
import android.app.Dialog;

import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShakeGuideTest {

    private static final String GUIDE = "Shake your device at any time to go back to your app list.";

    private static int guidesShown() {
        int shown = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (TestServer.shownText(dialog.getWindow().getDecorView()).contains(GUIDE)
                    || dialog.getClass().getSimpleName().equals("ShakeGuideDialog")) {
                shown++;
            }
        }
        return shown;
    }

    @Test
    public void guideIsShownOnTheFirstScreenOnly() throws Exception {
        Activity screen = TestApp.registered();
        SideMenu.settle();
        assertEquals(1, guidesShown());
        for (String entry : new String[]{"Stores", "Contact"}) {
            screen = SideMenu.open(screen, entry);
            SideMenu.settle();
        }
        // Showing it once marks it done, so later screens do not show it again.
        assertEquals(1, guidesShown());
    }
}
