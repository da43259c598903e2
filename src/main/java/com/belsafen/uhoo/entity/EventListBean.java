/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.belsafen.uhoo.entity;

public class EventListBean {
}
