/*
 * The answer to a dormitory application: the new order's id.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

public class ApplyForBean {
    private String id;

    public String getId() {
        return id;
    }
}
