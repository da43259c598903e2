/*
 * One subsidy rule of the user (subsidy/).
 */
package com.belsafen.uhoo.ui.activity.privatecar.bean;

import java.io.Serializable;

/**
 * Serializable and read-only like the other beans: there are only getters, so the fields are
 * filled by a parser or by deserialization.
 */
public class SubsidiesBean implements Serializable {

    private String type;
    private String mode;
    private String parameter;
    /**
     * A primitive double, so an absent price reads as 0.0, whereas the String fields read as null.
     */
    private double uprice;
    private String remake;

    public String getType() {
        return type;
    }

    public String getMode() {
        return mode;
    }

    public String getParameter() {
        return parameter;
    }

    public double getUprice() {
        return uprice;
    }

    public String getRemake() {
        return remake;
    }
}
