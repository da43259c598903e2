// Stand-in for the Baidu Navi SDK's RGLineItem: a lane in a lane-info update (no guidance runs here).
package com.baidu.navisdk.ui.routeguide.model;

public class RGLineItem {
}
