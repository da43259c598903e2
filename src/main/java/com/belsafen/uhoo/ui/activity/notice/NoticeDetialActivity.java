/*
 * Shows a notice's title, author, time and text in plain TextViews after fetching its detail by
 * id. initViews reads a HashMap from the intent's "intentextra_nametag" extra and takes a
 * MessageBean under MESSAGE or an id string under MESSAGEID; the bean wins when both exist. With a
 * bean, the title shows at once, the detail is fetched by msg_id, and an unread message is marked
 * read. With only an id, just the detail is fetched.
 */
package com.belsafen.uhoo.ui.activity.notice;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.entity.NoticeDetialBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.adapter.notice.NoticesListAdapter;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;

import zrc.widget.ZrcListView;

/**
 * 公告详情
 */
public class NoticeDetialActivity extends BaseActivity   {

    private static final String TAG = NoticeDetialActivity.class.getSimpleName();
    private MessageBean bean;
    private TextView tv_noticetitle;
    private TextView tv_noticewriter;
    private TextView tv_sendtime;
    private TextView tv_noticecontent;
    private TitleView title_view;
    private String messageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticesdetial);
        initViews();
        initTitleView();
        initData();
        initEvent();
    }

    private void initViews() {
        // Each entry is kept only if it has the expected type. A missing or differently typed
        // value leaves bean or messageId null, and if both end up empty no request is made.
        HashMap<String,Object> params = (HashMap<String, Object>) getIntent().getExtras().getSerializable("intentextra_nametag");
        Object messageObject = params.get("MESSAGE");
        Object messageIdObject = params.get("MESSAGEID");
        if(messageObject != null&&messageObject instanceof MessageBean){
            bean = (MessageBean) messageObject;
        }
        if (messageIdObject != null && messageIdObject instanceof String){
            messageId = (String) messageIdObject;
        }
        tv_noticetitle = (TextView) getView(R.id.tv_noticetitle);
        tv_noticewriter = (TextView) getView(R.id.tv_noticewriter);
        tv_sendtime = (TextView) getView(R.id.tv_sendtime);
        tv_noticecontent = (TextView) getView(R.id.tv_noticecontent);
        if (bean != null){
            // The loading dialog is shown only on the bean path, but both callbacks of
            // getNoticeListDetial dismiss it. The messageId path calls the same method without
            // showing a dialog.
            showLoadingDialog("正在查询数据。。。");
            tv_noticetitle.setText(bean.getTitle());
            // The detail request uses msg_id, while the read request below uses id.
            getNoticeListDetial(bean.getMsg_id());
            if (bean.getIs_read() == 0 && !TextUtils.isEmpty(bean.getId())) {
                setMessageRead(bean.getId());
            }
        }else if (!TextUtils.isEmpty(messageId)){
            getNoticeListDetial(messageId);
        }

    }

    private void initTitleView() {
        title_view = (TitleView) findViewById(R.id.notices_title);
        if(bean != null){
            title_view.setTitle(bean.getTitle());
        }
        title_view.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                switch (action){
                    case "text_right":

                        break;
                    case "image_left":
                        finish();
                        break;
                }
            }
        });
    }

    private void initEvent() {

    }

    /**
     * 初始化数据
     */
    private void initData() {

    }

    private NoticesListAdapter adapter;
    private ArrayList<MessageBean> messageList;

    public View lv_footer;
    private TextView tv_footer;
    public ZrcListView zlv_notices_list;
    private int pageNum = 1;
    private int listAction = 0;//数据刷新加载情况
    private int currentDataCount;//当前数据条数
    private int totalDataCount;//总数据条数


    /**
     * 查询消息详情
     */
    protected void getNoticeListDetial(String msg_id) {
        Log.i(TAG, "查询公告详情");
        HashMap<String, String> paramsMap = new HashMap<>();

        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/" + msg_id + "/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();

                Log.i(TAG, "查询公告详情成功");
                // The parsed NoticeDetialBean replaces the title set earlier from the MessageBean,
                // in both the title bar and the heading. If parsing yields null, all fields keep
                // their earlier text.
                NoticeDetialBean bean = JSON.parseObject(result, NoticeDetialBean.class);
                if (bean != null){
                    title_view.setTitle(bean.getTitle());
                    tv_noticetitle.setText(bean.getTitle());
                    tv_noticewriter.setText(bean.getAuthor());
                    tv_sendtime.setText(bean.getPub_time());
                    tv_noticecontent.setText(bean.getContent());
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                dismissLoadingDialog();
                Log.e(TAG, "查询公告详情失败:" + errorMsg);
                // The dialog is closed first, then the failure message is shown as a short toast.
                ToastUtils.showShort(errorMsg);
            }
        });
    }




    /**
     * 调用接口设置消息已读
     */
    private void setMessageRead(String mMessageId) {
        Log.i(TAG, "设置消息已读");
        HashMap<String, String> paramsMap = new HashMap<>();
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/" + mMessageId + "/read/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "设置消息已读成功");
                // Result code 200 tells a caller that started this screen for a result that the
                // message was marked read. The id is then removed from the application's unread
                // messages directly, without reloading them.
                setResult(200);
                mApplication.removeUnReadMessage(mMessageId);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                Log.e(TAG, "设置消息已读失败:" + errorMsg);
            }
        });
    }
}
