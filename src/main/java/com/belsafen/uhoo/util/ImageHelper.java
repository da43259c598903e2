package com.belsafen.uhoo.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/** Shrinks photos before they are uploaded. */
public class ImageHelper {
    private static final int MAX_SIDE = 1280;

    /** The bitmap scaled down so that its longer side is at most 1280 px. */
    public static Bitmap getSizeSpecific(Bitmap bitmap) {
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= MAX_SIDE) {
            return bitmap;
        }
        float scale = (float) MAX_SIDE / side;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /**
     * Writes the bitmap as JPEG to path and returns path, or null if writing failed. A file at path
     * that cannot be opened for writing is left as it is, and its path is returned.
     */
    public static String saveBitmapFile(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
                LogUtils.d("saveBitmapFile: compress failed");
                return null;
            }
        } catch (FileNotFoundException e) {
            LogUtils.d("saveBitmapFile: " + e);
            return new File(path).isFile() ? path : null;
        } catch (IOException e) {
            LogUtils.d("saveBitmapFile: " + e);
            return null;
        }
        return path;
    }
}
