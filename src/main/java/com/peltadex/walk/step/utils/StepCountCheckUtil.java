/*
 * Asks the system sensor service for a default step counter. It returns false, instead of
 * throwing, when either the service or the sensor is missing.
 */
package com.peltadex.walk.step.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public class StepCountCheckUtil {

    /**
     * True when the device has a step counter sensor.
     */
    public static boolean isSupportStepCounterSensor(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null;
    }
}
