/*
 * Lets a user enter, view and submit the fee items of a private-car order, one editable row per
 * fee in a recycler list. On create it asks the presenter for the order details and the fee-type
 * list; the details fill fee_list, which the adapter shows, and the adapter's row callbacks come
 * back here to pick a fee type, oil grade or photo, or to delete a row. The positions field
 * remembers which row a picker, photo chooser or delete refers to, so it must be set before the
 * matching result arrives. On submit, rows with a local photo but no image id are uploaded one at
 * a time to object storage, and the whole list is posted in one request only after the last upload
 * succeeds.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.DepartmentBean;
import com.belsafen.uhoo.ui.activity.PermissionsActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.privatecar.adapters.AddFreeListAdapter;
import com.belsafen.uhoo.ui.activity.privatecar.bean.CostTypeBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.ExtraBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.FeeListBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.NewFeeBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.OfficialCarFees;
import com.belsafen.uhoo.ui.activity.privatecar.bean.OilFeeBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.ISetFreeView;
import com.belsafen.uhoo.ui.activity.privatecar.presenters.SetFreePresenter;
import com.belsafen.uhoo.ui.view.BusTimePickerView;
import com.belsafen.uhoo.ui.view.RepairPhotoPopup;
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.util.FileUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.util.MLog;
import com.belsafen.uhoopublic.util.PermissionsChecker;
import com.belsafen.uhoopublic.view.TitleView;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * Serves as the presenter's view and as listener for the adapter's row events and the photo popup;
 * an order status of "40" turns the screen read-only.
 */
