// Stand-in for the Baidu Navi SDK's BNHighwayInfo: guidance data passed to IBNaviListener (no guidance runs here).
package com.baidu.navisdk.adapter.struct;

public class BNHighwayInfo {
}
