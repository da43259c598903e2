/*
 * A page of the main screen's view pager (its tab label tab_message); it shows the page's name.
 */
package com.belsafen.uhoo.ui.fragment;

import com.belsafen.uhoo.R;

public class MessageFragment extends TabPageFragment {
    public MessageFragment() {
        super(R.string.tab_message);
    }
}
