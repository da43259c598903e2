/*
 * The requisition setting from /goodsapplyorders/getconfig/: val is whether applications go
 * through the approval centre.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.bean;

public class WhetherOpenBean {
    private boolean val;

    public boolean isVal() {
        return val;
    }
}
