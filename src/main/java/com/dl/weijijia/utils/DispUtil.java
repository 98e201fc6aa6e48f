/*
 * Holds a helper that resets the density in a Resources configuration, so layouts ignore the
 * user's display-size setting.
 */
package com.dl.weijijia.utils;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * 显示设置
 */
public class DispUtil {

    /**
     * 忽略系统“显示大小”设置：densityDpi 恢复为设备的默认值
     */
    public static void disabledDisplayDpiChange(Resources res) {
        // DENSITY_DEVICE_STABLE exists only from API 24, so older devices are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Configuration config = res.getConfiguration();
            if (config.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE) {
                config.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
                // The configuration is only updated when the density actually differs.
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }
    }
}
