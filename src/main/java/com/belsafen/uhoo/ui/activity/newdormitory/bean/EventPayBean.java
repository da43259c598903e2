/*
 * Declares no fields or methods; an instance carries no data beyond its type.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

public class EventPayBean {
}
