/*
 * Shows the details of one dormitory repair order, passed in as the Serializable "bean" extra. It
 * fills the text fields, a thumbnail grid that opens a full-screen preview, and a status image.
 * The order's status decides whether the cancel button and the cancellation panel appear. Tapping
 * cancel passes the order id to the presenter, which reports back through this view's callbacks.
 * showMsg shows a toast, onCancelSuccess shows a toast and closes the screen, and both first
 * dismiss the loading dialog.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryRepairsListBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.MaintainParticularsBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryMaintainParticularsView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.DormitoryMaintainParticularsPresenter;
import com.belsafen.uhoo.ui.adapter.dormitory.ImageGridViewAdapter;
import com.belsafen.uhoo.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

public class DormitoryMaintainParticularsActivity extends BaseMvpActivity<IDormitoryMaintainParticularsView,
        DormitoryMaintainParticularsPresenter> implements IDormitoryMaintainParticularsView {
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.tv_room_number)
    TextView tvRoomNumber;
    @BindView(R.id.img_start)
    ImageView imgStart;
    @BindView(R.id.tv_items)
    TextView tvItems;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_apply_why)
    TextView tvApplyWhy;
    @BindView(R.id.gridview_img)
    GridView gridviewImg;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tv_cancel_why)
    TextView tvCancelWhy;
    @BindView(R.id.tv_cancel_time)
    TextView tvCancelTime;
    @BindView(R.id.llt_gone)
    LinearLayout lltGone;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    /**
     * The order shown on screen. It is null when the extra is missing, and then every view keeps
     * its layout default.
     */
    DormitoryRepairsListBean.ResultsBean mbean;
    /**
     * One list feeds both the grid adapter and the preview, so a grid position matches the same
     * photo in the preview.
     */
    ArrayList<String> images = new ArrayList<>();

    @Override
    public DormitoryMaintainParticularsPresenter initPresenter() {
        return new DormitoryMaintainParticularsPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_maintain_particulars);
        ButterKnife.bind(this);
        initData();

    }

    private void initData() {
        mbean = (DormitoryRepairsListBean.ResultsBean) getIntent().getSerializableExtra("bean");
        if (mbean != null) {
            tvOrderNo.setText(mbean.getOrder_no());
            DormitoryRepairsListBean.ResultsBean.RoomVoBean room_vo = mbean.getRoom_vo();
            // Room and building are optional; when one is missing, only its own text views stay
            // untouched.
            if (room_vo != null) {
                DormitoryRepairsListBean.ResultsBean.RoomVoBean.BuildingVoBean building_vo = room_vo.getBuilding_vo();
                if (building_vo != null) {
                    tvArea.setText(building_vo.getDormitory_area_name());
                    tvBuilding.setText(building_vo.getBuilding_name());
                }
                tvRoomNumber.setText(room_vo.getRoom_no());
            }

            tvItems.setText(mbean.getGoods_name());
            tvAddress.setText(mbean.getAddress());
            tvApplyTime.setText(mbean.getCtime());
            tvApplyWhy.setText(mbean.getDescribe());
            // Clearing first stops the images from doubling if initData runs again on this
            // instance.
            if (images != null && images.size() > 0) {
                images.clear();
            }
            List<String> mBeanlist = mbean.getImages();
            if (mBeanlist != null && mBeanlist.size() > 0) {
                images.addAll(mBeanlist);

            }
            // With no images, the grid gets no adapter and no click handler.
            if (images != null && images.size() > 0) {
                ImageGridViewAdapter adapter = new ImageGridViewAdapter(this, images);
                gridviewImg.setAdapter(adapter);


                gridviewImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The tapped position indexes the same images list, so tapping the third
                        // thumbnail opens the preview on the third photo; the delete button is
                        // turned off.
                        PhotoPreview.builder()
                                .setPhotos(images)
                                .setCurrentItem(position)
                                .setShowDeleteButton(false)
                                .start(DormitoryMaintainParticularsActivity.this);
                    }
                });
            }
            // Only status 10 shows the cancel button; -10, 20 and 30 hide it. Any other status
            // leaves the button as the layout set it and loads no status image.
            if (mbean.getStatus() == -10) {//取消状态
                btnCancel.setVisibility(View.GONE);
                Glide.with(this).load(R.drawable.ic_status_cancel).into(imgStart);

            } else if (mbean.getStatus() == 10) {//确认 状态

                btnCancel.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.ic_status_affirm).into(imgStart);
            } else if (mbean.getStatus() == 20) { //维修中 状态

                btnCancel.setVisibility(View.GONE);
                Glide.with(this).load(R.drawable.ic_status_maintain).into(imgStart);
            } else if (mbean.getStatus() == 30) { //已完成 状态
                btnCancel.setVisibility(View.GONE);
                Glide.with(this).load(R.drawable.ic_status_finish).into(imgStart);
            }
            // Operator, cancel time and reason are shown only for -10; every other status hides
            // that panel.
            if (mbean.getStatus() == -10) {
                lltGone.setVisibility(View.VISIBLE);
                tvOperator.setText(mbean.getOperator());
                tvCancelTime.setText(mbean.getCancel_time());
                tvCancelWhy.setText(mbean.getCancel_reason());
            } else {
                lltGone.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onViewClicked() {
        // Passes the order's id and this activity, as the view, to the presenter's onCancelDalog.
        // The outcome returns through showMsg or onCancelSuccess.
        presenter.onCancelDalog(mbean.getId(),this);
    }

    @Override
    public void onParticularsDate(MaintainParticularsBean mbean) {
        // Only dismisses the loading dialog; the views are filled from the intent extra, not from
        // this bean.
        dismissLoadingDialog();

    }

    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void onCancelSuccess(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
        // After a successful cancel, finishing returns the user to the previous screen.
        finish();
    }
}
