/*
 * Adds nothing to BaseActivity; all of its behavior comes from the base class.
 */
package com.belsafen.uhoo.ui.activity;

import com.belsafen.uhoo.ui.BaseActivity;

public class OldSlashActivity extends BaseActivity {
}
