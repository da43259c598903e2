package com.belsafen.uhoo.util;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

/**
 * Uploads files to Qiniu. The setting {@code uhoo.qiniu.url}, when present, is the upload host
 * (a fixed zone); without it the client finds the zone itself.
 */
public class ImageUploadManager {
    private static UploadManager uploadManager;

    private static synchronized UploadManager manager() {
        if (uploadManager == null) {
            String host = System.getProperty("uhoo.qiniu.url");
            if (host == null) {
                uploadManager = new UploadManager();
            } else {
                uploadManager = new UploadManager(new Configuration.Builder().useHttps(host.startsWith("https"))
                        .zone(new FixedZone(new String[]{host.replaceFirst("^https?://", "")})).build());
            }
        }
        return uploadManager;
    }

    public static void upload(String path, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        manager().put(path, key, token, handler, options);
    }
}
