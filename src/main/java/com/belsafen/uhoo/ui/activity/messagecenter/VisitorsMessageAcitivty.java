/*
 * Shows a paged list of visitor messages with date header rows, and an edit mode for selecting and
 * bulk-deleting messages. Swipe-to-refresh and scroll-to-load call refresh or loadMore, which set
 * pageNum and listAction before getOfficialCarMessageData fetches a page and also sends a
 * bulk-read request. messageList is shared by both adapters, and the ListView swaps between them
 * when edit mode starts or ends. Selected ids build up in msgId as one comma-separated string, and
 * deleteMessage sends that string to the server. After a delete, the screen leaves edit mode and
 * reloads from page one.
 */
package com.belsafen.uhoo.ui.activity.messagecenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.adapter.mesagecenter.EditMessageAdapter;
import com.belsafen.uhoo.ui.adapter.mesagecenter.EditMessageEditAdapter;
import com.belsafen.uhoo.ui.view.SwipeRefreshView;
import com.belsafen.uhoo.ui.view.TwoButtonDialog;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class VisitorsMessageAcitivty extends BaseActivity implements View.OnClickListener {
    public static final String TAG = VisitorsMessageAcitivty.class.getSimpleName();
    /**
     * Static flag read in onResume; this class never resets it, so once true every resume reloads
     * page one.
     */
    public static boolean needRefresh = false;


    private SwipeRefreshView srv_editmessage;
    private LinearLayout ll_editmessage_delete;
    private ListView lv_editmessage;
    private TitleView editmessagelist_title;

    private EditMessageAdapter adapter;
    private EditMessageEditAdapter editAdapter;

    public View lv_footer;
    private TextView tv_footer;

    /**
     * Page requested next; refresh resets it to 1 and loadMore increments it before the request,
     * so it always names the page in flight.
     */
    private int pageNum = 1;
    private int listAction = 0;// 0 刷新 1 加载更多
    /**
     * Server-reported total ("count"), compared with currentDataCount to decide whether more pages
     * exist.
     */
    private int totalDataCount;
    private int currentDataCount;
    /**
     * Comma-joined ids of the rows selected in edit mode; null or empty means nothing is selected,
     * and deleteMessage then sends no request.
     */
    private String msgId;
    private boolean isEdit = false;
    private boolean isSelectAll = false;
    /**
     * Backing list for both adapters, holding message rows (itemType 0) and date header rows
     * (itemType 1).
     */
    private List<MessageBean> messageList = new ArrayList<>();


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editmessagelist);
        initViews();
        initTitleView();
        initEvent();
        initData();
    }


    private void initViews() {
        srv_editmessage = (SwipeRefreshView) getView(R.id.srv_editmessage);
        lv_editmessage = (ListView) getView(R.id.lv_editmessage);
        ll_editmessage_delete = (LinearLayout) getView(R.id.ll_editmessage_delete);
        lv_footer = mInflater.inflate(R.layout.view_listview_footer, null);
        tv_footer = (TextView) lv_footer.findViewById(R.id.listview_foot_more);
        // Both adapters are built on messageList, but a refresh later replaces messageList with a
        // new list, which is why every update calls setList again.
        adapter = new EditMessageAdapter(mContext, messageList);
        editAdapter = new EditMessageEditAdapter(mContext, messageList);
        lv_editmessage.setAdapter(adapter);
        // Only the delete bar is wired here; the title and list listeners are set up in
        // initTitleView and initEvent.
        ll_editmessage_delete.setOnClickListener(this);
    }

    private void initTitleView() {
        editmessagelist_title = (TitleView) super.findViewById(R.id.editmessagelist_title);
        TitleView.TitleClickListener titleClickListener = new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                switch (action) {
                    case "image_left"://返回
                        // In edit mode the back arrow only leaves edit mode; a second press
                        // finishes the activity.
                        if (isEdit) {
                            exitEdit();
                        } else {
                            finish();
                        }

                        break;
                    case "text_left":

                        break;
                    case "text_right"://编辑

                        // Outside edit mode the right text enters edit mode; inside it the same
                        // text toggles select-all.
                        if (isEdit) {
                            if (!isSelectAll) {
                                msgId = null;
                                for (int i = 0; i < messageList.size(); i++) {
                                    // Only message rows are selected, so header rows never put an
                                    // id into msgId or the checked map.
                                    if (messageList.get(i).getItemType() == 0) {
                                        editAdapter.isCheckedMap.put(messageList.get(i).getId(), true);
                                        if (TextUtils.isEmpty(msgId)) {
                                            msgId = messageList.get(i).getId();
                                        } else {
                                            msgId = msgId +","+ messageList.get(i).getId();
                                        }

                                    }
                                }
                                isSelectAll = true;
                            } else {
                                // Deselecting clears both the checkbox map and msgId, so the two
                                // stay in step.
                                editAdapter.isCheckedMap.clear();
                                msgId = null;
                                isSelectAll = false;
                            }

                            editAdapter.notifyDataSetChanged();
                        } else {
                            intoEdit();
                        }


                        break;
                }
            }
        };
        editmessagelist_title.setTitleClickListener(titleClickListener);
    }

    private void intoEdit() {
        isEdit = true;
        msgId = null;//清空
        editmessagelist_title.setTextRight("全选");
        // Edit mode shows the same rows through a checkbox adapter; msgId is cleared so selections
        // from an earlier session are not carried over.
        editAdapter.setList(messageList);
        lv_editmessage.setAdapter(editAdapter);
        ll_editmessage_delete.setVisibility(View.VISIBLE);
    }

    private void exitEdit() {
        isEdit = false;
        isSelectAll = false;
        msgId = null;//清空
        editmessagelist_title.setTextRight("编辑");
        adapter.setList(messageList);
        lv_editmessage.setAdapter(adapter);
        ll_editmessage_delete.setVisibility(View.GONE);
        // Clearing the adapter's delete list lets the next edit session start with nothing marked.
        editAdapter.getDeleteMessage().clear();
        editAdapter.isCheckedMap.clear();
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
        lv_editmessage.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isEdit) {
                    // The checkbox state is read before it is toggled at the end, so "checked"
                    // here means the row is being deselected and its id is removed from msgId.
                    CheckBox cb_item_select = (CheckBox) view.findViewById(R.id.cb_item_select);
                    if (cb_item_select.isChecked()) {
                        if (!TextUtils.isEmpty(msgId)) {
                            if (msgId.equals(messageList.get(position).getId())) {
                               msgId = null;
                            }else {
                                List<String> ids = new ArrayList<>(Arrays.asList(msgId.split(",")));
                                ids.remove(messageList.get(position).getId());
                                msgId = ids.isEmpty() ? null : TextUtils.join(",", ids);
                            }

                        }
                    } else {
                        if (TextUtils.isEmpty(msgId)) {
                            msgId = messageList.get(position).getId();
                        } else {
                            // An id already in msgId is not appended twice, and the checkbox is
                            // then left unchanged because of the early return.
                            if (Arrays.asList(msgId.split(",")).contains(messageList.get(position).getId())) {
                                return;
                            }
                            msgId = msgId.replace(",,",",");
                            msgId = msgId +","+ messageList.get(position).getId();
                            msgId = msgId.replace(",,",",");
                        }
                    }
                    cb_item_select.setChecked(!cb_item_select.isChecked());
                } else {
                    // Outside edit mode the click position is used directly as an index into
                    // messageList.
                    MessageBean messageBean = messageList.get(position);
                    if(messageBean != null){
                        // Only rows with msg_type "MSG_VISTOR" open the details screen; the
                        // orderId extra carries the message's msg_id and message_id carries its
                        // own id.
                        if(messageBean.getMsg_type().equals("MSG_VISTOR")) {
                            Intent visitorIntent = new Intent(VisitorsMessageAcitivty.this,VisitorsDetailsActivity.class);
                            visitorIntent.putExtra("orderId",messageBean.getMsg_id());
                            visitorIntent.putExtra("message_id",messageBean.getId());
                            visitorIntent.putExtra("is_read",messageBean.getIs_read());
                            // Request code 100; onActivityResult reloads whatever code or result
                            // comes back.
                            startAnimActivityforResult(visitorIntent,100);

                        }

                    }

                }

            }
        });

        lv_editmessage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {//需要刷新时重新加载数据
            refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every result regardless of requestCode or resultCode, redrawing the current
        // rows and then reloading page one.
        adapter.notifyDataSetChanged();
        refresh();
        super.onActivityResult(requestCode,resultCode,data);
    }

    protected void loadMore() {
        pageNum++;
        listAction = 1;
        getOfficialCarMessageData();

    }

    protected void refresh() {
        // Resetting currentDataCount is required because the end-of-list check compares it against
        // totalDataCount.
        pageNum = 1;
        listAction = 0;
        currentDataCount = 0;
        getOfficialCarMessageData();
    }


    private void initData() {
        // Requires the launching intent to carry a HashMap extra under "intentextra_nametag"; its
        // "msg_vistor" entry selects the message type, and only "MSG_VISTOR" triggers the first
        // load.
        String messageType = (String) ((HashMap) getIntent().getExtras().getSerializable("intentextra_nametag")).get("msg_vistor");//根据消息类型 查询相应消息系列
        if (!TextUtils.isEmpty(messageType)) {
            switch (messageType) {
                case "MSG_VISTOR":
                    editmessagelist_title.setTitle("访客消息");
                    getOfficialCarMessageData();
                    break;
            }
        }
    }

    /**
     *
     * 获取访客消息数据，并标记为已读
     *
     */
    protected void getOfficialCarMessageData() {
        srv_editmessage.setRefreshing(true);

        /**
         *  获取消息提醒列表
         */
        Log.i(TAG, "查询访客消息列表");
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // Pages are 20 rows. For example, with count 45, pages one to three bring currentDataCount
        // to 20, 40 and 45, and the third page adds the end footer and stops loading more.
        paramsMap.put("page", "" + pageNum);
        paramsMap.put("page_size", "20");
        paramsMap.put("msg_type", "MSG_VISTOR");
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "查询访客消息列表成功");
                JSONObject json = JSON.parseObject(result);
                totalDataCount = json.getInteger("count");
                String results = json.getString("results");
                ArrayList<MessageBean> parseArray = (ArrayList<MessageBean>) JSON.parseArray(results, MessageBean.class);
                srv_editmessage.setRefreshing(false);
                srv_editmessage.setLoading(false);
                // The footer is removed before each decision so that the addFooterView calls below
                // never stack a second copy.
                lv_editmessage.removeFooterView(lv_footer);
                if (parseArray != null && parseArray.size() > 0) {
                    currentDataCount = currentDataCount + parseArray.size();
                    // On a refresh the parsed page replaces messageList entirely. On load more it
                    // is appended to the existing rows.
                    if (listAction == 0) {
                        saveNewestOfficialMessage(parseArray.get(0));
                        adapter.removeAll();
                        editAdapter.removeAll();
                        messageList = parseArray;
                        addDatetime();
                        adapter.setList(messageList);
                        editAdapter.setList(messageList);
                        // Loading more is re-enabled after every refresh and disabled again just
                        // below if the first page already holds everything.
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
                        } else {
                            srv_editmessage.startLoadMore();
                        }
                    }

                } else {
                    // An empty first page clears both adapters and shows the empty-data footer; an
                    // empty later page shows the end footer.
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
                Log.e(TAG, "查询访客消息列表失败:" + errorMsg);
                ToastUtils.showShort(errorMsg);
                // A failure shows the end footer and stops loading more, so scrolling will not
                // keep retrying; swipe-to-refresh still works.
                lv_editmessage.removeFooterView(lv_footer);
                tv_footer.setText(R.string.getalldata_end);
                lv_editmessage.addFooterView(lv_footer, null, false);
                srv_editmessage.setRefreshing(false);
                srv_editmessage.stopLoadMore();
            }
        });

        // A bulk-read request is sent with the same page number every time the list is fetched,
        // alongside the list request and independent of its outcome; both of its callbacks ignore
        // the response.
        HashMap<String, String> paramsReadMap = new HashMap<String, String>();
        paramsReadMap.put("page", "" + pageNum);
        paramsReadMap.put("page_size", "20");
        paramsReadMap.put("messages", "MSG_VISTOR");

        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/bulk_read/", 1, paramsReadMap, new OKHttpManager.ReqCallBack<List<String>>() {
            @Override
            public void onReqSuccess(List<String> result) {
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {

            }
        });
    }

    /**
     * 序列化最新的一条消息（结果未使用）
     */
    protected void saveNewestOfficialMessage(MessageBean messageBean) {
        if (messageBean != null) {
            JSON.toJSONString(messageBean);
        }

    }

    public void addDatetime() {
        // Header rows from an earlier pass are stripped first, so the method can run repeatedly
        // without duplicating headers.
        Iterator<MessageBean> iterator = messageList.iterator();
        while (iterator.hasNext()) {
            MessageBean bean = iterator.next();
            if (1 == bean.getItemType()) {
                iterator.remove();
            }
        }
        //添加消息发送时间分组
        ArrayList<String> dateList = new ArrayList<>();//要插入的时间标题
        ArrayList<MessageBean> copyMessageList = new ArrayList<>();
        copyMessageList.addAll(messageList); //复制当前数据
        // A header is inserted only the first time a date is seen, so rows group correctly only
        // when messageList is already ordered by date.
        for (int i = 0; i < messageList.size(); i++) {
            MessageBean bean = messageList.get(i);
            // The date is the part of ctime before the first space.
            String[] split = bean.getCtime().split(" ");//去除后边的时分秒
            String date = split[0];
            if (!dateList.contains(date)) {
                MessageBean messageBean = new MessageBean();
                messageBean.setItemType(1);
                messageBean.setMessageTime(date);
                // The offset counts headers already inserted. For example, for m0 (D1), m1 (D1),
                // m2 (D2): i=0 inserts H1 at 0, giving H1,m0,m1,m2; i=2 with one header inserted
                // puts H2 at 3, giving H1,m0,m1,H2,m2.
                copyMessageList.add(dateList.size() + i, messageBean);//已插入的标题会使索引后移
                dateList.add(date);
            }

        }
        messageList.clear();
        messageList.addAll(copyMessageList);

        // Only the first header is compared with today's date in yyyy-MM-dd form and relabelled
        // "今天" when they match.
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_editmessage_delete:

                // The dialog deletes only on confirm; cancel does nothing and leaves the selection
                // as it is.
                new TwoButtonDialog(this, "确认删除", "确定删除选中信息？", "取消", "删除") {

                    @Override
                    public void confirm() {
                        // The adapter's delete list drives the local unread cleanup after success,
                        // while msgId alone supplies the ids sent to the server.
                        List<MessageBean> deleteMessage = editAdapter.getDeleteMessage();
                        deleteMessage(deleteMessage);

                    }

                    @Override
                    public void cancel() {

                    }

                };

                break;
            default:
                break;
        }

    }

    /**
     * 删除消息
     */
    private void deleteMessage(final List<MessageBean> deleteMessage) {
        Log.i(TAG, "删除选中信息");
        JSONArray array = new JSONArray();
        for (MessageBean bean :deleteMessage){
            array.add(bean.getId());
        }
        // With nothing in msgId no request is sent, and edit mode stays active.
        if (TextUtils.isEmpty(msgId)) {
            return;
        }
        String[] split;
        // A single id without commas is wrapped in a one-element array so the request body always
        // carries an array.
        if (msgId.indexOf(",") != -1){
             split = msgId.split(",");
        }else {
            split = new String[] { msgId};
        }
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("messages",split);
        OKHttpManager.getInstance(mContext).requestAsynAuth("/api/v1/staff/messages/bulk_delete/", 4, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "删除选中信息成功");
                ToastUtils.showShort("删除成功");
                // On success the selection is cleared, each deleted id is dropped from the
                // application's unread store, and the screen leaves edit mode before reloading
                // page one.
                msgId = null;
                if (deleteMessage != null && deleteMessage.size() > 0) {
                    for (int i = 0; i < deleteMessage.size(); i++) {
                        MessageBean bean = deleteMessage.get(i);
                        mApplication.removeUnReadMessage(bean.getId());//删除未读消息遍历中本地存储
                    }
                }
                exitEdit();
                refresh();
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                Log.e(TAG, "删除选中信息失败:" + errorMsg);
                // On failure the error is shown and edit mode and the selection are kept, so the
                // user can retry.
                ToastUtils.showShort(errorMsg);

            }
        });


    }

}
