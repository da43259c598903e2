/*
 * Holds an id string and five boolean flags, each read and written through its own accessor with
 * no checks or links between them. The flags read false and the id reads null until set, so an
 * unset configuration looks like one with every flag switched off.
 */
package com.belsafen.uhoo.entity;

public class PrivateCarConfigurationBean {

    private String id;
    /**
     * Despite its name this is a boolean, so it holds only true or false.
     */
    private boolean order_type;
    private boolean fee_input;
    private boolean urgent;
    private boolean approval;
    private boolean create;

    public boolean isOrder_type() {
        return order_type;
    }

    public void setOrder_type(boolean order_type) {
        this.order_type = order_type;
    }

    public boolean isFee_input() {
        return fee_input;
    }

    public void setFee_input(boolean fee_input) {
        this.fee_input = fee_input;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public boolean isApproval() {
        return approval;
    }

    public void setApproval(boolean approval) {
        this.approval = approval;
    }

    public boolean isCreate() {
        return create;
    }

    public void setCreate(boolean create) {
        this.create = create;
    }
}
