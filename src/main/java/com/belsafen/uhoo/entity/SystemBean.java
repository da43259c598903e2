/*
 * Carries three device-description strings, a model, a phone version and a uuid. Each is null
 * until its setter runs, and nothing in this class fills them.
 */
package com.belsafen.uhoo.entity;

/**
 * 系统类的BEAN
 */

public class SystemBean {
    private String device_model;
    private String phone_version;
    private String uuid;

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public String getPhone_version() {
        return phone_version;
    }

    public void setPhone_version(String phone_version) {
        this.phone_version = phone_version;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
