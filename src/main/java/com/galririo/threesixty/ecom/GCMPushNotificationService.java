/*
 * Bridges push delivery to a presenter and back. onMessageReceived hands the raw Bundle to the
 * presenter, and this service implements the presenter's Callback to post an unread-count event or
 * build a notification. In onCreate the presenter is injected and given this service as its
 * callback; in onDestroy it is destroyed before the service itself.
 */
package com.galririo.threesixty.ecom;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.feature.message.presenter.GcmMessagePresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.implement.GcmMessagePresenterImp;
import com.galririo.threesixty.ecom.feature.message.view.MessageActivity;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.google.android.gms.gcm.GcmListenerService;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Receives the push messages, stores them through the presenter and shows a notification for
 * each one.
 */
public class GCMPushNotificationService extends GcmListenerService
        implements GcmMessagePresenterImp.Callback {

    /**
     * Package-private rather than private because the members injector in this package assigns it
     * directly.
     */
    @Inject
    GcmMessagePresenter mGcmMessagePresenter;

    @Override
    public void onCreate() {
        super.onCreate();
        ((GalriRioApplication) getApplication()).getApplicationComponent().inject(this);
        mGcmMessagePresenter.setCallback(this);
    }

    @Override
    public void onMessageReceived(String from, Bundle data) {
        mGcmMessagePresenter.getMessageFromBundle(data);
    }

    @Override
    public void onDestroy() {
        mGcmMessagePresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void notifyUpdateCountMessage() {
        // Posts to the default EventBus, so any subscriber registered there for MessageEvent
        // receives the UPDATE_UNREAD_MESSAGE_COUNT event.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATE_UNREAD_MESSAGE_COUNT));
    }

    @Override
    public void generateNotification(MessageModel messageModel) {
        // A registered app opens the message itself; otherwise the app starts from its launcher.
        Intent intent = mGcmMessagePresenter.isAppRegistered()
                ? MessageActivity.getCallingIntent(this, messageModel, true)
                : new Intent(this, DevelopmentActivity.class);
        // NEW_TASK is required to start an activity from a service context. CLEAR_TOP removes any
        // activities above an existing instance of the target in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The same number serves as both request code and notification id. Message 5 gives 5 for
        // both, so a later message with id 5 replaces that notification. A null id gives 0, and a
        // Long beyond int range is truncated, so 4294967297 becomes 1.
        int notificationId = messageModel.getId() != null ? messageModel.getId().intValue() : 0;
        // FLAG_UPDATE_CURRENT keeps an existing PendingIntent with the same request code but swaps
        // in this intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(messageModel.getTitle())
                .setContentText(messageModel.getBody())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, builder.build());
    }
}
