/*
 * Shows paged internal notices in a pull-to-refresh list, inserting date header rows between them.
 * Every fetch goes through getNoticeListData, which sends pageNum, a fixed page size of 20 and the
 * NOTICE type. The pull-to-refresh and load-more listeners first set pageNum and listAction, and
 * the response handler reads them back. The handler then either replaces the list (refresh) or
 * appends to it (load more). It also compares a running item count with the server's total to
 * decide when to stop paging and show the end footer.
 */
package com.belsafen.uhoo.ui.activity.notice;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.adapter.notice.NoticesListAdapterNew;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;
import zrc.widget.ZrcListView;

/**
 * 公告列表
 * (内部消息)
 */
public class NoticeListActivity extends BaseActivity {
	private static final String TAG = NoticeListActivity.class.getSimpleName();

	/**
	 * Pull-to-refresh list that raises the refresh and load-more callbacks wired in initEvent.
	 */
	public ZrcListView	zlv_notices_list;

	/**
	 * Footer view added whenever there is nothing more to load and removed at the start of each
	 * successful response.
	 */
	public View				lv_footer;
	
	private TextView		tv_footer;
	
	/**
	 * One-based page requested next; reset to 1 on refresh and incremented before each load-more.
	 */
	private int				pageNum			= 1;

	private int 			listAction		= 0;//刷新(0)；加载更多(1)

	private int				refreshGeneration	= 0;
	
	private TitleView		busTitle;

	private NoticesListAdapterNew adapter;
	
	private ArrayList<MessageBean> messageList;
	
	/**
	 * Total notice count reported by the server in the response's "count" field.
	 */
	private int				totalDataCount;

