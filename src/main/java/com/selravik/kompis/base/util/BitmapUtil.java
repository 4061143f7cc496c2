/*
 * Writes a bitmap as a JPEG into a caller-named file in the cache directory. getCacheFile builds
 * the same path, so a reader can find what saveBitmap wrote.
 */
package com.selravik.kompis.base.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

/**
 * Saves bitmaps as JPEG files in the app's cache folder, e.g. to share them through the file
 * provider; a name is reused, so each save replaces the file before it.
 */
public final class BitmapUtil {

    private static final int JPEG_QUALITY = 90;

    private BitmapUtil() {
    }

    /**
     * The cache file that a bitmap saved under this name is written to.
     */
    public static File getCacheFile(Context context, String fileName) {
        return new File(context.getCacheDir(), fileName);
    }

    public static void saveBitmap(Bitmap bitmap, Context context, String fileName) {
        // The stream is opened without append, so an existing file of that name is truncated.
        // Try-with-resources closes it even when compress fails, and an IOException is only
        // logged, so the method returns normally either way.
        try (FileOutputStream out = new FileOutputStream(getCacheFile(context, fileName))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            Timber.e(e, "Could not save the bitmap as %s", fileName);
        }
    }
}
