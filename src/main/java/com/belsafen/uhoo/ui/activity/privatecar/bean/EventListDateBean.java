/*
 * Empty placeholder type with no fields or methods, so its instances carry no data.
 */
package com.belsafen.uhoo.ui.activity.privatecar.bean;

public class EventListDateBean {
}
