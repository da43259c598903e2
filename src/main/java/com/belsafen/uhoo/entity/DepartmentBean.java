/*
 * A department of a company, with its path in the company tree.
 */
package com.belsafen.uhoo.entity;

/**
 * Nests a CompanyBean as company_vo, so a department and its company arrive in one object;
 * company_vo is null when not set, and callers should check it before reading the company name.
 */
public class DepartmentBean extends BaseBean {
    private String department_name;
    private String department_tree;
    private CompanyBean company_vo;

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getDepartment_tree() {
        return department_tree;
    }

    public void setDepartment_tree(String department_tree) {
        this.department_tree = department_tree;
    }

    public CompanyBean getCompany_vo() {
        return company_vo;
    }

    public void setCompany_vo(CompanyBean company_vo) {
        this.company_vo = company_vo;
    }
}
