/*
 * Shows the staff messages of type APPLYSETTLE as a paged list with pull-to-refresh and load-more.
 * Tapping a row opens an approval screen or a detail screen. Every fetch goes through requestData,
 * which posts a message to PreviewHandler; the handler then either calls the server or handles the
 * offline case. Each successful page is appended to the adapter and to three parallel lists (ids,
 * beans, parsed extras). The click handler reads those lists by the same position, so all four
 * must grow and be cleared together.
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
import com.belsafen.uhoo.ui.activity.dormitory.ApplyResideApproveDetailActivity;
import com.belsafen.uhoo.ui.activity.dormitory.ApplyResideDetailActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.ApplyResideMessageAdapter;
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

/**
 * 消息中心-住宿申请
 **/
public class ApplyResideMessageListActivity extends BaseActivity {
    /**
     * Passed to refreshComplete after each response as the page size reported to the list widget.
     */
    private static final int REQUEST_COUNT = 10;
    /**
     * Counts the items this instance added so far and is compared with mCount to decide whether
     * load-more should fetch another page.
     */
    private int mCurrentCounter = 0;
    /**
     * Total reported in the "count" field of the latest response.
     */
    private int mCount;
    private TitleView titleView;

    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private ApplyResideMessageAdapter mDataAdapter = null;
    private PreviewHandler mHandler = new PreviewHandler(this);
    /**
     * One-based page number sent as "page". Load-more increments it and refresh resets it to 1.
     */
    private int pageNum = 1;
    /**
     * Holds the msg_id of each message, in the same order as messageList and messageExtraList, so
     * index i of all three refers to the same row.
     */
    private ArrayList<String> orderIdList = new ArrayList<>();
    private ArrayList<MessageExtra> messageExtraList = new ArrayList<>();

