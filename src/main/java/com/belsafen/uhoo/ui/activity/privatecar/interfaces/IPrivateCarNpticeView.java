/*
 * Notice screen contract: receives an int notice, messages, and a read signal.
 */
package com.belsafen.uhoo.ui.activity.privatecar.interfaces;

/**
 * 用车 公告
 */

public interface IPrivateCarNpticeView {

    void getNotice(int notice);

    void showMsg(String msg);


    void setReadNotice();
}
