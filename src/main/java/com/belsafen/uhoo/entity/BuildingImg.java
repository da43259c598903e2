/*
 * A picture of a dormitory building.
 */
package com.belsafen.uhoo.entity;

import java.io.Serializable;

/**
 * Both fields stay null until set, and nothing checks them; Serializable so a picture can travel
 * inside other Serializable beans or Intent extras.
 */
public class BuildingImg implements Serializable {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
