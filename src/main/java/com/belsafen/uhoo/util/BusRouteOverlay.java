/*
 * Draws a bus line on a Baidu map. The setters only store the driving route, the stations and the
 * buses; addToMap first clears this object's earlier items, then draws one polyline and the
 * markers. zoomToSpan fits the view to the points addToMap collected, and onMarkerClick hands the
 * Bundle of a marker added here to onRouteNodeClick. The overlays and points lists are the shared
 * state: removeFromMap empties both, so zoomToSpan before addToMap or after removeFromMap does
 * nothing. Clicks arrive only if the caller registers this object as the map's marker click
 * listener.
 */
package com.belsafen.uhoo.util;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusLineSiteBean;
import com.belsafen.uhoo.entity.StationCurrentBusBean;
import com.belsafen.uhoo.entity.StationInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：班车线路图层。在地图上画出班车的行车路线（经过各站点）、每个站点和在途的每辆班车；
 * 点击站点或班车时回调 onRouteNodeClick，Bundle 中 index 为其在列表中的位置，type 为 "st"（站点）或 "bus"（班车）。
 */
public class BusRouteOverlay implements BaiduMap.OnMarkerClickListener {
    private final BaiduMap baiduMap;
    /**
     * Everything this object put on the map, kept so removeFromMap can take it off again and so
     * onMarkerClick can ignore markers added by others.
     */
    private final List<Overlay> overlays = new ArrayList<>();
    /**
     * Polyline points in drawing order: route start, then stations with positive coordinates, then
     * route end.
     */
    private final List<LatLng> points = new ArrayList<>();
    private DrivingRouteLine routeLine;
    private List<StationInfoBean> stationList;
    private List<StationCurrentBusBean> busSituationList;

    public BusRouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    public void setStationList(List<StationInfoBean> stationList) {
        this.stationList = stationList;
    }

    public void setBusSituationList(List<StationCurrentBusBean> busSituationList) {
        this.busSituationList = busSituationList;
    }

    /**
     * 路线颜色，子类可重写
     */
    public int getLineColor() {
        // Opaque blue, in ARGB form.
        return 0xFF3385FF;
    }

    /**
     * 班车图标（取第一个），子类可重写
     */
    public List<BitmapDescriptor> getCustomTextureList() {
        return null;
    }

    /**
     * 点击站点或班车，子类可重写
     */
    public boolean onRouteNodeClick(Bundle bundle) {
        return false;
    }

    /**
     * 先移除本图层上次添加的内容，再添加路线、站点和班车
     */
    public void addToMap() {
        removeFromMap();
        if (routeLine != null) {
            points.add(routeLine.getStarting().getLocation());
        }
        int count = stationList == null ? 0 : stationList.size();
        for (int i = 0; i < count; i++) {
            StationInfoBean station = stationList.get(i);
            // A station with a zero or negative coordinate gets no marker and no line point, but i
            // still counts it, so a marker's index is its place in stationList.
            if (station.getLatitude() <= 0 || station.getLongitude() <= 0) {
                continue;
            }
            LatLng latLng = new LatLng(station.getLatitude(), station.getLongitude());
            points.add(latLng);
            // The icon follows the place in the full list, not among drawn stations: if the first
            // station is skipped, no start icon is shown.
            int icon = i == 0 ? R.drawable.ic_bus_starting_map
                    : i == count - 1 ? R.drawable.ic_bus_stop_map : R.drawable.ic_waytopoint_map;
            addMarker(latLng, BitmapDescriptorFactory.fromResource(icon), i, "st");
        }
        if (routeLine != null) {
            points.add(routeLine.getTerminal().getLocation());
        }
        // A line needs two points; for example a single station and no route draws only that
        // station's marker.
        if (points.size() >= 2) {
            overlays.add(baiduMap.addOverlay(new PolylineOptions().points(points).color(getLineColor()).width(10)));
        }
        List<BitmapDescriptor> textures = getCustomTextureList();
        // With no custom textures busIcon stays null and is passed on as it is.
        BitmapDescriptor busIcon = textures == null || textures.isEmpty() ? null : textures.get(0);
        for (int i = 0; busSituationList != null && i < busSituationList.size(); i++) {
            BusLineSiteBean journey = busSituationList.get(i).getJourney();
            // Buses without a journey or location are skipped; the index still counts them, so it
            // matches busSituationList.
            if (journey == null || journey.getLocation() == null) {
                continue;
            }
            addMarker(new LatLng(journey.getLocation().getLatitude(), journey.getLocation().getLongitude()), busIcon, i, "bus");
        }
    }

    public void removeFromMap() {
        for (Overlay overlay : overlays) {
            overlay.remove();
        }
        overlays.clear();
        points.clear();
    }

    /**
     * 缩放地图使整条路线可见
     */
    public void zoomToSpan() {
        // With nothing collected the map view is left as it is.
        if (points.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers of other overlays, or ones without extra info, are not handled here and false is
        // returned.
        if (!overlays.contains(marker) || marker.getExtraInfo() == null) {
            return false;
        }
        return onRouteNodeClick(marker.getExtraInfo());
    }

    private void addMarker(LatLng position, BitmapDescriptor icon, int index, String type) {
        Bundle bundle = new Bundle();
        // "index" and "type" are the keys that onRouteNodeClick reads.
        bundle.putInt("index", index);
        bundle.putString("type", type);
        overlays.add(baiduMap.addOverlay(new MarkerOptions().position(position).icon(icon).extraInfo(bundle)));
    }
}
