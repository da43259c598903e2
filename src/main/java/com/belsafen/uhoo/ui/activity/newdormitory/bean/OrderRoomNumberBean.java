/*
 * Holds one room-assignment entry as plain fields, with accessors and no logic.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

/**
 * 分配房间号
 */

public class OrderRoomNumberBean {

    private String area;
    /**
     * order_no is an int here, so a missing value reads as 0.
     */
    private int order_no;
    private String building__building_name;
    private String room_model__model_name;
    private boolean cancel_assign;
    /**
     * The only field with an initializer: isgone starts true on every new instance, while
     * cancel_assign and the others start false, 0 or null.
     */
    private boolean isgone=true;

    public boolean isCancel_assign() {
        return cancel_assign;
    }

    public void setCancel_assign(boolean cancel_assign) {
        this.cancel_assign = cancel_assign;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getOrder_no() {
        return order_no;
    }

    public void setOrder_no(int order_no) {
        this.order_no = order_no;
    }

    public String getBuilding__building_name() {
        return building__building_name;
    }

    public void setBuilding__building_name(String building__building_name) {
        this.building__building_name = building__building_name;
    }

    public String getRoom_model__model_name() {
        return room_model__model_name;
    }

    public void setRoom_model__model_name(String room_model__model_name) {
        this.room_model__model_name = room_model__model_name;
    }

    /**
     * The getter is named isgone(), not getIsgone or isIsgone, while the setter is setIsgone.
     */
    public boolean isgone() {
        return isgone;
    }

    public void setIsgone(boolean isgone) {
        this.isgone = isgone;
    }
}
