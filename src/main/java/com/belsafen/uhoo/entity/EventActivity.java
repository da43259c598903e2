/*
 * Holds one string set in the constructor and read through getPaySuccess; there is no setter.
 */
package com.belsafen.uhoo.entity;

public class EventActivity {
    private String mPaySuccess;

    public EventActivity(String paySuccess){
        mPaySuccess = paySuccess;
    }

    public String getPaySuccess() {
        return mPaySuccess;
    }

}
