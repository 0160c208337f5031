package com.sylenex.nhstudent.utils;

import android.os.Build;

/**
 * Facts about the phone.
 */
public class DeviceUtils {

    /**
     * The maker and model, e.g. "Xiaomi 2201123C"; the model alone when it already starts with the
     * maker's name (e.g. "HUAWEI P30").
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return (manufacturer + " " + model).trim();
    }
}
