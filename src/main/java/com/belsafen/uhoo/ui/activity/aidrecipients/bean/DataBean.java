/*
 * Holds two string values, building and room_model, as a plain mutable bean with one getter and
 * one setter for each; both start as null.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.bean;

public class DataBean {
    private String building;
    private String room_model;

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getRoom_model() {
        return room_model;
    }

    public void setRoom_model(String room_model) {
        this.room_model = room_model;
    }
}
