// Stand-in for the Baidu Trace SDK 2.x LBSTraceClient: no track service here; startTrace and stopTrace answer their listeners on the main thread.
package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LBSTraceClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean tracing;

    public LBSTraceClient(Context context) {
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setInterval(int gatherInterval, int packInterval) {
    }

    /**
     * No service is contacted: startTrace always reports code 0 on the main thread.
     */
    public void startTrace(Trace trace, final OnStartTraceListener listener) {
        tracing = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTraceCallback(0, "success");
            }
        });
    }

    public void stopTrace(Trace trace, final OnStopTraceListener listener) {
        final boolean wasTracing = tracing;
        tracing = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (wasTracing) {
                    listener.onStopTraceSuccess();
                } else {
                    listener.onStopTraceFailed(1, "trace not started");
                }
            }
        });
    }

    public void onDestroy() {
    }
}
