/*
 * Shows the list of designated approvers for official car use and returns the tapped StaffBean to
 * the caller under KEY_STAFF. A pull-to-refresh ZrcListView starts each load: its refresh listener
 * clears the shared mStaffBeans list and calls getApprovers, whose callback appends the results
 * and sets the footer text. The title bar can also close the screen, reporting RESULT_OK without
 * data from its right action. getData is a paged staff query that sends pageNum and PAGE_SIZE and
 * compares the rows loaded against the server's count to decide whether more pages remain.
 */
package com.belsafen.uhoo.ui.activity.officialcar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

public class SelectStaffActivity extends BaseActivity {
  
  private final static String TAG = SelectStaffActivity.class.getSimpleName();
  
  private EditText et_search_key;
  
  private LinearLayout ll_departement;
  
  private TextView tv_company;
  
  private TextView tv_department;
  
  private TitleView select_staff_title;
  
  private ZrcListView zlv_approver;

  private Adapter mAdapter;
  
  private View lv_footer;
  
  private TextView tv_footer;
  
  private String mCompany;
  
  private String mDepartment;
  
  private String mDepartmentName;
  
  private String mSearchKey;
  
  /** 每页数据量 */
  private final int PAGE_SIZE = 20;
  
  /**
   * Page number sent by getData; reset to 1 on refresh and advanced after each non-empty page.
   */
  private int pageNum = 1;
  
  /**
   * Backs the adapter directly: refresh clears it and the request callbacks append to it.
   */
  private List<StaffBean> mStaffBeans = new ArrayList<>();
  
  /** 公司名称的KEY */
  public static final String KEY_COMPANY = "company";
  
  /** 部门ID的KEY */
  public static final String KEY_DEPARTMENT = "department";
  
  /** 部门名称的KEY */
  public static final String KEY_DEPARTMENT_NAME = "department_name";
  
