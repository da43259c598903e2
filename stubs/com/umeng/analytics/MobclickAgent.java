// Stand-in for Umeng analytics' MobclickAgent (com.umeng.analytics), an outside statistics
// service: nothing is reported.
package com.umeng.analytics;

public class MobclickAgent {
    public static void onProfileSignIn(String userId) {
    }
}
