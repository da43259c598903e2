/*
 * Builds the editable trip cards of an official-car application form, one card per
 * OfficialCarTripBean in mDataList. Each bind copies the bean's values into the card's fields. It
 * then routes every tap to an optional listener keyed by the row position, so the host screen does
 * the picking of addresses, remarks, times and passenger counts and writes the results back into
 * the bean. Passenger rows and the self-or-other choice are edited directly in the bean here, and
 * each such edit calls notifyDataSetChanged so every card is bound again from the updated data.
 * The field type is shared by all rows and decides when a self-use trip's passenger list is
 * replaced.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.adapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.PassengerInfoBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarTripBean;
import com.belsafen.uhoo.ui.activity.officialcar.AddPassagerListAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.util.Tool;

import java.util.ArrayList;

public class ApplyOfficialCarTripListAdapter extends ListBaseAdapter<OfficialCarTripBean> {

    /**
     * All listeners are optional; every click handler checks for null and does nothing when the
     * host has not set one.
     */
    private OnDeleteTripListener deleteTripListener;
    private OnSelectTripTimeListener selectTripTimeListener;
    private OnSelectPassengerNumListener selectPassengerNumListener;
    private OnSelectAddressListener selectAddressListener;
    private OnInsertAddressRemarkListener insertAddressRemarkListener;
    /**
     * Holds only the passenger adapter of the most recently bound card, because each bind replaces
     * it with a new one built on that card's use_staffs list.
     */
    private AddPassagerListAdapter addPassagerListAdapter;
    public Context mContext;

    /**
     * The context is also kept in mContext, where it is used for the delete dialog, the nested
     * layout manager and the text colors.
     */
    public ApplyOfficialCarTripListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setOnDeleteTripListener(OnDeleteTripListener deleteTripListener) {
        this.deleteTripListener = deleteTripListener;
    }

    public void setOnSelectTripTimeListener(OnSelectTripTimeListener selectTripTimeListener) {
        this.selectTripTimeListener = selectTripTimeListener;
    }

    public void setOnSelectPassengerNumListener(OnSelectPassengerNumListener selectPassengerNumListener) {
        this.selectPassengerNumListener = selectPassengerNumListener;
    }

    public void setOnSelectAddressListener(OnSelectAddressListener selectAddressListener) {
        this.selectAddressListener = selectAddressListener;
    }

    public void setOnInsertAddressRemarkListener(OnInsertAddressRemarkListener insertAddressRemarkListener) {
        this.insertAddressRemarkListener = insertAddressRemarkListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_officialcar_trip_apply;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // Marks this holder as not recyclable, so a card's views, with the listeners attached
        // below, are not handed to another position.
        holder.setIsRecyclable(false);
        final OfficialCarTripBean officialCarTripBean = mDataList.get(position);

        LinearLayout ll_trip_title = holder.getView(R.id.ll_trip_title);
        TextView tv_trip_title_name = holder.getView(R.id.tv_trip_title_name);
        ImageView iv_trip_delete = holder.getView(R.id.iv_trip_delete);
        EditText et_add_start_address = holder.getView(R.id.et_add_start_address);
        TextView tv_add_start_address_remark = holder.getView(R.id.tv_add_source_address_remark);
        TextView tv_add_end_address_remark = holder.getView(R.id.tv_add_end_address_remark);
        TextView tv_start_address_remark = holder.getView(R.id.tv_apply_start_remark_address);
        TextView tv_end_address_remark = holder.getView(R.id.tv_apply_end_remark_address);

        EditText et_add_end_address = holder.getView(R.id.et_add_end_address);
        EditText et_add_start_time = holder.getView(R.id.et_add_start_time);
        EditText et_add_end_time = holder.getView(R.id.et_add_end_time);
        EditText et_select_take_num = holder.getView(R.id.et_select_take_num);
        RadioGroup rg_take_type = holder.getView(R.id.rg_take_type);
        RadioButton rb_take_myself = holder.getView(R.id.rb_take_myself);
        RadioButton rb_take_other = holder.getView(R.id.rb_take_other);
        Button btn_add_passenger = holder.getView(R.id.btn_add_passenger);

        RecyclerView rv_passenger_list_info = holder.getView(R.id.rv_passenger_list_info);

        // The nested adapter is given the bean's own use_staffs list, so adds and removes on that
        // list are what it shows after the next rebind.
        addPassagerListAdapter = new AddPassagerListAdapter(mContext, officialCarTripBean.getUse_staffs());

        addPassagerListAdapter.setDeletePassengerListener(new AddPassagerListAdapter.DeletePassengerListener() {
            @Override
            public void deletePassenger(final int pos) {
                // Asks for confirmation first. Only the positive button removes the passenger at
                // pos from this trip and rebinds; the negative button leaves the list unchanged.
                new CustomDialog(mContext)
                        .setTitle("确认删除")
                        .setMessage("确认删除该乘客？")
                        .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                            @Override
                            public void onPositiveClick(View v) {
                                officialCarTripBean.getUse_staffs().remove(pos);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onNegativeClick(View v) {

                            }
                        })
                        .show();
            }
        });

        // The address, remark, time and count fields only report a tap with this card's position
        // and a start-or-end flag, and the host opens the picker and stores the result. For
        // example, tapping the end address of the second card calls selectAddress(1, false).
        et_add_start_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAddressListener != null) {
                    selectAddressListener.selectAddress(position, true);
                }
            }
        });

        et_add_end_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAddressListener != null) {
                    selectAddressListener.selectAddress(position, false);
                }
            }
        });

        tv_add_start_address_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (insertAddressRemarkListener != null) {
                    insertAddressRemarkListener.insertAddressRemark(position, true);
                }
            }
        });

        tv_add_end_address_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (insertAddressRemarkListener != null) {
                    insertAddressRemarkListener.insertAddressRemark(position, false);
                }
            }
        });

        et_add_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectTripTimeListener != null) {
                    selectTripTimeListener.selectTime(position, true);
                }
            }
        });

        et_add_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectTripTimeListener != null) {
                    selectTripTimeListener.selectTime(position, false);
                }
            }
        });

        et_select_take_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectPassengerNumListener != null) {
                    selectPassengerNumListener.selectPassengerNum(position);
                }
            }
        });

        // Each bind gives the inner list a fresh vertical LinearLayoutManager together with the
        // new passenger adapter.
        LinearLayoutManager layoutmanager = new LinearLayoutManager(mContext);

        rv_passenger_list_info.setLayoutManager(layoutmanager);
        rv_passenger_list_info.setAdapter(addPassagerListAdapter);

        btn_add_passenger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appends an empty PassengerInfoBean for the user to fill in, then rebinds every
                // card so the inner list grows by one row.
                officialCarTripBean.getUse_staffs().add(new PassengerInfoBean());
                notifyDataSetChanged();
            }
        });

        // The first card has no title bar. Later cards are numbered from one, so position 2 shows
        // the number 3 in parentheses.
        if (position == 0) {
            ll_trip_title.setVisibility(View.GONE);
        } else {
            ll_trip_title.setVisibility(View.VISIBLE);
            tv_trip_title_name.setText("行程信息(" + (position + 1) + ")");
        }

        // A start address makes the button for adding its remark visible. This method never hides
        // that button, so a card without an address keeps whatever visibility the view already
        // had.
        if (officialCarTripBean.getSource_name() != null) {
            et_add_start_address.setText(officialCarTripBean.getSource_name());
            tv_add_start_address_remark.setVisibility(View.VISIBLE);
        }

        // A remark is shown in parentheses only when it is non-null and non-empty; for example,
        // "Gate 2" appears as "(Gate 2)".
        if (officialCarTripBean.getSource_remark() != null && !officialCarTripBean.getSource_remark().equals("")) {
            tv_start_address_remark.setText("(" + officialCarTripBean.getSource_remark() + ")");
            tv_start_address_remark.setVisibility(View.VISIBLE);
        }

        if (officialCarTripBean.getDestination_name() != null) {
            et_add_end_address.setText(officialCarTripBean.getDestination_name());
            tv_add_end_address_remark.setVisibility(View.VISIBLE);
        }

        if (officialCarTripBean.getDestination_remark() != null && !officialCarTripBean.getDestination_remark().equals("")) {
            tv_end_address_remark.setText("(" + officialCarTripBean.getDestination_remark() + ")");
            tv_end_address_remark.setVisibility(View.VISIBLE);
        }

        if (officialCarTripBean.getRide_time() != null) {
            et_add_start_time.setText(officialCarTripBean.getRide_time());
        }

        if (officialCarTripBean.getEnd_time() != null) {
            et_add_end_time.setText(officialCarTripBean.getEnd_time());
        }

        // A count of zero or less sets no text, so the field keeps its previous content or hint.
        if (officialCarTripBean.getPassenger_number() > 0) {
            et_select_take_num.setText(officialCarTripBean.getPassenger_number() + "位乘客");
        }

        // Only reports the position; the adapter removes nothing itself, so the host must drop the
        // trip and refresh.
        iv_trip_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteTripListener != null) {
                    deleteTripListener.deleteTrip(position);
                }
            }
        });

        //用车人类型 true 本人 false 其他
        final boolean isSelfUse = officialCarTripBean.isIs_self_use();
        // Exactly one of the two radio buttons ends up checked, taken from the bean's flag.
        rb_take_myself.setChecked(isSelfUse);
        rb_take_other.setChecked(!isSelfUse);

        // When a self-use trip binds while type is still 1, type becomes 2 and this trip's
        // passengers are replaced by a single entry built from the values Tool holds under
        // "real_name" and "phone". Because type belongs to the adapter, only the first self-use
        // trip bound after type was last set to 1 gets this replacement, and later binds leave the
        // lists as they are.
        if (isSelfUse && type == 1) {
            type = 2;
            ArrayList<PassengerInfoBean> use_staffs = officialCarTripBean.getUse_staffs();
            if (use_staffs != null && use_staffs.size() > 0) {
                use_staffs.clear();
            }

            ArrayList<PassengerInfoBean> passengerInfoBeen = new ArrayList<>();
            passengerInfoBeen.add(new PassengerInfoBean(Tool.getValue("real_name"), Tool.getValue("phone")));
            officialCarTripBean.setUse_staffs(passengerInfoBeen);
        }

        // Gives the checked option's text the col_FF8245 color and the other option col_858C96.
        rb_take_myself.setTextColor(mContext.getResources().getColor(isSelfUse ? R.color.col_FF8245 : R.color.col_858C96));
        rb_take_other.setTextColor(mContext.getResources().getColor((!isSelfUse ? R.color.col_FF8245 : R.color.col_858C96)));
        // Self-use trips hide the add button and the passenger list; only trips for other people
        // let the user edit passengers here.
        btn_add_passenger.setVisibility(isSelfUse ? View.GONE : View.VISIBLE);
        rv_passenger_list_info.setVisibility(isSelfUse ? View.GONE : View.VISIBLE);

        rg_take_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing self replaces this trip's passengers with the stored user and sets type
                // back to 1. Choosing other starts the trip with a new,
                // empty passenger list. Both choices rebind all cards.
                switch (checkedId) {
                    case R.id.rb_take_myself:
                        officialCarTripBean.setIs_self_use(true);
                        ArrayList<PassengerInfoBean> selfStaffs = new ArrayList<>();
                        selfStaffs.add(new PassengerInfoBean(Tool.getValue("real_name"), Tool.getValue("phone")));
                        officialCarTripBean.setUse_staffs(selfStaffs);
                        type = 1;
                        notifyDataSetChanged();
                        break;
                    case R.id.rb_take_other:
                        officialCarTripBean.setIs_self_use(false);
                        ArrayList<PassengerInfoBean> passengerInfoBeen = new ArrayList<>();
                        officialCarTripBean.setUse_staffs(passengerInfoBeen);
                        notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Shared by every card and starts at 1, so the first self-use bind fills in the stored user as
     * passenger. It is set back to 1 whenever a card switches to self.
     */
    int type = 1;

    /**
     * Receives the position of the card whose delete icon was tapped.
     */
    public interface OnDeleteTripListener {
        void deleteTrip(int pos);
    }

    public interface OnSelectTripTimeListener {
        //true 出发时间   false 到达时间
        void selectTime(int pos, boolean isStartTime);
    }

    /**
     * Receives the position of the card whose passenger count field was tapped.
     */
    public interface OnSelectPassengerNumListener {
        void selectPassengerNum(int pos);
    }

    public interface OnSelectAddressListener {
        //true 出发地点   false 目的地点
        void selectAddress(int pos, boolean isStartAddress);
    }

    /**
     * Reports a tap on the remark button for a card's start or end address, together with that
     * card's position.
     */
    public interface OnInsertAddressRemarkListener {
        //true 出发地点   false 目的地点
        void insertAddressRemark(int pos, boolean isStartAddress);
    }

}
