/*
 * Lets the user pick fault items for a repair report and returns the picked names and ids to the
 * calling screen. On create it fetches the fault catalogue from the server, parses it as a JSON
 * list, and adds one row per fault group, making a group selectable only when it has sub-items.
 * Each change of a checkbox in a row calls back onItemSeleteText, which rebuilds the shared name
 * and id lists that a horizontal strip of chips displays. Removing a chip unticks the matching
 * checkbox, and the commit button puts both lists in the result intent and closes the screen.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.DormitoryFaultItemBean;
import com.belsafen.uhoo.entity.FailtItemBean;
import com.belsafen.uhoo.listener.IFailtItemSeleteListener;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.ReportFixFaultAdapter;
import com.belsafen.uhoo.ui.view.FaultItemLinearLayout;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class DormitoryFaultActivity extends BaseActivity implements IFailtItemSeleteListener, View.OnClickListener, ReportFixFaultAdapter.OnDeleteSelectFaultListener {

    private TitleView dormitoryTitle;

    private LinearLayout mDormitoryobjectcontainerll;
    /**
     * Holds the parsed server response; it stays null if the request fails or returns null.
     */
    private List<DormitoryFaultItemBean> mDormitoryFaultItemBean;
    /**
     * Fault names in the order they were picked; the chip adapter is given this same list, so
     * changes made here appear after notifyDataSetChanged.
     */
    private ArrayList<String> seleteList;
    /**
     * Ids of the picked items, added and removed alongside seleteList so the two lists keep
     * matching entries.
     */
    private ArrayList<String> idList;
    private ReportFixFaultAdapter reportFixFaultAdapter;
    /**
     * Checkboxes of the picked items, added and removed alongside seleteList; a chip position is
     * used as an index into this list.
     */
    private ArrayList<CheckBox> selectCheckBoxs = new ArrayList<>();
    /**
     * Static, so it is shared by every instance; it is false only while onItemSeleteText is
     * rebuilding the lists, and chip deletions are ignored during that time.
     */
    public static boolean canDelete = true; // 防止错误索引
    @BindView(R.id.rv_select_fault)
    RecyclerView rvSelectFault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_fault);
        // Must run after setContentView so rvSelectFault can be found in the inflated layout
        // before initView uses it.
        ButterKnife.bind(this);
        initTitleView();
        initView();
    }

    private void initTitleView() {
        dormitoryTitle = (TitleView) findViewById(R.id.dormitory_title);
        dormitoryTitle.setTitleClickListener(new TitleView.TitleClickListener() {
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
        // Both lists are created here because initView, which runs next, hands seleteList to the
        // adapter.
        seleteList = new ArrayList<>();
        idList = new ArrayList<>();
    }

    private void initView() {
        mDormitoryobjectcontainerll = (LinearLayout) findViewById(R.id.dormitory_object_container_ll);
        TextView dormitorycommit = (TextView) findViewById(R.id.dormitory_commit);
        dormitorycommit.setOnClickListener(this);
        reportFixFaultAdapter = new ReportFixFaultAdapter(this, seleteList);
        reportFixFaultAdapter.setOnDeleteSelectFaultListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal orientation lays the picked faults out as one scrolling row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSelectFault.setLayoutManager(manager);
        rvSelectFault.setAdapter(reportFixFaultAdapter);
        showLoadingDialog("正在请求。。。");
        // The dialog shown above is dismissed in both callbacks, so it never stays up after the
        // request ends.
        OKHttpManager.getInstance(this).requestAsynWithAuth("/api/v1/staff/faultitems/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                if (result != null) {
                    Gson gson = new Gson();
                    mDormitoryFaultItemBean = gson.fromJson(result, new TypeToken<List<DormitoryFaultItemBean>>() {
                    }.getType());
                    // An empty or null list leaves the container with no rows and no message.
                    if (mDormitoryFaultItemBean != null && mDormitoryFaultItemBean.size() > 0) {
                        initData(mDormitoryFaultItemBean);
                    }
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                dismissLoadingDialog();
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    private void setObjectParentContent(String fault_name) {
        FaultItemLinearLayout itemLinearLayout = new FaultItemLinearLayout(mContext, fault_name, null);
        mDormitoryobjectcontainerll.addView(itemLinearLayout);
    }

    private void setObjectItemContents(String fault_name, ArrayList<FailtItemBean> failtItemBean) {
        FaultItemLinearLayout itemLinearLayout = new FaultItemLinearLayout(mContext, fault_name, failtItemBean);
        itemLinearLayout.setIFailtItemSeleteListener(this);
        mDormitoryobjectcontainerll.addView(itemLinearLayout);
    }

    private void initData(List<DormitoryFaultItemBean> mDormitoryFaultItemBean) {
        for (int i = 0; i < mDormitoryFaultItemBean.size(); i++) {
            DormitoryFaultItemBean dormitoryFaultItemBean = mDormitoryFaultItemBean.get(i);
            String fault_name = dormitoryFaultItemBean.getFault_name();
            ArrayList<FailtItemBean> failtItemBean = dormitoryFaultItemBean.getItems();
            // A group with no sub-items gets a row with a null item list and no selection
            // listener, so it shows only its name.
            if (failtItemBean.size() != 0) {
                setObjectItemContents(fault_name, failtItemBean);
            } else {
                setObjectParentContent(fault_name);
            }
        }
    }

    @Override
    public void onItemSeleteText(ArrayList<FailtItemBean> failtItemList, CheckBox checkBox, boolean isCheck) {
        // Blocks deleteSelectFaultCar while the lists are being changed, so a chip removal cannot
        // use a stale position.
        canDelete = false;
        for (int i = 0; i < failtItemList.size(); i++) {
            FailtItemBean failtItemBean = failtItemList.get(i);
            String faultName = failtItemBean.getFault_name();
            String id = failtItemBean.getId();
            boolean ischeck = failtItemBean.ischeck();
            // Only ticked items record the checkbox; contains checks stop a name, id or box from
            // being listed twice when the same group reports again.
            if (ischeck) {
                if (!seleteList.contains(faultName)) {
                    seleteList.add(faultName);
                    selectCheckBoxs.add(checkBox);
                }
                if (!idList.contains(id)) {
                    idList.add(id);
                }
            } else {
                // List.remove(Object) drops only the first equal entry; a name that is not present
                // is left alone without error.
                seleteList.remove(faultName);
                idList.remove(id);
            }
        }
        if (!isCheck) {
            selectCheckBoxs.remove(checkBox);
        }
        reportFixFaultAdapter.notifyDataSetChanged();
        canDelete = true;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // The intent carries the current list objects, so it holds whatever was selected at the
        // moment of the click.
        intent.putStringArrayListExtra("RESULTLIST", seleteList);
        intent.putStringArrayListExtra("RESULTLISTID", idList);
        // Result code 0 is the value of RESULT_CANCELED; the two lists are attached regardless of
        // it.
        setResult(0, intent);
        finish();
    }

    @Override
    public void deleteSelectFaultCar(int position) {
        // Skips the call while lists are being rebuilt or the position is out of range; for
        // example, with two tracked boxes, position 2 is ignored.
        if (canDelete && selectCheckBoxs.size() > 0 && position < selectCheckBoxs.size()) {
            CheckBox box = selectCheckBoxs.get(position);
            box.setChecked(false);
            selectCheckBoxs.remove(box);
        }
    }
}
