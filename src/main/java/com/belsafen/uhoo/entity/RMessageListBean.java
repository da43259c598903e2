/*
 * A page of the message list (/api/v1/staff/messages/): the total count and the messages.
 */
package com.belsafen.uhoo.entity;

import java.util.ArrayList;

public class RMessageListBean {

    private int count;
    private ArrayList<MessageBean> results;

    public int getCount() {
        return count;
    }

    public ArrayList<MessageBean> getResults() {
        return results;
    }
}
