/*
 * Checks whether a process with the given name is among the running app processes that
 * ActivityManager reports. It scans the list in order and stops at the first match, returning
 * false when nothing matches.
 */
package com.belsafen.uhoo.keepalive;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class SystemUtils {

    public static boolean isAPPALive(Context context,String packageName){
        boolean ISAPPALIVE = false;
        // 获得ActivityManager服务的对象
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 获得RunningAppProcessInfo 的列表
        List<ActivityManager.RunningAppProcessInfo> mRunningProcess = mActivityManager.getRunningAppProcesses();
        // 循环判断是否存在指定包名的进程
        for(ActivityManager.RunningAppProcessInfo amProcess :mRunningProcess){
            // Compared with processName, so the argument must equal the process name exactly; a
            // process named "pkg:remote" does not match "pkg".
            if(packageName.equals(amProcess.processName)){
                ISAPPALIVE = true;
                break;
            }
        }
        return ISAPPALIVE;
    }
}
