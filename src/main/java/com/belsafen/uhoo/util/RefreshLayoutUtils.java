/*
 * Static setup for SmartRefreshLayout. Both init methods enable scrolling after load and content
 * translation, and both turn on refresh and load-more through setEnable; only initRefresLayout
 * also installs the classic header and footer. GoneRefreshLayout ends both refresh and load-more.
 */
package com.belsafen.uhoo.util;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class RefreshLayoutUtils {
    /*初始化刷新控件*/
    public static void initRefresLayout(SmartRefreshLayout smart, Context context){
        smart.setEnableScrollContentWhenLoaded(true);
        // A new header and footer are created from the given context on every call.
        smart.setRefreshHeader(new ClassicsHeader(context));
        smart.setRefreshFooter(new ClassicsFooter(context));
        // Refresh and load-more are both enabled.
        setEnable(smart, true);
        smart.setEnableHeaderTranslationContent(true);
        smart.setEnableFooterTranslationContent(true);
    }

    /*初始化刷新控件*/
    public static void initRefres(SmartRefreshLayout smart, Context context){
        smart.setEnableScrollContentWhenLoaded(true);
        // Unlike initRefresLayout, no header or footer is set, so the layout keeps whatever it
        // already has.
        setEnable(smart, true);
        smart.setEnableHeaderTranslationContent(true);
        smart.setEnableFooterTranslationContent(true);
    }

    /*关闭刷新控件*/
    public static void GoneRefreshLayout(SmartRefreshLayout smart){
        // A null layout is ignored. Both finish calls run so that whichever gesture is active
        // stops.
        if (smart!=null){
            smart.finishRefresh();
            smart.finishLoadMore();
        }
    }

    /*设置刷新状态*/
    public static void setEnable(SmartRefreshLayout smart,boolean isShow){
        // isShow enables or disables both refresh and load-more.
        smart.setEnableRefresh(isShow);
        // Disabling both at once also blocks pull-up loading, not just pull-down refresh.
        smart.setEnableLoadMore(isShow);
    }
}
