/*
 * Category list in which one row is drawn as selected: white background and blue text for the row
 * at the stored position, grey background and dark text for the rest. setPosition only stores the
 * index and does not redraw, so the caller must notify the adapter for the highlight to move.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.AidRecipientsTypeBean;

import java.util.List;

/**
 * description : 类别
 */
public class AidRecipientsTypeAdapter extends BaseQuickAdapter<AidRecipientsTypeBean, BaseViewHolder> {
    /**
     * Adapter position of the highlighted row. An int field starts at 0, so the first row is
     * highlighted until setPosition is called.
     */
    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    public AidRecipientsTypeAdapter(@Nullable List<AidRecipientsTypeBean> data) {
        super(R.layout.item_aid_recipients_type, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AidRecipientsTypeBean item) {
        helper.setText(R.id.tv_type, item.getType_name());
        LinearLayout mLlt = helper.getView(R.id.llt_bg);
        TextView mTv = helper.getView(R.id.tv_type);
        // Both branches set the background and the text colour because rows are recycled. A reused
        // row would otherwise keep the highlight from its earlier position.
        if (position == helper.getAdapterPosition()) {
            mLlt.setBackgroundResource(R.color.white);
            mTv.setTextColor(mContext.getResources().getColor(R.color.col_2195F2));
        } else {
            mLlt.setBackgroundResource(R.color.color_f0f0f0);
            mTv.setTextColor(mContext.getResources().getColor(R.color.col_444444));
        }
    }
}
