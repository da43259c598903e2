/*
 * Holds one approval process read from JSON: its name plus its approvers grouped by node. Gson
 * fills the fields by name, so renaming one breaks parsing.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix.beans;

import com.belsafen.uhoo.entity.BaseBean;

import java.util.ArrayList;

/**
 * 审核流程bean
 */

public class ApproveProcessBean extends BaseBean {

    /**
     * approv_name : 公司宿舍维修
     * nodes : 按节点分组的审核人列表
     */

    private String approv_name;
    /**
     * Each inner list is one node's approvers, kept in the order received. The field is null until
     * it is set or parsed.
     */
    private ArrayList<ArrayList<FixApproverBean>> nodes ;

    public String getApprov_name() {
        return approv_name;
    }

    public void setApprov_name(String approv_name) {
        this.approv_name = approv_name;
    }

    public ArrayList<ArrayList<FixApproverBean>> getNodes() {
        return nodes;
    }

    public void setNodes(ArrayList<ArrayList<FixApproverBean>> nodes) {
        this.nodes = nodes;
    }

}
