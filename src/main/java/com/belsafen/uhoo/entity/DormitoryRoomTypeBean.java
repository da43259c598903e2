/*
 * Describes a room type: bed count, an int content value, three facility flags and a type name,
 * each with a plain getter and setter. No check ties bed_num to content or limits either value.
 */
package com.belsafen.uhoo.entity;

public class DormitoryRoomTypeBean extends BaseBean{

    /**
     * 0 when never set; the setter accepts any int.
     */
    private int bed_num;
    private int content;
    /**
     * Primitive flags read false when never set, so a missing value looks the same as an explicit
     * false.
     */
    private boolean has_TV;
    private boolean has_computer;
    private boolean has_air_conditioning;
    private String type_name;

    @Override
    public String toString() {
        return "DormitoryRoomTypeBean{" +
                "bed_num=" + bed_num +
                ", content=" + content +
                ", has_TV=" + has_TV +
                ", has_computer=" + has_computer +
                ", has_air_conditioning=" + has_air_conditioning +
                ", type_name='" + type_name + '\'' +
                '}';
    }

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

    /**
     * The getter keeps the field's has_ prefix after "is".
     */
    public boolean isHas_TV() {
        return has_TV;
    }

    public void setHas_TV(boolean has_TV) {
        this.has_TV = has_TV;
    }

    public boolean isHas_computer() {
        return has_computer;
    }

    public void setHas_computer(boolean has_computer) {
        this.has_computer = has_computer;
    }

    public boolean isHas_air_conditioning() {
        return has_air_conditioning;
    }

    public void setHas_air_conditioning(boolean has_air_conditioning) {
        this.has_air_conditioning = has_air_conditioning;
    }

    public String getType_name() {
        return type_name;
    }

    /**
     * Stored as given; null is allowed.
     */
    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
