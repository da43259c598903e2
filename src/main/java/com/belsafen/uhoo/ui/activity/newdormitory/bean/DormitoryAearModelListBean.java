/*
 * A room model of a building, for the room filter.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

public class DormitoryAearModelListBean {
    private String id;
    private String model_name;

    public String getId() {
        return id;
    }

    public String getModel_name() {
        return model_name;
    }
}
