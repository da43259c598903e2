/*
 * Checks that the Baidu navigation engine is initialised and, if it is not, shows a long toast and
 * returns. Otherwise it puts the start and end nodes, in that order, into a new two-element list.
 */
package com.belsafen.uhoo.util;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.impl.BaiduNaviManager;
import com.belsafen.uhoo.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BaiduUtils {
    public static void startNavigator(final BaseActivity activity, BNRoutePlanNode sNode, BNRoutePlanNode eNode) {
        if (!BaiduNaviManager.getInstance().isInited()) {
            ToastUtils.showLong("初始化导航引擎失败，请稍后再试");
            return;
        }
        List<BNRoutePlanNode> list = new ArrayList<>();
        list.add(sNode);
        list.add(eNode);
    }
}
