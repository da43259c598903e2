/*
 * Holds one dormitory water and electricity fee record in the shape of the sample above. It
 * carries a payment id, a room, usage figures, per-utility and total amounts, a status code with
 * its display name, a list of fixed fees, and nested bill and room beans. The ischeck and isopen
 * flags and a tag string sit beside that data and start false or null. Every accessor reads or
 * writes its field directly, with no computation or checks.
 */
package com.belsafen.uhoo.entity;

import java.util.List;

public class WaterElectricityFeesBean extends BaseBean {


    /**
     *
     * bill_id : 2018042000003
     * dormitory_bill : 2018-04-01~2018-04-30
     * pay_id : 2018042000004
     * room : null
     * pay_type : null
     * electricity_consumption : null
     * water_consumption : null
     * electricity_pay_amount : 0
     * water_pay_amount : 0
     * fixed_amount : 21000.00
     * pay_amount : 21000.00
     * status : 0
     * status_name : 待支付
     */

    private String dormitory_bill;
    private String pay_id;
    /**
     * A plain room string, held separately from the structured room_vo bean below; the two are not
     * linked here.
     */
    private String room;
    private String pay_type;
    /**
     * Both usage figures are primitive floats, so neither can hold the sample's null; an unset
     * value reads 0.0.
     */
    private float electricity_consumption;
    private float water_consumption;
    /**
     * The amounts are double, as the sample writes 21000.00, so fractional parts fit.
     */
    private double electricity_pay_amount;
    private double water_pay_amount;
    /**
     * Stored as given; nothing here adds up the parts. In the sample, 0 for electricity plus 0 for
     * water plus 21000.00 fixed gives the 21000.00 total.
     */
    private double pay_amount;
    /**
     * The sample pairs status 0 with its status_name; neither field is derived from the other, so
     * set both together.
     */
    private int status;
    private String status_name;
    /**
     * The sample's fixed_amount has no field of its own here; fixed fees arrive as this list of
     * FiexdFeeBean items instead.
     */
    private List<FiexdFeeBean> fiexd_fee_list;
    /**
     * The nested bill period; its own toString prints the bill name and previous amount when this
     * record is printed.
     */
    private WaterElecBillvoBean bill_vo;
    private RDormitoryRoomBean room_vo;
    /**
     * Both flags start false; their getters are named ischeck() and isopen(), not isIscheck().
     */
    private boolean ischeck;
    private boolean isopen;
    /**
     * Not in the sample and not printed by toString; only getTag and setTag touch it.
     */
    private String tag;

    /**
     * Prints every field except tag and fiexd_fee_list; nested beans print through their own
     * toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "WaterElectricityFeesBean{" +
                "dormitory_bill='" + dormitory_bill + '\'' +
                ", pay_id='" + pay_id + '\'' +
                ", room='" + room + '\'' +
                ", pay_type='" + pay_type + '\'' +
                ", electricity_consumption=" + electricity_consumption +
                ", water_consumption=" + water_consumption +
                ", electricity_pay_amount=" + electricity_pay_amount +
                ", water_pay_amount=" + water_pay_amount +
                ", pay_amount=" + pay_amount +
                ", status=" + status +
                ", status_name='" + status_name + '\'' +
                ", room_vo=" + room_vo +
                ", bill_vo=" + bill_vo +
                ", ischeck=" + ischeck +
                ", isopen=" + isopen +
                '}';
    }


    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isopen() {
        return isopen;
    }

    public void setIsopen(boolean isopen) {
        this.isopen = isopen;
    }

    public WaterElecBillvoBean getBill_vo() {
        return bill_vo;
    }

    public void setBill_vo(WaterElecBillvoBean bill_vo) {
        this.bill_vo = bill_vo;
    }

    public RDormitoryRoomBean getRoom_vo() {
        return room_vo;
    }

    public void setRoom_vo(RDormitoryRoomBean room_vo) {
        this.room_vo = room_vo;
    }

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getDormitory_bill() {
        return dormitory_bill;
    }

    public void setDormitory_bill(String dormitory_bill) {
        this.dormitory_bill = dormitory_bill;
    }

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public float getElectricity_consumption() {
        return electricity_consumption;
    }

    public void setElectricity_consumption(float electricity_consumption) {
        this.electricity_consumption = electricity_consumption;
    }

    public float getWater_consumption() {
        return water_consumption;
    }

    public void setWater_consumption(float water_consumption) {
        this.water_consumption = water_consumption;
    }

    public double getElectricity_pay_amount() {
        return electricity_pay_amount;
    }

    public void setElectricity_pay_amount(double electricity_pay_amount) {
        this.electricity_pay_amount = electricity_pay_amount;
    }

    public double getWater_pay_amount() {
        return water_pay_amount;
    }

    public void setWater_pay_amount(double water_pay_amount) {
        this.water_pay_amount = water_pay_amount;
    }

    public double getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(double pay_amount) {
        this.pay_amount = pay_amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public List<FiexdFeeBean> getFiexd_fee_list() {
        return fiexd_fee_list;
    }

    /**
     * Stores the list it is given by reference, so later changes the caller makes to that list
     * show through getFiexd_fee_list.
     */
    public void setFiexd_fee_list(List<FiexdFeeBean> fixed_fee_list) {
        this.fiexd_fee_list = fixed_fee_list;
    }
}
