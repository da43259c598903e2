/*
 * A page of the main screen's view pager (its tab label tab_contacts); it shows the page's name.
 */
package com.belsafen.uhoo.ui.fragment;

import com.belsafen.uhoo.R;

public class ContactsFragment extends TabPageFragment {
    public ContactsFragment() {
        super(R.string.tab_contacts);
    }
}
