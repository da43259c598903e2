/*
 * Lists common questions for a ListBaseAdapter-based list. Each bind numbers the question, fills
 * its answer and shows or hides the answer from the bean's open flag. Tapping the row flips that
 * flag and rebinds only that item, so the expanded state lives in the data rather than in the
 * views.
 */
package com.belsafen.uhoo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.CommonQustionBean;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;

/**
 * 常见问题列表适配器，点击条目展开或收起解答
 */

public class CommonQuestionAdapter extends ListBaseAdapter<CommonQustionBean> {

    public Context mContext;

    public CommonQuestionAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_common_qustion;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {

        TextView tv_common_qustion = (TextView) holder.getView(R.id.tv_common_qustion);
        TextView common_question_solve = (TextView) holder.getView(R.id.common_question_solve);
        LinearLayout ll_common_qustion = (LinearLayout) holder.getView(R.id.ll_common_qustion);
        ImageView ic_show_solve = (ImageView) holder.getView(R.id.ic_show_solve);

        // Numbering is one-based; position 0 is shown as "1、" followed by the title.
        tv_common_qustion.setText((position + 1) + "、" + mDataList.get(position).getTitle());
        common_question_solve.setText(mDataList.get(position).getSolve());

        // Visibility and arrow are set on every bind, so a recycled row never keeps another
        // question's expanded state.
        if (mDataList.get(position).isOpen()) {
            common_question_solve.setVisibility(View.VISIBLE);
            ic_show_solve.setImageResource(R.drawable.ic_up_arrow);
        } else {
            common_question_solve.setVisibility(View.GONE);
            ic_show_solve.setImageResource(R.drawable.ic_down_arrow);
        }

        ll_common_qustion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag and then calls notifyItemChanged, so onBindItemHolder
                // redraws this row in its new state.
                boolean isOpen = mDataList.get(position).isOpen();

                mDataList.get(position).setOpen(!isOpen);
                notifyItemChanged(position);
            }
        });

    }
}
