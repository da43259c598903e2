/*
 * Serializable location with a type string and coordinates held in a primitive double array rather
 * than a list.
 */
package com.belsafen.uhoo.entity;

import java.io.Serializable;

/**
 * 乘客位置信息实体类
 */
public class PassLocationInfo implements Serializable {

    private static final long serialVersionUID = 5196112392541461496L;
    public String type;
    public double[] coordinates;
}
