/*
 * A notice: title, author, publishing time and content.
 */
package com.belsafen.uhoo.entity;

/**
 * Not a BaseBean subclass and not Serializable, so it has no id and cannot be put into an Intent
 * as it is; pub_time is kept as text and never parsed here.
 */
public class NoticeDetialBean {
    private String title;
    private String author;
    private String pub_time;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPub_time() {
        return pub_time;
    }

    public void setPub_time(String pub_time) {
        this.pub_time = pub_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
