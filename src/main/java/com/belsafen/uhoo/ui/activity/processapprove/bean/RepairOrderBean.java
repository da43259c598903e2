/*
 * Carries one vehicle repair order: applicant, vehicle, fault items, images, supplier quotes and
 * the chosen quote, plus approval, price-approval and cancellation details. Status is an int
 * compared against the STATUS_ constants and starts at STATUS_APPROVAL for a new instance. Fault
 * items arrive twice, as ids in fault_items and as objects in fault_item_vos. getFaultItemStr
 * reads only the objects and caches its joined text in faultItemAppend, which the plain setter can
 * also overwrite or clear. The class extends the BaseBean from com.belsafen.uhoo.entity, like the
 * other beans here.
 */
package com.belsafen.uhoo.ui.activity.processapprove.bean;

import com.belsafen.uhoo.entity.StaffBean;

import java.util.ArrayList;
import java.util.List;

public class RepairOrderBean extends com.belsafen.uhoo.entity.BaseBean {
    /**
     * Cancel and reject are negative; the rest rise in steps of ten, from 10 for approval through
     * 20, 30 and 40 to 60 for complete. Declaration order differs from numeric order, so compare
     * statuses by value.
     */
    public static final int STATUS_REPAIR = 40;

    public static final int STATUS_CANCEL = -10;
    public static final int STATUS_REJECT = -5;
    public static final int STATUS_APPROVAL = 10;

    public static final int STATUS_TRIAL = 30;

    public static final int STATUS_QUOTE = 20;

    public static final int STATUS_ACCEPTANCE = 50;

    public static final int STATUS_COMPLETE = 60;

    private StaffBean staff_vo;
    /**
     * Holds every supplier quote on the order. selected_price_info_vo is a separate reference, and
     * nothing in this class ties it to an entry of this list.
     */
    private List<SupplierBean> price_info_vo;
    private SupplierBean selected_price_info_vo;
    private OfficialcarVechiclesBean vehicle_vo;
    private String order_no;  // 编号
    private String staff;  // 申请人
    private String principal_id;  //  批准维修人
    private String principal;  //  批准维修人
    private String price_approver_id;  //  批准报价人
    /**
     * Until setStatus runs, a new order reads as 10 rather than 0.
     */
    private int status = STATUS_APPROVAL; //待审核
    private String status_name;
    private String fault_desc;  // 故障情况
    private String cancel_time;
    private String complete_time; // 维修完成时间
    private String cancel_reason;  //取消原因

    private String vehicle_id;  //  车辆id
    /**
     * This is a primitive, so an absent value reads as 0, unlike the String vehicle_id, which
     * stays null.
     */
    private int vehicle_type;  // 车辆类型
    private String car_no; //公务车车牌号

    private String remark;
    private String approval_reason; //审核意见
    private String approval_status_name; //审核 设置：已批准或已拒绝
    private String approval_price_reason; //审核意见
    private String approval_price_status_name; //审价状态


    /**
     * Cache for getFaultItemStr; null means the text has not been built yet.
     */
    private String faultItemAppend;

    /**
     * These ids and the objects in fault_item_vos are set independently, and nothing here keeps
     * the two lists in step.
     */
    private ArrayList<String> fault_items;  //  故障项IDs
    private ArrayList<FaultProjectBean.FaultItemBean> fault_item_vos;
    private ArrayList<String> image_urls;
    /**
     * Boxed Float that stays null until set, so unboxing it without a check throws
     * NullPointerException.
     */
    private Float crucial_amount;
    private int approve_type;

    // 以"/"拼接所有故障项名称，结果缓存于 faultItemAppend
    public String getFaultItemStr() {

        // With no items this returns null, not an empty string, and leaves the cache as it was.
        if (fault_item_vos == null || fault_item_vos.isEmpty()) {
            return null;
        }
        // The text is built only once; later calls return the cached text even after
        // fault_item_vos has been replaced.
        if (faultItemAppend == null) {
            StringBuilder stringBuilder = new StringBuilder();
            int size = fault_item_vos.size();
            for (int i = 0; i < size; i++) {
                FaultProjectBean.FaultItemBean faultItem = fault_item_vos.get(i);
                stringBuilder.append(faultItem.getFault_name()).append("/");
            }
            if (stringBuilder.length() > 0) {
                // Drops the trailing slash. For names A and B the builder holds "A/B/", which
                // becomes "A/B"; a single item with an empty name ends as an empty string.
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                faultItemAppend = stringBuilder.toString();
            }

        }
        if (faultItemAppend == null) {
            faultItemAppend = "";
        }
        return faultItemAppend;
    }

