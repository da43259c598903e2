/*
 * A material type from /api/v1/staff/goodstypes/.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.bean;

/**
 * This is read-only; id, type_name and ctime stay null unless filled from the response, since no
 * code here assigns them.
 */
public class MaterialTypeBean {
    private String id;
    private String type_name;
    private String ctime;

    public String getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getCtime() {
        return ctime;
    }
}
