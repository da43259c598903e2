/*
 * Holds one boolean flag, is_agreement, which reads false until setIs_agreement is called.
 */
package com.belsafen.uhoo.ui.activity.privatecar.bean;

public class IsAgreementBean {

    private boolean is_agreement;

    public boolean isIs_agreement() {
        return is_agreement;
    }

    public void setIs_agreement(boolean is_agreement) {
        this.is_agreement = is_agreement;
    }
}
