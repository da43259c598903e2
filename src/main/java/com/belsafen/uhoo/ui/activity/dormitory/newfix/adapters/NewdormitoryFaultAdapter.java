/*
 * Shows fault categories as expandable rows, each holding a flow of tappable fault chips, and
 * keeps at most one chip checked across the whole list. A category's isNoOpen flag decides whether
 * its chips are shown, and tapping the row header flips it and rebinds that row. Tapping a chip
 * flips its check flag. When that checks it, every other chip in the same category and in all
 * other categories is cleared. The tapped chip is then posted on the event bus and the list is
 * redrawn. All flags change in place on the beans of the list passed in.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.DormitoryFaultItemBean;
import com.belsafen.uhoo.entity.FailtItemBean;
import com.belsafen.uhoo.ui.activity.dormitory.FlowLayout;
import com.belsafen.uhoo.util.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

public class NewdormitoryFaultAdapter extends BaseQuickAdapter<DormitoryFaultItemBean, BaseViewHolder> {

/**
 * Holds at most the last chip that was checked: it is emptied at the start of every chip tap and
 * refilled only when the tap checks a chip.
 */
ArrayList<FailtItemBean> mFailtItemListBean = new ArrayList<>();
    /**
     * The same list instance given to the base adapter, so the cross-category clearing below walks
     * exactly the rows being shown.
     */
    List<DormitoryFaultItemBean> data = new ArrayList<>();

    public NewdormitoryFaultAdapter(@Nullable List<DormitoryFaultItemBean> data) {
        super(R.layout.item_new_fault_item, data);
        this.data=data;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final DormitoryFaultItemBean item) {
        final LinearLayout mLlt = helper.getView(R.id.dormitory_container_ll);
        ImageView mImag = helper.getView(R.id.dormitory_container_icon);
        final FlowLayout mFlow = helper.getView(R.id.flowLayout_content);
        helper.setText(R.id.dormitory_container_content, item.getFault_name());
        // isNoOpen true means expanded: chips visible with the pull-up icon; false hides them and
        // shows pull-down.
        if (item.isNoOpen()) {
            mFlow.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.drawable.ic_pull_up).into(mImag);
        } else {
            mFlow.setVisibility(View.GONE);
            Glide.with(mContext).load(R.drawable.ic_pull_down).into(mImag);
        }

        mLlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.isNoOpen()) {
                    item.setNoOpen(false);
                } else {
                    item.setNoOpen(true);
                }
                // Only this row is rebound, which rereads the flipped flag and updates the chip
                // visibility and icon.
                notifyItemChanged(helper.getAdapterPosition());
            }
        });
        final ArrayList<FailtItemBean> items = item.getItems();

        // The chips are rebuilt on every bind from the current item list, so their colours always
        // follow the current check flags.
        if (items != null && items.size() > 0) {
            mFlow.removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                final FailtItemBean itemBean = items.get(i);
                final TextView checkBox = getTextView(mContext, itemBean);
                mFlow.addView(checkBox);
                // These override the defaults set in getTextView: white text on btn_login_n for a
                // checked chip, col_858C96 text on btn_login_w otherwise.
                if (itemBean.ischeck()) {
                    checkBox.setTextColor(mContext.getResources().getColor(R.color.white));
                    checkBox.setBackgroundResource(R.drawable.btn_login_n);

                } else {
                    checkBox.setBackgroundResource(R.drawable.btn_login_w);
                    checkBox.setTextColor(mContext.getResources().getColor(R.color.col_858C96));
                }
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mFailtItemListBean != null && mFailtItemListBean.size() > 0) {
                            mFailtItemListBean.clear();
                        }
                        // Tapping a checked chip only unchecks it, leaving nothing selected; the
                        // bus still receives the bean, now with ischeck false.
                        if (itemBean.ischeck()) {
                            itemBean.setIscheck(false);
                        } else {
                            itemBean.setIscheck(true);
                            mFailtItemListBean.add(itemBean);
                            // Siblings are matched by id with equals, so getId must not return
                            // null; the tapped chip itself keeps its new checked state.
                            if (items.size()>1){
                                for (int i = 0; i < items.size(); i++) {
                                    FailtItemBean failtItemBean=items.get(i);
                                    if (!failtItemBean.getId().equals(itemBean.getId())){
                                        failtItemBean.setIscheck(false);
                                    }
                                }
                            }
                            if (data!=null&&data.size()>0){
                                for (int i = 0; i < data.size(); i++) {
                                    DormitoryFaultItemBean faultItemBean=data.get(i);
                                    // Other categories are found by a different category id, and
                                    // every chip in them is unchecked. Example: chip X in category
                                    // 1 is checked and the user taps chip Y in category 2; X is
                                    // cleared here and Y stays the only checked chip.
                                    if (!faultItemBean.getId().equals(item.getId())){
                                        ArrayList<FailtItemBean> items = faultItemBean.getItems();
                                        if (items!=null&&items.size()>0){
                                            for (int j=0;j<items.size();j++){
                                                FailtItemBean failtItemBean=items.get(j);
                                                failtItemBean.setIscheck(false);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        EventBusUtils.post(itemBean);

                        // The whole list is redrawn rather than one row, because chips in other
                        // categories may have changed.
                        notifyDataSetChanged();

                    }
                });
            }

        }
    }
    /**
     * Builds a chip with 14sp centred text and 10 px padding on each side; convert then replaces
     * its background and text colour according to the check flag.
     */
    public TextView getTextView(Context context, FailtItemBean itemBean) {
        TextView checkbox = new TextView(context);
        checkbox.setText(itemBean.getFault_name());
        checkbox.setBackgroundResource(R.drawable.bg_dormitory_selete_object);
        checkbox.setTextSize(14);
        checkbox.setGravity(Gravity.CENTER);
        checkbox.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        checkbox.setPadding(10, 10, 10, 10);
        return checkbox;
    }
}
