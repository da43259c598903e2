/*
 * Shows the current user's own official car orders as a paged pull-to-refresh list, 20 orders per
 * request. A refresh resets the page to 1, clears the shared list and fetches again. A load-more
 * fetches the next page. Each success callback parses the server's total `count` and the page's
 * `results`, appends them, and decides whether more can be loaded. It also sets the footer text:
 * end of data, empty or failed. `mCarOrders` is the same list instance the adapter reads. Tapping
 * a row opens the order detail, and an OK result from that screen triggers a fresh reload.
 */
package com.belsafen.uhoo.ui.activity.officialcar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.OfficeCarOrderBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;
import zrc.widget.ZrcListView;

public class OfficialCarRequestListActivity extends BaseActivity {
    public View lv_footer;
    public ZrcListView zlv_request;
    private TextView tv_footer;

    private Adapter adapter;
    /**
     * Next page to request. It starts at 1, is reset to 1 by a refresh, and is advanced only after
     * a non-empty page arrives.
     */
    private int pageNum = 1;
    /** Bumped by each refresh so responses to requests sent before it are ignored. */
    private int requestGen = 0;
    /**
     * Passed by reference to the adapter, so clearing or appending here changes the rows shown
     * once notifyDataSetChanged is called.
     */
    private List<OfficeCarOrderBean> mCarOrders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_car_request_list);
        initViews();
        initEvents();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads the list from page 1, whatever the request code was.
        if (resultCode == RESULT_OK) zlv_request.refresh();
    }

    protected void initViews() {
        zlv_request = (ZrcListView) getView(R.id.zlv_request);
        SimpleHeader header = new SimpleHeader(mContext);
        header.setTextColor(getResources().getColor(R.color.unselected_tabtext));
        header.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        zlv_request.setHeadable(header);

        SimpleFooter footer = new SimpleFooter(mContext);
        footer.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        zlv_request.setFootable(footer);

        // 设置列表项出现动画
        zlv_request.setItemAnimForTopIn(R.anim.topitem_in);
        zlv_request.setItemAnimForBottomIn(R.anim.bottomitem_in);

        // One footer view is inflated and reused for the end, empty and failed states. A refresh
        // removes it again so it can be re-added later.
        lv_footer = mInflater.inflate(R.layout.view_listview_footer, null);
        tv_footer = (TextView) lv_footer.findViewById(R.id.listview_foot_more);

        adapter = new Adapter(this, mCarOrders);
        zlv_request.setAdapter(adapter);
        zlv_request.refresh();// 主动刷新
    }

    protected void initEvents() {
        zlv_request.setOnRefreshStartListener(new zrc.widget.ZrcListView.OnStartListener() {
            public void onStart() {
                // The list is cleared and redrawn before the request, so stale rows vanish while
                // page 1 loads.
                pageNum = 1;
                requestGen++;
                mCarOrders.clear();
                adapter.notifyDataSetChanged();
                zlv_request.removeFooterView(lv_footer);
                getData();
            }
        });

        zlv_request.setOnLoadMoreStartListener(new zrc.widget.ZrcListView.OnStartListener() {
            public void onStart() {
                // Uses the current pageNum, which the previous successful page already advanced.
                getData();
            }
        });

        zlv_request.setOnItemClickListener(new ZrcListView.OnItemClickListener() {
            @Override
            public void onItemClick(ZrcListView parent, View view, int position, long id) {
                Intent intent = new Intent(OfficialCarRequestListActivity.this, OfficialCarReauestDetailActivity.class);
                // The row position indexes mCarOrders directly to get the order id for the detail
                // screen.
                intent.putExtra("order_id", mCarOrders.get(position).getId());
                intent.putExtra("detail_mode", OfficialCarReauestDetailActivity.DETAIL_MODE_PROPOSER);
                // Request code 100; the result comes back through onActivityResult.
                startActivityForResult(intent, 100);
                overridePendingTransition(R.anim.swip_in, R.anim.swip_stay);
            }
        });
    }

    protected void getData() {
        final HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("my_apply", "1");
        // pageNum is sent as a string, together with the fixed page size of 20 and the my_apply
        // flag.
        paramsMap.put("page", "" + pageNum);
        paramsMap.put("page_size", "20");
        final int gen = requestGen;
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v4/staff/officialcarorders/", 0, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (gen != requestGen) return;
                        Gson gson = new Gson();
                        JSONObject json = JSON.parseObject(result);
                        // count is the total number of orders across all pages; results is this
                        // page's JSON array, parsed separately below.
                        int totalDataCount = json.getInteger("count");
                        String results = json.getString("results");
                        // The anonymous TypeToken subclass captures the generic
                        // List<OfficeCarOrderBean> type, so Gson can build typed elements.
                        Type type = new TypeToken<List<OfficeCarOrderBean>>() {
                        }.getType();
                        final List<OfficeCarOrderBean> carOrders = gson.fromJson(results, type);
                        zlv_request.setRefreshSuccess();
                        if (carOrders != null && carOrders.size() > 0) {
                            // Counts rows already shown plus this page. With count 45: page 1
                            // gives 20, page 2 gives 40, page 3 gives 40+5=45, which reaches the
                            // total and shows the end footer.
                            int currentDataCount = mCarOrders.size() + carOrders.size();
                            if (currentDataCount >= totalDataCount) {
                                tv_footer.setText(R.string.getalldata_end);
                                zlv_request.addFooterView(lv_footer, null, false);
                                zlv_request.stopLoadMore();
                            } else {
                                // More data remains, so load-more stays enabled for the next page.
                                zlv_request.startLoadMore();
                            }
                            // Appended only after the total check, because that check relies on
                            // mCarOrders.size() from before this page.
                            mCarOrders.addAll(carOrders);
                            adapter.notifyDataSetChanged();
                            // Advanced only on a non-empty page, so an empty or failed response
                            // leaves the same page to be requested next time.
                            pageNum++;
                        } else if (mCarOrders.isEmpty()) {
                            tv_footer.setText(R.string.getdata_empty);
                            zlv_request.addFooterView(lv_footer, null, false);
                            zlv_request.setRefreshSuccess();
                        } else {
                            tv_footer.setText(R.string.getalldata_end);
                            zlv_request.addFooterView(lv_footer, null, false);
                            zlv_request.stopLoadMore();
                        }
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        if (gen != requestGen) return;
                        // On failure the page number is unchanged, so a later refresh or load-more
                        // retries the same page.
                        tv_footer.setText(R.string.getdata_failed);
                        zlv_request.addFooterView(lv_footer, null, false);
                        zlv_request.setRefreshFail(errorMsg);
                    }
                });
    }

    /**
     * Adapter over the list it is given. getItemId returns the position, and status colours are
     * resolved once in the constructor.
     */
    private class Adapter extends BaseAdapter {
        private int colorBlue;
        private int colorGray;
        private List<OfficeCarOrderBean> data;

        public Adapter(Context context, List<OfficeCarOrderBean> data) {
            this.data = data;
            colorBlue = getResources().getColor(R.color.blue_light);
            colorGray = getResources().getColor(R.color.gray_deep);
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Standard holder reuse: views are inflated and looked up once per recycled row, then
            // fetched back from the tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_official_car_request, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            OfficeCarOrderBean bean = data.get(position);
            holder.tv_start_time.setText(bean.getRide_time());
            holder.tv_approve_status.setText(bean.getNav());
            holder.tv_from_addr.setText(bean.getSource_name());
            holder.tv_to_addr.setText(bean.getDestination_name());
            holder.tv_carpool.setVisibility(bean.isIs_carpool() ? View.VISIBLE : View.GONE);
            holder.tv_urgent.setVisibility(bean.isIs_urgent() ? View.VISIBLE : View.GONE);
            // The passenger count is shown with a fixed suffix.
            holder.tv_passenger_num.setText(bean.getPassenger_number() + "人乘车");
            setStatusColor(bean, holder);
            return convertView;
        }

        // 根据审批状态设置不同的文字颜色
        private void setStatusColor(OfficeCarOrderBean bean, ViewHolder holder) {
            // Only status -10 is drawn grey; every other status value falls through to blue.
            switch (bean.getOrder_status()) {
                case -10:
                    holder.tv_approve_status.setTextColor(colorGray);
                    break;
                default:
                    holder.tv_approve_status.setTextColor(colorBlue);
                    break;
            }
        }

        private class ViewHolder {
            TextView tv_start_time;
            TextView tv_approve_status;
            TextView tv_from_addr;
            TextView tv_to_addr;
            TextView tv_carpool;
            TextView tv_urgent;
            TextView tv_passenger_num;

            public ViewHolder(View v) {
                tv_start_time = (TextView) v.findViewById(R.id.tv_start_time);
                tv_approve_status = (TextView) v.findViewById(R.id.tv_approve_status);
                tv_from_addr = (TextView) v.findViewById(R.id.tv_from_addr);
                tv_to_addr = (TextView) v.findViewById(R.id.tv_to_addr);
                tv_carpool = (TextView) v.findViewById(R.id.tv_carpool);
                tv_urgent = (TextView) v.findViewById(R.id.tv_urgent);
                tv_passenger_num = (TextView) v.findViewById(R.id.tv_passenger_num);
            }
        }
    }
}
