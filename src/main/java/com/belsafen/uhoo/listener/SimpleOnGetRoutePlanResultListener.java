/*
 * Lets a subclass of the route-plan listener override only the results it needs, because walking
 * and driving results are ignored here unless overridden.
 */
package com.belsafen.uhoo.listener;

import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.WalkingRouteResult;

/**
 * 说明：百度路线规划结果的简单实现，只需重写关心的结果
 */
public abstract class SimpleOnGetRoutePlanResultListener implements OnGetRoutePlanResultListener {
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
    }
}
