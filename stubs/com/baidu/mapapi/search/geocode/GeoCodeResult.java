// Stand-in for the Baidu Map SDK's GeoCodeResult (no forward geocoding is requested by the app).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    private GeoCodeResult() {
        super(ERRORNO.RESULT_NOT_FOUND);
    }
}
