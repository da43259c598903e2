/*
 * The statement screen that the about screens open. It is the same screen as NewStatementActivity,
 * which it serves under this name; without a "type" extra that shows the privacy statement.
 */
package com.belsafen.uhoo.ui.activity.taxi;

import com.belsafen.uhoo.ui.activity.NewStatementActivity;

public class StatementActivity extends NewStatementActivity {
}
