/*
 * The answer to whether the signed-in user may approve an order now.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.bean;

public class WhetherApproverBean {
    private boolean result;

    public boolean isResult() {
        return result;
    }
}
