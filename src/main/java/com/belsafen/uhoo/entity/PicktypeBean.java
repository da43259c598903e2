/*
 * Holds one pick type as an int code and a display name; getType and setType read and write the
 * pick_type field, and toString prints both values.
 */
package com.belsafen.uhoo.entity;

/**
 * 取号类型bean
 */
public class PicktypeBean extends BaseBean {

    /**
     * type : 0
     * type_name : 瓶装水
     */
    private int pick_type;
    private String type_name;

    @Override
    public String toString() {
        return "ReserveWaterPicktypeBean{" +
                "type=" + pick_type +
                ", type_name='" + type_name + '\'' +
                '}';
    }

    /**
     * The accessor is named getType, not getPick_type, even though it returns pick_type.
     */
    public int getType() {
        return pick_type;
    }

    public void setType(int type) {
        this.pick_type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
