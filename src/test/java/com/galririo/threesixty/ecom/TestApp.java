package com.galririo.threesixty.ecom;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Takes the app through its own developer login, app list and registration screens, as a user
 * does, so that a test starts where the app opens after registration.
 */
public final class TestApp {

    public static final String DEVELOPER = "developer@example.com";
    public static final String DEVELOPER_PASSWORD = "secret123";

    private TestApp() {
    }

    /** Logs in as the developer and shows the app list; returns the launcher activity. */
    public static Activity appList() throws Exception {
        return logIn(TestServer.launch().get());
    }

    /** Logs in as the developer on the launcher's login screen and waits for the app list. */
    public static Activity logIn(final Activity activity) throws Exception {
        ((EditText) activity.findViewById(R.id.edtEmail)).setText(DEVELOPER);
        ((EditText) activity.findViewById(R.id.edtPassword)).setText(DEVELOPER_PASSWORD);
        TestServer.click(activity.findViewById(R.id.btnLogin));
        // The login is answered in the background, so the list is polled until it has rows.
        TestServer.waitFor("the app list", () -> {
            RecyclerView list = (RecyclerView) activity.findViewById(R.id.rcvAppList);
            return list != null && list.getChildCount() > 0;
        });
        return activity;
    }

    /** Registers the sample app; returns the activity the app opens after registration. */
    public static Activity registered() throws Exception {
        return registered(0);
    }

    /** Registers the developer's app of this app-list row; returns the activity it opens after registration. */
    public static Activity registered(int appRow) throws Exception {
        Activity activity = appList();
        // getChildAt counts attached rows, which match adapter rows only while the list is
        // unscrolled.
        TestServer.click(((RecyclerView) activity.findViewById(R.id.rcvAppList)).getChildAt(appRow));
        return next();
    }

    /** Builds the activity that the app last started, as the host would. */
    public static Activity next() throws Exception {
        return next(Activity.class);
    }

    /** Builds the activity that the app last started, checking its type. */
    public static <T extends Activity> T next(Class<T> expected) throws Exception {
        // An array lets the lambda store the intent it found.
        final Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each start is built only once.
        TestServer.waitFor("a started activity", () ->
                (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
        // Robolectric does not start activities itself, so the intent is built into a created,
        // resumed and visible activity.
        Activity activity = Robolectric.buildActivity(type, started[0]).setup().visible().get();
        TestServer.idle();
        // An activity of another type throws ClassCastException.
        return expected.cast(activity);
    }
}
