/*
 * Carries a parsed server answer from OKHTTPUtil to its listener.
 */
package com.belsafen.uhoopublic.entity;

public class TransObject {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
