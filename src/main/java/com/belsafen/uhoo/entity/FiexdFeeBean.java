/*
 * Holds a fee type name, a point string and a float amount, all set by the only constructor and
 * changeable later through setters.
 */
package com.belsafen.uhoo.entity;

public class FiexdFeeBean {
    private String feetype_name;
    private String point;
    /**
     * Held as float, so an amount such as 0.1 is stored as the nearest binary value and long sums
     * can drift slightly.
     */
    private float fee;

    public FiexdFeeBean(String feetype_name,String point,float fee){
        this.feetype_name=feetype_name;
        this.point=point;
        this.fee=fee;
    }

    public String getFeetype_name() {
        return feetype_name;
    }

    public void setFeetype_name(String feetype_name) {
        this.feetype_name = feetype_name;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public float getFee() {
        return fee;
    }

    public void setFee(float fee) {
        this.fee = fee;
    }
}
