/*
 * A dormitory area of the housing list.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

public class DormitoryAreaListBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
