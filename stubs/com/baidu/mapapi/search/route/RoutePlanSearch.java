// Stand-in for the Baidu Map SDK's RoutePlanSearch: plans a straight route through the nodes; its length is the great-circle distance and its duration comes from an assumed speed.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult.ERRORNO;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoutePlanSearch {
    private static final double WALKING_SPEED = 1.2; // m/s
    /**
     * The SDK takes each duration from its routing service; here duration is distance over this
     * speed, so a 1000 m drive gives 120 s and a 1000 m walk 833 s.
     */
    private static final double DRIVING_SPEED = 30 / 3.6; // m/s, city traffic

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        final List<WalkingRouteLine> lines = new ArrayList<>();
        double distance = distance(option.from, Collections.<PlanNode>emptyList(), option.to);
        if (distance >= 0) {
            lines.add(new WalkingRouteLine(option.from.location, option.to.location,
                    (int) Math.round(distance), (int) Math.round(distance / WALKING_SPEED)));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetWalkingRouteResult(new WalkingRouteResult(error(lines), lines));
                }
            }
        });
        return true;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final List<DrivingRouteLine> lines = new ArrayList<>();
        // Pass-by points only lengthen the total here; the line still runs straight from
        // option.from to option.to, while the SDK plans the route through them.
        double distance = distance(option.from, option.passBy, option.to);
        if (distance >= 0) {
            lines.add(new DrivingRouteLine(option.from.location, option.to.location,
                    (int) Math.round(distance), (int) Math.round(distance / DRIVING_SPEED)));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetDrivingRouteResult(new DrivingRouteResult(error(lines), lines));
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static ERRORNO error(List<?> lines) {
        return lines.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    /** Length in metres of from -> passBy... -> to, or -1 when a node has no location. */
    private static double distance(PlanNode from, List<PlanNode> passBy, PlanNode to) {
        List<PlanNode> nodes = new ArrayList<>();
        nodes.add(from);
        if (passBy != null) {
            nodes.addAll(passBy);
        }
        nodes.add(to);
        double total = 0;
        LatLng previous = null;
        for (PlanNode node : nodes) {
            if (node == null || node.location == null) {
                return -1;
            }
            if (previous != null) {
                total += DistanceUtil.getDistance(previous, node.location);
            }
            previous = node.location;
        }
        return total;
    }
}
