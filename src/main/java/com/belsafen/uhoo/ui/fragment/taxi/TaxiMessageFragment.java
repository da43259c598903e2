/*
 * Shows a pull-to-refresh list of staff messages from /api/v1/staff/messages/ and opens a
 * different detail screen for each message type. onActivityCreated wires up the views, listeners
 * and adapter, then calls refresh(). The refresh start listener clears mData and calls getData(),
 * and the async callback appends results into the same mData list the adapter reads, so that list
 * must stay one instance. A RESULT_OK return from a detail screen, or becoming visible while the
 * host's historyStrokeNeedRefresh is set, runs the same refresh path. One shared lv_footer view
 * shows the end, empty or failure text below the rows.
 */
package com.belsafen.uhoo.ui.fragment.taxi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.ui.BaseFragment;
import com.belsafen.uhoo.ui.activity.bus.BusHomeActivity;
import com.belsafen.uhoo.ui.activity.notice.NoticeDetialActivity;
import com.belsafen.uhoo.ui.activity.officialcar.OfficialCarApproveActivity;
import com.belsafen.uhoo.ui.activity.officialcar.OfficialCarReauestDetailActivity;
import com.belsafen.uhoo.util.OKHttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;
import zrc.widget.ZrcListView;

/**
 * contentView, mContext, mActivity and mInflater are inherited from BaseFragment; the methods
 * below use them only after onCreateView has set contentView.
 */
public class TaxiMessageFragment extends BaseFragment{
    private static final String TAG = TaxiMessageFragment.class.getSimpleName();

    /**
     * 传递消息的Tag
     */
    public static final String MSG_FLAG = "msg_flag";

    /**
     * 查询全部消息
     */
    public static final String FLAG_ALL = "1";

    /**
     * 查询待审批消息
     */
    public static final String FLAG_WAITING_APPROVAL = "2";

    /**
     * Inflated once in initViews and added after each load outcome; the refresh and load-more
     * listeners remove it before fetching again so old footer text does not stay under the new rows.
     */
    public View lv_footer;
    private TextView tv_footer;
    /**
     * Reset to 1 on refresh, and incremented after every non-empty page, so it is the page that
     * the next load-more asks for.
     */
    private int pageNum = 1;
    private Adapter adapter;
    /**
     * Shared by reference with the adapter and only changed in place with clear and addAll, never
     * reassigned, which is why notifyDataSetChanged shows the changes.
     */
    private List<MessageBean> mData = new ArrayList<>();
    public ZrcListView zlv_taxi_message;
    private View v_no_message;

    /**
     * Passes the flag through setArguments rather than a constructor, because the framework keeps
     * the arguments when it recreates the fragment.
     */
    public static TaxiMessageFragment getNewInstance(String msgFlag)
    {
        TaxiMessageFragment fragment = new TaxiMessageFragment();
        Bundle params = new Bundle();
        params.putString(MSG_FLAG, msgFlag);
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_official_car_message, container, false);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        initEvents();
        initDatas();

