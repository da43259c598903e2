/*
 * The advert the start screen shows: the page to load and how long to show it (ms).
 */
package com.belsafen.uhoo.hybrid.beans;

import java.io.Serializable;

public class AdvertBean implements Serializable {
    private int time;
    private String url;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
