// Stand-in for the Baidu Trace SDK 2.x OnTrackListener: supplies a track's attributes.
package com.baidu.trace;

import java.util.Map;

public interface OnTrackListener {
    void onRequestFailedCallback(String message);

    Map onTrackAttrCallback();
}
