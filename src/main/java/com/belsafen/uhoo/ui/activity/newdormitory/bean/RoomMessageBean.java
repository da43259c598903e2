/*
 * The detail of a room: building, number, floor, beds, sex, address, area, images, its room
 * model and building; it travels whole to the apply form.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

import java.io.Serializable;
import java.util.List;

/**
 * This class and both nested types implement Serializable, because writing a RoomMessageBean also
 * writes every non-transient field it reaches. A non-serializable nested object would make the
 * write throw NotSerializableException.
 */
public class RoomMessageBean implements Serializable {
    private String building_name;
    private String room_no;
    private String floor_no;
    /**
     * used and bed_num are Strings while checkin_sex and occupancy_status are ints. Any arithmetic
     * on the two strings needs both parsed first; for example, bed_num "4" and used "3" give a
     * difference of 1.
     */
    private String used;
    private String bed_num;
    private int checkin_sex;
    private String addr;
    /**
     * room_area is a double and reads 0.0 when unset, which cannot be told apart from a real zero
     * area.
     */
    private double room_area;
    private String remark;
    private int occupancy_status;
    private List<String> images;
    /**
     * room_model_vo and building_vo may each be null. building_vo repeats building_name, and this
     * class does not keep the two copies in step.
     */
    private RoomModelVoBean room_model_vo;
    private BuildingVoBean building_vo;

    public String getBuilding_name() {
        return building_name;
    }

    public String getRoom_no() {
        return room_no;
    }

    public String getFloor_no() {
        return floor_no;
    }

    public String getUsed() {
        return used;
    }

    public String getBed_num() {
        return bed_num;
    }

    public int getCheckin_sex() {
        return checkin_sex;
    }

    public String getAddr() {
        return addr;
    }

    public double getRoom_area() {
        return room_area;
    }

    public String getRemark() {
        return remark;
    }

    public int getOccupancy_status() {
        return occupancy_status;
    }

    public List<String> getImages() {
        return images;
    }

    public RoomModelVoBean getRoom_model_vo() {
        return room_model_vo;
    }

    public BuildingVoBean getBuilding_vo() {
        return building_vo;
    }

    /**
     * Nested room model. It must stay Serializable, or writing a RoomMessageBean with a non-null
     * room_model_vo throws NotSerializableException.
     */
    public static class RoomModelVoBean implements Serializable {
        private String id;
        private String model_name;
        private String equipments;
        private String dormitory_area;
        private String dormitory_area_name;

        public String getId() {
            return id;
        }

        public String getModel_name() {
            return model_name;
        }

        public String getEquipments() {
            return equipments;
        }

        public String getDormitory_area() {
            return dormitory_area;
        }

        public String getDormitory_area_name() {
            return dormitory_area_name;
        }
    }

    /**
     * Building summary. It follows the same serialization rule as RoomModelVoBean.
     */
    public static class BuildingVoBean implements Serializable {
        private String id;
        private String building_name;

        public String getId() {
            return id;
        }

        public String getBuilding_name() {
            return building_name;
        }
    }
}