        zlv_taxi_message.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == Activity.RESULT_OK)
        {
            zlv_taxi_message.refresh();
        }
    }

    @Override
    protected void initViews() {
        v_no_message = getView(R.id.v_no_message);
        zlv_taxi_message = (ZrcListView) getView(R.id.zlv_taxi_message);
        SimpleHeader header = new SimpleHeader(mContext);
        header.setTextColor(getResources().getColor(R.color.unselected_tabtext));
        header.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        zlv_taxi_message.setHeadable(header);
        SimpleFooter footer = new SimpleFooter(mContext);
        footer.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        zlv_taxi_message.setFootable(footer);
        zlv_taxi_message.setItemAnimForTopIn(R.anim.topitem_in);
        zlv_taxi_message.setItemAnimForBottomIn(R.anim.bottomitem_in);

        // Inflated with no parent so it can be attached later with addFooterView; tv_footer is its
        // text, which getData rewrites for each outcome.
        lv_footer = mInflater.inflate(R.layout.view_listview_footer, null);
        tv_footer = (TextView) lv_footer.findViewById(R.id.listview_foot_more);

        adapter = new Adapter(mContext, mData);
        zlv_taxi_message.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        // 下拉刷新事件回调
        zlv_taxi_message.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // Clears the rows before the request, so a failed refresh shows an empty list with
                // the failure footer instead of stale items.
                pageNum = 1;
                mData.clear();
                adapter.notifyDataSetChanged();
                zlv_taxi_message.removeFooterView(lv_footer);
                getData();

            }
        });

        // 加载更多事件回调
        zlv_taxi_message.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // Leaves mData as it is, so the callback appends the response after the rows
                // already shown.
                zlv_taxi_message.removeFooterView(lv_footer);
                getData();
            }
        });

        zlv_taxi_message.setOnItemClickListener(new ZrcListView.OnItemClickListener() {
            @Override
            public void onItemClick(ZrcListView parent, View view, int position, long id) {
                Intent intent = null;
                // position indexes mData directly, so it relies on the adapter rows being in the
                // same order as mData.
                MessageBean messageBean = mData.get(position);
                // 按消息类型打开对应页面
                if("APPLY".equals(messageBean.getMsg_type()) || "OFFICIALCAR".equals(messageBean.getMsg_type()))
                {
                    intent = new Intent(getActivity(), OfficialCarReauestDetailActivity.class);
                    intent.putExtra("order_id", messageBean.getMsg_id());
                    // detail_mode 1 opens the request detail screen; the APPROVAL branch passes 2
                    // to the approval screen for the same order_id extra.
                    intent.putExtra("detail_mode", 1);
                }else if("APPROVAL".equals(messageBean.getMsg_type()))
                {
                    intent = new Intent(getActivity(), OfficialCarApproveActivity.class);
                    intent.putExtra("order_id", messageBean.getMsg_id());
                    intent.putExtra("detail_mode", 2);
                }else if("NOTICE".equals(messageBean.getMsg_type()))
                {
                    intent = new Intent(mActivity, NoticeDetialActivity.class);
                    // The bean is wrapped in a HashMap, which is Serializable, so it can go into
                    // the intent as one extra; MessageBean must itself be serializable for the
                    // extra to be written.
                    HashMap<String, Object> datas = new HashMap<String, Object>();
                    datas.put("MESSAGE", messageBean);
                    intent.putExtra("intentextra_nametag", datas);
                }

                // A message of any other type leaves intent null, and the click does nothing.
                if(intent != null)
                    startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 不在最前端界面，显示出来
        if (!hidden) {
            // Assumes the host is BusHomeActivity, or this cast throws. The flag is cleared after
            // the refresh starts, so later shows do not reload again.
            if (((BusHomeActivity)mActivity).historyStrokeNeedRefresh) {

                // Jumps back to the first row, since the refresh clears the list and rebuilds it
                // from the start.
                zlv_taxi_message.setSelection(0);
                zlv_taxi_message.refresh();// 主动下拉刷新
                ((BusHomeActivity)mActivity).historyStrokeNeedRefresh = false;
            }
        }
    }

    protected void getData()
    {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", pageNum + "");
        // Authenticated request for page pageNum; the response is read as a JSON object
        // holding an integer count and a results array.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                JSONObject json = JSON.parseObject(result);
                int totalDataCount = json.getInteger("count");
                String results = json.getString("results");
                List<MessageBean> newData = JSON.parseArray(results, MessageBean.class);

                // Ends the pull-down state on every success, before the code decides between more
                // pages and end of data.
                zlv_taxi_message.setRefreshSuccess();// 通知加载成功
                if (newData != null && newData.size() > 0) {
                    // Computed before addAll, so it counts the rows that will be shown once this
                    // page is added. For count 25, 20 shown and 5 new, 25 >= 25 gives the end
                    // footer and stops load-more; for count 45 and a first page of 20, 20 < 45
                    // keeps load-more on.
                    int currentDataCount = mData.size()+newData.size();
                    if(currentDataCount >= totalDataCount)
                    {
                        tv_footer.setText(R.string.getalldata_end);
                        zlv_taxi_message.addFooterView(lv_footer, null, false);
                        zlv_taxi_message.stopLoadMore();
                    }
                    else
                    {
                        zlv_taxi_message.startLoadMore();
                    }
                    mData.addAll(newData);
                    adapter.notifyDataSetChanged();
                    pageNum++;
                    v_no_message.setVisibility(View.GONE);
                }
                else
                {
                    // An empty page with nothing loaded shows the empty footer and the no-message
                    // view; an empty page after earlier pages only marks the end.
                    if(mData.isEmpty())
                    {
                        tv_footer.setText(R.string.getdata_empty);
                        zlv_taxi_message.addFooterView(lv_footer, null, false);
                        zlv_taxi_message.setRefreshSuccess();
                        v_no_message.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        tv_footer.setText(R.string.getalldata_end);
                        zlv_taxi_message.addFooterView(lv_footer, null, false);
                        zlv_taxi_message.stopLoadMore();
                    }
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // mData is left unchanged; the footer shows the failure text and the refresh ends
                // as failed.
                tv_footer.setText(R.string.getdata_failed);
                zlv_taxi_message.addFooterView(lv_footer, null, false);
                zlv_taxi_message.setRefreshFail();
            }
        });
    }

    /**
     * Reads from the list the fragment changes, so getCount follows mData after each
     * notifyDataSetChanged.
     */
    private class Adapter extends BaseAdapter {
        private Drawable statusUnread = null;
        private LayoutInflater mInflater; // 动态布局映射
        private List<MessageBean> data;

        public Adapter(Context context, List<MessageBean> data)
        {
            mInflater = LayoutInflater.from(context);
            this.data = data;
            statusUnread = getResources().getDrawable(R.drawable.ic_circle_red);
            // Bounds are set to the drawable's minimum size, because a Drawable draws nothing
            // until it has bounds.
            statusUnread.setBounds(0, 0, statusUnread.getMinimumWidth(), statusUnread.getMinimumHeight());
        }

        @Override
        public int getCount() {
            return data == null ? 0:data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Recycled rows keep their ViewHolder in the tag, so findViewById runs only once per
            // inflated row.
            if(view == null)
            {
                view = mInflater.inflate(R.layout.item_official_car_message, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) view.getTag();
            }

            MessageBean bean = data.get(i);
            holder.tv_title.setText(bean.getTitle());
            holder.tv_time.setText(bean.getCtime());
            // Maps the known msg_type values to a label and badge background; any other type shows
            // the raw type string on the layout's blue badge.
            if("NOTICE".equals(bean.getMsg_type()))
            {
                holder.tv_msg_type.setText("公告");
                holder.tv_msg_type.setBackgroundResource(R.drawable.bg_orange_round_small);
            } else if("APPROVAL".equals(bean.getMsg_type()))
            {
                holder.tv_msg_type.setText("审批");
                holder.tv_msg_type.setBackgroundResource(R.drawable.bg_blue_round_small);
            } else if ("APPLY".equals(bean.getMsg_type()) || "OFFICIALCAR".equals(bean.getMsg_type())) {
                holder.tv_msg_type.setText("申请");
                holder.tv_msg_type.setBackgroundResource(R.drawable.bg_blue_round_small);
            } else {
                holder.tv_msg_type.setText(bean.getMsg_type());
                holder.tv_msg_type.setBackgroundResource(R.drawable.bg_blue_round_small);
            }
            return view;
        }

        class ViewHolder
        {
            TextView tv_msg_type;
            TextView tv_title;
            TextView tv_name;
            TextView tv_time;

            public ViewHolder(View v)
            {
                tv_msg_type = (TextView) v.findViewById(R.id.tv_msg_type);
                tv_title = (TextView) v.findViewById(R.id.tv_title);
                tv_name = (TextView) v.findViewById(R.id.tv_name);
                tv_time = (TextView) v.findViewById(R.id.tv_time);
            }
        }
    }
}
