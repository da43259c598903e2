/*
 * Lets the user search for and pick an approver from a paged server list, then returns the chosen
 * StaffBean to the caller. The department and company come in through intent extras, and the
 * department and the search text are sent with every page request. A refresh resets the page
 * counter and clears the shared list that the inner Adapter displays. getData then appends each
 * returned page and decides from the server's total count whether to keep loading. A reusable
 * footer row reports the outcome as all loaded, empty or failed. It is removed before each new
 * request and re-added by every result path.
 */
package com.belsafen.uhoo.ui.activity.dormitory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.StaffBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;
import zrc.widget.ZrcListView;

/**
 * 选择审批人
 */
public class ApplyResideSelectStaffActivity extends BaseActivity {
    /**
     * Intent extra keys. KEY_COMPANY, KEY_DEPARTMENT and KEY_DEPARTMENT_NAME are read on entry,
     * and KEY_STAFF carries the chosen staff member back.
     */
    private static final String TAG = ApplyResideSelectStaffActivity.class.getSimpleName();
    public static final String KEY_COMPANY = "company";
    public static final String KEY_DEPARTMENT = "department";
    public static final String KEY_DEPARTMENT_NAME = "department_name";
    public static final String KEY_STAFF = "staff";
    private TitleView select_staff_title;
    private EditText et_search_key;
    private LinearLayout ll_departement;
    private TextView tv_company, tv_department;

    private ZrcListView zlv_approver;
    private View lv_footer;
    private TextView tv_footer;

    private String mCompany;
    private String mDepartment;
    private String mDepartmentName;
    private String mSearchKey;
    private int pageNum = 1;
    private int mRequestGeneration = 0;
    /**
     * Owned by the activity but shared by reference with the Adapter. Clearing or appending here
     * changes what the list shows once notifyDataSetChanged is called.
     */
    private List<StaffBean> mStaffBeans = new ArrayList<>();
    /**
     * Sent as page_size. It is not used in the end-of-data test, which relies only on the server's
     * count.
     */
    private final int PAGE_SIZE = 20;

