/*
 * An edited journey order, handed to OnOrderParticularsListener.order.
 */
package com.belsafen.uhoo.ui.activity.privatecar.bean;

public class OrderEditBean {
}
