// Stand-in for Mob's UIHandler (com.mob.tools, not served here), used by LoginActivity to bring the
// sign-in results onto the main thread: the message goes to callback.handleMessage there.
package com.mob.tools.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UIHandler {

    public static boolean sendMessage(Message message, Handler.Callback callback) {
        return new Handler(Looper.getMainLooper(), callback).sendMessage(message);
    }
}
