/*
 * Holds four plain values: an int cnt and the strings msg_type, last_ctime and content. Each has a
 * getter and a setter with no checks, so any value, including null, is stored as given. cnt reads
 * 0 until it is set.
 */
package com.belsafen.uhoo.ui.activity.messagecenter.bean;

public class NewMessageBean {

    private int cnt;
    private String msg_type;
    private String last_ctime;
    private String content;

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getLast_ctime() {
        return last_ctime;
    }

    public void setLast_ctime(String last_ctime) {
        this.last_ctime = last_ctime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
