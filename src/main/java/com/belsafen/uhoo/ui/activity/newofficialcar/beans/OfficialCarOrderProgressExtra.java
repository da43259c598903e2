/*
 * Holds the optional extra detail of a progress step: a single reason string that reads null until
 * set.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.beans;

public class OfficialCarOrderProgressExtra {
    private String enturst_reason;//委托理由

    public String getEnturst_reason() {
        return enturst_reason;
    }

    public void setEnturst_reason(String enturst_reason) {
        this.enturst_reason = enturst_reason;
    }
}
