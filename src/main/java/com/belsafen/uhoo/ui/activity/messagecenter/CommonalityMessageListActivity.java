/*
 * Lists public-repair (PUB_REPAIR) staff messages in an LRecyclerView with pull-to-refresh and
 * load-more, and opens an order screen when a row is tapped. Requests go through requestData,
 * which posts a message to PreviewHandler: -1 fetches the current pageNum when the network is up,
 * and -3 reports the outage and sets up a reload. Each response goes into the adapter and into
 * three parallel lists (order ids, beans, parsed extras), which the click handler reads by
 * position. mCurrentCounter compared with mCount decides whether load more asks for another page.
 */
package com.belsafen.uhoo.ui.activity.messagecenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.entity.MessageExtra;
import com.belsafen.uhoo.entity.RMessageListBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.CommonalityApproverOrderDetailsActivity;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.DormitoryOrderScheduleActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.CommonalityMessageAdapter;
import com.belsafen.uhoo.ui.fragment.dormitory.NetworkUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 通用报修消息列表
 */
public class CommonalityMessageListActivity extends BaseActivity {
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private CommonalityMessageAdapter mDataAdapter = null;
    private PreviewHandler mHandler = new PreviewHandler(this);
    /**
     * Counted per instance; onCreate and refresh set it back to 0 before a new list is counted.
     */
    private int mCurrentCounter = 0;
    private int pageNum = 1;
    /**
     * These three lists run parallel to the adapter rows: entry n of each belongs to position n,
     * so they are always cleared and filled together.
     */
    private ArrayList<String> orderIdList = new ArrayList<>();
    private ArrayList<MessageExtra> messageExtraList = new ArrayList<>();
    private List<MessageBean> messageList = new ArrayList<>();
    /**
     * Passed to refreshComplete after each response or network error.
     */
    private static final int REQUEST_COUNT = 10;
    /**
     * Server total from the response's count field.
     */
    private int mCount;

