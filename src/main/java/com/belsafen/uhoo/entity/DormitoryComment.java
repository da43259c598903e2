/*
 * A user's rating of a finished repair: score, text and chosen tags.
 */
package com.belsafen.uhoo.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class DormitoryComment implements Serializable {
    private int score;
    private String content;
    /**
     * ArrayList rather than List keeps the field's declared type Serializable.
     */
    private ArrayList<String> tags;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes tags changes
     * this rating; it is null until setTags is called.
     */
    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }
}
