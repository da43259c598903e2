/*
 * Holds a time string, its cost string and a selection flag. The sole constructor requires all
 * three, and there is no no-argument form; the setters change each value afterwards, e.g. toggling
 * the flag.
 */
package com.belsafen.uhoo.entity;

public class EventTimeBean {

    private String time;

    private boolean isSelect;

    private String cost;

    public void setTime(String time) {
        this.time = time;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getTime() {
        return time;
    }

    public EventTimeBean(String time, boolean isSelect, String cost) {

        this.time = time;
        this.isSelect = isSelect;
        this.cost = cost;
    }
}
