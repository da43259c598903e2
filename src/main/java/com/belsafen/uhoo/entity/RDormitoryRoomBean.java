/*
 * A dormitory room: where it is, its number, its building and its room type.
 */
package com.belsafen.uhoo.entity;

import java.io.Serializable;

/**
 * Not a BaseBean subclass, so a room carries no id of its own; it is named through room_no and
 * location.
 */
public class RDormitoryRoomBean implements Serializable {
    private String location;
    private String room_no;
    /**
     * Serializing a room also serializes these two nested beans, so BuildingTypeBean and
     * RoomStyleBean must be Serializable whenever they are set, or Java throws
     * NotSerializableException.
     */
    private BuildingTypeBean building_vo;
    private RoomStyleBean room_type_vo;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getRoom_no() {
        return room_no;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    public BuildingTypeBean getBuilding_vo() {
        return building_vo;
    }

    public void setBuilding_vo(BuildingTypeBean building_vo) {
        this.building_vo = building_vo;
    }

    public RoomStyleBean getRoom_type_vo() {
        return room_type_vo;
    }

    public void setRoom_type_vo(RoomStyleBean room_type_vo) {
        this.room_type_vo = room_type_vo;
    }
}
