/*
 * Stores one rating left on an official-car order: a numeric score, free text, tags, and the ids
 * linking it to the order and the staff member. All ids stay strings, and no field is checked.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.beans;

import com.belsafen.uhoo.entity.BaseBean;

public class OrderCommentBean extends BaseBean {

    private String is_del;
    private String officialcar_order_id;
    /**
     * tags is one string, so any splitting into separate tags happens outside this class.
     */
    private String tags;
    private String staff_id;
    private String comment;
    /**
     * score defaults to 0, which cannot be told apart here from a score explicitly set to 0.
     */
    private int score;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getOfficialcar_order_id() {
        return officialcar_order_id;
    }

    public void setOfficialcar_order_id(String officialcar_order_id) {
        this.officialcar_order_id = officialcar_order_id;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }
}
