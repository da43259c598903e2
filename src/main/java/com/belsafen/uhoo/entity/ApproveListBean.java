/*
 * One row of the approval centre's lists (/api/v1/staff/approvalinfos/): the order it is about
 * (order_type picks the detail screen, order_id opens it), its title, content and the people on it.
 */
package com.belsafen.uhoo.entity;

public class ApproveListBean extends BaseBean {

    private int order_type;
    private String order_id;
    private String order_type_name;
    private String title;
    private String content;
    private String applicant;
    private String staff;

    public int getOrder_type() {
        return order_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_type_name() {
        return order_type_name;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getApplicant() {
        return applicant;
    }

    public String getStaff() {
        return staff;
    }
}
