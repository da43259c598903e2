/*
 * Shows a full-screen popup that lists bus stations in a ZrcListView, lets the user pick at most
 * one boarding place, and reports it through SelectListener. The constructor inflates the layout,
 * wires the close and confirm buttons, and builds the list with an inner adapter over the same
 * list it received. The adapter keeps the selection as a row index. The confirm handler reads that
 * index back to fetch the station from busLineSiteBeans, so both must refer to the same list. Call
 * show() after construction to place the popup over the activity.
 */
package com.belsafen.uhoo.ui.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusStationBean;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;
import com.belsafen.uhoo.ui.adapter.ViewHolder;
import com.belsafen.uhoo.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;
import zrc.widget.ZrcListView;

public class SelectAboardPlacePopup extends PopupWindow implements View.OnClickListener {

    private View view;
    private Activity activity;
    private List<BusStationBean> busLineSiteBeans = new ArrayList<>();
    private Adapter mAdapter;

    private TextView tv_close;
    private ZrcListView lv_abord_place;
    private Button btn_confirm;
    private String busTimeId;

    private SelectListener mListener;

    private View lv_footer;
    private TextView tv_footer;

    public LayoutInflater mInflater;

    /**
     * The list is stored by reference, so the adapter and the confirm handler both index into the
     * same object.
     */
    public SelectAboardPlacePopup(Activity context, List<BusStationBean> list, SelectListener listener) {
        super(context);
        this.activity = context;
        this.busLineSiteBeans = list;
        this.mListener = listener;
        mInflater = LayoutInflater.from(context);
        view = mInflater.inflate(R.layout.v_select_aboard_place, null);
        this.setContentView(view);
        initView();
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);
        this.setFocusable(true);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable with a non-null background lets touches outside the content and the back
        // key dismiss the popup.
        this.setBackgroundDrawable(new BitmapDrawable());
    }


    private void initView() {
        tv_close = getView(R.id.tv_close, view);
        tv_close.setOnClickListener(this);
        lv_abord_place = getView(R.id.lv_abord_place, view);
        btn_confirm = getView(R.id.btn_confirm, view);
        btn_confirm.setOnClickListener(this);
        initListView(activity);
    }

    private void initListView(Context context) {
        // 设置下拉刷新的样式（可选，但如果没有Header则无法下拉刷新）
        SimpleHeader header = new SimpleHeader(context);
        header.setTextColor(context.getResources().getColor(R.color.unselected_tabtext));
        header.setCircleColor(context.getResources().getColor(R.color.unselected_tabtext));


        lv_abord_place.setHeadable(header);
        SimpleFooter footer = new SimpleFooter(context);
        footer.setCircleColor(context.getResources().getColor(R.color.unselected_tabtext));
        lv_abord_place.setFootable(footer);
        // 设置列表项出现动画（可选）
        lv_abord_place.setItemAnimForTopIn(R.anim.topitem_in);
        lv_abord_place.setItemAnimForBottomIn(R.anim.bottomitem_in);
        lv_footer = mInflater.inflate(R.layout.view_listview_footer, null);
        tv_footer = (TextView) lv_footer.findViewById(R.id.listview_foot_more);
        //下拉触发刷新事件
        lv_abord_place.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {

                // Pull-to-refresh has nothing to reload, so the header is finished as a success
                // straight away.
                lv_abord_place.setRefreshSuccess();
            }
        });

        //加载触发事件
        lv_abord_place.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {

                // A load-more gesture only removes the footer view; no further stations are
                // fetched here.
                lv_abord_place.removeFooterView(lv_footer);
            }
        });

        mAdapter = new Adapter(context, busLineSiteBeans);
        lv_abord_place.setAdapter(mAdapter);
    }

    private class Adapter extends BaseListAdapter<BusStationBean> {
        /**
         * -1 means no station is selected; any other value is the row position of the single
         * checked station.
         */
        private int mSelectedIndex = -1;

        public Adapter(Context context, List<BusStationBean> list) {
            super(context, list);
        }

        @Override
        public View bindView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_bus_journey, parent, false);
            }
            CheckBox cb_station_name = (CheckBox) ViewHolder.get(convertView, R.id.cb_station_name);
            BusStationBean busLineSiteBean = getList().get(position);
            cb_station_name.setText(busLineSiteBean.getStation_name());
            cb_station_name.setChecked(mSelectedIndex == position ? true : false);
            // The tag carries the row position to the shared click listener, which has no other
            // way to tell which row was tapped.
            cb_station_name.setTag(position);
            cb_station_name.setOnClickListener(onClickListener);

            return convertView;
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles single selection. With row 2 selected, tapping row 2 gives -1 and
                // tapping row 4 gives 4. The list is then redrawn so that every other row shows
                // unchecked.
                int position = (int) v.getTag();
                if (mSelectedIndex == position) {
                    mSelectedIndex = -1;
                } else {
                    mSelectedIndex = position;
                }
                notifyDataSetChanged();
            }
        };

        public int getSelectedIndex() {
            return mSelectedIndex;
        }

        public void setSelectedIndex(int selectedIndex) {
            mSelectedIndex = selectedIndex;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // With nothing selected, the toast is shown and the break keeps the popup open.
                if (mAdapter.getSelectedIndex() < 0) {
                    ToastUtils.showShort("请选择上车地点");
                    break;
                } else {
                    BusStationBean busLineSiteBean = busLineSiteBeans.get(mAdapter.getSelectedIndex());
                    if (mListener != null) {
                        mListener.onItemSelected(busLineSiteBean);
                    }
                }
            // The confirm branch has no break after the callback, so it runs into default and the
            // popup dismisses. The close button reaches default directly.
            default:
                dismiss();
                break;
        }
    }

    /**
     * Anchors to the activity's decor view at the bottom, centred horizontally, with no offset;
     * the popup fills the window.
     */
    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The cast is unchecked and takes whatever type the caller assigns to, so a mismatch with the
     * id's real view throws ClassCastException at the call site.
     */
    protected <A extends View> A getView(int id, View view) {
        return (A) view.findViewById(id);
    }

    /**
     * Called once per successful confirm with the chosen station, just before the popup dismisses.
     */
    public interface SelectListener {
        void onItemSelected(BusStationBean busStationBean);
    }
}
