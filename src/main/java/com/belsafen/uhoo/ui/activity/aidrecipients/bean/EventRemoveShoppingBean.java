/*
 * Event posted by the cart dialog to AidRecipientsActivity: a line at position was removed, or (all) the
 * cart was emptied.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.bean;

public class EventRemoveShoppingBean {
    private int position;
    private boolean all;

    public EventRemoveShoppingBean(int position, boolean all) {
        this.position = position;
        this.all = all;
    }

    public boolean isAll() {
        return all;
    }
}
