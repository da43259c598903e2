/*
 * Public type string and Double coordinate list, both null until assigned.
 */
package com.belsafen.uhoo.entity;

import java.util.List;

public class MyLocationInfo {

    public String type;
    public List<Double> coordinates;
}
