// Stand-in for the Baidu Navi SDK's BNRoutePlanNode (3.x constructor and 4.x Builder): a point of a route to navigate.
package com.baidu.navisdk.adapter;

import java.util.List;

public class BNRoutePlanNode {
    final double longitude;
    final double latitude;
    final String name;

    public BNRoutePlanNode(double longitude, double latitude, String name, String description, CoordinateType coordinateType) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.name = name;
    }

    public enum CoordinateType {BD09LL}

    /** A route needs a start and an end, each at a real position. */
    static boolean valid(List<BNRoutePlanNode> nodes) {
        if (nodes == null || nodes.size() < 2) {
            return false;
        }
        for (BNRoutePlanNode node : nodes) {
            if (node == null || !(Math.abs(node.latitude) <= 90) || !(Math.abs(node.longitude) <= 180)
                    || (node.latitude == 0 && node.longitude == 0)) {
                return false;
            }
        }
        return true;
    }

    public static class Builder {
        private double latitude;
        private double longitude;
        private String name;

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public BNRoutePlanNode build() {
            return new BNRoutePlanNode(longitude, latitude, name, null, CoordinateType.BD09LL);
        }
    }
}
