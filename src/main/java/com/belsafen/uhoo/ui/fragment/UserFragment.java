/*
 * The main screen's user page: the drawer's layout (layout_main_user), with the signed-in user
 * bound by UhooMainActivity.showUser on every resume, as the drawer is. Its entries call the
 * activity's click, the drawer's handler.
 */
package com.belsafen.uhoo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.BaseFragment;
import com.belsafen.uhoo.ui.activity.UhooMainActivity;

public class UserFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.layout_main_user, container, false);
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((UhooMainActivity) getActivity()).showUser(contentView);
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
