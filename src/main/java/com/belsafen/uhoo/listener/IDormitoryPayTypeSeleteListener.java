/*
 * Callback passing a position, the RadioButton involved and a PayTypeBean in one call.
 */
package com.belsafen.uhoo.listener;

import android.widget.RadioButton;

import com.belsafen.uhoo.entity.PayTypeBean;

public interface IDormitoryPayTypeSeleteListener {
    void OnPayTypeSelete(int pos,RadioButton rb, PayTypeBean bean);
}
