/*
 * One page of the rooms of a building.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

import java.util.List;

/**
 * One page of a paged list. num_pages gives the page count, so a caller loading page n can stop
 * once n reaches it. results holds only the rooms of this page.
 */
public class DormitoryModelListBean {
    private int num_pages;
    private List<ResultsBean> results;

    public int getNum_pages() {
        return num_pages;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One room of the page. The int fields used, sum, sex and occupancy_status read as 0 when
     * unset, and no mapping of their values lives in this class.
     */
    public static class ResultsBean {
        private String id;
        private String room_model__model_name;
        private String room_no;
        private int used;
        private int sum;
        private int sex;
        private int occupancy_status;
        /**
         * Images of the room. This is null when it was never filled, and it may hold any number of
         * entries, including none.
         */
        private List<String> images;

        public String getId() {
            return id;
        }

        public String getRoom_model__model_name() {
            return room_model__model_name;
        }

        public String getRoom_no() {
            return room_no;
        }

        public int getUsed() {
            return used;
        }

        public int getSum() {
            return sum;
        }

        public int getSex() {
            return sex;
        }

        public int getOccupancy_status() {
            return occupancy_status;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
