/*
 * Holds one dining type as a plain value object with an id, a name and an approver flag, each read
 * and written through matching accessors with no checks.
 */
package com.belsafen.uhoo.ui.activity.diningproposer.bean;

public class DiningTypeBean {

    private String diningtype__type_name;
    /**
     * Defaults to false until set, and is read through isDiningtype__approver_on.
     */
    private boolean diningtype__approver_on;
    private String diningtype__id;

    public String getDiningtype__type_name() {
        return diningtype__type_name;
    }

    public void setDiningtype__type_name(String diningtype__type_name) {
        this.diningtype__type_name = diningtype__type_name;
    }

    public boolean isDiningtype__approver_on() {
        return diningtype__approver_on;
    }

    public void setDiningtype__approver_on(boolean diningtype__approver_on) {
        this.diningtype__approver_on = diningtype__approver_on;
    }

    public String getDiningtype__id() {
        return diningtype__id;
    }

    public void setDiningtype__id(String diningtype__id) {
        this.diningtype__id = diningtype__id;
    }
}
