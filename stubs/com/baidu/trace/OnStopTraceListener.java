// Stand-in for the Baidu Trace SDK 2.x OnStopTraceListener.
package com.baidu.trace;

public interface OnStopTraceListener {
    void onStopTraceSuccess();

    void onStopTraceFailed(int code, String message);
}
