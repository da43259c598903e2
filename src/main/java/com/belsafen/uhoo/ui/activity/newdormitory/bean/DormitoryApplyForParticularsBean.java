/*
 * The detail of a check-in or room-change order: applicant, wish, rooms asked for, room
 * assigned, the former room (datas), deposit (amount), rule switches (conf_att) and status history.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;
import java.util.List;

/**
 * No setters or constructor exist, so every field keeps its Java default unless filled from the
 * response. When their keys are absent, status, source_type, room_type and sex read 0, and the
 * nested objects and lists read null.
 */
public class DormitoryApplyForParticularsBean {
    private String id;
    private String order_no;
    /**
     * status is an int and status_name a String. Nothing here keeps the two in step.
     */
    private int status;
    private String status_name;
    private int source_type;
    private int room_type;
    private int sex;
    private String staff_name;
    private String staff_department;
    private String staff_phone;
    private String staff_jobnumber;
    private String ctime;
    private String checkin_pre;
    private String apply_reason;
    private String remark;
    private String dormitory_area_name;
    private String building_name;
    /**
     * model_name, room_no and bed_no describe the room assigned. The same facts for the former
     * room sit in datas, under other names and types.
     */
    private String model_name;
    private String room_no;
    /**
     * This is a String here, but OrderDataBean keeps bed_no as an int, so comparing the two needs
     * a conversion.
     */
    private String bed_no;
    private List<OrderRoomNumberBean> room_info;
    /**
     * The status history reuses RepairOrderProgressBean from the dormitory repair package, so a
     * change to that class also changes how this list is filled.
     */
    private List<RepairOrderProgressBean> statusrecord_set;
    /**
     * amount names a nested object, not a number. The deposit sum is read through
     * getAmount().getAmount(), a double, next to the room order id.
     */
    private AmountBean amount;
    /**
     * This is null when the response has no conf_att; otherwise each of its three flags defaults
     * to false when absent.
     */
    private ConfAttBean conf_att;
    /**
     * This is null when no former room is sent, so check it before reading its fields.
     */
    private OrderDataBean datas;

    public String getId() {
        return id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public int getSource_type() {
        return source_type;
    }

    public int getRoom_type() {
        return room_type;
    }

    public int getSex() {
        return sex;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public String getStaff_department() {
        return staff_department;
    }

    public String getStaff_phone() {
        return staff_phone;
    }

    public String getStaff_jobnumber() {
        return staff_jobnumber;
    }

    public String getCtime() {
        return ctime;
    }

    public String getCheckin_pre() {
        return checkin_pre;
    }

    public String getApply_reason() {
        return apply_reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getDormitory_area_name() {
        return dormitory_area_name;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getRoom_no() {
        return room_no;
    }

    public String getBed_no() {
        return bed_no;
    }

    public List<OrderRoomNumberBean> getRoom_info() {
        return room_info;
    }

    public List<RepairOrderProgressBean> getStatusrecord_set() {
        return statusrecord_set;
    }

    public AmountBean getAmount() {
        return amount;
    }

    public ConfAttBean getConf_att() {
        return conf_att;
    }

    public OrderDataBean getDatas() {
        return datas;
    }

    public static class AmountBean {
        /**
         * This is a double, unlike the String amounts of BillsBean and DepositBean, so a value
         * such as 0.1 is held as a binary approximation.
         */
        private double amount;
        private String room_order;

        public double getAmount() {
            return amount;
        }

        public String getRoom_order() {
            return room_order;
        }
    }

    public static class ConfAttBean {
        private boolean deposit;
        private boolean checkin_affirm;
        private boolean checkin_cancel;

        public boolean isDeposit() {
            return deposit;
        }

        public boolean isCheckin_affirm() {
            return checkin_affirm;
        }

        public boolean isCheckin_cancel() {
            return checkin_cancel;
        }
    }

    public static class OrderDataBean {
        private String dormitory_area_name;
        private String building__building_name;
        private String room_model__model_name;
        private String room_no;
        /**
         * This is an int here, while the outer bean keeps bed_no as a String, and it reads 0 when
         * absent.
         */
        private int bed_no;
        private String checkin_time;

        public String getDormitory_area_name() {
            return dormitory_area_name;
        }

        public String getBuilding__building_name() {
            return building__building_name;
        }

        public String getRoom_model__model_name() {
            return room_model__model_name;
        }

        public String getRoom_no() {
            return room_no;
        }

        public int getBed_no() {
            return bed_no;
        }

        public String getCheckin_time() {
            return checkin_time;
        }
    }
}
