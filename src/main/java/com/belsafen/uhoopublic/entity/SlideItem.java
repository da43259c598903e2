/*
 * Pairs a name with an int drawable id in public fields that its constructor sets and callers may
 * reassign.
 */
package com.belsafen.uhoopublic.entity;

import java.io.Serializable;

public class SlideItem implements Serializable {
    public String name;
    public int drawableId;

    public SlideItem(String name, int drawableId) {
        this.name = name;
        this.drawableId = drawableId;
    }
}
