/*
 * Edits the passenger list of one trip: each row has a name field, a phone field and a delete
 * icon. Typing is written into the matching list entry on every change, so the bean list always
 * holds the values entered. Delete clicks pass the row index to the DeletePassengerListener, which
 * owns the removal and any confirmation.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.PassengerInfoThreeBean;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;

import java.util.ArrayList;

//类的功能描述：公务车添加乘客列表适配器


public class AddPassagerThreeListAdapter extends ListBaseAdapter<PassengerInfoThreeBean> implements View.OnClickListener {

    /**
     * Must be set before any delete icon is clicked, because onClick calls it without a null
     * check.
     */
    private DeletePassengerListener deletePassengerListener;

    public AddPassagerThreeListAdapter(Context context, ArrayList<PassengerInfoThreeBean> data) {
        super(context, data);
    }

    public void setDeletePassengerListener(DeletePassengerListener deleteListener) {
        this.deletePassengerListener = deleteListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_add_passenger_info;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // The holder is marked non-recyclable, so its views are not handed to another position
        // while it is bound.
        holder.setIsRecyclable(false);
        final PassengerInfoThreeBean bean = getItem(position);
        final EditText addPassengerNameEt = (EditText) holder.getView(R.id.add_passenger_type_name_et);
        final EditText addPassengerPhoneEt = (EditText) holder.getView(R.id.add_passenger_phone_et);
        ImageView addPassengerDelIv = (ImageView) holder.getView(R.id.add_passenger_del_iv);
        // The tag stores the bind-time position, which onClick reads to know which passenger to
        // delete.
        addPassengerDelIv.setTag(position);
        if (bean.getReal_name() != "") {
            addPassengerNameEt.setText(bean.getReal_name());
        }
        if (bean.getPhone() != "") {
            addPassengerPhoneEt.setText(bean.getPhone());
        }
        // The watchers are added after the prefill above, so that setText does not trigger them
        // during this bind. Each later keystroke overwrites the entry at the captured position.
        addPassengerNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                mDataList.get(position).setReal_name(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addPassengerPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDataList.get(position).setPhone(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // One shared click handler serves every row; the row is identified by the tag and not by a
        // field.
        addPassengerDelIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int index = (Integer) v.getTag();
        deletePassengerListener.deletePassenger(index);
        // The listener may only show a dialog and remove the entry later, so this refresh can run
        // before the list has changed; the listener's own refresh covers the removal.
        notifyDataSetChanged();
    }

    public interface DeletePassengerListener {
        void deletePassenger(int position);
    }


}
