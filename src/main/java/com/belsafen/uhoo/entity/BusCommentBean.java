package com.belsafen.uhoo.entity;

/**
 * A comment on a bus ride (busordercomments): the text, its score and its writer.
 */
public class BusCommentBean extends BaseBean {
    private String comment;
    private String score;
    private PassengerBean staff_vo;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public PassengerBean getStaff_vo() {
        return staff_vo;
    }

    public void setStaff_vo(PassengerBean staff_vo) {
        this.staff_vo = staff_vo;
    }
}
