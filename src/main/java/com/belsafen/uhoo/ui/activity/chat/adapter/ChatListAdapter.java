/*
 * Binds each chat list entry to an item_chat_list row: the name, an unread marker and a logo
 * loaded with Glide. BaseQuickAdapter calls convert for each row it shows, reusing holders, so
 * each branch sets both states of a view.
 */
package com.belsafen.uhoo.ui.activity.chat.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.chat.bean.ChatListBean;
import com.belsafen.uhoo.ui.view.GlideRoundTransform;

import java.util.List;

public class ChatListAdapter extends BaseQuickAdapter<ChatListBean, BaseViewHolder> {
    public ChatListAdapter(@Nullable List<ChatListBean> data) {
        super(R.layout.item_chat_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatListBean item) {
        helper.setText(R.id.tv_content, item.getName());
        ImageView img_is_read = helper.getView(R.id.img_is_read);
        // Only status_type 0 shows the marker. Every other value hides it, so a reused row never
        // keeps a stale marker.
        if (item.getStatus_type() == 0) {//0 未阅读  1已阅读
            img_is_read.setVisibility(View.VISIBLE);
        } else {
            img_is_read.setVisibility(View.GONE);
        }
        // A null or empty images value loads the bundled ic_chat_map drawable. Otherwise the
        // string is loaded as the image source.
        if (TextUtils.isEmpty(item.getImages())){
            Glide.with(mContext)
                    .load(R.drawable.ic_chat_map)
                    .placeholder(R.drawable.ic_chat_map)  //占位图
                    .error(R.drawable.ic_chat_map)       //错误异常图
                    .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 4))
                    .into((ImageView) helper.getView(R.id.img_loggo));
        }else {
            Glide.with(mContext)
                    .load(item.getImages())
                    .placeholder(R.drawable.ic_chat_map)  //占位图
                    .error(R.drawable.ic_chat_map)       //错误异常图
                    .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 4))
                    .into((ImageView) helper.getView(R.id.img_loggo));
        }


    }
}
