// Stand-in for the Baidu Map SDK's RouteLine: a planned route with its ends, length (m) and duration (s).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class RouteLine {
    private final RouteNode starting;
    private final RouteNode terminal;
    private final int distance;
    private final int duration;

    protected RouteLine(LatLng starting, LatLng terminal, int distance, int duration) {
        this.starting = new RouteNode(starting);
        this.terminal = new RouteNode(terminal);
        this.distance = distance;
        this.duration = duration;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }
}
