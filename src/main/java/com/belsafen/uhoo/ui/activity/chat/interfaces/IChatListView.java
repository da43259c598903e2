/*
 * Callbacks through which ChatListPresenter delivers the parsed chat list or an error text.
 */
package com.belsafen.uhoo.ui.activity.chat.interfaces;

import com.belsafen.uhoo.ui.activity.chat.bean.ChatListBean;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;

import java.util.List;

public interface IChatListView {
    void setChatList(Code<List<ChatListBean>> mBean);
    void showMsg(String msg);
}
