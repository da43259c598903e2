/*
 * Loads the staff member's bus orders from the server page by page and shows them in a
 * pull-to-refresh list that also loads more pages; tapping an order's inner action asks the server
 * whether check-in is open and then opens one of two screens. initViews builds the list and
 * adapter and starts a first refresh, initEvents wires refresh and load-more to getBusData, and
 * the async callback decides from the shared paging fields whether more pages remain. pageNum,
 * listAction, currentDataCount and totalDataCount are written by the list listeners and read later
 * in the response callback, so each request must set them before calling getBusData.
 */
package com.belsafen.uhoo.ui.fragment.bus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusOrderBean;
import com.belsafen.uhoo.listener.OnInnerClickListener;
import com.belsafen.uhoo.ui.BaseFragment;
import com.belsafen.uhoo.ui.activity.bus.BusCheckOutDetialActivity;
import com.belsafen.uhoo.ui.activity.bus.BusHistoryActivity;
import com.belsafen.uhoo.ui.activity.bus.BusHomeActivity;
import com.belsafen.uhoo.ui.adapter.bus.HistoryStrokeAdapter;
import com.belsafen.uhoo.util.OKHttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;
import zrc.widget.ZrcListView;

/**
 * 历史行程Fragment
 */
@SuppressLint("ValidFragment")
public class HistoryStrokeFragment extends BaseFragment implements OnInnerClickListener {
    private static final String TAG = HistoryStrokeFragment.class.getSimpleName();

    public ZrcListView zlv_historystrok_list;
    public View lv_footer;
    private TextView tv_footer;

    private OnInnerClickListener onInternalClickListener;

    private HistoryStrokeAdapter adapter;

    /**
     * Sent as the page parameter; refresh resets it to 1 and load-more increments it before each
     * request.
     */
    private int pageNum = 1;//查询结果第几页 默认为1
    /**
     * Read in the response callback to pick between replacing the adapter contents (0) and
     * appending to them (1).
     */
    private int listAction = 0;// 发起列表请求识别符（区别是 加载首页 0 还是 下一页 1）
    /**
     * Running total of orders received since the last refresh, compared with totalDataCount to
     * decide when the list is complete.
     */
    private int currentDataCount;
    /**
     * Total order count reported by the server in the response's count field.
     */
    private int totalDataCount;


    public HistoryStrokeFragment() {

    }


    /**
     * Keeps the hosting activity as the listener; the no-argument constructor leaves this field
     * null.
     */
    @SuppressLint("ValidFragment")
    public HistoryStrokeFragment(BusHomeActivity busHomeActivity) {
        this.onInternalClickListener = busHomeActivity;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views must exist before initEvents attaches listeners to the list, so the order of these
        // calls matters.
        initViews();
        initEvents();
        initDatas();
        // Set last so setUserVisibleHint only touches the list after it has been created and
        // wired.
        isCreated = true;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Stored in contentView, which the inherited getView lookups in initViews rely on.
        contentView = inflater.inflate(R.layout.fragment_historystroke, container,
                false);
        return contentView;
    }

    @Override
    protected void initViews() {
        //巴士订单订单list
        zlv_historystrok_list = (ZrcListView) getView(R.id.zlv_historystrok_list);
        // Pull-down header styled with the same colour as unselected tabs.
        SimpleHeader header = new SimpleHeader(mContext);
        header.setTextColor(getResources().getColor(R.color.unselected_tabtext));
        header.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        zlv_historystrok_list.setHeadable(header);


        // Footer shown while more pages are loading.
        SimpleFooter footer = new SimpleFooter(mContext);
        footer.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        zlv_historystrok_list.setFootable(footer);



        //设置顶部和底部 item 加载动画
        zlv_historystrok_list.setItemAnimForTopIn(R.anim.topitem_in);
        zlv_historystrok_list.setItemAnimForBottomIn(R.anim.bottomitem_in);

        //ListView底部显示view
        lv_footer = mInflater.inflate(R.layout.view_listview_footer, null);
        // Footer text is switched between an end-of-data message and an empty message depending on
        // the response.
        tv_footer = (TextView) lv_footer.findViewById(R.id.listview_foot_more);

        //巴士列表-----------------------
        ArrayList<BusOrderBean> busList = new ArrayList<BusOrderBean>();

        // Passing this as the listener routes the adapter's inner clicks to
        // OnInnerClickedWithIdAndParams.
        adapter = new HistoryStrokeAdapter(mActivity, busList, this);

        zlv_historystrok_list.setAdapter(adapter);

        //支持首次自动刷新请求数据
        zlv_historystrok_list.refresh();
    }

