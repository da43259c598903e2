/*
 * Shows the shuttle-bus (SHUTTLEBUS) staff messages as a paged ListView with pull-to-refresh and
 * load-more, and marks that message type as read on the server when the screen opens. Every load
 * goes through getBusCarMessageData, which fetches the page in pageNum; refresh and loadMore only
 * set pageNum, listAction and the running count before calling it. The response callback uses
 * listAction to replace or extend messageList, hands that list to both adapters, and compares
 * currentDataCount with the server count to decide whether to show the end footer. addDatetime
 * rewrites messageList in place, inserting a day header row (itemType 1) before each day's first
 * message.
 */
package com.belsafen.uhoo.ui.activity.messagecenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.adapter.mesagecenter.BusCarMessageAdapter;
import com.belsafen.uhoo.ui.adapter.mesagecenter.EditMessageEditAdapter;
import com.belsafen.uhoo.ui.view.SwipeRefreshView;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 类描述: 校车消息列表 <br>
 */
public class BusCarMessageListActivity extends BaseActivity {
    public static final String TAG = OfficialCarMessageAcitivty.class.getSimpleName();
    /**
     * Public and static, so any code can set it; while it is true, every onResume reloads from
     * page 1.
     */
    public static boolean needRefresh = false;

    private SwipeRefreshView srv_editmessage;
    private ListView lv_editmessage;
    private BusCarMessageAdapter adapter;
    private EditMessageEditAdapter editAdapter;
    private int pageNum = 1;
    /**
     * Read in the response callback: 0 replaces messageList with the new page, 1 appends the new
     * page to it.
     */
    private int listAction = 0;//0 refresh 1 loadmore
    public View lv_footer;
    private TextView tv_footer;
    /**
     * Total from the server's count field, compared with currentDataCount to detect the last page.
     */
    private int totalDataCount;
    /**
     * Server messages received since the last refresh; it is raised before addDatetime runs, so
     * inserted day headers are not counted.
     */
    private int currentDataCount;
    /**
     * Passed to both adapters through setList; a refresh replaces the reference, while load more
     * and addDatetime change it in place.
     */
    private List<MessageBean> messageList = new ArrayList<>();

