/*
 * The third-generation official-car notice: whether one is published, and its text.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.bean;

public class ThreeNoticeBean {
    private boolean has_pub;
    private String content;

    public boolean isHas_pub() {
        return has_pub;
    }

    public String getContent() {
        return content;
    }
}
