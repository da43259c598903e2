/*
 * Looks up the activity's tab indicator, pager and title view from a root view and stores them in
 * its fields. unbind clears these fields again. Binding must happen before the fields are used,
 * and unbind may run only once.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;
import com.zhengsr.viewpagerlib.indicator.TabIndicator;

public class DormitoryCostActivity_ViewBinding implements Unbinder {
    private DormitoryCostActivity target;

    @UiThread
    public DormitoryCostActivity_ViewBinding(DormitoryCostActivity target) {
        // With no root given, lookups search the window's decor view, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DormitoryCostActivity_ViewBinding(DormitoryCostActivity target, View source) {
        this.target = target;

        target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", TabIndicator.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DormitoryCostActivity target = this.target;
        // A second unbind throws, because the first call nulls target just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabIndicator = null;
        target.viewpager = null;
        target.titleView = null;
    }
}
