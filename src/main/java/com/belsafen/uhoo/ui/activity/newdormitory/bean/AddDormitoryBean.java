/*
 * A candidate dormitory row of the apply form: the area it was added under (id), and the
 * building and room model picked for it with their ids and the free beds counted for them.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

public class AddDormitoryBean {
    private String id;
    private String tower;
    private String towerId;
    private String model;
    private String modelId;
    private int count;

    public AddDormitoryBean(String id, String tower, String towerId, String model, String modelId) {
        this.id = id;
        this.tower = tower;
        this.towerId = towerId;
        this.model = model;
        this.modelId = modelId;
    }

    public String getId() {
        return id;
    }

    public String getTower() {
        return tower;
    }

    public void setTower(String tower) {
        this.tower = tower;
    }

    public String getTowerId() {
        return towerId;
    }

    public void setTowerId(String towerId) {
        this.towerId = towerId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
