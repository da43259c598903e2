/*
 * Holds three pieces of text for a photo: a URL prefix, a file name and a token. Each starts as ""
 * and is exposed through plain accessors.
 */
package com.belsafen.uhoopublic.entity;

public class PhotoInfo {
    private String prefix_url = "";
    private String photo_name = "";
    private String token = "";

    public String getPrefix_url() {
        return prefix_url;
    }

    public void setPrefix_url(String prefix_url) {
        this.prefix_url = prefix_url;
    }

    public String getPhoto_name() {
        return photo_name;
    }

    public void setPhoto_name(String photo_name) {
        this.photo_name = photo_name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
