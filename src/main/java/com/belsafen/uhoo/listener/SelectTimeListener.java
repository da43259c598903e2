/*
 * Single-method callback passing a start time and an end time, both as strings.
 */
package com.belsafen.uhoo.listener;

public interface SelectTimeListener {

    void selectTime(String startTime, String endTime);

}
