/*
 * Callbacks for the bunk list: onData delivers all bunks at once, and onShow passes a message.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryBunkBean;

import java.util.ArrayList;

public interface IDormitoryBunkView {
    void onShow(String message);

    void onData(ArrayList<DormitoryBunkBean> bunks);
}
