/*
 * A page of a server list, as the list endpoints send it: {count, num_pages, results}.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.bean;

public class Code<T> {

    private int count;
    private int num_pages;
    private T results;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getNum_pages() {
        return num_pages;
    }

    public void setNum_pages(int num_pages) {
        this.num_pages = num_pages;
    }

    public T getResults() {
        return results;
    }

    public void setResults(T results) {
        this.results = results;
    }
}