    /**
     * initDatas may call requestData before initData builds the adapters. This works because
     * requestData only queues a Handler message, which runs after onCreate returns. initEvent must
     * come after initData because it sets a listener on mLRecyclerViewAdapter. mCurrentCounter is
     * zeroed here, before that queued message is handled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commonality_message_list);
        initViews();
        initDatas();
        initData();
        initEvent();
        mCurrentCounter = 0;
    }

    private void initViews() {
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
        mLRecyclerViewAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the parallel lists directly, so they must hold one entry
                // per adapter row, in the same order.
                MessageExtra messageExtra = messageExtraList.get(position);
                int action_type = messageExtra.getAction_type();
                switch (action_type) {
                    // Action type 0 opens the order schedule screen and 6 opens the approver
                    // details screen. Both pass the message id as order_id and the bean under
                    // intentextra_nametag, with request code 100; other types do nothing.
                    case 0:
                        MessageBean bean = messageList.get(position);
                        Intent intent = new Intent(CommonalityMessageListActivity.this, DormitoryOrderScheduleActivity.class);
                        intent.putExtra("order_id", orderIdList.get(position));
                        HashMap<String, Object> messageParams = new HashMap<String, Object>();
                        messageParams.put("MESSAGE", bean);
                        intent.putExtra("intentextra_nametag", messageParams);
                        startAnimActivityforResult(intent, 100);
                        break;
                    case 6:
                        MessageBean messageBean = messageList.get(position);
                        Intent approveintent = new Intent(CommonalityMessageListActivity.this, CommonalityApproverOrderDetailsActivity.class);
                        approveintent.putExtra("order_id", orderIdList.get(position));
                        HashMap<String, Object> messageParam = new HashMap<String, Object>();
                        messageParam.put("MESSAGE", messageBean);
                        approveintent.putExtra("intentextra_nametag", messageParam);
                        startAnimActivityforResult(approveintent, 100);
                        break;

                }
            }
        });
    }

    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        // Expects a serializable HashMap under intentextra_nametag; only a MESSAGETYPE of
        // PUB_REPAIR starts the first load.
        HashMap<String, Object> messageParam = (HashMap<String, Object>) bundle.getSerializable("intentextra_nametag");
        String messageType = (String) messageParam.get("MESSAGETYPE");
        if (!TextUtils.isEmpty(messageType)) {
            switch (messageType) {
                case "PUB_REPAIR":
                    requestData();
                    break;
            }
        }

    }

    /**
     * 初始化RecyclerView
     */
    private void initData() {
        mDataAdapter = new CommonalityMessageAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setFooterViewHint("拼命加载中", "数据已经全部加载完毕", "网络不给力啊，点击再试一次吧");
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the adapter and all the parallel lists together so positions stay
                // aligned, then starts again at page 1.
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
                // Example with a count of 45 and 20 per page: at counters 20 and 40, pages 2 and 3
                // are requested; at 45, no-more is set.
                if (mCurrentCounter < mCount) {
                    // loading more
                    pageNum = pageNum + 1;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });

    }

    private void requestData() {
        // Only picks a message code; the network work happens later, in handleMessage.
        if (NetworkUtils.isNetAvailable(mContext)) {
            mHandler.sendEmptyMessage(-1);
        } else {
            mHandler.sendEmptyMessage(-3);
        }
    }

    private class PreviewHandler extends Handler {

        private WeakReference<CommonalityMessageListActivity> ref;

        PreviewHandler(CommonalityMessageListActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CommonalityMessageListActivity activity = ref.get();
            // Ignores messages once the activity is gone or finishing, so no request or view
            // update starts on a closing screen.
            if (activity == null || isFinishing()) {
                return;
            }

            switch (msg.what) {
                case -1:
                    HashMap<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("page", pageNum + "");
                    paramsMap.put("page_size", "20");
                    paramsMap.put("msg_type", "PUB_REPAIR");
                    // Both callbacks below dismiss the loading dialog.
                    showLoadingDialog("正在请求。。。");
                    OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                        @Override
                        public void onReqSuccess(String result) {
                            dismissLoadingDialog();
                            Gson gson = new Gson();
                            RMessageListBean messageListBean = gson.fromJson(result, RMessageListBean.class);
                            // mCount feeds the load-more check, and addItems raises
                            // mCurrentCounter by this page's size.
                            mCount = messageListBean.getCount();
                            ArrayList<MessageBean> msglist = messageListBean.getResults();
                            addItems(msglist);
                            mRecyclerView.refreshComplete(REQUEST_COUNT);
                            for (MessageBean bean : msglist) {
                                orderIdList.add(bean.getMsg_id());
                                messageList.add(bean);
                                // extra_param holds a JSON string that is parsed into
                                // MessageExtra; the click handler switches on its action_type.
                                MessageExtra messageExtra = gson.fromJson(bean.getExtra_param(), MessageExtra.class);
                                messageExtraList.add(messageExtra);
                            }
                        }

                        @Override
                        public void onReqFailed(String code, String errorMsg) {
                            dismissLoadingDialog();
                            ToastUtils.showShort(errorMsg);
                            if (pageNum > 1) {
                                pageNum = pageNum - 1;
                            }
                            mRecyclerView.refreshComplete(REQUEST_COUNT);
                        }
                    });
                    break;
                case -3:
                    // With no network, stops the refresh indicator and sets a reload listener that
                    // runs requestData again, which checks connectivity once more.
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

    private void addItems(ArrayList<MessageBean> list) {
        mDataAdapter.addAll(list);
        mCurrentCounter += list.size();
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * 按消息天进行分组
     */
    public  void addDatetime(){
        // Removes earlier header rows (itemType 1), then inserts one header before each day's
        // first message. The day key is the ctime text before the first space. The index
        // datetimes.size() + i accounts for the headers already inserted; for example, days A, A,
        // B give hA A A hB B.
        Iterator<MessageBean> iterator = messageList.iterator();
        while (iterator.hasNext()){
            MessageBean msg = iterator.next();
            if(1==msg.getItemType()){
                iterator.remove();
            }
        }
        String datestr;
        ArrayList<String> datetimes = new ArrayList<>();
        ArrayList<MessageBean> copyMessageList = new ArrayList<>();
        copyMessageList.addAll(messageList);
        for (int i = 0; i < messageList.size(); i++) {
            MessageBean orderMessageBean = messageList.get(i);
            String[] datetimestr = orderMessageBean.getCtime().split(" ");
            datestr =datetimestr[0];
            if(!datetimes.contains(datestr)){
                MessageBean newMessageBean = new MessageBean();
                newMessageBean.setItemType(1);
                newMessageBean.setMessageTime(datestr);
                copyMessageList.add(datetimes.size() + i,newMessageBean);
                datetimes.add(datestr);
            }
        }
        messageList.clear();
        messageList.addAll(copyMessageList);

        // Only the first row is relabelled 今天, and only if it is a header whose date matches
        // today's yyyy-MM-dd date.
        if(messageList.size()>0) {
            if(1==messageList.get(0).getItemType()) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String today = simpleDateFormat.format(new Date());
                MessageBean todayMessageBean = messageList.get(0);
                if (today.equals(todayMessageBean.getMessageTime())) {
                    todayMessageBean.setMessageTime("今天");
                    messageList.set(0, todayMessageBean);
                }
            }
        }
    }

    /**
     * 返回结果码为111时刷新消息列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 111 triggers a reload; any other result leaves the list unchanged.
        if (resultCode == 111) {
            mDataAdapter.notifyDataSetChanged();
            mRecyclerView.refresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
