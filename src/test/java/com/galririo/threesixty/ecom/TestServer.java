package com.galririo.threesixty.ecom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server replacement once, points the app at it, and runs the main looper while the
 * app's background work completes.
 */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    /** The server replacement the last start() made. */
    public static StubServer server() {
        return server;
    }

    /** A fresh server replacement, with the seed data only, for each test. */
    public static synchronized StubServer start() throws Exception {
        // Only one replacement runs at a time: the previous one is stopped before a new one is
        // made.
        if (server != null) {
            server.stop();
        }
        server = new StubServer(0).start();
        // The app finds the server through this property, so it is set before any screen starts.
        System.setProperty(StubServer.SERVER_PROPERTY, server.getBaseUrl());
        freshProcessState();
        return server;
    }

    /**
     * Tests share one JVM, so static state of earlier tests would survive: the default EventBus
     * would still hold their screens (left started when a test ends) and hand them this test's
     * events, and the in-memory data cache would still hold their user and app. Each test starts
     * with both empty, as each start of the app does.
     */
    private static void freshProcessState() throws Exception {
        // These private field names must match the library's and the app's; a rename makes every
        // test fail with NoSuchFieldException. The next EventBus.getDefault() then creates a new
        // bus.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        java.lang.reflect.Field memory =
                com.galririo.threesixty.data.memory.MemoryApiImp.class.getDeclaredField("mMemoryDataManager");
        memory.setAccessible(true);
        memory.set(null, null);
    }

    /** Starts a fresh server replacement and the manifest's launcher activity as the host does. */
    public static ActivityController<? extends Activity> launch() throws Exception {
        start();
        return relaunch();
    }

    /** Starts the manifest's launcher again, against the same server. */
    public static ActivityController<? extends Activity> relaunch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest. Without a launcher it is null, and the next line
        // fails.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent);
        // visible() attaches the window, so views are laid out and isShown() can be true.
        controller.setup().visible();
        // The launcher picks its first screen once its own background check is done.
        final ViewGroup content = (ViewGroup) controller.get().findViewById(R.id.viewContent);
        waitFor("the launcher's first screen", () -> content.getChildCount() > 0);
        return controller;
    }

    /**
     * Clicks a view and runs the main looper, which also re-enables ButterKnife's click debouncing
     * (it ignores every click until the looper has run once after the last one).
     */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void idle() {
        // Runs only tasks that are already due; delayed posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, failing after 30 seconds. */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        waitFor(what, condition, Duration.ZERO);
    }

    /** Like {@link #waitFor}, but also lets the app's delayed posts (Handler.postDelayed) run. */
    public static void waitForDelayed(String what, Callable<Boolean> condition) throws Exception {
        waitFor(what, condition, Duration.ofMillis(50));
    }

    private static void waitFor(String what, Callable<Boolean> condition, Duration step) throws Exception {
        // The 30-second limit is wall-clock time, not the looper's clock.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // A zero step runs only due tasks, while the 50 ms step advances the looper clock so
            // delayed posts come due.
            shadowOf(Looper.getMainLooper()).idleFor(step);
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            // The condition is checked before the deadline, so one met on the last pass still
            // passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            // The pause gives the app's background threads time to make progress between passes.
            Thread.sleep(20);
        }
    }

    /** The page the web payment screen loaded, as a browser would get it from the server. */
    public static String openPage(WebView web, String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The page is fetched over real HTTP from the replacement and decoded as UTF-8.
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            shadowOf(web).getWebViewClient().onPageFinished(web, url);
            // The page's script logs its html with the MAGIC prefix that the app reads.
            shadowOf(web).getWebChromeClient().onConsoleMessage(
                    new ConsoleMessage("MAGIC" + html, url, 1, ConsoleMessage.MessageLevel.LOG));
            idle();
            return html;
        }
    }

    /** The texts (and hints of empty fields) of the shown views, one per line. */
    public static String shownText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out, true);
        return out.toString();
    }

    /**
     * The message the app last put in its message bar (which only shows once drawn) or in a toast.
     */
    public static String message(Activity activity) {
        StringBuilder out = new StringBuilder();
        View bar = activity.findViewById(R.id.message_bar_id);
        if (bar != null) {
            // The bar is read whether shown or not, since it only shows once drawn.
            collect(bar, out, false);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // The toast's text comes after the bar's. The latest toast may come from an earlier step
        // of the same test.
        return toast == null ? out.toString() : out.append(toast).toString();
    }

    private static void collect(View view, StringBuilder out, boolean shownOnly) {
        // A hidden view hides its whole subtree.
        if (shownOnly && !view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // The hint is used only when the text is empty. Buttons and edit fields are TextViews
            // too.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first, so lines come in view-tree order, each parent before its children.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out, shownOnly);
            }
        }
    }
}
