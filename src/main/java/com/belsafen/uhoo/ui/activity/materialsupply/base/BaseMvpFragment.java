/*
 * Fragment counterpart of BaseMvpActivity: the presenter from initPresenter() is attached to the
 * fragment in onCreate and detached in onDestroy.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public abstract class BaseMvpFragment<V, P extends BasePersenter<V>> extends Fragment {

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
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
