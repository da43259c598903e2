/*
 * The notice a module shows before its form (e.g. the official-car notice).
 */
package com.belsafen.uhoo.entity;

public class ModuleNoticeDetialBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