    private Adapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_reside_select_staff);
        initData();
        initViews();
        initEvents();
    }

    private void initData() {
        mCompany = getIntent().getStringExtra(KEY_COMPANY);
        // Empty or missing extras become "" so that labels and the department request parameter
        // are never null. The department name is used as received.
        mCompany = TextUtils.isEmpty(mCompany) ? "" : mCompany;
        mDepartment = getIntent().getStringExtra(KEY_DEPARTMENT);
        mDepartment = TextUtils.isEmpty(mDepartment) ? "" : mDepartment;
        mDepartmentName = getIntent().getStringExtra(KEY_DEPARTMENT_NAME);
    }


    protected void initViews() {
        select_staff_title = (TitleView) getView(R.id.select_staff_title);
        et_search_key = (EditText) getView(R.id.et_search_key);
        ll_departement = (LinearLayout) getView(R.id.ll_departement);
        tv_company = (TextView) getView(R.id.tv_company);
        tv_department = (TextView) getView(R.id.tv_department);

        tv_company.setText(mCompany);
        tv_department.setText(mDepartmentName);

        // The search field is shown and the company/department row is hidden, so filtering happens
        // by typed keyword while the department from the intent is applied silently.
        et_search_key.setVisibility(View.VISIBLE);
        ll_departement.setVisibility(View.GONE);

        zlv_approver = (ZrcListView) getView(R.id.zlv_approver);
        SimpleHeader header = new SimpleHeader(mContext);
        header.setTextColor(getResources().getColor(R.color.unselected_tabtext));
        header.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        zlv_approver.setHeadable(header);

        SimpleFooter footer = new SimpleFooter(mContext);
        footer.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        zlv_approver.setFootable(footer);
        zlv_approver.setItemAnimForTopIn(R.anim.topitem_in);
        zlv_approver.setItemAnimForBottomIn(R.anim.bottomitem_in);

        // Inflated once with no parent. It is then repeatedly added as a non-selectable footer and
        // removed, with its text switched to show the current status.
        lv_footer = mInflater.inflate(R.layout.view_listview_footer, null);
        tv_footer = (TextView) lv_footer.findViewById(R.id.listview_foot_more);

        mAdapter = new Adapter(this, mStaffBeans);
        zlv_approver.setAdapter(mAdapter);

        // Starts a refresh programmatically. The refresh-start listener then resets paging and
        // requests page 1.
        zlv_approver.refresh();// 主动下拉刷新
    }

    protected void initEvents() {
        select_staff_title.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                switch (action) {
                    // Both right-side actions set RESULT_OK with no data and fall through to
                    // finish(). Left-side actions only finish.
                    case "image_right":
                    case "text_right":
                        setResult(RESULT_OK);
                    case "image_left":
                    case "text_left":
                        finish();
                        break;
                }
            }
        });

        et_search_key.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Jumps back to the top before refreshing. This is skipped on an empty list.
                // Returning true consumes the editor action.
                if (!mStaffBeans.isEmpty()) zlv_approver.setSelection(0);
                zlv_approver.refresh();
                return true;
            }
        });

        zlv_approver.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                mRequestGeneration++;
                pageNum = 1;
                mStaffBeans.clear();
                mAdapter.notifyDataSetChanged();
                // Every result path in getData adds lv_footer again. Removing it before each
                // request keeps the list from holding it twice.
                zlv_approver.removeFooterView(lv_footer);
                // The trimmed keyword is captured at refresh time. Load-more requests reuse this
                // value, so editing the box without refreshing does not mix results from different
                // searches.
                mSearchKey = et_search_key.getText().toString().trim();
                getData(mSearchKey); // 第一次拉取数据
            }
        });

        zlv_approver.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                zlv_approver.removeFooterView(lv_footer);
                getData(mSearchKey);
            }
        });

        zlv_approver.setOnItemClickListener(new ZrcListView.OnItemClickListener() {
            @Override
            public void onItemClick(ZrcListView parent, View view, int position, long id) {
                Intent data = new Intent();
                // Positions come straight from the list view and index mStaffBeans directly. The
                // chosen bean is returned under KEY_STAFF.
                StaffBean bean = mStaffBeans.get(position);
                data.putExtra(KEY_STAFF, bean);
                setResult(RESULT_OK, data);
                finish();
            }
        });

    }

    /**
     * Calls the same approver endpoint with no query parameters. It appends all returned results
     * at once and marks the list as fully loaded.
     */
    protected void getApprovers() {

        HashMap<String, String> paramsMap = new HashMap<>();
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/applysettle_approvers/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                String results = JSON.parseObject(result).getString("results");
                List<StaffBean> data = JSON.parseArray(results, StaffBean.class);
                zlv_approver.setRefreshSuccess();
                if (data != null && data.size() > 0) {
                    tv_footer.setText(R.string.getalldata_end);
                    zlv_approver.addFooterView(lv_footer, null, false);
                    zlv_approver.stopLoadMore();
                    mStaffBeans.addAll(data);
                    mAdapter.notifyDataSetChanged();
                } else {
                    tv_footer.setText(R.string.getdata_empty);
                    zlv_approver.addFooterView(lv_footer, null, false);
                    zlv_approver.setRefreshSuccess();
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                tv_footer.setText(R.string.getdata_failed);
                zlv_approver.addFooterView(lv_footer, null, false);
                zlv_approver.setRefreshFail();
            }
        });

    }

    /**
     * Requests the page numbered pageNum for the given keyword and the department. The outcome is
     * then reported through the list view's refresh/load-more state and the footer text.
     */
    protected void getData(String key) {

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("search", key);
        paramsMap.put("page", "" + pageNum);
        paramsMap.put("page_size", PAGE_SIZE + "");
        paramsMap.put("department", mDepartment);
        final int generation = mRequestGeneration;

        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/applysettle_approvers/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                if (generation != mRequestGeneration) return;

                // An unparsable body shows a toast and the failed footer. It returns before
                // pageNum or the list is touched, so a retry asks for the same page.
                JSONObject json = null;
                try {
                    json = JSON.parseObject(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("无法解析后台数据");
                    tv_footer.setText(R.string.getdata_failed);
                    zlv_approver.addFooterView(lv_footer, null, false);
                    zlv_approver.setRefreshFail();
                    return;
                }
                int totalDataCount = json.getInteger("count");
                String results = json.getString("results");
                List<StaffBean> data = JSON.parseArray(results, StaffBean.class);
                zlv_approver.setRefreshSuccess();
                if (data != null && data.size() > 0) {
                    // Total items after this page decides whether to stop. For example, with count
                    // 45 and pages of 20, the loaded totals are 20 and 40, so loading continues.
                    // The third page brings 5, making 45 >= 45, and loading stops with the
                    // all-loaded footer.
                    int currentDataCount = mStaffBeans.size() + data.size();
                    if (currentDataCount >= totalDataCount) {
                        tv_footer.setText(R.string.getalldata_end);
                        zlv_approver.addFooterView(lv_footer, null, false);
                        zlv_approver.stopLoadMore();
                    } else {
                        zlv_approver.startLoadMore();
                    }
                    mStaffBeans.addAll(data);
                    mAdapter.notifyDataSetChanged();
                    // Advances only after a non-empty page, so the next load-more asks for the
                    // following page.
                    pageNum += 1;
                } else {
                    // An empty page means no matches if nothing is loaded yet. Otherwise it means
                    // the end of the data, and each case gets its own footer text.
                    if (mStaffBeans.isEmpty()) {
                        tv_footer.setText(R.string.getdata_empty);
                        zlv_approver.addFooterView(lv_footer, null, false);
                        zlv_approver.setRefreshSuccess();
                    } else {
                        tv_footer.setText(R.string.getalldata_end);
                        zlv_approver.addFooterView(lv_footer, null, false);
                        zlv_approver.stopLoadMore();
                    }
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                if (generation != mRequestGeneration) return;
                // Failure leaves pageNum and the list unchanged and shows the failed footer.
                tv_footer.setText(R.string.getdata_failed);
                zlv_approver.addFooterView(lv_footer, null, false);
                zlv_approver.setRefreshFail();
            }
        });

    }

    private class Adapter extends BaseAdapter {
        /**
         * The same list instance as mStaffBeans, not a copy, which is why the activity only needs
         * notifyDataSetChanged after changing it.
         */
        List<StaffBean> data;

        public Adapter(Context context, List<StaffBean> data) {
            this.data = data;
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
            // Uses the row position as its id, so ids are not stable across refreshes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows keep their ViewHolder in the view tag, so the three child lookups run
            // only when a row is first inflated.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_approver_staff, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            StaffBean bean = data.get(position);
            // Loads the avatar URL into the image view using display options built by
            // Tool.getCircleOptions from the ic_head drawable.
            ImageLoader.getInstance().displayImage(bean.getAvatar(), holder.iv_avatar, Tool.getCircleOptions(R.drawable.ic_head));
            holder.tv_name.setText(bean.getReal_name());
            holder.tv_position.setText(bean.getPosition());

            return convertView;
        }

        class ViewHolder {
            ImageView iv_avatar;
            TextView tv_name;
            TextView tv_position;

            public ViewHolder(View v) {
                iv_avatar = (ImageView) v.findViewById(R.id.iv_avatar);
                tv_name = (TextView) v.findViewById(R.id.tv_name);
                tv_position = (TextView) v.findViewById(R.id.tv_position);
            }
        }

    }
}
