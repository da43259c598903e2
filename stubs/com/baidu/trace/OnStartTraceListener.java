// Stand-in for the Baidu Trace SDK 2.x OnStartTraceListener.
package com.baidu.trace;

public interface OnStartTraceListener {
    void onTraceCallback(int code, String message);

    void onTracePushCallback(byte type, String message);
}
