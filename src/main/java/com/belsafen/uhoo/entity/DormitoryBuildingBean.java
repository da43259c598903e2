/*
 * Adds one building name to BaseBean with a plain getter and setter; toString prints only that
 * name.
 */
package com.belsafen.uhoo.entity;

public class DormitoryBuildingBean extends BaseBean{

    private String building_name;

    public String getBuilding_name() {
        return building_name;
    }

    public void setBuilding_name(String building_name) {
        this.building_name = building_name;
    }

    @Override
    public String toString() {
        return "DormitoryBuildingBean{" +
                "building_name='" + building_name + '\'' +
                '}';
    }
}
