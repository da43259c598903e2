/*
 * A staff member as the staff API sends it (approvers, repairmen, requesters). Two beans with
 * the same id are the same person, so lists of approvers can refuse a repeat.
 */
package com.belsafen.uhoo.entity;

public class StaffBean extends BaseBean {
    private String real_name;
    private String avatar;
    private String position;
    private String job_number;
    private String phone;
    /**
     * A nested DepartmentBean, which in turn nests its company; null when not set.
     */
    private DepartmentBean department_vo;

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getJob_number() {
        return job_number;
    }

    public void setJob_number(String job_number) {
        this.job_number = job_number;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public DepartmentBean getDepartment_vo() {
        return department_vo;
    }

    public void setDepartment_vo(DepartmentBean department_vo) {
        this.department_vo = department_vo;
    }

    /**
     * Identity rests on the id alone: two beans with id "7" but different names or departments are
     * equal, so a HashSet or contains check keeps one of them. A bean with a null id equals only
     * itself, and instanceof lets subclasses match too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StaffBean)) {
            return false;
        }
        String id = getId();
        return id != null && id.equals(((StaffBean) o).getId());
    }

    /**
     * Kept consistent with equals by hashing only the id; a null id hashes to 0, which is fine
     * because such beans are equal only to themselves.
     */
    @Override
    public int hashCode() {
        return getId() == null ? 0 : getId().hashCode();
    }
}