public class SetFreeActivity extends BaseMvpActivity<ISetFreeView, SetFreePresenter> implements RepairPhotoPopup.DormitoryPhotoChooseListener, ISetFreeView,
        AddFreeListAdapter.SelectFreeTypeListener, AddFreeListAdapter.DeleteFreeListener, AddFreeListAdapter.OnSelectImageListener,
        AddFreeListAdapter.OnSelectGasolineTypeListener, AddFreeListAdapter.OnSelectShowListener {

    /**
     * Camera shots are written into this directory on external storage; startOpenCamera creates it
     * when it does not exist.
     */
    public static String AVATAR_PATH = Environment.getExternalStorageDirectory() + "/uhoodriver/";
    /**
     * Request ids that the photo popup hands back to onChoosePhoto; GALLERY_TYPE is the next
     * value, 292.
     */
    public static final int TAKEPHOTO_TYPE = 291;
    public static final int GALLERY_TYPE = TAKEPHOTO_TYPE + 1;
    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.iv_add_free)
    ImageView ivAddFree;
    @BindView(R.id.set_free_ll)
    RelativeLayout setFreeLl;
    @BindView(R.id.free_container_rv)
    LRecyclerView mLRecyclerView;
    @BindView(R.id.set_free_all_tv)
    TextView setFreeAllTv;
    @BindView(R.id.add_free_content_ll)
    LinearLayout addFreeContentLl;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.llt_cose_gone)
    LinearLayout llt_cose_gone;
    @BindView(R.id.but_cancel)
    Button butCancel;
    /**
     * Rows shown in the list; the adapter is built from this list, and each change here is
     * followed by a notify call so the rows redraw.
     */
    private ArrayList<OfficialCarFees> fee_list = new ArrayList<>();
    /**
     * Fee types from the presenter; mList holds their names in the same order, and a picked name
     * is matched back to its type by name.
     */
    private List<CostTypeBean> costTypeBeen;
    private BusTimePickerView mCostTypeView;
    /**
     * Oil grades offered by the oil-grade picker, filled once in initDate.
     */
    private ArrayList<String> mTypeList = new ArrayList<>();
    private String orderId;
    private AddFreeListAdapter addFreeListAdapter;
    /**
     * Index of the row that the last type picker, photo choice, delete or show toggle was opened
     * for; later callbacks and onActivityResult read it to know which row to change.
     */
    private int positions = 0;
    private ArrayList<String> mList = new ArrayList<>();
    private LRecyclerViewAdapter mAdapter;
    private String order_status;
    private RepairPhotoPopup chooseMenu;
    /**
     * Absolute path of the latest camera target file, kept so the OPEN_CAMERA result can attach it
     * to the row.
     */
    private String filePath = "";
    private File mFile;
    /**
     * Starts at 300, which matches neither popup request id, until onChoosePhoto records the
     * chosen way.
     */
    private int seletePhotoWay = 300;//选择拍照还是相册
    /**
     * Local image paths to upload on submit, in row order; successCount is the index of the next
     * one to send.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    /**
     * Maps each uploaded local path to the object key it was stored under, so commitFrees can give
     * those rows an image id.
     */
    private HashMap<String, String> keyMap = new HashMap<>();
    private OSS mOss;
    /**
     * Uploads finished in the current submit; it doubles as the index of the next file in
     * imageList.
     */
    private int successCount = 0;
    private PermissionsChecker mPermissionsChecker; // 权限检测器

    /**
     * 原生照相机相关参数
     */
    private static final int REQUEST_PERMISSION = 0; //获取权限
    /**
     * Request code for the camera activity, kept apart from REQUEST_PERMISSION so onActivityResult
     * can tell the two results apart.
     */
    private static final int OPEN_CAMERA = 0x01;  //打开照相机

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_free);
        ButterKnife.bind(this);
        // initView creates the permission checker that onResume and onPermissionResult use, so it
        // runs before any of them.
        initView();
        // Starts the two server requests; the loading dialog shown there is closed by the
        // presenter callbacks.
        initDate();
        // Keeps the soft keyboard hidden when the screen opens, even though the rows contain input
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 缺少权限时, 进入权限配置页面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            startPermissionsActivity();
        }

    }

    /**
     * 原生照相机
     * 需要检查的权限数组
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, REQUEST_PERMISSION, PERMISSIONS);
    }

    /**
     * Reads the order id from the launching intent, then asks for the order details and the fee
     * types; the oil grades are fixed and local.
     */
    private void initDate() {
        orderId = getIntent().getStringExtra("id");
        showLoadingDialog();
        presenter.setOrderParticulars(orderId);
        presenter.setCostType();
        mTypeList.add("-10#");
        mTypeList.add("0#");
        mTypeList.add("92#");
        mTypeList.add("95#");
        mTypeList.add("98#");
    }

    private void initView() {
        mPermissionsChecker = new PermissionsChecker(this);


    }

    @Override
    public SetFreePresenter initPresenter() {
        return new SetFreePresenter();
    }

    @Override
    public void showMsg(String msg) {
        // Any presenter error ends the loading state before the message is shown.
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void returnDeleteSuccess(String msg) {
        // The row removed is the one deleteFree stored in positions, so positions must not change
        // between confirming a delete and the server's reply.
        dismissLoadingDialog();
        fee_list.remove(positions);
        setMoney();
        addFreeListAdapter.notifyDataSetChanged();
        ToastUtils.showLong(msg);

    }

    /**
     * Adds the money of every row and shows the total with exactly two decimals, e.g. rows of 12.5
     * and 30 give "42.50"; with no rows the total label keeps its old text.
     */
    private void setMoney() {
        if (fee_list != null && fee_list.size() > 0) {
            double money = 0;
            for (int i = 0; i < fee_list.size(); i++) {
                OfficialCarFees carFees = fee_list.get(i);
                // Assigning on the first non-zero value and adding afterwards gives the same sum
                // as plain adding, since a zero total plus a value is that value.
                if (money == 0) {
                    money = carFees.getMoney();
                } else {
                    money += carFees.getMoney();
                }
            }
            DecimalFormat df = new DecimalFormat("######0.00");
            setFreeAllTv.setText(df.format(money));
        }
    }

    @Override
    public void ElectronicCertificates(String bean) {

    }

    /**
     * Rebuilds fee_list from the order's server fee list, copying each entry into an editable
     * OfficialCarFees, then sets the title and buttons by order status and recreates the adapter
     * with all its listeners.
     */
    @Override
    public void onOrderParticulars(MineJourneyBean mTravelDetails) {
        dismissLoadingDialog();
        ArrayList<FeeListBean> listBeen;
        if (fee_list != null && fee_list.size() > 0) {
            // Clearing first means a repeated details reply replaces the rows instead of appending
            // duplicates.
            fee_list.clear();
        }
        if (mTravelDetails != null) {
            //状态为40时只能查看费用
            order_status = mTravelDetails.getOrder_status();
            // Status "40" shows the fees read-only: title changes and the send, cancel, add and
            // cost sections are hidden; any other status, including none, allows editing.
            if (!TextUtils.isEmpty(order_status) && order_status.equals("40")) {
                titleView.setTitle("查看费用");
                btnSend.setVisibility(View.GONE);
                butCancel.setVisibility(View.GONE);
                addFreeContentLl.setVisibility(View.GONE);
                llt_cose_gone.setVisibility(View.GONE);
            } else {
                titleView.setTitle("费用录入");
                btnSend.setVisibility(View.VISIBLE);
                butCancel.setVisibility(View.VISIBLE);
                addFreeContentLl.setVisibility(View.VISIBLE);
                llt_cose_gone.setVisibility(View.VISIBLE);
            }
            listBeen = mTravelDetails.getFee_list();
            if (listBeen != null && listBeen.size() > 0) {
                for (FeeListBean mFelllst : listBeen) {
                    OfficialCarFees officialCarFees = new OfficialCarFees();
                    officialCarFees.setImgid(mFelllst.getImgid());
                    officialCarFees.setId(mFelllst.getId());
                    officialCarFees.setImg(mFelllst.getImg());
                    officialCarFees.setFeetype(mFelllst.getFeetype());
                    officialCarFees.setFee_date(mFelllst.getFs_date());
                    // The server amount is narrowed to float here, so very large or very precise
                    // amounts can lose digits before they are edited or resent.
                    officialCarFees.setMoney((float) mFelllst.getMoney());
                    officialCarFees.setFeetype_name(mFelllst.getFeetype_name());
                    ExtraBean extra = mFelllst.getExtra();
                    if (extra != null) {
                        OilFeeBean feeBean = new OilFeeBean();
                        feeBean.setOil_cardnumber(extra.getOil_cardnumber());
                        feeBean.setOil_num(extra.getOil_num());
                        feeBean.setOil_type(extra.getOil_type());
                        officialCarFees.setExtra(feeBean);
                    } else {
                        // Every row gets a non-null extra, which canCommitFee and the oil-grade
                        // picker read without a null check.
                        officialCarFees.setExtra(new OilFeeBean());
                    }
                    fee_list.add(officialCarFees);
                }
                setMoney();
            }
        }


        // The adapter also gets the total label and the order status, and is built anew each time
        // the details arrive.
        addFreeListAdapter = new AddFreeListAdapter(this, fee_list, setFreeAllTv, order_status);
        addFreeListAdapter.setSelectFreeTypeListener(this);
        addFreeListAdapter.setDeleteFreeListener(this);
        addFreeListAdapter.setOnSelectImageListener(this);
        addFreeListAdapter.setOnSelectGasolineTypeListener(this);
        addFreeListAdapter.setOnSelectShowListener(this);
        mLRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LRecyclerViewAdapter(addFreeListAdapter);
        mLRecyclerView.setAdapter(mAdapter);
        mLRecyclerView.setPullRefreshEnabled(false);
        mLRecyclerView.setLoadMoreEnabled(false);
        addFreeListAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDdepartmentlist(List<DepartmentBean> listBeen) {

    }

    @Override
    public void returnCostType(List<CostTypeBean> costTypeBeen) {
        dismissLoadingDialog();
        initCostType(costTypeBeen);
    }

    @OnClick({R.id.btn_send, R.id.iv_add_free, R.id.but_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                // Submit does nothing while the status is unknown or "40", so read-only orders can
                // never post fees.
                if (TextUtils.isEmpty(order_status) || order_status.equals("40")) {
                    return;
                }

                if (fee_list.size() == 0) {
                    ToastUtils.showShort("请添加费用");
                    return;
                }
                // imageList is rebuilt on every submit so paths from an earlier attempt or from
                // adding rows are not uploaded again.
                if (imageList != null && imageList.size() > 0) {
                    imageList.clear();
                }
                for (OfficialCarFees bean : fee_list) {
                    // The first row that fails validation shows its message and stops the submit
                    // before anything is uploaded.
                    if (!canCommitFee(bean)) {
                        imageList.clear();
                        return;
                    }
                    // Only photos picked locally and not yet uploaded are queued; rows that
                    // already have an image id keep it.
                    if (TextUtils.isEmpty(bean.getImgid())
                            && !TextUtils.isEmpty(bean.getImg())) {
                        imageList.add(bean.getImg());
                    }
                }
                // With photos to send, uploads run one after another and the last success calls
                // commitFrees; with none, the fees are posted at once.
                if (imageList.size() > 0) {
                    initOSS();
                    successCount = 0;
                    uploadFile(imageList.get(successCount));
                } else {
                    commitFrees();
                }
                break;

            case R.id.iv_add_free:
                // The very first row is added without any validation, since there is nothing yet
                // to check.
                if (fee_list.size() == 0) {
                    fee_list.add(new OfficialCarFees(null, 0, null, null, null, new OilFeeBean()));
                    if (addFreeListAdapter != null) {
                        if (addFreeListAdapter.getItemCount() > 0) {
                            mLRecyclerView.scrollToPosition(addFreeListAdapter.getItemCount() - 1);
                        }
                        addFreeListAdapter.notifyItemChanged(fee_list.size() - 1);
                        addFreeListAdapter.notifyDataSetChanged();
                    }

                    return;
                }


                // Another row can be added only after every existing row passes canCommitFee.
                for (OfficialCarFees bean : fee_list) {
                    if (!canCommitFee(bean)) {
                        imageList.clear();
                        return;
                    }
                    if (bean.getImg() != null) {
                        imageList.add(bean.getImg());
                    }
                }
                // Sets the isgson flag of every existing row to 1, the same flag that
                // OnSelectShowint switches between 0 and 1.
                for (OfficialCarFees fees : fee_list) {
                    fees.setIsgson(1);
                }
                // A new row starts with zero money and an empty OilFeeBean, so it fails validation
                // until the user fills it in.
                fee_list.add(new OfficialCarFees(null, 0, null, null, null, new OilFeeBean()));
                mLRecyclerView.scrollToPosition(addFreeListAdapter.getItemCount() - 1);
                addFreeListAdapter.notifyItemChanged(fee_list.size() - 1);
                addFreeListAdapter.notifyDataSetChanged();
                break;
            case R.id.but_cancel:
                finish();
                break;
        }
    }

    /**
     * 检查当前项是否填写类型、金额、发生时间，油费还需填写油品和油量
     * 只有填写过后才可新添加或提交费用
     */
    private boolean canCommitFee(OfficialCarFees bean) {
        // Checks run in a fixed order and stop at the first gap: fee type, non-zero money, for an
        // oil fee the grade and a non-zero amount, then the date. E.g. an oil row with type, money
        // 100, grade "92#" and amount "0" fails with the oil-amount message.
        boolean canCommit = false;
        if (TextUtils.isEmpty(bean.getFeetype())) {
            ToastUtils.showShort("请填写费用类型");
        } else if (bean.getMoney() == 0) {
            ToastUtils.showShort("请填写金额");
        } else {
            if (bean.getFeetype_name().equals("油费")) {

                if (bean.getExtra().getOil_type() == null) {
                    ToastUtils.showShort("请选择油品");
                    return canCommit;
                } else if (TextUtils.isEmpty(bean.getExtra().getOil_num()) || bean.getExtra().getOil_num().equals("0")) {
                    ToastUtils.showShort("请输入油量且油量不能为0");
                    return canCommit;
                }
            }
            if (TextUtils.isEmpty(bean.getFs_date())) {
                ToastUtils.showShort("请选择发生时间");

            } else {
                canCommit = true;
            }

        }
        return canCommit;
    }

    @Override
    public void selectFreeType(int position) {
        positions = position;
        if (mList != null && mList.size() > 0) {
            setCostShow();
        } else {
            ToastUtils.showLong("暂无数据");
        }
    }

    /**
     * Rebuilds the list of type names from the server reply and builds a new picker for them; with
     * an empty reply no picker is built, so an earlier picker, if any, stays in place.
     */
    public void initCostType(List<CostTypeBean> results) {
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
        costTypeBeen = results;
        for (int i = 0; i < results.size(); i++) {
            CostTypeBean typeBean = results.get(i);
            mList.add(typeBean.getName());
        }
        if (mList != null && mList.size() > 0) {
            mCostTypeView = new BusTimePickerView<>(this);
            mCostTypeView.setPicker(mList);
            mCostTypeView.setCancelText("选择费用类型");
            mCostTypeView.setCancelTextSize(16);
            mCostTypeView.setSubmitText("确定");
            mCostTypeView.setSubmitTextSize(16);
        }

    }

    public void setCostShow() {

        if (mCostTypeView != null) {

            // The listener is replaced on each opening so that it writes to the row stored in
            // positions when the picker was opened.
            mCostTypeView.setOnOptionsSelectListener(new BusTimePickerView.OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    String costTypeName = mList.get(options1);
                    CostTypeBean costTypeBean;
                    for (int i = 0; i < costTypeBeen.size(); i++) {
                        costTypeBean = costTypeBeen.get(i);
                        // The picked name is matched to the first fee type with that name, and
                        // both its name and id are copied to the row.
                        if (costTypeName.equals(costTypeBean.getName())) {
                            addFreeListAdapter.getDataList().get(positions).setFeetype_name(costTypeBean.getName());
                            addFreeListAdapter.getDataList().get(positions).setFeetype(costTypeBean.getId());
                            addFreeListAdapter.notifyDataSetChanged();
                            break;
                        }

                    }

                }
            });
            mCostTypeView.show();
        }
    }

    @Override
    public void deleteFree(int position) {
        positions = position;
        OfficialCarFees listBean = fee_list.get(position);
        if (TextUtils.isEmpty(listBean.getId())) {
            fee_list.remove(position);
            addFreeListAdapter.notifyDataSetChanged();
        } else {
            new CustomDialog(this)
                    .setTitle("提示")
                    .setMessage("确定删除" + listBean.getFeetype_name() + "吗？")
                    .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                        @Override
                        public void onPositiveClick(View view) {
                            showLoadingDialog();
                            // listBean is the row captured when the dialog was built, so its id is
                            // the one deleted even if the list changes meanwhile.
                            presenter.setDeleteItem(listBean.getId());
                        }

                        @Override
                        public void onNegativeClick(View view) {

                        }
                    }).show();
        }

    }

    @Override
    public void selectImage(int position) {

        if (!TextUtils.isEmpty(order_status) && order_status.equals("40")) {
            OfficialCarFees listBean = fee_list.get(position);
            ArrayList<String> mlist = new ArrayList<>();
            mlist.add(listBean.getImg());
            if (!TextUtils.isEmpty(listBean.getId()) && !TextUtils.isEmpty(listBean.getImg())) {
                PhotoPreview.builder()
                        .setShowDeleteButton(false)
                        .setPhotos(mlist)
                        .setCurrentItem(position)
                        .start(this);
            }

        } else {
            this.positions = position;
            //选择图片
            showImageChooseMenu(setFreeLl);
        }

    }

    private void showImageChooseMenu(View parent) {
        if (!FileUtils.isSDCardAvailable()) {
            ToastUtils.showShort("SD卡不可用");
        } else {
            // The popup is built once and reused for every later photo choice.
            if (chooseMenu == null) {
                chooseMenu = new RepairPhotoPopup(this);
                chooseMenu.setPhotoChooseListener(this);
            }
            chooseMenu.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void OnSelectShowint(int position) {
        positions = position;
        if (fee_list.get(position).getIsgson() == 0) {
            fee_list.get(position).setIsgson(1);
        } else {
            fee_list.get(position).setIsgson(0);
        }
        addFreeListAdapter.notifyDataSetChanged();

    }

    /**
     * 选择油品类型
     */
    @Override
    public void selectGasolineType(int position) {
        // A new oil-grade picker is built on each call; the choice is written to the row's extra.
        this.positions = position;
        if (mTypeList != null && mTypeList.size() > 0) {
            BusTimePickerView mOilTypeView = new BusTimePickerView<>(this);
            mOilTypeView.setPicker(mTypeList);
            mOilTypeView.setCancelText("选择费用类型");
            mOilTypeView.setCancelTextColor(R.color.text_gray);
            mOilTypeView.setCancelTextSize(16);
            mOilTypeView.setSubmitText("确定");
            mOilTypeView.setSubmitTextColor(R.color.black);
            mOilTypeView.setSubmitTextSize(16);
            mOilTypeView.show();
            mOilTypeView.setOnOptionsSelectListener(new BusTimePickerView.OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    // The row index comes from the method parameter captured by the listener, not
                    // from positions.
                    fee_list.get(position).getExtra().setOil_type(mTypeList.get(options1));
                    addFreeListAdapter.notifyDataSetChanged();
                }
            });


        } else {
            ToastUtils.showLong("暂无数据");
        }
    }

    @Override
    public void onChoosePhoto(int requestId) {
        switch (requestId) {
            case TAKEPHOTO_TYPE: //照相机
                startOpenCamera();
                seletePhotoWay = TAKEPHOTO_TYPE;
                break;
            case GALLERY_TYPE://图库选择
                openMobilePhoto();
                seletePhotoWay = GALLERY_TYPE;
                break;
        }
    }

    @SuppressLint("SimpleDateFormat")
    protected void startOpenCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.showShort("不支持拍照");
        } else {
            File path = new File(AVATAR_PATH);
            if (!path.exists()) {
                path.mkdirs();
            }
            SimpleDateFormat formatter = new SimpleDateFormat("yyMMddHHmmss");
            Date date = new Date(System.currentTimeMillis());
            String tnp = formatter.format(date);
            mFile = new File(path, tnp + ".jpg");
            filePath = mFile.getAbsolutePath();
            // The camera app writes its image to this URI, which is why the path must already
            // exist.
            Uri imageUri = getUriForFile(this, mFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, OPEN_CAMERA);
        }

    }

    /**
     * 打开手机相册
     */
    private void openMobilePhoto() {
        // The picker allows one photo and hides its own camera option, since the popup offers the
        // camera separately.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(false)
                .start(this);
    }

    /**
     * From API 24 other apps cannot be given file URIs, so a content URI is built through the
     * app's FileProvider authority; older versions use a plain file URI. Null arguments throw a
     * NullPointerException.
     */
    public static Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.belsafen.uhoo.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The permission result is handled first so that a denial can finish the screen before any
        // photo handling.
        onPermissionResult(requestCode, resultCode);
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case PhotoPicker.REQUEST_CODE:
                    List<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    }
                    if (photos != null) {
                        // Only the first selected path is used; the image id is cleared so the
                        // next submit uploads this new photo.
                        fee_list.get(positions).setImg(photos.get(0));
                        fee_list.get(positions).setImgid(null);
                    }
                    addFreeListAdapter.notifyDataSetChanged();

                    break;
                case OPEN_CAMERA:
                    // The camera result carries no path of its own, so the file chosen in
                    // startOpenCamera is used for the row in positions.
                    fee_list.get(positions).setImg(filePath);
                    fee_list.get(positions).setImgid(null);
                    addFreeListAdapter.notifyDataSetChanged();
                    break;
            }
        }

    }

    /**
     * 权限页面返回后，若仍缺少权限则关闭页面（否则onResume会再次进入权限配置页面）
     */
    private void onPermissionResult(int requestCode, int resultCode) {
        // Closes the screen after a denial that still leaves permissions missing; otherwise
        // onResume would open the permission screen again right away.
        if (requestCode == REQUEST_PERMISSION) {
            if (resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                    ToastUtils.showShort("上传图片需要打开应用的拍照权限");
                    finish();
                }
            }
        }
    }


    private void initOSS() {
        // The client is created once and reused for every later submit; the endpoint can be
        // overridden through a system property.
        if (mOss == null) {
            String endpoint = System.getProperty("uhoo.oss.url", "https://oss-cn-shenzhen.aliyuncs.com");
            OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(3); // 最大并发请求数
            conf.setMaxErrorRetry(1); // 失败后最大重试次数
            mOss = new OSSClient(UHOOApplication.getContext(), endpoint, credentialProvider, conf);
        }
    }

    /**
     * Uploads the file at index successCount and, on success, starts the next one or commits, so
     * uploads form a chain rather than running in parallel.
     */
    private void uploadFile(String filePath) {
        MLog.i(getLocalClassName(), String.format("oss total = %s , successCount = %s", imageList.size(), successCount));
        // Guards against starting past the end of the queue.
        if (successCount == imageList.size()) {
            return;
        }
        showLoadingDialog();

        // 构造上传请求
        ObjectMetadata objectMeta = new ObjectMetadata();

        objectMeta.setContentType("image/jpeg");
        // Each upload is stored under a random UUID key, so the same photo uploaded twice gets two
        // different keys.
        PutObjectRequest put = new PutObjectRequest("eqx-app-data", UUID.randomUUID().toString(), filePath, objectMeta);

        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Records the local path against its new key so commitFrees can set each row's
                // image id.
                keyMap.put(request.getUploadFilePath(), request.getObjectKey());
                successCount++;
                MLog.i(getLocalClassName(), "oss onSuccess()  successCount = " + successCount);
                if (imageList.size() > successCount) {
                    uploadFile(imageList.get(successCount));
                } else {
                    commitFrees();
                }

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                MLog.i(getLocalClassName(), "oss onFailure()");
                dismissLoadingDialog();
                // A failure stops the chain and forgets keys gathered in this attempt; rows are
                // left unchanged, so pressing send again restarts the uploads from the first
                // pending photo.
                successCount = 0;
                keyMap.clear();
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    MLog.e(getLocalClassName(), String.format("ErrorCode = %s, RequestId = %s, HostId = %s, RawMsg = %s",
                            serviceException.getErrorCode(),
                            serviceException.getRequestId(),
                            serviceException.getHostId(),
                            serviceException.getRawMessage())
                    );
                }

            }
        });

    }

    /**
     * Turns each row into a NewFeeBean and posts the whole list with the order id in one request;
     * success clears the rows, returns RESULT_OK and closes the screen, while failure shows the
     * code and message and keeps the rows.
     */
    private void commitFrees() {
        ArrayList<NewFeeBean> NewFeeList = new ArrayList();
        for (OfficialCarFees officialCarFees : fee_list) {
            NewFeeBean newFeeBean = new NewFeeBean();
            newFeeBean.setMoney(officialCarFees.getMoney());
            newFeeBean.setFs_date(officialCarFees.getFs_date());
            newFeeBean.setId(officialCarFees.getId());
            newFeeBean.setFeetype(officialCarFees.getFeetype());

            // Rows with a local photo but no image id take the key recorded by uploadFile; the key
            // is stored on the row, so a retry after a failed post does not upload it again.
            if (TextUtils.isEmpty(officialCarFees.getImgid()) && officialCarFees.getImg() != null) {
                officialCarFees.setImgid(keyMap.get(officialCarFees.getImg()));
            }

            // The image field carries the image id when known; otherwise it falls back to the
            // row's image value, which may be null.
            if (TextUtils.isEmpty(officialCarFees.getImgid())) {
                newFeeBean.setImg(officialCarFees.getImg());
            } else {
                newFeeBean.setImg(officialCarFees.getImgid());
            }

            final OilFeeBean extra = officialCarFees.getExtra();
            // Extra is sent when present; rows built in this class always have one, even for
            // non-oil fees.
            if (extra != null) {
                newFeeBean.setExtra(extra);
            }

            NewFeeList.add(newFeeBean);
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("order", orderId);
        paramsMap.put("data", NewFeeList);
        OKHttpManager.getInstance(this).requestAsynAuth("/api/v1/staff/privatecarorder/bulk_fee/", 1, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showShort("费用提交成功");
                        fee_list.clear();
                        setResult(RESULT_OK);
                        finish();

                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        dismissLoadingDialog();
                        ToastUtils.showShort(code + ":" + errorMsg);

                    }

                });
    }

}
