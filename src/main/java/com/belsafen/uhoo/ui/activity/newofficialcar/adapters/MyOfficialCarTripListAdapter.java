/*
 * Binds each official-car order as a row that holds its status name and a nested vertical list of
 * its trips, driven by a new MyOfficialCarTripAdapter on each bind. Before binding, every trip of
 * the order is stamped with the order's row index. Trip selections from the inner list are relayed
 * through OnSelectItemListener.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.adapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarOrderBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.TripBean;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;

public class MyOfficialCarTripListAdapter extends ListBaseAdapter<OfficialCarOrderBean> {

    public Context mContext;

    /**
     * Overwritten on each bind, so it refers only to the last bound row's inner adapter.
     */
    private MyOfficialCarTripAdapter myOfficialCarTripAdapter;

    private OnSelectItemListener selectItemListener;

    public MyOfficialCarTripListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    // 设置item点击监听
    public void setOnSelectItemListener(OnSelectItemListener listener) {
        this.selectItemListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_officialcar_trip_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final OfficialCarOrderBean officialCarOrderBean = mDataList.get(position);
        // Tags each trip with the outer position, so all trips of the third order get 2.
        // getTrip_set must be non-null, or the loop throws.
        for (TripBean tripBean : officialCarOrderBean.getTrip_set()) {
            tripBean.setPosition(position);
        }
        RecyclerView rv_myofficialcar_trip = (RecyclerView) holder.getView(R.id.rv_myofficialcar_trip);
        TextView tv_order_status_name = (TextView) holder.getView(R.id.tv_order_status_name);
        tv_order_status_name.setText(officialCarOrderBean.getStatus_name());
        myOfficialCarTripAdapter = new MyOfficialCarTripAdapter(mContext, officialCarOrderBean.getStatus_name());// 关联状态和直接点击事件
        myOfficialCarTripAdapter.setDataList(officialCarOrderBean.getTrip_set());
        rv_myofficialcar_trip.setLayoutManager(new LinearLayoutManager(mContext));
        rv_myofficialcar_trip.setAdapter(myOfficialCarTripAdapter);

        // Forwards the inner num unchanged without a null check, so setOnSelectItemListener must
        // be called before any trip is selected.
        myOfficialCarTripAdapter.setOnSelectTripListener(new MyOfficialCarTripAdapter.OnSelectTripListener() {
            @Override
            public void selectTrip(int num) {
                selectItemListener.selectTrip(num);
            }
        });
    }

    public interface OnSelectItemListener{
        void selectTrip(int position);
    }
}