    public String getPrincipal_id() {
        return principal_id;
    }

    public void setPrincipal_id(String principal_id) {
        this.principal_id = principal_id;
    }

    public String getPrice_approver_id() {
        return price_approver_id;
    }

    public void setPrice_approver_id(String price_approver_id) {
        this.price_approver_id = price_approver_id;
    }

    public String getApproval_price_status_name() {
        return approval_price_status_name;
    }

    public void setApproval_price_status_name(String approval_price_status_name) {
        this.approval_price_status_name = approval_price_status_name;
    }


    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public int getApprove_type() {
        return approve_type;
    }

    public void setApprove_type(int approve_type) {
        this.approve_type = approve_type;
    }

    public SupplierBean getSelected_price_info_vo() {
        return selected_price_info_vo;
    }

    public void setSelected_price_info_vo(SupplierBean selected_price_info_vo) {
        this.selected_price_info_vo = selected_price_info_vo;
    }

    public List<SupplierBean> getPrice_info_vo() {
        return price_info_vo;
    }

    public void setPrice_info_vo(List<SupplierBean> price_info_vo) {
        this.price_info_vo = price_info_vo;
    }

    public Float getCrucial_amount() {
        return crucial_amount;
    }

    public void setCrucial_amount(Float crucial_amount) {
        this.crucial_amount = crucial_amount;
    }

    public String getFaultItemAppend() {
        return faultItemAppend;
    }

    /**
     * Passing null makes the next getFaultItemStr rebuild the text from fault_item_vos. Any other
     * value is returned unchanged by that method.
     */
    public void setFaultItemAppend(String faultItemAppend) {
        this.faultItemAppend = faultItemAppend;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The value is not checked against the STATUS_ constants; any int is stored.
     */
    public void setStatus(int status) {
        this.status = status;
    }


    public String getFault_desc() {
        return fault_desc;
    }

    public void setFault_desc(String fault_desc) {
        this.fault_desc = fault_desc;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(String complete_time) {
        this.complete_time = complete_time;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public int getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(int vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getApproval_reason() {
        return approval_reason;
    }

    public void setApproval_reason(String approval_reason) {
        this.approval_reason = approval_reason;
    }

    public String getApproval_status_name() {
        return approval_status_name;
    }

    public void setApproval_status_name(String approval_status_name) {
        this.approval_status_name = approval_status_name;
    }

    public String getApproval_price_reason() {
        return approval_price_reason;
    }

    public void setApproval_price_reason(String approval_price_reason) {
        this.approval_price_reason = approval_price_reason;
    }

    public StaffBean getStaff_vo() {
        return staff_vo;
    }

    public void setStaff_vo(StaffBean staff_vo) {
        this.staff_vo = staff_vo;
    }

    public ArrayList<String> getFault_items() {
        return fault_items;
    }

    public void setFault_items(ArrayList<String> fault_items) {
        this.fault_items = fault_items;
    }

    public ArrayList<FaultProjectBean.FaultItemBean> getFault_item_vos() {
        return fault_item_vos;
    }

    /**
     * This does not reset faultItemAppend, so also call setFaultItemAppend(null) when
     * getFaultItemStr must reflect the new list.
     */
    public void setFault_item_vos(ArrayList<FaultProjectBean.FaultItemBean> fault_item_vos) {
        this.fault_item_vos = fault_item_vos;
    }

    public ArrayList<String> getImage_urls() {
        return image_urls;
    }

    public void setImage_urls(ArrayList<String> image_urls) {
        this.image_urls = image_urls;
    }

    public OfficialcarVechiclesBean getVehicle_vo() {
        return vehicle_vo;
    }

    public void setVehicle_vo(OfficialcarVechiclesBean vehicle_vo) {
        this.vehicle_vo = vehicle_vo;
    }
}
