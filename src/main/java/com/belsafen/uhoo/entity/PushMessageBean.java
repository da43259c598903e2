/*
 * A push message as the push service hands it over: its type, the id of the record it is about
 * and extra parameters (the module and the action it concerns).
 */
package com.belsafen.uhoo.entity;

public class PushMessageBean {
    private String msg_type;
    private String msg_id;
    private Extra extra_param;

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public Extra getExtra_param() {
        return extra_param;
    }

    public void setExtra_param(Extra extra_param) {
        this.extra_param = extra_param;
    }

    public static class Extra {
        private String module;
        private String action_type;

        public String getModule() {
            return module;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public String getAction_type() {
            return action_type;
        }

        public void setAction_type(String action_type) {
            this.action_type = action_type;
        }
    }
}
