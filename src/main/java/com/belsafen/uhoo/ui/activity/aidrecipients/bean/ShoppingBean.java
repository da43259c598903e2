/*
 * One line of the claim cart: the goods id, name and type name, the number chosen (as text) and
 * how many the user may claim at most.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.bean;

public class ShoppingBean {
    private String id;
    private String name;
    private String type;
    private String number;
    private int can_rest_apply_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getCan_rest_apply_num() {
        return can_rest_apply_num;
    }

    public void setCan_rest_apply_num(int can_rest_apply_num) {
        this.can_rest_apply_num = can_rest_apply_num;
    }
}
