/*
 * Binds each PassengerInfoBean to the item_passenger_info row layout. It works through the
 * ListBaseAdapter hooks getLayoutId and onBindItemHolder, showing the passenger's name and phone
 * number. Callers may register select and delete listeners through the two setters, which store
 * them in fields.
 */
package com.belsafen.uhoo.ui.activity.officialcar;

import android.content.Context;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.PassengerInfoBean;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;

import java.util.ArrayList;

public class PassagerListAdapter extends ListBaseAdapter<PassengerInfoBean> {

    private Boolean isShowDelete;
    private SelectFreeTypeListener selectFreeTypeListener;
    private DeleteFreeListener deleteFreeListener;

    public interface SelectFreeTypeListener{
        void selectFreeType(int position);
    }

    public interface DeleteFreeListener{
        void deleteFree(int position);
    }

    public PassagerListAdapter(Context context,ArrayList<PassengerInfoBean> infoBeens) {
        super(context, infoBeens);
    }

    public void setSelectFreeTypeListener(SelectFreeTypeListener listener){
        this.selectFreeTypeListener = listener;
    }

    public void setDeleteFreeListener(DeleteFreeListener listener){
        this.deleteFreeListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_passenger_info;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // The holder is marked non-recyclable so each row keeps its own view. Without this, a
        // reused holder could show the previous row's text, because the fields below are only set
        // when the values are non-empty.
        holder.setIsRecyclable(false);
        PassengerInfoBean bean = getItem(position);

        TextView addPassengerNameEt = (TextView) holder.getView(R.id.passenger_type_name_tv);
        TextView addPassengerPhoneEt = (TextView) holder.getView(R.id.passenger_phone_tv);

        // Only an exact empty string skips the update. A null name is not equal to "", so it is
        // passed to setText.
        if(!"".equals(bean.getReal_name())){
            addPassengerNameEt.setText(bean.getReal_name());
        }
        if(!"".equals(bean.getPhone())){
            // The phone number is shown after a fixed "电话  " label.
            addPassengerPhoneEt.setText("电话  "+bean.getPhone());
        }
    }
}
