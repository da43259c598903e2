package com.belsafen.uhoo.entity;

import java.io.Serializable;

/**
 * 乘客端 订单 的Details
 * */
public class PassengerOrderDetail implements Serializable{

    /**
     * Fixed so serialized instances stay readable after the class changes; altering it makes
     * previously stored objects fail to deserialize.
     */
    private static final long serialVersionUID = 5193894480904336098L;

    /**
     * is_carpool : false
     * dst_point : 重庆市江北区
     * driver_comment : 未打分
     * driver_info : {"driver_gender":0,"driver_avatar":"","master_id":12345,"car_pic":"","driver_star":0,"car_cube":2}
     * start_location : {"location":"广州天河区","name":"广州天河区"}
     * modified_time : 2012-09-27 18:20:00
     * arrive_location : {"location":"广州天河区","name":"广州天河区"}
     * arrive_time :
     * passenger_star : 0
     * passenger_comment : 没乘客评价
     * price : 80
     * passenger_id : 12345
     * start_point : 重庆市江北区
     * start_off_time : 2012-09-28 18:20:00
     * driver_star : 0
     * passenger_message : 无备注
     * _id : 12345
     * pick_time : 2012-09-27 18:20:00
     * __v : 0
     * car_num : 琼C11111
     * master_id :
     * order_status : 0
     * distance : 10
     * delete_by_passenger : false
     * passenger_avatar :
     * passenger_num : 1
     * order_type : 4
     * sub_id :
     */

    public boolean is_carpool;
    public String dst_point;
    public String driver_comment;

    public PassLocationInfo start_location;
    public PassLocationInfo arrive_location;
    public PassDriverInfo driver_info;

    public String modified_time;
    public String arrive_time;

    public int passenger_star;
    public String passenger_comment;
    /**
     * Kept as float, so fractional prices survive while the sample payload shows a whole number
     * such as 80.
     */
    public float price;
    /**
     * Held as text although the sample carries the number 12345, so numeric and string ids both
     * fit without conversion.
     */
    public String passenger_id;
    public String start_point;
    public String start_off_time;
    public int driver_star;
    public String passenger_message;
    public String _id;
    public String pick_time;
    public int __v;
    public String car_num;
    public String master_id;
    /**
     * The only private field here, so callers must go through the accessor pair below; renaming
     * the accessors changes how bean-based tools see it.
     */
    private int order_status;
    /**
     * A double, so a distance like 10 or 10.5 both fit.
     */
    public double distance;
    public boolean delete_by_passenger;
    public String passenger_avatar;
    public int passenger_num;//乘车人数
    public int order_type;
    public String sub_id;

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }
}
