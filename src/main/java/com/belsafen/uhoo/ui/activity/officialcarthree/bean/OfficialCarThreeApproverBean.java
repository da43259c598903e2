/*
 * Holds one official-car order as seen on the approver side: trip endpoints, times, requester,
 * status, passengers, driver assignment, rating and two history lists. Every value is a plain
 * field with a getter and setter, and no method validates, converts or derives anything, so
 * whatever is stored comes back unchanged. Nested static classes carry the rating, driver and
 * operator-log parts. The list getters return the stored list itself rather than a copy, so
 * changes made through them show up in the bean. Object and list fields stay null until set, and
 * numbers and flags default to zero and false.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.bean;

import com.belsafen.uhoo.entity.PassengerInfoBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;

import java.util.ArrayList;
import java.util.List;

public class OfficialCarThreeApproverBean {
    private String carpool_id;
    private String order_no;
    private String staff_name;
    private String job_number;
    private String staff_position;
    private String trip_type_name;
    private String source_name;
    private String source_remark;
    /**
     * ride_time, end_time and ctime are kept as strings; nothing here parses them, so their format
     * is whatever the setter was given, and ordering or comparing them needs parsing elsewhere.
     */
    private String ride_time;
    private String destination_name;
    private String destination_remark;
    private String end_time;
    private String status_name;
    /**
     * passenger_number and status default to 0 when never set, so this class alone cannot tell a
     * zero apart from a missing value.
     */
    private int passenger_number;
    private boolean is_self_use;
    /**
     * This flag is read through is_urgent() and written through setIs_urgent(), not through an
     * isIs_ getter.
     */
    private boolean is_urgent;
    private int status;
    private String reason;
    private String ctime;
    /**
     * comment_data stays null for an order with no rating set, so reads of its nested getters need
     * a null check first.
     */
    private CommentDataBean comment_data;
    private DriverTripsBeans delegate_info;//司机乘车信息
    private ArrayList<PassengerInfoBean> use_staffs;//同乘人员信息列表
    private ArrayList<OperatorLogBean> operator_log;//状态记录表信息
    /**
     * Entries use RepairOrderProgressBean from the dormitory repair package, so any change to that
     * type also changes what this list holds.
     */
    private ArrayList<RepairOrderProgressBean> statusrecord_set;

    public ArrayList<OperatorLogBean> getOperator_log() {
        return operator_log;
    }

    public void setOperator_log(ArrayList<OperatorLogBean> operator_log) {
        this.operator_log = operator_log;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getCarpool_id() {
        return carpool_id;
    }

    public void setCarpool_id(String carpool_id) {
        this.carpool_id = carpool_id;
    }

    /**
     * Named is_urgent() instead of following the isIs_self_use() pattern, so code that looks up
     * the urgent flag by accessor name must use this exact method.
     */
    public boolean is_urgent() {
        return is_urgent;
    }

    public void setIs_urgent(boolean is_urgent) {
        this.is_urgent = is_urgent;
    }

    public CommentDataBean getComment_data() {
        return comment_data;
    }

    public void setComment_data(CommentDataBean comment_data) {
        this.comment_data = comment_data;
    }

    /**
     * Returns delegate_info. The accessor pair is named after driver trips rather than the field,
     * so a search for delegate_info will not find its users; the value is a DriverTripsBeans that
     * itself holds a list named driver_trips.
     */
    public DriverTripsBeans getDriver_trips() {
        return delegate_info;
    }

    public void setDriver_trips(DriverTripsBeans driver_trips) {
        delegate_info = driver_trips;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Standard is-prefixed boolean getter; it returns false until setIs_self_use(true) is called.
     */
    public boolean isIs_self_use() {
        return is_self_use;
    }

    public void setIs_self_use(boolean is_self_use) {
        this.is_self_use = is_self_use;
    }

    public String getRide_time() {
        return ride_time;
    }

    public void setRide_time(String ride_time) {
        this.ride_time = ride_time;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getSource_remark() {
        return source_remark;
    }

    public void setSource_remark(String source_remark) {
        this.source_remark = source_remark;
    }

    public String getTrip_type_name() {
        return trip_type_name;
    }

    public void setTrip_type_name(String trip_type_name) {
        this.trip_type_name = trip_type_name;
    }

    public String getStaff_position() {
        return staff_position;
    }

    public void setStaff_position(String staff_position) {
        this.staff_position = staff_position;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getDestination_name() {
        return destination_name;
    }

    public void setDestination_name(String destination_name) {
        this.destination_name = destination_name;
    }

    public String getJob_number() {
        return job_number;
    }

    public void setJob_number(String job_number) {
        this.job_number = job_number;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getPassenger_number() {
        return passenger_number;
    }

    public void setPassenger_number(int passenger_number) {
        this.passenger_number = passenger_number;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDestination_remark() {
        return destination_remark;
    }

    public void setDestination_remark(String destination_remark) {
        this.destination_remark = destination_remark;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    /**
     * Returns the stored list, not a copy; it is null until setUse_staffs is called, so callers
     * should check before iterating.
     */
    public ArrayList<PassengerInfoBean> getUse_staffs() {
        return use_staffs;
    }

    public void setUse_staffs(ArrayList<PassengerInfoBean> use_staffs) {
        this.use_staffs = use_staffs;
    }

    public ArrayList<RepairOrderProgressBean> getStatusrecord_set() {
        return statusrecord_set;
    }

    /**
     * Stores the given reference directly, so later changes to the caller's list are visible
     * through this bean.
     */
    public void setStatusrecord_set(ArrayList<RepairOrderProgressBean> statusrecord_set) {
        this.statusrecord_set = statusrecord_set;
    }
    /**
     * Rating attached to the order: tags is a single string rather than a list, and score is an
     * int that reads 0 when no score was set.
     */
    public static class CommentDataBean {

        private String comment;
        private String tags;
        private int score;

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }

    /**
     * Groups a user name and phone with a list of DriverTripsBean entries; the list may be null or
     * empty, and nothing here limits its size or sorts it.
     */
    public static class DriverTripsBeans {

        private String user_name;
        private String phone;
        private List<DriverTripsBean> driver_trips;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<DriverTripsBean> getDriver_trips() {
            return driver_trips;
        }

        public void setDriver_trips(List<DriverTripsBean> driver_trips) {
            this.driver_trips = driver_trips;
        }

        /**
         * One driver and vehicle assignment. driver and vehicle are separate strings kept beside
         * driver_name and vehicle_car_no, and nothing in this class keeps them consistent with
         * each other.
         */
        public static class DriverTripsBean {

            private String car_color;
            private String driver_name;
            private String vehicle_car_model;
            private String driver;
            private String vehicle_car_no;
            private String driver_phone;
            private String id;
            private String vehicle;

            public String getDriver_name() {
                return driver_name;
            }

            public void setDriver_name(String driver_name) {
                this.driver_name = driver_name;
            }

            public String getCar_color() {
                return car_color;
            }

            public void setCar_color(String car_color) {
                this.car_color = car_color;
            }

            public String getVehicle_car_model() {
                return vehicle_car_model;
            }

            public void setVehicle_car_model(String vehicle_car_model) {
                this.vehicle_car_model = vehicle_car_model;
            }

            public String getDriver() {
                return driver;
            }

            public void setDriver(String driver) {
                this.driver = driver;
            }

            public String getVehicle_car_no() {
                return vehicle_car_no;
            }

            public void setVehicle_car_no(String vehicle_car_no) {
                this.vehicle_car_no = vehicle_car_no;
            }

            public String getDriver_phone() {
                return driver_phone;
            }

            public void setDriver_phone(String driver_phone) {
                this.driver_phone = driver_phone;
            }

            public String getVehicle() {
                return vehicle;
            }

            public void setVehicle(String vehicle) {
                this.vehicle = vehicle;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

        }
    }

    /**
     * One entry of operator_log with time, user, action name and description, all strings; entries
     * come out in the order of the list they were stored in.
     */
    public static class OperatorLogBean {

        private String ctime;
        private String desc;
        private String user_name;
        private String action_name;

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getAction_name() {
            return action_name;
        }

        public void setAction_name(String action_name) {
            this.action_name = action_name;
        }
    }
}
