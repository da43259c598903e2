/*
 * Holds a pick type's int code, its display name and a stock count, each with a plain getter and
 * setter. stock starts at 0 until set, and toString prints only pick_type and type_name, so stock
 * never shows in its output.
 */
package com.belsafen.uhoo.entity;

public class ReserveWaterPicktypeBean extends BaseBean {

    /**
     * type : 0
     * type_name : 瓶装水
     */
    private int stock = 0;
    private int pick_type;
    private String type_name;

    @Override
    public String toString() {
        return "ReserveWaterPicktypeBean{" +
                "type=" + pick_type +
                ", type_name='" + type_name + '\'' +
                '}';
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getPick_type() {
        return pick_type;
    }

    /**
     * The parameter is named type, but it is stored into pick_type.
     */
    public void setPick_type(int type) {
        this.pick_type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
