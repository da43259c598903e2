/*
 * Base of the MVP presenters: holds the view it reports to while that view is attached. A
 * presenter drops its answers once the view is detached (mView is null then).
 */
package com.belsafen.uhoo.ui.activity.materialsupply.base;

public class BasePersenter<V> {

    protected V mView;

    public void attach(V view) {
        mView = view;
    }

    public void detach() {
        mView = null;
    }
}
