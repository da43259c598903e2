/*
 * Shows the staff messages of type MSG_DORMITORY2 as a pull-to-refresh, load-more list, and opens
 * a dormitory fee, exchange or check-out screen when a message is tapped. Every load goes through
 * requestData, which posts to PreviewHandler; the handler fetches one page from
 * /api/v1/staff/messages/ and appends it to the adapter and to messageList, which item clicks
 * index into. Refresh, onResume and a successful mark-as-read all clear the adapter and reset
 * pageNum to 1 and mCurrentCounter to 0 before fetching. Load-more raises pageNum until
 * mCurrentCounter reaches the server count.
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
import com.belsafen.uhoo.entity.PushMessageBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.DormitoryApplyForParticularsActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.DormitoryCostActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.DormitoryRetireParticularsActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.DormitoryMessageAdapter;
import com.belsafen.uhoo.ui.fragment.dormitory.NetworkUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DormitorytwoMessageListActivity extends BaseActivity {

    private LRecyclerView mRecyclerView = null;
    private DormitoryMessageAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Holds the activity weakly so queued messages do not keep a finished activity alive; the
     * message codes are -1 to fetch a page and -3 for no network.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    /**
     * One-based page sent as the "page" parameter; reset to 1 by every full reload and raised only
     * by load-more.
     */
    private int pageNum = 1;
    private static final int REQUEST_COUNT = 10;
    /**
     * Total number of messages the server reports in "count"; load-more compares mCurrentCounter
     * against it.
     */
    private int mCount;
    /**
     * Sequence number of the latest page request; responses of earlier requests are ignored.
     */
    private int requestSeq = 0;
    /**
     * Number of messages appended to the adapter since the last reset; every reload path sets it
     * back to 0.
     */
    private int mCurrentCounter = 0;
    /**
     * Collects the msg_id of each loaded message and is cleared together with the adapter.
     */
    private ArrayList<String> orderIdList = new ArrayList<>();
    /**
     * Mirrors the adapter's rows in the same order so a click position can be looked up here.
     */
    private List<MessageBean> messageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_message_list);

        // initData must run before initEvent because initEvent registers the click listener on the
        // adapter that initData creates. No fetch happens here; the first page is requested by
        // onResume, which always follows onCreate.
        initViews();
        initData();
        initEvent();

        mCurrentCounter = 0;
    }

    private void initViews() {
        mRecyclerView = (LRecyclerView) findViewById(R.id.editmessage_recyclerview);
        TitleView titleView = (TitleView) findViewById(R.id.editmessagelist_title);
        titleView.setTitle("宿舍2");
        // Divider coloured transparent, so it only adds spacing between rows.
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
                // Assumes messageList has the same order and length as the adapter rows; the
                // paging code keeps them in step.
                MessageBean bean = messageList.get(position);
                Gson gson = new Gson();
                // extra_param is a JSON string parsed into PushMessageBean.Extra. If it parses to
                // null, the click does nothing, not even marking the message read.
                PushMessageBean.Extra messageExtra = gson.fromJson(bean.getExtra_param(), PushMessageBean.Extra.class);
                if (messageExtra != null) {
                    if (!TextUtils.isEmpty(messageExtra.getAction_type())) {
                        // Each plain action type passes 10 as the room type and its _FLAT variant
                        // passes 20. Any other non-empty type falls to default and is only marked
                        // read.
                        switch (messageExtra.getAction_type()) {
                            case "DORMITORY2_FEE_LIST":
                                onDormitoryPay(10, bean.getId(), bean.getIs_read());
                                break;
                            case "DORMITORY2_FEE_LIST_FLAT":
                                onDormitoryPay(20, bean.getId(), bean.getIs_read());
                                break;
                            case "DORMITORY2_EXCHANGE_DETAILS":
                                onDormitoryDetails(bean.getMsg_id(), bean.getId(), 10, bean.getIs_read());
                                break;
                            case "DORMITORY2_EXCHANGE_DETAILS_FLAT":
                                onDormitoryDetails(bean.getMsg_id(), bean.getId(), 20, bean.getIs_read());
                                break;
                            case "DORMITORY2_CHECK_OUT_DETAILS":
                                onDormitoryNightDetails(bean.getMsg_id(), bean.getId(), 10, bean.getIs_read());
                                break;
                            case "DORMITORY2_CHECK_OUT_DETAILS_FLAT":
                                onDormitoryNightDetails(bean.getMsg_id(), bean.getId(), 20, bean.getIs_read());
                                break;
                            default:
                                // 不需要跳转的消息，未读时直接置为已读
                                if (bean.getIs_read() == 0) {
                                    setMessageRead(bean.getId());
                                }
                                break;
                        }
                    } else {
                        // 没有跳转参数的消息，未读时直接置为已读
                        if (bean.getIs_read() == 0) {
                            setMessageRead(bean.getId());
                        }
                    }
                }
            }
        });
    }

    /**
     * Marks one message read by calling its /read/ endpoint, then on success reloads the whole
     * list from page 1 so its read state is shown. A failed call is ignored.
     */
    private void setMessageRead(String messageId) {
        HashMap<String, String> paramsMap = new HashMap<>();
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/" + messageId + "/read/",
                0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // 刷新消息数量
                        mApplication.getUnReadMessage();
                        // The same reset as pull-to-refresh: clear rows and ids, redraw, zero the
                        // counters, then fetch page 1. Page 1 replaces messageList in the handler,
                        // so it need not be cleared here.
                        mDataAdapter.clear();
                        orderIdList.clear();
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                        mCurrentCounter = 0;
                        pageNum = 1;
                        requestData();
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null checks are kept because onResume follows onCreate, and returning from a detail
        // screen also lands here. Each resume therefore reloads page 1 and shows any read-state
        // change made there.
        if (mDataAdapter != null) {
            mDataAdapter.clear();
        }
        if (orderIdList != null && orderIdList.size() > 0) {
            orderIdList.clear();
        }
        if (mLRecyclerViewAdapter != null) {
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        mCurrentCounter = 0;
        pageNum = 1;
        requestData();
    }

    /**
     * Saves the room type through Tool.commit before starting the screen, so the target activity
     * can read it. "type" is always 1 from this path.
     */
    private void onDormitoryPay(int room, String mgsid, int readType) {
        Tool.commit("room_type", room);
        startActivity(new Intent(this, DormitoryCostActivity.class).putExtra("msgid", mgsid).putExtra("isread", readType).putExtra("type", 1));
    }

    /**
     * id carries the message's msg_id and msgid carries its own id, as the click handler passes
     * them.
     */
    private void onDormitoryDetails(String id, String mgsid, int room, int readType) {
        Tool.commit("room_type", room);
        startActivity(new Intent(this, DormitoryApplyForParticularsActivity.class).putExtra("msgid", mgsid).putExtra("isread", readType).putExtra("id", id));
    }

    /**
     * Same pattern as onDormitoryDetails but opens the check-out details screen.
     */
    private void onDormitoryNightDetails(String id, String mgsid, int room, int readType) {
        Tool.commit("room_type", room);
        startActivity(new Intent(this, DormitoryRetireParticularsActivity.class).putExtra("msgid", mgsid).putExtra("isread", readType).putExtra("id", id));
    }

    /**
     * 根据intent传递过来的参数筛选消息
     */
    private void initDatas() {
        // Expects a serializable HashMap under "intentextra_nametag". A request is made only when
        // the value stored under the key MSG_DORMITORY2 is the string MSG_DORMITORY2.
        HashMap<String, String> nameMap = (HashMap<String, String>) this.getIntent().getExtras().getSerializable("intentextra_nametag");
        String msgType = nameMap.get("MSG_DORMITORY2");
        if (!TextUtils.isEmpty(msgType)) {
            switch (msgType) {
                case "MSG_DORMITORY2":
                    requestData();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Wraps DormitoryMessageAdapter in LRecyclerViewAdapter, which adds the refresh header and
     * load-more footer. The footer hints cover loading, everything loaded and a network error.
     */
    private void initData() {
        mDataAdapter = new DormitoryMessageAdapter(this);

        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setFooterViewHint("拼命加载中", "数据已经全部加载完毕", "网络不给力啊，点击再试一次吧");

        // Pull-to-refresh throws away all loaded pages and starts again from page 1.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mDataAdapter.clear();
                orderIdList.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                mCurrentCounter = 0;
                pageNum = 1;
                requestData();
            }
        });

        // With a count of 45 and 20 per page, the first page gives 20 < 45 and fetches page 2.
        // Page 2 gives 40 < 45 and fetches page 3. Page 3 gives 45, so the next pull sets no-more
        // instead of requesting.
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                if (mCurrentCounter < mCount) {
                    pageNum = pageNum + 1;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
    }

    /**
     * Only decides between fetching (-1) and the offline path (-3); the actual work runs in
     * PreviewHandler.
     */
    private void requestData() {
        if (NetworkUtils.isNetAvailable(mContext)) {
            mHandler.sendEmptyMessage(-1);
        } else {
            mHandler.sendEmptyMessage(-3);
        }
    }

    /**
     * A result code of 111 from a launched screen redraws the adapter and asks the list to run its
     * refresh.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 111) {
            mDataAdapter.notifyDataSetChanged();
            mRecyclerView.refresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Keeps mCurrentCounter equal to the rows added since the last reset, which load-more depends
     * on.
     */
    private void addItems(ArrayList<MessageBean> list) {
        mDataAdapter.addAll(list);
        mCurrentCounter += list.size();
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Both branches read and write the activity's fields directly, so fetches are driven by
     * pageNum at the moment the message is handled.
     */
    private class PreviewHandler extends Handler {
        private WeakReference<DormitorytwoMessageListActivity> ref;

        PreviewHandler(DormitorytwoMessageListActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            DormitorytwoMessageListActivity activity = ref.get();
            // Drops the message if the activity was collected or is finishing, so no request is
            // sent and no view is touched after close.
            if (activity == null || isFinishing()) {
                return;
            }
            switch (msg.what) {
                //刷新
                case -1:
                    // Page size is sent as 20, and msg_type limits results to MSG_DORMITORY2
                    // messages.
                    HashMap<String, String> paramsMap = new HashMap<>();
                    final int reqSeq = ++requestSeq;
                    paramsMap.put("page", "" + pageNum);
                    paramsMap.put("page_size", "20");
                    paramsMap.put("msg_type", "MSG_DORMITORY2");
                    showLoadingDialog("正在请求。。。");
                    OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/",
                            0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                                @Override
                                public void onReqSuccess(String result) {
                                    dismissLoadingDialog();
                                    if (reqSeq != requestSeq) {
                                        return;
                                    }
                                    Gson gson = new Gson();
                                    JSONObject json = JSON.parseObject(result);
                                    // Stores the server total used by load-more. The "results"
                                    // array is parsed into MessageBean objects for the current
                                    // page.
                                    mCount = json.getInteger("count");
                                    String results = json.getString("results");
                                    ArrayList<MessageBean> msglist = (ArrayList<MessageBean>) JSON.parseArray(results, MessageBean.class);
                                    // 列表按页累加，点击位置需与之对应
                                    if (pageNum == 1) {
                                        messageList = msglist;
                                    } else {
                                        messageList.addAll(msglist);
                                    }
                                    addItems(msglist);
                                    // Ends the header or footer loading state; this must run on
                                    // success as well as offline, or the list stays in its loading
                                    // animation.
                                    mRecyclerView.refreshComplete(REQUEST_COUNT);
                                    // Records each message's msg_id in page order alongside the
                                    // adapter rows.
                                    for (MessageBean bean : msglist) {
                                        orderIdList.add(bean.getMsg_id());
                                    }
                                }

                                @Override
                                public void onReqFailed(String code, String errorMsg) {
                                    dismissLoadingDialog();
                                    ToastUtils.showShort(errorMsg);
                                    if (reqSeq != requestSeq) {
                                        return;
                                    }
                                    if (pageNum > 1) {
                                        pageNum = pageNum - 1;
                                    }
                                    mRecyclerView.refreshComplete(REQUEST_COUNT);
                                }
                            });
                    break;
                // When offline, stops the loading indicator and installs a reload listener that
                // calls requestData again, so a tap on the error footer retries with the same
                // pageNum.
                case -3:
                    mRecyclerView.refreshComplete(REQUEST_COUNT);
                    notifyDataSetChanged();
                    mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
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
     * 转换消息日期的消息类型
     */
    public void addDatetime() {
        // Removes date-header rows (item type 1) left from an earlier call, so headers are not
        // doubled when this runs again.
        for (Iterator iter = messageList.iterator(); iter.hasNext(); ) {
            MessageBean e = (MessageBean) iter.next();
            if (1 == e.getItemType()) {
                iter.remove();
            }
        }
        // dateList holds each date already given a header. copyMessageList starts as a copy of the
        // messages, and headers are inserted into it.
        ArrayList<String> dateList = new ArrayList<>();
        ArrayList<MessageBean> copyMessageList = new ArrayList<>();
        copyMessageList.addAll(messageList);
        // The date key is taken from the start of the split ctime, and a header is inserted the
        // first time each key appears.
        for (int i = 0; i < messageList.size(); i++) {
            MessageBean bean = messageList.get(i);
            String[] split = bean.getCtime().split("");
            String date = split[0];
            if (!dateList.contains(date)) {
                MessageBean messageBean = new MessageBean();
                messageBean.setItemType(1);
                messageBean.setMessageTime(date);
                // The offset dateList.size() counts headers already inserted ahead of this
                // message. For dates A, A, B at i = 0, 1, 2, header A goes in at 0 and header B at
                // 1 + 2 = 3, giving hA, m0, m1, hB, m2.
                copyMessageList.add(dateList.size() + i, messageBean);
                dateList.add(date);
            }
        }
        messageList.clear();
        messageList.addAll(copyMessageList);

        // Only the first header is compared with today's date in yyyy-MM-dd form. If it matches,
        // it is relabelled with the today label and the others keep their date text.
        if (messageList.size() > 0 && 1 == messageList.get(0).getItemType()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String todayDateStr = simpleDateFormat.format(new Date());
            MessageBean messageBean = messageList.get(0);
            String moment = messageBean.getMessageTime();
            if (todayDateStr.equals(moment)) {
                moment = "今天";
                messageBean.setMessageTime(moment);
                messageList.set(0, messageBean);
            }
        }
    }


}
