/*
 * One page of the buildings of an area, with their empty and total rooms.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

import java.util.List;

/**
 * One page of buildings. num_pages limits how far a caller pages, and results lists only this
 * page's buildings.
 */
public class DormitoryTowerListBean {
    private int num_pages;
    private List<ResultsBean> results;

    public int getNum_pages() {
        return num_pages;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One building. empty is an int while sums is a String, so comparing or subtracting them needs
     * sums parsed first. Integer.parseInt throws NumberFormatException on null or non-numeric
     * text.
     */
    public static class ResultsBean {
        private String id;
        private String name;
        private String addr;
        private int floor;
        private int empty;
        private String sums;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddr() {
            return addr;
        }

        public int getFloor() {
            return floor;
        }

        public int getEmpty() {
            return empty;
        }

        public String getSums() {
            return sums;
        }
    }
}
