/*
 * Holds permission name strings as constants in a nested permission class for other code to refer
 * to.
 */
package com.belsafen.uhoo;

public final class Manifest {

	  public static final class permission {
	    public static final String JPUSH_MESSAGE="com.belsafen.uhoo.permission.JPUSH_MESSAGE";
	    public static final String uhoo="getui.permission.GetuiService.com.belsafen.uhoo";
	  }
	}
