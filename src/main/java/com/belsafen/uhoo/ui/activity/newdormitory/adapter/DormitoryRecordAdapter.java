/*
 * Binds archive records to rows, choosing a fixed title by archives_type and deciding whether the
 * tv_gone view is shown.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryRecordBean;

import java.util.List;

public class DormitoryRecordAdapter extends BaseQuickAdapter<DormitoryRecordBean, BaseViewHolder> {
    public DormitoryRecordAdapter(@Nullable List<DormitoryRecordBean> data) {
        super(R.layout.item_dormitory_record_view, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DormitoryRecordBean item) {
        // Type 1 always hides tv_gone. Type 2 shows it only when the image list is non-null and
        // non-empty. Any other type sets neither the title nor tv_gone.
        if (item.getArchives_type() == 1) {
            helper.setText(R.id.tv_name, "住宿资料");
            helper.setGone(R.id.tv_gone, false);
        } else if (item.getArchives_type() == 2) {
            helper.setText(R.id.tv_name, "身份证信息");
            List<String> images = item.getImages();
            if (images != null && images.size() > 0) {
                helper.setGone(R.id.tv_gone, true);
            } else {
                helper.setGone(R.id.tv_gone, false);
            }
        }
    }
}
