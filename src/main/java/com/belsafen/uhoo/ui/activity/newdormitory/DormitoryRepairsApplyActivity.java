/*
 * Collects a dormitory repair request (item, address, reason) plus up to three photos, and hands
 * validation, photo capture, deletion and submission to DormitoryRepairsApplyPresenter. The
 * address is prefilled from the stored building and room values. Photos come back through
 * onActivityResult into imageList, which is the same list the thumbnail adapter shows, so every
 * change is followed by notifyDataSetChanged. The presenter reports back through showMsg or
 * onSuccess, and both close the loading dialog first.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.PermissionsActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.adapter.DormitoryRepairApplicationAdapter;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryRepairsApplyView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.DormitoryRepairsApplyPresenter;
import com.belsafen.uhoo.ui.view.UnScrollRevyclerView;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.util.PermissionsChecker;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

public class DormitoryRepairsApplyActivity extends BaseMvpActivity<IDormitoryRepairsApplyView, DormitoryRepairsApplyPresenter> implements IDormitoryRepairsApplyView {
    @BindView(R.id.edt_items)
    EditText edtItems;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.edt_why)
    EditText edtWhy;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.revyclerview_img)
    UnScrollRevyclerView revyclerviewImg;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Shared by reference with mAdapter and the presenter calls, so adding to or removing from
     * this list is what changes the thumbnails shown.
     */
    private ArrayList<String> imageList = new ArrayList();
    DormitoryRepairApplicationAdapter mAdapter;
    /**
     * Passed both to the permission screen and to presenter.setPhone, so the checks before the
     * camera or picker opens use the same three permissions.
     */
    static final String[] PERMISSIONS = new String[]{"android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Request code for the permission screen; onActivityResult treats a result code of 1 with this
     * request as a refusal.
     */
    private static final int REQUEST_CODE = 0;// 请求码
    public static final int OPENCEMERA = 1;


    public void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }
    /**
     * onActivityResult appends this path for camera results, so it must already hold the capture
     * file path when the camera returns.
     */
    public String filePath = "";


    @Override
    public DormitoryRepairsApplyPresenter initPresenter() {
        return new DormitoryRepairsApplyPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_repairs_apply);
        ButterKnife.bind(this);

        // Created before the permission screen is launched, because setPhone receives this checker
        // when the photo button is tapped.
        mPermissionsChecker = new PermissionsChecker(this);
        // The permission screen is opened on every onCreate, including after a recreation.
        startPermissionsActivity();
        String getBuilding = Tool.getValue("getBuilding");
        String getRoom_no = Tool.getValue("getRoom_no");
        // Both values must be non-empty; for example building "A3" and room "201" fill the field
        // with "A3-201", otherwise it stays blank for the user to type.
        if (!TextUtils.isEmpty(getBuilding) && !TextUtils.isEmpty(getRoom_no)){
            edtAddress.setText(getBuilding+"-"+getRoom_no);
        }

        mAdapter = new DormitoryRepairApplicationAdapter(imageList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal layout shows the attached photos as a single row of thumbnails.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        revyclerviewImg.setLayoutManager(layoutManager);
        revyclerviewImg.setAdapter(mAdapter);
        revyclerviewImg.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.image_view:
                        // Opens a read-only preview at the tapped position; deletion goes through
                        // the separate delete icon instead.
                        if (imageList.size()>0) {
                            PhotoPreview.builder()
                                    .setPhotos(imageList)
                                    .setCurrentItem(position)
                                    .setShowDeleteButton(false)
                                    .start(DormitoryRepairsApplyActivity.this);
                        }
                        break;
                    case R.id.image_det:
                        if (imageList!=null && imageList.size()>0){
                            // The presenter gets the list and the adapter so it can remove the
                            // entry at this position and refresh the row itself.
                            presenter.onDeleteDialog(DormitoryRepairsApplyActivity.this,position,imageList,mAdapter);
                        }

                        break;
                }
            }
        });
    }


    @OnClick({R.id.btn_submit, R.id.img_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Submission only goes ahead when initJudge accepts the trimmed item, address and
                // reason texts.
                if (presenter.initJudge(edtItems.getText().toString().trim(), edtAddress.getText().toString().trim(), edtWhy.getText().toString().trim())) {
                    // The same trimmed texts are read again and passed with the photo paths to the
                    // presenter's dialog, which handles the actual submit.
                    presenter.onDialog(this, edtItems.getText().toString().trim(), edtAddress.getText().toString().trim(), edtWhy.getText().toString().trim(), imageList);
                }
                break;
            case R.id.img_photo:
                // The capture or pick flow is only offered while fewer than three photos are
                // attached; with three, the tap does nothing.
                if (imageList!=null && imageList.size()<3) {
                    presenter.setPhone(btnSubmit, this, mPermissionsChecker, PERMISSIONS, imageList);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode 1: permissions were denied
        if (requestCode == REQUEST_CODE && resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
            // Tells the user that uploading photos needs camera permission; the form itself stays
            // usable.
            ToastUtils.showShort("上传图片需要打开应用的拍照权限");
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == OPENCEMERA) {
                // A camera result carries no path in the Intent, so the path stored in filePath is
                // added.
                imageList.add(filePath);
                mAdapter.notifyDataSetChanged();
            } else if(requestCode==PhotoPicker.REQUEST_CODE){
                ArrayList<String> photos = null;
                if (data != null) {
                    photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                if (photos!=null) {
                    imageList.addAll(photos);
                    mAdapter.notifyDataSetChanged();
                }
            }else if(requestCode==PhotoPreview.REQUEST_CODE){
                // 从预览页面返回回来的数据
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // The preview result replaces the whole list rather than appending, because the
                // returned list is the complete set the user kept.
                imageList.clear();
                imageList.addAll(photos);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private PermissionsChecker mPermissionsChecker; // 权限检测器

    @Override
    public void showMsg(String msg) {
        // Closes any loading dialog before the message is shown, so the form can be used again
        // after an error.
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void onSuccess() {
        dismissLoadingDialog();
        ToastUtils.showLong("报修提交成功");
        // Closing returns to the list screen, which refreshes in onResume and so shows the new
        // request.
        finish();
    }
}
