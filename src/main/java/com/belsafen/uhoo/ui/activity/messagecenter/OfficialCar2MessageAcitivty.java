/*
 * Shows a paged, swipe-refreshable list of OFFICIALCAR2 staff messages, grouped under date header
 * rows, and lets the user select and bulk-delete them. Refresh and load-more both reset or advance
 * pageNum and then call getOfficialCarMessageData, whose callback either replaces messageList
 * (listAction 0) or appends to it (listAction 1) before addDatetime rebuilds the headers. Two
 * adapters share messageList: the plain one for browsing and the edit one, swapped in by intoEdit
 * and out by exitEdit. In edit mode the selected ids build up in msgId as a comma-joined string,
 * and deleteMessage sends that string to the server.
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
import com.belsafen.uhoo.ui.activity.newofficialcar.NewMyOfficialCarApplyDetailActivity;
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
import java.util.Map;

public class OfficialCar2MessageAcitivty extends BaseActivity implements
		View.OnClickListener {
	public static final String TAG = OfficialCar2MessageAcitivty.class
			.getSimpleName();
	private SwipeRefreshView srv_editmessage;
	private ListView lv_editmessage;
	/**
	 * Reused as the end-of-list or empty-list marker; it is removed at the start of every success
	 * callback before it may be added again.
	 */
	public View lv_footer;
	private TextView tv_footer;
	private TitleView editmessagelist_title;
	private EditMessageAdapter adapter;
	private EditMessageEditAdapter editAdapter;
	private int pageNum = 1;// 请求页码
	private int listAction = 0;// 列表当前动作 0：刷新 1：加载
	private int totalDataCount;// 消息记录总数
	private int currentDataCount;// 当前消息记录总数
	private boolean isEdit = false;// 列表是否为编辑状态
	private boolean isSelectAll = false;// 是否是选中全部状态
	/**
	 * Comma-joined message ids, e.g. "12,15,20". This string, not the edit adapter's delete list,
	 * is what deleteMessage sends.
	 */
	private String msgId;// 删除消息Id

	/**
	 * Static, so other screens can set it to ask for a reload on the next onResume; it is not
	 * cleared here.
	 */
	public static boolean needRefresh = false;

	private List<MessageBean> messageList = new ArrayList<MessageBean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_editmessagelist);
		initViews();
		initTitleView();
		initEvent();
		initData();
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		srv_editmessage = (SwipeRefreshView) getView(R.id.srv_editmessage);
		lv_editmessage = (ListView) getView(R.id.lv_editmessage);
		ll_editmessage_delete = (LinearLayout) getView(R.id.ll_editmessage_delete);
		lv_footer = mInflater.inflate(R.layout.view_listview_footer, null);
		tv_footer = (TextView) lv_footer.findViewById(R.id.listview_foot_more);
		adapter = new EditMessageAdapter(mContext, messageList);
		editAdapter = new EditMessageEditAdapter(mContext, messageList);
		// Both adapters are built over the same messageList, and only one is attached at a time,
		// depending on isEdit.
		lv_editmessage.setAdapter(adapter);

		ll_editmessage_delete.setOnClickListener(this);
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitleView() {
		editmessagelist_title = (TitleView) super
				.findViewById(R.id.editmessagelist_title);
		TitleView.TitleClickListener titleClickListener = new TitleView.TitleClickListener() {

			@Override
			public void onClick(String str) {
				switch (str) {
				case "text_left":// 左侧文字
					break;
				case "text_right":// 编辑
					if (isEdit) {
						// Select-all toggles: the first press checks every message row, and the
						// next press clears both the checked map and msgId.
						if (!isSelectAll) {
							// 列表选择全选
							msgId = null;
							for (int i = 0; i < messageList.size(); i++) {
								// Only itemType 0 rows are real messages; type 1 rows are the date
								// headers inserted by addDatetime and are never selected.
								if (messageList.get(i).getItemType() == 0) {
									editAdapter.isCheckedMap.put(
											messageList.get(i).getId(), true);
									if (TextUtils.isEmpty(msgId)) {
										// 初始化
										msgId = messageList.get(i).getId();
									} else {
										msgId = msgId + ","
												+ messageList.get(i).getId();
									}
								}

							}
							isSelectAll = true;
						} else {
							// 取消选中全部列表
							editAdapter.isCheckedMap.clear();
							isSelectAll = false;
							msgId = null;
						}

						editAdapter.notifyDataSetChanged();
					} else {
						intoEdit();
					}
					break;
				case "image_left":// 左侧图标
					if (isEdit) {
						// 退出编辑状态
						exitEdit();
					} else {
						finish();
					}
					break;

				default:
					break;
				}

			}
		};
		editmessagelist_title.setTitleClickListener(titleClickListener);
	}

	/**
	 * 进入编辑状态
	 */
	private void intoEdit() {
		isEdit = true;
		msgId = null;
		editmessagelist_title.setTextRight("全选");
		// The list may have been replaced by a refresh since the edit adapter last saw it, so it
		// is handed over again before the adapter is attached.
		editAdapter.setList(messageList);
		lv_editmessage.setAdapter(editAdapter);
		ll_editmessage_delete.setVisibility(View.VISIBLE);
	}

	/**
	 * 退出编辑状态
	 */
	private void exitEdit() {
		isEdit = false;
		isSelectAll = false;
		msgId = null;
		editmessagelist_title.setTextRight("编辑");
		adapter.setList(messageList);
		lv_editmessage.setAdapter(adapter);
		ll_editmessage_delete.setVisibility(View.GONE);
		// Clears the adapter's pending delete selection so that a later edit session starts empty.
		editAdapter.getDeleteMessage().clear();
		editAdapter.isCheckedMap.clear();
	}

	/**
	 * 初始化监听事件
	 */
	private void initEvent() {
		srv_editmessage
				.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				if (isEdit) {
					CheckBox cb_item_select = (CheckBox) view
							.findViewById(R.id.cb_item_select);
					// The checkbox still shows its state from before this click, so checked means
					// the user is deselecting the row and unchecked means selecting it.
					if (cb_item_select.isChecked()) {
						if (!TextUtils.isEmpty(msgId)) {
							// If this id is the only entry, msgId becomes null; otherwise the id
							// is dropped from the list of entries.
							if (msgId.equals(messageList.get(position).getId())) {
								msgId = null;
							} else {
								List<String> ids = new ArrayList<>(Arrays.asList(msgId.split(",")));
								ids.remove(messageList.get(position).getId());
								msgId = ids.isEmpty() ? null : TextUtils.join(",", ids);
							}

						}
					} else {
						if (TextUtils.isEmpty(msgId)) {
							// 初始化
							msgId = messageList.get(position).getId();
						} else {
							// If the id already occurs in msgId, the click returns early and the
							// checkbox is not toggled.
							if (Arrays.asList(msgId.split(",")).contains(messageList.get(position).getId())) {
								return;
							}
							msgId = msgId.replace(",,", ",");
							msgId = msgId + "," + messageList.get(position).getId();
							msgId = msgId.replace(",,", ",");
						}
					}
					// The checkbox is flipped only after msgId is updated, so its state and msgId
					// change together.
					cb_item_select.setChecked(!cb_item_select.isChecked());
				} else {
					// 点击进入审批细节界面
					MessageBean messageBean = messageList.get(position);
					Intent intent = new Intent(mActivity,
							NewMyOfficialCarApplyDetailActivity.class);
					// The detail screen gets the related order id (msg_id) and the message's own
					// id and read flag; request code 100 brings control back to onActivityResult.
					intent.putExtra("orderId", messageBean.getMsg_id());
					intent.putExtra("message_id", messageBean.getId());
					intent.putExtra("is_read", messageBean.getIs_read());
					startAnimActivityforResult(intent, 100);
				}

			}
		});

		lv_editmessage.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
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
		// Any return from the detail screen reloads page 1, whatever the result code, so read or
		// changed states show up.
		adapter.notifyDataSetChanged();
		refresh();
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Advances to the next page; the response callback appends because listAction is 1.
	 */
	protected void loadMore() {
		pageNum++;
		listAction = 1;
		getOfficialCarMessageData();
	}

	protected void refresh() {
		pageNum = 1;
		listAction = 0;
		// currentDataCount must restart at zero, or the "all loaded" check would count the old
		// pages again.
		currentDataCount = 0;
		getOfficialCarMessageData();
	}

	private void initData() {
		String messageType = "";
		// The caller must pass a HashMap under "intentextra_nametag"; only its "MESSAGETYPE2"
		// entry is read.
		Map<String, String> map = (HashMap<String, String>) this.getIntent()
				.getExtras().getSerializable("intentextra_nametag");
		messageType = map.get("MESSAGETYPE2");// 获取消息类型
		if (!TextUtils.isEmpty(messageType)) {
			// Only OFFICIALCAR2 sets a title and loads data; the other listed types, and any
			// unknown type, leave the list empty.
			switch (messageType) {
			case "OFFICIALCAR2":
				editmessagelist_title.setTitle("公务车2消息");
				getOfficialCarMessageData();
				break;
			case "NOTICE":
				break;
			case "APPLY":
				break;
			case "APPROVAL":
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 查询公务车消息列表，并将公务车消息标记为已读
	 */
	protected void getOfficialCarMessageData() {
		// The spinner is turned off in both the success and the failure callback.
		srv_editmessage.setRefreshing(true);
		Log.i(TAG, "查询公务车消息列表");
		HashMap<String, String> paramsMap = new HashMap<>();
		paramsMap.put("page", pageNum + "");
		paramsMap.put("page_size", "20");
		paramsMap.put("msg_type", "OFFICIALCAR2");
		OKHttpManager.getInstance(mContext).requestAsynWithAuth(
				"/api/v1/staff/messages/", 0, paramsMap,
				new OKHttpManager.ReqCallBack<String>() {
					@Override
					public void onReqSuccess(String result) {
						Log.i(TAG, "查询公务车消息列表成功");
						JSONObject json = JSON.parseObject(result);
						// The server's "count" is the total across all pages, while
						// currentDataCount sums the rows received. With count 45 and a page size
						// of 20, pages give 20, 40, then 45, and the third page shows the end
						// footer and stops load-more.
						totalDataCount = json.getInteger("count");
						String results = json.getString("results");
						ArrayList<MessageBean> parseArray = (ArrayList<MessageBean>) JSON
								.parseArray(results, MessageBean.class);
						srv_editmessage.setRefreshing(false);
						srv_editmessage.setLoading(false);
						lv_editmessage.removeFooterView(lv_footer);
						if ((parseArray != null) && (parseArray.size() > 0)) {
							// Counted before addDatetime inserts header rows, so headers never
							// inflate the total.
							currentDataCount = currentDataCount
									+ parseArray.size();
							if (listAction == 0) {// 刷新数据
								saveNewestOfficialMessage(parseArray.get(0));
								adapter.removeAll();
								editAdapter.removeAll();
								// On refresh the parsed list itself becomes messageList, and both
								// adapters are pointed at it again.
								messageList = parseArray;
								addDatetime();
								adapter.setList(messageList);
								editAdapter.setList(messageList);// 设置数据
								srv_editmessage.startLoadMore();
								if (currentDataCount >= totalDataCount) {// 数据全部加载完成，显示底部提示
									tv_footer
											.setText(R.string.getalldata_end);
									lv_editmessage.addFooterView(lv_footer,
											null, false);
									srv_editmessage.stopLoadMore();
								}
							} else {// 加载更多
								// On load-more the page is appended to the existing list,
								// including its old headers; addDatetime then strips those headers
								// and rebuilds them for the whole list.
								messageList.addAll(parseArray);
								addDatetime();
								adapter.setList(messageList);
								editAdapter.setList(messageList);
								if (currentDataCount >= totalDataCount) {// 数据全部加载完成，显示底部提示
									tv_footer
											.setText(R.string.getalldata_end);
									lv_editmessage.addFooterView(lv_footer,
											null, false);
									srv_editmessage.stopLoadMore();
								} else {// 数据没有加载完
									srv_editmessage.startLoadMore();
								}
							}
						} else {// 请求数据为空
							// An empty first page clears both adapters and shows the empty-data
							// footer instead of the end footer.
							if (listAction == 0) {// 刷新数据为空
								adapter.removeAll();
								editAdapter.removeAll();
								tv_footer.setText(R.string.getdata_empty);
								lv_editmessage.addFooterView(lv_footer, null,
										false);
								srv_editmessage.setRefreshing(false);
								srv_editmessage.stopLoadMore();
							} else {// 无更多数据
								tv_footer.setText(R.string.getalldata_end);
								lv_editmessage.addFooterView(lv_footer, null,
										false);
								srv_editmessage.setRefreshing(false);
								srv_editmessage.stopLoadMore();
							}
						}
					}

					@Override
					public void onReqFailed(String code, String errorMsg) {
						// On failure the end footer is shown and load-more is stopped, so paging
						// halts until the next pull-to-refresh.
						Log.e(TAG, "查询公务车消息列表失败:" + errorMsg);
						ToastUtils.showShort(errorMsg);
						lv_editmessage.removeFooterView(lv_footer);
						tv_footer.setText(R.string.getalldata_end);
						lv_editmessage.addFooterView(lv_footer, null, false);
						srv_editmessage.setRefreshing(false);
						srv_editmessage.stopLoadMore();
					}
				});

		// 标记公务车消息为已读
		HashMap<String, String> paramsReadMap = new HashMap<>();
		paramsReadMap.put("page", pageNum + "");
		paramsReadMap.put("page_size", "20");
		paramsReadMap.put("messages", "OFFICIALCAR2");
		OKHttpManager.getInstance(mContext).requestAsynWithAuth(
				"/api/v1/staff/messages/bulk_read/", 1,
				paramsReadMap, new OKHttpManager.ReqCallBack<List<String>>() {

					@Override
					public void onReqSuccess(List<String> result) {
					}

					@Override
					public void onReqFailed(String code, String errorMsg) {
					}

				});

	}

	protected void saveNewestOfficialMessage(MessageBean messageBean) {
		if (messageBean != null) {
			JSON.toJSONString(messageBean);
		}

	}

	/**
	 * 按日期在消息列表中插入时间对象
	 */
	public void addDatetime() {
		// Old header rows are removed first, so calling this again after an append does not
		// duplicate them.
		Iterator<MessageBean> iterator = messageList.iterator();
		while (iterator.hasNext()) {
			MessageBean bean = iterator.next();
			if (1 == bean.getItemType()) {// 时间对象
				iterator.remove();
			}
		}

		List<String> datetimeList = new ArrayList<>();
		List<MessageBean> copyMessageList = new ArrayList<>();
		copyMessageList.addAll(messageList);
		// Each new date gets a header inserted just before the first message with that date, at i
		// plus the number of headers already inserted. For A(d1), B(d1), C(d2) this gives H(d1) at
		// 0 and H(d2) at 1+2=3, producing H1, A, B, H2, C.
		for (int i = 0; i < messageList.size(); i++) {
			MessageBean bean = messageList.get(i);
			String dateStr = "";
			// The date is the part of ctime before its first space. A date that recurs out of
			// order gets no second header.
			String[] split = bean.getCtime().split(" ");
			dateStr = split[0];
			if (datetimeList.contains(dateStr)) {
				continue;
			} else {
				MessageBean messageBean = new MessageBean();
				messageBean.setItemType(1);
				messageBean.setMessageTime(dateStr);
				int index = datetimeList.size();
				copyMessageList.add(index + i, messageBean);
				datetimeList.add(dateStr);
			}
		}
		messageList.clear();
		messageList.addAll(copyMessageList);

		if (messageList.size() > 0) {
			// Only the top header is compared with today's date in yyyy-MM-dd form; if they match,
			// its label is replaced by "今天".
			if (1 == messageList.get(0).getItemType()) {
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
						"yyyy-MM-dd");
				String format = simpleDateFormat.format(new Date());
				MessageBean messageBean = messageList.get(0);
				if (format.equals(messageBean.getMessageTime())) {
					messageBean.setMessageTime("今天");
					messageList.set(0, messageBean);
				}
			}
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_editmessage_delete:
			new TwoButtonDialog(this, "确认删除", "确定删除选中信息？", "取消", "删除") {

				@Override
				public void confirm() {
					List<MessageBean> deleteMessage = editAdapter
							.getDeleteMessage();
					// The adapter's list only drives the local unread cleanup after success; the
					// ids sent to the server come from msgId.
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
	 * The delete bar is shown only in edit mode; clicking it opens the delete confirmation in
	 * onClick.
	 */
	private LinearLayout ll_editmessage_delete;

	private void deleteMessage(final List<MessageBean> deleteMessage) {
		Log.i(TAG, "删除选中信息");
		JSONArray array = new JSONArray();
		for (MessageBean bean : deleteMessage) {
			array.add(bean.getId());
		}
		// Nothing is sent when msgId is empty, so a confirmed delete with no selection does
		// nothing.
		if(!TextUtils.isEmpty(msgId)){
			String[] split=null;
			// A single id without commas becomes a one-element array, so the "messages" parameter
			// is always an array.
			if(msgId.indexOf(",")!=-1){
				split = msgId.split(",");
			}else{
				split = new String[]{msgId};
			}
			
		HashMap<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("messages", split);
		OKHttpManager.getInstance(mContext).requestAsynAuth(
				"/api/v1/staff/messages/bulk_delete/",
				4, paramsMap,
				new OKHttpManager.ReqCallBack<String>() {

					@Override
					public void onReqSuccess(String result) {
						Log.i(TAG, "删除选中信息成功");
						ToastUtils.showShort("删除成功");
						msgId = null;
						if (deleteMessage != null && deleteMessage.size() > 0) {
							for (int i = 0; i < deleteMessage.size(); i++) {
								MessageBean bean = deleteMessage.get(i);
								// Each deleted id is also dropped from the application's unread
								// set, so unread counts elsewhere stay in step.
								mApplication.removeUnReadMessage(bean.getId());
							}
						}
						// Leaves edit mode before reloading, so the refreshed page shows in the
						// plain adapter with no stale selection.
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
