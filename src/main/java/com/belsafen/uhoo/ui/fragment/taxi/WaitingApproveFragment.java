/*
 * Lists official-car orders waiting for the current user's approval, fetched from
 * /api/v4/staff/officialcarorders/ with my_approval=1, and opens the approval screen for a tapped
 * order. onActivityCreated wires up the views and listeners, then calls refresh(). refresh()
 * clears mData and calls getData(), and the callback appends into the same mData list the adapter
 * reads. A RESULT_OK return from the approval screen, or becoming visible while the host's
 * historyStrokeNeedRefresh is set, reloads the list from the start.
 */
package com.belsafen.uhoo.ui.fragment.taxi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.OfficeCarOrderBean;
import com.belsafen.uhoo.ui.BaseFragment;
import com.belsafen.uhoo.ui.activity.bus.BusHomeActivity;
import com.belsafen.uhoo.ui.activity.officialcar.OfficialCarApproveActivity;
import com.belsafen.uhoo.util.OKHttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;
import zrc.widget.ZrcListView;

/**
 * Uses contentView, mContext, mActivity and mInflater from BaseFragment, which are valid only
 * after onCreateView has set contentView.
 */
public class WaitingApproveFragment extends BaseFragment{
    private static final String TAG = WaitingApproveFragment.class.getSimpleName();

    /**
     * One footer view, reused for the end, empty and failure text; it is removed at each refresh
     * and load-more and added again once the outcome is known.
     */
    public View lv_footer;
    private TextView tv_footer;
    private int pageNum = 1;
    private Adapter adapter;
    /**
     * Shared by reference with the adapter and only changed in place, so notifyDataSetChanged
     * shows every change.
     */
    private List<OfficeCarOrderBean> mData = new ArrayList<>();
    public ZrcListView zlv_taxi_message;
    private View v_no_message;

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
        // v_no_message and the list come from contentView, and the adapter is given mData itself
        // so the fragment's changes show up in it.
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
                // Clearing before the request means a failed refresh shows the failure footer over
                // an empty list rather than stale orders.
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
                // Keeps the current rows, so the callback appends the response after them.
                zlv_taxi_message.removeFooterView(lv_footer);
                getData();
            }
        });

        zlv_taxi_message.setOnItemClickListener(new ZrcListView.OnItemClickListener() {
            @Override
            public void onItemClick(ZrcListView parent, View view, int position, long id) {
                // Every row is an order, so every click opens OfficialCarApproveActivity with the
                // order id and detail_mode 2, without checking any type.
                OfficeCarOrderBean orderBean = mData.get(position);
                Intent intent = new Intent(getActivity(), OfficialCarApproveActivity.class);
                intent.putExtra("order_id", orderBean.getId());
                intent.putExtra("detail_mode", 2);
                startActivityForResult(intent, 100);
                // Called right after startActivityForResult, so swip_in and swip_stay replace the
                // default transition for this launch.
                getActivity().overridePendingTransition(R.anim.swip_in, R.anim.swip_stay);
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
            // The host must be BusHomeActivity, or the cast throws; the flag is cleared so the
            // next show does not reload again.
            if (((BusHomeActivity)mActivity).historyStrokeNeedRefresh) {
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
        paramsMap.put("my_approval", "1");  // 用于筛选自己的审批
        // Authenticated request; the response is read as a JSON object with an integer count of
        // all matching orders and a results array.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v4/staff/officialcarorders/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                JSONObject json = JSON.parseObject(result);
                int totalDataCount = json.getInteger("count");
                String results = json.getString("results");
                List<OfficeCarOrderBean> newData = JSON.parseArray(results, OfficeCarOrderBean.class);

                zlv_taxi_message.setRefreshSuccess();// 通知加载成功
                if (newData != null && newData.size() > 0) {
                    // Taken before addAll. For count 12, 10 shown and 2 new, 12 >= 12 gives the
                    // end footer and stops load-more; for count 30 and a first page of 10, 10 < 30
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
                    // No rows at all shows the empty text and the no-message view; an empty page
                    // after earlier pages only shows the end text.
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
                // The loaded rows stay; the footer shows the failure text and the pull-down ends
                // as failed.
                tv_footer.setText(R.string.getdata_failed);
                zlv_taxi_message.addFooterView(lv_footer, null, false);
                zlv_taxi_message.setRefreshFail();
            }
        });
    }

    /**
     * Shows each order with its approval status as the title, the requester's real name and the
     * ride time.
     */
    private class Adapter extends BaseAdapter {
        private LayoutInflater mInflater; // 动态布局映射
        private List<OfficeCarOrderBean> data;

        public Adapter(Context context, List<OfficeCarOrderBean> data)
        {
            mInflater = LayoutInflater.from(context);
            this.data = data;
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
            if(view == null)
            {
                // Inflates a row only when none is recycled, and keeps the ViewHolder in the tag
                // so the lookups happen once per row.
                view = mInflater.inflate(R.layout.item_official_car_message, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) view.getTag();
            }

            OfficeCarOrderBean bean = data.get(i);
            holder.tv_title.setText(bean.getApproval_status_name());
            // getStaff_vo() must be non-null for every order, or binding this row throws.
            holder.tv_name.setText(bean.getStaff_vo().getReal_name());
            holder.tv_time.setText(bean.getRide_time());
            // Only the blue badge background is set here; no text is set on tv_msg_type for
            // orders.
            holder.tv_msg_type.setBackgroundResource(R.drawable.bg_blue_round_small);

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