    private List<MessageBean> messageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applyreside_message_list);
        initViews();
        // initDatas may call requestData before initData creates the adapter. This works because
        // requestData only queues a Handler message, which runs on the main thread after onCreate
        // returns.
        initDatas();
        initData();
        initEvent();
        // The reset happens before any queued response can arrive, so the first page is counted
        // from zero.
        mCurrentCounter = 0;
    }

    private void initViews() {
        titleView= (TitleView) findViewById(R.id.editmessagelist_title);
        titleView.setTitle("住宿申请");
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
                // The position indexes the parallel lists directly, so they must match the
                // adapter's order. Action type 6 opens the approval screen and 0 opens the detail
                // screen; any other value does nothing.
                MessageExtra messageExtra = messageExtraList.get(position);
                int actionType = messageExtra.getAction_type();
                switch (actionType){
                    case 6://审批页
                        {
                            MessageBean bean = messageList.get(position);
                            Intent approveintent = new Intent(ApplyResideMessageListActivity.this, ApplyResideApproveDetailActivity.class);
                            // The tapped message's msg_id is sent under the key "order_id".
                            approveintent.putExtra("order_id",orderIdList.get(position));
                            approveintent.putExtra("order_id",orderIdList.get(position));
                            HashMap<String, Object> datas = new HashMap<String, Object>();
                            datas.put("MESSAGE", bean);
                            approveintent.putExtra("intentextra_nametag", datas);
                            // Request code 100. onActivityResult only acts on resultCode 111,
                            // whatever the request code.
                            startAnimActivityforResult(approveintent, 100);
                            break;
                        }
                    case 0://详情页
                        {
                            MessageBean bean = messageList.get(position);
                            Intent intent = new Intent(ApplyResideMessageListActivity.this, ApplyResideDetailActivity.class);
                            HashMap<String, Object> datas = new HashMap<String, Object>();
                            datas.put("MESSAGE", bean);
                            intent.putExtra("intentextra_nametag", datas);
                            startAnimActivityforResult(intent, 100);
                            break;
                        }
                }
            }
        });
    }

    private void initDatas() {
        Bundle extras = getIntent().getExtras();
        // Expects a serializable HashMap under "intentextra_nametag". Only the MESSAGETYPE
        // "APPLYSETTLE" triggers the first load; an empty or different value leaves the list empty
        // until the user pulls to refresh.
        HashMap<String, Object> datas = (HashMap<String, Object>) extras.getSerializable("intentextra_nametag");
        String messageType = (String) datas.get("MESSAGETYPE");
        if(!TextUtils.isEmpty(messageType)){
            switch(messageType){
                case "APPLYSETTLE"://住宿申请
                    requestData();
                    break;
            }
        }
    }

    private void initData() {
        mDataAdapter = new ApplyResideMessageAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setFooterViewHint("拼命加载中", "数据已经全部加载完毕", "网络不给力啊，点击再试一次吧");
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the adapter and all three parallel lists before refetching page 1, so
                // positions line up again.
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
                // Example: with count 25, page 1 returns 20 items, and 20 < 25 fetches page 2.
                // That page adds 5, making the counter 25, so the next load-more calls
                // setNoMore(true).
                if(mCurrentCounter < mCount){
                    //load more data
                    pageNum+=1;
                    requestData();
                } else {
                    //the end
                    mRecyclerView.setNoMore(true);
                }
            }
        });
    }

    private void requestData() {
        // Message -1 starts a server request; -3 handles the no-network case.
        if(NetworkUtils.isNetAvailable(mContext)){
            mHandler.sendEmptyMessage(-1);
        }else{
            mHandler.sendEmptyMessage(-3);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A child screen returning 111 triggers refresh(), which runs the onRefresh path and
        // reloads from page 1.
        if(resultCode == 111){
            mDataAdapter.notifyDataSetChanged();
            mRecyclerView.refresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private class PreviewHandler extends Handler {
        /**
         * Holds the activity weakly so that a queued message does not keep a destroyed activity
         * reachable.
         */
        private WeakReference<ApplyResideMessageListActivity> ref;

        PreviewHandler(ApplyResideMessageListActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final ApplyResideMessageListActivity activity = ref.get();
            // Drops the message if the activity has been collected or is finishing.
            if (activity == null || isFinishing()) {
                return;
            }
            switch (msg.what) {
                case -1: //请求数据
                {
                    String url = "/api/v1/staff/messages/";
                    HashMap<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("page",pageNum + "");
                    paramsMap.put("page_size","20");
                    // Limits the server results to this message type; page and page_size select
                    // the slice.
                    paramsMap.put("msg_type","APPLYSETTLE");
                    showLoadingDialog("正在请求。。。");
                    OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                        @Override
                        public void onReqSuccess(String result) {
                            dismissLoadingDialog();
                            Gson gson = new Gson();
                            // The response must be an object with an integer "count" and a
                            // "results" array of MessageBean objects.
                            final JSONObject json = JSON.parseObject(result);
                            mCount = json.getInteger("count");
                            String results = json.getString("results");
                            ArrayList<MessageBean> msglist = (ArrayList<MessageBean>)JSON.parseArray(results,MessageBean.class);
                            // Appends the page to the adapter and adds its size to mCurrentCounter
                            // before the parallel lists are filled from the same msglist.
                            addItems(msglist);
                            mRecyclerView.refreshComplete(REQUEST_COUNT);
                            for(MessageBean bean:msglist){
                                orderIdList.add(bean.getMsg_id());
                                messageList.add(bean);
                                // extra_param is a JSON string decoded into MessageExtra; the
                                // click handler reads action_type from it.
                                MessageExtra messageExtra = gson.fromJson(bean.getExtra_param(), MessageExtra.class);
                                messageExtraList.add(messageExtra);
                            }
                        }

                        @Override
                        public void onReqFailed(String code, String errorMsg) {
                            // On failure the dialog is dismissed and the server message is shown
                            // as a toast. The lists stay unchanged; the page and the loading
                            // state are put back.
                            dismissLoadingDialog();
                            ToastUtils.showShort(errorMsg);
                            if (pageNum > 1) {
                                pageNum = pageNum - 1;
                            }
                            mRecyclerView.refreshComplete(REQUEST_COUNT);
                        }
                    });

                    break;
                }
                case -3: //无网络
                    {
                        // Offline case: ends the refresh indicator, redraws the list, and
                        // registers a reload callback that runs requestData again.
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
    }

    private void addItems(ArrayList<MessageBean> list) {
        mDataAdapter.addAll(list);
        // The running total is compared with mCount in onLoadMore.
        mCurrentCounter += list.size();
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    //处理日期的方法
    public void addDatetime() {
        // First removes date header rows (itemType 1) left by an earlier run, so headers are not
        // inserted twice.
        Iterator<MessageBean> iterator = messageList.iterator();
        while (iterator.hasNext()){
            MessageBean bean = iterator.next();
            if(1 == bean.getItemType()){//有日期标记则删除
                iterator.remove();
            }
        }
        /* 日期判定思路
        统计数据里有几种不同的日期，并把日期加入list
        该日期已存在于日期集合中则不需要再加入
        否则在该日期第一次出现的位置前添加日期标签
        */

        ArrayList<String> dateList = new ArrayList<>();
        final ArrayList<MessageBean> copyMessageList = new ArrayList<>();
        copyMessageList.addAll(messageList);
        for(int i=0;i<messageList.size();i++){
            MessageBean bean = messageList.get(i);
            String[] split = bean.getCtime().split("");
            String date = split[0];
            // Dates that already have a header are skipped, so each distinct date gets exactly one
            // header.
            if(dateList.contains(date))continue;
            MessageBean messageBean = new MessageBean();
            messageBean.setItemType(1);
            messageBean.setMessageTime(date);//这里的set方法只是拿来暂存日期用
            // The index adds dateList.size() because every header already inserted shifts later
            // rows down by one. Example: if rows 0 and 2 start new dates, the first header goes to
            // index 0 and the second to 1+2=3, just before the shifted third message.
            copyMessageList.add(dateList.size()+i,messageBean);
            dateList.add(date);
        }
        // Swaps in the list with headers, so messageList now holds headers mixed with messages.
        messageList.clear();
        messageList.addAll(copyMessageList);
        // Only the first row is checked. If its header date equals today's yyyy-MM-dd string, the
        // header text becomes "今天".
        if(messageList.size()>0 && 1==messageList.get(0).getItemType()){//假如该日期为当日则改日期显示“今天”
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String format = simpleDateFormat.format(new Date());
            MessageBean messageBean = messageList.get(0);
            if(format.equals(messageBean.getMessageTime())){
                messageBean.setMessageTime("今天");
                messageList.set(0,messageBean);
            }
        }
    }
}
