package com.belsafen.uhoo.entity;

/**
 * EventBus event: a departure time was picked in the time picker; type is the picked index.
 */
public class BuOorderBean {
    private int type;

    public BuOorderBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