    /**
     * Views and listeners are set up before initData starts a request, because the callback uses
     * the list view, the footer and the adapters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_car_message_list);
        initViews();
        initEvent();
        initData();
        setMessageRead();
    }

    /**
     * 设置该消息列表已读
     */
    private void setMessageRead() {
        // Sends the types as an array with request mode 1; the outcome is only logged, so a
        // failure does not affect the list.
        Log.i("设置消息已读", "设置消息已读");
        String[] types = {"SHUTTLEBUS"};
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("types", types);
        OKHttpManager.getInstance(mContext).requestAsynAuth("/api/v1/staff/messages/bulk_read_type/", 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i("设置消息已读", "设置消息已读成功");
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                Log.e("设置消息已读", "设置消息已读失败:" + errorMsg);
            }
        });
    }

    private void initViews() {
        srv_editmessage = (SwipeRefreshView) getView(R.id.srv_editmessage);
        lv_editmessage = (ListView) getView(R.id.lv_editmessage);
        // The footer is inflated once and then added or removed to show the empty-data or
        // end-of-data text.
        lv_footer = mInflater.inflate(R.layout.view_listview_footer, null);
        tv_footer = (TextView) lv_footer.findViewById(R.id.listview_foot_more);
        adapter = new BusCarMessageAdapter(mContext, messageList);
        // This second adapter gets the same list on every update, so it stays in step with
        // adapter.
        editAdapter = new EditMessageEditAdapter(mContext, messageList);
        lv_editmessage.setAdapter(adapter);
    }



    private void initEvent() {
        srv_editmessage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        srv_editmessage.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onLoad() {
                loadMore();
            }
        });
        lv_editmessage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        lv_editmessage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh)
            refresh();
    }

    /**
     * Reloads from page 1 whenever a child screen returns, whatever the request or result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        adapter.notifyDataSetChanged();
        refresh();
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void loadMore() {
        // pageNum goes up before the request, so the callback receives the next page, and
        // listAction 1 makes it append.
        pageNum++;
        listAction = 1;
        getBusCarMessageData();
    }

    protected void refresh() {
        pageNum = 1;
        listAction = 0;
        // The count has to be reset because the callback adds each page's size to it; without the
        // reset, the end test would trigger too early after a refresh.
        currentDataCount = 0;
        getBusCarMessageData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Expects the launching intent to carry a serializable HashMap under intentextra_nametag.
        // Only a MESSAGETYPE of SHUTTLEBUS starts the first load; any other value leaves the list
        // empty until the user refreshes.
        HashMap<String, Object> messageParam = (HashMap<String, Object>) bundle.getSerializable("intentextra_nametag");
        String messageType = (String) messageParam.get("MESSAGETYPE");
        if (!TextUtils.isEmpty(messageType)) {
            switch (messageType) {
                case "SHUTTLEBUS":
                    getBusCarMessageData();
                    break;
            }
        }


    }

    /**
     * 收消息列表
     */
    protected void getBusCarMessageData() {
        // The spinner shows for both refresh and load more; the callbacks clear it.
        srv_editmessage.setRefreshing(true);
        Log.i(TAG, "查询通勤车消息列表");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", pageNum + "");
        // The page size is fixed at 20, so page n holds items 20(n-1)+1 to 20n of the server list.
        paramsMap.put("page_size", "20");
        paramsMap.put("msg_type", "SHUTTLEBUS");
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "查询通勤车消息列表成功");
                com.alibaba.fastjson.JSONObject json = JSON.parseObject(result);
                totalDataCount = json.getInteger("count");
                String results = json.getString("results");
                results.toString();
                ArrayList<MessageBean> parseArray = (ArrayList<MessageBean>) JSON.parseArray(results, MessageBean.class);
                srv_editmessage.setRefreshing(false);
                srv_editmessage.setLoading(false);
                // The footer is removed first so it is never added twice, because most branches
                // below add it back.
                lv_editmessage.removeFooterView(lv_footer);

                if (parseArray != null && parseArray.size() > 0) {
                    // Example: with a count of 45, the pages bring the total to 20, 40 and then
                    // 45. The third response meets currentDataCount >= totalDataCount and shows
                    // the end footer.
                    currentDataCount = currentDataCount + parseArray.size();
                    if (listAction == 0) {
                        adapter.removeAll();
                        editAdapter.removeAll();
                        messageList = parseArray;
                        addDatetime();
                        adapter.setList(messageList);
                        editAdapter.setList(messageList);
                        // Load more is turned back on after every non-empty refresh, then turned
                        // off again if this first page already holds everything.
                        srv_editmessage.startLoadMore();
                        if (currentDataCount >= totalDataCount) {
                            tv_footer.setText(R.string.getalldata_end);
                            lv_editmessage.addFooterView(lv_footer, null, false);
                            srv_editmessage.stopLoadMore();
                        }
                    } else {
                        messageList.addAll(parseArray);
                        addDatetime();
                        adapter.setList(messageList);
                        editAdapter.setList(messageList);
                        if (currentDataCount >= totalDataCount) {
                            tv_footer.setText(R.string.getalldata_end);
                            lv_editmessage.addFooterView(lv_footer, null, false);
                            srv_editmessage.stopLoadMore();
                        } else
                            srv_editmessage.startLoadMore();
                    }
                } else {
                    // An empty first page clears both adapters and shows the empty-data text; an
                    // empty later page means the end was reached.
                    if (listAction == 0) {
                        adapter.removeAll();
                        editAdapter.removeAll();
                        tv_footer.setText(R.string.getdata_empty);
                        lv_editmessage.addFooterView(lv_footer, null, false);
                        srv_editmessage.setRefreshing(false);
                        srv_editmessage.stopLoadMore();

                    } else {
                        tv_footer.setText(R.string.getalldata_end);
                        lv_editmessage.addFooterView(lv_footer, null, false);
                        srv_editmessage.setRefreshing(false);
                        srv_editmessage.stopLoadMore();
                    }
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                Log.e(TAG, "查询通勤车消息列表失败:" + errorMsg);
                ToastUtils.showShort(errorMsg);
                // On failure the end-of-data footer shows and load more stops, so only a
                // pull-to-refresh starts again from page 1.
                tv_footer.setText(R.string.getalldata_end);
                lv_editmessage.removeFooterView(lv_footer);
                lv_editmessage.addFooterView(lv_footer, null, false);
                srv_editmessage.setRefreshing(false);
                srv_editmessage.stopLoadMore();
            }
        });
    }

    /**
     * 按消息天进行分组
     */
    public  void addDatetime(){
        // Removes header rows left by an earlier pass first, so calling this again does not
        // duplicate headers.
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
            // The day key is the ctime text before the first space, so ctime must not be null. A
            // day seen earlier never gets a second header, so each day's messages should arrive
            // next to each other.
            String[] datetimestr = orderMessageBean.getCtime().split(" ");
            datestr =datetimestr[0];
            if(!datetimes.contains(datestr)){
                MessageBean newMessageBean = new MessageBean();
                newMessageBean.setItemType(1);
                newMessageBean.setMessageTime(datestr);
                // Each header already inserted pushes the later rows down by one, hence
                // datetimes.size() + i. Example with days A, A, B: at i=0 a header goes in at 0,
                // giving hA A A B; at i=2 one goes in at 1+2=3, giving hA A A hB B.
                copyMessageList.add(datetimes.size() + i,newMessageBean);
                datetimes.add(datestr);
            }
        }
        messageList.clear();
        messageList.addAll(copyMessageList);

        if(messageList.size()>0) {
            if(1==messageList.get(0).getItemType()) {
                // Only the first header is compared with today's date in yyyy-MM-dd format. Ctime
                // dates must use that same format for the label to become 今天.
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
}
