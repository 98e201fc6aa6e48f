// Stand-in for the XFrame library (com.basic.xframe), which no registry serves: written from the app's calls.
package com.basic.xframe.utils;

import android.os.Build;

import java.util.UUID;

/**
 * Stand-in for XFrame's DeviceIdUtils: an id made from the device's build fields, the same on every
 * call on one device.
 */
public class DeviceIdUtils {
    public static String getDeviceId() {
        String fields = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
                + Build.MODEL + Build.PRODUCT;
        return UUID.nameUUIDFromBytes(fields.getBytes()).toString().replace("-", "");
    }
}
