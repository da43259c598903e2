// Stand-in for Getui's GTCmdMessage (com.igexin.sdk.message): the result of a push command; the
// action tells its kind (10009 set tag, 10006 feedback).
package com.igexin.sdk.message;

public class GTCmdMessage {

    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
