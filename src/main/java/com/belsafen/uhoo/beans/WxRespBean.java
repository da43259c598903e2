/*
 * WeChat Pay's answer as handed to the web page: its error code.
 */
package com.belsafen.uhoo.beans;

public class WxRespBean {
    private int errCode;

    public WxRespBean(int errCode) {
        this.errCode = errCode;
    }
}
