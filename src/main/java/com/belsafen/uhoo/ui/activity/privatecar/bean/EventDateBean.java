/*
 * Event type that AddVoucherHistoryActivity.onDateEvent subscribes to; it carries no data.
 */
package com.belsafen.uhoo.ui.activity.privatecar.bean;

public class EventDateBean {
}
