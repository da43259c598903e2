// Stand-in for Sophix's SophixManager (com.taobao.sophix), an outside hot-fix service: no patch
// is loaded here; killProcessSafely ends the app's process so that it starts afresh.
package com.taobao.sophix;

public class SophixManager {

    private static final SophixManager INSTANCE = new SophixManager();

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void killProcessSafely() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
