/*
 * Single-method callback that passes one String, named companyname, to the implementer.
 */
package com.belsafen.uhoo.listener;

public interface ISelectCompanyListener {
    void onClickToSelectCompany(String companyname);
}
