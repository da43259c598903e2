/*
 * Carries one official-car order as a plain data holder: identifiers and flags, cancellation
 * details, cost, and nested collections for status history, trips, the requesting staff member and
 * the rider's comment. Every accessor simply reads or writes its field, with no validation or
 * derived values, so the bean is only as consistent as the code that fills it.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.beans;

import com.belsafen.uhoo.entity.BaseBean;
import com.belsafen.uhoo.entity.StaffBean;

import java.util.List;

public class OfficialCarOrderBean extends BaseBean {

    /**
     * Status history comes in two shapes here: records holds RecordBean items and statusrecord_set
     * holds OfficialCarOrderProgressBean items. The class keeps them apart and never merges one
     * into the other.
     */
    private List<RecordBean> records;
    private OrderCommentBean order_comment;

    private StaffBean staff_vo;

    private String driver_feedback;//司机反馈内容

    /**
     * List fields start null, not empty, until a setter runs, so callers iterating them must check
     * for null first. Setters keep the given list reference without copying it.
     */
    private List<OfficialCarOrderProgressBean> statusrecord_set;

    private List<TripBean> trip_set;
    private String order_no; //订单id反馈
    /**
     * status and approval_status are separate ints that read 0 when never set, and status_name is
     * not derived from status.
     */
    private int status; //订单状态
    private String status_name; //订单状态名称
    private int approval_status;//审批状态id
    private String remark; //备注
    /**
     * Both boolean flags default to false, so an order filled without them reads as neither
     * carpooled nor urgent.
     */
    private boolean is_carpool; //是否拼车
    private String reason;//事件
    private boolean is_urgent; //是否加急
    /**
     * The four cancel fields are independent strings; nothing clears them or requires them
     * together, so they may be only partly filled.
     */
    private String cancel_time;//取消时间
    private String cancel_reason;//取消理由
    private String cancel_staff_type; //取消人身份类型
    private String cancel_staff; //取消人
    /**
     * The fee stays a string, so any numeric use needs a conversion elsewhere.
     */
    private String fee; //订单费用

    public List<RecordBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordBean> records) {
        this.records = records;
    }

    public OrderCommentBean getOrder_comment() {
        return order_comment;
    }

    public void setOrder_comment(OrderCommentBean order_comment) {
        this.order_comment = order_comment;
    }

    public StaffBean getStaff_vo() {
        return staff_vo;
    }

    public void setStaff_vo(StaffBean staff_vo) {
        this.staff_vo = staff_vo;
    }

    public List<OfficialCarOrderProgressBean> getStatusrecord_set() {
        return statusrecord_set;
    }

    public void setStatusrecord_set(List<OfficialCarOrderProgressBean> statusrecord_set) {
        this.statusrecord_set = statusrecord_set;
    }

    public List<TripBean> getTrip_set() {
        return trip_set;
    }

    public void setTrip_set(List<TripBean> trip_set) {
        this.trip_set = trip_set;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * isIs_urgent and isIs_carpool keep the is prefix of their field names inside the getter
     * names.
     */
    public boolean isIs_urgent() {
        return is_urgent;
    }

    public void setIs_urgent(boolean is_urgent) {
        this.is_urgent = is_urgent;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public String getCancel_staff_type() {
        return cancel_staff_type;
    }

    public void setCancel_staff_type(String cancel_staff_type) {
        this.cancel_staff_type = cancel_staff_type;
    }

    public String getCancel_staff() {
        return cancel_staff;
    }

    public void setCancel_staff(String cancel_staff) {
        this.cancel_staff = cancel_staff;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getApproval_status() {
        return approval_status;
    }

    public void setApproval_status(int approval_status) {
        this.approval_status = approval_status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDriver_feedback() {
        return driver_feedback;
    }

    public void setDriver_feedback(String driver_feedback) {
        this.driver_feedback = driver_feedback;
    }

    public boolean isIs_carpool() {
        return is_carpool;
    }

    public void setIs_carpool(boolean is_carpool) {
        this.is_carpool = is_carpool;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }
}
