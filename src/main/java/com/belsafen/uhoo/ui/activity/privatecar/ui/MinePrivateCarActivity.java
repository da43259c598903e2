/*
 * Shows the signed-in user's name, the private cars handed over by MineJourneyActivity in the
 * "carList" extra, and entry rows that open keep-alive settings, official letters, subsidies and
 * travel statistics. onCreate sets up the title, then the views and the list, and only then the
 * newbie guide, which needs tv_myinfo_setnotkill already found so it can highlight it. Nothing is
 * fetched here, so the car list is only as current as the list the previous screen held when it
 * opened this one.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.privatecar.adapters.MinePrivateCarListAdapter;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleCarBean;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;

/**
 * 个人中心 -- 我的行程 -- 我的私车
 */
public class MinePrivateCarActivity extends BaseActivity implements View.OnClickListener {


    private LinearLayout llt_nptice;
    private LinearLayout llt_welfare;
    private LinearLayout llt_travel_statistics;
    private LinearLayout ll_myinfo_setnotkill;
    private TextView tv_myinfo_setnotkill;
    private MinePrivateCarListAdapter minePrivateCarListAdapter;
    private TitleView myinfonew_title;
    private RecyclerView rvMinePrivateCar;
    /**
     * Set only from the Intent extra, and null when that extra is missing.
     */
    private ArrayList<VehicleCarBean> vehicleCarBeanList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_private_car);
        initTitleView();
        initViews();

        //新手引导
        NewbieGuide.with(this)
                .setLabel("guide2")//设置引导层标示区分不同引导层
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(tv_myinfo_setnotkill, HighLight.Shape.OVAL)//添加高亮的view
                        .setLayoutRes(R.layout.view_guide_two))
                .show();
    }


    private void initViews() {
        llt_nptice = findViewById(R.id.llt_nptice);
        llt_welfare = findViewById(R.id.llt_welfare);
        llt_travel_statistics = findViewById(R.id.llt_travel_statistics);
        ll_myinfo_setnotkill = findViewById(R.id.ll_myinfo_setnotkill);
        tv_myinfo_setnotkill = findViewById(R.id.tv_myinfo_setnotkill);
        tv_myinfo_setnotkill.setOnClickListener(this);
        llt_welfare.setOnClickListener(this);
        llt_travel_statistics.setOnClickListener(this);
        ll_myinfo_setnotkill.setOnClickListener(this);
        llt_nptice.setOnClickListener(this);

        TextView tv_myinfo_name = findViewById(R.id.tv_myinfo_name);
        // The name comes from the locally stored "real_name" value, not from the Intent.
        tv_myinfo_name.setText(Tool.getValue("real_name"));//真实姓名呈现

        LinearLayout llMinePrivateCar = findViewById(R.id.ll_mine_private_car);
        rvMinePrivateCar = findViewById(R.id.rv_mine_private_car);
        rvMinePrivateCar.setLayoutManager(new LinearLayoutManager(this));

        // The car section is shown even when no list arrives; in that case the RecyclerView has no
        // adapter and shows nothing.
        llMinePrivateCar.setVisibility(View.VISIBLE);
        //对应私车管理列表数据渲染
        getMinewVehicleCar();
    }

    /**
     * 我的私车列表
     */
    private void getMinewVehicleCar() {
        //从Intent获取列表数据
        vehicleCarBeanList = getIntent().getParcelableArrayListExtra("carList");

        // Without the extra no adapter is attached, so the section stays empty.
        if(vehicleCarBeanList!=null){
            minePrivateCarListAdapter = new MinePrivateCarListAdapter(this,vehicleCarBeanList);
            rvMinePrivateCar.setAdapter(minePrivateCarListAdapter);
        }
    }


    private void initTitleView() {
        myinfonew_title = findViewById(R.id.myinfonew_title);
        //titleView点击事件回调。。。。
        myinfonew_title.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                // Only the left action does anything here; the right action case is empty.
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

    @Override
    public void onClick(View view) {
        // One listener serves every entry row, chosen by view id; an id without a case opens
        // nothing.
        switch (view.getId()) {
            case R.id.tv_myinfo_setnotkill:
            case R.id.ll_myinfo_setnotkill:
                //后台保活设置
                startAnimActivity(new Intent(MinePrivateCarActivity.this, SetNotKillActivity.class));
                break;
            case R.id.llt_nptice:
                //私车公函
                startAnimActivity(new Intent(MinePrivateCarActivity.this, PrivateCarNpticeActivity.class).putExtra("type",1));
                break;
            case R.id.llt_welfare:
                //我的补贴
                startAnimActivity(new Intent(MinePrivateCarActivity.this, SubsidiesWelfarActivity.class));

                break;
            case R.id.llt_travel_statistics:
                //出行统计
                startAnimActivity(new Intent(MinePrivateCarActivity.this, TravelStatisticsActivity.class));
                break;
        }

    }




}
