/*
 * Plain holder for one day in the week strip: its date parts, order count and status, plus mutable
 * selection and enable flags.
 */
package com.belsafen.uhoo.ui.view.weekview;

public class DateMode {
    public String time; //时间
    public int dayForWeek; //周几  1 2 3 4 5 6 7
    public int dayForMonth; //这一月的第几天
    public int weekForYear; // 一年第几周
    public int year; // 年
    public int month; //几月
    public int count = 0; //当前日期有订单数量
    public boolean isSelect = false; //是否被选中
    public boolean enable = true; //是否可操作
    public int order_status; //当前日期有订单的状态
}
