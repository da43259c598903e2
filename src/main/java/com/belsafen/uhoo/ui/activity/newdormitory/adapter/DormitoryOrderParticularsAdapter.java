/*
 * Shows the rooms of one accommodation order as collapsible cards. The owning screen supplies the
 * room count through onNumber, and the area name and order status through setArea, before binding;
 * these values apply to every row. Tapping a card's arrow flips that item's isgone flag and
 * redraws the list.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.OrderRoomNumberBean;

import java.util.List;

/**
 * 住宿订单详情宿舍列表适配器
 */

public class DormitoryOrderParticularsAdapter extends BaseQuickAdapter<OrderRoomNumberBean, BaseViewHolder> {

    /**
     * Room count from onNumber. With more than one room the card titles are numbered; otherwise a
     * plain title is used.
     */
    private int number;
    public void onNumber(int number){
        this.number = number;
    }
    public DormitoryOrderParticularsAdapter(@Nullable List<OrderRoomNumberBean> data) {
        super(R.layout.item_dormitory_order_particulars_view, data);
    }
    private String area;
    /**
     * Order status; 20 is the only value that shows the sort-order field and its label.
     */
    private int status;

    public void setArea(String area,int status) {
        this.area = area;
        this.status=status;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, final OrderRoomNumberBean item) {
        ImageView img = helper.getView(R.id.img_item_massage_show);

        helper.setText(R.id.tv_room_title,"宿舍信息("+(helper.getAdapterPosition()+1)+")")
                .setText(R.id.tv_area,area)
                .setText(R.id.tv_tower,item.getBuilding__building_name())
                .setText(R.id.tv_model, item.getRoom_model__model_name())
                .setText(R.id.tv_sort,String.valueOf(item.getOrder_no()));

        if (number > 1){
            helper.setText(R.id.tv_room_title,"宿舍信息("+(helper.getAdapterPosition()+1)+")");
        }else {
            helper.setText(R.id.tv_room_title,"宿舍信息");
        }
        if (status==20){
            helper.setGone(R.id.tv_sort,true)
                    .setGone(R.id.tv_5,true);
        }else {
            helper.setGone(R.id.tv_sort,false)
                    .setGone(R.id.tv_5,false);
        }

        // isgone true shows the detail block with the unfold icon, and false hides it with the
        // pack-up icon. The flag lives on the item, so the state survives scrolling.
        if (item.isgone()){
            helper.setGone(R.id.rlt_dormitory_number,true);
            img.setImageResource(R.drawable.ic_chat_unfold);
        }else {
            helper.setGone(R.id.rlt_dormitory_number,false);
            img.setImageResource(R.drawable.ic_chat_pack_up);
        }
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isgone()){
                    item.setIsgone(false);
                }else {
                    item.setIsgone(true);
                }
                // notifyDataSetChanged rebinds every row, which is how the toggled flag reaches
                // the visibility code above; each bind attaches a fresh listener in place of the
                // old one.
                DormitoryOrderParticularsAdapter.this.notifyDataSetChanged();
            }
        });
    }
}
