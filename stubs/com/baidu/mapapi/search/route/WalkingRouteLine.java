// Stand-in for the Baidu Map SDK's WalkingRouteLine: the stand-in plans a straight line, so the
// route has one step whose way points are its two ends.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WalkingRouteLine extends RouteLine {
    WalkingRouteLine(LatLng starting, LatLng terminal, int distance, int duration) {
        super(starting, terminal, distance, duration);
    }

    public List<WalkingStep> getAllStep() {
        return Collections.singletonList(new WalkingStep(
                Arrays.asList(getStarting().getLocation(), getTerminal().getLocation())));
    }

    public static class WalkingStep {
        private final List<LatLng> wayPoints;

        WalkingStep(List<LatLng> wayPoints) {
            this.wayPoints = wayPoints;
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }
    }
}
