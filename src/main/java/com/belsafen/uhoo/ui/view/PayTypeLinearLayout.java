/*
 * Builds one payment-option row from the list entry at a given index. The row shows the name, an
 * icon picked by pay type and a RadioButton that starts unchecked. A click on the row doesn't
 * check the button itself. It passes the index, the button and the bean to the listener, so the
 * listener decides selection across all rows.
 */
package com.belsafen.uhoo.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.PayTypeBean;
import com.belsafen.uhoo.listener.IDormitoryPayTypeSeleteListener;

import java.util.ArrayList;

public class PayTypeLinearLayout extends LinearLayout{
    private ArrayList<PayTypeBean> mPayTypeBeanList;
    private int position;
    private TextView pay_type_name;
    private ImageView pay_type_icon;
    private RadioButton pay_type_selete_icon;
    private LinearLayout dormitory_pay_ll;
    private IDormitoryPayTypeSeleteListener mIDormitoryPayTypeSeleteListener;

    /**
     * The list and index must be stored before initView, which reads
     * mPayTypeBeanList.get(position); the index must lie within the list.
     */
    public PayTypeLinearLayout(Context context, ArrayList<PayTypeBean> payTypeBeanList, int index) {
        this(context,null);
        mPayTypeBeanList =payTypeBeanList;
        position = index;
        initView(context);

    }

    public PayTypeLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIDormitoryPayTypeSeleteListener(IDormitoryPayTypeSeleteListener listener){
        mIDormitoryPayTypeSeleteListener = listener;
    }

    private void initView(Context context){
        View view = View.inflate(context, R.layout.pay_type,null);
        dormitory_pay_ll = (LinearLayout) view.findViewById(R.id.dormitory_pay_ll);
        pay_type_icon = (ImageView) view.findViewById(R.id.pay_type_icon);
        pay_type_name = (TextView)view. findViewById(R.id.pay_type_name);
        pay_type_selete_icon = (RadioButton) view. findViewById(R.id.pay_type_selete_icon);
        final PayTypeBean payTypeBean = mPayTypeBeanList.get(position);
        String payTypeName = payTypeBean.getPay_type_name();
        int payType = payTypeBean.getPay_type();
        pay_type_name.setText(payTypeName);
        //1为支付宝，2为微信，3为现金，4为代扣
        switch (payType) {
            case 1:
                pay_type_icon.setImageResource(R.drawable.ic_alipay);
                break;
            case 2:
                pay_type_icon.setImageResource(R.drawable.ic_wechat);
                break;
            case 3:
                pay_type_icon.setImageResource(R.drawable.ic_cash);
                break;
            case 4:
                pay_type_icon.setImageResource(R.drawable.ic_withhold);
                break;
        }

        // Every new row starts unchecked; checking the button is left to the listener, which
        // receives it.
        pay_type_selete_icon.setChecked(false);

        dormitory_pay_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so it may be registered after construction;
                // with none set, clicks do nothing.
                if(mIDormitoryPayTypeSeleteListener!=null){
                    mIDormitoryPayTypeSeleteListener.OnPayTypeSelete(position,pay_type_selete_icon,payTypeBean);
                }
            }
        });

        addView(view);
    }

}
