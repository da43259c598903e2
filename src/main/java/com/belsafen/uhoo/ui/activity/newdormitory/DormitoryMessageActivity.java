/*
 * Shows the details of one dormitory room, fetched by the id passed in the intent, and lets the
 * user start an application for it. onCreate binds the views, registers for EventBus events and
 * calls initView. initView reads the intent extras, shows a loading dialog and asks the presenter
 * for the room details and, unless a "button" extra is set, for the room rule. The presenter
 * answers through onDormitoryMessage, onRoomRule, onDormitoryStatu and showMsg. A tap on the apply
 * button uses the stored rule to choose between fetching a status first and opening
 * ApplyForDormitoryActivity directly.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryStatuBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.EventFinishBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.RoomMessageBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.RoomRuleBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryMessageView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.DormitoryMessagePresenter;
import com.belsafen.uhoo.util.EventBusUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;
import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.TextIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DormitoryMessageActivity extends BaseMvpActivity<IDormitoryMessageView, DormitoryMessagePresenter> implements IDormitoryMessageView {

    @BindView(R.id.viewpager)
    BannerViewPager viewpager;
    @BindView(R.id.tv_indicator)
    TextIndicator tvIndicator;
    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.tv_room_title)
    TextView tvRoomTitle;
    @BindView(R.id.tv_room_model)
    TextView tvRoomModel;
    @BindView(R.id.tv_room_number)
    TextView tvRoomNumber;
    @BindView(R.id.tv_room_bed)
    TextView tvRoomBed;
    @BindView(R.id.tv_room_tower)
    TextView tvRoomTower;
    @BindView(R.id.tv_room_sex)
    TextView tvRoomSex;
    @BindView(R.id.tv_room_address)
    TextView tvRoomAddress;
    @BindView(R.id.tv_room_configuration)
    TextView tvRoomConfiguration;
    @BindView(R.id.tv_room_area)
    TextView tvRoomArea;
    @BindView(R.id.tv_room_remark)
    TextView tvRoomRemark;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.btn_apply_for)
    Button btnApplyFor;
    @BindView(R.id.img_room_type)
    ImageView imgRoomType;
    @BindView(R.id.rlt_gone)
    RelativeLayout rltGone;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    /**
     * Latest rule from onRoomRule; it stays null until that reply arrives, and while it is null
     * the apply button does nothing.
     */
    RoomRuleBean roomRule;
    /**
     * Latest room details, forwarded to ApplyForDormitoryActivity; null if the user applies before
     * onDormitoryMessage has run.
     */
    RoomMessageBean mData;
    int room_type;
    /**
     * A non-empty button extra hides the apply button for the life of this screen and suppresses
     * the rule request.
     */
    String id,button;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_message);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; the subscriber below is sticky, so a matching
        // sticky event posted earlier can close this screen as soon as it registers.
        EventBusUtils.register(this);
        initView();
    }

    /**
     * Any EventFinishBean closes this screen on the main thread, whatever the event holds.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFinishDate(EventFinishBean mBean) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    private void initView() {
        // The field is still 0 here, so a missing extra yields room_type 0.
        room_type = getIntent().getIntExtra("room_type", room_type);
        id = getIntent().getStringExtra("id");
        button = getIntent().getStringExtra("button");
        // A single dialog covers both requests; whichever reply comes first dismisses it.
        showLoadingDialog();
        presenter.onMormitoryMessage(id);
        // When the button is hidden no rule is requested, so roomRule stays null and the click
        // handler ignores the button anyway.
        if(!TextUtils.isEmpty(button)){
            btnApplyFor.setVisibility(View.GONE);
        }else {
            presenter.getRoomRule(room_type);
        }
    }

    @Override
    public void onDormitoryMessage(RoomMessageBean mBean) {
        dismissLoadingDialog();
        if (mBean != null) {
            mData = mBean;
            setImg(mBean);
            RoomMessageBean.RoomModelVoBean room_model_vo = mBean.getRoom_model_vo();
            tvRoomTitle.setText(mBean.getBuilding_name());
            // With no model object the model and configuration views keep whatever text the layout
            // gave them.
            if (room_model_vo != null) {
                if (!TextUtils.isEmpty(room_model_vo.getModel_name())) {
                    tvRoomModel.setText(room_model_vo.getModel_name());
                } else {
                    tvRoomModel.setText("--");
                }

                if (!TextUtils.isEmpty(room_model_vo.getEquipments())) {
                    tvRoomConfiguration.setText(room_model_vo.getEquipments());
                } else {
                    tvRoomConfiguration.setText("--");
                }
            }

            if (!TextUtils.isEmpty(mBean.getRoom_no())) {
                // Example: room_no "305" shows "305" followed by the suffix; an empty or null
                // number shows "--".
                tvRoomNumber.setText(mBean.getRoom_no() + "号");
            } else {
                tvRoomNumber.setText("--");
            }
            // Floor number is appended without an empty check, so a missing value shows as its
            // default followed by the suffix.
            tvRoomTower.setText(mBean.getFloor_no() + "楼");
            // Occupied over total beds, e.g. used 2 and bed_num 4 show "2/4".
            tvRoomBed.setText(mBean.getUsed() + "/" + mBean.getBed_num());

            // Only 0, 1 and 2 set a text; any other value leaves the view unchanged.
            if (mBean.getCheckin_sex() == 0) {
                tvRoomSex.setText("性别不限");
            } else if (mBean.getCheckin_sex() == 1) {
                tvRoomSex.setText("男");
            } else if (mBean.getCheckin_sex() == 2) {
                tvRoomSex.setText("女");
            }

            if (!TextUtils.isEmpty(mBean.getAddr())) {
                tvRoomAddress.setText(mBean.getAddr());
            } else {
                tvRoomAddress.setText("--");
            }

            // Zero or negative area counts as missing and shows "--".
            if (mBean.getRoom_area() > 0) {
                tvRoomArea.setText(String.valueOf(mBean.getRoom_area()));
            } else {
                tvRoomArea.setText("--");
            }

            // The remark label tv_3 and its value are shown or hidden together, so no empty label
            // remains.
            if (!TextUtils.isEmpty(mBean.getRemark())) {
                tv_3.setVisibility(View.VISIBLE);
                tvRoomRemark.setVisibility(View.VISIBLE);
                tvRoomRemark.setText(mBean.getRemark());
            } else {
                tvRoomRemark.setText("--");
                tvRoomRemark.setVisibility(View.GONE);
                tv_3.setVisibility(View.GONE);
            }

            // Only the codes 10, 20 and 30 pick an image; any other code keeps the layout's image.
            if (mBean.getOccupancy_status() == 10) {
                imgRoomType.setImageResource(R.drawable.ic_room_type2);
            } else if (mBean.getOccupancy_status() == 20) {
                imgRoomType.setImageResource(R.drawable.ic_room_type3);
            } else if (mBean.getOccupancy_status() == 30) {
                imgRoomType.setImageResource(R.drawable.ic_room_type1);
            }
        }
    }

    @Override
    public void onRoomRule(RoomRuleBean bean) {
        dismissLoadingDialog();
        roomRule = bean;
        if (bean != null) {
            if (bean.isshow()) {
                if(TextUtils.isEmpty(button)) {
                    btnApplyFor.setVisibility(View.VISIBLE);
                }
            } else {
                btnApplyFor.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDormitoryStatu(DormitoryStatuBean bean) {
        dismissLoadingDialog();
        startActivity(new Intent(this, ApplyForDormitoryActivity.class)
                .putExtra("type", 33)
                .putExtra("room_type", room_type)
                .putExtra("bean", bean)
                .putExtra("intent", "房间进入")
                .putExtra("mData", mData)
        );
    }


    /**
     * 添加图片
     *
     * @param roomMessageBean
     */
    private void setImg(RoomMessageBean roomMessageBean) {
        // With no images a single placeholder drawable becomes the only page; the indicator row
        // rlt_gone is visible only for two or more images, e.g. 3 URLs show it and 1 URL hides it.
        List<String> mImgList = roomMessageBean.getImages();
        tvIndicator.showCircle(false);
        PageBean bean;
        if (mImgList != null && mImgList.size() > 0) {
            if (mImgList.size() >= 2) {
                rltGone.setVisibility(View.VISIBLE);
            } else {
                rltGone.setVisibility(View.GONE);
            }
            bean = new PageBean.Builder<String>()
                    .data(mImgList)
                    .indicator(tvIndicator)
                    .builder();

        } else {
            List<Integer> images = new ArrayList<>();
            images.add(R.drawable.ic_room_massage_map);
            bean = new PageBean.Builder<Integer>()
                    .data(images)
                    .indicator(tvIndicator)
                    .builder();
            rltGone.setVisibility(View.GONE);
        }

        // Each page's data is either a URL String or an Integer drawable id, and Glide loads
        // either kind into the same item layout, falling back to the error drawable if loading
        // fails.
        viewpager.setPageListener(bean, R.layout.image_layout, new PageHelperListener() {

            @Override
            public void getItemView(View view, Object data) {
                ImageView imageView = (ImageView) view.findViewById(R.id.icon);
                Glide.with(mContext).load(data)
                        .placeholder(R.drawable.ic_room_massage_map)
                        .error(R.drawable.ic_aid_ecipients_content_map)
                        .into(imageView);
            }

        });


    }

    @Override
    public DormitoryMessagePresenter initPresenter() {
        return new DormitoryMessagePresenter();
    }

    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @OnClick({R.id.btn_apply_for, R.id.tv_room_bed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_apply_for:
                // Nothing happens before a rule has arrived; isRoom_change true fetches a status
                // first and continues in onDormitoryStatu, false opens the application screen at
                // once with type 31.
                if (roomRule != null) {
                    if (roomRule.isRoom_change()) {
                        showLoadingDialog();
                        presenter.getDormitoryStatu(String.valueOf(room_type));
                    } else {
                        startActivity(new Intent(this, ApplyForDormitoryActivity.class)
                                .putExtra("type", 31)
                                .putExtra("room_type", room_type)
                                .putExtra("intent", "房间进入")
                                .putExtra("mData", mData));
                    }
                }
                break;
        }
    }

}
