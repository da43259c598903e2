/*
 * A company (of a department or a vehicle).
 */
package com.belsafen.uhoo.entity;

public class CompanyBean extends BaseBean {
    private String company_name;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }
}
