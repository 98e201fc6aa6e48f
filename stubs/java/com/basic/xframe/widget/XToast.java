// Stand-in for the XFrame library (com.basic.xframe), which no registry serves: written from the app's calls.
package com.basic.xframe.widget;

import android.app.Activity;
import android.widget.Toast;

import com.basic.xframe.common.XActivityStack;
import com.basic.xframe.utils.log.XLog;

/**
 * Stand-in for XFrame's XToast: shows the message as a Toast on the open activity's application.
 * The info/success/warning/error styles are plain toasts here.
 */
public class XToast {

    public static void info(String msg) {
        normal(msg, Toast.LENGTH_SHORT);
    }

    public static void success(String msg) {
        normal(msg, Toast.LENGTH_SHORT);
    }

    public static void warning(String msg) {
        normal(msg, Toast.LENGTH_SHORT);
    }

    public static void error(String msg) {
        normal(msg, Toast.LENGTH_SHORT);
    }

    public static void normal(String msg) {
        normal(msg, Toast.LENGTH_SHORT);
    }

    public static void normal(String msg, int duration) {
        Activity top = XActivityStack.getInstance().topActivity();
        if (top == null) {
            XLog.e("XToast without an open activity: " + msg);
            return;
        }
        Toast.makeText(top.getApplicationContext(), msg, duration).show();
    }
}
