/*
 * Binds completed repair orders that either wait for a rating or already have one. Each bind fills
 * in the time, the joined fault names, the reporter name and the amount. If the order carries a
 * comment, its score becomes one to five visible stars plus grade and feedback text. The order
 * status then decides which is shown: a rate button that opens DormitoryCommnetActivity with the
 * order id, or the stored rating.
 */
package com.belsafen.uhoo.ui.adapter.dormitory;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.DormitoryComment;
import com.belsafen.uhoo.entity.FailtItemBean;
import com.belsafen.uhoo.entity.RepairOrderBean;
import com.belsafen.uhoo.ui.activity.dormitory.DormitoryCommnetActivity;
import com.belsafen.uhoo.util.Tool;

import java.util.List;

public class AlreadyMaintainAdapter extends ListBaseAdapter<RepairOrderBean> {
    private Context mContext;

    public AlreadyMaintainAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dormitory_already_miantain;
    }

    /**
     * View references cached per bind; each onBindItemHolder call overwrites them with the views
     * of the row being bound, so they only mean something inside that call.
     */
    private TextView mFragmentAlreadyOrderTime;
    private TextView mFragmentAlreadyProject;
    private TextView mFragmentAlreadyProjectName;
    private TextView mFragmentAlreadyProjectPrice;
    private TextView mFragmentAlreadyAppraiseGrade;
    private TextView mFragmentAlreadyAppraiseContent;
    private TextView mFragmentAlreadyGoAppraise;
    private LinearLayout mFragmentAlreadyRepairsLl;
    private ImageView mFragmentAlreadyStar1;
    private ImageView mFragmentAlreadyStar2;
    private ImageView mFragmentAlreadyStar3;
    private ImageView mFragmentAlreadyStar4;
    private ImageView mFragmentAlreadyStar5;

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        mFragmentAlreadyOrderTime = (TextView) holder.getView(R.id.fragment_already_order_time);
        mFragmentAlreadyProject = (TextView) holder.getView(R.id.fragment_already_project);
        mFragmentAlreadyProjectPrice = (TextView) holder.getView(R.id.fragment_already_project_price);
        mFragmentAlreadyProjectName = (TextView) holder.getView(R.id.fragment_already_project_name);
        mFragmentAlreadyAppraiseGrade = (TextView) holder.getView(R.id.fragment_already_appraise_grade);
        mFragmentAlreadyAppraiseContent = (TextView) holder.getView(R.id.fragment_already_appraise_content);
        mFragmentAlreadyGoAppraise = (TextView) holder.getView(R.id.fragment_already_go_appraise);
        mFragmentAlreadyRepairsLl = (LinearLayout) holder.getView(R.id.fragment_already_repairs_ll);
        mFragmentAlreadyStar1 = (ImageView) holder.getView(R.id.fragment_already_star1);
        mFragmentAlreadyStar2 = (ImageView) holder.getView(R.id.fragment_already_star2);
        mFragmentAlreadyStar3 = (ImageView) holder.getView(R.id.fragment_already_star3);
        mFragmentAlreadyStar4 = (ImageView) holder.getView(R.id.fragment_already_star4);
        mFragmentAlreadyStar5 = (ImageView) holder.getView(R.id.fragment_already_star5);
       // Declared final so the anonymous click listener below can capture this row's order and
       // send its id.
       final RepairOrderBean repairOrderBean = mDataList.get(position);
        String ctime = repairOrderBean.getCtime();
        String realName = Tool.getValue("real_name");
        double payAmount = repairOrderBean.getPay_amount();
        List<FailtItemBean> failtItemBeen = repairOrderBean.getFault_item_vos();
        // Fault names are joined with "/" between them, e.g. "A/B" for two items, and an empty
        // list yields an empty string.
        StringBuilder sb = new StringBuilder();
        // 维修项目
        for (int i = 0; i < failtItemBeen.size(); i++) {
            FailtItemBean itemBean = failtItemBeen.get(i);
            String faultName = itemBean.getFault_name();
            if (i == 0) {
                sb.append(faultName);
            } else {
                sb.append("/" + faultName);
            }
        }
        // With no comment object, the star, grade and feedback views are not touched here, so they
        // keep whatever the layout or an earlier binding of this row view left in them.
        DormitoryComment commentBean = repairOrderBean.getComment_vo();
        if (commentBean != null) {// 判断有没有评论
            int score = commentBean.getScore();
            String content = commentBean.getContent();
            //  五星评分
            switch (score) {
                // A score of N makes stars 1 to N visible and the rest GONE, so 3 shows three
                // stars; a score outside 1 to 5 matches no case and leaves all five stars as they
                // were.
                case 1:
                    mFragmentAlreadyStar1.setVisibility(View.VISIBLE);
                    mFragmentAlreadyStar2.setVisibility(View.GONE);
                    mFragmentAlreadyStar3.setVisibility(View.GONE);
                    mFragmentAlreadyStar4.setVisibility(View.GONE);
                    mFragmentAlreadyStar5.setVisibility(View.GONE);
                    break;
                case 2:
                    mFragmentAlreadyStar1.setVisibility(View.VISIBLE);
                    mFragmentAlreadyStar2.setVisibility(View.VISIBLE);
                    mFragmentAlreadyStar3.setVisibility(View.GONE);
                    mFragmentAlreadyStar4.setVisibility(View.GONE);
                    mFragmentAlreadyStar5.setVisibility(View.GONE);
                    break;
                case 3:
                    mFragmentAlreadyStar1.setVisibility(View.VISIBLE);
                    mFragmentAlreadyStar2.setVisibility(View.VISIBLE);
                    mFragmentAlreadyStar3.setVisibility(View.VISIBLE);
                    mFragmentAlreadyStar4.setVisibility(View.GONE);
                    mFragmentAlreadyStar5.setVisibility(View.GONE);
                    break;
                case 4:
                    mFragmentAlreadyStar1.setVisibility(View.VISIBLE);
                    mFragmentAlreadyStar2.setVisibility(View.VISIBLE);
                    mFragmentAlreadyStar3.setVisibility(View.VISIBLE);
                    mFragmentAlreadyStar4.setVisibility(View.VISIBLE);
                    mFragmentAlreadyStar5.setVisibility(View.GONE);
                    break;
                case 5:
                    mFragmentAlreadyStar1.setVisibility(View.VISIBLE);
                    mFragmentAlreadyStar2.setVisibility(View.VISIBLE);
                    mFragmentAlreadyStar3.setVisibility(View.VISIBLE);
                    mFragmentAlreadyStar4.setVisibility(View.VISIBLE);
                    mFragmentAlreadyStar5.setVisibility(View.VISIBLE);
                    break;
            }

            // A score of 4 is shown as "4.0分"; the ".0" is fixed text and is not computed.
            mFragmentAlreadyAppraiseGrade.setText(score + ".0分");
            mFragmentAlreadyAppraiseContent.setText("其他反馈:"+content);
        }

        // Only the first 11 characters of ctime are shown, so ctime must be at least that long or
        // substring throws.
        mFragmentAlreadyOrderTime.setText("报修时间: " + ctime.substring(0, 11));
        mFragmentAlreadyProject.setText("报修项目:  " + sb.toString());
        mFragmentAlreadyProjectName.setText("报修人员:  " + realName);
        // pay_amount is divided as a double, so 1999 displays as " ¥19.99".
        mFragmentAlreadyProjectPrice.setText(" ¥" + payAmount / 100);


        // The status picks one of the two rating layouts; statuses other than 60 and 70 leave the
        // button, feedback text and star row as they already were.
        int status = repairOrderBean.getStatus();
        switch (status) {
            // 60 is the unrated state: the rate button is shown, and the feedback text and star
            // row are hidden.
            case 60:
                // 未评论
                mFragmentAlreadyGoAppraise.setVisibility(View.VISIBLE);
                mFragmentAlreadyAppraiseContent.setVisibility(View.GONE);
                mFragmentAlreadyRepairsLl.setVisibility(View.GONE);
                // 跳转到评论界面
                mFragmentAlreadyGoAppraise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new listener is set on every status-60 bind and replaces any listener
                        // left by an order shown earlier in this row view; the click starts the
                        // comment screen with the order id under the "COMMENTID" extra.
                        Intent intent=new Intent(mContext, DormitoryCommnetActivity.class);
                        intent.putExtra("COMMENTID",repairOrderBean.getId());
                        mContext.startActivity(intent);
                    }
                });
                break;
            // 70 is the rated state: the rate button is hidden, and the feedback text and star row
            // filled from the comment block above are shown.
            case 70:
                // 已评论
                mFragmentAlreadyGoAppraise.setVisibility(View.GONE);
                mFragmentAlreadyAppraiseContent.setVisibility(View.VISIBLE);
                mFragmentAlreadyRepairsLl.setVisibility(View.VISIBLE);
                break;
        }
    }

}
