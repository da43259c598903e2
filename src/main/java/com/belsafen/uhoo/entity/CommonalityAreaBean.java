/*
 * A kind of public area that can be reported for repair.
 */
package com.belsafen.uhoo.entity;

public class CommonalityAreaBean extends BaseBean {
    private String type_name;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
