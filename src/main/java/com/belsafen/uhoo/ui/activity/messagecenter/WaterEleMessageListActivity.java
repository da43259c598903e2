/*
 * Shows a paged, pull-to-refresh list of water and electricity messages fetched from the server.
 * onCreate builds the list view, reads the message type from the launching intent and, for
 * WATER_ELE, posts a request; it then wires the adapters and listeners. Every fetch goes through
 * requestData, which posts a code to PreviewHandler: -1 issues the HTTP call for the current
 * pageNum, and -3 ends the loading state and registers a retry. Each successful response appends
 * beans to the display adapter and to the parallel lists messageList and messageExtraList, which
 * item clicks index by position. mCurrentCounter is compared with the server total mCount to
 * decide whether load-more fetches another page.
 */
package com.belsafen.uhoo.ui.activity.messagecenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.entity.MessageExtra;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.dormitory.WaterAndElectricityMainActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.WaterEleMessageAdapter;
import com.belsafen.uhoo.ui.fragment.dormitory.NetworkUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class WaterEleMessageListActivity extends BaseActivity {
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private WaterEleMessageAdapter mDataAdapter = null;
    /**
     * Created at field initialisation so it exists before initDatas posts to it; handleMessage
     * reaches the activity through a WeakReference and returns early if it is gone.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    /**
     * 1-based page sent as the "page" parameter; reset to 1 on refresh and incremented before each
     * load-more request.
     */
    private int pageNum = 1;

    private static final int REQUEST_COUNT = 10;

    /**
     * Counts beans added so far by this instance and is compared with mCount. The reset at the
     * end of onCreate runs before any posted
     * request is handled, because the handler only runs after onCreate returns.
     */
    private int mCurrentCounter = 0;
    private TitleView titleView;
    /**
     * Total number of messages reported in the response's "count" field, overwritten on every
     * successful page.
     */
    private int mCount;
    private ArrayList<String> orderIdList = new ArrayList<>();//刷新消息id
    private ArrayList<MessageExtra> messageExtraList = new ArrayList<>();//消息推送内容
    /**
     * messageList and messageExtraList are filled in the same loop for each response and cleared
     * together on refresh, so index i in each refers to the same message as row i of the adapter.
     */
    private List<MessageBean> messageList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applyreside_message_list);
        // Order matters: initData needs mRecyclerView from initViews, and initEvent needs the
        // adapter from initData. initDatas can run before initData because requestData only posts
        // a message, which is handled after the adapter exists.
        initViews();
        initDatas();
        initData();
        initEvent();
        mCurrentCounter = 0;

    }

    private void initViews() {
        titleView = (TitleView) findViewById(R.id.editmessagelist_title);
        titleView.setTitle("生活缴费");
        mRecyclerView = (LRecyclerView) findViewById(R.id.editmessage_recyclerview);


        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.transparent)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void initEvent() {

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the parallel lists; the extra is read, but only the bean's
                // id is passed on under "MESSAGE".
                MessageExtra messageExtra = messageExtraList.get(position);
                messageExtra.getAction_type();
                MessageBean bean = messageList.get(position);

                Intent intent = new Intent(WaterEleMessageListActivity.this, WaterAndElectricityMainActivity.class);
                intent.putExtra("MESSAGE", bean.getId());
                // Request code 100; onActivityResult ignores it and reacts only to result code
                // 111.
                startAnimActivityforResult(intent, 100);


            }
        });


    }

    //获取消息类型
    @SuppressWarnings("unchecked")
    private void initDatas() {
        // Expects a Serializable HashMap under "intentextra_nametag" with a MESSAGETYPE entry; an
        // empty value or any type other than WATER_ELE starts no initial request.
        Bundle extras = getIntent().getExtras();
        HashMap<String, String> intentextra_nametag = (HashMap<String, String>) extras.getSerializable("intentextra_nametag");
        String messageType = intentextra_nametag.get("MESSAGETYPE");
        if (!TextUtils.isEmpty(messageType)) {
            switch (messageType) {
                case "WATER_ELE":
                    requestData();
                    break;
            }
        }
    }

    private void initData() {

        mDataAdapter = new WaterEleMessageAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setFooterViewHint("拼命加载中", "数据已经全部加载完毕", "网络不给力啊，点击再试一次吧");

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A refresh discards every list and the counter, then starts again from page 1, so
                // stale rows and parallel-list entries never mix with the new ones.
                mDataAdapter.clear();
                orderIdList.clear();
                messageList.clear();
                messageExtraList.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                mCurrentCounter = 0;
                pageNum = 1;
                requestData();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with mCount 25 and 20 items per page, page 1 gives a counter of 20 <
                // 25, so page 2 is requested; it adds 5 to make 25, and the next load-more marks
                // the list as having no more items.
                if (mCurrentCounter < mCount) {
                    pageNum++;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);

                }
            }
        });
    }

    private void requestData() {
        if (NetworkUtils.isNetAvailable(mContext)) {
            // -1 means "fetch the current page" and -3 means "no network"; both are handled in
            // PreviewHandler.
            mHandler.sendEmptyMessage(-1);
        } else {
            mHandler.sendEmptyMessage(-3);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 111 from the opened screen asks the list to reload, which goes back through
        // the refresh listener and page 1.
        if (resultCode == 111) {
            mDataAdapter.notifyDataSetChanged();
            mRecyclerView.refresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Adds to the display adapter only; the click lists are filled separately in the response
     * loop.
     */
    private void addItems(ArrayList<MessageBean> list) {
        mDataAdapter.addAll(list);
        mCurrentCounter += list.size();
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    private class PreviewHandler extends Handler {
        private WeakReference<WaterEleMessageListActivity> ref;

        PreviewHandler(WaterEleMessageListActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            WaterEleMessageListActivity activity = ref.get();
            // Drops the message once the activity is gone or finishing, so no request or dialog
            // starts for a closing screen.
            if (activity == null || isFinishing()) {
                return;
            }
            switch (msg.what) {
                case -1://网络请求
                    HashMap<String, String> paramsMap = new HashMap<>();
                    // Query parameters are the current page, a fixed page size of 20 and the
                    // WATER_ELE message type.
                    paramsMap.put("page", pageNum + "");
                    paramsMap.put("page_size", "20");
                    paramsMap.put("msg_type", "WATER_ELE");

                    showLoadingDialog("正在请求。。。");
                    OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                        @Override
                        public void onReqSuccess(String result) {
                            dismissLoadingDialog();
                            Gson gson = new Gson();

                            JSONObject json = JSON.parseObject(result);
                            mCount = json.getInteger("count");
                            String results = json.getString("results");
                            ArrayList<MessageBean> msglist = (ArrayList<MessageBean>) JSON.parseArray(results, MessageBean.class);
                            addItems(msglist);
                            // Ends the pull-to-refresh or load-more indicator once the new items
                            // are added.
                            mRecyclerView.refreshComplete(REQUEST_COUNT);
                            for (MessageBean bean : msglist) {
                                orderIdList.add(bean.getMsg_id());
                                messageList.add(bean);
                                // extra_param is a JSON string that Gson parses into MessageExtra;
                                // adding exactly one entry per bean keeps messageExtraList aligned
                                // with messageList.
                                MessageExtra messageExtra = gson.fromJson(bean.getExtra_param(), MessageExtra.class);
                                messageExtraList.add(messageExtra);
                            }


                        }

                        @Override
                        public void onReqFailed(String code, String errorMsg) {
                            dismissLoadingDialog();
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            mRecyclerView.refreshComplete(REQUEST_COUNT);
                            ToastUtils.showShort(errorMsg);
                        }
                    });

                    break;
                case -3:
                    // Without network, the loading state is still ended so the spinner stops, and
                    // reload goes back through requestData, which checks connectivity again.
                    activity.mRecyclerView.refreshComplete(REQUEST_COUNT);
                    activity.notifyDataSetChanged();
                    activity.mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            requestData();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Rebuilds messageList with date header beans (itemType 1). Old headers are removed first,
     * then each new date gets a header inserted before its first message. Because every earlier
     * header shifts later items by one, a bean at index i is found at i + dateList.size().
     * Example: A(d1), B(d1), C(d2) gives a header at 0 for A, then a header at 1+2=3 for C,
     * producing H1, A, B, H2, C.
     */
    public void addDatetime() {
        Iterator<MessageBean> iterator = messageList.iterator();
        while (iterator.hasNext()) {
            MessageBean bean = iterator.next();
            if (1 == bean.getItemType()) {
                iterator.remove();
            }
        }
        ArrayList<String> dateList = new ArrayList<>();
        ArrayList<MessageBean> copyMessageList = new ArrayList<>();
        copyMessageList.addAll(messageList);


        for (int i = 0; i < messageList.size(); i++) {
            MessageBean bean = messageList.get(i);
            // ctime is split on a space, and the part before it is used as the date key.
            String[] split = bean.getCtime().split(" ");
            String date = split[0];
            if (!dateList.contains(date)) {
                MessageBean messageBean = new MessageBean();
                messageBean.setItemType(1);
                messageBean.setMessageTime(date);
                copyMessageList.add(dateList.size() + i, messageBean);
                dateList.add(date);

            }
        }
        messageList.clear();
        messageList.addAll(copyMessageList);
        // Only the first header is checked; if its date equals today's yyyy-MM-dd string, its
        // label is replaced with "今天".
        if (messageList.size() > 0 && 1 == messageList.get(0).getItemType()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String format = simpleDateFormat.format(new Date());
            MessageBean messageBean = messageList.get(0);
            if (format.equals(messageBean.getMessageTime())) {
                messageBean.setMessageTime("今天");

                messageList.set(0, messageBean);
            }
        }

    }
}
