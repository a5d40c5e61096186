/*
 * Turns accelerometer readings into shake events. Each reading becomes a force in units of
 * gravity; above the threshold it is reported, unless a shake was reported within the last 500 ms.
 */
package com.galririo.threesixty.ecom.view.listener;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Accelerometer listener that reports a shake when the acceleration, in units of gravity, goes
 * over SHAKE_THRESHOLD_GRAVITY; shakes closer together than SHAKE_SLOP_TIME_MS count once.
 */
public class ShakeDetector implements SensorEventListener {

    public interface OnShakeListener {
        void onShake();
    }

    private static final float SHAKE_THRESHOLD_GRAVITY = 2.7F;
    private static final int SHAKE_SLOP_TIME_MS = 500;

    private OnShakeListener mListener;
    private long mShakeTimestamp;

    public void setOnShakeListener(OnShakeListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (mListener == null) {
            return;
        }
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        // Length of the acceleration vector; a device at rest reads about 1.0 from gravity alone,
        // so 2.7 needs a strong jolt.
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);

        if (gForce > SHAKE_THRESHOLD_GRAVITY) {
            long now = System.currentTimeMillis();
            // The timestamp starts at 0, so the first shake passes. After a shake at 1000 ms, one
            // at 1300 ms is dropped without moving the timestamp, and one at 1500 ms is reported.
            if (mShakeTimestamp + SHAKE_SLOP_TIME_MS > now) {
                return;
            }
            mShakeTimestamp = now;
            mListener.onShake();
        }
    }
}
