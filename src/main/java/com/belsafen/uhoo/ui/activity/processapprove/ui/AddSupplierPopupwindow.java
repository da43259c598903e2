/*
 * Shows an AlertDialog, inflated from add_supplier_popup, where the user enters a supplier name
 * and price and then cancels or submits. ButterKnife binds the layout's views into the fields. The
 * class also watches the price box, trimming it to at most two decimals and fixing a leading dot
 * or zero as the user types. On submit the price is parsed and formatted to two places and the
 * name is checked. A SupplierBean then goes to the registered listener before the dialog closes.
 * Create the popup, chain the setters, then call show.
 */
package com.belsafen.uhoo.ui.activity.processapprove.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.processapprove.bean.SupplierBean;
import com.belsafen.uhoo.util.ToastUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 添加供应商
 */

public class AddSupplierPopupwindow implements TextWatcher {
    @BindView(R.id.iv_custom_cancel)
    ImageView ivCustomCancel;
    @BindView(R.id.repair_reported_commit)
    TextView repairReportedCommit;
    @BindView(R.id.custom_title_view)
    TextView customTitleView;
    @BindView(R.id.et_add_supplier_price)
    EditText etAddSupplierPrice;
    @BindView(R.id.et_add_supplier_name)
    EditText etAddSupplierName;
    private Context mContext;
    private AlertDialog mDialog;
    private AddSupplierPopupwindow.OnAddSupplierPopupClickListener listener;
    private boolean isPass = false;

    public AddSupplierPopupwindow(Context context) {
        mContext = context;
        initDialog();
    }

    private void initDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View v = View.inflate(mContext, R.layout.add_supplier_popup, null);
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        builder.setView(v);
        // Binding has to come before the price watcher is added below, since etAddSupplierPrice
        // stays null until then.
        ButterKnife.bind(this, v);
        mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(false);    //点击外界不可取消
        mDialog.setCancelable(true);                //返回键可响应
        etAddSupplierPrice.addTextChangedListener(this);    //判断价格
        // The back key is consumed here: the dialog is dismissed and mDialog cleared, which is why
        // setDialogDismiss checks for null.
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mDialog.dismiss();
                    mDialog = null;
                    return true;
                }
                return false;
            }
        });
    }

    public void setDialogDismiss() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    public AddSupplierPopupwindow setTitle(String str) {
        customTitleView.setText(str);
        return this;
    }

    /**
     * The int goes to TextView.setText(int), so it must be a string resource id.
     */
    public AddSupplierPopupwindow setTitle(int com) {
        customTitleView.setText(com);
        return this;
    }

    public AddSupplierPopupwindow setCancelable(boolean canTouch) {
        mDialog.setCancelable(canTouch);
        return this;
    }

    public void show() {
        if (!mDialog.isShowing())
            mDialog.show();
    }

    public AddSupplierPopupwindow setOnAddSupplierPopupClickListener(AddSupplierPopupwindow.OnAddSupplierPopupClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The cancel image falls straight through to the dismiss at the end; only the commit button
     * validates and notifies the listener.
     */
    @OnClick({R.id.iv_custom_cancel, R.id.repair_reported_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.repair_reported_commit:
//校验数据格式
                String etName = etAddSupplierName.getText().toString().trim();
                String etPrice = etAddSupplierPrice.getText().toString().trim();
//格式化价格格式
                DecimalFormat decimalFormat = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.ROOT));

                String decimalPrice;
                // The price is parsed before the name is checked, so unparsable text, including an
                // empty box, shows the price-format toast and leaves the dialog open.
                try {
                    decimalPrice = decimalFormat.format(Double.valueOf(etPrice));
                } catch (Exception e) {
                    ToastUtils.showShort("请输入正确的价格");
                    return;
                }

                if (etName.equals("")) {
                    ToastUtils.showShort("请填写供应商名称");
                    return;
                }

                if (etPrice.equals("")) {
                    ToastUtils.showShort("请填写价格");
                    return;
                }

                Double price = Double.valueOf(decimalPrice);
                // The listener must be set through setOnAddSupplierPopupClickListener before the
                // user can submit.
                listener.onAddSupplierBtnClick(new SupplierBean(price, etName));
                break;
        }
        // Reached after a successful submit or a cancel; failed checks return earlier and leave
        // the dialog open.
        mDialog.dismiss();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
//保留两位小数 edittext 最多输入
        if (s.toString().contains(".")) {
            // Counts the characters after the dot and cuts them to two. For "1.234" the dot is at
            // 1, and 5-1-1=3 > 2, so the text becomes "1.23" with the cursor at the end. setText
            // runs this watcher again on the trimmed text.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                etAddSupplierPrice.setText(s);
                etAddSupplierPrice.setSelection(s.length());
            }
        }
//如果.在起始位置,则起始位置自动补0
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            etAddSupplierPrice.setText(s);
            etAddSupplierPrice.setSelection(2);
        }

//如果start位0，并且以后的数字不是“.”则把首位0去掉
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                etAddSupplierPrice.setText(s.subSequence(0, 1));
                etAddSupplierPrice.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }


    public interface OnAddSupplierPopupClickListener {
        void onAddSupplierBtnClick(SupplierBean seller);

        void onAddSupplierCancelClick(View v);
    }
}
