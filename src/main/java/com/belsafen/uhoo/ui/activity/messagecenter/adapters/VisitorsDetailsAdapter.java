/*
 * Binds each visitor entry of a VisitorsDetailsBean to a row of item_visitors_view, showing the
 * visitor's name, phone number and ID-card number. Rows come from the list passed to the
 * constructor.
 */
package com.belsafen.uhoo.ui.activity.messagecenter.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.messagecenter.bean.VisitorsDetailsBean;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;

import java.util.ArrayList;

public class VisitorsDetailsAdapter extends ListBaseAdapter<VisitorsDetailsBean.RetinueBean> {

    public VisitorsDetailsAdapter(Context context, ArrayList<VisitorsDetailsBean.RetinueBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_visitors_view;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        VisitorsDetailsBean.RetinueBean bean = getItem(position);
        TextView tv_item_name = (TextView) holder.getView(R.id.tv_item_name);
        TextView tv_item_phone = (TextView) holder.getView(R.id.tv_item_phone);
        TextView tv_item_number = (TextView) holder.getView(R.id.tv_item_number);

        // Each empty field is set to an empty string rather than skipped, so a reused row never
        // keeps a previous visitor's text; a null bean leaves the row as it was.
        if(bean != null){
            if(!TextUtils.isEmpty(bean.getVisitor_name())){
                tv_item_name.setText(bean.getVisitor_name());
            }else{
                tv_item_name.setText("");
            }
            if(!TextUtils.isEmpty(bean.getVisitor_phone())){
                tv_item_phone.setText(bean.getVisitor_phone());
            }else{
                tv_item_phone.setText("");
            }
            if(!TextUtils.isEmpty(bean.getVisitor_idcard())){
                tv_item_number.setText(bean.getVisitor_idcard());
            }else{
                tv_item_number.setText("");
            }
        }
    }
}
