/*
 * View contract for a search. The result arrives as one raw string, and showMsg comes from
 * BaseView.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix.interfaces;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseView;

public interface ISearchView extends BaseView {

    /**
     * 请求成功
     * @param searchResult
     */
    void onSucceed(String searchResult);

    /**
     * 显示信息
     * @param msg
     */
    @Override
    void showMsg(String msg);

}
