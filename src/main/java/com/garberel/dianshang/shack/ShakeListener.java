/*
 * Reports a shake when the accelerometer reading changes fast enough between two kept samples at
 * least 70 ms apart. The constructor registers with the sensor at once. Each onSensorChanged
 * compares the new reading with the last kept one, stores it, and calls the callback when the rate
 * of change reaches the threshold.
 */
package com.garberel.dianshang.shack;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Detects a shake of the phone from the accelerometer and tells the callback. start registers
 * for sensor updates and stop unregisters, so a stopped listener costs nothing.
 */
public class ShakeListener implements SensorEventListener {

    /**
     * Speed (summed change of the three axes per second, scaled) above which a move counts as a
     * shake.
     */
    private static final int SPEED_THRESHOLD = 3000;
    /**
     * Minimum time between two readings that are compared.
     */
    private static final int UPDATE_INTERVAL_TIME = 70;

    /**
     * Null when the service is unavailable; start and stop then do nothing.
     */
    private final SensorManager sensorManager;
    private OnShakeListenerCallBack onShakeListener;

    private float lastX;
    private float lastY;
    private float lastZ;
    /**
     * Starts at 0, so the first event's interval is the whole epoch time. Its speed is then near
     * zero, which keeps the first reading from counting as a shake.
     */
    private long lastUpdateTime;

    public ShakeListener(Context context) {
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        start();
    }

    public void start() {
        if (sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            // Without an accelerometer nothing is registered, and no shake is ever reported.
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * A null callback keeps the sensor running but reports nothing.
     */
    public void setOnShakeListener(OnShakeListenerCallBack listener) {
        onShakeListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentUpdateTime = System.currentTimeMillis();
        long timeInterval = currentUpdateTime - lastUpdateTime;
        // Readings closer than 70 ms apart are dropped without updating the stored values, so the
        // next comparison spans at least 70 ms; a negative interval after a clock change is
        // dropped too.
        if (timeInterval < UPDATE_INTERVAL_TIME) {
            return;
        }
        lastUpdateTime = currentUpdateTime;

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;

        // The length of the change vector per millisecond, times 10000. A change of 25 over 70 ms
        // gives 25 / 70 × 10000 ≈ 3571, a shake; the same change over 100 ms gives 2500, which is
        // not.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 10000;
        if (speed >= SPEED_THRESHOLD && onShakeListener != null) {
            onShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnShakeListenerCallBack {
        void onShake();
    }
}
