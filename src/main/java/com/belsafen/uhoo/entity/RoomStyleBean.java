/*
 * Describes one room style: a bed count, an int content value, three amenity flags, a type name, a
 * front_num string and a selection flag. Each field has a plain getter and setter with no checks.
 * Boolean getters use the is prefix, so has_TV is read through isHas_TV(), and the isSelete field
 * is read through isSelete() and written through setSelete().
 */
package com.belsafen.uhoo.entity;

public class RoomStyleBean extends BaseBean {
    private int bed_num;
    private int content;
    private boolean has_TV;
    private boolean has_air_conditioning;
    private boolean has_computer;
    private String type_name;
    private String front_num;
    /**
     * Starts false, like the amenity flags, and only setSelete changes it here.
     */
    private boolean isSelete;

    public int getBed_num() {
        return bed_num;
    }

    public void setBed_num(int bed_num) {
        this.bed_num = bed_num;
    }

    public int getContent() {
        return content;
    }

    public void setContent(int content) {
        this.content = content;
    }

    public boolean isHas_TV() {
        return has_TV;
    }

    public void setHas_TV(boolean has_TV) {
        this.has_TV = has_TV;
    }

    public boolean isHas_air_conditioning() {
        return has_air_conditioning;
    }

    public void setHas_air_conditioning(boolean has_air_conditioning) {
        this.has_air_conditioning = has_air_conditioning;
    }

    public boolean isHas_computer() {
        return has_computer;
    }

    public void setHas_computer(boolean has_computer) {
        this.has_computer = has_computer;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getFront_num() {
        return front_num;
    }

    public void setFront_num(String front_num) {
        this.front_num = front_num;
    }

    public boolean isSelete() {
        return isSelete;
    }

    public void setSelete(boolean selete) {
        isSelete = selete;
    }
}
