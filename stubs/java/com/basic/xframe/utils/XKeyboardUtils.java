// Stand-in for the XFrame library (com.basic.xframe), which no registry serves: written from the app's calls.
package com.basic.xframe.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Stand-in for XFrame's XKeyboardUtils: hides the soft keyboard of an activity.
 */
public class XKeyboardUtils {
    public static void closeKeyboard(Activity activity) {
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
