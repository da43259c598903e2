/*
 * A page of the main screen's view pager (its tab label tab_contacts); it shows the page's name.
 */
package com.belsafen.uhoo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.BaseFragment;

public class ContactsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_tab_page, container, false);
        ((TextView) contentView.findViewById(R.id.tv_tab_page)).setText(R.string.tab_contacts);
        return contentView;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initEvents() {
    }
}
