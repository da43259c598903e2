/*
 * Binds editable passenger rows (name, phone, delete icon) onto a list of PassengerInfoBean. Text
 * typed into a row is written straight back into the bean at that position, so the backing list
 * always holds the current input. Deletion is passed to a registered DeletePassengerListener, and
 * the adapter then rebinds all rows.
 */
package com.belsafen.uhoo.ui.activity.officialcar;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.PassengerInfoBean;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;

import java.util.ArrayList;

/**
 * 添加乘客列表
 * 
 */
public class AddPassagerListAdapter extends ListBaseAdapter<PassengerInfoBean> implements View.OnClickListener {

	/**
	 * Must be set through setDeletePassengerListener before any delete icon is tapped, since
	 * onClick calls it directly.
	 */
	private DeletePassengerListener	deletePassengerListener;

	public interface DeletePassengerListener {
		// 删除指定位置的乘客
		public void deletePassenger(int position);
	}

	public AddPassagerListAdapter(Context context, ArrayList<PassengerInfoBean> passengers) {
		super(context, passengers);
	}

	public void setDeletePassengerListener(DeletePassengerListener deletePassengerListener) {
		this.deletePassengerListener = deletePassengerListener;
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_add_passenger_info;
	}

	@Override
	public void onBindItemHolder(SuperViewHolder holder, final int position) {
		// Recycling is turned off so the watchers added below, which capture this position, are
		// not attached again to a view reused for another row.
		holder.setIsRecyclable(false);
		final PassengerInfoBean beanOrder = getItem(position);
		final EditText addPassengerNameEt = holder.getView(R.id.add_passenger_type_name_et);
		final EditText addPassengerPhoneEt = holder.getView(R.id.add_passenger_phone_et);
		ImageView addPassengerDelIv = holder.getView(R.id.add_passenger_del_iv);
		// The row position is kept on the icon so the shared onClick can tell which passenger to
		// delete.
		addPassengerDelIv.setTag(position);
		if (beanOrder.getReal_name() != "") {
			addPassengerNameEt.setText(beanOrder.getReal_name());

		}
		if (beanOrder.getPhone() != "") {
			addPassengerPhoneEt.setText(beanOrder.getPhone());
		}
		
		addPassengerNameEt.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Every keystroke updates the bean's name, with no separate save step.
				mDataList.get(position).setReal_name(s.toString());
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		addPassengerPhoneEt.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				mDataList.get(position).setPhone(s.toString());
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		addPassengerDelIv.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Reads back the position stored in the icon's tag during binding.
		int index = (Integer) v.getTag();
		deletePassengerListener.deletePassenger(index);
		// Rebinds every row so tags and captured positions match the list after the listener
		// removes an item.
		notifyDataSetChanged();
	}

}
