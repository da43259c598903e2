/*
 * Shows the items of one voucher history record and lets the user send them again. onCreate binds
 * the views, registers for events, builds the list adapter and reads the "listBean" record from
 * the intent. onResume then asks the presenter for that record's items, which arrive in
 * setPartiularsData to refill the shared mList and recompute the total. The send button forwards
 * the record, the total, the ids of checked items and the whole list to
 * ElectronicCertificatesActivity. A FinishBean posted after a successful send there closes this
 * screen too.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.adapters.CertificatePartiularsListAdapter;
import com.belsafen.uhoo.ui.activity.privatecar.bean.FinishBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VoucherHistoryListBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.ICertificatesPartiularsView;
import com.belsafen.uhoo.ui.activity.privatecar.presenters.CertificatesPartiularsPresenter;
import com.belsafen.uhoo.util.EditUtils;
import com.belsafen.uhoo.util.EventBusUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 电子凭证历史详情
 */
public class CertificatesPartiulars2Activity extends BaseMvpActivity<ICertificatesPartiularsView, CertificatesPartiularsPresenter> implements ICertificatesPartiularsView, OnItemClickListener {
    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.recyclerview)
    LRecyclerView recyclerview;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    private CertificatePartiularsListAdapter mineJourneyListAdapter;
    private LRecyclerViewAdapter mAdapter;
    /**
     * Created once and handed to the adapter, so loads only clear and refill it and never replace
     * it; the adapter always sees the same list instance.
     */
    private ArrayList<MineJourneyBean> mList = new ArrayList<>();
    /**
     * Record passed in under "listBean"; if the extra is absent it stays null and no items are
     * ever requested.
     */
    private VoucherHistoryListBean mBean;
    /**
     * Sum of the loaded items' amounts, recomputed on every load and forwarded when sending.
     */
    private double money;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificates_partiulars_view);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the finish event is received only
        // while this activity exists.
        EventBusUtils.register(this);
        // initView must run first because it makes the send button visible, and initDate may then
        // hide it depending on the record's status.
        initView();
        initDate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBean != null) {
            // Runs after onCreate has read mBean, so the first resume loads the list and returning
            // from another screen reloads it; page 1 with size 1000 requests all items in one
            // call.
            presenter.getMCertificatesPartiularsData(mBean.getId(), 1, 1000);
        }
    }

    /**
     * 反注册
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * 设置数据
     */

    private void initDate() {
        mBean = (VoucherHistoryListBean) getIntent().getSerializableExtra("listBean");
        if (mBean != null) {
            // Shows the record's own amount until the item list loads and replaces it with the
            // summed total; zero or a negative amount shows "0.00元".
            if (mBean.getMoney() > 0) {
                tvMoney.setText(EditUtils.setDouble(mBean.getMoney()) + "元");
            } else {
                tvMoney.setText("0.00元");
            }
            // Only a record with status 20 keeps the send button; any other status hides it.
            if (mBean.getStatus() == 20) {
                btnSend.setVisibility(View.VISIBLE);
            } else {
                btnSend.setVisibility(View.GONE);
            }
        }
    }

    private void initView() {
        mineJourneyListAdapter = new CertificatePartiularsListAdapter(this, mList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LRecyclerViewAdapter(mineJourneyListAdapter);
        recyclerview.setAdapter(mAdapter);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadMoreEnabled(false);
        mAdapter.setOnItemClickListener(this);
        mineJourneyListAdapter.notifyDataSetChanged();
        btnSend.setVisibility(View.VISIBLE);
    }

    @Override
    public CertificatesPartiularsPresenter initPresenter() {
        return new CertificatesPartiularsPresenter();
    }

    @OnClick(R.id.btn_send)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                ArrayList<String> mid = new ArrayList<>();
                // Collects the ids of beans whose isChecked is true; if none are checked, an empty
                // id list is still passed on.
                if (mList != null && mList.size() > 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        MineJourneyBean bean = mList.get(i);
                        if (bean.isChecked()) {
                            mid.add(bean.getId());
                        }
                    }
                }
                // money is the total of all loaded items, not only the checked ones.
                startActivity(new Intent(this, ElectronicCertificatesActivity.class).putExtra("mBean", mBean).putExtra("money", money).putStringArrayListExtra("listid", mid).putExtra("mlist", mList));
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (mList != null && mList.size() > 0) {
            // position is used directly as the index into mList.
            MineJourneyBean bean = mList.get(position);
            startActivity(new Intent(this, OrderParticularsActivity.class).putExtra("id", bean.getId()));
        }
    }

    @Override
    public void setPartiularsData(Code<List<MineJourneyBean>> code) {
        dismissLoadingDialog();
        // Clearing and then calling addAll keeps the list instance the adapter holds.
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
        mList.addAll(code.getResults());
        money = 0;
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                MineJourneyBean bean = mList.get(i);
                // Items with an empty amount are skipped, and both branches build the same running
                // sum: "12.50" and "7.50" give 20.0, shown as EditUtils.setDouble(20.0) + "元". A
                // non-numeric amount makes Double.parseDouble throw NumberFormatException.
                if (!TextUtils.isEmpty(bean.getMoney())) {
                    if (money == 0) {
                        money = Double.parseDouble(bean.getMoney());
                    } else {
                        money += Double.parseDouble(bean.getMoney());
                    }
                }
            }
        }
        if (money > 0) {
            tvMoney.setText(EditUtils.setDouble(money) + "元");
        } else {
            tvMoney.setText("0.00元");
        }
        // The adapter is notified only after the list and total are both updated.
        mineJourneyListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    /**
     * 关闭电子凭证
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFinishi(FinishBean mBean) {
        // Runs on the main thread when a FinishBean arrives, which ElectronicCertificatesActivity
        // posts after a successful send, so this screen closes with it; because the subscription
        // is sticky, registering also delivers any FinishBean already held as a sticky event.
        finish();
    }
}
