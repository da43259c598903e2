/*
 * Renders one editable trip per row for a new official-car request and writes every edit straight
 * back into the row's OfficialCarThreeTripBean. It fills the views from the bean, and it hands
 * picker-style fields (addresses, remarks, times, passenger count, delete) to the host through
 * child-click events. Each row also builds a nested AddPassagerThreeListAdapter over the bean's
 * use_staffs list. Radio, add and delete actions change the bean and then call
 * notifyDataSetChanged, so every row is rebound from its data. The adapter-wide type flag decides
 * when a self-use trip's passengers are replaced by the current user.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.adapters;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.OfficialCarThreeTripBean;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.PassengerInfoThreeBean;
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.util.Tool;

import java.util.ArrayList;
import java.util.List;

//类的功能描述：添加新的行程

public class AddOfficialCarThreeAdapter extends BaseQuickAdapter<OfficialCarThreeTripBean, BaseViewHolder> {

    // 为1时，自用行程的乘客会重置为当前用户
    int type = 1;

    /**
     * Each row inflates item_officialcar_trip_three; the data list is held and rendered by
     * BaseQuickAdapter.
     */
    public AddOfficialCarThreeAdapter(@Nullable List<OfficialCarThreeTripBean> data) {
        super(R.layout.item_officialcar_trip_three, data);
    }


    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final OfficialCarThreeTripBean officialCarTripBean) {
        // These ids are only registered as child-click targets; the host's item-child-click
        // listener receives the view id and position and opens the matching picker or deletes the
        // trip.
        holder.addOnClickListener(R.id.iv_trip_delete)
                .addOnClickListener(R.id.et_add_start_address)
                .addOnClickListener(R.id.tv_add_source_address_remark)
                .addOnClickListener(R.id.et_add_end_address)
                .addOnClickListener(R.id.tv_add_end_address_remark)
                .addOnClickListener(R.id.et_add_start_time)
                .addOnClickListener(R.id.et_add_end_time)
                .addOnClickListener(R.id.et_select_take_num)
                .addOnClickListener(R.id.et_select_take_num)
                .addOnClickListener(R.id.tv_add_source_address_remark);

        LinearLayout ll_trip_title = holder.getView(R.id.ll_trip_title);
        TextView tv_trip_title_name = holder.getView(R.id.tv_trip_title_name);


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

        // 实例化乘客列表适配器，并设置删除乘客监听
        final AddPassagerThreeListAdapter addPassagerListAdapter = new AddPassagerThreeListAdapter(mContext, officialCarTripBean.getUse_staffs());
        // The callback receives the passenger index stored as a tag by the child adapter and
        // removes that entry from the same use_staffs list the child adapter renders.
        addPassagerListAdapter.setDeletePassengerListener(new AddPassagerThreeListAdapter.DeletePassengerListener() {
            @Override
            public void deletePassenger(final int position) {

                PassengerInfoThreeBean use_staffs = officialCarTripBean.getUse_staffs().get(position);
                if (use_staffs != null) {
                    // 如果手机号和姓名都没有，则不显示删除确认dialog
                    if (TextUtils.isEmpty(use_staffs.getPhone()) && TextUtils.isEmpty(use_staffs.getReal_name())) {
                        // A blank passenger (no name and no phone) is removed without asking,
                        // because there is nothing to lose.
                        officialCarTripBean.getUse_staffs().remove(position);
                        // Rebinding the outer adapter rebuilds the passenger adapter for every
                        // row, so the removed entry disappears and the later indices shift down by
                        // one.
                        notifyDataSetChanged();
                    } else {
                        // 弹出删除乘客确认
                        new CustomDialog(mContext)
                                .setTitle("确认删除")
                                .setMessage("确认删除该乘客？")
                                .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                                    @Override
                                    public void onPositiveClick(View v) {
                                        // Removal happens only on the positive button; the
                                        // negative button leaves the list unchanged.
                                        officialCarTripBean.getUse_staffs().remove(position);
                                        notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onNegativeClick(View v) {

                                    }
                                }).show();

                    }
                }
            }
        });

        // A new layout manager and child adapter are attached on every bind, so the nested list
        // always reflects the current use_staffs contents.
        LinearLayoutManager layoutmanager = new LinearLayoutManager(mContext);
        rv_passenger_list_info.setLayoutManager(layoutmanager);
        rv_passenger_list_info.setAdapter(addPassagerListAdapter);

        btn_add_passenger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<PassengerInfoThreeBean> use_staffs = officialCarTripBean.getUse_staffs();
                // A non-empty list grows only while it has fewer than 100 entries, so at most 100
                // passengers can be added; an empty list always gets its first blank entry.
                if (use_staffs != null && use_staffs.size() > 0) {
                    if (use_staffs.size() < 100) {
                        officialCarTripBean.getUse_staffs().add(new PassengerInfoThreeBean());
                        notifyDataSetChanged();
                    }
                } else {
                    officialCarTripBean.getUse_staffs().add(new PassengerInfoThreeBean());
                    notifyDataSetChanged();
                }
            }
        });

        // Only the first trip hides its title. Later rows are numbered from one, so adapter
        // position 1 shows "行程信息(2)".
        if (holder.getAdapterPosition() == 0) {
            ll_trip_title.setVisibility(View.GONE);
        } else {
            ll_trip_title.setVisibility(View.VISIBLE);
            tv_trip_title_name.setText("行程信息(" + (holder.getAdapterPosition() + 1) + ")");
        }

        // Each field is filled when the bean has a value and cleared otherwise. The address remark link appears
        // only once an address exists.
        if (null != officialCarTripBean.getSource_name()) {
            et_add_start_address.setText(officialCarTripBean.getSource_name());
            tv_add_start_address_remark.setVisibility(View.VISIBLE);
        } else {
            et_add_start_address.setText("");
            tv_add_start_address_remark.setVisibility(View.GONE);
        }
        // The remark is shown in parentheses and only when it is non-empty, so "gate B" is shown
        // as "(gate B)".
        if (null != officialCarTripBean.getSource_remark() && !officialCarTripBean.getSource_remark().equals("")) {
            tv_start_address_remark.setText("(" + officialCarTripBean.getSource_remark() + ")");
            tv_start_address_remark.setVisibility(View.VISIBLE);
        } else {
            tv_start_address_remark.setText("");
            tv_start_address_remark.setVisibility(View.GONE);
        }
        if (null != officialCarTripBean.getDestination_name()) {

            et_add_end_address.setText(officialCarTripBean.getDestination_name());
            tv_add_end_address_remark.setVisibility(View.VISIBLE);
        } else {
            et_add_end_address.setText("");
            tv_add_end_address_remark.setVisibility(View.GONE);
        }

        if (null != officialCarTripBean.getDestination_remark() && !officialCarTripBean.getDestination_remark().equals("")) {
            tv_end_address_remark.setText("(" + officialCarTripBean.getDestination_remark() + ")");
            tv_end_address_remark.setVisibility(View.VISIBLE);

        } else {
            tv_end_address_remark.setText("");
            tv_end_address_remark.setVisibility(View.GONE);
        }
        if (null != officialCarTripBean.getRide_time()) {

            et_add_start_time.setText(officialCarTripBean.getRide_time());
        } else {
            et_add_start_time.setText("");
        }
        if (null != officialCarTripBean.getEnd_time()) {

            et_add_end_time.setText(officialCarTripBean.getEnd_time());
        } else {
            et_add_end_time.setText("");
        }
        // A count of zero or below leaves the field showing its hint; a count of 3 is shown as
        // "3位乘客".
        if (officialCarTripBean.getPassenger_number() > 0) {

            et_select_take_num.setText(officialCarTripBean.getPassenger_number() + "位乘客");
        } else {
            et_select_take_num.setText("");
        }


        // The self-use flag drives the radio state, the label colours and whether the passenger
        // editor is shown.
        boolean isSelfUse = officialCarTripBean.isIs_self_use();
        rg_take_type.setOnCheckedChangeListener(null);
        rb_take_myself.setChecked(isSelfUse);
        rb_take_other.setChecked(!isSelfUse);

        // type is shared by the whole adapter, not kept per row. Only the first self-use row bound
        // while it is 1 has its passengers reset; type then becomes 2 until "for myself" is picked
        // again.
        if (isSelfUse && type == 1) {
            type = 2;
            ArrayList<PassengerInfoThreeBean> use_staffs = officialCarTripBean.getUse_staffs();
            if (use_staffs != null && use_staffs.size() > 0) {
                use_staffs.clear();
            }
            ArrayList<PassengerInfoThreeBean> passengerInfoBeen = new ArrayList<>();
            // The single passenger is built from the stored real_name and phone values of the
            // current user.
            passengerInfoBeen.add(new PassengerInfoThreeBean(Tool.getValue("real_name"), Tool.getValue("phone")));
            officialCarTripBean.setUse_staffs(passengerInfoBeen);


        }

        // The selected option is drawn in col_FF8245 and the other in col_858C96.
        rb_take_myself.setTextColor(mContext.getResources().getColor(isSelfUse ? R.color.col_FF8245 : R.color.col_858C96));
        rb_take_other.setTextColor(mContext.getResources().getColor((!isSelfUse) ? R.color.col_FF8245 : R.color.col_858C96));

        // Self-use trips hide the add button and the passenger list, since their only passenger is
        // the current user.
        btn_add_passenger.setVisibility(isSelfUse ? View.GONE : View.VISIBLE);
        rv_passenger_list_info.setVisibility(isSelfUse ? View.GONE : View.VISIBLE);

        rg_take_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_take_myself://为我自己

                        // This trip's passengers are replaced with the current user here; type is
                        // also set back to 1.
                        officialCarTripBean.setIs_self_use(true);
                        ArrayList<PassengerInfoThreeBean> selfStaffs = new ArrayList<>();
                        selfStaffs.add(new PassengerInfoThreeBean(Tool.getValue("real_name"), Tool.getValue("phone")));
                        officialCarTripBean.setUse_staffs(selfStaffs);
                        type = 1;
                        notifyDataSetChanged();
                        break;
                    case R.id.rb_take_other://为我同事


                        officialCarTripBean.setIs_self_use(false);
                        // Switching to "for a colleague" drops any existing passengers and starts
                        // from an empty list, so the user must add entries with the add button.
                        ArrayList<PassengerInfoThreeBean> passengerInfoBeen = new ArrayList<>();
                        officialCarTripBean.setUse_staffs(passengerInfoBeen);
                        notifyDataSetChanged();

                        break;
                }

            }
        });




    }


}
