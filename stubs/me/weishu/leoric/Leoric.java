// Stand-in for Leoric (me.weishu.leoric), a native keep-alive library: init does nothing here.
package me.weishu.leoric;

import android.content.Context;

public class Leoric {
    public static void init(Context base, LeoricConfigs configs) {
    }
}
