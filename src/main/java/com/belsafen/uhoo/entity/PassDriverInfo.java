/*
 * Java-Serializable holder with public fields for a driver: id, name, an int sex code, phone,
 * department, company, car number, avatar and birthday.
 */
package com.belsafen.uhoo.entity;

import java.io.Serializable;

public class PassDriverInfo implements Serializable {

    /**
     * Changing this value makes earlier serialized instances fail to load.
     */
    private static final long serialVersionUID = -4217234302410053773L;

    public String _id;
    public String real_name;
    public int sex;
    public String phone_num;
    public String department;
    public String company;
    public String car_num;
    public String driver_avatar;
    public String birthday;
}
