/*
 * A page of the main screen's view pager that shows its tab's label (MessageFragment,
 * ContactsFragment, UserFragment).
 */
package com.belsafen.uhoo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.BaseFragment;

public abstract class TabPageFragment extends BaseFragment {
    private final int label;

    protected TabPageFragment(int label) {
        this.label = label;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_tab_page, container, false);
        ((TextView) contentView.findViewById(R.id.tv_tab_page)).setText(label);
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
