/*
 * A goods category as /api/v1/staff/goodstypes/ lists it.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.bean;

public class AidRecipientsTypeBean {
    private String id;
    private String type_name;

    public String getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }
}
