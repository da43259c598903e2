/*
 * Base of the MVP screens: creates the presenter from initPresenter() and attaches the screen as
 * its view before the subclass's onCreate body runs; detaches it when the screen is destroyed.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.base;

import android.os.Bundle;

import com.belsafen.uhoo.ui.BaseActivity;

public abstract class BaseMvpActivity<V, P extends BasePersenter<V>> extends BaseActivity {

    protected P presenter;

    public abstract P initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        presenter = initPresenter();
        presenter.attach((V) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
