/*
 * Carries one int action_type on top of BaseBean; it reads 0 when never set, and toString prints
 * only that field.
 */
package com.belsafen.uhoo.entity;

/**
 * 消息中Extra实体类
 */
public class MessageExtra extends BaseBean {

    private int action_type;

    @Override
    public String toString() {
        return "MessageExtra{" +
                "action_type=" + action_type +
                '}';
    }

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }
}
