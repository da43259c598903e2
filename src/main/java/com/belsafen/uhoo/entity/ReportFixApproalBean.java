/*
 * Holds one private name field; the class declares no accessors for it.
 */
package com.belsafen.uhoo.entity;

/**
 * 报维修审批人 bean
 */
public class ReportFixApproalBean extends BaseBean {

    private String name;
}
