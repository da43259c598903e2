/*
 * Plain holder for one order status record, with a status id and name, an operator, and two time
 * strings, datetime and ctime, neither of which is parsed.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.beans;

/**
 * Unlike the progress bean, it has no declared constructor and no BaseBean parent. It is built
 * empty and filled through setters, and status reads 0 until set.
 */
public class RecordBean {

    private String datetime;
    private String status_name;
    private String ctime;
    private String operator_name;
    private int status;

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
