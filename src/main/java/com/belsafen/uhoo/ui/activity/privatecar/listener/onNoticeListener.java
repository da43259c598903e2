/*
 * Callbacks of NoticeModule: the agreement was accepted, a message to show, and the notice chosen.
 */
package com.belsafen.uhoo.ui.activity.privatecar.listener;

public interface onNoticeListener {

    void setNotice();

    void showMsg(String msg);

    void getNotice(int notice);
}
