/*
 * Holds the data for one vehicle: plate, brand, type id and name, colour, seats, model, remark and
 * owning company. All fields are filled through a single all-field constructor and then read or
 * changed through plain getters and setters. RepairOrderBean holds one of these as its vehicle_vo.
 */
package com.belsafen.uhoo.ui.activity.processapprove.bean;

import com.belsafen.uhoo.entity.BaseBean;
import com.belsafen.uhoo.entity.CompanyBean;

public class OfficialcarVechiclesBean extends BaseBean {
    private CompanyBean company_vo;// 所属公司
    /**
     * These empty-string defaults only last until the constructor runs. It overwrites every field
     * with its argument, including null.
     */
    private String car_no = "";// 车牌号
    private String car_brand = "";// 车辆品牌
    private String car_type_name = "";
    private String car_color = ""; // 车辆颜色
    private String seats = ""; // 座位数
    private String car_model = ""; // 车辆型号
    private String car_type = ""; // 车辆类型id
    private String remark = "";// 备注


    /**
     * This is the only constructor, so an instance can't be created without arguments. company_vo
     * comes last in the argument list although it is the first field, and seats is passed as a
     * String.
     */
    public OfficialcarVechiclesBean(String car_no, String car_brand, String car_type_name, String car_color, String seats, String car_model, String car_type, String remark, CompanyBean company_vo) {
        this.car_no = car_no;
        this.car_brand = car_brand;
        this.car_type_name = car_type_name;
        this.car_color = car_color;
        this.seats = seats;
        this.car_model = car_model;
        this.car_type = car_type;
        this.remark = remark;
        this.company_vo = company_vo;
    }

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public String getCar_brand() {
        return car_brand;
    }

    public void setCar_brand(String car_brand) {
        this.car_brand = car_brand;
    }

    public String getCar_type_name() {
        return car_type_name;
    }

    public void setCar_type_name(String car_type_name) {
        this.car_type_name = car_type_name;
    }

    public String getCar_color() {
        return car_color;
    }

    public void setCar_color(String car_color) {
        this.car_color = car_color;
    }

    public String getSeats() {
        return seats;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public String getCar_model() {
        return car_model;
    }

    public void setCar_model(String car_model) {
        this.car_model = car_model;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    public CompanyBean getCompany_vo() {
        return company_vo;
    }

    public void setCompany_vo(CompanyBean company_vo) {
        this.company_vo = company_vo;
    }


}
