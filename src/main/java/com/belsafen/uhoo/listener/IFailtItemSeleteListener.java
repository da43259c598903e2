package com.belsafen.uhoo.listener;

import android.widget.CheckBox;

import com.belsafen.uhoo.entity.FailtItemBean;

import java.util.ArrayList;

/**
 * The listener receives the shared list so it can add or remove the toggled item itself.
 */
public interface IFailtItemSeleteListener {

    /**
     *
     * @param data  传递一个全局的数据，用于添加和删除操作
     * @param tv    选中的TextView
     * @param isSelete  true 选中状态 false 未选中状态
     */
    void onItemSeleteText(ArrayList<FailtItemBean> data, CheckBox tv,boolean isSelete);
}
