/*
 * One goods application from /api/v1/staff/goodsapplyorders/{id}/: drawing number, status, use,
 * times, remark, the applicant and department, the goods lines and the approval timeline.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.bean;

import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Exposes one application's details through getters only; there are no setters.
 */
public class ParticularsBean {
    private String drawing_number;
    /**
     * The numeric state; status_name carries the text for the same application.
     */
    private int status;
    private String status_name;
    private String goods_use;
    /**
     * Creation and change times are kept as strings, so any formatting or comparison happens where
     * they are used.
     */
    private String ctime;
    private String mtime;
    private String remark;
    private String department;
    /**
     * The applicant's real name and job number, nested as their own object.
     */
    private StaffVoBean staff_vo;
    private List<GoodsListBean> goods_list;
    /**
     * The approval timeline reuses the repair module's progress entry type and is typed as
     * ArrayList rather than List.
     */
    private ArrayList<RepairOrderProgressBean> statusrecord_set;

    public String getDrawing_number() {
        return drawing_number;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getGoods_use() {
        return goods_use;
    }

    public String getCtime() {
        return ctime;
    }

    public String getMtime() {
        return mtime;
    }

    public String getRemark() {
        return remark;
    }

    public String getDepartment() {
        return department;
    }

    public StaffVoBean getStaff_vo() {
        return staff_vo;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public ArrayList<RepairOrderProgressBean> getStatusrecord_set() {
        return statusrecord_set;
    }

    public static class StaffVoBean {
        private String real_name;
        private String job_number;

        public String getReal_name() {
            return real_name;
        }

        public String getJob_number() {
            return job_number;
        }
    }

    /**
     * One goods line of the application, with its name, type and quantity.
     */
    public static class GoodsListBean {
        private String goods_name;
        private String type;
        /**
         * The quantity is text, as in the other goods beans, so parse it before any arithmetic.
         */
        private String number;

        public String getGoods_name() {
            return goods_name;
        }

        public String getType() {
            return type;
        }

        public String getNumber() {
            return number;
        }
    }
}
