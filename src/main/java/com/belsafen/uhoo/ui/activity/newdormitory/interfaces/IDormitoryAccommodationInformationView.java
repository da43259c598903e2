/*
 * Callback contract for the accommodation information screen; it only receives message text.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

public interface IDormitoryAccommodationInformationView {
    void showMsg(String msg);
}
