/*
 * Offers static calls that show a simple, error or warning message over an activity's window. Each
 * call returns at once for a null activity. Otherwise it gets the activity's message bar through
 * createMessageBar and forwards the title, the subtitle and, in the longer overloads, the waiting
 * time and the end callback.
 */
package com.galririo.threesixty.ecom.view.custom.messagebar;

import android.app.Activity;
import android.view.ViewGroup;

import com.galririo.threesixty.ecom.R;

public final class MessageBar {
    /**
     * Marks the one bar view per activity window; createMessageBar searches for this id before
     * adding a new bar.
     */
    private static final int MESSAGE_BAR_ID = R.id.message_bar_id;

    public static void showSimpleMessage(Activity activity, String title, String subTitle) {
        if (activity == null) {
            return;
        }

        MessageBarView messageBar = createMessageBar(activity);
        if (messageBar != null) {
            messageBar.showSimpleMessage(title, subTitle);
        }
    }

    public static void showSimpleMessage(Activity activity, String title, String subTitle,
            long waitingDuration, MessageBarView.Callback callback) {
        if (activity == null) {
            return;
        }

        MessageBarView messageBar = createMessageBar(activity);
        if (messageBar != null) {
            messageBar.showSimpleMessage(title, subTitle, waitingDuration, callback);
        }
    }

    public static void showErrorMessage(Activity activity, String title, String subTitle) {
        if (activity == null) {
            return;
        }

        MessageBarView messageBar = createMessageBar(activity);
        if (messageBar != null) {
            messageBar.showErrorMessage(title, subTitle);
        }
    }

    public static void showErrorMessage(Activity activity, String title, String subTitle,
            long waitingDuration,
            MessageBarView.Callback callback) {
        if (activity == null) {
            return;
        }

        MessageBarView messageBar = createMessageBar(activity);
        if (messageBar != null) {
            messageBar.showErrorMessage(title, subTitle, waitingDuration, callback);
        }
    }

    public static void showWarningMessage(Activity activity, String title, String subTitle) {
        if (activity == null) {
            return;
        }

        MessageBarView messageBarView = createMessageBar(activity);
        if (messageBarView != null) {
            messageBarView.showWarningMessage(title, subTitle);
        }
    }

    public static void showWarningMessage(Activity activity, String title, String subTitle,
            long waitingDuration,
            MessageBarView.Callback callback) {
        if (activity == null) {
            return;
        }

        MessageBarView messageBarView = createMessageBar(activity);
        if (messageBarView != null) {
            messageBarView.showWarningMessage(title, subTitle, waitingDuration, callback);
        }
    }

    /**
     * Reuses the bar already in the window when findViewById finds the id; otherwise creates one,
     * gives it the id and adds it to the window's root, so the next call finds and reuses it
     * instead of stacking another bar.
     */
    private static MessageBarView createMessageBar(Activity activity) {
        MessageBarView messageBar = null;

        if (activity != null) {
            messageBar = (MessageBarView) activity.findViewById(MESSAGE_BAR_ID);
            if (messageBar == null) {
                messageBar = new MessageBarView(activity);
                messageBar.setId(MESSAGE_BAR_ID);

                // The bar goes into the window's root view, not the activity's content layout, and
                // is added after the content, which puts it later in drawing order.
                ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
                rootView.addView(messageBar);
            }
        }

        return messageBar;
    }
}
