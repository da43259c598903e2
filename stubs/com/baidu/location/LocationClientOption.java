// Stand-in for the Baidu Location SDK's LocationClientOption: the client reads the scan span and whether an address is wanted.
package com.baidu.location;

public class LocationClientOption {
    int scanSpan;
    boolean needAddress;

    public enum LocationMode {Hight_Accuracy}

    public void setLocationMode(LocationMode mode) {
    }

    /**
     * Ignored here: fixes keep Android's WGS84 coordinates instead of converting to the requested
     * type as the SDK does.
     */
    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setIsNeedLocationDescribe(boolean needDescribe) {
    }

    public void setIsNeedLocationPoiList(boolean needPoiList) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }

    public void setEnableSimulateGps(boolean enable) {
    }

    public void setProdName(String prodName) {
    }
}
