// Stand-in for Bugly's upgrade module Beta (com.tencent.bugly.beta): with no upgrade service
// here, a check finds no newer version.
package com.tencent.bugly.beta;

public class Beta {

    public static void checkUpgrade() {
        checkUpgrade(true, false);
    }

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
    }
}
