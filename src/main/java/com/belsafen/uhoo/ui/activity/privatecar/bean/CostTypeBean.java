/*
 * One fee type (privatecarfeetype/).
 */
package com.belsafen.uhoo.ui.activity.privatecar.bean;

/**
 * Only getters exist, so id and name stay null unless filled from the response.
 */
public class CostTypeBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
