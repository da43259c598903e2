// Stand-in for the Baidu Trace SDK 2.x Trace: which service and entity a track belongs to (no track is uploaded here).
package com.baidu.trace;

import android.content.Context;

public class Trace {
    public Trace(Context context, long serviceId, String entityName, int traceType) {
    }
}
