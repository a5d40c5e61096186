/*
 * Offers a store rating dialog once enough starts and days have passed, keeping a launch count, a
 * first-launch time and a stop flag in private shared preferences. The screen calls onStart on
 * each start to count it, then showIfNeeded, which reads the same values through shouldShow. The
 * dialog's buttons write them back: they either restart the count and clock, or set the flag that
 * ends both counting and asking.
 */
package com.galririo.threesixty.ecom.view.custom.rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the user to rate the app in the store once it has been started LAUNCHES_BEFORE_ASKING
 * times over at least DAYS_BEFORE_ASKING days. "Later" starts the count again, "No, thanks" and
 * "Rate" stop asking.
 */
public class EasyRatingDialog {

    private static final String PREFS_NAME = "easy_rating_dialog";
    private static final String KEY_LAUNCH_TIMES = "launch_times";
    private static final String KEY_FIRST_LAUNCH = "first_launch";
    private static final String KEY_STOP_ASKING = "stop_asking";

    private static final int LAUNCHES_BEFORE_ASKING = 5;
    private static final long DAYS_BEFORE_ASKING = 7;
    /**
     * Built from a long literal so the product stays a long; DAYS_BEFORE_ASKING * DAY_MS is 7 *
     * 86,400,000 = 604,800,000 ms.
     */
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private final Context mContext;
    private final SharedPreferences mPreferences;
    private AlertDialog mDialog;

    public EasyRatingDialog(Context context) {
        mContext = context;
        mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Counts one start of the screen.
     */
    public void onStart() {
        // Once asking has stopped, starts are no longer counted.
        if (mPreferences.getBoolean(KEY_STOP_ASKING, false)) {
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        // Zero means no start recorded yet, so the time is written only on the first counted start
        // and later starts leave it as it is.
        if (mPreferences.getLong(KEY_FIRST_LAUNCH, 0) == 0) {
            editor.putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCH_TIMES, mPreferences.getInt(KEY_LAUNCH_TIMES, 0) + 1);
        editor.apply();
    }

    public void showIfNeeded() {
        // An open dialog is not shown a second time when showIfNeeded runs again.
        if (!shouldShow() || (mDialog != null && mDialog.isShowing())) {
            return;
        }
        // A dialog needs a live window, so nothing is shown for an activity that is already
        // finishing.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        mDialog = new AlertDialog.Builder(mContext)
                .setTitle("Rate this app")
                .setMessage("If you enjoy using this app, would you mind taking a moment to rate it?")
                .setPositiveButton("Rate", (dialog, which) -> {
                    stopAsking();
                    openStore();
                })
                .setNeutralButton("Later", (dialog, which) -> resetCount())
                .setNegativeButton("No, thanks", (dialog, which) -> stopAsking())
                .create();
        mDialog.show();
    }

    private boolean shouldShow() {
        if (mPreferences.getBoolean(KEY_STOP_ASKING, false)) {
            return false;
        }
        long firstLaunch = mPreferences.getLong(KEY_FIRST_LAUNCH, 0);
        // All three must hold, e.g. 5 starts and a first start 604,800,000 ms ago; firstLaunch > 0
        // keeps an unset time of 0 from passing the elapsed-time test.
        return mPreferences.getInt(KEY_LAUNCH_TIMES, 0) >= LAUNCHES_BEFORE_ASKING
                && firstLaunch > 0
                && System.currentTimeMillis() - firstLaunch >= DAYS_BEFORE_ASKING * DAY_MS;
    }

    /**
     * Chosen by Later: the count goes back to 0 and the clock to now, so another 5 starts and 7
     * days must pass.
     */
    private void resetCount() {
        mPreferences.edit()
                .putInt(KEY_LAUNCH_TIMES, 0)
                .putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis())
                .apply();
    }

    private void stopAsking() {
        mPreferences.edit().putBoolean(KEY_STOP_ASKING, true).apply();
    }

    private void openStore() {
        String packageName = mContext.getPackageName();
        try {
            // Opens the store app's page for this package; when no app handles market: links, the
            // same page opens on the web.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
