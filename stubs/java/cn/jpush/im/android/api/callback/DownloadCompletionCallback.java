// Part of the in-process stand-in for JMessage IM (cn.jpush.im, not served here); see JMessageClient.
// Result of ImageContent.downloadOriginImage: onComplete(0, "Success", file) when the image is there.
package cn.jpush.im.android.api.callback;

import java.io.File;

public abstract class DownloadCompletionCallback {

    public abstract void onComplete(int responseCode, String responseMessage, File file);
}
