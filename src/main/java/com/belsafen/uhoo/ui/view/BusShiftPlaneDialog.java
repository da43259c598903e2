/*
 * Shows a full-width dialog listing the dates of one shuttle bus shift, and fills it from the
 * server as soon as the object is built. The constructor inflates and shows the dialog, then
 * requests the shift's dates by its id. The response is merged with the caller's unpaid orders:
 * each unpaid date replaces any fetched entry with the same id and moves to the top. The merged
 * list is handed to the list adapter. The progress bar and the notice text are the only feedback,
 * and the OnInnerClickListener is handed to the adapter rather than used here.
 */
package com.belsafen.uhoo.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusOrderBean;
import com.belsafen.uhoo.entity.BusShiftBean;
import com.belsafen.uhoo.entity.BusShiftPlanBean;
import com.belsafen.uhoo.listener.OnInnerClickListener;
import com.belsafen.uhoo.ui.adapter.bus.BusShiftPlaneListDialogAdapter;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A subclass must implement confirm() to be created, and creating an instance shows the dialog and
 * starts the request straight away.
 */
public abstract class BusShiftPlaneDialog {

    private static final String TAG = BusShiftPlaneDialog.class.getSimpleName();
    private Context context;

    private BusShiftPlaneListDialogAdapter adapter;//班次日期列表适配器
    private BusShiftBean busShiftBean;
    private OnInnerClickListener onInnerClickListener;
    private AlertDialog dialog;
    private ListView lv_busshiftplane;
    /**
     * Empty list given to the adapter at construction; the fetched dates never go into this field,
     * because getBusShiftData builds its own local list of the same name.
     */
    ArrayList<BusShiftPlanBean> busShiftPlaneList = new ArrayList<>();
    /**
     * Caller's unpaid orders; the date beans inside them are modified in place during the merge,
     * with bus_state set to "2".
     */
    private ArrayList<BusOrderBean> unPayBusList;
    //提示无数据
    private TextView tv_shownotice;
    ///加载中进度
    private ProgressBar pb_loading;

    /**
     * 弹出巴士班次日期选择框
     */
    public BusShiftPlaneDialog(Context context, String type, BusShiftBean busShiftBean,
                               final ArrayList<BusOrderBean> unPayBusList,
                               OnInnerClickListener onInnerClickListener) {
        this.context = context;
        this.busShiftBean = busShiftBean;
        this.onInnerClickListener = onInnerClickListener;
        this.unPayBusList = unPayBusList;
        // initDialog must run before initData, because the request uses pb_loading, tv_shownotice
        // and adapter, which only initDialog creates.
        initDialog(context, type);

        initData();
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    private void initDialog(Context context, String type) {

        // The dialog is shown first, then its window is stretched to full width with wrapped
        // height, and only then is the inflated view set as its content, instead of through the
        // builder.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);
        View view = View.inflate(context, R.layout.dialog_busshiftplane, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        lv_busshiftplane = (ListView) view.findViewById(R.id.lv_busshiftplane);
        final ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        pb_loading = (ProgressBar) view.findViewById(R.id.pb_loading);
        tv_shownotice = (TextView) view.findViewById(R.id.tv_shownotice);
        tvTitle.setText(type);

        adapter = new BusShiftPlaneListDialogAdapter(context, busShiftPlaneList, onInnerClickListener);
        lv_busshiftplane.setAdapter(adapter);
        dialog = builder.create();
        // Touching outside does not close it; only the close icon or the back key does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setContentView(view);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * 初始化数据
     */
    private void initData() {

        // busShiftBean must be non-null here, since its id is read at once.
        getBusShiftData(busShiftBean.getId());
    }


    /**
     * Guarded so that closing a dialog which is already hidden does nothing.
     */
    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * 查询巴士班次日期数据
     */
    protected void getBusShiftData(String busShiftId) {

        // Shows the spinner and hides any earlier notice, so a repeated call starts again from the
        // loading state.
        pb_loading.setVisibility(View.VISIBLE);
        tv_shownotice.setVisibility(View.GONE);
        Log.i(TAG, "查询巴士班次日期数据");

        HashMap<String, String> paramsMap = new HashMap<>();
        // Only page 1 with page_size 100 is requested; no further pages are fetched.
        paramsMap.put("page", "1");
        paramsMap.put("page_size", "100");
        OKHttpManager.getInstance(context).requestAsynWithAuth("/api/v1/staff/shuttlebus/" + busShiftId + "/dates/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {

                Log.i(TAG, "巴士班次日期请求成功");
                pb_loading.setVisibility(View.GONE);
                // The dates are read from the "results" field of the response object.
                String results = JSON.parseObject(result).getString("results");
                List<BusShiftPlanBean> busShiftPlaneList = JSON.parseArray(results, BusShiftPlanBean.class);
                if (busShiftPlaneList != null && busShiftPlaneList.size() > 0) {

                    //对比未支付订单列表，将其中和未支付订单一致的日期删除，并加入未支付订单，置于最前,label标为未支付状态
                    if (unPayBusList != null && unPayBusList.size() > 0) {

                        // Collects the unpaid dates in the order of the unpaid list. Example:
                        // fetched [A, B, C] with unpaid orders on C then A. C and A are removed
                        // from the fetched list, leaving [B], and addAll(0, [C, A]) gives [C, A,
                        // B], with the first two marked "2".
                        ArrayList<BusShiftPlanBean> arrayList = new ArrayList<>();
                        for (int i = 0; i < unPayBusList.size(); i++) {
                            BusOrderBean busOrderBean = unPayBusList.get(i);
                            // Each order must carry a date bean with a non-null id, or the equals
                            // call below throws.
                            BusShiftPlanBean unPayBusShiftPlanBean = busOrderBean.getShuttle_bus_date_vo();
                            unPayBusShiftPlanBean.setBus_state("2");

                            List<BusShiftPlanBean> deleteList = new ArrayList<>();
                            for (int j = 0; j < busShiftPlaneList.size(); j++) {

                                BusShiftPlanBean busShiftPlanBean = busShiftPlaneList.get(j);
                                if (unPayBusShiftPlanBean.getId().equals(busShiftPlanBean.getId())) {

                                    deleteList.add(busShiftPlaneList.get(j));
                                }
                            }
                            // Removes every fetched entry with that id, even if the id appears
                            // more than once.
                            busShiftPlaneList.removeAll(deleteList);

                            // Added even when no fetched date matched, so an unpaid date missing
                            // from the server list still appears; two orders on the same date give
                            // two entries.
                            arrayList.add(unPayBusShiftPlanBean);
                        }

                        busShiftPlaneList.addAll(0, arrayList);
                    }

                    // Only this non-empty path updates the adapter; a null or empty date list
                    // shows the notice instead and leaves the adapter's contents as they were.
                    adapter.setList(busShiftPlaneList);
                } else {

                    tv_shownotice.setText("暂无班次");
                    tv_shownotice.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {

                // A failure shows the same notice as an empty result, plus a toast with the
                // message from the callback.
                Log.i("info", "巴士班次日期请求失败:" + errorMsg);
                pb_loading.setVisibility(View.GONE);
                tv_shownotice.setText("暂无班次");
                tv_shownotice.setVisibility(View.VISIBLE);
                ToastUtils.showShort(errorMsg);
            }
        });
    }


    public abstract void confirm();

}
