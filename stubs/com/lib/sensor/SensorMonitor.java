// Stand-in for the sensor monitoring library: listens to the accelerometer of an activity and
// reports a shake (over 2.5 g, at most once a second) as a map of x, y, z and g_force.
package com.lib.sensor;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class SensorMonitor {

    public interface Listener {
        void onEvent(Map<String, String> map);
    }

    private static final float SHAKE_G = 2.5f;
    private static final long MIN_GAP_MS = 1000;
    private static final Map<Activity, SensorEventListener> REGISTERED = new WeakHashMap<>();

    public static void register(Activity activity, final Listener listener) {
        unregister(activity);
        SensorManager sm = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sm == null ? null : sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            return;
        }
        SensorEventListener sel = new SensorEventListener() {
            private long lastReport = -MIN_GAP_MS;

            @Override
            public void onSensorChanged(SensorEvent event) {
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                float g = (float) Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
                long now = SystemClock.elapsedRealtime();
                if (g < SHAKE_G || now - lastReport < MIN_GAP_MS) {
                    return;
                }
                lastReport = now;
                Map<String, String> map = new HashMap<>();
                map.put("x", String.valueOf(x));
                map.put("y", String.valueOf(y));
                map.put("z", String.valueOf(z));
                map.put("g_force", String.valueOf(g));
                listener.onEvent(map);
            }

            @Override
            public void onAccuracyChanged(Sensor s, int accuracy) {
            }
        };
        sm.registerListener(sel, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        REGISTERED.put(activity, sel);
    }

    public static void unregister(Activity activity) {
        SensorEventListener sel = REGISTERED.remove(activity);
        if (sel == null) {
            return;
        }
        SensorManager sm = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        if (sm != null) {
            sm.unregisterListener(sel);
        }
    }
}
