/*
 * An answer or event for the web page's bridge calls: a code, a message and a body. toString()
 * gives the JSON {"code", "msg", "body"} that the page reads.
 */
package com.belsafen.uhoo.hybrid.beans;

import com.google.gson.Gson;

public class BridgeMsg<T> {
    private int code;
    private String msg;
    private T body;

    public BridgeMsg(int code, String msg, T body) {
        this.code = code;
        this.msg = msg;
        this.body = body;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
