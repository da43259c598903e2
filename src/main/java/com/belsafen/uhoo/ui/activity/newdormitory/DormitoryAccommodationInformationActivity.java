/*
 * Shows the photos of a dormitory record, lets the user add or remove photos, and submits the
 * list. The single imageList is shared by the grid adapter, the camera and picker results, and the
 * presenter calls, so each of these works on the same data. Entries from the record passed in the
 * "bean" extra fill it first. Later results append to it or replace it, and notifyDataSetChanged
 * then redraws the grid. Upload shows a loading dialog that only showMsg dismisses, and the screen
 * closes only when that message is the submit-success text.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.PermissionsActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryRecordBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryAccommodationInformationView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.DormitoryAccommodationInformationPresenter;
import com.belsafen.uhoo.ui.adapter.CommonAdapter;
import com.belsafen.uhoo.ui.adapter.CommonViewHolder;
import com.belsafen.uhoo.ui.view.GridViewForScrollView;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.util.PermissionsChecker;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

public class DormitoryAccommodationInformationActivity extends BaseMvpActivity<IDormitoryAccommodationInformationView, DormitoryAccommodationInformationPresenter> implements IDormitoryAccommodationInformationView {

    @BindView(R.id.gridview_img)
    GridViewForScrollView gridviewImg;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.btn_uploading)
    Button btnUploading;
    /**
     * Owned by this activity but also read and changed by the adapter and the presenter; it is
     * never reassigned, so every holder keeps seeing the same list.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    private static final int REQUEST_CODE = 0; // 请求码
    public static final int OPENCEMERA = 1;//启动相机
    public String filePath = "";
    /**
     * The same three permissions go to the permission screen at start-up and to the presenter when
     * a photo is requested.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private PermissionsChecker mPermissionsChecker; //权限检测
    // 启动权限请求页面
    public void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }

    @Override
    public DormitoryAccommodationInformationPresenter initPresenter() {
        return new DormitoryAccommodationInformationPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_accommodation_information);
        ButterKnife.bind(this);
        // A missing extra or an empty image list leaves the grid empty; null images are skipped
        // instead of being added.
        DormitoryRecordBean mbean= (DormitoryRecordBean) getIntent().getSerializableExtra("bean");
        if (mbean!=null){
            List<String> images = mbean.getImages();
            if (images!=null&&images.size()>0){
                imageList.addAll(images);
            }
        }
        mPermissionsChecker = new PermissionsChecker(this);
        //判断权限
        startPermissionsActivity();
        gridviewImg.setAdapter(mAdapter);
    }

    @OnClick({R.id.img_photo, R.id.btn_uploading})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_photo:
                // Caps the grid at nine photos: with nine already present a tap does nothing, and
                // with eight the presenter may still add more.
                if (imageList != null && imageList.size() < 9) {
                    presenter.setPhone(btnUploading, this, mPermissionsChecker, PERMISSIONS, imageList);
                }
                break;
            case R.id.btn_uploading:
                // The dialog stays up until the presenter reports back through showMsg.
                showLoadingDialog("加载中。。。");
                presenter.setUpload(imageList);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Checked before the RESULT_OK branch and independent of it, because this denial uses
        // result code 1 rather than RESULT_OK.
        if (requestCode == REQUEST_CODE && resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
            ToastUtils.showShort("上传图片需要打开应用的拍照权限");
        }

        if (resultCode == RESULT_OK) {
            if (requestCode == OPENCEMERA) {
                // Depends on filePath already holding the captured file's path when the camera
                // returns; this class itself never assigns it.
                String path = filePath;
                imageList.add(path);
                mAdapter.notifyDataSetChanged();
            } else if (requestCode == PhotoPicker.REQUEST_CODE) {
                List<String> photolist = null;
                if (intent != null) {
                    photolist = intent.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                if (photolist != null) {
                    imageList.addAll(photolist);
                    mAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == PhotoPreview.REQUEST_CODE) {
                ArrayList<String> photos = intent.getStringArrayListExtra("SELECTED_PHOTOS");
                imageList.clear();
                imageList.addAll(photos);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
        // Any other message, error text included, leaves the screen open after the toast.
        if (!TextUtils.isEmpty(msg)&& "提交成功".equals(msg)){
            finish();
        }
    }

    /**
     * Built during field initialisation, after imageList, so it receives that same list instance
     * rather than a copy of its contents.
     */
    public CommonAdapter<String> mAdapter = new CommonAdapter<String>(this, imageList, R.layout.item_dormitory_gdv_map) {

        @Override
        public void setViewData(final int position, CommonViewHolder viewHolder, final String bean) {
            ImageView image_view = (ImageView) viewHolder.getView(R.id.image_view);
            final ImageView image_det = (ImageView) viewHolder.getView(R.id.image_det);
            // Loads each path cropped to fill the cell, showing a 0.4-scale thumbnail first.
            Glide.with(DormitoryAccommodationInformationActivity.this.mContext).load(bean).centerCrop().thumbnail(0.4f).into(image_view);
            image_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageList.size() > 0) {
                        // Opens a read-only preview of the whole list at the tapped position, with
                        // the delete button hidden.
                        PhotoPreview.builder()
                                .setPhotos(imageList)
                                .setCurrentItem(position)
                                .setShowDeleteButton(false)
                                .start(DormitoryAccommodationInformationActivity.this);
                    }
                }
            });
            image_det.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageList.size() > 0) {
                        // Passes the position together with the shared list and this adapter, so
                        // the presenter's dialog has what it needs to change the grid.
                        presenter.onDeleteDialog(DormitoryAccommodationInformationActivity.this, position, imageList, mAdapter);
                    }
                }
            });
        }
    };


}
