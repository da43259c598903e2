/*
 * Shows a read-only list of voucher items and their total, both handed over by
 * ElectronicCertificatesActivity. Everything comes from the intent in initView: the "money" total
 * and the "mlist" items. The presenter is created, but this class makes no request, so the screen
 * shows exactly what the caller passed.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.adapters.CertificatePartiularsListAdapter;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.ICertificatesPartiularsView;
import com.belsafen.uhoo.ui.activity.privatecar.presenters.CertificatesPartiularsPresenter;
import com.belsafen.uhoo.util.EditUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子凭证详情
 */
public class CertificatesPartiularsActivity extends BaseMvpActivity<ICertificatesPartiularsView,CertificatesPartiularsPresenter> implements ICertificatesPartiularsView {
    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.recyclerview)
    LRecyclerView recyclerview;
    @BindView(R.id.btn_send)
    Button btnSend;
    private CertificatePartiularsListAdapter mineJourneyListAdapter;
    private LRecyclerViewAdapter mAdapter;
    private ArrayList<MineJourneyBean> mList;
    private double money;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificates_partiulars_view);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // If "money" is missing it defaults to -1, which the check below shows as "0.00元".
        money = getIntent().getDoubleExtra("money",-1);
        // The items come from the caller's serialized extra; if the extra is absent, mList is null
        // and is handed to the adapter as null.
        mList = (ArrayList<MineJourneyBean>)getIntent().getSerializableExtra("mlist");
        mineJourneyListAdapter = new CertificatePartiularsListAdapter(this,mList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LRecyclerViewAdapter(mineJourneyListAdapter);
        recyclerview.setAdapter(mAdapter);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadMoreEnabled(false);
        mineJourneyListAdapter.notifyDataSetChanged();

        // Only a positive total is formatted with EditUtils.setDouble: 20.0 shows as
        // setDouble(20.0) followed by "元", while zero and the -1 default both show "0.00元".
        if (money>0){
            tvMoney.setText(EditUtils.setDouble(money)+"元");
        }else {
            tvMoney.setText("0.00元");
        }
    }

    @Override
    public CertificatesPartiularsPresenter initPresenter() {
        return new CertificatesPartiularsPresenter();
    }
    @OnClick(R.id.btn_send)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                break;
        }
    }
    @Override
    public void setPartiularsData(Code<List<MineJourneyBean>> mineJourneyBeanList) {

    }

    @Override
    public void showMsg(String msg) {
        // Closes any open loading dialog before showing the presenter's message.
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }
}
