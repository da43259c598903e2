/*
 * Holds a module string, a target string and an integer action type through plain getters and
 * setters. The strings read null and the type reads 0 until they are set.
 */
package com.belsafen.uhoo.entity;

public class ExtraBean {
    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    private String module;
    private String to;
    private int action_type;
}
