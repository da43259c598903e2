/*
 * File helpers: a Uri for a file that suits the Android version, whether external storage is
 * mounted, and whether a path names an existing file.
 */
package com.belsafen.uhoo.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;

public class FileUtils {
    /** A content uri of the app's file provider from Android 7 on, else a file uri. */
    public static Uri getUriForFile(Context context, File file) {
        // From Android 7 on a content uri goes through this provider authority; FileProvider
        // accepts only files inside paths the provider declares.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, "com.belsafen.uhoo.fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    public static boolean isSDCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }
}
