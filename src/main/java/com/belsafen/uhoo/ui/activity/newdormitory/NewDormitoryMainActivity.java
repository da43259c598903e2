/*
 * Main dormitory screen for one room type. Every resume shows a loading dialog and asks the
 * presenter for the user's dormitory status and permissions. The presenter answers through
 * onDormitoryStatu, which picks which summary panel to show from the status and refills the grid
 * of function entries, or through showMsg on error. The last status bean is kept in mBeans.
 * Tapping a grid entry or a panel starts other screens, passing that bean and room_type where they
 * are needed. Entries that need a status do nothing while mBeans is null.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryJurisdictionBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryStatuBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.GridViewDataBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.INewDormitoryView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.NewDormitoryPresenter;
import com.belsafen.uhoo.ui.adapter.CommonAdapter;
import com.belsafen.uhoo.ui.adapter.CommonViewHolder;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;

import java.util.ArrayList;
import java.util.List;

public class NewDormitoryMainActivity extends BaseMvpActivity<INewDormitoryView, NewDormitoryPresenter> implements INewDormitoryView, AdapterView.OnItemClickListener {
    @BindView(R.id.tv_dormitory_stare_type)
    TextView tvDormitoryStareType;
    @BindView(R.id.llt_apply_for_state_visible)
    LinearLayout lltApplyForStateVisible;
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.tv_room_number)
    TextView tvRoomNumber;
    @BindView(R.id.tv_room_beds)
    TextView tvRoomBeds;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.llt_apply_for_through_visible)
    RelativeLayout lltApplyForThroughVisible;
    @BindView(R.id.gridview)
    GridView gridview;

    /**
     * Shared with mAdapter, which renders this same list. It is refilled on every status response.
     */
    List<GridViewDataBean> gridViewDataBeen = new ArrayList<>();
    int room_type = 0;
    /**
     * Last status from the presenter, possibly null. The click handlers read it to decide whether
     * to navigate and what to pass.
     */
    DormitoryStatuBean mBeans = null;

    /**
     * Each grid cell shows the entry's image resource and name.
     */
    CommonAdapter<GridViewDataBean> mAdapter = new CommonAdapter<GridViewDataBean>(this, gridViewDataBeen, R.layout.item_dormitory_gridview_view) {
        @Override
        public void setViewData(int position, CommonViewHolder viewHolder, GridViewDataBean bean) {
            TextView tv_type = (TextView) viewHolder.getView((R.id.tv_name));
            ImageView img_main_bg = (ImageView) viewHolder.getView((R.id.img_map));
            img_main_bg.setImageResource(bean.getImage());
            tv_type.setText(bean.getName());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiy_new_dormitory);
        ButterKnife.bind(this);
        // Defaults to -1 when the extra is missing. It is also stored with Tool.commit under
        // "room_type".
        room_type = getIntent().getIntExtra("room_type", -1);
        Tool.commit("room_type", room_type);
        // The listener is set once here, but the grid gets its adapter only after the first status
        // response.
        gridview.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog is dismissed by onDormitoryStatu or showMsg. The request repeats on every
        // resume, so the panels refresh when the user comes back from a sub-screen.
        showLoadingDialog();
        presenter.onDormitoryRules(String.valueOf(room_type), this);
    }


    @Override
    public void onDormitoryStatu(DormitoryStatuBean mBean, DormitoryJurisdictionBean bean) {
        dismissLoadingDialog();
        // Stored before the null check, so a null response also clears the earlier bean.
        mBeans = mBean;
        if (mBean != null) {
            if (TextUtils.isEmpty(mBean.getStatus_name())) {
                lltApplyForStateVisible.setVisibility(View.VISIBLE);
                lltApplyForThroughVisible.setVisibility(View.GONE);
                tvDormitoryStareType.setText("暂无宿舍信息");
                tvDormitoryStareType.setTextColor(getResources().getColor(R.color.col_858C96));
            } else if (mBean.getStatus() == 50 || mBean.getStatus() == 15 || mBean.getStatus() == 30 || mBean.getStatus() == 40) {
                // INVISIBLE keeps the state panel's space in the layout. The other branches hide
                // the detail panel with GONE instead.
                lltApplyForStateVisible.setVisibility(View.INVISIBLE);
                lltApplyForThroughVisible.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mBean.getBuilding())) {
                    tvAreaName.setText(mBean.getBuilding());
                    //宿舍楼
                    Tool.commit("getBuilding",mBean.getBuilding());
                } else {
                    tvAreaName.setText("--");
                }
                if (!TextUtils.isEmpty(mBean.getModel_type())) {
                    tvRoomType.setText(mBean.getModel_type());
                } else {
                    tvRoomType.setText("--");
                }
                if (!TextUtils.isEmpty(mBean.getRoom_no())) {
                    tvRoomNumber.setText(mBean.getRoom_no() + "号");
                    //宿舍号
                    Tool.commit("getRoom_no","" + mBean.getRoom_no());
                } else {
                    tvRoomNumber.setText("--");
                }
                if (mBean.getBed_no() > 0) {
                    tvRoomBeds.setText(mBean.getBed_no() + "号床");
                } else {
                    tvRoomBeds.setText("--");
                }
                if (!TextUtils.isEmpty(mBean.getStatus_name())) {
                    tvOrderState.setText(mBean.getStatus_name());
                } else {
                    tvOrderState.setText("--");
                }
            } else if (mBean.getStatus() == 60) {
                lltApplyForStateVisible.setVisibility(View.VISIBLE);
                lltApplyForThroughVisible.setVisibility(View.GONE);
                tvDormitoryStareType.setText("暂无宿舍信息");
                tvDormitoryStareType.setTextColor(getResources().getColor(R.color.col_858C96));
            } else {
                lltApplyForStateVisible.setVisibility(View.VISIBLE);
                lltApplyForThroughVisible.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mBean.getStatus_name())) {
                    tvDormitoryStareType.setText(mBean.getStatus_name());
                } else {
                    tvDormitoryStareType.setText("--");
                }
                // Orange marks a pending or other status; the "no info" branches use grey.
                tvDormitoryStareType.setTextColor(getResources().getColor(R.color.col_FF8245));
            }

        } else {
            lltApplyForStateVisible.setVisibility(View.VISIBLE);
            lltApplyForThroughVisible.setVisibility(View.GONE);
            tvDormitoryStareType.setText("暂无宿舍信息");
            tvDormitoryStareType.setTextColor(getResources().getColor(R.color.col_858C96));
        }

        if (gridViewDataBeen != null && gridViewDataBeen.size() > 0) {
            // Clearing before addAll keeps entries from piling up across repeated resumes.
            gridViewDataBeen.clear();
        }
        gridViewDataBeen.addAll(presenter.setGridViewData(mBean,bean));
        // Setting the adapter again rebinds the grid to the refilled list.
        gridview.setAdapter(mAdapter);
    }

    @OnClick({R.id.llt_apply_for_state_visible, R.id.llt_apply_for_through_visible})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llt_apply_for_state_visible:
            case R.id.llt_apply_for_through_visible:
                //申请状态
                if (mBeans != null) {
                    // Navigates only in the cases that do not show "no info", that is, a non-empty
                    // status name and a status other than 60. The order id is passed as "id".
                    if (!TextUtils.isEmpty(mBeans.getStatus_name()) && mBeans.getStatus() != 60) {
                        startActivity(new Intent(this, DormitoryApplyForParticularsActivity.class).putExtra("id", mBeans.getOrder_id()));
                    }
                }
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The handler matches each entry by its exact label text, so the labels the presenter
        // returns must equal these strings or the tap does nothing.
        GridViewDataBean mBean = (GridViewDataBean) parent.getAdapter().getItem(position);
        //申请住宿
        if (mBean.getName().equals("申请住宿")) {
            // Both apply entries open ApplyForDormitoryActivity, told apart by type 31 or 33. The
            // second also passes mBeans, even when it is null.
            startActivity(new Intent(this, ApplyForDormitoryActivity.class).putExtra("type", 31).putExtra("room_type", room_type));
        }
        //申请换房
        else if (mBean.getName().equals("申请换房")) {
            startActivity(new Intent(this, ApplyForDormitoryActivity.class).putExtra("type", 33).putExtra("room_type", room_type).putExtra("bean", mBeans));
        }
        //申请退房
        else if (mBean.getName().equals("申请退房")) {
           // The checkout and details entries need a status bean. The other entries open without
           // one.
           if(mBeans !=null){
               startActivity(new Intent(this, ApplyForRetireActivity.class).putExtra("bean", mBeans).putExtra("room_type", room_type));
           }
        }
        //宿舍详情
        else if (mBean.getName().equals("宿舍详情")) {
           if(mBeans != null){
               startActivity(new Intent(this, DormitoryMessageActivity.class).putExtra("id", mBeans.getId()).putExtra("button", "隐藏").putExtra("room_type", room_type));
           }
        }
        //申请订单
        else if (mBean.getName().equals("申请订单")) {
            // Both cost entries open DormitoryCostActivity, told apart only by type 2 or 1.
            startActivity(new Intent(this, DormitoryCostActivity.class).putExtra("type", 2));

        }
        //查看房源
        else if (mBean.getName().equals("查看房源")) {
            startActivity(new Intent(this, DormitoryAreaListActivity.class).putExtra("room_type", room_type));

        }
        //费用缴纳
        else if (mBean.getName().equals("费用缴纳")) {
            startActivity(new Intent(this, DormitoryCostActivity.class).putExtra("type", 1));
        }
        //简易报修
        else if (mBean.getName().equals("简易报修")) {
            startActivity(new Intent(this, DormitoryRepairsListActivity.class));
        }
        //住宿档案
        else if (mBean.getName().equals("住宿档案")) {
            startActivity(new Intent(this, DormitoryRecordActivity.class));
        }
        //宿舍公告
        else if (mBean.getName().equals("宿舍公告")) {
            startActivity(new Intent(this, DormitoryAnnouncementActivity.class));
        }
    }

    @Override
    public void showMsg(String msg) {
        // The error path also dismisses the dialog that onResume opened.
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public NewDormitoryPresenter initPresenter() {
        return new NewDormitoryPresenter();
    }


}
