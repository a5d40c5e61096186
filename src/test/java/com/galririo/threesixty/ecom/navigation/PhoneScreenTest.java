/*
 * Walks the first phone screens by real touches: login, the app list, the home screen, its side
 * menu and the shop's catalogue. The screen has a fixed 360 x 740 dp size and native graphics so
 * layout and drawing happen. ScreenCheck.touch goes through hit testing, so a covered or
 * off-screen control fails the step. After every step, fits runs the drawer's frames and asserts
 * that ScreenCheck.faults finds no zero-size or off-screen view on the current activity.
 */
package com.galririo.threesixty.ecom.navigation;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.ScreenCheck;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The first screens on a phone of 360 x 740 dp, reached by touch from the start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreenTest {

    @Test
    public void firstScreensFitAndAnswerTouches() throws Exception {
        Activity launcher = TestServer.launch().get();
        fits(launcher);
        ((EditText) launcher.findViewById(R.id.edtEmail)).setText(TestApp.DEVELOPER);
        ((EditText) launcher.findViewById(R.id.edtPassword)).setText(TestApp.DEVELOPER_PASSWORD);
        // A touch rather than performClick, so the login fails if the button cannot be reached on
        // this screen.
        ScreenCheck.touch(launcher.findViewById(R.id.btnLogin));
        TestServer.waitFor("the app list", () -> launcher.findViewById(R.id.rcvAppList) != null
                && ((RecyclerView) launcher.findViewById(R.id.rcvAppList)).getChildCount() > 0);
        fits(launcher);

        // The first row of the app list opens that app's home screen.
        ScreenCheck.touch(((RecyclerView) launcher.findViewById(R.id.rcvAppList)).getChildAt(0));
        HomeModuleActivityV15 home = TestApp.next(HomeModuleActivityV15.class);
        fits(home);

        Toolbar toolbar = (Toolbar) home.findViewById(R.id.tbMain);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                // Every image button in the toolbar is touched, and one of them opens the drawer.
                ScreenCheck.touch(toolbar.getChildAt(i));
            }
        }
        // The drawer slides in over frames, so frames run before it is checked as open.
        SideMenu.frames(home);
        assertTrue("the side menu opens", SideMenu.isOpen(home));
        fits(home);
        RecyclerView menu = (RecyclerView) home.findViewById(R.id.rcvMenu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView label = (TextView) menu.getChildAt(i).findViewById(R.id.tvCategoryName);
            // contentEquals compares the label's CharSequence without turning it into a String;
            // every label reading exactly "Shop" is touched.
            if (label != null && "Shop".contentEquals(label.getText())) {
                ScreenCheck.touch(label);
            }
        }
        SideMenu.frames(home);
        fits(TestApp.next(ProductCatalogueActivity.class));
    }

    private static void fits(Activity activity) {
        // Frames run first so a sliding drawer or pending layout has settled before views are
        // measured.
        SideMenu.frames(activity);
        View window = activity.getWindow().getDecorView();
        // The activity's name is the message, so a failure shows which screen broke and lists its
        // faults.
        assertEquals(activity.getClass().getSimpleName(), Collections.emptyList(), ScreenCheck.faults(window));
    }
}
