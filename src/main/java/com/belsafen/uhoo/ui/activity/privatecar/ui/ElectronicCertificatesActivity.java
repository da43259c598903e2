/*
 * Collects an email address and a remark, then sends voucher items by email, either as a first
 * send or as a resend of an existing record. onCreate reads the amount, the record, the selected
 * item ids and the item list from the intent, then asks the presenter for departments, which come
 * back in onDdepartmentlist. Pressing send validates the email and calls the presenter's send or
 * resend method, depending on whether a record was passed. Either success callback posts a
 * FinishBean so the history detail screen closes as well, then finishes this screen. The details
 * row opens CertificatesPartiularsActivity with the same amount and list.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.DepartmentBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.privatecar.bean.FinishBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VoucherHistoryListBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.IElectronicCertificatesView;
import com.belsafen.uhoo.ui.activity.privatecar.presenters.ElectronicCartificatesPresenter;
import com.belsafen.uhoo.ui.view.BusTimePickerView;
import com.belsafen.uhoo.util.EditUtils;
import com.belsafen.uhoo.util.EventBusUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子凭证
 */
public class ElectronicCertificatesActivity extends BaseMvpActivity<IElectronicCertificatesView, ElectronicCartificatesPresenter> implements IElectronicCertificatesView {

    @BindView(R.id.myinfonew_title)
    TitleView myinfonewTitle;
    @BindView(R.id.tv_userid)
    TextView tvUserid;
    @BindView(R.id.rlt_choose_department)
    RelativeLayout rltChooseDepartment;
    @BindView(R.id.edt_email)
    EditText edtEmail;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.rlt_particulars)
    RelativeLayout rltParticulars;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_choose_department)
    TextView tvChooseDepartment;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Filled in place by onDdepartmentlist and never reassigned.
     */
    private List<DepartmentBean> departmentBeanList = new ArrayList<>();
    /**
     * Ids of the items chosen on the previous screen, read from "listid"; passed unchanged to both
     * send calls and may be null.
     */
    private ArrayList<String> mid;
    private double money;
    /**
     * Non-null means resend mode: it changes the button label, fills the form from the record and
     * routes the send button to onOnceAgainSend.
     */
    private VoucherHistoryListBean mBean = null;
    private ArrayList<MineJourneyBean> mList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_cartificates_view);
        ButterKnife.bind(this);
        initDate();
        // Called after initDate, so the form is already filled from the intent when the department
        // request starts.
        presenter.seDdepartment();

    }

    private void initDate() {
        money = getIntent().getDoubleExtra("money", -1);
        mBean = (VoucherHistoryListBean) getIntent().getSerializableExtra("mBean");
        mid = getIntent().getStringArrayListExtra("listid");
        // With 3 ids the label reads "共3张，查看详情"; with an empty or null list it keeps its layout
        // text.
        if (mid != null && mid.size() > 0) {
            tvState.setText("共" + mid.size() + "张，查看详情");
        }
        mList = (ArrayList<MineJourneyBean>) getIntent().getSerializableExtra("mlist");
        myinfonewTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                switch (action) {
                    // Only the left image action is handled; other title actions are ignored.
                    case "image_left":
                        finish();
                        break;
                }
            }
        });
        if (mBean != null) {
            btnSend.setText("再次发送");
            // In both modes the user id is shown only when Tool returns a non-empty "job_number"
            // value.
            if (!TextUtils.isEmpty(Tool.getValue("job_number"))) {
                tvUserid.setText(Tool.getValue("job_number"));
            }
            // An empty remark or email on the record clears the field instead of leaving the
            // layout text in place.
            if (!TextUtils.isEmpty(mBean.getRemark())) {
                edtRemark.setText(mBean.getRemark());
            } else {
                edtRemark.setText("");
            }
            if (!TextUtils.isEmpty(mBean.getEmail())) {
                edtEmail.setText(mBean.getEmail());
            } else {
                edtEmail.setText("");
            }
            // money comes from the intent with a default of -1 when missing, which is shown as
            // "0.00元" just like zero.
            if (money > 0) {
                tvMoney.setText(EditUtils.setDouble(money) + "元");
            } else {
                tvMoney.setText("0.00元");
            }
        } else {
            btnSend.setText("发送");
            if (money > 0) {
                tvMoney.setText(EditUtils.setDouble(money) + "元");
            } else {
                tvMoney.setText("0.00元");
            }

            if (!TextUtils.isEmpty(Tool.getValue("job_number"))) {
                tvUserid.setText(Tool.getValue("job_number"));
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void ElectronicCertificates(String bean) {
        dismissLoadingDialog();
        ToastUtils.showLong("发送成功");
        // Posted before finish so the subscriber in CertificatesPartiulars2Activity closes its
        // screen too, and the user goes back past both screens.
        EventBusUtils.post(new FinishBean());
        finish();
    }

    @Override
    public void onOnceAgainSendDate(String bean) {
        dismissLoadingDialog();
        ToastUtils.showLong("发送成功");
        EventBusUtils.post(new FinishBean());
        finish();
    }

    @Override
    public void onDdepartmentlist(List<DepartmentBean> data) {
        dismissLoadingDialog();
        // Clearing and then calling addAll keeps the same list instance; a null data argument
        // would make addAll throw NullPointerException.
        if (departmentBeanList != null && departmentBeanList.size() > 0) {
            departmentBeanList.clear();
        }
        departmentBeanList.addAll(data);
    }

    /**
     * 设置选择部门
     */
    private void setSelectDepartent() {
        BusTimePickerView<String> mOptionsPickerView = new BusTimePickerView<>(this);
        final ArrayList<String> list = new ArrayList<>();
        if (departmentBeanList != null && departmentBeanList.size() > 0) {
            for (int i = 0; i < departmentBeanList.size(); i++) {
                DepartmentBean bean = departmentBeanList.get(i);
                list.add(bean.getDepartment_tree());
            }
            mOptionsPickerView.setPicker(list);
            mOptionsPickerView.setCancelText("选择部门");
            mOptionsPickerView.setCancelTextColor(R.color.text_gray);
            mOptionsPickerView.setCancelTextSize(16);
            mOptionsPickerView.setSubmitText("确定");
            mOptionsPickerView.setSubmitTextColor(R.color.black);
            mOptionsPickerView.setSubmitTextSize(16);
            mOptionsPickerView.setOnOptionsSelectListener(new BusTimePickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int option3) {
                    tvChooseDepartment.setText(list.get(option1));
                }
            });
            mOptionsPickerView.show();
        } else {
            ToastUtils.showLong("暂无可选择的部门");
        }
    }

    @Override
    public ElectronicCartificatesPresenter initPresenter() {
        return new ElectronicCartificatesPresenter();
    }

    @OnClick({R.id.rlt_choose_department, R.id.rlt_particulars, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlt_choose_department:
                setSelectDepartent();
                break;
            case R.id.rlt_particulars:
                // Passes the whole list and the total, not only the selected ids, so the details
                // screen shows every item.
                startActivity(new Intent(this, CertificatesPartiularsActivity.class).putExtra("money", money).putExtra("mlist", mList));
                break;
            case R.id.btn_send:
                // A record passed in from the history screen means a resend; without one, this is
                // a first send.
                if (mBean != null) {
                    onOnceAgainSend();
                } else {
                    onSend();
                }
                break;
        }
    }

    /**
     * 再次发送
     */
    private void onOnceAgainSend() {
        String mEmail = edtEmail.getText().toString().trim();
        // The empty check comes before the format check, and only a valid email shows the loading
        // dialog, which showMsg or a success callback later dismisses.
        if (TextUtils.isEmpty(mEmail)) {
            ToastUtils.showLong("请输入电子邮箱");
        } else if (!isEmail(mEmail)) {
            ToastUtils.showLong("请输入正确的电子邮箱");
        } else {
            showLoadingDialog();
            // A resend uses the record's id and department, and sends tvContent's text as
            // displayed.
            presenter.setOnceAgainSend(mBean.getId(),
                    mBean.getDepartment(),
                    tvContent.getText().toString().trim(),
                    edtRemark.getText().toString().trim(),
                    edtEmail.getText().toString().trim(),
                    mid);
        }
    }

    /**
     * 验证邮箱格式是否正确
     */
    public boolean isEmail(String strEmail) {
        String strPattern = "^[a-zA-Z0-9]([\\w\\.+-]*[a-zA-Z0-9])?@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        if (TextUtils.isEmpty(strPattern)) {
            return false;
        } else {
            // String.matches tests the whole string against the pattern.
            return strEmail.matches(strPattern);
        }
    }

    /**
     * 发送电子凭证
     */
    private void onSend() {
        String mEmail = edtEmail.getText().toString().trim();
        if (TextUtils.isEmpty(mEmail)) {
            ToastUtils.showLong("请输入电子邮箱");
        } else if (!isEmail(mEmail)) {
            ToastUtils.showLong("请输入正确的电子邮箱");
        } else {
            showLoadingDialog();
            // A first send sends the department picked in the 部门 row, where a resend sends the
            // record's.
            presenter.setSend(tvChooseDepartment.getText().toString().trim(),
                    tvContent.getText().toString().trim(),
                    edtRemark.getText().toString().trim(),
                    edtEmail.getText().toString().trim(),
                    mid);
        }
    }
}
