/*
 * Single-method callback that hands a list of strings to the implementer.
 */
package com.belsafen.uhoo.listener;

import java.util.List;

public interface IFailtItemResultListener {

    /**
     *
     * @param data  返回显示的结果数据
     */

    void onItemResultData(List<String> data);
}
