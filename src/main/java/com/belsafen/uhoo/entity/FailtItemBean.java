/*
 * Describes one selectable fault item with its parent id and name, company, timestamps and a check
 * flag. equals and hashCode compare every field including ischeck, so changing the flag changes
 * both. An item held in a HashSet or used as a HashMap key must be removed before setIscheck and
 * added again afterwards, or lookups miss it.
 */
package com.belsafen.uhoo.entity;

/**
 * 公寓报修bean 选中项
 */


public class FailtItemBean {
    private String company;
    private String ctime;
    private String father_item;
    private String father_item_name;
    private String fault_name;
    private String id;
    private String mtime;
    /**
     * Starts unchecked on a new bean.
     */
    private boolean ischeck = false;

    @Override
    public String toString() {
        return "FailtItemBean{" +
                "company='" + company + '\'' +
                ", ctime='" + ctime + '\'' +
                ", father_item='" + father_item + '\'' +
                ", father_item_name='" + father_item_name + '\'' +
                ", fault_name='" + fault_name + '\'' +
                ", id='" + id + '\'' +
                ", mtime='" + mtime + '\'' +
                ", ischeck=" + ischeck +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // getClass comparison means a subclass instance is never equal to a plain FailtItemBean.
        if (obj == null || getClass() != obj.getClass()) return false;

        FailtItemBean that = (FailtItemBean) obj;

        // The cheap primitive check runs before the string comparisons.
        if (ischeck != that.ischeck) return false;
        // Calls equals on this object's fields, so each String field here must be non-null or a
        // NullPointerException is thrown; a null on the other object only makes the result false.
        if (!company.equals(that.company)) return false;
        if (!ctime.equals(that.ctime)) return false;
        if (!father_item.equals(that.father_item)) return false;
        if (!father_item_name.equals(that.father_item_name)) return false;
        if (!fault_name.equals(that.fault_name)) return false;
        if (!id.equals(that.id)) return false;
        if (!mtime.equals(that.mtime)) return false;

        return true;
    }

    @Override
    public int hashCode() {

        // Combines the same fields equals uses with the factor 31, so equal items hash alike;
        // every String field must be non-null. With ischeck true the last step adds 1, so two
        // items differing only in the flag have hashes one apart.
        int result = company.hashCode();
        result = 31 * result + ctime.hashCode();
        result = 31 * result + father_item.hashCode();
        result = 31 * result + father_item_name.hashCode();
        result = 31 * result + fault_name.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + mtime.hashCode();
        result = 31 * result + (ischeck ? 1 : 0);
        return result;
    }

    /**
     * Named ischeck rather than isIscheck; it just returns the flag.
     */
    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getFather_item() {
        return father_item;
    }

    public void setFather_item(String father_item) {
        this.father_item = father_item;
    }

    public String getFather_item_name() {
        return father_item_name;
    }

    public void setFather_item_name(String father_item_name) {
        this.father_item_name = father_item_name;
    }

    public String getFault_name() {
        return fault_name;
    }

    public void setFault_name(String fault_name) {
        this.fault_name = fault_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMtime() {
        return mtime;
    }

    public void setMtime(String mtime) {
        this.mtime = mtime;
    }
}
