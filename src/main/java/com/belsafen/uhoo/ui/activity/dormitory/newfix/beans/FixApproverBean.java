/*
 * Holds one approver in an approval node: the approver id and name, the node's condition value,
 * the node number and the next node's number. Gson matches these fields to JSON keys by name.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix.beans;

import com.belsafen.uhoo.entity.BaseBean;

/**
 *审核人信息
 */

public class FixApproverBean extends BaseBean {

    private String approver;      //审核人id
    private String approver_name;  //审核人姓名
    private int condition;	    	//审核通过率
    /**
     * This is a primitive int, so a missing key reads as 0. That is the same value as an explicit
     * 0.
     */
    private int next_node;
    private int node_id;	    	//节点序号

    public String getApprover_name() {
        return approver_name;
    }

    public void setApprover_name(String approver_name) {
        this.approver_name = approver_name;
    }

    public String getApprover() {
        return approver;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public int getNode_id() {
        return node_id;
    }

    public void setNode_id(int node_id) {
        this.node_id = node_id;
    }

    public int getCondition() {
        return condition;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public int getNext_node() {
        return next_node;
    }

    public void setNext_node(int next_node) {
        this.next_node = next_node;
    }
}
