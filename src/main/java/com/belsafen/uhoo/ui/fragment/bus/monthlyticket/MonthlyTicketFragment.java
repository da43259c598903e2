/*
 * Shows the staff member's monthly bus ticket orders in a pull-to-refresh list. Each refresh start
 * calls getAlreadyPayBusMonthlyTicketsData, which fetches the orders filtered by status 20 in one
 * request, swaps them into the adapter and shows an end-of-data footer, so this list does no
 * paging. The hosting BusMonthlyTicketsActivity shares its alreadyBuyMonthlyTicketRefresh flag
 * with onResume, which uses it to force a single reload after a purchase and then clears it.
 */
package com.belsafen.uhoo.ui.fragment.bus.monthlyticket;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusMonthlyTicketOrderBean;
import com.belsafen.uhoo.listener.OnInnerClickListener;
import com.belsafen.uhoo.ui.BaseFragment;
import com.belsafen.uhoo.ui.activity.bus.BusMonthlyTicketsActivity;
import com.belsafen.uhoo.ui.adapter.bus.BusMonthlyTicketsAdapter;
import com.belsafen.uhoo.util.OKHttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;
import zrc.widget.ZrcListView;

/**
 * Lint flags fragments that lack a public no-argument constructor, which the framework needs to
 * re-create them; this class also has a constructor that takes the activity.
 */
@SuppressLint("ValidFragment")
public class MonthlyTicketFragment extends BaseFragment implements OnInnerClickListener {
    private static final String TAG = MonthlyTicketFragment.class.getSimpleName();

    public ZrcListView zlv_busmonthlytickets_list;
    public View lv_footer;
    private TextView tv_footer;
    private ArrayList<BusMonthlyTicketOrderBean> busMonthlyTicketList;
    private BusMonthlyTicketsAdapter adapter;

    private OnInnerClickListener onInternalClickListener;


    /**
     * The hosting activity is kept as onInternalClickListener; the same activity type is also
     * needed by onResume, which casts mActivity to BusMonthlyTicketsActivity.
     */
    public MonthlyTicketFragment(BusMonthlyTicketsActivity busMonthlyTicketsActivity) {
        onInternalClickListener = busMonthlyTicketsActivity;
    }

    public MonthlyTicketFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        contentView = inflater.inflate(R.layout.fragment_busmonthlyticket, container,
                false);
        return contentView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // This cast throws ClassCastException if the fragment is shown in any other activity.
        BusMonthlyTicketsActivity activity = (BusMonthlyTicketsActivity) mActivity;
        // The flag is consumed here: jumping to the top and starting a refresh reloads the list,
        // and resetting it to false keeps later resumes from refreshing again.
        if (activity.alreadyBuyMonthlyTicketRefresh) {
            zlv_busmonthlytickets_list.setSelection(0);// 回到顶部
            zlv_busmonthlytickets_list.refresh(); // 主动下拉刷新
            activity.alreadyBuyMonthlyTicketRefresh = false;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initViews must come first because initEvents attaches its start listener to the list
        // view that initViews looks up.
        initViews();
        initEvents();
        initDatas();
    }

    @Override
    protected void initViews() {

        zlv_busmonthlytickets_list = (ZrcListView) getView(R.id.zlv_busmonthlytickets_list);
        // 设置下拉刷新的样式（可选，但如果没有Header则无法下拉刷新）
        SimpleHeader header = new SimpleHeader(mContext);
        header.setTextColor(getResources().getColor(R.color.unselected_tabtext));
        header.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        zlv_busmonthlytickets_list.setHeadable(header);

        // 设置加载更多的样式（可选）
        SimpleFooter footer = new SimpleFooter(mContext);
        footer.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        zlv_busmonthlytickets_list.setFootable(footer);

        // 设置列表项出现动画（可选）
        zlv_busmonthlytickets_list.setItemAnimForTopIn(R.anim.topitem_in);
        zlv_busmonthlytickets_list.setItemAnimForBottomIn(R.anim.bottomitem_in);

        // One footer view is inflated here and reused; each response changes its text and adds it
        // to the list again.
        lv_footer = mInflater.inflate(R.layout.view_listview_footer, null);
        tv_footer = (TextView) lv_footer.findViewById(R.id.listview_foot_more);


        // The adapter starts on this empty list with this fragment as its inner-click listener;
        // fetched orders are later handed over through adapter.setList.
        busMonthlyTicketList = new ArrayList<>();
        adapter = new BusMonthlyTicketsAdapter(mContext, busMonthlyTicketList,
                this);
        zlv_busmonthlytickets_list.setAdapter(adapter);
        // 停止加载更多
        zlv_busmonthlytickets_list.stopLoadMore();
        // 主动下拉刷新
        zlv_busmonthlytickets_list.refresh();

    }

    @Override
    protected void initEvents() {

        // Every refresh start, whether from a pull or from a refresh() call, re-runs the full
        // query.
        zlv_busmonthlytickets_list.setOnRefreshStartListener(new ZrcListView.OnStartListener() {

            @Override
            public void onStart() {

                getAlreadyPayBusMonthlyTicketsData();

            }
        });
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Sends one authenticated request with status set to 20 and no page parameters, so each call
     * reloads the whole order list.
     */
    protected void getAlreadyPayBusMonthlyTicketsData() {

        Log.i(TAG, "查询已支付月票订单");
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("status", "20");

        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v2/staff/busmonthlyticketorders/", 0,
                paramsMap, new OKHttpManager.ReqCallBack<String>() {

                    @Override
                    public void onReqSuccess(String result) {
                        Log.i(TAG, "查询已支付月票订单成功");
                        // The response is a JSON object whose results field holds the order array;
                        // it is read back as a string and then parsed into
                        // BusMonthlyTicketOrderBean objects.
                        String results = JSON.parseObject(result).getString(
                                "results");
                        List<BusMonthlyTicketOrderBean> alreadyPayBusMonthlyTicketOrderList = JSON
                                .parseArray(results,
                                        BusMonthlyTicketOrderBean.class);
                        // The adapter's content is replaced, not appended to, so repeated
                        // refreshes do not duplicate rows.
                        adapter.setList(alreadyPayBusMonthlyTicketOrderList);
                        zlv_busmonthlytickets_list.setRefreshSuccess();
                        // Removing the footer before adding it again keeps repeated refreshes from
                        // stacking several copies of it under the list.
                        zlv_busmonthlytickets_list.removeFooterView(lv_footer);
                        tv_footer.setText(R.string.getalldata_end);
                        zlv_busmonthlytickets_list.addFooterView(lv_footer, null, false);
                        // Load-more is stopped because all orders arrive in a single response.
                        zlv_busmonthlytickets_list.stopLoadMore();

                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        Log.e(TAG, "查询已支付月票订单失败:" + errorMsg);
                        // On failure the footer shows the empty-data text, and the refresh is
                        // still marked finished.
                        zlv_busmonthlytickets_list.removeFooterView(lv_footer);
                        tv_footer.setText(R.string.getdata_empty);
                        zlv_busmonthlytickets_list.addFooterView(lv_footer, null, false);
                        zlv_busmonthlytickets_list.setRefreshSuccess();
                    }
        });

    }

    /**
     * Inner clicks reported by the adapter are ignored; all three callbacks do nothing.
     */
    @Override
    public void OnInnerClicked() {

    }

    @Override
    public void OnInnerClickedWithId(int view_id) {

    }

    @Override
    public void OnInnerClickedWithIdAndParams(int view_id, Object... params) {

    }


}
