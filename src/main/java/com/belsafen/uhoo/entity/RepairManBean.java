/*
 * Wraps one StaffBean under staff_vo, in the shape of the sample above the field; toString prints
 * that nested bean's own string form, or null when it is unset.
 */
package com.belsafen.uhoo.entity;

public class RepairManBean extends BaseBean {

    /**
     * staff_vo : {"staff_id":"功能测试","name_english":"功能测试","name":"功能测试","staff_id_en":"gktest","tel":""}
     */

    private StaffBean staff_vo;

    @Override
    public String toString() {
        return "RepairManBean{" +
                "staff_vo=" + staff_vo +
                '}';
    }

    public StaffBean getStaff_vo() {
        return staff_vo;
    }

    public void setStaff_vo(StaffBean staff_vo) {
        this.staff_vo = staff_vo;
    }
}
