/*
 * A dormitory area with its free beds (sum), its buildings and its room models.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

import java.util.List;

/**
 * No constructor or setter assigns these fields, so every getter returns null or 0 until something
 * outside the class fills them.
 */
public class DormitoryAreaBean {
    private String id;
    private String name;
    private int sum;
    /**
     * Buildings of the area. This is null, not an empty list, when it was never filled, so loops
     * over getBuild_vo need a null check first.
     */
    private List<BuildVoBean> build_vo;
    private List<RoommodelVoBean> roommodel_vo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSum() {
        return sum;
    }

    public List<BuildVoBean> getBuild_vo() {
        return build_vo;
    }

    public List<RoommodelVoBean> getRoommodel_vo() {
        return roommodel_vo;
    }

    /**
     * One building of the area. count is an int, so a missing value reads as 0 and cannot be told
     * apart from a real zero.
     */
    public static class BuildVoBean {
        private String id;
        private String building_name;
        private int count;

        public String getId() {
            return id;
        }

        public String getBuilding_name() {
            return building_name;
        }

        public int getCount() {
            return count;
        }
    }

    /**
     * A room model offered in the area, named by model_name and identified by id. The roommodel_vo
     * list holding it may be null, just like build_vo.
     */
    public static class RoommodelVoBean {
        private String id;
        private String model_name;

        public String getId() {
            return id;
        }

        public String getModel_name() {
            return model_name;
        }
    }
}
