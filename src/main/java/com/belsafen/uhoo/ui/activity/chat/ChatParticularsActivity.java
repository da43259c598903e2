/*
 * Shows one message thread: the opening message passed in by the list screen, the replies loaded
 * for its id, and a box to post a new reply. initView reads the "id" and "message" extras, fills
 * both the short and the full message views, and starts the first load when id is not empty. The
 * presenter calls back setChatList with the rows, setChatMessageList after a reply is accepted, or
 * showMsg on failure. After a successful post the same id is loaded again, so the new reply
 * appears in the list.
 */
package com.belsafen.uhoo.ui.activity.chat;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.chat.adapter.ChatParticularsAdapter;
import com.belsafen.uhoo.ui.activity.chat.bean.ChatParticularsBean;
import com.belsafen.uhoo.ui.activity.chat.interfaces.IChatParticularsView;
import com.belsafen.uhoo.ui.activity.chat.presenters.ChatPresenterPresenter;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.util.InputUtil;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;

/**
 * 消息详情页面
 */
public class ChatParticularsActivity extends BaseMvpActivity<IChatParticularsView, ChatPresenterPresenter> implements
        IChatParticularsView, TitleView.TitleClickListener {
    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.recycler_chat_particulars)
    RecyclerView recyclerChatList;
    @BindView(R.id.tv_chat_title)
    TextView tvChatTitle;
    @BindView(R.id.img_is_up)
    ImageView imgIsUp;
    @BindView(R.id.tv_content_part)
    TextView tvContentPart;
    @BindView(R.id.tv_content_all)
    TextView tvContentAll;
    @BindView(R.id.edt_set_message)
    EditText edtSetMessage;
    @BindView(R.id.bug_send)
    Button bugSend;
    @BindView(R.id.tv_null_view)
    ScrollView tvNullView;
    private ArrayList<ChatParticularsBean> mChatList = new ArrayList<>();
    private ChatParticularsAdapter listAdapter;
    /**
     * Thread id from the intent, used both to load the thread and to post replies; both are
     * skipped while it is empty.
     */
    private String id;
    /**
     * True while the full message text is shown instead of the short one; each tap on imgIsUp
     * flips it.
     */
    private boolean isUp = false;

    // 创建MVP presenter
    @Override
    public ChatPresenterPresenter initPresenter() {
        return new ChatPresenterPresenter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_particulars);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
        id = this.getIntent().getStringExtra("id");
        String message = this.getIntent().getStringExtra("message");
        // The same text goes into both views, and which of them is visible decides how much of it
        // the user sees.
        if (!TextUtils.isEmpty(message)) {
            tvContentPart.setText(message);
            tvContentAll.setText(message);
        }

        titleView.setTitleClickListener(this);
        listAdapter = new ChatParticularsAdapter(mChatList);
        recyclerChatList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerChatList.setAdapter(listAdapter);
        // With no id no request is made, so the list and the empty view keep the visibility set by
        // the layout.
        if (!TextUtils.isEmpty(id)) {
            showLoadingDialog();
            presenter.setChatList(id);
        }
        edtSetMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The trimmed text sets the send button background: shape_search_gred_bg while
                // nothing or only spaces are typed, shape_search_bg otherwise. This is only a
                // visual cue, because the click handler checks the text again before sending.
                if (TextUtils.isEmpty(charSequence.toString().trim()) && charSequence.toString().trim().length() ==
                        0) {
                    bugSend.setBackgroundResource(R.drawable.shape_search_gred_bg);
                } else {
                    bugSend.setBackgroundResource(R.drawable.shape_search_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void setChatList(Code<ArrayList<ChatParticularsBean>> mineJourneyBean) {
        dismissLoadingDialog();
        if (mineJourneyBean != null) {
            if (mineJourneyBean.getResults() != null && mineJourneyBean.getResults().size() > 0) {
                tvNullView.setVisibility(View.GONE);
                recyclerChatList.setVisibility(View.VISIBLE);
                listAdapter.setNewData(mineJourneyBean.getResults());
                listAdapter.notifyDataSetChanged();
            } else {
                tvNullView.setVisibility(View.VISIBLE);
                recyclerChatList.setVisibility(View.GONE);
            }
        } else {
            tvNullView.setVisibility(View.VISIBLE);
            recyclerChatList.setVisibility(View.GONE);
        }
    }

    @Override
    public void setChatMessageList() {
        ToastUtils.showLong("您的留言已提交成功");
        edtSetMessage.setText("");
        presenter.setChatList(id);
    }

    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void onClick(String action) {
        switch (action) {
            case "image_left"://返回
                finish();
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.img_is_up, R.id.bug_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_is_up:
                // Example: the first tap sets isUp to true, hides tvContentPart, shows
                // tvContentAll and sets the icon to ic_chat_unfold. A second tap restores the
                // short view and ic_chat_pack_up.
                if (!isUp) {
                    isUp = true;
                    tvContentPart.setVisibility(View.GONE);
                    tvContentAll.setVisibility(View.VISIBLE);
                    Glide.with(this).load(R.drawable.ic_chat_unfold).into(imgIsUp);
                } else {
                    isUp = false;
                    tvContentPart.setVisibility(View.VISIBLE);
                    tvContentAll.setVisibility(View.GONE);
                    Glide.with(this).load(R.drawable.ic_chat_pack_up).into(imgIsUp);
                }

                break;
            case R.id.bug_send:
                //提交留言
                edtSetMessage.getText().toString().length();
                // Nothing is sent for blank text or a missing id, and no dialog is shown then. The
                // trimmed text is what gets posted.
                if (!TextUtils.isEmpty(edtSetMessage.getText().toString().trim()) && !TextUtils.isEmpty(id)) {
                    showLoadingDialog();
                    presenter.setChatMessageList(id, edtSetMessage.getText().toString().trim());
                    InputUtil.closeSoftInput(this);
                }

                break;
            default:
                break;
        }
    }
}
