/*
 * Full-screen popup where the user picks how many of one material to apply for, between one and a
 * cap set by the caller. The caller sets the cap with setMostCount, then show resets the count to
 * one and displays the popup; the plus and minus buttons move currentNum within that range, and
 * confirm hands currentNum to the registered listener and closes. Cancel closes and sets the
 * owning Activity's window alpha back to fully opaque.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;

/**
 * Description：选择领用物料数量PopUpWindows
 */
public class MaterialNumberPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context mcontext;
    private OnApplyMaterialOrderListener listener;
    private RelativeLayout rl_bg;

    //控件
    private ImageView numberAdd, numberSub;
    private Button btnDetermine, btnCancel;
    private EditText etCount;

    //记录当前选择物料的可申请库存量
    private int mostCount;

    //数量变量
    private int currentNum;

    //设置可申请最高库存量
    public void setMostCount(int mostCount) {
        this.mostCount = mostCount;
    }

    /**
     * context must be an Activity, because backgroundAlpha casts it to one.
     */
    public MaterialNumberPopupWindow(final Context context) {

        mcontext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_material_number, null);

        initView(view);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable with outside touches enabled, so touching outside the content dismisses the
        // popup.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();

    }

    //回调接口
    public void setOnApplyMaterialOrderListener(OnApplyMaterialOrderListener listener){
        this.listener = listener;
    }

    //声明回调接口
    interface OnApplyMaterialOrderListener {
        void addApplyMaterialOrder(int number);
    }

    //初始化界面
    private void initView(View view){

        rl_bg = view.findViewById(R.id.rl_material_popup_bg);
        numberAdd = view.findViewById(R.id.popup_material_number_add);
        numberSub = view.findViewById(R.id.popup_material_number_sub);
        btnDetermine = view.findViewById(R.id.popup_material_number_determine);
        btnCancel = view.findViewById(R.id.popup_material_number_cancel);
        etCount = view.findViewById(R.id.popup_material_number_count);

        numberAdd.setOnClickListener(this);
        numberSub.setOnClickListener(this);
        btnDetermine.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.popup_material_number_sub:
                //数量减一，最少为1
                if (currentNum != 1) {
                    currentNum --;
                    etCount.setText("" + currentNum);
                }
                break;

            case R.id.popup_material_number_add:
                //未达到可领取上限时数量加一
                if (currentNum >= mostCount){
                    ToastUtils.showShort("已达到可领取上限");
                } else {
                    currentNum ++;
                    etCount.setText("" + currentNum);
                }
                break;

            case R.id.popup_material_number_cancel:
                dismiss();
                backgroundAlpha(1f);
                break;

            case R.id.popup_material_number_determine:
                //回调发送请求
                if (listener != null && currentNum > 0) {
                    listener.addApplyMaterialOrder(currentNum);
                    dismiss();
                } else {
                    Tool.toast("请输入需要领用的数量！");

                }
                break;
        }

    }

    //显示
    public void show(View view, int gravity) {

        // Reset on every show so that a previous item's count is not carried over.
        currentNum = 1;
        etCount.setText("" + currentNum);
        showAtLocation(view, gravity, 0, 0);

    }

    /**
     * 设置背景透明度
     *
     * @param bgAlpha 透明度值
     */
    public void backgroundAlpha(float bgAlpha) {
        // An alpha of 1f makes the owning Activity's window fully opaque; values below it dim that
        // window.
        WindowManager.LayoutParams lp = ((Activity) mcontext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mcontext).getWindow().setAttributes(lp);
    }

}
