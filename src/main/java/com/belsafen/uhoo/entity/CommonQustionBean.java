/*
 * A common question with its answer; open tells whether the list shows the answer.
 */
package com.belsafen.uhoo.entity;

public class CommonQustionBean {
    private String title;
    private String solve;
    private boolean open;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSolve() {
        return solve;
    }

    public void setSolve(String solve) {
        this.solve = solve;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
