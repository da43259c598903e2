/*
 * Shows a paged, pull-to-refresh list of repair messages and opens the order schedule screen for a
 * tapped message. onCreate builds the views, reads the message type from the launching intent,
 * then sets up the adapters and listeners. requestData only posts to PreviewHandler, which runs
 * after onCreate returns, so the adapter created in initData is in place before the first page
 * arrives. The listeners and the handler share pageNum, mCount, mCurrentCounter and two parallel
 * lists. addDatetime can regroup the loaded messages under date header rows.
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
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.DormitoryOrderScheduleActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.DormitoryMessageAdapter;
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

public class DormitoryMessageListActivity extends BaseActivity {
    /**
     * Passed to refreshComplete; the request itself asks the server for 20 rows per page.
     */
    private static final int  REQUEST_COUNT = 10;
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private DormitoryMessageAdapter mDataAdapter = null;
    private PreviewHandler mHandler = new PreviewHandler(this);
    /**
     * One-based page sent as "page": reset to 1 on refresh and incremented by load-more.
     */
    private int pageNum = 1;
    /**
     * Holds each loaded message's msg_id in the same order as messageList, so one click position
     * indexes both lists.
     */
    private ArrayList<String> orderIdList=new ArrayList<>();
    /**
     * Running total of rows added to the adapter, compared with mCount to decide whether another
     * page exists.
     */
    private int mCurrentCounter = 0;
    /**
     * Total message count reported by the server's "count" field, overwritten on every successful
     * page.
     */
    private int mCount;
    private List<MessageBean>  messageList=new ArrayList<MessageBean>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dormitory_message_list);

        // Views come first because initData attaches the adapter to mRecyclerView, and initEvent
        // needs the adapter that initData creates.
        initViews();
        initDatas();
        initData();
        initEvent();
        mCurrentCounter = 0;
    }


    private void initViews() {
        mRecyclerView = (LRecyclerView)findViewById(R.id.editmessage_recyclerview);
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.transparent)
                .build();
        mRecyclerView.addItemDecoration(divider);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void initEvent(){
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is valid here because messageList, orderIdList and the adapter are
                // appended with the same rows in the same order, and refresh clears all three.
                MessageBean messageBean=messageList.get(position);
                Intent orderScheduleActivity=new Intent(DormitoryMessageListActivity.this, DormitoryOrderScheduleActivity.class);
                orderScheduleActivity.putExtra("order_id",orderIdList.get(position));
                orderScheduleActivity.putExtra("order_id",orderIdList.get(position));
                HashMap<String,Object> ext_map=new HashMap<>();
                ext_map.put("MESSAGE",messageBean);
                // The message travels inside a HashMap under "MESSAGE", the same extra key this
                // screen reads its own message type from.
                orderScheduleActivity.putExtra("intentextra_nametag",ext_map);
                // The opened screen can return result code 111, which makes onActivityResult
                // reload the list.
                startAnimActivityforResult(orderScheduleActivity,100);
            }
        });
    }

    private void initDatas() {
       Intent intent = getIntent() ;
        Bundle bundle = intent .getExtras() ;
        // The launching intent must carry a HashMap under this key; only the type "REPAIR" loads a
        // first page, and an empty or other type leaves the list empty until a pull refresh.
        String messageType= (String) ((HashMap)bundle.getSerializable("intentextra_nametag")).get("MESSAGETYPE");
        if (!TextUtils.isEmpty(messageType)){
            switch (messageType){
                case "REPAIR":
                    //初始化repair数据
                    requestData();
                    break;
            }
        }
    }

    private void initData() {
        mDataAdapter = new DormitoryMessageAdapter(this);

        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);

        mRecyclerView.setFooterViewHint("拼命加载中", "数据已经全部加载完毕", "网络不给力啊，点击再试一次吧");
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //清空数据
                mDataAdapter.clear();
                orderIdList.clear();
                messageList.clear();
                //刷新数据
                mLRecyclerViewAdapter.notifyDataSetChanged();
                mCurrentCounter=0;
                pageNum=1;
                requestData();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //判断数据的count，知道是否有更多数据
                if(mCurrentCounter < mCount ){
                    //加载更多
                    pageNum +=1;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
    }
    /**
     * Both outcomes go through the handler: -1 starts the fetch and -3 handles the offline case.
     */
    private void requestData() {
        if(NetworkUtils.isNetAvailable(mContext)) {
            mHandler.sendEmptyMessage(-1);
        }else{
            mHandler.sendEmptyMessage(-3);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, so 111 triggers a reload whatever request produced it.
        switch (resultCode){
            case 111:
                mDataAdapter.notifyDataSetChanged();
                // Starts the list's refresh, whose listener clears every list and requests page 1
                // again.
                mRecyclerView.refresh();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void addItems(ArrayList<MessageBean> datas){
        mDataAdapter.addAll(datas);
        // Counting the rows actually received lets a short last page still reach mCount.
        mCurrentCounter += datas.size();
    }

    private void notifyDataSetChanged(){
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    private class PreviewHandler extends Handler {
        /**
         * A weak reference keeps queued messages from holding a closed activity; handleMessage
         * returns early once it is gone or finishing.
         */
        private WeakReference<DormitoryMessageListActivity> ref;
        PreviewHandler(DormitoryMessageListActivity activity) {
            ref = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            final DormitoryMessageListActivity activity = ref.get();
            if (activity == null || isFinishing()) {
                return;
            }
            switch (msg.what) {
                case -3:
                    // Offline: ends the refresh state and installs a reload action that calls
                    // requestData, which checks the network again.
                    activity.mRecyclerView.refreshComplete(REQUEST_COUNT);
                    activity.notifyDataSetChanged();
                    activity.mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            requestData();
                        }
                    });
                    break;
                case -1:
                    //获取维修数据
                    HashMap<String ,String> paramsMap=new HashMap<>();
                    // The page is sent as a string, with a fixed page size of 20 and message type
                    // REPAIR.
                    paramsMap.put("page",pageNum+"");
                    paramsMap.put("page_size", "20");
                    paramsMap.put("msg_type","REPAIR");
                    showLoadingDialog("正在请求。。。");
                    OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/", 0, paramsMap,
                    new OKHttpManager.ReqCallBack<String>()
                    {
                    @Override
                    public void onReqSuccess(String result) {
                        dismissLoadingDialog();
                        Gson gson = new Gson();
                        JSONObject json= JSON.parseObject(result);
                        // The response is read as an object with an integer "count" and a
                        // "results" array of MessageBean items.
                        mCount = (int) json.getInteger("count");
                        String results=json.getString("results");
                        ArrayList<MessageBean> msglist= (ArrayList<MessageBean>) JSON.parseArray(results,MessageBean.class);
                        // The same page is appended to messageList, the adapter and orderIdList,
                        // in that order of rows, keeping their positions aligned.
                        messageList.addAll(msglist);
                        addItems(msglist);
                        mRecyclerView.refreshComplete(REQUEST_COUNT);
                        for(MessageBean messageBean:msglist){
                            orderIdList.add(messageBean.getMsg_id());
                        }

                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        dismissLoadingDialog();
                        // On failure the lists are left unchanged; the page and the loading state
                        // are put back and the error text is shown.
                        ToastUtils.showShort(errorMsg);
                        if (pageNum > 1) {
                            pageNum = pageNum - 1;
                        }
                        mRecyclerView.refreshComplete(REQUEST_COUNT);
                    }
                });
                break;

            }
        }
    }
    /**
     * Rebuilds messageList as a date-grouped list. It removes old header rows (item type 1),
     * inserts a header before the first message of each new date (the part of ctime before the
     * first space), and relabels the top header as today when it matches today's date.
     */
    public void addDatetime() {
        for (Iterator<MessageBean> iterator = messageList.iterator(); iterator.hasNext();) {
            MessageBean order = iterator.next();
            if (1 == order.getItemType()) {
                iterator.remove();
            }
        }
        ArrayList<String> datetimes = new ArrayList<String>();
        ArrayList<MessageBean> orders_tmps = new ArrayList<MessageBean>();
        orders_tmps.addAll(messageList);
        for (int i = 0; i < messageList.size(); i++) {
            MessageBean messagebean = messageList.get(i);
            String datetime = messagebean.getCtime();
            // ctime is expected to contain a space between its date and time parts; without one,
            // the whole string becomes the date key.
            String[] datatime=datetime.split(" ");
            String dataM=datatime[0];
            if (!datetimes.contains(dataM)){
                MessageBean order_tmp = new MessageBean();
                order_tmp.setItemType(1);
                order_tmp.setMessageTime(dataM);
                // Each inserted header shifts later originals right by one, so the index is the
                // headers added so far plus i. Example: A and B on date X and C on date Y give
                // headers at 0 and 1 + 2 = 3, which yields H(X), A, B, H(Y), C.
                orders_tmps.add(datetimes.size() + i, order_tmp);
                datetimes.add(dataM);
            }
        }

        // orders_tmps started as a copy, so messageList can be replaced in place and keep its
        // object identity.
        messageList.clear();
        messageList.addAll(orders_tmps);
        if (messageList.size()>0){
            if (1==messageList.get(0).getItemType()){
                // The today label applies only when the date part of ctime uses this same
                // yyyy-MM-dd form.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String currentTime = sdf.format(new Date());
                MessageBean o = messageList.get(0);
                if (currentTime.equals(o.getMessageTime())) {
                    o.setMessageTime("今天");
                    messageList.set(0, o);
                }
            }
        }
    }
}
