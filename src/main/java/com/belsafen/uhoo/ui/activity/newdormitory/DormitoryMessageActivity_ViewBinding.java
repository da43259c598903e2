/*
 * Connects the views of DormitoryMessageActivity's layout to its annotated fields and sends clicks
 * on tv_room_bed and btn_apply_for to onViewClicked. The constructor finds each view by id in the
 * given root and assigns it to the target. unbind reverses all of this: it nulls the fields and
 * detaches both click listeners, and it may be called only once.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;
import com.zhengsr.viewpagerlib.indicator.TextIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

public class DormitoryMessageActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null here marks the bindings as already cleared.
     */
    private DormitoryMessageActivity target;

    /**
     * Both clickable views are kept so unbind can remove their listeners after the target's fields
     * are nulled.
     */
    private View tvRoomBedView;
    private View btnApplyForView;

    @UiThread
    public DormitoryMessageActivity_ViewBinding(DormitoryMessageActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DormitoryMessageActivity_ViewBinding(final DormitoryMessageActivity target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws IllegalStateException, naming the field, when the
        // id is absent or the view has another type, so layout and fields must stay in step.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", BannerViewPager.class);
        target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextIndicator.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        target.tvRoomTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_title, "field 'tvRoomTitle'", TextView.class);
        target.tvRoomModel = Utils.findRequiredViewAsType(source, R.id.tv_room_model, "field 'tvRoomModel'", TextView.class);
        target.tvRoomNumber = Utils.findRequiredViewAsType(source, R.id.tv_room_number, "field 'tvRoomNumber'", TextView.class);
        // tv_room_bed is both a field and a click source, so it is looked up untyped first, then
        // cast for the field and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_room_bed, "field 'tvRoomBed' and method 'onViewClicked'");
        target.tvRoomBed = Utils.castView(view, R.id.tv_room_bed, "field 'tvRoomBed'", TextView.class);
        tvRoomBedView = view;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on a
        // later posted frame, so a rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRoomTower = Utils.findRequiredViewAsType(source, R.id.tv_room_tower, "field 'tvRoomTower'", TextView.class);
        target.tvRoomSex = Utils.findRequiredViewAsType(source, R.id.tv_room_sex, "field 'tvRoomSex'", TextView.class);
        target.tvRoomAddress = Utils.findRequiredViewAsType(source, R.id.tv_room_address, "field 'tvRoomAddress'", TextView.class);
        target.tvRoomConfiguration = Utils.findRequiredViewAsType(source, R.id.tv_room_configuration, "field 'tvRoomConfiguration'", TextView.class);
        target.tvRoomArea = Utils.findRequiredViewAsType(source, R.id.tv_room_area, "field 'tvRoomArea'", TextView.class);
        target.tvRoomRemark = Utils.findRequiredViewAsType(source, R.id.tv_room_remark, "field 'tvRoomRemark'", TextView.class);
        target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
        // The local view is reused for the second clickable view, the apply button, handled in the
        // same way.
        view = Utils.findRequiredView(source, R.id.btn_apply_for, "field 'btnApplyFor' and method 'onViewClicked'");
        target.btnApplyFor = Utils.castView(view, R.id.btn_apply_for, "field 'btnApplyFor'", Button.class);
        btnApplyForView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgRoomType = Utils.findRequiredViewAsType(source, R.id.img_room_type, "field 'imgRoomType'", ImageView.class);
        target.rltGone = Utils.findRequiredViewAsType(source, R.id.rlt_gone, "field 'rltGone'", RelativeLayout.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DormitoryMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so even a failure below leaves the binding marked as cleared.
        this.target = null;

        target.viewpager = null;
        target.tvIndicator = null;
        target.titleView = null;
        target.tvRoomTitle = null;
        target.tvRoomModel = null;
        target.tvRoomNumber = null;
        target.tvRoomBed = null;
        target.tvRoomTower = null;
        target.tvRoomSex = null;
        target.tvRoomAddress = null;
        target.tvRoomConfiguration = null;
        target.tvRoomArea = null;
        target.tvRoomRemark = null;
        target.tv_3 = null;
        target.btnApplyFor = null;
        target.imgRoomType = null;
        target.rltGone = null;
        target.tvMsg = null;
        target.tv1 = null;
        target.tv2 = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the target activity.
        tvRoomBedView.setOnClickListener(null);
        tvRoomBedView = null;
        btnApplyForView.setOnClickListener(null);
        btnApplyForView = null;
    }
}
