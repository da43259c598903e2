/*
 * A department of a company (department list of the profile screen).
 */
package com.belsafen.uhoopublic.entity;

public class Department {
    private String department_id;
    private String department_name;

    public String getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }
}
