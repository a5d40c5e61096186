/*
 * Tests push messages under Robolectric. push builds the receive intent with its extras, runs
 * GCMPushNotificationService with it, and waits for a notification to be posted. The first test
 * follows one message through the unread counter, the details screen the notification opens, the
 * message list, marking it read and deleting it. The second checks which screen a notification
 * opens before registration. counter returns "" whenever the unread count view is not visible, so
 * an empty result means no unread messages.
 */
package com.galririo.threesixty.ecom.services;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.GCMPushNotificationService;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.message.view.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /** A push message as GCM hands it to the app: the listener service started with its data. */
    private static Notification push(String title, String body) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Uses the receive action and names the service class directly. The from, APP_KEY and TYPE
        // extras travel with the title and body.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .setClass(app, GCMPushNotificationService.class)
                .putExtra("from", "123456789012")
                .putExtra("APP_KEY", "APP-DEMO-1")
                .putExtra("TYPE", "0")
                .putExtra("title", title)
                .putExtra("body", body);
        // Creates the service and then starts it once with flags 0 and start id 1, as for a single
        // delivered message.
        Robolectric.buildService(GCMPushNotificationService.class, push).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits until at least one notification is posted, then returns the first.
        TestServer.waitFor("a notification", () -> shadowOf(manager).getAllNotifications().size() > 0);
        return shadowOf(manager).getAllNotifications().get(0);
    }

    private static String counter(Activity activity) {
        TextView counter = (TextView) activity.findViewById(R.id.tvNotificationCounter);
        return counter.getVisibility() == View.VISIBLE ? counter.getText().toString() : "";
    }

    @Test
    public void pushIsStoredCountedReadAndDeleted() throws Exception {
        Activity home = TestApp.registered();
        Notification notification = push("Spring sale", "Everything 10% off this week.");
        assertEquals("Spring sale", shadowOf(notification).getContentTitle().toString());
        // The home screen's counter shows 1 once the message has been stored.
        TestServer.waitFor("the unread count", () -> "1".equals(counter(home)));

        // The notification opens the stored message's details.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        // setup and then visible make the details screen's views laid out and shown before its
        // text is read.
        Activity details = Robolectric.buildActivity(MessageActivity.class, open).setup().visible().get();
        TestServer.waitFor("the message details", () -> TestServer.shownText(details.getWindow().getDecorView())
                .contains("Message details"));
        // Going back leaves the details and shows the message list in the same activity, so the
        // later lookups still use details.
        details.onBackPressed();
        SideMenu.settle();

        RecyclerView list = (RecyclerView) details.findViewById(R.id.rcvMessageList);
        TestServer.waitFor("the message list", () -> list.getChildCount() == 1);
        String shown = TestServer.shownText(list);
        assertTrue(shown, shown.contains("Everything 10% off this week."));
        // Opening through the notification has not marked the message read; the count is still 1.
        assertEquals("1", counter(details));

        // Opening it from the list marks it read: the side menu's unread count goes.
        list.getChildAt(0).findViewById(R.id.boxMessage).performClick();
        SideMenu.settle();
        assertTrue(TestServer.shownText(details.getWindow().getDecorView()).contains("Message details"));
        // The counter only empties after the open from the list.
        TestServer.waitFor("the unread count to go", () -> "".equals(counter(details)));
        details.onBackPressed();
        SideMenu.settle();

        // Deletes the only message through its row's delete icon.
        list.getChildAt(0).findViewById(R.id.imvDelete).performClick();
        SideMenu.settle();
        TestServer.waitFor("an empty list", () -> "You have no messages.\n"
                .equals(TestServer.shownText(details.findViewById(R.id.fragment_container))));
    }

    @Test
    public void pushBeforeRegistrationOpensTheLauncher() throws Exception {
        // Launches without registering, so the notification is posted before any account exists.
        TestServer.launch();
        Notification notification = push("Welcome", "Thanks for installing.");
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        // The notification's saved intent targets DevelopmentActivity.
        assertEquals(DevelopmentActivity.class.getName(), open.getComponent().getClassName());
    }
}
