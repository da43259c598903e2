// Stand-in for the Baidu Map SDK's SearchResult: the error value every search result carries.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error;

    protected SearchResult(ERRORNO error) {
        this.error = error;
    }

    public enum ERRORNO {NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_ROURE_ADDR}
}
