/*
 * Groups the day entries shown on one week page.
 */
package com.belsafen.uhoo.ui.view.weekview;

import java.util.List;

public class WeekMode {
    public List<DateMode> dateModes;
    public int year; // 年
    public int month; //几月
    public int weekForYear; // 一年第几周
}
