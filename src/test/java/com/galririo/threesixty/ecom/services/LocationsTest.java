/*
 * Tests the store locator under Robolectric, with device location set up through shadows of the
 * application and its location manager. Each test calls deviceLocation before opening the Stores
 * screen from the side menu. One test follows the first store from the list to its details and
 * then to the directions map. The other turns GPS off and expects the list without distances and a
 * detection failure message.
 */
package com.galririo.threesixty.ecom.services;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.location.view.LocationDetailActivity;
import com.galririo.threesixty.ecom.feature.location.view.LocationDirectionActivity;
import com.galririo.threesixty.ecom.feature.location.view.LocationsActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationsTest {

    private static void deviceLocation(boolean gpsOn) {
        // Grants fine location permission so the app may ask for a position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn);
        // The network provider is always off, so gpsOn alone decides whether any provider is
        // enabled.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    }

    @Test
    public void storesListDetailAndRoute() throws Exception {
        deviceLocation(true);
        Activity stores = SideMenu.open(TestApp.registered(), "Stores");
        assertTrue(stores instanceof LocationsActivity);
        // The distance from the device (stand-in location in Amsterdam) is shown once it is known,
        // in miles for the test's US locale.
        TestServer.waitForDelayed("the stores' distances",
                () -> TestServer.shownText(stores.findViewById(R.id.recycler_view)).contains("miles away"));
        // Read again after the wait so the assertions see the list with distances.
        String list = TestServer.shownText(stores.findViewById(R.id.recycler_view));
        // Each row shows the store name, with its address on the next line.
        assertTrue(list, list.contains("Demo Store Amsterdam\nMarket Street 1, Amsterdam\n"));
        assertTrue(list, list.contains("Demo Store Utrecht"));

        RecyclerView rows = (RecyclerView) stores.findViewById(R.id.recycler_view);
        // Opens the first row's details; the contact lines and hours checked below belong to that
        // store.
        rows.getChildAt(0).findViewById(R.id.location_layout).performClick();
        LocationDetailActivity detail = TestApp.next(LocationDetailActivity.class);
        String shown = TestServer.shownText(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("+31201234567\nams@example.com\n"));
        // Hours show as a day name followed by its hours, or by "Closed".
        assertTrue(shown, shown.contains("Thursday\n9-21\n"));
        assertTrue(shown, shown.contains("Sunday\nClosed\n"));

        detail.findViewById(R.id.get_directions_txt).performClick();
        LocationDirectionActivity direction = TestApp.next(LocationDirectionActivity.class);
        // Settles so the directions screen and its map fragment have loaded.
        SideMenu.settle();
        assertEquals("Demo Store Amsterdam", ((TextView) direction.findViewById(R.id.name_txt)).getText().toString());
        // With a route found, the map is put on the device's position at street level.
        GoogleMap map = ((SupportMapFragment) ((FragmentActivity) direction)
                .getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        TestServer.waitFor("the route", () -> map.getCameraPosition().zoom == 16f);
        // The camera target's latitude must match the device position to within 1e-6 degrees.
        assertEquals(52.370216, map.getCameraPosition().target.latitude, 1e-6);
    }

    @Test
    public void locationOffShowsDetectionFailedAndNoDistance() throws Exception {
        // With GPS off and network off, no provider is enabled.
        deviceLocation(false);
        Activity stores = SideMenu.open(TestApp.registered(), "Stores");
        // The message bar slides in and out; its last message and the location button tell the
        // outcome.
        TextView message = (TextView) stores.findViewById(R.id.messageBar).findViewById(R.id.tvMessage);
        // Both conditions are awaited together because the list and the message arrive separately.
        TestServer.waitForDelayed("the outcome", () -> TestServer.shownText(stores.findViewById(R.id.recycler_view))
                .contains("Demo Store Utrecht") && "Your location could not be detected.".equals(message.getText().toString()));
        // A visible location button with the progress bar gone shows that detection has ended
        // rather than still running.
        assertEquals(View.VISIBLE, stores.findViewById(R.id.imgLocation).getVisibility());
        assertEquals(View.GONE, stores.findViewById(R.id.progress_bar).getVisibility());
        String list = TestServer.shownText(stores.findViewById(R.id.recycler_view));
        assertTrue(list, list.contains("Demo Store Utrecht"));
        // No row shows a distance.
        assertFalse(list, list.contains("away"));
    }
}
