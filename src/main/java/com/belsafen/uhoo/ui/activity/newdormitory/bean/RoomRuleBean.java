/*
 * Holds two flags, both false until set, exposed through isRoom_change and isshow with plain
 * setters that overwrite them.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

public class RoomRuleBean {

    private boolean room_change;
    private boolean isshow;

    public boolean isRoom_change() {
        return room_change;
    }

    public void setRoom_change(boolean room_change) {
        this.room_change = room_change;
    }

    public boolean isshow() {
        return isshow;
    }

    public void setIsshow(boolean isshow) {
        this.isshow = isshow;
    }
}
