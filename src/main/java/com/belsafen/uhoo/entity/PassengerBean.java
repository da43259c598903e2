package com.belsafen.uhoo.entity;

import java.io.Serializable;

/**
 * The staff member who wrote a bus comment (staff_vo of a comment).
 */
public class PassengerBean implements Serializable {
    private String id;
    private String real_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }
}
