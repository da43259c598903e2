/*
 * A feedback channel from /api/v4/staff/staffterrace/: its id, name, logo, opening message and
 * whether it was read (status_type 1) or not (0).
 */
package com.belsafen.uhoo.ui.activity.chat.bean;

public class ChatListBean {
    private String terrace_id;
    private String name;
    private String message;
    private String images;
    private int status_type;

    public String getTerrace_id() {
        return terrace_id;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public String getImages() {
        return images;
    }

    public int getStatus_type() {
        return status_type;
    }
}
