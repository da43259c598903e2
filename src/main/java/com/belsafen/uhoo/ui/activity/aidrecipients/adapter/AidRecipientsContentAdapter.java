/*
 * Fills one goods row of item_aid_recipients_content: the name, the format mark, a claim-rule line
 * and a rounded thumbnail. The claim-rule line joins a target label and a period label, then the
 * allowed count and unit. Each label starts from a default and is replaced only when the bean's
 * field is non-empty. The thumbnail is loaded with Glide into the row's image view.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.AidRecipientsContentBean;
import com.belsafen.uhoo.ui.view.GlideRoundTransform;

import java.util.List;

/**
 * description : 物品框
 */
public class AidRecipientsContentAdapter extends BaseQuickAdapter<AidRecipientsContentBean.ResultsBean, BaseViewHolder> {
    /**
     * Hands the row layout to the base adapter, which inflates it and calls convert once for each
     * bound item.
     */
    public AidRecipientsContentAdapter(@Nullable List<AidRecipientsContentBean.ResultsBean> data) {
        super(R.layout.item_aid_recipients_content, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AidRecipientsContentBean.ResultsBean item) {
        // These defaults ("不限" and "每人") stay in place when the period or the target name is
        // empty.
        String special = "不限";
        String target_name = "每人";
        if (!TextUtils.isEmpty(item.getPeriod())) {
            // Turns the period code into its label, for example "30" gives "每月". A code not listed
            // falls to default and keeps "不限".
            switch (item.getPeriod()) {
                case "0":
                    special = "不限";
                    break;
                case "10":
                    special = "每日";
                    break;
                case "20":
                    special = "每周";
                    break;
                case "30":
                    special = "每月";
                    break;
                case "40":
                    special = "每半年";
                    break;
                case "50":
                    special = "每年";
                    break;
                case "60":
                    special = "每季度";
                    break;
                case "70":
                    special = "其他";
                    break;
                default:
                    break;
            }
        }
        // Only the exact name "个人" gives the per-person label. Any other non-empty name gives
        // "每部门".
        if (!TextUtils.isEmpty(item.getTarget_name())) {
            if ("个人".equals(item.getTarget_name())) {
                target_name = "每人";
            } else {
                target_name = "每部门";
            }
        }
        // For example, target "个人", period "10", period_number 2 and unit "个" give the text
        // "每人/每日，可领2个".
        helper.setText(R.id.tv_content_name, item.getName())
                .setText(R.id.tv_content_mark, item.getFormat())
                .setText(R.id.tv_content_conditions, target_name + "/" + special + "，可领" + item.getPeriod_number() + item.getUnit());
        // CenterCrop runs first and GlideRoundTransform (radius 4) rounds the cropped bitmap. The
        // same drawable serves as placeholder and error image, so an empty or failing URL leaves
        // the default icon showing.
        Glide.with(mContext)
                .load(item.getUrl())
                .placeholder(R.drawable.ic_aid_ecipients_content_map)
                .error(R.drawable.ic_aid_ecipients_content_map)
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 4))
                .into((ImageView) helper.getView(R.id.img_content_map));
    }
}
