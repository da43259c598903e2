/*
 * Callbacks for submitting a repair request: onSuccess with no data, or message text.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

public interface IDormitoryRepairsApplyView {
    void showMsg(String message);

    void onSuccess();
}
