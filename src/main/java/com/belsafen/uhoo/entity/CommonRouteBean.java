/*
 * Extends BaseBean with its own private id, ctime and mtime, and overrides the inherited accessors
 * so they read and write these copies. A shuttle_bus string is added with a plain getter and
 * setter.
 */
package com.belsafen.uhoo.entity;

public class CommonRouteBean extends BaseBean {
    private String id;
    private String ctime;
    private String mtime;
    private String shuttle_bus;

    /**
     * Returns this class's private field, which is null until setId is called on this bean.
     */
    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getCtime() {
        return ctime;
    }

    @Override
    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    @Override
    public String getMtime() {
        return mtime;
    }

    @Override
    public void setMtime(String mtime) {
        this.mtime = mtime;
    }

    /**
     * A plain string; no nested bean is resolved from it here.
     */
    public String getShuttle_bus() {
        return shuttle_bus;
    }

    public void setShuttle_bus(String shuttle_bus) {
        this.shuttle_bus = shuttle_bus;
    }
}
