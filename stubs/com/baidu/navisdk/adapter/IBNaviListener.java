// Stand-in for the Baidu Navi SDK 4.x IBNaviListener: guidance events.
package com.baidu.navisdk.adapter;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;

import com.baidu.navisdk.adapter.struct.BNHighwayInfo;
import com.baidu.navisdk.adapter.struct.BNRoadCondition;
import com.baidu.navisdk.adapter.struct.BNaviInfo;
import com.baidu.navisdk.adapter.struct.BNaviLocation;
import com.baidu.navisdk.ui.routeguide.model.RGLineItem;

import java.util.List;

public interface IBNaviListener {
    enum Action {}

    enum MapStateMode {}

    enum DayNightMode {DAY}

    void onYawingSuccess();

    void onStartYawing(String reason);

    void onYawingArriveViaPoint(int wayPointIndex);

    void onArriveDestination();

    void onArrivedWayPoint(int wayPointIndex);

    void onNaviGuideEnd();

    void onLocationChange(BNaviLocation naviLocation);

    void onRemainInfoUpdate(int remainDistance, int remainTime);

    void onSpeedUpdate(int currSpeed, int limitSpeed);

    void onGuideInfoUpdate(BNaviInfo naviInfo);

    void onNotificationShow(String text);

    void onMapStateChange(MapStateMode mapStateMode);

    void onEnlargeMapUpdate(Action action, View view, String roadName, int distance, String directInfo, Bitmap naviIcon);

    void onFastExitWayInfoUpdate(Action action, String wayInfo, int distance, String exitName);

    void onRoadNameUpdate(String roadName);

    void onHeavyTraffic();

    void onRoadConditionInfoUpdate(double sumLength, List<BNRoadCondition> roadConditions);

    void onMainSideBridgeUpdate(int type);

    void onHighWayInfoUpdate(Action action, BNHighwayInfo highwayInfo);

    void onOverSpeed(int nowSpeed, int nowLimitKind);

    void onLaneInfoUpdate(Action action, List<RGLineItem> lineItems);

    void onViaListRemainInfoUpdate(Message msg);

    void onDayNightChanged(DayNightMode mode);

    void onPreferChanged(int preferType);
}
