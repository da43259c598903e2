/*
 * Declares an empty class with no state or behaviour, so an instance carries only its type.
 */
package com.belsafen.uhoo.ui.activity.messagecenter.bean;

public class EventReadMessageBean {
}
