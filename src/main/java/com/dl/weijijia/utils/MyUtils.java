/*
 * Groups unrelated static helpers for amount formatting, dialling, dp conversion, and bitmap
 * scaling, loading and saving. None of them keeps state.
 */
package com.dl.weijijia.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

/**
 * 常用工具
 */
public class MyUtils {

    /**
     * 金额去掉末尾的 0：99.0 -> "99"，99.50 -> "99.5"
     */
    public static String stripTrailingIntegerZeros(double value) {
        // Going through String.valueOf gives the short decimal form, such as "99.5", rather than
        // the exact binary value that new BigDecimal(double) would carry. toPlainString keeps
        // 100.0 as "100" instead of "1E+2".
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }

    /**
     * 打开拨号界面
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    public static int Dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 缩放图片到指定宽高
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        Matrix matrix = new Matrix();
        // The x and y factors are separate, so the aspect ratio can change. For example, 200x100
        // scaled to 100x100 uses factors 0.5 and 1.0.
        matrix.postScale((float) newWidth / bm.getWidth(), (float) newHeight / bm.getHeight());
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
    }

    /**
     * 读取本地图片，读不出时为 null
     */
    public static Bitmap openImage(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 把图片保存到相册目录，返回文件路径；保存失败时为 null
     *
     * @param recycle 保存后回收 bitmap
     */
    public static String saveAlbum(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, boolean recycle) {
        if (bitmap == null) {
            return null;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // getExternalFilesDir returns null when shared storage is unavailable; in that case
            // the app's internal files directory is used.
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        // Any format other than PNG or JPEG gets the .webp extension.
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        // 每张图一个独有的文件名，同一毫秒内保存的几张图不会互相覆盖
        File file;
        try (FileOutputStream out = new FileOutputStream(file = File.createTempFile(String.valueOf(System.currentTimeMillis()), ext, dir))) {
            bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on success and failure alike, so with recycle set the bitmap is unusable
            // afterwards even when null is returned.
            if (recycle) {
                bitmap.recycle();
            }
        }
        return file.getAbsolutePath();
    }
}
