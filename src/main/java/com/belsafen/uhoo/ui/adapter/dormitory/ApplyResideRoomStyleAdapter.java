/*
 * Binds room types into the same item_room_type rows that are used for building types. Each row
 * shows the type_name, and the bean's isSelete flag is copied onto the row container and its icon
 * through setSelected, so a row's selected look depends only on the bean each time it is bound.
 */
package com.belsafen.uhoo.ui.adapter.dormitory;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.RoomStyleBean;

public class ApplyResideRoomStyleAdapter extends ListBaseAdapter<RoomStyleBean> {
    public ApplyResideRoomStyleAdapter(Context context) {
        super(context);
        mContext=context;
    }

    /**
     * Hides the base adapter's mContext within this class; it is assigned in the constructor.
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
        RoomStyleBean bean = mDataList.get(position);
        String typeName = bean.getType_name();
        mRoomStyleName.setText(typeName);
        mRoomStyleSeleteIcon.setSelected(bean.isSelete());
        mRoomStyleSeleteLl.setSelected(bean.isSelete());
    }


}
