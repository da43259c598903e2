/*
 * Lists water and electricity fee orders fetched with status "20" from
 * "/api/v3/staff/water_ele_orders/", with pull-to-refresh, load-more and rows that expand and
 * collapse. Loading follows the same path as other paged lists: requestData posts -1 or -3 to
 * PreviewHandler, the response appends rows and updates mCurrentCounter and mCount, and pageNum
 * advances on load-more. Each row's adapter callback sets the starting height of its detail
 * LinearLayout after layout and toggles it on header click. showDatas flips the bean's isopen
 * flag, animates or sets the layout height through doAnim and setContainerParams, and records
 * expanded beans by tagging them with their id. Refresh clears those tags before reloading.
 */
package com.belsafen.uhoo.ui.activity.dormitory;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.RWaterElectricityFeesBean;
import com.belsafen.uhoo.entity.WaterElectricityFeesBean;
import com.belsafen.uhoo.listener.IWaterElecItemClickListener;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.WaterElectricityAdapter;
import com.belsafen.uhoo.ui.fragment.dormitory.NetworkUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class WaterAndElectricityFeesActivity extends BaseActivity {

    private LRecyclerView mRecyclerView = null;
    /**
     * This counter is static, so it is shared by all instances of the activity. onCreate and
     * refresh reset it to 0 before loading.
     */
    private static int mCurrentCounter = 0;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private WaterElectricityAdapter mDataAdapter = null;
    private static final int REQUEST_COUNT = 10;
    private PreviewHandler mHandler = new PreviewHandler(this);
    private int mCount;
    private int pageNum = 1;
    /**
     * Beans whose tag was set to their id when expanded. The refresh listener walks this list to
     * clear the tags before the rows are reloaded.
     */
    private ArrayList<WaterElectricityFeesBean> seleteWaterBeanLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_and_electricity_fees);
        initTitleView();
        initViews();
        initDatas();
        initEvents();
        mCurrentCounter = 0;
        // The request starts only when the handler message is processed after onCreate, when the
        // adapters from initDatas already exist.
        requestData();
    }

    private void initTitleView() {
        TitleView titleView = (TitleView) findViewById(R.id.water_electricity_title);
        titleView.getTitle().setTextColor(getResources().getColor(R.color.white));
        titleView.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                switch (action) {
                    case "image_left":
                        finish();
                        break;
                    case "text_right":
                        break;
                }
            }
        });
    }

    protected void initViews() {
        mRecyclerView = (LRecyclerView) findViewById(R.id.water_electricity_recyclerview);
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.transparent)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    protected void initEvents() {

        // Called by the adapter for each row with that row's header, detail container and arrow.
        // It must run after initDatas, because mDataAdapter is created there.
        mDataAdapter.setIWaterElecItemClickListener(new IWaterElecItemClickListener() {
            @Override
            public void OnWaterElecItemListener(final int currentposition, final WaterElectricityFeesBean bean, final RelativeLayout relativeLayout,
                                                final LinearLayout linearLayout, final ImageView imageView) {
                // A one-shot layout listener: it removes itself on the first callback, so the
                // detail container's height is set once, after measuring is possible, and not on
                // every layout pass.
                linearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        linearLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // Without animation, showDatas still flips isopen. It sets the height to
                        // 10 px when the bean was open, or to the measured content height plus 10
                        // when it was closed.
                        showDatas(mDataAdapter.getCurrentBean(currentposition), false, relativeLayout, linearLayout, imageView);
                    }
                });
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tag = bean.getTag();
                        // A bean whose tag equals its id was expanded by a previous click, so
                        // isopen is forced true and the showDatas call below collapses it.
                        if (bean.getId().equals(tag)) {
                            bean.setIsopen(true);
                        }
                        showDatas(mDataAdapter.getCurrentBean(currentposition), true, relativeLayout, linearLayout, imageView);
                        linearLayout.setVisibility(View.VISIBLE);
                        // After showDatas has toggled the flag, false means the row was just
                        // collapsed. The container is then hidden and the arrow reset to the pull
                        // icon.
                        if (!bean.isopen()) {
                            linearLayout.setVisibility(View.GONE);
                            imageView.setImageResource(R.drawable.water_ic_pull);
                        }
                    }
                });
            }
        });
    }

    protected void initDatas() {
        mDataAdapter = new WaterElectricityAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setFooterViewHint("拼命加载中", "数据已经全部加载完毕", "网络不给力啊，点击再试一次吧");
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mDataAdapter.clear();
                // Clears every recorded expansion tag, so no reloaded bean that still has a tag is
                // treated by the click handler as already open.
                for (WaterElectricityFeesBean bean : seleteWaterBeanLists) {
                    bean.setTag("");
                }
                mLRecyclerViewAdapter.notifyDataSetChanged();
                mCurrentCounter = 0;
                pageNum = 1;
                requestData();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Worked example: with mCount 30 and 20 rows per page, the counter goes 20, then
                // 30. The second check fails and setNoMore ends paging.
                if (mCurrentCounter < mCount) {
                    pageNum += 1;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
    }

    /**
     * Keeps only a weak reference to the activity and ignores messages once it is gone or
     * finishing. -1 performs the fetch and -3 shows the offline state.
     */
    private static class PreviewHandler extends Handler {

        private WeakReference<WaterAndElectricityFeesActivity> ref;

        PreviewHandler(WaterAndElectricityFeesActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final WaterAndElectricityFeesActivity activity = ref.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                // With no network, it completes the refresh, redraws, and lets a tap on the footer
                // error hint retry through requestData.
                case -3:
                    activity.mRecyclerView.refreshComplete(REQUEST_COUNT);
                    activity.notifyDataSetChanged();
                    activity.mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            activity.requestData();
                        }
                    });
                    break;

                case -1://----------------------------网络获取数据------------------------------
                {
                    HashMap<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("page", "" + activity.pageNum);
                    // "status" is sent with the fixed value "20" on every page, alongside the page
                    // index and a page size of 20.
                    paramsMap.put("status", "20");
                    paramsMap.put("page_size", "20");

                    activity.showLoadingDialog("正在请求。。。");
                    OKHttpManager.getInstance(activity.mContext).requestAsynWithAuth("/api/v3/staff/water_ele_orders/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                        @Override
                        public void onReqSuccess(String result) {
                            activity.dismissLoadingDialog();
                            Gson gson = new Gson();
                            RWaterElectricityFeesBean waterElectricityFeesBean = gson.fromJson(result, RWaterElectricityFeesBean.class);
                            // The total is replaced on every response and drives the load-more
                            // check.
                            activity.mCount = waterElectricityFeesBean.getCount();
                            ArrayList<WaterElectricityFeesBean> listBean = waterElectricityFeesBean.getResults();
                            // An empty page appends nothing, but refreshComplete still runs.
                            if (listBean.size() > 0) {
                                activity.addItems(listBean);
                            }
                            activity.mRecyclerView.refreshComplete(REQUEST_COUNT);
                        }

                        @Override
                        public void onReqFailed(String code, String errorMsg) {
                            // On failure the dialog is dismissed, a load-more page index is
                            // stepped back, the refresh is completed and a toast is shown.
                            activity.dismissLoadingDialog();
                            if (activity.pageNum > 1) {
                                activity.pageNum -= 1;
                            }
                            activity.mRecyclerView.refreshComplete(REQUEST_COUNT);
                            ToastUtils.showShort(errorMsg);
                        }
                    });
                }
                break;

                default:
                    break;
            }
        }
    }

    private void requestData() {
        if (NetworkUtils.isNetAvailable(mContext)) {
            mHandler.sendEmptyMessage(-1);
        } else {
            mHandler.sendEmptyMessage(-3);
        }
    }

    private void addItems(ArrayList<WaterElectricityFeesBean> list) {
        mDataAdapter.addAll(list);
        // mCurrentCounter tracks appended rows for the comparison with mCount in onLoadMore.
        mCurrentCounter += list.size();
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles one row. If it is open, it animates from the measured height down to 0 and clears
     * the tag. If it is closed, it animates from 0 up to the measured height, tags the bean with
     * its id and records it in seleteWaterBeanLists. The header background changes to match, and
     * isopen is always inverted at the end.
     */
    private void showDatas(WaterElectricityFeesBean bean, boolean isDoAnim, RelativeLayout relativeLayout, LinearLayout linearLayout, ImageView img) {
        int height = 0;
        int endHeight = 0;
        boolean state = bean.isopen();
        if (state) {
            // measure(0, 0) passes UNSPECIFIED specs for both dimensions, so getMeasuredHeight
            // gives the container's natural content height, whatever its current layout height.
            linearLayout.measure(0, 0);
            height = linearLayout.getMeasuredHeight();
            if (isDoAnim) {
                doAnim(true, height, endHeight, linearLayout, img);
                bean.setTag("");
            } else {
                setContainerParams(endHeight, linearLayout);
            }
            relativeLayout.setBackgroundResource(R.drawable.shape_watereclectricity_item_bg);
        } else {
            linearLayout.measure(0, 0);
            endHeight = linearLayout.getMeasuredHeight();
            if (isDoAnim) {
                doAnim(false, height, endHeight, linearLayout, img);
                bean.setTag(bean.getId());
                seleteWaterBeanLists.add(bean);
            } else {
                setContainerParams(endHeight, linearLayout);
            }
            relativeLayout.setBackgroundResource(R.drawable.shape_watereclectricity_top_bg);
        }
        bean.setIsopen(!state);

    }

    private void setContainerParams(int height, LinearLayout linearLayout) {
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        // Every height gets 10 px added, so animating down to 0 leaves the container 10 px tall,
        // and a 120 px measurement becomes 130 px.
        params.height = height + 10;
        linearLayout.setLayoutParams(params);
    }

    private void doAnim(boolean state, int height, int endHeight, final LinearLayout linearLayout, ImageView img) {
        ValueAnimator valueAnimator;
        // Animates the integer height from height to endHeight; each frame writes the value
        // through setContainerParams. Collapsing runs, for example, from 120 to 0.
        valueAnimator = ValueAnimator.ofInt(height, endHeight);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                setContainerParams(animatedValue, linearLayout);
            }
        });
        // The arrow rotates from 180 to 0 degrees when collapsing and from 0 to 180 when
        // expanding, matching the height animation.
        if (state) {
            ObjectAnimator.ofFloat(img, "rotation", 180, 0).start();
        } else {
            ObjectAnimator.ofFloat(img, "rotation", 0, 180).start();
        }

    }


}
