/*
 * Describes one building: its name, floor count, remark, image list and an isSelete flag. The only
 * constructor requires the name, floor count, remark and flag, so there is no no-argument
 * constructor. buildingimg_set stays null until setBuildingimg_set is called.
 */
package com.belsafen.uhoo.entity;

import java.util.ArrayList;

public class BuildingTypeBean extends BaseBean {
    /**
     * buildingimg_set : [{"building_id":8,"id":24,"img":"/Uploads/buildings/20170815101044_kM5oJ6yI.jpg"},{"building_id":8,"id":26,"img":"/Uploads/buildings/20170815145109_60g0Hi3Y.jpg"}]
     * building_name : test
     * floor_num : 3
     * remark : test
     */

    private String building_name;
    private int floor_num;
    private String remark;
    private ArrayList<BuildingImg> buildingimg_set;
    /**
     * A plain flag with no link to the other fields; isSelete reads it and setSelete writes it,
     * and toggling it changes nothing else in the bean.
     */
    private boolean isSelete;

    public BuildingTypeBean(String building_name, int floor_num, String remark, boolean isSelete) {
        this.building_name = building_name;
        this.floor_num = floor_num;
        this.remark = remark;
        this.isSelete = isSelete;
    }

    public ArrayList<BuildingImg> getBuildingimg_set() {
        return buildingimg_set;
    }

    public void setBuildingimg_set(ArrayList<BuildingImg> buildingimg_set) {
        this.buildingimg_set = buildingimg_set;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public void setBuilding_name(String building_name) {
        this.building_name = building_name;
    }

    public int getFloor_num() {
        return floor_num;
    }

    public void setFloor_num(int floor_num) {
        this.floor_num = floor_num;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isSelete() {
        return isSelete;
    }

    public void setSelete(boolean selete) {
        isSelete = selete;
    }
}
