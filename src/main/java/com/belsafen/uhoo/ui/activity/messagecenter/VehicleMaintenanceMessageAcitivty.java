/*
 * Shows the staff's vehicle repair messages as a paged list with date headers, and has an edit
 * mode for selecting and bulk-deleting them. Each fetch from page 1 or the next page goes through
 * getOfficialCarMessageData, which replaces or extends messageList and then rebuilds the headers
 * in addDatetime. Both adapters share messageList, and isEdit decides which one the ListView
 * shows. Selected ids are kept as one comma-joined string in msgId, and deleteMessage splits that
 * string for the bulk delete. initData needs the views and title set up first, so onCreate keeps
 * its init order.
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
import com.belsafen.uhoo.ui.activity.processapprove.ui.VehicleRepairOrderMakeApproveActivity;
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

/**
 * *************    功能描述   ********************
 * 1> 车辆维修消息列表show list。
 * 2> 可编辑。
 * 3> 删除。
 */
public class VehicleMaintenanceMessageAcitivty extends BaseActivity implements View.OnClickListener {
	public static final String TAG = VehicleMaintenanceMessageAcitivty.class.getSimpleName();

	private TitleView editmessagelist_title;
	private SwipeRefreshView srv_editmessage;
	private ListView lv_editmessage;
	private LinearLayout ll_editmessage_delete;
    public View lv_footer;
	private TextView tv_footer;

	private EditMessageAdapter adapter;
	private EditMessageEditAdapter editAdapter;
	
	/**
	 * Switches the list between the read-only adapter and the checkbox adapter, and changes what
	 * item taps and the title buttons do.
	 */
	private boolean isEdit = false;
	private boolean isSelectAll = false;
	/**
	 * Comma-joined ids of the selected messages, such as "a,b". It is null when nothing is
	 * selected and is cleared on entering or leaving edit mode.
	 */
	private String msgId;
	
	private int pageNum = 1;
	/**
	 * 0 means a refresh that replaces the list, and 1 means a load-more that appends to it. The
	 * response handler branches on this value.
	 */
	private int listAction = 0;
	/**
	 * Comes from the server's "count". It is compared with currentDataCount, the running total of
	 * items received since the last refresh, to decide when every page has arrived.
	 */
	private int totalDataCount;
	private int currentDataCount;
	/**
	 * Holds message rows mixed with date header rows (item type 1). The reference is replaced on
	 * every refresh, so both adapters must be given it again through setList.
	 */
	private List<MessageBean> messageList = new ArrayList<MessageBean>();

    /**
     * When set to true, the next onResume reloads the list from page 1.
     */
    public static boolean needRefresh = false;

	@Override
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
		
		// Inflated once and then removed and re-added on each response, so it is never attached
		// twice.
		lv_footer = mInflater.inflate(R.layout.view_listview_footer, null);
		tv_footer = (TextView)lv_footer.findViewById(R.id.listview_foot_more);
		
