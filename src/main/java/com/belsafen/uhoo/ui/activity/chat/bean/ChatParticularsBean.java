/*
 * One message of a feedback thread from /api/v4/staff/stafffeedlistback/{id}/: the staff's
 * backmessage when reply is "staff", else the administrator's message.
 */
package com.belsafen.uhoo.ui.activity.chat.bean;

public class ChatParticularsBean {
    private String ctime;
    private String reply;
    private String message;
    private String backmessage;

    public String getCtime() {
        return ctime;
    }

    public String getReply() {
        return reply;
    }

    public String getMessage() {
        return message;
    }

    public String getBackmessage() {
        return backmessage;
    }
}
