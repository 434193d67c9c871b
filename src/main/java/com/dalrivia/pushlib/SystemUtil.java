/*
 * Returns Build.BRAND unchanged, with no case folding, so callers comparing brands must match its
 * exact spelling or ignore case.
 */
package com.dalrivia.pushlib;

import android.os.Build;

/**
 * Facts about the device the push channel is chosen by.
 */
public class SystemUtil {

    /**
     * The device's brand as the system reports it, e.g. "Xiaomi" or "HUAWEI".
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
