/*
 * Holds a set of on/off flags plus one counter, read and written only through plain accessors that
 * have no logic of their own. There is no constructor, so a new instance has every flag false and
 * apply_num at 0 until something writes them. Each getter returns its field exactly as stored, and
 * each setter overwrites it without checks, so the class keeps no rules linking one field to
 * another.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

/**
 * 宿舍权限
 */

public class DormitoryJurisdictionBean {

    /**
     * Field names stay in snake_case, and each accessor repeats that spelling after its is, get or
     * set prefix; for example, room_detail pairs with isRoom_detail and setRoom_detail.
     */
    private boolean room_detail;
    private boolean room_type_flat;
    private boolean room_type_dormitory;
    private boolean select_model;
    private boolean room_model;
    private boolean checkin_affirm;
    private boolean checkin_approval;
    private boolean checkout_approval;
    private boolean deposit;
    /**
     * The only field that is not a boolean; setApply_num accepts any int, including zero or a
     * negative value, and nothing here bounds it.
     */
    private int apply_num;
    private boolean change_room;
    private boolean convention;
    private boolean waiting;
    private boolean repair_config;
    private boolean checkin_cancel;
    private boolean public_repair;

    /**
     * Declared apart from the other flags but handled the same way: false by default, and exposed
     * through isChange_room_approval and setChange_room_approval.
     */
    private boolean change_room_approval;


    /**
     * The accessors appear in a different order from the field declarations, but each pair still
     * reads and writes only the field it is named after.
     */
    public boolean isPublic_repair() {
        return public_repair;
    }

    public void setPublic_repair(boolean public_repair) {
        this.public_repair = public_repair;
    }

    public boolean isRepair_config() {
        return repair_config;
    }

    public void setRepair_config(boolean repair_config) {
        this.repair_config = repair_config;
    }

    public boolean isWaiting() {
        return waiting;
    }

    public void setWaiting(boolean waiting) {
        this.waiting = waiting;
    }

    public boolean isRoom_model() {
        return room_model;
    }

    public void setRoom_model(boolean room_model) {
        this.room_model = room_model;
    }

    public boolean isConvention() {
        return convention;
    }

    public void setConvention(boolean convention) {
        this.convention = convention;
    }

    public boolean isChange_room() {
        return change_room;
    }

    public void setChange_room(boolean change_room) {
        this.change_room = change_room;
    }

    /**
     * Uses a get prefix because the field is an int, while every boolean field here uses an
     * is-prefixed getter.
     */
    public int getApply_num() {
        return apply_num;
    }

    public void setApply_num(int apply_num) {
        this.apply_num = apply_num;
    }

    public boolean isCheckout_approval() {
        return checkout_approval;
    }

    public void setCheckout_approval(boolean checkout_approval) {
        this.checkout_approval = checkout_approval;
    }

    public boolean isRoom_type_dormitory() {
        return room_type_dormitory;
    }

    public void setRoom_type_dormitory(boolean room_type_dormitory) {
        this.room_type_dormitory = room_type_dormitory;
    }

    public boolean isCheckin_cancel() {
        return checkin_cancel;
    }

    public void setCheckin_cancel(boolean checkin_cancel) {
        this.checkin_cancel = checkin_cancel;
    }

    public boolean isCheckin_affirm() {
        return checkin_affirm;
    }

    public void setCheckin_affirm(boolean checkin_affirm) {
        this.checkin_affirm = checkin_affirm;
    }

    public boolean isSelect_model() {
        return select_model;
    }

    public void setSelect_model(boolean select_model) {
        this.select_model = select_model;
    }

    public boolean isChange_room_approval() {
        return change_room_approval;
    }

    public void setChange_room_approval(boolean change_room_approval) {
        this.change_room_approval = change_room_approval;
    }

    public boolean isRoom_type_flat() {
        return room_type_flat;
    }

    public void setRoom_type_flat(boolean room_type_flat) {
        this.room_type_flat = room_type_flat;
    }

    public boolean isCheckin_approval() {
        return checkin_approval;
    }

    public void setCheckin_approval(boolean checkin_approval) {
        this.checkin_approval = checkin_approval;
    }

    public boolean isDeposit() {
        return deposit;
    }

    public void setDeposit(boolean deposit) {
        this.deposit = deposit;
    }

    public boolean isRoom_detail() {
        return room_detail;
    }

    public void setRoom_detail(boolean room_detail) {
        this.room_detail = room_detail;
    }
}
