// Stand-in for Tencent Bugly (com.tencent.bugly), an outside crash-report and upgrade service:
// init reports nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String appId, boolean debug) {
    }
}
