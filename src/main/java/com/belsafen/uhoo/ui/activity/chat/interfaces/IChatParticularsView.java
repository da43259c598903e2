/*
 * Callbacks through which ChatPresenterPresenter delivers the parsed messages, reports a
 * successful reply post, or passes an error text.
 */
package com.belsafen.uhoo.ui.activity.chat.interfaces;

import com.belsafen.uhoo.ui.activity.chat.bean.ChatParticularsBean;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;

import java.util.ArrayList;

public interface IChatParticularsView {
    void setChatList(Code<ArrayList<ChatParticularsBean>> mBean);

    void setChatMessageList();

    void showMsg(String msg);
}
