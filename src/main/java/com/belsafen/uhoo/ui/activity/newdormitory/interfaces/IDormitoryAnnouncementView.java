/*
 * Callbacks for the announcement screen: the announcement details with an extra int, and message
 * text.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

import com.belsafen.uhoo.ui.activity.newdormitory.bean.AnnouncementBean;

public interface IDormitoryAnnouncementView {
    //公告详情
    void onAnnouncementDate(AnnouncementBean bean, int pageNum);

    void showMsg(String message);
}
