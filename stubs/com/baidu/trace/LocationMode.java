// Stand-in for the Baidu Trace SDK 2.x LocationMode.
package com.baidu.trace;

public enum LocationMode {High_Accuracy}
