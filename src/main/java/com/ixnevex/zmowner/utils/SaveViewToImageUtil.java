/*
 * Renders views into bitmaps and saves them as full-quality JPEGs, reporting the result through
 * SaveStateListener. saveViewToImage captures the view through its drawing cache and reports false
 * if no bitmap comes back. When AppUtil.isR() is true it inserts the image through MediaStore;
 * otherwise it writes a file under external storage and broadcasts a media-scan intent.
 * getBitmapByView is a separate capture path that draws a ScrollView's whole content height rather
 * than just its visible area.
 */
package com.ixnevex.zmowner.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ScrollView;

import com.ixnevex.zmowner.base.MainApplication;
import com.melrenia.base.utils.AppUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SaveViewToImageUtil {
    /**
     * 根据view 获取Bitmap
     *
     * @param view view
     * @return bitmap
     */
    private static Bitmap getViewBitmap(View view) {
        // Clearing focus and the pressed state keeps highlight drawables out of the capture.
        view.clearFocus();
        view.setPressed(false);
        // The original cache flag and background color are saved so both are restored on every
        // return path.
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);
        int color = view.getDrawingCacheBackgroundColor();
        // A cache built with an earlier non-zero background color would carry that color, so it is
        // destroyed to force a rebuild with a transparent background.
        view.setDrawingCacheBackgroundColor(0);
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        // The drawing cache can come back null, and in that case the view is restored and null is
        // returned.
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            view.setWillNotCacheDrawing(willNotCache);
            view.setDrawingCacheBackgroundColor(color);
            return null;
        }
        // The result is taken from the cache before destroyDrawingCache runs, and the view's
        // settings are restored afterwards.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    /**
     * 获取 要保存的bitmap
     *
     * @param nestedScrollView nestedScrollView
     * @return bitmap
     */
    public static Bitmap getBitmapByView(ScrollView nestedScrollView) {
        // Summing the children's heights gives the full scrollable content height rather than the
        // on-screen height. For example, one 2400px child inside a 1200px ScrollView yields a
        // 2400px-tall bitmap.
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < nestedScrollView.getChildCount(); i++) {
            h += nestedScrollView.getChildAt(i).getHeight();
        }
        // RGB_565 stores no alpha and uses 2 bytes per pixel. Bitmap.createBitmap throws if the
        // width or h is 0, for example before layout.
        bitmap = Bitmap.createBitmap(nestedScrollView.getWidth(), h, Bitmap.Config.RGB_565);
        nestedScrollView.draw(new Canvas(bitmap));// 画布的宽高和 ScrollView 组件的宽高不相等
        return bitmap;
    }


    /**
     * 将view 转成图片并保存相册
     *
     * @param context           context
     * @param fileName          图片名
     * @param view              view
     * @param saveStateListener 保存结果回调
     */
    public static void saveViewToImage(Context context, String fileName, View view, SaveStateListener saveStateListener) {
        Bitmap bitmap = getViewBitmap(view);
        // The bitmap from getViewBitmap may be null. In that case failure is reported.
        if (bitmap == null) {
            saveStateListener.saveState(false);
            return;
        }
        // The context is used only by the file-based branch; the MediaStore branch takes its
        // resolver from MainApplication.
        if (AppUtil.isR()) {
            saveBitmapByMediaStore(bitmap, fileName, saveStateListener);
        } else {
            saveImageToGallery(context, fileName, bitmap, saveStateListener);
        }
    }


    /**
     * 通过 MediaStore 保存图片
     */
    private static void saveBitmapByMediaStore(Bitmap bmp, String fileName, SaveStateListener saveStateListener) {
        final ContentResolver resolver = MainApplication.getInstance().getContentResolver();
        final ContentValues values = new ContentValues();
        // RELATIVE_PATH places the image in a subfolder under Pictures. MediaStore honours this
        // column only on API 29 and later.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/xfepos/");
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName); //文件名
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");   //文件类型
        values.put(MediaStore.MediaColumns.WIDTH, bmp.getWidth());    //文件宽度
        values.put(MediaStore.MediaColumns.HEIGHT, bmp.getHeight());//文件高度
        // insert returns null when the row cannot be created, and false is reported without
        // writing anything.
        final Uri uriToInsertTo = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uriToInsertTo == null) {
            saveStateListener.saveState(false);
            return;
        }
        OutputStream os = null;
        try {
            os = resolver.openOutputStream(uriToInsertTo);     //获得图片的输出流对象
            // Quality 100 is the maximum JPEG quality. compress's own boolean becomes the reported
            // result.
            boolean compressed = bmp.compress(Bitmap.CompressFormat.JPEG, 100, os); //压缩图片
            saveStateListener.saveState(compressed);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            saveStateListener.saveState(false);
        } finally {
            // Errors during flush and close are only logged, because the listener has already been
            // called by this point.
            if (os != null) {
                try {
                    os.flush();
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 保存图片到系统相册
     *
     * @param context           context
     * @param bmp               bmp
     * @param filePath          图片名
     * @param saveStateListener 保存状态回调
     */
    public static void saveImageToGallery(Context context, String filePath, Bitmap bmp, SaveStateListener saveStateListener) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "aA0XYPicture");

        // mkdir creates one directory level and its result is not checked. A failure shows up as
        // FileNotFoundException when the stream is opened.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // filePath is used as a base name, so "receipt" becomes receipt.jpg inside the directory.
        String fileName = filePath + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean compressed = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The listener is called only after the stream has been flushed and closed.
            saveStateListener.saveState(compressed);
        } catch (FileNotFoundException e) {
            // Either exception is reported as false, but execution continues to the media-scan
            // broadcast below in every case.
            saveStateListener.saveState(false);
            e.printStackTrace();
        } catch (IOException e) {
            saveStateListener.saveState(false);
            e.printStackTrace();
        }

        // 发送广播通知相册更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
    }

    /**
     * 保存状态监听器
     */
    public interface SaveStateListener {
        /**
         * 返回保存状态
         *
         * @param isSuccess 是否保存成功
         */
        void saveState(boolean isSuccess);
    }
}
