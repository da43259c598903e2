/*
 * Shows one repair order so staff can rate the repair with 1 to 5 stars, pick tags and add a
 * free-text remark, then posts the rating back to the server. onCreate binds the views, then
 * starts an asynchronous fetch of the order whose id arrives as the "COMMENTID" Intent extra, and
 * fills the read-only order fields when the JSON comes back. Star taps and checkbox changes keep
 * mRatingBarCount and the six tag strings up to date. The submit button builds a
 * score/content/tags request from that shared state, and a successful post announces itself on
 * EventBus and closes the screen with result code 112.
 */
package com.belsafen.uhoo.ui.activity.dormitory;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.EventActivity;
import com.belsafen.uhoo.entity.FailtItemBean;
import com.belsafen.uhoo.entity.RepairManBean;
import com.belsafen.uhoo.entity.RepairOrderBean;
import com.belsafen.uhoo.entity.StaffBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.view.TwoButtonDialog;
import com.belsafen.uhoo.util.LogUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 宿舍维修评论
 */

public class DormitoryCommnetActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private TextView mDormitoryOrderNumber;
    private TextView mDormitoryOrderProject;
    private LinearLayout mDormitoryOrderProjectLl;
    private TextView mDormitoryOrderName;
    private LinearLayout mDormitoryOrderNameLl;
    private TextView mDormitoryOrderPhone;
    private TextView mDormitoryOrderLocation;
    private TextView mDormitoryOrderPrice;
    private TextView mDormitoryOrderMaintenanceMan;
    private TextView mDormitoryOrderManageStatus;
    private TextView mDormitoryOrderFinishTime;
    /**
     * Order id from the launching Intent; it is used in both the detail URL and the comment URL.
     */
    private String mCommentId;
    private RepairOrderBean mDormitoryOrderBean;
    /**
     * Reused on every confirm, so it is cleared and refilled each time rather than built up across
     * submissions.
     */
    private ArrayList<String> laberContentList = new ArrayList<>();

    private ImageView mCommonalityCommentRatingbarIcon1;
    private ImageView mCommonalityCommentRatingbarIcon2;
    private ImageView mCommonalityCommentRatingbarIcon3;
    private ImageView mCommonalityCommentRatingbarIcon4;
    private ImageView mCommonalityCommentRatingbarIcon5;
    /**
     * One toggle flag per star. Each flag is set from the current score just before its own star
     * is handled, so it always matches whether that star is the highest selected one.
     */
    private boolean isSeleteRatingBar1 = false;
    private boolean isSeleteRatingBar2 = false;
    private boolean isSeleteRatingBar3 = false;
    private boolean isSeleteRatingBar4 = false;
    private boolean isSeleteRatingBar5 = false;
    /**
     * Score from 0 to 5, where 0 means no score; submit() refuses to continue while it is 0.
     */
    private int mRatingBarCount;
    private CheckBox mCommonalityOrderCehckVisit;
    /**
     * Each of these six strings holds the trimmed label of its checkbox while it is checked, and
     * null otherwise. They stay null until the first checkbox change.
     */
    private String mVisit;
    private CheckBox mCommonalityOrderCehckEarnest;
    private String mEarnest;
    private CheckBox mCommonalityOrderCehckTimely;
    private String mTimely;
    private CheckBox mCommonalityOrderCehckAttitudeGood;
    private String mAttitudegood;
    private CheckBox mCommonalityOrderCehckFriendly;
    private String mFriendly;
    private CheckBox mCommonalityOrderCehckFirstRate;
    private String mFirstrate;
    private EditText mCommonalityOrderOtherTickling;
    private TextView mCommonalityRepairsFinishCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_commnet);
        // Views must be bound before initData starts the request, because its callback writes into
        // them.
        initView();
        initData();
        initTitleView();
    }

    private void initTitleView() {
        TitleView dormitoryTitle = (TitleView) findViewById(R.id.dormitory_title);
        dormitoryTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                // Only the left image closes the screen; the right text action is ignored.
                switch (action) {
                    case "image_left":
                        finish();
                        break;
                    case "text_right":
                        break;
                }
            }
        });
    }

    private void initData() {
        // The extra must be present: String.replace throws NullPointerException for a null
        // replacement, so a missing id stops onCreate here.
        mCommentId = getIntent().getStringExtra("COMMENTID");
        showLoadingDialog("正在请求。。。");
        String inforUrl = "/api/v1/staff/repairorders/{pk}/".replace("{pk}", mCommentId);
        // Passes 0 as the request method and no parameters. The loading dialog is dismissed on
        // both success and failure, and a failure only shows the server message.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth(inforUrl, 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                Gson gson = new Gson();
                // Parses the whole response into the bean that setOrderInfor reads.
                mDormitoryOrderBean = gson.fromJson(result, RepairOrderBean.class);
                setOrderInfor(mDormitoryOrderBean);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                dismissLoadingDialog();
                ToastUtils.showShort(errorMsg);
            }
        });

    }

    private void initView() {
        mDormitoryOrderNumber = (TextView) findViewById(R.id.dormitory_order_number);
        mDormitoryOrderProject = (TextView) findViewById(R.id.dormitory_order_project);
        mDormitoryOrderProjectLl = (LinearLayout) findViewById(R.id.dormitory_order_project_ll);
        mDormitoryOrderName = (TextView) findViewById(R.id.dormitory_order_name);
        mDormitoryOrderNameLl = (LinearLayout) findViewById(R.id.dormitory_order_name_ll);
        mDormitoryOrderPhone = (TextView) findViewById(R.id.dormitory_order_phone);
        mDormitoryOrderLocation = (TextView) findViewById(R.id.dormitory_order_location);
        mDormitoryOrderPrice = (TextView) findViewById(R.id.dormitory_order_price);
        mDormitoryOrderMaintenanceMan = (TextView) findViewById(R.id.dormitory_order_maintenance_man);
        mDormitoryOrderManageStatus = (TextView) findViewById(R.id.dormitory_order_manage_status);
        mDormitoryOrderFinishTime = (TextView) findViewById(R.id.dormitory_order_finish_time);

        mCommonalityCommentRatingbarIcon1 = (ImageView) findViewById(R.id.commonality_comment_ratingbar_icon1);
        mCommonalityCommentRatingbarIcon2 = (ImageView) findViewById(R.id.commonality_comment_ratingbar_icon2);
        mCommonalityCommentRatingbarIcon3 = (ImageView) findViewById(R.id.commonality_comment_ratingbar_icon3);
        mCommonalityCommentRatingbarIcon4 = (ImageView) findViewById(R.id.commonality_comment_ratingbar_icon4);
        mCommonalityCommentRatingbarIcon5 = (ImageView) findViewById(R.id.commonality_comment_ratingbar_icon5);

        mCommonalityOrderCehckVisit = (CheckBox) findViewById(R.id.commonality_order_cehck_visit);//准时回访
        mCommonalityOrderCehckEarnest = (CheckBox) findViewById(R.id.commonality_order_cehck_earnest);//工作认真
        mCommonalityOrderCehckTimely = (CheckBox) findViewById(R.id.commonality_order_cehck_timely);//到场及时
        mCommonalityOrderCehckAttitudeGood = (CheckBox) findViewById(R.id.commonality_order_cehck_attitude_good);//服务态度好
        mCommonalityOrderCehckFriendly = (CheckBox) findViewById(R.id.commonality_order_cehck_friendly);//师傅热情
        mCommonalityOrderCehckFirstRate = (CheckBox) findViewById(R.id.commonality_order_cehck_first_rate);//技术一流
        mCommonalityOrderOtherTickling = (EditText) findViewById(R.id.commonality_order_other_tickling);//其他吐槽

        mCommonalityRepairsFinishCommit = (TextView) findViewById(R.id.commonality_repairs_finish_commit);//提交

        mCommonalityCommentRatingbarIcon1.setOnClickListener(this);
        mCommonalityCommentRatingbarIcon2.setOnClickListener(this);
        mCommonalityCommentRatingbarIcon3.setOnClickListener(this);
        mCommonalityCommentRatingbarIcon4.setOnClickListener(this);
        mCommonalityCommentRatingbarIcon5.setOnClickListener(this);

        mCommonalityRepairsFinishCommit.setOnClickListener(this);

        mCommonalityOrderCehckVisit.setOnCheckedChangeListener(this);
        mCommonalityOrderCehckEarnest.setOnCheckedChangeListener(this);
        mCommonalityOrderCehckTimely.setOnCheckedChangeListener(this);
        mCommonalityOrderCehckAttitudeGood.setOnCheckedChangeListener(this);
        mCommonalityOrderCehckFriendly.setOnCheckedChangeListener(this);
        mCommonalityOrderCehckFirstRate.setOnCheckedChangeListener(this);

    }

    /**
     * Reads the nested staff and repairman objects without null checks, so the order JSON must
     * contain staff_vo, repairman_vo and its staff_vo.
     */
    private void setOrderInfor(RepairOrderBean bean) {
        StaffBean staffBean = bean.getStaff_vo();
        String realName = staffBean.getReal_name();
        String contactPhone = bean.getContact_phone();
        String orderNo = bean.getOrder_no();
        String location = bean.getLocation();
        double payAmount = bean.getPay_amount();
        List<FailtItemBean> failtItemBeen = bean.getFault_item_vos();
        StringBuilder sb = new StringBuilder();
        // Joins fault names with "/", writing the separator only before the second and later
        // names. For example, names A, B, C give "A/B/C", and an empty list gives an empty string.
        for (int i = 0; i < failtItemBeen.size(); i++) {
            FailtItemBean itemBean = failtItemBeen.get(i);
            String faultName = itemBean.getFault_name();
            if (i == 0) {
                sb.append(faultName);
            } else {
                sb.append("/" + faultName);
            }
        }
        RepairManBean repairmanBean = bean.getRepairman_vo();
        StaffBean repairstaffBean = repairmanBean.getStaff_vo();
        String repairName = repairstaffBean.getReal_name();

        String completeTime = bean.getComplete_time();

        // Takes the first 11 characters of the completion time, so a non-null value must be at
        // least 11 characters long. When the value is null, the field keeps its layout text.
        if (null != completeTime)
            mDormitoryOrderFinishTime.setText(completeTime.substring(0, 11));
        mDormitoryOrderNumber.setText(orderNo);
        mDormitoryOrderProject.setText(sb.toString());
        mDormitoryOrderName.setText(realName);
        mDormitoryOrderPhone.setText(contactPhone);
        mDormitoryOrderLocation.setText(location);
        // Divides the stored amount by 100 as a double. For example, 1550 shows "¥15.5" and 2000
        // shows "¥20.0", because the double is turned into text as-is.
        mDormitoryOrderPrice.setText("¥" + payAmount / 100);
        mDormitoryOrderMaintenanceMan.setText(repairName);
    }


    @Override
    public void onClick(View v) {
        // Tapping star n sets stars 1 to n to the opposite of flag n, clears every star above n,
        // then flips flag n. Tapping star 3 on a fresh screen selects stars 1 to 3, and the ladder
        // after the switch then sets the score to 3. Tapping star 3 again clears stars 1 to 3 and
        // leaves the score at 0.
        switch (v.getId()) {
            case R.id.commonality_comment_ratingbar_icon1:
                isSeleteRatingBar1 = mRatingBarCount == 1;
                if (isSeleteRatingBar1) {
                    // Resetting to 0 is needed because the ladder after the switch only raises the
                    // count for selected icons. Without this reset, a star cleared to nothing
                    // would keep its old score.
                    mRatingBarCount = 0;
                }
                mCommonalityCommentRatingbarIcon1.setSelected(!isSeleteRatingBar1);
                isSeleteRatingBar1 = !isSeleteRatingBar1;
                mCommonalityCommentRatingbarIcon2.setSelected(false);
                mCommonalityCommentRatingbarIcon3.setSelected(false);
                mCommonalityCommentRatingbarIcon4.setSelected(false);
                mCommonalityCommentRatingbarIcon5.setSelected(false);
                break;
            case R.id.commonality_comment_ratingbar_icon2:
                // Flags are per star and are re-read from the score first. After tapping 3 and
                // then 5, the next tap on star 3 selects stars 1 to 3 and the score becomes 3.
                isSeleteRatingBar2 = mRatingBarCount == 2;
                if (isSeleteRatingBar2) {
                    mRatingBarCount = 0;
                }
                mCommonalityCommentRatingbarIcon2.setSelected(!isSeleteRatingBar2);
                mCommonalityCommentRatingbarIcon1.setSelected(!isSeleteRatingBar2);
                isSeleteRatingBar2 = !isSeleteRatingBar2;
                mCommonalityCommentRatingbarIcon3.setSelected(false);
                mCommonalityCommentRatingbarIcon4.setSelected(false);
                mCommonalityCommentRatingbarIcon5.setSelected(false);
                break;
            case R.id.commonality_comment_ratingbar_icon3:
                isSeleteRatingBar3 = mRatingBarCount == 3;
                if (isSeleteRatingBar3) {
                    mRatingBarCount = 0;
                }
                mCommonalityCommentRatingbarIcon3.setSelected(!isSeleteRatingBar3);
                mCommonalityCommentRatingbarIcon1.setSelected(!isSeleteRatingBar3);
                mCommonalityCommentRatingbarIcon2.setSelected(!isSeleteRatingBar3);
                isSeleteRatingBar3 = !isSeleteRatingBar3;
                mCommonalityCommentRatingbarIcon4.setSelected(false);
                mCommonalityCommentRatingbarIcon5.setSelected(false);
                break;
            case R.id.commonality_comment_ratingbar_icon4:
                isSeleteRatingBar4 = mRatingBarCount == 4;
                if (isSeleteRatingBar4) {
                    mRatingBarCount = 0;
                }
                mCommonalityCommentRatingbarIcon4.setSelected(!isSeleteRatingBar4);
                mCommonalityCommentRatingbarIcon1.setSelected(!isSeleteRatingBar4);
                mCommonalityCommentRatingbarIcon2.setSelected(!isSeleteRatingBar4);
                mCommonalityCommentRatingbarIcon3.setSelected(!isSeleteRatingBar4);
                isSeleteRatingBar4 = !isSeleteRatingBar4;
                mCommonalityCommentRatingbarIcon5.setSelected(false);
                break;
            case R.id.commonality_comment_ratingbar_icon5:
                isSeleteRatingBar5 = mRatingBarCount == 5;
                if (isSeleteRatingBar5) {
                    mRatingBarCount = 0;
                }
                mCommonalityCommentRatingbarIcon5.setSelected(!isSeleteRatingBar5);
                mCommonalityCommentRatingbarIcon1.setSelected(!isSeleteRatingBar5);
                mCommonalityCommentRatingbarIcon2.setSelected(!isSeleteRatingBar5);
                mCommonalityCommentRatingbarIcon3.setSelected(!isSeleteRatingBar5);
                mCommonalityCommentRatingbarIcon4.setSelected(!isSeleteRatingBar5);
                isSeleteRatingBar5 = !isSeleteRatingBar5;
                break;
            case R.id.commonality_repairs_finish_commit:
                // The dialog appears only once a score is chosen. confirm() does the upload, and
                // cancel() leaves everything as it was.
                if (submit()) {
                    new TwoButtonDialog(DormitoryCommnetActivity.this, "提交评价", "确定提交该评价？", "取消", "确定") {
                        @Override
                        public void confirm() {
                            // The remark is trimmed and may be an empty string; it is sent as-is.
                            String otherTickling = mCommonalityOrderOtherTickling.getText().toString().trim();
                            // tags reflect only the currently checked boxes
                            laberContentList.clear();
                            addCheckBoxContent(mVisit);
                            addCheckBoxContent(mEarnest);
                            addCheckBoxContent(mTimely);
                            addCheckBoxContent(mAttitudegood);
                            addCheckBoxContent(mFriendly);
                            addCheckBoxContent(mFirstrate);

                            HashMap<String, Object> params = new HashMap<>();
                            // Sends the score, the trimmed remark and the tag list to the comment
                            // endpoint with request method 1.
                            params.put("score", mRatingBarCount);
                            params.put("content", otherTickling);
                            params.put("tags", laberContentList);
                            String url = "/api/v4/staff/repairordes/{pk}/comment/".replace("{pk}", mCommentId);
                            OKHttpManager.getInstance(DormitoryCommnetActivity.this.mContext).requestAsynAuth(url, 1, params, new OKHttpManager.ReqCallBack<String>() {
                                @Override
                                public void onReqSuccess(String result) {
                                    // On success the submit button is hidden, the success is
                                    // broadcast as an EventActivity with "comment", and the screen
                                    // closes with result code 112 for the caller.
                                    mCommonalityRepairsFinishCommit.setVisibility(View.GONE);
                                    ToastUtils.showShort("评价成功");
                                    EventBus.getDefault().post(new EventActivity("comment"));
                                    Intent intent = new Intent();
                                    setResult(112, intent);
                                    finish();
                                }

                                @Override
                                public void onReqFailed(String code, String errorMsg) {
                                    // A failed post is logged and its message is shown; the
                                    // screen stays open, so the user can confirm again.
                                    LogUtils.d(errorMsg);
                                    ToastUtils.showShort(errorMsg);
                                }
                            });
                        }

                        @Override
                        public void cancel() {
                        }
                    };
                }
                break;

        }
        // Each later check overwrites the earlier ones, so the score ends up as the highest
        // selected star. For example, with icons 1 to 4 selected the score is 4. This runs after
        // every click, including the submit click.
        if (mCommonalityCommentRatingbarIcon1.isSelected()) {
            mRatingBarCount = 1;
        }
        if (mCommonalityCommentRatingbarIcon2.isSelected()) {
            mRatingBarCount = 2;
        }
        if (mCommonalityCommentRatingbarIcon3.isSelected()) {
            mRatingBarCount = 3;
        }
        if (mCommonalityCommentRatingbarIcon4.isSelected()) {
            mRatingBarCount = 4;
        }
        if (mCommonalityCommentRatingbarIcon5.isSelected()) {
            mRatingBarCount = 5;
        }
    }


    /**
     * Returns false and shows a prompt when no star is selected; it does not check tags or the
     * remark.
     */
    private boolean submit() {
        // validate
        boolean isPass = true;
        if (mRatingBarCount == 0) {
            isPass = false;
            ToastUtils.showShort("请选择分数");
        }
        return isPass;
    }


    /**
     * Re-reads all six boxes on any change, whichever box fired, so every tag string and text
     * color always matches the current checked state.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {

        mVisit = setCheckTextColor(mCommonalityOrderCehckVisit);
        mEarnest = setCheckTextColor(mCommonalityOrderCehckEarnest);
        mTimely = setCheckTextColor(mCommonalityOrderCehckTimely);
        mAttitudegood = setCheckTextColor(mCommonalityOrderCehckAttitudeGood);
        mFriendly = setCheckTextColor(mCommonalityOrderCehckFriendly);
        mFirstrate = setCheckTextColor(mCommonalityOrderCehckFirstRate);
    }

    /**
     * Skips null and empty strings, so unchecked boxes add nothing. It also skips a label already
     * in the list, so two boxes with the same text yield a single tag.
     */
    private void addCheckBoxContent(String text) {
        if (!TextUtils.isEmpty(text) && !laberContentList.contains(text)) {
            laberContentList.add(text);
        }
    }

    /**
     * Colors the box white when checked and gray when not. It returns the trimmed label for a
     * checked box and null for an unchecked one.
     */
    private String setCheckTextColor(CheckBox checkbox) {
        String content = null;
        if (checkbox.isChecked()) {
            checkbox.setTextColor(getResources().getColor(R.color.white));
            content = checkbox.getText().toString().trim();
        } else {
            checkbox.setTextColor(getResources().getColor(R.color.text_gray));
        }
        return content;
    }
}