		adapter = new EditMessageAdapter(mContext, messageList);
		editAdapter = new EditMessageEditAdapter(mContext, messageList);
		lv_editmessage.setAdapter(adapter);
		ll_editmessage_delete.setOnClickListener(this);
	}

	private void initTitleView() {
		editmessagelist_title = (TitleView) super.findViewById(R.id.editmessagelist_title);
		TitleView.TitleClickListener titleClickListener = new TitleView.TitleClickListener() {
			@Override
			public void onClick(String position) {
				switch (position) {
				case "text_left":
					
					break;
				case "text_right":
					if (isEdit) {
						// The first tap checks every message row but skips headers, and builds
						// msgId by appending ids: ids a and b give "a,b". The next tap clears the
						// whole selection.
						if (!isSelectAll) {
							msgId = null;
							for (int i = 0; i < messageList.size(); i++) {
								if (messageList.get(i).getItemType() == 0) {
									editAdapter.isCheckedMap.put(messageList.get(i).getId(), true);
									if (TextUtils.isEmpty(msgId)){
										msgId = messageList.get(i).getId();
									} else {
										msgId = msgId + "," + messageList.get(i).getId();
									}
								}
							}
							isSelectAll = true;
						} else {
							editAdapter.isCheckedMap.clear();
							isSelectAll = false;
							msgId = null;
						}
						editAdapter.notifyDataSetChanged();
					} else {
						intoEdit();
					}
					break;
				case "image_left":
					if (isEdit) {
						exitEdit();
					} else {
						finish();
					}
					break;
				}
			}
		};
		editmessagelist_title.setTitleClickListener(titleClickListener);
	}

	private void intoEdit() {
		// msgId is reset here, so a selection never carries over from an earlier edit session.
		isEdit = true;
		msgId = null;
		editmessagelist_title.setTextRight("全选");
		editAdapter.setList(messageList);
		lv_editmessage.setAdapter(editAdapter);
		ll_editmessage_delete.setVisibility(View.VISIBLE);
	}

	private void exitEdit() {
		isEdit = false;
		isSelectAll = false;
		msgId = null;
		editmessagelist_title.setTextRight("编辑");
		adapter.setList(messageList);
		lv_editmessage.setAdapter(adapter);
		ll_editmessage_delete.setVisibility(View.GONE);
		// Clears the adapter's own list of checked messages so the next edit session starts empty.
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
					CheckBox cb_item_select = (CheckBox) view.findViewById(R.id.cb_item_select);
					// The checkbox still shows its old state at this point. That state decides
					// whether the id is removed from msgId or added to it, and the box is flipped
					// afterwards.
					if (cb_item_select.isChecked()) {
						if (!TextUtils.isEmpty(msgId)) {
							if (msgId.equals(messageList.get(position).getId())) {
								msgId = null;
							} else {
								// The remaining ids are joined again without the removed one.
								List<String> ids = new ArrayList<>(Arrays.asList(msgId.split(",")));
								ids.remove(messageList.get(position).getId());
								msgId = ids.isEmpty() ? null : TextUtils.join(",", ids);
							}
						}
					}else{
						if (TextUtils.isEmpty(msgId)){
							msgId = messageList.get(position).getId();
						} else {
							// If the id is already in the string, the method returns early and the
							// checkbox is left unchanged.
							if (Arrays.asList(msgId.split(",")).contains(messageList.get(position).getId())){
								return;
							}
							msgId = msgId.replace(",,", ",");
							msgId = msgId + "," +  messageList.get(position).getId();
							msgId = msgId.replace(",,", ",");	
						}
					}
					cb_item_select.setChecked(!cb_item_select.isChecked());
				} else {
					MessageBean messageBean = messageList.get(position);
					if (messageBean.getItemType() == 1) {
						return;
					}
                    messageBean.getExtra_param();
					// Outside edit mode, a tap opens the approval screen with the message's msg_id
					// as the order id. It uses request code 100 so that onActivityResult reloads
					// the list on return.
					Intent mIntent=new Intent(VehicleMaintenanceMessageAcitivty.this,VehicleRepairOrderMakeApproveActivity.class);
					mIntent.putExtra("orderId",messageBean.getMsg_id());
					mIntent.putExtra("message_id",messageBean.getId());
					mIntent.putExtra("is_read",messageBean.getIs_read());
					startAnimActivityforResult(mIntent,100);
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

		if (needRefresh) {
			refresh();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any returning result, whatever its request or result code, reloads the list from page 1.
		adapter.notifyDataSetChanged();
		refresh();
		super.onActivityResult(requestCode, resultCode, data);
	}

	protected void loadMore() {
		// The page number is advanced before the request, so the request asks for the next page.
		pageNum++;
		listAction = 1;
		getOfficialCarMessageData();
	}

	protected void refresh() {
		pageNum = 1;
		listAction = 0;
		// The running count is reset so the end-of-data check starts again from zero.
		currentDataCount = 0;
		getOfficialCarMessageData();
	}
	
	private void initData() {
		// Reads the "msg_vehicle_repair" entry from the serialized map. Only "MSG_VEHICLE_REPAIR"
		// sets the title and triggers the first load; any other value leaves the list empty.
		String messageType = (String)((HashMap<?, ?>)getIntent().getExtras().getSerializable("intentextra_nametag")).get("msg_vehicle_repair");
		if (!TextUtils.isEmpty(messageType)){
			switch (messageType) {
			case "MSG_VEHICLE_REPAIR":
				editmessagelist_title.setTitle("车辆维修消息");
				getOfficialCarMessageData();
				break;
			}
		}
	}

	// 获取车辆维修消息列表，并将该类消息标记为已读
	protected void getOfficialCarMessageData() {
		// Shows the refresh spinner before the request. Every response path hides it again.
		srv_editmessage.setRefreshing(true);
		Log.i(TAG, "查询车辆维修消息列表");
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("page", "" + pageNum);
		paramsMap.put("page_size", "20");	
		paramsMap.put("msg_type","MSG_VEHICLE_REPAIR");
		OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/",
				0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
					@Override
					public void onReqSuccess(String result) {
						Log.i(TAG, "查询公务车消息列表成功");
						JSONObject json = JSON.parseObject(result);
						// "count" is the total number of matching messages on the server, not the
						// size of this page.
						totalDataCount = json.getInteger("count");
						String results = json.getString("results");
						ArrayList<MessageBean> parseArray = (ArrayList<MessageBean>) JSON.parseArray(results,
								MessageBean.class);
						srv_editmessage.setRefreshing(false);
						srv_editmessage.setLoading(false);
						// The footer is removed before any branch runs, so each branch can re-add
						// it with the right text.
						lv_editmessage.removeFooterView(lv_footer);
						if (parseArray != null && parseArray.size() > 0) {
							currentDataCount += parseArray.size();
							if (listAction == 0) {
							adapter.removeAll();
							editAdapter.removeAll();
								// On a refresh, the parsed page becomes the new backing list, and
								// headers are then inserted into it.
								messageList = parseArray;
								addDatetime();
								adapter.setList(messageList);
								editAdapter.setList(messageList);
								srv_editmessage.startLoadMore();
								// With a count of 45 and pages of 20, the total reaches 20, then
								// 40, then 45. Only after the third page does the end footer
								// appear and load-more stop.
								if (currentDataCount >= totalDataCount) {
									tv_footer.setText(R.string.getalldata_end);
									lv_editmessage.addFooterView(lv_footer, null, false);
									srv_editmessage.stopLoadMore();
								}
							} else {
								// On load-more, the new page is appended. addDatetime then strips
								// every existing header and rebuilds them across the whole list.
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
							// An empty page on a refresh shows the empty-data text. An empty page
							// on load-more shows the end-of-data text instead.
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
						Log.e(TAG, "查询车辆维修消息列表失败:" + errorMsg);
						ToastUtils.showShort(errorMsg);
						
						// A failed request shows the end footer and stops loading, whether it was
						// a refresh or a load-more.
						lv_editmessage.removeFooterView(lv_footer);
						tv_footer.setText(R.string.getalldata_end);
						lv_editmessage.addFooterView(lv_footer, null, false);
						srv_editmessage.setRefreshing(false);
						srv_editmessage.stopLoadMore();
					}
				});

		// A second request, sent right after the list request, marks this message type as read for
		// the same page. Its result is ignored.
		HashMap<String, String> paramsReadMap = new HashMap<String, String>();
		paramsReadMap.put("page", "" + pageNum);
		paramsReadMap.put("page_size", "20");
		paramsReadMap.put("messages", "MSG_VEHICLE_REPAIR");
		OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/bulk_read/",
				1, paramsReadMap, new OKHttpManager.ReqCallBack<List<String>>() {
					@Override
					public void onReqSuccess(List<String> result) {

					}

					@Override
					public void onReqFailed(String code, String errorMsg) {

					}
				});
	}

	/**
	 * 添加日期分组标题
	 */
	public void addDatetime() {
		
		// Headers from an earlier pass are removed first, so a rebuild never duplicates them.
		for (Iterator<MessageBean> iterator = messageList.iterator(); iterator.hasNext();) {
			MessageBean next = iterator.next();
		    if (1 == next.getItemType()) {
		    	iterator.remove();
		    }
		}
		
		ArrayList<String> dateList = new ArrayList<String>();
		ArrayList<MessageBean> copyMessageList = new ArrayList<MessageBean>();
		copyMessageList.addAll(messageList);
		for (int i = 0; i < messageList.size(); i++) {
			MessageBean messageBean = messageList.get(i);
			// The date is the part of ctime before the first space.
			String[] split = messageBean.getCtime().split(" ");
			String date = split[0];
			if (!dateList.contains(date)) {
				MessageBean bean = new MessageBean();
				bean.setItemType(1);
				bean.setMessageTime(date);
				// Each header inserted before position i shifts later rows by one, so the insert
				// index is i plus the number of headers so far. For dates d1, d1, d2: the d1
				// header goes in at 0, and the d2 header goes in at 1+2=3, giving H1, m0, m1, H2,
				// m2.
				copyMessageList.add(dateList.size() + i, bean);
				dateList.add(date);
			}
		}
		messageList.clear();
		messageList.addAll(copyMessageList);

		// Only the first header is checked against today's date in yyyy-MM-dd form, and it is
		// relabelled when they match.
		if (messageList.size() > 0 && 1 == messageList.get(0).getItemType()) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String todayTime = sdf.format(new Date());
			MessageBean messageBean = messageList.get(0);
			if (todayTime.equals(messageBean.getMessageTime())) {
				messageBean.setMessageTime("今天");
				messageList.set(0, messageBean);
			} 
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The delete bar opens a confirm dialog. Confirming passes the messages that the edit
		// adapter has recorded as checked.
		case R.id.ll_editmessage_delete:
			new TwoButtonDialog(this, "确认删除", "确定删除选中信息？", "取消", "删除") {
				@Override
				public void confirm() {					
					List<MessageBean> deleteMessage = editAdapter.getDeleteMessage();
					deleteMessage(deleteMessage);
				}							
				@Override
				public void cancel() {
				}
			};
			break;
		}
	}
	
	// 删除选中的消息
		private void deleteMessage(final List<MessageBean> deleteMessage) {
			Log.i(TAG, "删除选中信息");
			JSONArray mArray = new JSONArray();
			for (MessageBean messageBean : deleteMessage) {
				mArray.add(messageBean.getId());
			}

			// Nothing is sent when msgId is empty. The ids in the request come from msgId, while
			// the list passed in is used only to remove unread entries after a successful delete.
			if (!TextUtils.isEmpty(msgId)) {
				String[] msgIdArray;
				// A string without a comma becomes a one-element array, so the request always
				// sends an array of ids.
				if(msgId.indexOf(",")!=-1){
					msgIdArray = msgId.split(",");
				}else{
					msgIdArray = new String[]{msgId};
				}			
				HashMap<String, Object> paramsMap = new HashMap<String, Object>();
				paramsMap.put("messages", msgIdArray);
				OKHttpManager.getInstance(mContext).requestAsynAuth("/api/v1/staff/messages/bulk_delete/",
						4, paramsMap, new OKHttpManager.ReqCallBack<String>() {
							@Override
							public void onReqSuccess(String result) {
								Log.i(TAG, "删除选中信息成功");
								ToastUtils.showShort("删除成功");
								msgId = null;
								if (deleteMessage != null && deleteMessage.size() > 0) {
									for (int i = 0; i < deleteMessage.size(); i++) {
										MessageBean messageBean = deleteMessage.get(i);
										mApplication.removeUnReadMessage(messageBean.getId());
									}
								}
								// Leaves edit mode before reloading, so the refreshed list appears
								// with the normal adapter.
								exitEdit();
								refresh();
							}

							@Override
							public void onReqFailed(String code, String errorMsg) {
								Log.e(TAG, "删除选中信息失败:" + errorMsg);
								ToastUtils.showShort(errorMsg);
							}
						});
			}
		}
}
