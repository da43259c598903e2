/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

public class DormitoryBunkBean {
}