  /** 被选中员工的KEY */
  public static final String KEY_STAFF = "staff";
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_select_staff);
    initData();
    initViews();
    initEvents();
  }
  
  private void initData() {
  }
  
  protected void initViews() {
    select_staff_title = getView(R.id.select_staff_title);
    et_search_key = getView(R.id.et_search_key);
    ll_departement = getView(R.id.ll_departement);
    tv_company = getView(R.id.tv_company);
    tv_department = getView(R.id.tv_department);
    // The search field and department row are hidden, yet the refresh listener still reads the
    // hidden field's text into mSearchKey.
    et_search_key.setVisibility(View.GONE);
    ll_departement.setVisibility(View.GONE);
    
    zlv_approver = getView(R.id.zlv_approver);
    SimpleHeader header = new SimpleHeader(mContext);
    header.setTextColor(getResources().getColor(R.color.unselected_tabtext));
    header.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
    zlv_approver.setHeadable(header);
    SimpleFooter footer = new SimpleFooter(mContext);
    footer.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
    zlv_approver.setFootable(footer);
    // 设置列表项出现动画
    zlv_approver.setItemAnimForTopIn(R.anim.topitem_in);
    zlv_approver.setItemAnimForBottomIn(R.anim.bottomitem_in);
    lv_footer = mInflater.inflate(R.layout.view_listview_footer, null);
    tv_footer = (TextView) lv_footer.findViewById(R.id.listview_foot_more);
    
    mAdapter = new Adapter(this, mStaffBeans);
    zlv_approver.setAdapter(mAdapter);
    // Starts the first load through the refresh-start listener set in initEvents.
    zlv_approver.refresh();
  }
  
  protected void initEvents() {
    select_staff_title.setTitleClickListener(new TitleView.TitleClickListener() {
      @Override
      public void onClick(String action) {
        // Right actions report RESULT_OK with no Intent, which SelectDepartmentActivity still
        // relays to its caller; left actions close with whatever result was last set, which is the
        // default cancelled result unless setResult was called earlier.
        switch (action) {
          case "image_right":
          case "text_right":
            setResult(RESULT_OK);
            // 设置结果后继续关闭页面
          case "image_left":
          case "text_left":
            finish();
            break;
          default:
            break;
        }
      }
    });
    et_search_key.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (!mStaffBeans.isEmpty()) {
          zlv_approver.setSelection(0);
        }
        // 请求列表刷新
        zlv_approver.refresh();
        return true;
      }
    });
    zlv_approver.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
      @Override
      public void onStart() {
        // Clears rows and removes the status footer before the request, so a refreshed list starts
        // empty and only one footer gets attached.
        pageNum = 1;
        mStaffBeans.clear();
        mAdapter.notifyDataSetChanged();
        zlv_approver.removeFooterView(lv_footer);
        mSearchKey = et_search_key.getText().toString().trim();
        getApprovers();
      }
    });
    zlv_approver.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
      @Override
      public void onStart() {
      }
    });
    zlv_approver.setOnItemClickListener(new ZrcListView.OnItemClickListener() {
      @Override
      public void onItemClick(ZrcListView parent, View view, int position, long id) {
        // putExtra with an object requires StaffBean to be Serializable or Parcelable; this Intent
        // reaches SelectDepartmentActivity.onActivityResult, which forwards it unchanged.
        Intent data = new Intent();
        StaffBean bean = mStaffBeans.get(position);
        data.putExtra(KEY_STAFF, bean);
        setResult(RESULT_OK, data);
        finish();
      }
    });
  }
  
  /**
   * Loads the whole approver list in one unpaged request with no parameters and expects a bare
   * JSON array. A non-empty result is appended and always marked as the end of data. An empty one
   * shows the empty footer, since the refresh has already cleared the list. A request failure
   * shows the failed footer and ends the refresh as failed.
   */
  protected void getApprovers() {
    Log.i(TAG, "获取公务车指定审批人");
    HashMap<String, String> paramsMap = new HashMap<>();
    OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/officialcar_approvers/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
      @Override
      public void onReqSuccess(String result) {
        Log.i(TAG, "获取公务车指定审批人成功");
        List<StaffBean> data = JSON.parseArray(result, StaffBean.class);
        zlv_approver.setRefreshSuccess();
        if (null != data && !data.isEmpty()) {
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
        Log.i(TAG, "获取公务车指定审批人失败："+errorMsg);
        tv_footer.setText(R.string.getdata_failed);
        zlv_approver.addFooterView(lv_footer, null, false);
        zlv_approver.setRefreshFail();
      }
    });
  }
  
  /**
   * The reply is an object whose count is the server's total for the query and whose results holds
   * this page as a JSON array. If the outer object cannot be parsed, a short toast is shown along
   * with the failed footer, and the refresh ends as failed.
   */
  protected void getData(final String search) {
    HashMap<String, String> paramsMap = new HashMap<>();
    paramsMap.put("search", search);
    paramsMap.put("page", "" + pageNum);
    paramsMap.put("page_size", "" + PAGE_SIZE);
    paramsMap.put("department", mDepartment);
    OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/staffs/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
      @Override
      public void onReqSuccess(String result) {
        int totalDataCount;
        String results;
        JSONObject json;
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
        totalDataCount = json.getInteger("count");
        results = json.getString("results");
        List<StaffBean> data = JSON.parseArray(results, StaffBean.class);
        zlv_approver.setRefreshSuccess();
        if (null != data && data.size() > 0) {
          // Counts the rows that will exist after this page and compares them with the total; e.g.
          // count 45 with PAGE_SIZE 20: page 1 gives 20 < 45, so loading continues, page 2 gives
          // 40, and page 3 gives 45 >= 45, which shows the end footer.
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
          pageNum++;
        } else if (mStaffBeans.isEmpty()) {
          tv_footer.setText(R.string.getdata_empty);
          zlv_approver.addFooterView(lv_footer, null, false);
          zlv_approver.setRefreshSuccess();
        } else {
          tv_footer.setText(R.string.getalldata_end);
          zlv_approver.addFooterView(lv_footer, null, false);
          zlv_approver.stopLoadMore();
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
   * Adapter over mStaffBeans showing each row's avatar, real name and position; row ids are
   * positions.
   */
  private class Adapter extends BaseAdapter {
    
    /** 数据 */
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
      return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // Inflates a row only when none is recycled and keeps its ViewHolder in the view's tag, so
      // recycled rows skip the findViewById lookups.
      ViewHolder holder;
      if (null == convertView) {
        convertView = mInflater.inflate(R.layout.item_approver_staff, parent, false);
        holder = new ViewHolder(convertView);
        convertView.setTag(holder);
      } else {
        holder = (ViewHolder) convertView.getTag();
      }
      StaffBean bean = data.get(position);
      // Every bind calls ImageLoader again, so a recycled row is given the current row's avatar
      // URL with the display options from Tool.getCircleOptions for R.drawable.ic_head.
      ImageLoader.getInstance().displayImage(bean.getAvatar(), holder.iv_avatar, Tool.getCircleOptions(R.drawable.ic_head));
      holder.tv_name.setText(bean.getReal_name());
      holder.tv_position.setText(bean.getPosition());
      return convertView;
    }
    
    /**
     * Holds the three child views of one item_approver_staff row, looked up once when the row is
     * inflated.
     */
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
