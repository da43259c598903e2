package com.belsafen.uhoopublic.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoUtil {
    /** Writes the bitmap to dir/name, as JPEG when jpeg is true, else as PNG. */
    public static void saveBitmap(String dir, String name, Bitmap bitmap, boolean jpeg) {
        File folder = new File(dir);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            bitmap.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 90, out);
        } catch (IOException e) {
            MLog.e("PhotoUtil", "saveBitmap: " + e);
        }
    }

    /** Image-loader options that show a round image, with the given placeholder until it loads. */
    public static DisplayImageOptions getCircleOptions(int placeholder) {
        return new DisplayImageOptions.Builder().showImageOnLoading(placeholder).showImageForEmptyUri(placeholder)
                .showImageOnFail(placeholder).cacheInMemory(true).cacheOnDisk(true)
                .displayer(new CircleBitmapDisplayer()).build();
    }
}