	/**
	 * Notices received so far across pages, excluding date headers; compared with totalDataCount
	 * to end paging.
	 */
	private int				currentDataCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_noticeslist);

		initViews();

		initTitleView();

		initData();

		initEvent();
	}

	private void initViews() {
		zlv_notices_list = (ZrcListView) getView(R.id.zlv_notices_list);

		SimpleHeader header = new SimpleHeader(mContext);
		header.setTextColor(getResources().getColor(R.color.unselected_tabtext));
		header.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
		zlv_notices_list.setHeadable(header);

		SimpleFooter footer = new SimpleFooter(mContext);
		footer.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
		zlv_notices_list.setFootable(footer);

		zlv_notices_list.setItemAnimForTopIn(R.anim.topitem_in);
		zlv_notices_list.setItemAnimForBottomIn(R.anim.bottomitem_in);
		
		// The footer is inflated once and reused, so it is removed before each response is handled
		// and added back at most once per outcome.
		lv_footer = mInflater.inflate(R.layout.view_listview_footer, null);
		tv_footer = (TextView) lv_footer.findViewById(R.id.listview_foot_more);

		messageList = new ArrayList<MessageBean>();

		// The adapter starts on this empty list and is later handed whole lists through setList.
		adapter = new NoticesListAdapterNew(mContext, messageList, null);

		zlv_notices_list.setAdapter(adapter);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the first page on every resume, including right after onCreate.
		pageNum = 1;
		listAction = 0;
		getNoticeListData();
	}

	private void initTitleView() {
		busTitle = (TitleView) findViewById(R.id.notices_title);
		busTitle.setTitleClickListener(new TitleView.TitleClickListener() {

			@Override
			public void onClick(String action) {

				switch (action) {
				case "image_left":

					finish();
					break;
				case "text_right":

					break;

				default:
					break;
				}

			}
		});
	}

	private void initEvent() {
		zlv_notices_list.setOnRefreshStartListener(new ZrcListView.OnStartListener() {

			@Override
			public void onStart() {

				pageNum = 1;
				listAction = 0;
				getNoticeListData();
			}
		});

		zlv_notices_list.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {

			@Override
			public void onStart() {

				pageNum = pageNum + 1;
				listAction = 1;
				getNoticeListData();
			}
		});

		zlv_notices_list.setOnItemClickListener(new ZrcListView.OnItemClickListener() {
			@Override
			public void onItemClick(ZrcListView parent, View view, int position, long id) {
				// Date header rows are MessageBean items too, so they reach this handler like
				// notices and are skipped here.
				MessageBean bean = (MessageBean)parent.getItemAtPosition(position);
				if (bean != null && 1 != bean.getItemType())
				{
					Intent intent=new Intent();
					intent.setClass(mActivity, NewNoticeDetialActivity.class);
					intent.putExtra("notice", (android.os.Parcelable) bean);
					// Request code 100 opens the detail screen; onActivityResult reacts only to
					// its result code.
					startAnimActivityforResult(intent, 100);
				}
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result code of 200 from the detail screen scrolls back to the top and asks the list to
		// refresh.
		if (resultCode == 200){
			adapter.notifyDataSetChanged();
			zlv_notices_list.setSelection(0);
			zlv_notices_list.refresh();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void initData() {

	
	}

	/**
	 * @descrition 根据分页，查询公告总列表
	 */
	protected void getNoticeListData() {
  
		Log.i(TAG, "查询公告列表");
 
		/**
		 * 请求参数，以 Key:Value 形式存储
		 */
		HashMap<String, String> paramsMap = new HashMap<String, String>();

		paramsMap.put("page", "" + pageNum);
		
		paramsMap.put("page_size", "20");//每页20条
		
		paramsMap.put("msg_type", "NOTICE");//公告
		
		final int action = listAction;
		final int generation = action == 0 ? ++refreshGeneration : refreshGeneration;

		OKHttpManager okHttpManager = OKHttpManager.getInstance(mContext);

		String url = "/api/v1/staff/messages/";
		
		okHttpManager.requestAsynWithAuth(url, 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {

			@Override
			public void onReqFailed(String errorCode,String errorMsg) {

				Log.e(TAG, "查询公告列表失败:"+ errorMsg);
				ToastUtils.showShort(errorMsg);
				if (action == 1 && generation != refreshGeneration) {
					return;
				}

				// On failure the end footer is shown and both refresh and load-more indicators are
				// stopped, so neither spinner is left running.
				tv_footer.setText(R.string.getalldata_end);
				zlv_notices_list.removeFooterView(lv_footer);
				zlv_notices_list.addFooterView(lv_footer, null, false);
				zlv_notices_list.setRefreshSuccess();
				zlv_notices_list.stopLoadMore();
			}

			@Override
			public void onReqSuccess(String result) {

				Log.i(TAG, "查询公告列表成功");
				if (action == 1 && generation != refreshGeneration) {
					return;
				}
				
				JSONObject json = JSON.parseObject(result);

				// Example: count 45 with 20 per page; page 1 gives 20, page 2 gives 40 (< 45, keep
				// loading), page 3 gives 45, which ends paging.
				totalDataCount = json.getInteger("count");

				String results = json.getString("results");
				results.toString();
				List<MessageBean> noticesList = JSON.parseArray(results, MessageBean.class);
			    zlv_notices_list.setRefreshSuccess();
				// Removed now so each branch below can add it back only when needed.
				zlv_notices_list.removeFooterView(lv_footer);

				if (noticesList != null && noticesList.size() > 0) {

					// 刷新时从第一页重新计数
					if (action == 0) {
						currentDataCount = 0;
					}
					currentDataCount = currentDataCount+ noticesList.size();
					if (action == 0 ){	
						// The first notice of a fresh first page is stored as the newest one.
						saveNewestMessage(noticesList.get(0));

						// The parsed list becomes the backing list, and date headers are then
						// inserted into it before it is handed to the adapter.
						messageList = (ArrayList<MessageBean>) noticesList;
						
						adapter.removeAll();
						addDatetime();
						adapter.setList(messageList);
						
						// Load-more is re-enabled after a refresh, then turned off again below if
						// the first page already holds everything.
						zlv_notices_list.startLoadMore();
						
						if (currentDataCount >= totalDataCount) {
							tv_footer.setText(R.string.getalldata_end);
							zlv_notices_list.addFooterView(lv_footer, null, false);
							zlv_notices_list.stopLoadMore();
						} 
					}else{
						
						// Appending to the old list, which still holds its headers; addDatetime
						// strips and rebuilds them across the combined list.
						messageList.addAll(noticesList);
						addDatetime();
						adapter.setList(messageList);//显示最新数据
						if (currentDataCount >= totalDataCount) {
							tv_footer.setText(R.string.getalldata_end);
							zlv_notices_list.addFooterView(lv_footer, null, false);
							zlv_notices_list.stopLoadMore();
						} else {
							zlv_notices_list.startLoadMore();
						}
						
					}
				} else {
					if (action == 0) {
						adapter.removeAll();
						// An empty first page clears the list and shows the empty-data footer
						// instead of the end footer.
						tv_footer.setText(R.string.getdata_empty);
						zlv_notices_list.addFooterView(lv_footer, null, false);
		                zlv_notices_list.setRefreshSuccess();
					} else {
						tv_footer.setText(R.string.getalldata_end);
						zlv_notices_list.addFooterView(lv_footer, null, false);
						zlv_notices_list.stopLoadMore();
					}
				}

			}
		});

	}
	
	 /**
	  * Rebuilds date header rows (item type 1) in messageList. Old headers are removed first, then
	  * a header is inserted before the first message of each new date. The date is the part of
	  * ctime before its first space.
	  */
	 public void addDatetime(){
		    Iterator<MessageBean> iterator = messageList.iterator();
	        while (iterator.hasNext()) {  
	        	MessageBean bean = iterator.next();  
	              if (1 == bean.getItemType()) {  
	                  iterator.remove();  
	              }  
	        }  
		
	        ArrayList<String> dateList = new ArrayList<String>();
	        ArrayList<MessageBean> copyMessageList = new ArrayList<MessageBean>();
	        copyMessageList.addAll(messageList);
		 for (int i = 0; i < messageList.size(); i++) {
			
			 MessageBean bean = messageList.get(i);
			 
			 String ctime = bean.getCtime();
			 
			 String[] split = ctime.split(" ");
			 
			 String date = split[0];
					
			if (!dateList.contains(date)) {
				 MessageBean messageBean = new MessageBean();
				 messageBean.setItemType(1);//日期分组项
				 messageBean.setMessageTime(date);
				 // Each header already inserted shifts later positions by one, so the index is i
				 // plus the number of headers so far. Example: dates A, A, B puts A's header at
				 // 0+0 and B's at 1+2, giving [A, m0, m1, B, m2].
				 copyMessageList.add(dateList.size()+i, messageBean);
				 dateList.add(date);
			}
		}
		 messageList.clear();
		 messageList.addAll(copyMessageList);
		
		 // Only the first header can be relabelled. If its date equals today's yyyy-MM-dd, it
		 // reads as "today" instead.
		 if(messageList.size()>0 && 1 == messageList.get(0).getItemType()){
			 SimpleDateFormat simpleDateFormat =new SimpleDateFormat("yyyy-MM-dd");
			 String format = simpleDateFormat.format(new Date());
			 MessageBean messageBean = messageList.get(0);
			 if (format.equals( messageBean.getMessageTime())) {
				 messageBean.setMessageTime("今天");
				 messageList.set(0, messageBean);
			}
		 }
	 }
	 
	 /**
	  * Stores the notice as JSON under NEWESTNOTICEMESSAGE; a null notice stores an empty string.
	  */
	 protected void saveNewestMessage(MessageBean messageBean) {
			if (messageBean != null) {
				String messageText = JSON.toJSONString(messageBean);
				Tool.commit("NEWESTNOTICEMESSAGE", messageText);
			} else {
				Tool.commit("NEWESTNOTICEMESSAGE", "");
			}
		}
}
