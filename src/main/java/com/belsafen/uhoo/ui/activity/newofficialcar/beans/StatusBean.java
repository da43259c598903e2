/*
 * Models one selectable day or status item holding a year, a month, a number string, a display
 * name, a check flag and a click value. getTime joins year, mm and the parsed number into a
 * year-month-day string with a two-digit month and day, or returns null when any part is zero or
 * less.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.beans;

public class StatusBean {
    /**
     * year and mm start at -1, and the constructors without date arguments leave them there, so
     * getTime on those objects returns null.
     */
    private int year = -1;
    private int mm = -1;
    private String statusNum;
    private String statusName;
    //判断状态
    private boolean isCheck = false;
    private int isClick = 0;
    private String startYuan;

    public StatusBean(int myear, int mM, String statusNum, String statusName, int click, boolean checke) {
        this.year = myear;
        this.mm = mM;
        this.statusNum = statusNum;
        this.statusName = statusName;
        this.isClick = click;
        this.isCheck = checke;
    }

    public StatusBean(int myear, int mM, String statusNum, String statusName, int click) {
        this.year = myear;
        this.mm = mM;
        this.statusNum = statusNum;
        this.statusName = statusName;
        this.isClick = click;
    }

    public StatusBean(String statusNum, String statusName) {
        this.statusNum = statusNum;
        this.statusName = statusName;
    }

    /**
     * The int parameter named isCheck is stored in isClick and read back by getClick, while the
     * boolean isCheck flag keeps its default of false.
     */
    public StatusBean(String statusNum, String statusName, int isCheck) {
        this.statusNum = statusNum;
        this.statusName = statusName;
        this.isClick = isCheck;
    }

    public StatusBean(String statusNum, String statusName, boolean isCheck) {
        this.statusNum = statusNum;
        this.statusName = statusName;
        this.isCheck = isCheck;
    }   


    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMm() {
        return mm;
    }

    public void setMm(int mm) {
        this.mm = mm;
    }

    public int getClick() {
        return isClick;
    }

    public void setClick(int click) {
        isClick = click;
    }

    public String getStartYuan() {
        return startYuan;
    }

    public void setStartYuan(String startYuan) {
        this.startYuan = startYuan;
    }

    public String getTime() {
        // statusNum is parsed before the range check, so a null or non-numeric value throws
        // NumberFormatException even when year or mm is unset.
        int dd = Integer.valueOf(statusNum);
        String newTime = null;
        if (year <= 0 || mm <= 0 || dd <= 0) {
            return newTime;
        } else {
            // Only the month and day are padded, and the year is written as is: year 5, mm 3 and
            // statusNum "7" give "5-03-07", while mm 11 with day 12 needs no padding.
            if (mm < 10) {
                if (dd < 10) {
                    newTime = year+"-0"+mm+"-0"+dd;
                } else {
                    newTime = year+"-0"+mm+"-"+dd;
                }
            } else {
                if (dd < 10) {
                    newTime = year + "-" + mm + "-0" + dd;
                } else {
                    newTime = year + "-" + mm + "-" + dd;
                }
            }
            return newTime;
        }
    }

    public String getStatusNum() {
        return statusNum;
    }

    public void setStatusNum(String statusNum) {
        this.statusNum = statusNum;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
