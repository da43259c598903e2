/*
 * Shows announcement titles with their publish times, one row per result from AnnouncementBean.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.AnnouncementBean;

import java.util.List;

/**
 * 我的公告
 */

public class DormitoryAnnouncementAdapter extends BaseQuickAdapter<AnnouncementBean.ResultsBean, BaseViewHolder> {

    /**
     * A null list is accepted; BaseQuickAdapter then starts from an empty list.
     */
    public DormitoryAnnouncementAdapter(@Nullable List<AnnouncementBean.ResultsBean> data) {
        super(R.layout.item_announcement, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnnouncementBean.ResultsBean item) {
        // Both values are passed through as received; the publish time gets no formatting.
        helper.setText(R.id.tv_announcement_title,item.getTitle())
                .setText(R.id.tv_announcement_time,item.getPub_time());
    }
}
