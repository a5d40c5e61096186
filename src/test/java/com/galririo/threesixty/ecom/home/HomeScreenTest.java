package com.galririo.threesixty.ecom.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivity;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.feature.location.view.LocationsActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.navigation.SeedVariant;
import com.galririo.threesixty.ecom.navigation.SideMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @After
    public void sampleData() {
        SeedVariant.reset();
    }

    /** The v15 home screen shows its title, slides and buttons; a button opens its module. */
    @Test
    public void v15HomeShowsSlidesAndButtons() throws Exception {
        HomeModuleActivityV15 home = (HomeModuleActivityV15) TestApp.registered();
        SideMenu.frames(home);

        String shown = TestServer.shownText(home.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Spring sale\nShop\nStores\n"));
        assertTrue(shown, shown.contains("Demo Shop\n"));
        // The title bar is see-through over the slide show.
        assertEquals(0, ((ColorDrawable) home.findViewById(R.id.tbMain).getBackground()).getColor());

        home.findViewById(R.id.imvTwo).performClick();
        TestApp.next(LocationsActivity.class);
        assertTrue(home.isFinishing());
    }

    /** A shop without theme colours still shows the v15 home's menu button, in the title bar text colour. */
    @Test
    public void v15MenuButtonShowsWithoutThemeColours() throws Exception {
        SeedVariant.use(seed -> seed.getAsJsonArray("apps").get(0).getAsJsonObject()
                .getAsJsonObject("appMetadata").remove("theme"));
        HomeModuleActivityV15 home = (HomeModuleActivityV15) TestApp.registered();

        Drawable menu = ((Toolbar) home.findViewById(R.id.tbMain)).getNavigationIcon();
        assertEquals(Color.WHITE, ((PorterDuffColorFilter) menu.getColorFilter()).getColor());
    }

    /** A tap on a slide opens the module the slide links to. */
    @Test
    public void v15SlideOpensItsModule() throws Exception {
        HomeModuleActivityV15 home = (HomeModuleActivityV15) TestApp.registered();
        ViewPager slides = (ViewPager) home.findViewById(R.id.vpSlide);
        slides.getChildAt(0).performClick();

        ProductCatalogueActivity shop = TestApp.next(ProductCatalogueActivity.class);
        assertEquals("101", shop.getIntent().getStringExtra("MODULE_ID_BUNDLE_KEY"));
    }

    /** With its slide show switched off, the v15 home has no slides and a coloured title bar. */
    @Test
    public void v15HomeWithoutSlideShow() throws Exception {
        SeedVariant.use(seed -> SeedVariant.module(seed, "102").getAsJsonObject("meta")
                .addProperty("slideshowDisabled", true));
        HomeModuleActivityV15 home = (HomeModuleActivityV15) TestApp.registered();

        assertFalse(home.findViewById(R.id.boxSlide).isShown());
        assertEquals(0xFF1E88E5, ((ColorDrawable) home.findViewById(R.id.tbMain).getBackground()).getColor());
        String shown = TestServer.shownText(home.getWindow().getDecorView());
        assertFalse(shown, shown.contains("Spring sale"));
        assertTrue(shown, shown.contains("Shop\nStores\n"));
    }

    /** The v10 home in background mode lists its buttons; a tap opens the button's module. */
    @Test
    public void v10BackgroundModeButtonOpensItsModule() throws Exception {
        Activity start = TestApp.registered();
        SideMenu.select(start, "Home v1.0");
        HomeModuleActivity home = TestApp.next(HomeModuleActivity.class);
        TestServer.waitFor("the v10 home", () -> home.findViewById(R.id.home_screen_bg_img) != null);

        assertTrue(home.findViewById(R.id.home_screen_bg_img).isShown());
        assertEquals("Welcome\nShop now\n", TestServer.shownText(home.getWindow().getDecorView()));

        RecyclerView buttons = (RecyclerView) home.findViewById(R.id.home_background_based_buttons_view);
        tap(buttons.getChildAt(0).findViewById(R.id.bg_button_container));
        ProductCatalogueActivity shop = TestApp.next(ProductCatalogueActivity.class);
        assertEquals("101", shop.getIntent().getStringExtra("MODULE_ID_BUNDLE_KEY"));
    }

    /** The v10 home in slide-show mode shows the slide's text over the buttons. */
    @Test
    public void v10SlideShowModeButtonOpensItsModule() throws Exception {
        selectSlideShowHome();
        HomeModuleActivity home = TestApp.next(HomeModuleActivity.class);
        TestServer.waitFor("the slide and its buttons",
                () -> TestServer.shownText(home.getWindow().getDecorView()).equals("Welcome\nWelcome\nShop now\n"));
        SideMenu.frames(home);

        assertNull(home.findViewById(R.id.home_screen_bg_img));
        // The buttons leave the rest of the screen to the slides.
        assertTrue(home.findViewById(R.id.home_screen_view_pager).getHeight() > 0);

        RecyclerView buttons = (RecyclerView) home.findViewById(R.id.home_buttons_view);
        buttons.getChildAt(0).findViewById(R.id.container).performClick();
        TestApp.next(ProductCatalogueActivity.class);
    }

    /** Leaving the v10 slide-show home stops its slides from turning. */
    @Test
    public void v10SlideShowStopsWhenLeft() throws Exception {
        selectSlideShowHome();
        Intent[] started = new Intent[1];
        TestServer.waitFor("the v10 home to start", () ->
                (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<HomeModuleActivity> home =
                Robolectric.buildActivity(HomeModuleActivity.class, started[0]).setup().visible();
        TestServer.waitFor("the slides", () -> home.get().findViewById(R.id.home_screen_view_pager) != null);

        home.pause().stop().destroy();
        // The next turns of the slides would have come in these seconds; a turn that still came
        // would reach the destroyed view's pager and throw here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /** Picks the v10 home from the side menu, in slide-show mode. */
    private static void selectSlideShowHome() throws Exception {
        SeedVariant.use(seed -> SeedVariant.module(seed, "103").getAsJsonObject("meta")
                .addProperty("viewtype", "grid"));
        SideMenu.select(TestApp.registered(), "Home v1.0");
    }

    private static void tap(View view) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        TestServer.idle();
    }
}
