/*
 * Robolectric tests of the shake guide and the shake gesture on a registered user's screens.
 * guidesShown counts every dialog that has been shown, found either by the guide's text or by its
 * dialog class. One test moves through the side menu and checks that the count stops at four. The
 * other adds an accelerometer, closes the guide, sends a strong shake, and confirms that Yes opens
 * the app list and finishes the screen.
 */
package com.galririo.threesixty.ecom.services;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v7.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShakeGuideTest {

    private static final String GUIDE = "Shake your device at any time to go back to your app list.";

    private static int guidesShown() {
        int shown = 0;
        // getShownDialogs holds every dialog shown so far, closed ones too, so this counts
        // showings, not open dialogs.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (TestServer.shownText(dialog.getWindow().getDecorView()).contains(GUIDE)
                    || dialog.getClass().getSimpleName().equals("ShakeGuideDialog")) {
                shown++;
            }
        }
        return shown;
    }

    @Test
    public void guideIsShownOnTheFirstFourScreensOnly() throws Exception {
        Activity screen = TestApp.registered();
        SideMenu.settle();
        // The first screen after registering shows the guide once.
        assertEquals(1, guidesShown());
        // Four more screens are opened by alternating entries. Five screens in all, but only four
        // showings.
        for (String entry : new String[]{"Stores", "Contact", "Stores", "Contact"}) {
            screen = SideMenu.open(screen, entry);
            SideMenu.settle();
        }
        // The fourth showing marks it done, so later screens do not show it again.
        assertEquals(4, guidesShown());
    }

    @Test
    public void shakingAsksToGoBackAndYesOpensTheAppList() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer is added before the registered screen starts.
        shadowOf(sensors).addSensor(accelerometer);
        Activity screen = TestApp.registered();
        SideMenu.settle();
        // The guide's OK closes it.
        Dialog guide = ShadowDialog.getLatestDialog();
        assertEquals(GUIDE + "\nOK\n", TestServer.shownText(guide.getWindow().getDecorView()));
        TestServer.click(guide.findViewById(R.id.tvOK));
        // After OK, the guide is closed.
        assertFalse(guide.isShowing());

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer,
                new float[]{3.5f * SensorManager.GRAVITY_EARTH, 0, 0}).build());
        EnquiryTest.dialogShows("Go back to the app list?");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Go back to the app list?\nYes\nNo\n", TestServer.shownText(confirm.getWindow().getDecorView()));
        // Yes opens the next activity, which must show the developer's app list.
        TestServer.click(confirm.findViewById(R.id.tvYes));

        Activity list = TestApp.next();
        TestServer.waitFor("the developer's app list", () -> list.findViewById(R.id.rcvAppList) != null
                && ((RecyclerView) list.findViewById(R.id.rcvAppList)).getChildCount() > 0);
        // The screen the shake started from finishes once the app list opens.
        assertTrue(screen.isFinishing());
    }
}
