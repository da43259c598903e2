/*
 * Common parent of the server's record beans: every record carries its id and its creation and
 * modification times, as the API sends them. Serializable so beans can travel in Intents.
 */
package com.belsafen.uhoo.entity;

import java.io.Serializable;

public class BaseBean implements Serializable {

    protected String id;
    private String ctime;
    private String mtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getMtime() {
        return mtime;
    }

    public void setMtime(String mtime) {
        this.mtime = mtime;
    }
}
