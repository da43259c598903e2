package com.belsafen.uhoo.util;

import android.graphics.Bitmap;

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

    /** Writes the bitmap as JPEG to path and returns path. */
    public static String saveBitmapFile(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            LogUtils.d("saveBitmapFile: " + e);
        }
        return path;
    }
}
