/*
 * Shows a list of message conversations and opens the detail screen for the row the user taps.
 * Each onResume shows a loading dialog and asks the presenter to load the list. The presenter
 * answers through setChatList on success or showMsg on failure, and both close the dialog. The
 * mChatList field and the adapter are meant to hold the same rows, because onItemClick reads the
 * tapped row from mChatList by adapter position and passes its terrace id and message to
 * ChatParticularsActivity.
 */
package com.belsafen.uhoo.ui.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.chat.adapter.ChatListAdapter;
import com.belsafen.uhoo.ui.activity.chat.bean.ChatListBean;
import com.belsafen.uhoo.ui.activity.chat.interfaces.IChatListView;
import com.belsafen.uhoo.ui.activity.chat.presenters.ChatListPresenter;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表页面
 */
public class ChatListActivity extends BaseMvpActivity<IChatListView, ChatListPresenter> implements IChatListView,
        BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerChatList;
    /**
     * Backs the adapter at first, then is replaced by each loaded result so that click positions
     * index the rows shown on screen.
     */
    private List<ChatListBean> mChatList = new ArrayList<>();
    private ChatListAdapter listAdapter;

    // 创建MVP presenter
    @Override
    public ChatListPresenter initPresenter() {
        return new ChatListPresenter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        initView();

    }

    private void initView() {
        ButterKnife.bind(this);
        listAdapter = new ChatListAdapter(mChatList);
        listAdapter.setOnItemClickListener(this);
        recyclerChatList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerChatList.setAdapter(listAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoadingDialog();
        presenter.setChatList();
    }

    @Override
    public void setChatList(Code<List<ChatListBean>> mlist) {
        dismissLoadingDialog();
        // Clearing the old list also empties the list the adapter was built with, before both the
        // field and the adapter switch to the new results.
        if (mChatList != null && mChatList.size() > 0) {
            mChatList.clear();
        }
        mChatList = mlist.getResults();
        listAdapter.setNewData(mlist.getResults());
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        startActivity(new Intent(this, ChatParticularsActivity.class).putExtra("id", mChatList.get(position)
                .getTerrace_id()).putExtra("message",
                mChatList.get(position).getMessage()));
    }
}
