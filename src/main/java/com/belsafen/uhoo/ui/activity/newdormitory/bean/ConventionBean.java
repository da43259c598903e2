/*
 * The move-in agreement (HTML content) and whether the user has signed it.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

public class ConventionBean {
    private String id;
    private String title;
    private String content;
    private boolean is_signed;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isIs_signed() {
        return is_signed;
    }
}
