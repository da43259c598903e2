/*
 * An entry of the dormitory home grid: its label and icon resource.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

public class GridViewDataBean {
    private String name;
    private int image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
