/*
 * Holds one order record: status and type codes, several ids, passenger count, start and
 * destination text, a departure time and two MyLocationInfo points. Every field is public and also
 * has a plain getter and setter, so callers may use either route. Nothing is validated, converted
 * or derived; each setter stores its argument as given.
 */
package com.belsafen.uhoo.entity;

public class CanPutOrderDetail {
    public int __v;
    /**
     * An int code whose values are not interpreted anywhere in this class; 0 when never set.
     */
    public int order_status;
    public int order_type;
    public String _id;
    public String modified_time;
    public String passenger_id;
    /**
     * Primitive, so it reads false when never set, and so does is_carpool.
     */
    public boolean delete_by_passenger;
    public boolean is_carpool;
    public String master_id;
    public String sub_id;
    public String start_point;
    public String dst_point;
    /**
     * Kept as raw text; no parsing or time zone handling happens here.
     */
    public String start_off_time;
    /**
     * Defaults to 0; setPassenger_num accepts any int, including negatives.
     */
    public int passenger_num;
    /**
     * Holds a type string and a coordinate list; null until assigned, so callers must check before
     * reading coordinates.
     */
    public MyLocationInfo start_location;
    /**
     * Same shape and null rule as start_location.
     */
    public MyLocationInfo arrive_location;

    public int get__v() {
        return __v;
    }

    public void set__v(int __v) {
        this.__v = __v;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getModified_time() {
        return modified_time;
    }

    public void setModified_time(String modified_time) {
        this.modified_time = modified_time;
    }

    public String getPassenger_id() {
        return passenger_id;
    }

    public void setPassenger_id(String passenger_id) {
        this.passenger_id = passenger_id;
    }

    public boolean isDelete_by_passenger() {
        return delete_by_passenger;
    }

    public void setDelete_by_passenger(boolean delete_by_passenger) {
        this.delete_by_passenger = delete_by_passenger;
    }

    public boolean isIs_carpool() {
        return is_carpool;
    }

    public void setIs_carpool(boolean is_carpool) {
        this.is_carpool = is_carpool;
    }

    public String getMaster_id() {
        return master_id;
    }

    public void setMaster_id(String master_id) {
        this.master_id = master_id;
    }

    public String getSub_id() {
        return sub_id;
    }

    public void setSub_id(String sub_id) {
        this.sub_id = sub_id;
    }

    public String getStart_point() {
        return start_point;
    }

    public void setStart_point(String start_point) {
        this.start_point = start_point;
    }

    public String getDst_point() {
        return dst_point;
    }

    public void setDst_point(String dst_point) {
        this.dst_point = dst_point;
    }

    public String getStart_off_time() {
        return start_off_time;
    }

    public void setStart_off_time(String start_off_time) {
        this.start_off_time = start_off_time;
    }

    public int getPassenger_num() {
        return passenger_num;
    }

    public void setPassenger_num(int passenger_num) {
        this.passenger_num = passenger_num;
    }

    public MyLocationInfo getStart_location() {
        return start_location;
    }

    /**
     * Stores the reference, so later edits to the passed MyLocationInfo show through this bean.
     */
    public void setStart_location(MyLocationInfo start_location) {
        this.start_location = start_location;
    }

    public MyLocationInfo getArrive_location() {
        return arrive_location;
    }

    public void setArrive_location(MyLocationInfo arrive_location) {
        this.arrive_location = arrive_location;
    }
}
