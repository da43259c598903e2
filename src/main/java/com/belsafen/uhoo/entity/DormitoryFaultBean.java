/*
 * Wraps a list of DormitoryFaultItemBean on a BaseBean. The list is kept by reference and is null
 * until set.
 */
package com.belsafen.uhoo.entity;

import java.util.List;

public class DormitoryFaultBean extends BaseBean{

    private List<DormitoryFaultItemBean> dormitoryFaultItemBean;

    public List<DormitoryFaultItemBean> getDormitoryFaultItemBean() {
        return dormitoryFaultItemBean;
    }

    public void setDormitoryFaultItemBean(List<DormitoryFaultItemBean> dormitoryFaultItemBean) {
        this.dormitoryFaultItemBean = dormitoryFaultItemBean;
    }

    /**
     * Prints the list through each item's own toString.
     */
    @Override
    public String toString() {
        return "DormitoryFaultBean{" +
                "dormitoryFaultItemBean=" + dormitoryFaultItemBean +
                '}';
    }
}
