/*
 * Binds one message of a chat detail list to an item_chat_particulars row: its time, a sender
 * label and the message text.
 */
package com.belsafen.uhoo.ui.activity.chat.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.chat.bean.ChatParticularsBean;

import java.util.List;

public class ChatParticularsAdapter extends BaseQuickAdapter<ChatParticularsBean, BaseViewHolder> {
    public ChatParticularsAdapter(@Nullable List<ChatParticularsBean> data) {
        super(R.layout.item_chat_particulars, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatParticularsBean item) {
        helper.setText(R.id.tv_time, item.getCtime());
        helper.getView(R.id.tv_title);
        // A reply of "staff" marks the user's own message, labelled 我 and showing backmessage. Any
        // other value is labelled 管理员留言 and shows message.
        if (item.getReply().equals("staff")) {
            helper.setText(R.id.tv_title, "我");
            helper.setText(R.id.tv_content, item.getBackmessage());
        } else {
            helper.setText(R.id.tv_title, "管理员留言");
            helper.setText(R.id.tv_content, item.getMessage());
        }


    }
}
