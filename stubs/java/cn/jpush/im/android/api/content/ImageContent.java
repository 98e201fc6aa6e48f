// Part of the in-process stand-in for JMessage IM (cn.jpush.im, not served here); see JMessageClient.
// An image message. In one process sender and receiver share the file, so the "thumbnail" and the
// "original" are both the picked file itself; both calls answer on the main thread, with code 0 when
// the file exists and 1 ("file not found") when it doesn't.
package cn.jpush.im.android.api.content;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;

import java.io.File;

public class ImageContent extends MessageContent {

    public abstract static class CreateImageContentCallback {
        public abstract void gotResult(int responseCode, String responseMessage, ImageContent imageContent);
    }

    private final File file;

    private ImageContent(File file) {
        this.file = file;
    }

    public static void createImageContentAsync(final File file, final CreateImageContentCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (file != null && file.isFile()) {
                callback.gotResult(0, "Success", new ImageContent(file));
            } else {
                callback.gotResult(1, "file not found", null);
            }
        });
    }

    public String getLocalThumbnailPath() {
        return file.getPath();
    }

    public void downloadOriginImage(Message message, final DownloadCompletionCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (file.isFile()) {
                callback.onComplete(0, "Success", file);
            } else {
                callback.onComplete(1, "file not found", null);
            }
        });
    }

    @Override
    public ContentType getContentType() {
        return ContentType.image;
    }
}
