/*
 * Shows the official-car messages fetched from the server one page at a time, with a date header
 * row placed above each new day. Tapping a message opens a detail screen, and an edit mode lets
 * the user select messages and delete them. Both adapters are built from the shared messageList:
 * getOfficialCarMessageData replaces that list on refresh or adds to it on load-more, and
 * addDatetime then rebuilds the header rows (itemType 1). In edit mode the selection is kept
 * twice. msgId is a comma-joined id string, and it is what deleteMessage sends. The edit adapter's
 * delete list is used only to drop local unread records after a delete succeeds.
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
import com.google.gson.Gson;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.ExtraBean;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.officialcar.OfficialCarApproveActivity;
import com.belsafen.uhoo.ui.activity.officialcar.OfficialCarReauestDetailActivity;
import com.belsafen.uhoo.ui.adapter.mesagecenter.EditMessageAdapter;
import com.belsafen.uhoo.ui.adapter.mesagecenter.EditMessageEditAdapter;
import com.belsafen.uhoo.ui.view.SwipeRefreshView;
import com.belsafen.uhoo.ui.view.TwoButtonDialog;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class OfficialCarMessageAcitivty extends BaseActivity implements View.OnClickListener {


    /**
     * Also passed as "datafrom" when the approval screen is opened.
     */
    public static final String                TAG                     = OfficialCarMessageAcitivty.class.getSimpleName ();
    private SwipeRefreshView srv_editmessage;
    private ListView lv_editmessage;
    private TitleView editmessagelist_title;
    private LinearLayout ll_editmessage_delete;
    private EditMessageAdapter adapter;
    private EditMessageEditAdapter editAdapter;
    /**
     * Page number for the next request, counted from 1. refresh resets it to 1, and loadMore
     * raises it before the request is sent.
     */
    private int pageNum = 1;
    /**
     * 0 means the next successful response replaces the list. 1 means the response is appended to
     * it.
     */
    private int listAction = 0;
    private boolean isEdit=false;
    private boolean isSelectAll = false;
    private List<MessageBean> messageList = new ArrayList<>();
    /**
     * Footer row that tells the user the list has ended or is empty. Each successful response
     * removes it first and then adds it back only when one of those states is reached.
     */
    public  View lv_footer;
    private TextView tv_footer;
    /**
     * totalDataCount comes from the response's "count" field. currentDataCount adds up the page
     * sizes received since the last refresh. For example, with a count of 45 and pages of 20, 20
     * and 5, the sum reaches 45 on the third page and load-more is stopped.
     */
    private int totalDataCount;
    private int currentDataCount;

    /**
     * This class only reads the flag, in onResume. While it is true, every resume reloads the list
     * from page one.
     */
    public static boolean      needRefresh             = false;
    /**
     * Comma-joined ids of the selected messages, such as "a,b", or null when nothing is selected.
     * This is the value the bulk delete request sends.
     */
    private String msgId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editmessagelist);
        // Views and adapters must exist before the title listener and list events use them.
        // initData runs last because it sets the title and sends the first request.
        initViews();
        initTitleView();
        initEvent();
        initData();
    }

    private void initViews() {
        srv_editmessage = (SwipeRefreshView) getView(R.id.srv_editmessage);
        lv_editmessage = (ListView) getView(R.id.lv_editmessage);
        ll_editmessage_delete = (LinearLayout) getView(R.id.ll_editmessage_delete);
        // The footer is inflated with no parent so it can be added to and removed from the list as
        // a footer view.
        lv_footer = mInflater.inflate(R.layout.view_listview_footer, null);
        tv_footer = (TextView) lv_footer.findViewById(R.id.listview_foot_more);
        // Both adapters start from the same messageList. The plain adapter is shown first, and
        // intoEdit swaps in the edit adapter.
        adapter = new EditMessageAdapter(mContext,messageList);
        editAdapter = new EditMessageEditAdapter(mContext,messageList);
        lv_editmessage.setAdapter(adapter);
        ll_editmessage_delete.setOnClickListener(this);
    }

    private void initTitleView() {
        editmessagelist_title = (TitleView) super.findViewById(R.id.editmessagelist_title);
        TitleView.TitleClickListener titleClickListener=new TitleView.TitleClickListener() {
            @Override
            public void onClick(String buttonTag) {
                switch (buttonTag) {
                    case "image_left":
                        // While in edit mode, the back arrow leaves edit mode instead of closing
                        // the screen.
                        if (isEdit) {
                            exitEdit();
                        } else {
                            finish();
                        }
                        break;
                    case "text_left":
                        break;
                    case "text_right":
                         // Outside edit mode this button enters edit mode. Inside edit mode it
                         // toggles between selecting all messages and clearing the selection.
                         if (isEdit == true) { // 全选
                             if(!isSelectAll){
                                 // Only message rows (itemType 0) are marked in isCheckedMap and
                                 // added to msgId; date header rows are skipped. For example, rows
                                 // [header, a, b] with a null msgId produce "a,b".
                                 msgId = null;
                                 for (int i = 0; i < messageList.size(); i++){
                                     if(messageList.get(i).getItemType()==0){
                                         editAdapter.isCheckedMap.put(messageList.get(i).getId(),true);
                                         if(TextUtils.isEmpty(msgId)){
                                             msgId = messageList.get(i).getId();
                                         }else{
                                             msgId = msgId+","+messageList.get(i).getId();
                                         }
                                     }
                                 }
                                 isSelectAll = true;
                             }else{
                                 // The map and msgId are cleared together, so a delete confirmed
                                 // afterwards sends no request.
                                 editAdapter.isCheckedMap.clear();
                                 isSelectAll = false;
                                 msgId = null;
                             }
                             // Redraws the rows so their checkboxes match isCheckedMap.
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
  //进入编辑状态
    private void intoEdit(){
        isEdit = true;
        // Clears msgId so a selection from an earlier edit session is not carried over.
        msgId = null;
        editmessagelist_title.setTextRight("全选");
        // Hands the current list to the edit adapter before showing it, because a refresh may have
        // replaced messageList with a new object.
        editAdapter.setList(messageList);
        lv_editmessage.setAdapter(editAdapter);
        ll_editmessage_delete.setVisibility(View.VISIBLE);
    }
    //退出编辑状态
    private void exitEdit(){
        isEdit = false;
        isSelectAll = false;
        msgId = null;
        editmessagelist_title.setTextRight("编辑");
        adapter.setList(messageList);
        lv_editmessage.setAdapter(adapter);
        ll_editmessage_delete.setVisibility(View.GONE);
        // Empties the adapter's delete list so the next edit session starts with nothing selected.
        editAdapter.getDeleteMessage().clear();
        editAdapter.isCheckedMap.clear();
    }
    private void initEvent() {

        // Pulling down reloads from page one; reaching the end of the list loads the next page.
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
                // In edit mode a tap updates msgId according to the checkbox state before the tap,
                // and only then flips the checkbox.
                if(isEdit){
                    CheckBox cb_item_select = (CheckBox) view.findViewById(R.id.cb_item_select);
                    if(cb_item_select.isChecked()){
                        //取消选择
                        if(!TextUtils.isEmpty(msgId)){
                             // If the tapped id is the whole selection, unchecking it leaves msgId
                             // null.
                             if(msgId.equals(messageList.get(position).getId())){
                                 msgId = null;
                             }else{
                                 List<String> ids = new ArrayList<>(Arrays.asList(msgId.split(",")));
                                 ids.remove(messageList.get(position).getId());
                                 msgId = ids.isEmpty() ? null : TextUtils.join(",", ids);
                             }
                        }
                    }else{
                        //添加选中
                        if(TextUtils.isEmpty(msgId)){
                            msgId = messageList.get(position).getId();
                        }else{
                            // If the id is already in msgId, the method returns before flipping
                            // the checkbox, so the row stays unchecked.
                            if(Arrays.asList(msgId.split(",")).contains(messageList.get(position).getId())){
                               return;
                            }
                            msgId = msgId.replace(",,",",");
                             msgId = msgId + ","+messageList.get(position).getId() ;
                             msgId = msgId.replace(",,",",");
                        }

                    }
                    cb_item_select.setChecked(!cb_item_select.isChecked());
                }else{
                    Intent intent = null;

                    // Outside edit mode, extra_param is parsed with Gson to decide which detail
                    // screen to open. The list position is used directly as the index into
                    // messageList.
                    MessageBean bean = messageList.get(position);
                    String extra_param = bean.getExtra_param();
                    Gson gson = new Gson();
                    ExtraBean extraBean = gson.fromJson(extra_param, ExtraBean.class);
                    // Only the module "OFFICIALCAR" together with msg_type "APPROVAL" opens the
                    // approval screen, with detail_mode 2. Every other case opens the request
                    // detail screen with detail_mode 1, including an empty extra_param or a
                    // missing module.
                    if (extraBean != null && !TextUtils.isEmpty(extra_param) && !TextUtils.isEmpty(extraBean.getModule())) {
                        if (extraBean.getModule().equals("OFFICIALCAR") && bean.getMsg_type().equals("APPROVAL")) {
                            intent = new Intent(mActivity, OfficialCarApproveActivity.class);
                            intent.putExtra("order_id",bean.getMsg_id());
                            intent.putExtra("detail_mode",2);
                            intent.putExtra("is_read",bean.getIs_read());
                            intent.putExtra("message_id",bean.getId());
                            intent.putExtra("datafrom",TAG);
                        } else {
                            intent = new Intent(mActivity, OfficialCarReauestDetailActivity.class);
                            intent.putExtra("order_id",bean.getMsg_id());
                            intent.putExtra("detail_mode",1);
                            intent.putExtra("is_read",bean.getIs_read());
                            intent.putExtra("message_id",bean.getId());
                        }
                    } else {
                        intent = new Intent(mActivity, OfficialCarReauestDetailActivity.class);
                        intent.putExtra("order_id",bean.getMsg_id());
                        intent.putExtra("detail_mode",1);
                        intent.putExtra("is_read",bean.getIs_read());
                        intent.putExtra("message_id",bean.getId());
                    }
                    if(intent!=null){
                        // Uses request code 100; onActivityResult reloads the list whenever any
                        // opened screen returns.
                        startAnimActivityforResult(intent,100);
                    }
                }
                }

        });

        // Returning false leaves long clicks unconsumed.
        lv_editmessage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        if(needRefresh){
            refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads page one no matter what requestCode or resultCode arrives, so changes made on
        // the opened screen appear in the list.
        adapter.notifyDataSetChanged();
        refresh();
        super.onActivityResult(requestCode, resultCode, data);
    }
    protected void loadMore() {
        // The page number is raised before the request, and a failed request does not lower it
        // again.
        pageNum++;
        listAction = 1;
        getOfficialCarMessageData();
    }

    protected void refresh() {
        pageNum =1;
        listAction = 0;
        // Resetting the count makes the end-of-data check count again from the first page.
        currentDataCount = 0;
        getOfficialCarMessageData();
    }
    private void initData() {
        // Precondition: the intent must carry the serializable HashMap "intentextra_nametag". The
        // first load starts only when its "OFFICIALCAR" entry equals "OFFICIALCAR"; otherwise
        // nothing loads until the user pulls down.
        HashMap<String, String> nameTag = (HashMap<String, String>) getIntent().getExtras().getSerializable("intentextra_nametag");
        String value = null;
        if (!TextUtils.isEmpty(value = nameTag.get("OFFICIALCAR"))) {
            switch (value) {
                case "OFFICIALCAR":
                    editmessagelist_title.setTitle("公务车消息");
                    getOfficialCarMessageData();
                    break;
            }
        }
    }

    //公务车消息
    protected void getOfficialCarMessageData() {
        // The refresh spinner stays on until one of the callbacks turns it off.
        srv_editmessage.setRefreshing(true);
        Log.i(TAG,"查询公务车消息列表");
        HashMap params = new HashMap<String, String>();
        params.put("page", pageNum + "");
        params.put("page_size", "20");
        params.put("msg_type", "OFFICIALCAR");

        // Authenticated request with method code 0. The response is a JSON object with "count" and
        // a "results" array.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/", 0, params, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG,"查询公务车消息列表成功");
                JSONObject json = JSON.parseObject(result);
                totalDataCount = json.getInteger("count");
                String results = json.getString("results");
                ArrayList<MessageBean> result_list = (ArrayList<MessageBean>) JSON.parseArray(results, MessageBean.class);
                srv_editmessage.setRefreshing(false);
                srv_editmessage.setLoading(false);
                // The footer is removed before the code decides whether to add it back, so a
                // successful response adds at most one footer.
                lv_editmessage.removeFooterView(lv_footer);
                if (result_list != null && result_list.size() > 0) {
                    currentDataCount = currentDataCount + result_list.size();
                    if (listAction == 0) {
                        // On a refresh, the first message of page one is stored under
                        // "NEWESTOFFICIALMESSAGE".
                        saveNewestOfficialMessage(result_list.get(0));
                        adapter.removeAll();
                        editAdapter.removeAll();
                        // Replaces the field with the newly parsed list. Both adapters get the new
                        // reference through setList, and the click handlers read this field.
                        messageList = result_list;
                        addDatetime();
                        adapter.setList(messageList);
                        editAdapter.setList(messageList);
                        // Load-more is turned back on and then stopped again if the first page
                        // already holds everything, for example when count is 12 and the page
                        // returns 12 rows.
                        srv_editmessage.startLoadMore();
                        if (currentDataCount >= totalDataCount) {
                            tv_footer.setText(R.string.getalldata_end);
                            lv_editmessage.addFooterView(lv_footer, null, false);
                            srv_editmessage.stopLoadMore();
                        }
                    } else {
                        // Appends the new page. addDatetime then removes the old headers and
                        // rebuilds them, so headers stay correct where the pages join.
                        messageList.addAll(result_list);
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
                    // An empty first page clears both adapters and shows the empty-data footer.
                    if (listAction == 0) {
                       adapter.removeAll();
                       editAdapter.removeAll();
                       tv_footer.setText(R.string.getdata_empty);
                       lv_editmessage.addFooterView(lv_footer, null, false);
                       srv_editmessage.setRefreshing(false);
                       srv_editmessage.stopLoadMore();
                        //显示无数据页面
                    } else {
                        // An empty later page means there is no more data, so the end footer is
                        // shown.
                        tv_footer.setText(R.string.getalldata_end);
                        lv_editmessage.addFooterView(lv_footer, null, false);
                        srv_editmessage.setRefreshing(false);
                        srv_editmessage.stopLoadMore();
                    }
                }
            }

            @Override
            public void onReqFailed(String errorCode, String errorMsg) {
                Log.e(TAG,"查询公务车消息列表失败:"+errorMsg);
                ToastUtils.showShort(errorMsg);
                // On failure the end footer is shown and load-more is stopped until a refresh
                // succeeds with data again.
                lv_editmessage.removeFooterView(lv_footer);
                tv_footer.setText(R.string.getalldata_end);
                lv_editmessage.addFooterView(lv_footer, null, false);
                srv_editmessage.setRefreshing(false);
                srv_editmessage.stopLoadMore();
            }
        });
        // A second request is sent every time the list is requested, marking the official-car
        // messages as read in bulk. Its result is ignored whether it succeeds or fails.
        HashMap params_read = new HashMap<String, String>();
        params_read.put("page", pageNum + "");
        params_read.put("page_size", "20");
        params_read.put("messages", "OFFICIALCAR");
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/bulk_read/", 1, params_read, new OKHttpManager.ReqCallBack<List<String>>() {
            @Override
            public void onReqSuccess(List<String> result) {
            }
            @Override
            public void onReqFailed(String errorCode, String errorMsg) {
            }
        });
    }

    /**
     * A null message stores an empty string under the same key.
     */
    protected void saveNewestOfficialMessage(MessageBean message) {
        if (message != null) {
            String message_json = JSON.toJSONString(message);
            Tool.commit("NEWESTOFFICIALMESSAGE", message_json);
        } else {
            Tool.commit("NEWESTOFFICIALMESSAGE", "");
        }
    }
    //添加日期数据
    public void addDatetime(){
        // Removes the existing header rows first, so calling this method again after an append
        // does not duplicate them.
        for (Iterator iterator = messageList.iterator(); iterator.hasNext();) {
            MessageBean messageBean = (MessageBean) iterator.next();
            if(messageBean.getItemType()==1){
                iterator.remove();
            }
        }
        // Adds a header before the first message of each distinct date, where the date is the part
        // of ctime before the first space. The insert index is the number of headers already added
        // plus i. For example, messages [a(d1), b(d1), c(d2)] become [H1, a, b, H2, c], with H2
        // inserted at 1+2=3. The contains check means a date that appears again later does not get
        // a second header.
        List<String> datetimeList = new ArrayList<>();
        List<MessageBean> messageList_copy = new ArrayList<>();
        messageList_copy.addAll(messageList);
        for (int i=0;i<messageList.size();i++){
            MessageBean messageBean = messageList.get(i);
            String  ctime = messageBean.getCtime();
            String[] s = ctime.split(" ");
            String time =s[0];
            if(!datetimeList.contains(time)){
                MessageBean timeBean = new MessageBean();
                timeBean.setItemType(1);
                timeBean.setMessageTime(time);
                messageList_copy.add(datetimeList.size()+i,timeBean);
                datetimeList.add(time);
            }
        }
        // Copies the result back into the same list object, so adapters that hold this reference
        // see the rebuilt rows.
        messageList.clear();
        messageList.addAll(messageList_copy);
        if(messageList.size()>0){
            //判断是否是同一天
            if(1 == messageList.get(0).getItemType()){
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String date =simpleDateFormat.format(new Date());
                MessageBean timeBean = messageList.get(0);
                if(date.equals(timeBean.getMessageTime())){
                    timeBean.setMessageTime("今天");
                    messageList.set(0,timeBean);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_editmessage_delete:
                // Confirming starts the delete; cancelling does nothing.
                new TwoButtonDialog(OfficialCarMessageAcitivty.this, "确认删除", "确定删除选中信息？", "取消", "删除") {
                    @Override
                    public void confirm() {
                        // The adapter's delete list is used only after a successful delete. The
                        // ids actually sent come from msgId.
                        final List<MessageBean> deleteMessage = editAdapter.getDeleteMessage();
                        deleteMessage(deleteMessage);
                    }

                    @Override
                    public void cancel() {

                    }
                };
                break;
        }
    }

    private void deleteMessage(final List<MessageBean> deleteMessage) {
        Log.i(TAG,"删除选中信息");
        JSONArray jsonArray = new JSONArray();
        for (Iterator iterator = deleteMessage.iterator(); iterator.hasNext();) {
            MessageBean messageBean = (MessageBean) iterator.next();
            jsonArray.add(messageBean.getId());
        }
        // No request is sent when msgId is empty. Otherwise it is split on commas, for example
        // "a,b" becomes ["a","b"], and a single id is wrapped in a one-element array.
        if(!TextUtils.isEmpty(msgId)){
            String[] messageids = null;
            if(msgId.indexOf(",")!=-1) {
                messageids = msgId.split(",");
            } else {
                messageids = new String[]{msgId};
            }
            HashMap<String,Object> params = new HashMap<>();
            params.put("messages", messageids);
            // Authenticated request with method code 4; "messages" carries the id array.
            OKHttpManager.getInstance(mContext).requestAsynAuth("/api/v1/staff/messages/bulk_delete/", 4, params, new OKHttpManager.ReqCallBack<String>() {
                @Override
                public void onReqSuccess(String result) {
                    Log.i(TAG, "删除选中信息成功");
                    ToastUtils.showShort("删除成功");
                    // On success the selection is cleared, each deleted id is removed from the
                    // application's unread records, edit mode is closed and page one is reloaded.
                    msgId =null;
                    if(deleteMessage!=null && deleteMessage.size()>0) {
                        for (int i = 0; i < deleteMessage.size(); i++) {
                            MessageBean messageBean = deleteMessage.get(i);
                            mApplication.removeUnReadMessage(messageBean.getId());
                        }
                    }
                    exitEdit();
                    refresh();
                }

                @Override
                public void onReqFailed(String errorCode, String errorMsg) {
                    // On failure the screen stays in edit mode and the selection is kept, so the
                    // user can confirm the delete again.
                    Log.e(TAG,"删除选中信息失败:"+errorMsg);
                    ToastUtils.showShort(errorMsg);
                }
            });
        }
    }

}