    @Override
    protected void initEvents() {
        //设置下拉刷新事件回调
        zlv_historystrok_list.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // A refresh restarts paging from scratch, so the running count and server total
                // are cleared too.
                pageNum = 1;//查询结果第一页
                listAction = 0;//刷新
                currentDataCount = 0;//当前list数据重置为0
                totalDataCount = 0;
                getBusData(0);
            }

        });

        //设置加载更多事件回调
        zlv_historystrok_list.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // pageNum is advanced before the request, so the callback always sees the page it
                // asked for.
                pageNum++;//获取下一页的数据
                listAction = 1;//加载更多
                getBusData(1);
            }
        });

        //设置item点击事件
        zlv_historystrok_list.setOnItemClickListener(new ZrcListView.OnItemClickListener() {

            @Override
            public void onItemClick(ZrcListView parent, View view, int position, long id) {
            }
        });
    }

    @Override
    protected void initDatas() {
    }

    /**
     * 设置用户可见
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Guarded by isCreated because this hint can arrive before onActivityCreated has built the
        // list; each time the page becomes visible it scrolls to the top and reloads.
        if (isCreated && isVisibleToUser) {
            BusHomeActivity mActivity = (BusHomeActivity) this.mActivity;
            zlv_historystrok_list.setSelection(0);
            zlv_historystrok_list.refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @SuppressWarnings("deprecation")
    protected void getBusData(int listviewGetnewdata) {

        Log.i(TAG, "查询已检票订单");
        final int action = listviewGetnewdata;
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // Fixed status filter and a page size of 20; the page number comes from pageNum.
        paramsMap.put("status", "30");
        paramsMap.put("page", pageNum + "");//结果第几页
        paramsMap.put("page_size", "20");//每页条数

        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/busorders/",
                0,
                paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Log.i(TAG, "查询已检票巴士订单成功");
                        if (action == 1 && listAction == 0) {
                            return;//加载更多期间已重新刷新，忽略此结果
                        }
                        JSONObject json = JSON.parseObject(result);
                        // Example with count 45: the first refresh returns 20 so currentDataCount
                        // is 20 and load-more stays on; page 2 brings it to 40; page 3 returns 5,
                        // reaching 45, so loading stops and the end footer appears.
                        totalDataCount = json.getInteger("count");
                        String results = json.getString("results");
                        List<BusOrderBean> busList = JSON.parseArray(results, BusOrderBean.class);

                        // Ends the pull-down animation for either kind of request.
                        zlv_historystrok_list.setRefreshSuccess(); //刷新成功
                        // The footer is removed on every response and re-added only when needed,
                        // so it never appears twice.
                        zlv_historystrok_list.removeFooterView(lv_footer); //移除footer

                        if (busList != null && busList.size() > 0) {//有数据

                            // Added before the branch so both refresh and load-more compare the
                            // updated total with totalDataCount.
                            currentDataCount = currentDataCount + busList.size();//list数据累加

                            if (action == 0) {//刷新操作 初始化数据

                                adapter.removeAll();//删除所有数据
                                adapter.setList(busList);//添加数据到adapter并刷新视图

                                /*listview自动加载更多状态*/
                                zlv_historystrok_list.startLoadMore();

                                if (currentDataCount >= totalDataCount) {
                                    tv_footer.setText(R.string.getalldata_end);
                                    zlv_historystrok_list.addFooterView(lv_footer, null, false);
                                    zlv_historystrok_list.stopLoadMore();
                                }
                            } else {//加载更多操作 累加数据
                                // Appends the new page to the existing rows instead of replacing
                                // them.
                                adapter.addAll(busList);

                                if (currentDataCount >= totalDataCount) {
                                    tv_footer.setText(R.string.getalldata_end);
                                    zlv_historystrok_list.addFooterView(lv_footer, null, false);
                                    zlv_historystrok_list.stopLoadMore();
                                } else {
                                    zlv_historystrok_list.startLoadMore();
                                }
                            }
                        } else {//无数据

                            // An empty first page clears old rows and shows the empty message,
                            // while an empty later page means the end of data was reached.
                            if (action == 0) {//刷新操作
                                adapter.removeAll();//刷新 删除原有所有数据
                                tv_footer.setText(R.string.getdata_empty);//暂无数据
                                zlv_historystrok_list.addFooterView(lv_footer, null, false);
                                zlv_historystrok_list.setRefreshSuccess();
                            } else {
                                tv_footer.setText(R.string.getalldata_end);
                                zlv_historystrok_list.addFooterView(lv_footer, null, false);
                                zlv_historystrok_list.stopLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        Log.i(TAG, "查询已检票巴士订单失败:" + errorMsg);
                        if (action == 1 && listAction == 0) {
                            return;//加载更多期间已重新刷新，忽略此结果
                        }
                        // On failure the footer shows the empty message and the pull-down
                        // animation is ended; a failed load-more steps pageNum back and stops.
                        zlv_historystrok_list.removeFooterView(lv_footer); //移除footer
                        tv_footer.setText(R.string.getdata_empty);//暂无数据
                        zlv_historystrok_list.addFooterView(lv_footer, null, false);
                        if (action == 1) {
                            pageNum--;
                            zlv_historystrok_list.stopLoadMore();
                        }
                        zlv_historystrok_list.setRefreshSuccess();
                    }
                });
    }

    @Override
    public void OnInnerClicked() {
    }

    @Override
    public void OnInnerClickedWithId(int view_id) {
    }

    @Override
    public void OnInnerClickedWithIdAndParams(int view_id, Object... params) {
        // Only view id 1286 is handled here; every other id is ignored.
        switch (view_id) {
            case 1286:
                //可检票点击
                if (params != null && params[0] != null && params[0] instanceof BusOrderBean) {
                    // The order's shuttle bus date id is used as the path segment of the check-in
                    // query.
                    BusOrderBean bean = (BusOrderBean) params[0];
                    canCheckinNow(bean.getShuttle_bus_date_vo().getId(),bean);
                }
                break;
            default:
                break;
        }
    }

    protected void canCheckinNow(String bus_order,final BusOrderBean bean) {
        // The loading dialog is dismissed in both callbacks, so it closes whatever the server
        // answers.
        showLoadingDialog("正在请求。。。");
        Log.i(TAG, "检查是否在检票时间");
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // The request sends an empty parameter map; only the outcome of the call is used, not its
        // body.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/shuttlebusdates/" + bus_order + "/can_checkin_now/",
                0,
                paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // A successful answer opens the check-out detail screen with the order
                        // under the key BUSORDER inside a map extra.
                        dismissLoadingDialog();
                        Log.i(TAG, "检查是否在检票时间成功");
                        Intent intent = new Intent();
                        intent.setClass(mActivity, BusCheckOutDetialActivity.class);
                        HashMap<String,Object> hashMap = new HashMap<String, Object>();
                        hashMap.put("BUSORDER",bean);
                        intent.putExtra("intentextra_nametag", hashMap);
                        startAnimActivity(intent);
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        // A failed answer opens BusHistoryActivity instead, passing the same order
                        // in the same extra layout.
                        dismissLoadingDialog();
                        Log.e(TAG, "检查是否在检票时间失败");
                        Intent intent = new Intent();
                        intent.setClass(mActivity, BusHistoryActivity.class);
                        HashMap<String,Object> hashMap = new HashMap<String, Object>();
                        hashMap.put("BUSORDER",bean);
                        intent.putExtra("intentextra_nametag", hashMap);
                        startAnimActivity(intent);
                    }
                });
    }
}
