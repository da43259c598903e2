/*
 * The applicant of a journey order (staff_vo).
 */
package com.belsafen.uhoo.ui.activity.privatecar.bean;

import java.io.Serializable;

/**
 * Serializable so it can ride in an Intent or Bundle; with no setters, the three strings stay null
 * until a parser or deserialization fills them.
 */
public class StaffVoBean implements Serializable {

    private String real_name;
    private String job_number;
    private String department_name;

    public String getReal_name() {
        return real_name;
    }

    public String getJob_number() {
        return job_number;
    }

    public String getDepartment_name() {
        return department_name;
    }
}
