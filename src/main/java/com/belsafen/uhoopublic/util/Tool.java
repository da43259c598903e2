package com.belsafen.uhoopublic.util;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** The helpers that the shared screens call here; stored values are those of the app's own Tool. */
public class Tool {
    public static DisplayImageOptions getCircleOptions(int placeholder) {
        return PhotoUtil.getCircleOptions(placeholder);
    }

    public static String getValue(Context context, String key) {
        return com.belsafen.uhoo.util.Tool.getValue(key);
    }

    public static String parseHM(String value) {
        return com.belsafen.uhoo.util.Tool.parseHM(value);
    }
}
