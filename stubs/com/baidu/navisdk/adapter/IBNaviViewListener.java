// Stand-in for the Baidu Navi SDK 4.x IBNaviViewListener: taps on the guidance view.
package com.baidu.navisdk.adapter;

public interface IBNaviViewListener {
    enum Action {}

    void onMapMoved();

    void onNaviSettingClick();

    void onNaviBackClick();

    void onFullViewButtonClick(boolean isFullView);

    void onRefreshBtnClick();

    void onFloatViewClicked();

    void onBottomBarClick(Action action);

    void onMapClicked(double longitude, double latitude);

    void onZoomLevelChange(int zoomLevel);

    void onMainInfoPanCLick();

    void onFullViewWindowClick(boolean isFullView);

    void onNaviTurnClick();
}
