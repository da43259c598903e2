/*
 * A page of the main screen's view pager (its tab label tab_user); it shows the page's name.
 */
package com.belsafen.uhoo.ui.fragment;

import com.belsafen.uhoo.R;

public class UserFragment extends TabPageFragment {
    public UserFragment() {
        super(R.string.tab_user);
    }
}
