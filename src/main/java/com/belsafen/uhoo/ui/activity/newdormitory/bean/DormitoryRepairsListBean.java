/*
 * One page of simple repair orders; an order travels whole to its detail screen.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

import java.io.Serializable;
import java.util.List;

/**
 * This class and each nested class implement Serializable. Java serialization writes every
 * reachable non-transient object and throws NotSerializableException on any object that is not
 * serializable, so any new nested type added here must implement it too.
 */
public class DormitoryRepairsListBean implements Serializable {
    private int num_pages;
    private List<ResultsBean> results;

    public int getNum_pages() {
        return num_pages;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One repair order. status is an int that reads 0 when unset. cancel_time and cancel_reason
     * are separate strings and may be null.
     */
    public static class ResultsBean implements Serializable {
        private String id;
        private String order_no;
        private String goods_name;
        private String address;
        private String describe;
        private String ctime;
        private int status;
        private String operator;
        private String cancel_time;
        private String cancel_reason;
        /**
         * images is written with whatever List implementation holds it, so an order can only be
         * serialized whole if that list is itself serializable.
         */
        private List<String> images;
        /**
         * The address nests from the order to room_vo and then to building_vo, and either level
         * may be null. For example, getRoom_vo().getBuilding_vo().getDormitory_area_name() throws
         * NullPointerException when room_vo is null, so each step needs its own check.
         */
        private RoomVoBean room_vo;

        public String getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getAddress() {
            return address;
        }

        public String getDescribe() {
            return describe;
        }

        public String getCtime() {
            return ctime;
        }

        public int getStatus() {
            return status;
        }

        public String getOperator() {
            return operator;
        }

        public String getCancel_time() {
            return cancel_time;
        }

        public String getCancel_reason() {
            return cancel_reason;
        }

        public List<String> getImages() {
            return images;
        }

        public RoomVoBean getRoom_vo() {
            return room_vo;
        }

        public static class RoomVoBean implements Serializable {
            private String room_no;
            private BuildingVoBean building_vo;

            public String getRoom_no() {
                return room_no;
            }

            public BuildingVoBean getBuilding_vo() {
                return building_vo;
            }

            /**
             * This is the deepest nested level. It must stay Serializable like its parents, or
             * writing an order whose room_vo has a building_vo fails.
             */
            public static class BuildingVoBean implements Serializable {
                private String building_name;
                private String dormitory_area_name;

                public String getBuilding_name() {
                    return building_name;
                }

                public String getDormitory_area_name() {
                    return dormitory_area_name;
                }
            }
        }
    }
}
