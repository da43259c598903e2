/*
 * An entry of the accommodation archive: its type (1 accommodation papers, 2 ID card) and
 * the images uploaded for it.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

import java.io.Serializable;
import java.util.List;

public class DormitoryRecordBean implements Serializable {
    private int archives_type;
    private List<String> images;

    public int getArchives_type() {
        return archives_type;
    }

    public List<String> getImages() {
        return images;
    }
}
