/*
 * Holds one status entry for a dormitory request as plain fields. Because it is Serializable, it
 * can travel whole through Java serialization, for example as an Intent or Bundle extra. Every
 * field is a String, an int or a boolean, so the whole object serializes without extra work.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or removing a
 * field makes copies serialized earlier unreadable.
 */
public class DormitoryStatuBean implements Serializable {

    private int status;
    private String building;
    private String order_id;
    private String id;
    private String status_name;
    private String room_no;
    private int bed_no;
    private String model_type;
    /**
     * change_room, room_model and source_type default to false, and status and bed_no default to
     * 0.
     */
    private boolean change_room;
    private boolean room_model;
    private boolean source_type;
    private String dormitory_area_name;
    private boolean is_read;

    /**
     * Uses a get prefix for a boolean, unlike isSource_type, isChange_room and isRoom_model, so
     * callers must use getIs_read.
     */
    public boolean getIs_read() {
        return is_read;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }

    public String getDormitory_area_name() {
        return dormitory_area_name;
    }

    public void setDormitory_area_name(String dormitory_area_name) {
        this.dormitory_area_name = dormitory_area_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public boolean isSource_type() {
        return source_type;
    }

    public void setSource_type(boolean source_type) {
        this.source_type = source_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getModel_type() {
        return model_type;
    }

    public void setModel_type(String model_type) {
        this.model_type = model_type;
    }

    public String getRoom_no() {
        return room_no;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    public boolean isChange_room() {
        return change_room;
    }

    public void setChange_room(boolean change_room) {
        this.change_room = change_room;
    }

    public boolean isRoom_model() {
        return room_model;
    }

    public void setRoom_model(boolean room_model) {
        this.room_model = room_model;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getBed_no() {
        return bed_no;
    }

    public void setBed_no(int bed_no) {
        this.bed_no = bed_no;
    }
}
