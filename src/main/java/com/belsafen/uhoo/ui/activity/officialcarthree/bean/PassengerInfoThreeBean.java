/*
 * A passenger of a third-generation official-car trip: name and phone.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.bean;

import com.belsafen.uhoo.entity.PassengerInfoBean;

public class PassengerInfoThreeBean extends PassengerInfoBean {
    public PassengerInfoThreeBean() {
    }

    public PassengerInfoThreeBean(String real_name, String phone) {
        super(real_name, phone);
    }
}
