/*
 * Declares no fields or methods; an instance carries nothing beyond its type.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

public class EventFinishBean {
}
