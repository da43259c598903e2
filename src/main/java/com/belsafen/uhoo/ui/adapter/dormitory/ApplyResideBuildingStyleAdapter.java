/*
 * Binds each building type as a row that shows its building_name. It copies the bean's isSelete
 * flag onto both the row container and its icon through setSelected, so the selected look follows
 * the data each time the row is rebound and changing a selection means updating the bean and
 * rebinding.
 */
package com.belsafen.uhoo.ui.adapter.dormitory;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BuildingTypeBean;

public class ApplyResideBuildingStyleAdapter extends ListBaseAdapter<BuildingTypeBean> {
    public ApplyResideBuildingStyleAdapter(Context context) {
        super(context);
        mContext=context;
    }

    /**
     * Declared separately from the base adapter's mContext and hides that field inside this class;
     * the constructor assigns it.
     */
    public Context mContext;
    @Override
    public int getLayoutId() {
        return R.layout.item_room_type;
    }
    private TextView mRoomStyleName;
    private LinearLayout mRoomStyleSeleteLl;
    private ImageView mRoomStyleSeleteIcon;

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        mRoomStyleName = (TextView) holder.getView(R.id.room_style_name);
        mRoomStyleSeleteLl = (LinearLayout) holder.getView(R.id.room_style_selete_ll);
        mRoomStyleSeleteIcon = (ImageView) holder.getView(R.id.room_style_selete_icon);
        BuildingTypeBean bean = mDataList.get(position);
        String typeName = bean.getBuilding_name();
        mRoomStyleName.setText(typeName);
        mRoomStyleSeleteIcon.setSelected(bean.isSelete());
        mRoomStyleSeleteLl.setSelected(bean.isSelete());
    }


}
