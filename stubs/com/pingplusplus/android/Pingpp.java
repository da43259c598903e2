// Stand-in for Ping++'s com.pingplusplus.android.Pingpp: the request code PaymentActivity answers.
package com.pingplusplus.android;

public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 1;
}
