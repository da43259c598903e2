/*
 * Binding class that looks up the activity's title bar, list and filter views by id, stores them
 * in its fields, and sets them back to null on unbind.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

public class VoucherHistoryActivity_ViewBinding implements Unbinder {
    private VoucherHistoryActivity target;

    @UiThread
    public VoucherHistoryActivity_ViewBinding(VoucherHistoryActivity target) {
        // Uses the window's decor view as the root to search for the views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VoucherHistoryActivity_ViewBinding(VoucherHistoryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in the message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        target.rvMineJourney = Utils.findRequiredViewAsType(source, R.id.rv_mine_journey, "field 'rvMineJourney'", LRecyclerView.class);
        target.lltScreening = Utils.findRequiredViewAsType(source, R.id.llt_screening, "field 'lltScreening'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoucherHistoryActivity target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.rvMineJourney = null;
        target.lltScreening = null;
    }
}
