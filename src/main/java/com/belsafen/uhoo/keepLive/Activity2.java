/*
 * Declares an Activity subclass that adds nothing to Activity's defaults.
 */
package com.belsafen.uhoo.keepLive;

import android.app.Activity;

public class Activity2 extends Activity {

}
