/*
 * Logs the milliseconds between a start and an end call at error level under the tag SPEED. It
 * keeps one static start time, so a second start before end restarts the count.
 */
package com.galririo.threesixty.ecom.utils;

import android.util.Log;

public class LogSpeedUtils {
    private static long sStartTime;

    public static void start(String log) {
        Log.e("SPEED", "Start => " + log);
        sStartTime = System.currentTimeMillis();
    }

    public static void end(String log) {
        long endTime = System.currentTimeMillis() - sStartTime;
        Log.e("SPEED", log + " => " + endTime);
    }
}
