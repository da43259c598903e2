/*
 * One page of dormitory notices, as the server sends it.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

import java.io.Serializable;
import java.util.List;

/**
 * This class implements Serializable, as ResultsBean does, so a page or a single notice can travel
 * as a Serializable extra between screens.
 */
public class AnnouncementBean implements Serializable {
    private int num_pages;
    /**
     * This is null when the page carries no results, and num_pages reads 0 if it is absent.
     */
    private List<ResultsBean> results;

    public int getNum_pages() {
        return num_pages;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * Because the class is static nested, it serializes without needing an outer AnnouncementBean
     * instance.
     */
    public static class ResultsBean implements Serializable {
        private String title;
        private String pub_time;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getPub_time() {
            return pub_time;
        }

        public String getContent() {
            return content;
        }
    }
}
