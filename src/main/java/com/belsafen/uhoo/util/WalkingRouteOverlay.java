/*
 * Draws one walking route as a single polyline on a Baidu map and can zoom the map to fit it.
 * setData stores the route; addToMap then swaps any polyline it drew before for a new one, and
 * zoomToSpan frames the same points. Both read the stored route through points(), so neither does
 * anything until setData has given a non-null route.
 */
package com.belsafen.uhoo.util;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.WalkingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：步行路线图层，在地图上画出从起点到终点的步行路线
 */
public class WalkingRouteOverlay {
    private final BaiduMap baiduMap;
    private WalkingRouteLine routeLine;
    /**
     * The polyline this overlay last added, kept so the next addToMap can remove it; null while
     * nothing is drawn.
     */
    private Overlay line;

    public WalkingRouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(WalkingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    /**
     * 路线颜色，子类可重写
     */
    public int getLineColor() {
        return 0xFF3385FF;
    }

    /**
     * 先移除上次的路线，再画出当前路线
     */
    public void addToMap() {
        if (line != null) {
            line.remove();
            line = null;
        }
        if (routeLine != null) {
            line = baiduMap.addOverlay(new PolylineOptions().points(points()).color(getLineColor()).width(10));
        }
    }

    /**
     * 缩放地图使整条路线可见
     */
    public void zoomToSpan() {
        if (routeLine == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points()) {
            builder.include(point);
        }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

    /**
     * Builds the line in order: the start location, then every step's way points, then the
     * terminal location; a null step list or null way-point list is skipped.
     */
    private List<LatLng> points() {
        List<LatLng> points = new ArrayList<>();
        points.add(routeLine.getStarting().getLocation());
        if (routeLine.getAllStep() != null) {
            for (WalkingRouteLine.WalkingStep step : routeLine.getAllStep()) {
                if (step.getWayPoints() != null) {
                    points.addAll(step.getWayPoints());
                }
            }
        }
        points.add(routeLine.getTerminal().getLocation());
        return points;
    }
}
