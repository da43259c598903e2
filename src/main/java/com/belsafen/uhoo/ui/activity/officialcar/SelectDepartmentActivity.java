/*
 * Lets the user pick a department, then a staff member inside it, and hands the chosen staff
 * result back to whoever opened this screen. A pull-to-refresh ZrcListView drives loading: a
 * refresh or a search submit clears the shared mDepartments list and calls getData, whose callback
 * appends the parsed departments and sets the footer text. Tapping a row opens SelectStaffActivity
 * for a result, and onActivityResult relays any RESULT_OK reply to this activity's own caller
 * before finishing.
 */
package com.belsafen.uhoo.ui.activity.officialcar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.DepartmentBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;
import zrc.widget.ZrcListView;

public class SelectDepartmentActivity extends BaseActivity {
  
  /**
   * Request code for SelectStaffActivity; onActivityResult does not compare against it, so any
   * RESULT_OK reply is relayed.
   */
  private static final int REQ_STAFF = 100;
  
  private ZrcListView zlv_approver;
  
  /** 搜索关键字 */
  private EditText et_search_key;
  
  private Adapter adapter;
  
  /**
   * One footer row carries every status message (empty, end, failed); each refresh or load-more
   * start removes it before the request, so at most one copy is attached when the callback adds it
   * back.
   */
  private View lv_footer;
  
  private TextView tv_footer;
  
  private TextView tv_company;
  
  /**
   * Search text captured at the last refresh; load-more reuses it, so text typed without
   * submitting does not change later page requests.
   */
  private String searchKey;
  
  private int pageNum = 1;
  
  /**
   * Same list instance the Adapter holds, so clear or addAll followed by notifyDataSetChanged is
   * what redraws the rows.
   */
  private List<DepartmentBean> mDepartments = new ArrayList<>();
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_select_department);
    
    initViews();
    initEvents();
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Passes the staff Intent through unchanged, so the caller sees the same KEY_STAFF extra; when
    // the staff screen was closed from its right title action, data is null but RESULT_OK is still
    // relayed.
    if (resultCode == RESULT_OK) {
      setResult(resultCode, data);
      finish();
    }
  }
  
  protected void initViews() {
    tv_company = getView(R.id.tv_company);
    et_search_key = getView(R.id.et_search_key);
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
    
    adapter = new Adapter(this, mDepartments);
    zlv_approver.setAdapter(adapter);
    // The request itself is made by the refresh-start listener that initEvents registers.
    zlv_approver.refresh();
  }
  
  protected void initEvents() {
    et_search_key.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Scrolls to the top only when rows exist, then reuses the refresh path, so a search is a
        // refresh with the new trimmed key; returning true consumes every editor action.
        if (!mDepartments.isEmpty()) {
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
        // Resets paging and empties the list before reading the key, so rows from the previous
        // search never mix with new ones.
        pageNum = 1;
        mDepartments.clear();
        adapter.notifyDataSetChanged();
        zlv_approver.removeFooterView(lv_footer);
        searchKey = et_search_key.getText().toString().trim();
        getData(searchKey);
      }
    });
    zlv_approver.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
      @Override
      public void onStart() {
        zlv_approver.removeFooterView(lv_footer);
        getData(searchKey);
      }
    });
    zlv_approver.setOnItemClickListener(new ZrcListView.OnItemClickListener() {
      @Override
      public void onItemClick(ZrcListView parent, View view, int position, long id) {
        // position indexes straight into mDepartments, which backs the adapter row for row; the
        // department id, its name and its company name travel as extras.
        Intent intent = new Intent(SelectDepartmentActivity.this, SelectStaffActivity.class);
        DepartmentBean bean = mDepartments.get(position);
        String companyName = bean.getCompany_vo().getCompany_name();
        intent.putExtra(SelectStaffActivity.KEY_COMPANY, companyName);
        intent.putExtra(SelectStaffActivity.KEY_DEPARTMENT, bean.getId());
        intent.putExtra(SelectStaffActivity.KEY_DEPARTMENT_NAME, bean.getDepartment_name());
        startAnimActivityforResult(intent, REQ_STAFF);
      }
    });
  }
  
  /**
   * Expects a bare JSON array of departments matching search. A parse failure and a request
   * failure both show the failed footer and end the refresh as failed. A non-empty reply is
   * appended, advances pageNum and shows the end footer; an empty reply shows the empty footer if
   * nothing is loaded yet, otherwise the end footer.
   */
  protected void getData(final String search) {
    HashMap<String, String> paramsMap = new HashMap<>();
    paramsMap.put("search", search);
    OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/departments/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
      @Override
      public void onReqSuccess(String result) {
        List<DepartmentBean> data = null;
        try {
          data = JSON.parseArray(result, DepartmentBean.class);
        } catch (Exception e) {
          e.printStackTrace();
          ToastUtils.showLong("无法解析后台数据");
          tv_footer.setText(R.string.getdata_failed);
          zlv_approver.addFooterView(lv_footer, null, false);
          zlv_approver.setRefreshFail();
          return;
        }
        zlv_approver.setRefreshSuccess();
        if (null != data && data.size() > 0) {
          tv_footer.setText(R.string.getalldata_end);
          zlv_approver.addFooterView(lv_footer, null, false);
          zlv_approver.stopLoadMore();
          mDepartments.addAll(data);
          adapter.notifyDataSetChanged();
          pageNum++;
          
          // Reads element 0 after addAll, so the header shows the company of the first department
          // in the whole list, not of this page.
          tv_company.setText(mDepartments.get(0).getCompany_vo().getCompany_name());
        } else if (mDepartments.isEmpty()) {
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
   * Row adapter that shows only each department's name; row ids are positions.
   */
  private class Adapter extends BaseAdapter {
    
    /** 数据 */
    List<DepartmentBean> data;
    
    public Adapter(Context context, List<DepartmentBean> data) {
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
      if (null == convertView) {
        convertView = mInflater.inflate(R.layout.item_approver_department, parent, false);
      }
      DepartmentBean bean = data.get(position);
      TextView tv = (TextView) convertView.findViewById(R.id.tv_name);
      tv.setText(bean.getDepartment_name());
      return convertView;
    }
  }
}
