/*
 * An empty class: it has no fields or methods and holds no data.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

public class MaintainParticularsBean {
}
