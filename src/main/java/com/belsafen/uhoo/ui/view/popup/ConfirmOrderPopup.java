/*
 * Full-screen popup that shows an official-car order for confirmation and can collect passengers.
 * The constructor inflates the layout, wires the views in initView, then fills the read-only
 * fields from the order in setOrderDetail. Passengers live in passengerBeanList, which this class
 * shares with AddPassagerListAdapter; this class adds blank entries and removes them through
 * deletePassenger. Confirming runs checkForm, copies the self-use flag and the passengers into the
 * order with updateOrder, calls ConfirmListener.onConfirm and dismisses. Any other click just
 * dismisses.
 */
package com.belsafen.uhoo.ui.view.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.OfficeCarOrderBean;
import com.belsafen.uhoo.entity.PassengerInfoBean;
import com.belsafen.uhoo.ui.activity.officialcar.AddPassagerListAdapter;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.util.PhoneUtil;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderPopup extends PopupWindow implements View.OnClickListener,AddPassagerListAdapter.DeletePassengerListener{

    private Context context;
    private View view;
    private TextView tv_start_time;
    private TextView tv_end_time;
    private TextView tv_start_place;
    private TextView tv_end_place;
    private TextView tv_person_num;
    private TextView tv_use_reason;
    private TextView tv_use_remark;
    private TextView tv_carpool;
    private TextView tv_urgent;
    private View v_self_use_car;
    private CheckBox cb_self_use;
    private ImageView iv_add_passenger;
    private RecyclerView passengerContainerRv;
    private Button btn_confirm;
    private Button btn_cancel;
    private AddPassagerListAdapter addPassagerListAdapter;
    /**
     * The same list object is handed to the adapter, so adds and removes made here show in the
     * RecyclerView after a notify call.
     */
    private List<PassengerInfoBean> passengerBeanList;
    /**
     * The order passed in. updateOrder writes into this object, so the caller's instance changes
     * too.
     */
    private OfficeCarOrderBean bean;
    private ConfirmListener listener;
    private ScrollView sv_content_order;


    @Override
    public void deletePassenger(int position) {
        // The adapter calls this with the row position; the entry is removed from the shared list
        // and all rows are refreshed.
        passengerBeanList.remove(position);
        addPassagerListAdapter.notifyDataSetChanged();
    }

    public interface ConfirmListener{
        void onConfirm(boolean isSelfUse,OfficeCarOrderBean bean);
    }

    public ConfirmOrderPopup(Context context,OfficeCarOrderBean bean,ConfirmListener listener) {
        super(context);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.v_officialcar_confirm_detail, null);
        setContentView(view);
        // Created before initView because the adapter is built from this list there.
        passengerBeanList = new ArrayList<>();
        this.bean = bean;
        this.listener = listener;
        initView();
        // Needs initView to have run first, since it writes into the TextViews found there.
        setOrderDetail(bean);
        setAnimationStyle(R.style.PopupAnimation);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_add_passenger:
                PassengerInfoBean infoBean = new PassengerInfoBean();
                // Appends a blank passenger for the adapter row to fill in, then scrolls to the
                // bottom so the new row is visible.
                passengerBeanList.add(infoBean);
                addPassagerListAdapter.notifyItemInserted(passengerBeanList.size()-1);
                sv_content_order.fullScroll(ScrollView.FOCUS_DOWN);
                break;
            case R.id.btn_confirm:
                // On failure checkForm has already shown a toast, and the popup stays open so the
                // passengers can be fixed.
                if(checkForm()){
                    updateOrder();
                    if(listener != null){
                        listener.onConfirm(cb_self_use.isChecked(), bean);
                    }
                    // Dismisses only after the check passes and the listener has been called.
                    this.dismiss();
                }
                break;
            // Reached by btn_cancel, which shares this listener.
            default:
                this.dismiss();
                break;
        }
    }

    public void setOrderDetail(OfficeCarOrderBean bean){
        tv_start_time.setText(bean.getRide_time());
        tv_end_time.setText(bean.getEnd_time());
        tv_start_place.setText(bean.getSource_name());
        tv_end_place.setText(bean.getDestination_name());
        // Appends the 人 unit to the count, so 3 becomes "3人".
        tv_person_num.setText(bean.getPassenger_number()+"人");
        tv_use_reason.setText(bean.getReason());
        tv_use_remark.setText(bean.getRemark());
        // The carpool and urgent labels show only when those flags are set on the order.
        tv_carpool.setVisibility(bean.isIs_carpool()? View.VISIBLE : View.GONE);
        tv_urgent.setVisibility(bean.isIs_urgent()? View.VISIBLE : View.GONE);
    }


    private void initView(){
        sv_content_order = getView(R.id.sv_content_order,view);
        tv_start_time = getView(R.id.tv_start_time,view);
        tv_end_time = getView(R.id.tv_end_time,view);
        tv_start_place = getView(R.id.tv_start_place,view);
        tv_end_place = getView(R.id.tv_end_place,view);
        tv_person_num = getView(R.id.tv_person_num,view);
        tv_use_reason = getView(R.id.tv_use_reason,view);
        tv_use_remark = getView(R.id.tv_use_remark,view);
        tv_carpool = getView(R.id.tv_carpool,view);
        tv_urgent = getView(R.id.tv_urgent,view);
        v_self_use_car = getView(R.id.v_self_use_car,view);
        cb_self_use = getView(R.id.cb_self_use,view);
        iv_add_passenger = getView(R.id.iv_add_passenger,view);
        passengerContainerRv = getView(R.id.passenger_container_rv,view);

        // The cast relies on passengerBeanList having been created as an ArrayList in the
        // constructor.
        addPassagerListAdapter = new AddPassagerListAdapter(context,(ArrayList<PassengerInfoBean>) passengerBeanList);
        addPassagerListAdapter.setDeletePassengerListener(this);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(context);
        passengerContainerRv.setLayoutManager(layoutmanager);
        passengerContainerRv.setAdapter(addPassagerListAdapter);

        v_self_use_car.setVisibility(View.VISIBLE);
        // Starts as self-use. The box is checked before its listener is added, so the listener
        // does not run now, and the passenger views keep their layout visibility until the box is
        // toggled.
        cb_self_use.setChecked(true);
        cb_self_use.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Self-use hides the passenger controls; unchecking shows them so that passengers
                // can be added.
                if(isChecked){
                    iv_add_passenger.setVisibility(View.GONE);
                    passengerContainerRv.setVisibility(View.GONE);
                }else{
                    iv_add_passenger.setVisibility(View.VISIBLE);
                    passengerContainerRv.setVisibility(View.VISIBLE);
                }
            }
        });
        btn_confirm = getView(R.id.btn_confirm,view);
        btn_cancel = getView(R.id.btn_cancel,view);

        iv_add_passenger.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

    }

    /**
     * Casts the found view to whatever type the assignment expects, so a wrong id or type fails
     * with a ClassCastException at that assignment.
     */
    protected <A extends View> A getView(int id, View view) {

        return (A) view.findViewById(id);

    }

    private boolean checkForm(){
        boolean result = true;
        // Passengers are checked only when self-use is off. At least one is then required, and
        // each needs a non-blank name and a phone that passes PhoneUtil.matchPhone. Entries are
        // checked in list order, and the first invalid one stops the check.
        if(!cb_self_use.isChecked()){
            if(passengerBeanList.size() != 0){
                for(PassengerInfoBean infoBean : passengerBeanList){
                    if(infoBean.getReal_name() == null || TextUtils.isEmpty(infoBean.getReal_name().trim())){
                        ToastUtils.showLong("请填写乘车人姓名");
                        return false;
                    }else if(infoBean.getPhone() == null || TextUtils.isEmpty(infoBean.getPhone().trim())){
                        ToastUtils.showLong("请填写乘车人电话");
                        return false;
                    }else if(infoBean.getPhone() != null && !PhoneUtil.matchPhone(infoBean.getPhone().trim())){
                        ToastUtils.showLong("请填写正确的手机号码");
                        return false;
                    }
                }
            }else{
                ToastUtils.showLong("请添加乘车人信息");
                return false;
            }
        }
        return result;
    }

    private void updateOrder(){
        if(bean != null){
            // Copies the checkbox state and the current passenger list into the order before
            // onConfirm hands it on. The list is set even when self-use is on.
            bean.setIs_self_use(cb_self_use.isChecked());
            bean.setPassengerBeanList(passengerBeanList);
        }
    }

}
