/*
 * Shows the details of one dormitory charge (a deposit, a one-time fee or a periodic bill) and
 * lets the user pay it through Ping++. initView reads the charge id, order type and status from
 * the launching Intent, shows the loading dialog and asks the presenter for the matching detail.
 * The presenter answers through one of the three on…Particulars callbacks. Each callback fills the
 * header amounts, toggles the relt rows and hands the item list to the adapter. Tapping the pay
 * button asks the presenter for a charge, onPay opens PaymentActivity with it, and
 * onActivityResult reads the outcome. Every presenter callback dismisses the loading dialog that
 * initView or the pay click showed.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.adapter.CostParticularsAdapter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.BillsBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.CostNumberBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DepositBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.OneTimeCostBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.ICostParticularsView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.CostParticularsPresenters;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;
import com.pingplusplus.android.PaymentActivity;
import com.pingplusplus.android.Pingpp;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the ICostParticularsView for CostParticularsPresenters. presenter, mContext and the
 * show/dismissLoadingDialog helpers are not declared here and come from BaseMvpActivity.
 */
public class CostParticularsActivity extends BaseMvpActivity<ICostParticularsView, CostParticularsPresenters>
        implements ICostParticularsView {
    @BindView(R.id.dormitory_title)
    TitleView dormitoryTitle;
    @BindView(R.id.tv_money_number)
    TextView tvMoneyNumber;
    @BindView(R.id.tv_bill_name)
    TextView tvBillName;
    @BindView(R.id.relt_1)
    RelativeLayout relt1;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.relt_2)
    RelativeLayout relt2;
    @BindView(R.id.relt_3)
    RelativeLayout relt3;
    @BindView(R.id.relt_4)
    RelativeLayout relt4;
    @BindView(R.id.relt_5)
    RelativeLayout relt5;
    @BindView(R.id.relt_6)
    RelativeLayout relt6;
    @BindView(R.id.relt_7)
    RelativeLayout relt7;
    /**
     * Shown together with btnPay only when the launch status is 10.
     */
    @BindView(R.id.llt_gone)
    LinearLayout llt_gone;
    /**
     * Amount to pay, shown inside llt_gone. For bills it takes getPayment rather than getAmount.
     */
    @BindView(R.id.tv_pay_number)
    TextView tv_pay_number;

    /**
     * Charge id from the Intent extra "id". It is passed both to the detail request and to setPay.
     */
    String id;
    /**
     * Intent extra "type". It selects the detail request ("type" for deposits, "disposablefee" for
     * one-time fees, "feeorder" for bills) and is also passed to the adapter and to setPay.
     */
    String order_type;
    /**
     * Backing list given to the adapter when it is created. Later data arrives through
     * adapter.setNewData instead.
     */
    List<CostNumberBean> mlist = new ArrayList<>();
    CostParticularsAdapter adapter;
    /**
     * Intent extra "status", or -1 when absent. The value 10 shows the pay views and hides the
     * payment-record rows relt4–relt7.
     */
    int status;
    /**
     * Latest model from the matching callback, stored as given, including null.
     */
    DepositBean depositBean;
    OneTimeCostBean oneTimeCostBean;
    BillsBean billsBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every @BindView
        // id in it.
        setContentView(R.layout.activity_cost_particulars);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        order_type = getIntent().getStringExtra("type");
        status = getIntent().getIntExtra("status", -1);
        // With status 10 the user sees the pay button and the amount to pay. Any other value,
        // including the default -1, hides both.
        if (status == 10) {
            btnPay.setVisibility(View.VISIBLE);
            llt_gone.setVisibility(View.VISIBLE);
        } else {
            btnPay.setVisibility(View.GONE);
            llt_gone.setVisibility(View.GONE);
        }


        // An empty or absent type skips both the request and the loading dialog.
        if (!TextUtils.isEmpty(order_type)) {
            showLoadingDialog();
            if (order_type.equals("type")) {
                presenter.setDepositParticulars(id);
            } else if (order_type.equals("disposablefee")) {
                presenter.setOneTimeParticulars(id);
            } else if (order_type.equals("feeorder")) {
                presenter.setBillsParticulars(id);
            }
        }
        // The adapter is attached to mlist here; the detail callbacks later replace its data.
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CostParticularsAdapter(mlist);
        recycler.setAdapter(adapter);
        recycler.setNestedScrollingEnabled(false);

    }

    @Override
    public void showMsg(String msg) {
        // Message path from the presenter. It also ends the loading dialog left by either the
        // detail request or the pay request.
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void onPay(String result) {
        dismissLoadingDialog();
        Intent intent = new Intent(mContext, PaymentActivity.class);
        intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", result);
        startActivityForResult(intent, Pingpp.REQUEST_CODE_PAYMENT);
    }

    @Override
    public void onDepositParticulars(DepositBean model) {
        dismissLoadingDialog();
        // Stored before the null check, so a null response still replaces an earlier model.
        this.depositBean = model;
        if (model != null) {
            // A missing amount shows "0.0" in both the header and the pay amount.
            if (!TextUtils.isEmpty(model.getAmount())) {
                tvMoneyNumber.setText(model.getAmount());
                tv_pay_number.setText(model.getAmount());
            } else {
                tvMoneyNumber.setText("0.0");
                tv_pay_number.setText("0.0");
            }

            // Launch status 10 hides all seven detail rows. Otherwise rows 1–3 stay hidden and
            // rows 4–7 show the payment record.
            if (status == 10) {
                relt1.setVisibility(View.GONE);
                relt2.setVisibility(View.GONE);
                relt3.setVisibility(View.GONE);
                relt4.setVisibility(View.GONE);
                relt5.setVisibility(View.GONE);
                relt6.setVisibility(View.GONE);
                relt7.setVisibility(View.GONE);
            } else {
                relt1.setVisibility(View.GONE);
                relt2.setVisibility(View.GONE);
                relt3.setVisibility(View.GONE);
                relt4.setVisibility(View.VISIBLE);
                // Bean status codes map to labels: 10 pending, 20 paid, 30 refunded and 40 voided;
                // anything else shows "--". Some labels keep a leading space.
                if (model.getStatus() == 10) {
                    tvPayStatus.setText("待支付");
                } else if (model.getStatus() == 20) {
                    tvPayStatus.setText("已支付");
                } else if (model.getStatus() == 30) {
                    tvPayStatus.setText(" 已退款");
                }else if (model.getStatus() == 40) {
                    tvPayStatus.setText(" 已作废");
                } else {
                    tvPayStatus.setText(" --");
                }
                relt5.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(model.getPay_type())  ) {
                    // A voided deposit (40) shows "--" as the method even when a pay type is
                    // present. Types are matched by suffix, so a pay type ending in "wx" shows the
                    // WeChat label; an unknown suffix shows "--".
                    if (model.getStatus() == 40) {
                        tvPayMethod.setText("--");
                    } else if (model.getPay_type().endsWith("alipay")) {
                        tvPayMethod.setText("支付宝");
                    } else if (model.getPay_type().endsWith("wx")) {
                        tvPayMethod.setText("微信");
                    } else if (model.getPay_type().endsWith("cash")) {
                        tvPayMethod.setText("现金支付");
                    }else if (model.getPay_type().endsWith("Withholding")) {
                        tvPayMethod.setText("代缴代扣");
                    } else {
                        tvPayMethod.setText("--");
                    }
                } else {
                    tvPayMethod.setText("--");
                }
                relt6.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(model.getPay_amount())) {
                    tvPayAmount.setText(model.getPay_amount());
                } else {
                    tvPayAmount.setText("--");
                }
                relt7.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(model.getPay_time())) {
                    tvPayTime.setText(model.getPay_time());
                } else {
                    tvPayTime.setText("--");
                }

            }


            // Type and creation time are handed to the adapter before the new item list replaces
            // its data.
            adapter.setType(order_type, model.getCtime());
            adapter.setNewData(model.getDeposit_vo());

        }
    }

    @Override
    public void onOneTimeParticulars(OneTimeCostBean model) {
        dismissLoadingDialog();
        this.oneTimeCostBean = model;
        if (model != null) {
            if (!TextUtils.isEmpty(model.getAmount())) {
                tvMoneyNumber.setText(model.getAmount());
                tv_pay_number.setText(model.getAmount());
            } else {
                tvMoneyNumber.setText("0.0");
                tv_pay_number.setText("0.0");
            }


            // Same row rule as for deposits, except that status 40 has no label here and falls
            // through to "--".
            if (status == 10) {
                relt1.setVisibility(View.GONE);
                relt2.setVisibility(View.GONE);
                relt3.setVisibility(View.GONE);
                relt4.setVisibility(View.GONE);
                relt5.setVisibility(View.GONE);
                relt6.setVisibility(View.GONE);
                relt7.setVisibility(View.GONE);
            } else {
                relt1.setVisibility(View.GONE);
                relt2.setVisibility(View.GONE);
                relt3.setVisibility(View.GONE);
                relt4.setVisibility(View.VISIBLE);
                relt5.setVisibility(View.VISIBLE);
                relt6.setVisibility(View.VISIBLE);
                relt7.setVisibility(View.VISIBLE);

                if (model.getStatus() == 10) {
                    tvPayStatus.setText("待支付");
                } else if (model.getStatus() == 20) {
                    tvPayStatus.setText("已支付");
                } else if (model.getStatus() == 30) {
                    tvPayStatus.setText(" 已退款");
                } else {
                    tvPayStatus.setText(" --");
                }

                // Unlike the deposit case, a non-empty pay type with no matching suffix leaves
                // tvPayMethod showing its previous text.
                if (!TextUtils.isEmpty(model.getPay_type())) {
                    if (model.getPay_type().endsWith("alipay")) {
                        tvPayMethod.setText("支付宝");
                    } else if (model.getPay_type().endsWith("wx")) {
                        tvPayMethod.setText("微信");
                    } else if (model.getPay_type().endsWith("cash")) {
                        tvPayMethod.setText("现金支付");
                    } else if (model.getPay_type().endsWith("Withholding")) {
                        tvPayMethod.setText("代缴代扣");
                    }
                } else {
                    tvPayMethod.setText("--");
                }
                if (!TextUtils.isEmpty(model.getPay_amount())) {
                    tvPayAmount.setText(model.getPay_amount());
                } else {
                    tvPayAmount.setText("--");
                }

                if (!TextUtils.isEmpty(model.getPay_time())) {
                    tvPayTime.setText(model.getPay_time());
                } else {
                    tvPayTime.setText("--");
                }

            }
            adapter.setType(order_type, model.getCtime());
            adapter.setNewData(model.getItems());

        }
    }

    @Override
    public void onBillsParticulars(BillsBean model) {
        dismissLoadingDialog();
        this.billsBean = model;
        if (model != null) {
            // The header shows the bill amount while tv_pay_number shows getPayment. Both fall
            // back to "0.0" only when the amount is empty.
            if (!TextUtils.isEmpty(model.getAmount())) {
                tvMoneyNumber.setText(model.getAmount());
                tv_pay_number.setText(model.getPayment());
            } else {
                tvMoneyNumber.setText("0.0");
                tv_pay_number.setText("0.0");
            }

            // Bill name and period are filled only for bills. This method never changes the
            // visibility of relt1–relt3.
            if (!TextUtils.isEmpty(model.getOrder_name())) {
                tvBillName.setText(model.getOrder_name());
            } else {
                tvBillName.setText("--");
            }
            if (!TextUtils.isEmpty(model.getStart_date())) {
                tvStartDate.setText(model.getStart_date());
            } else {
                tvStartDate.setText("--");
            }
            if (!TextUtils.isEmpty(model.getEnd_date())) {
                tvEndDate.setText(model.getEnd_date());
            } else {
                tvEndDate.setText("--");
            }

            // Rows 4–7 first follow the launch status, but an empty pay type later hides them
            // whatever the status. For example, launch status 20 with no pay type ends with all
            // four rows hidden.
            if (status == 10) {
                relt4.setVisibility(View.GONE);
                relt5.setVisibility(View.GONE);
                relt6.setVisibility(View.GONE);
                relt7.setVisibility(View.GONE);
            } else {
                relt4.setVisibility(View.VISIBLE);
                relt5.setVisibility(View.VISIBLE);
                relt6.setVisibility(View.VISIBLE);
                relt7.setVisibility(View.VISIBLE);
            }

            if (model.getStatus() == 10) {
                tvPayStatus.setText("待支付");
            } else if (model.getStatus() == 20) {
                tvPayStatus.setText("已支付");
            } else if (model.getStatus() == 30) {
                tvPayStatus.setText(" 已退款");
            } else {
                tvPayStatus.setText(" --");
            }

            // A non-empty pay type with no matching suffix leaves the method text unchanged.
            if (!TextUtils.isEmpty(model.getPay_type())) {
                if (model.getPay_type().endsWith("alipay")) {
                    tvPayMethod.setText("支付宝");
                } else if (model.getPay_type().endsWith("wx")) {
                    tvPayMethod.setText("微信");
                } else if (model.getPay_type().endsWith("cash")) {
                    tvPayMethod.setText("现金支付");
                } else if (model.getPay_type().endsWith("Withholding")) {
                    tvPayMethod.setText("代缴代扣");
                }
            } else {
                relt4.setVisibility(View.GONE);
                relt5.setVisibility(View.GONE);
                relt6.setVisibility(View.GONE);
                relt7.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(model.getPay_amount())) {
                tvPayAmount.setText(model.getPay_amount());
            } else {
                tvPayAmount.setText("--");
            }

            if (!TextUtils.isEmpty(model.getPay_time())) {
                tvPayTime.setText(model.getPay_time());
            } else {
                tvPayTime.setText("--");
            }

            // Same order as the other callbacks: type and creation time are set first, then the
            // bill items.
            adapter.setType(order_type, model.getCtime());
            adapter.setNewData(model.getItems());

        }
    }

    /**
     * Supplies the presenter instance, creating a new one on each call.
     */
    @Override
    public CostParticularsPresenters initPresenter() {
        return new CostParticularsPresenters();
    }

    /**
     * The loading dialog shown here is dismissed in onPay or in showMsg.
     */
    @OnClick(R.id.btn_pay)
    public void onViewClicked() {
        // 请求pingxx支付
        showLoadingDialog();
        presenter.setPay(id, order_type);
    }

    /**
     * Only "success" closes the screen. "fail", "cancel" and "invalid" show a toast and leave the
     * user here to try again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // A result code other than OK for the payment request shows a retry toast instead of
            // reading the extras.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");

                // A result string that matches no case shows nothing.
                switch (result) {
                    case "success":
                        Tool.toast("支付成功");
                        finish();
                        break;
                    case "fail":
                        Tool.toast("支付失败");
                        break;
                    case "cancel":
                        Tool.toast("取消交易");
                        break;
                    case "invalid":
                        Tool.toast("你的支付软件没安装，请安装。");
                        break;
                }
            } else {
                Tool.toast("支付失败，请重试。");
            }
        } else if (resultCode == 3) {
            Tool.toast("取消支付");
        }
    }
}
