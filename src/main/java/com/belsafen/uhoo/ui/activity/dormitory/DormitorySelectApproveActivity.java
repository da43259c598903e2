/*
 * Shows a paged list of dormitory approvers for one repair type and returns the chosen staff
 * member to the caller. requestData only posts a message, and PreviewHandler then either fetches a
 * page over the network or shows the offline footer. The fetch callback parses StaffBean items and
 * appends them to the Adapter through addItems. Pull-to-refresh resets the page and counters
 * before fetching. Load-more fetches the next page only while the running count is below the last
 * page's size. The page number, counters and staff list are fields shared by the listeners, the
 * handler and the request callbacks.
 */
package com.belsafen.uhoo.ui.activity.dormitory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.StaffBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;
import com.belsafen.uhoo.ui.fragment.dormitory.NetworkUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DormitorySelectApproveActivity extends BaseActivity {

    private static final String TAG = DormitorySelectApproveActivity.class.getSimpleName();
    /**
     * Page size handed to LRecyclerView.refreshComplete after each response and in the offline
     * case.
     */
    private static final int REQUEST_COUNT = 10;
    /**
     * Running total of items added through addItems for this activity instance; it is set back
     * to zero by pull-to-refresh.
     */
    private int mCurrentCounter = 0;
    /**
     * Size of the most recently received page, compared with the requested page size of 20 to
     * decide whether load-more fetches another page.
     */
    private int mCount;

    private TitleView select_staff_title;

    private LRecyclerView mRecyclerView = null;
    private Adapter mAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Built during field initialisation, so its messages run on the thread that created the
     * activity; it holds the activity only through a weak reference.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    /**
     * 1-based page sent as the page query parameter; refresh sets it back to 1 and load-more
     * increments it before requesting.
     */
    private int pageNum = 1;
    private EditText et_search_key;
    private LinearLayout ll_departement;
    private TextView tv_company;
    private TextView tv_department;
    /**
     * Repair type id from the SENDPARENTID extra, substituted into the approvers URL.
     */
    private String mParentId;

    /**
     * Accumulates every parsed page in adapter order, is cleared by pull-to-refresh and is read
     * by the item click handler.
     */
    private ArrayList<StaffBean> mStaffBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_approve);
        mParentId = getIntent().getStringExtra("SENDPARENTID");
        // The request is only queued as a handler message, so it is handled after onCreate
        // returns, by which point initViews and initData have created the list view and adapters
        // the handler uses.
        requestData();
        initViews();
        initData();
        initEvents();
    }

    private void initData() {
        mAdapter = new Adapter(this);
        // Wraps mAdapter for the list view; initEvents registers the item click listener on this
        // wrapper, so initData must run before initEvents.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setFooterViewHint("拼命加载中", "数据已经全部加载完毕", "网络不给力啊，点击再试一次吧");
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Clears the shown items and resets paging before fetching page 1, so the
                // refreshed list starts empty instead of appending to the old one.
                mAdapter.clear();
                mStaffBeans.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                mCurrentCounter = 0;
                pageNum = 1;
                requestData();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {

                // Another page is requested only while the last page came back full; otherwise
                // the footer switches to the no-more hint.
                if (mCount >= 20) {
                    pageNum += 1;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }

            }
        });
    }

    protected void initViews() {
        select_staff_title = (TitleView) getView(R.id.select_staff_title);
        et_search_key = (EditText) getView(R.id.et_search_key);
        ll_departement = (LinearLayout) getView(R.id.ll_departement);
        tv_company = (TextView) getView(R.id.tv_company);
        tv_department = (TextView) getView(R.id.tv_department);

        et_search_key.setVisibility(View.GONE);
        ll_departement.setVisibility(View.GONE);

        mRecyclerView = (LRecyclerView) this.findViewById(R.id.approve_recyclerview);

        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.transparent)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

    }

    protected void initEvents() {

        select_staff_title.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                // Left title actions close with no result set, while right actions report
                // RESULT_OK without any selected staff data.
                switch (action) {
                    case "image_left":
                    case "text_left":
                        finish();
                        break;

                    case "image_right":
                    case "text_right":
                        setResult(RESULT_OK);
                        finish();
                        break;
                }
            }
        });

        et_search_key.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Any editor action re-runs the current page request; the box text is not sent as
                // a parameter.
                requestData();
                return true;
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Puts the bean at the clicked position from mStaffBeans under the staff key, sets
                // RESULT_OK and closes the screen.
                Intent data = new Intent();
                StaffBean bean = mStaffBeans.get(position);
                data.putExtra("staff", bean);
                setResult(RESULT_OK, data);
                finish();
            }
        });

    }

    /**
     * Picks the handler case by connectivity: -1 starts the network request, -3 shows the offline
     * state.
     */
    private void requestData() {

        if (NetworkUtils.isNetAvailable(mContext))
            mHandler.sendEmptyMessage(-1);
        else
            mHandler.sendEmptyMessage(-3);
    }

    private void addItems(ArrayList<StaffBean> list) {
        mAdapter.addAll(list);
        // Keeps the running total in step with the adapter, so two pages of 20 give 40.
        mCurrentCounter += list.size();
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }



    private class PreviewHandler extends Handler {
        private WeakReference<DormitorySelectApproveActivity> ref;

        PreviewHandler(DormitorySelectApproveActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            DormitorySelectApproveActivity activity = ref.get();
            // Does nothing once the activity has been collected or is finishing, so no request or
            // view update starts after it closes.
            if (activity == null || isFinishing()) {
                return;
            }

            switch (msg.what) {
                case -1:
                    HashMap<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("page", pageNum+"");
                    paramsMap.put("page_size", "20");


                    showLoadingDialog("正在请求。。。");

                    // The pk placeholder is filled with mParentId; String.replace throws
                    // NullPointerException if the extra was absent.
                    String url = "/api/v1/staff/repairtypes/{pk}/dormitory_approvers/"
                            .replace("{pk}",mParentId);
                    OKHttpManager.getInstance(mContext).requestAsynWithAuth(url,
                            0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                                @Override
                                public void onReqSuccess(String result) {
                                    dismissLoadingDialog();
                                    Gson gson = new Gson();
                                    // The body is parsed as a JSON array of staff objects; Gson
                                    // builds an ArrayList for the List type token, which this
                                    // assignment relies on.
                                    ArrayList<StaffBean> mStaffBeanlists = gson.fromJson(result, new TypeToken<List<StaffBean>>() {
                                    }.getType());
                                    mCount = mStaffBeanlists.size();
                                    mStaffBeans.addAll(mStaffBeanlists);
                                    addItems(mStaffBeanlists);
                                    mRecyclerView.refreshComplete(REQUEST_COUNT);
                                }

                                @Override
                                public void onReqFailed(String code, String errorMsg) {
                                    // On failure pageNum steps back from any increment made by
                                    // load-more and the loading state is ended.
                                    dismissLoadingDialog();
                                    if (pageNum > 1) {
                                        pageNum -= 1;
                                    }
                                    mRecyclerView.refreshComplete(REQUEST_COUNT);
                                    ToastUtils.showShort(errorMsg);
                                }
                            });

                    break;


                case -3:
                    // Offline: stops the refresh indicator and registers a reload hook for the
                    // footer's retry, which goes back through requestData and so checks
                    // connectivity again.
                    activity.mRecyclerView.refreshComplete(REQUEST_COUNT);
                    notifyDataSetChanged();
                    activity.mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            requestData();
                        }
                    });
                    break;
            }
        }



    }

    /**
     * Binds each StaffBean from the inherited mDataList, which addItems fills, to the
     * item_approver_staff layout.
     */
    public class Adapter extends ListBaseAdapter<StaffBean> {

        public Adapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_approver_staff;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {

            ImageView iv_avatar = holder.getView(R.id.iv_avatar);

            TextView tv_name = holder.getView(R.id.tv_name);

            TextView tv_position = holder.getView(R.id.tv_position);

            StaffBean staffBean = mDataList.get(position);

            // The avatar URL is loaded asynchronously with options from Tool.getCircleOptions,
            // given ic_head.
            ImageLoader.getInstance().displayImage(staffBean.getAvatar(), iv_avatar,
                    Tool.getCircleOptions(R.drawable.ic_head));

            tv_name.setText(staffBean.getReal_name());

            tv_position.setText(staffBean.getPosition());
        }

    }


}
