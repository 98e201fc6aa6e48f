// Stand-in for the XFrame library (com.basic.xframe), which no registry serves: written from the app's calls.
package com.basic.xframe.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for XFrame's XLoadingDialog: a spinner with a message. with(context) hands back the same
 * dialog for a context until it is dismissed, so a later with(context).dismiss() closes it.
 */
public class XLoadingDialog extends Dialog {
    private static final Map<Context, XLoadingDialog> DIALOGS = new WeakHashMap<>();
    private final Context context;
    private final LinearLayout layout;
    private final TextView message;

    private XLoadingDialog(Context context) {
        super(context);
        this.context = context;
        layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 48, 48, 48);
        layout.setBackgroundColor(0xCC000000);
        layout.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setPadding(24, 24, 24, 24);
        layout.addView(message);
        setContentView(layout);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static XLoadingDialog with(Context context) {
        XLoadingDialog dialog = DIALOGS.get(context);
        if (dialog == null) {
            dialog = new XLoadingDialog(context);
            DIALOGS.put(context, dialog);
        }
        return dialog;
    }

    public XLoadingDialog setCanceled(boolean canceled) {
        setCancelable(canceled);
        setCanceledOnTouchOutside(canceled);
        return this;
    }

    public XLoadingDialog setOrientation(int orientation) {
        layout.setOrientation(orientation);
        return this;
    }

    public XLoadingDialog setMessageColor(int color) {
        message.setTextColor(color);
        return this;
    }

    public XLoadingDialog setMessage(String msg) {
        message.setText(msg);
        return this;
    }

    @Override
    public void dismiss() {
        DIALOGS.remove(context);
        if (isShowing()) {
            super.dismiss();
        }
    }
}
