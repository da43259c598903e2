/*
 * A comment on a first-generation official-car order: the text and the score.
 */
package com.belsafen.uhoo.entity;

public class CommentBean extends BaseBean {
    private String comment;
    private float score;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
