/*
 * Shows a grid of StatusBean entries in a popup. On confirm, it turns the checked entries into a
 * comma-separated string of status numbers and passes it to OnConfimBtnCilckListener. The grid
 * adapter works on the same list, so the confirm handler reads the check flags the adapter leaves
 * on the beans. Entry 0 acts as a catch-all: when it is checked, the result is an empty string
 * whatever else is ticked. The listener must be set through setOnConfimBtnCilckListener before
 * confirm is pressed.
 */
package com.belsafen.uhoo.ui.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newofficialcar.adapters.SelectOrderStausGridViewAdapter;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean;

import java.util.ArrayList;

/**
 * 
* @ClassName: SelectStatusPopup 
* @Description: 选择状态PopupWindow
*
 */
public class SelectStatusPopup extends PopupWindow implements View.OnClickListener{


	/**
	 * 状态实体类
	 */
	private ArrayList<StatusBean> repairOrderStatusBeans;
	
	/**
	 * 状态列表
	 */
	GridView gvMyrepairStatus;

	/**
	 * 取消按钮
	 */
	Button btnSelectStatusCancel;

	/**
	 * 确定按钮
	 */
	Button btnSelectStatusConfirm;

	
	SelectOrderStausGridViewAdapter selectOrderStausGridViewAdapter;
	

	private Context mContext;

	public SelectStatusPopup(Context context, ArrayList<StatusBean> repairOrderStatusBeans) {
		this.repairOrderStatusBeans = repairOrderStatusBeans;
		init(context);
	}
	
	private void init(Context context) {
		mContext = context;
		View view = View.inflate(context, R.layout.select_status_popup, null);
		gvMyrepairStatus=(GridView)view.findViewById(R.id.gv_myrepair_status);
		btnSelectStatusCancel = (Button) view.findViewById(R.id.btn_select_status_cancel);
		btnSelectStatusConfirm = (Button) view.findViewById(R.id.btn_select_status_confirm);
		btnSelectStatusConfirm.setOnClickListener(this);
		btnSelectStatusCancel.setOnClickListener(this);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// The background is translucent; with outside touch turned off, taps outside the content
		// do not dismiss the popup.
		setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.trans40)));
		//设置popup外部不可触摸
		setOutsideTouchable(false);
		initView();
	}

	private void initView() {
		selectOrderStausGridViewAdapter = new SelectOrderStausGridViewAdapter(mContext, repairOrderStatusBeans);
		gvMyrepairStatus.setAdapter(selectOrderStausGridViewAdapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_select_status_cancel:
			dismiss();
			break;
		case R.id.btn_select_status_confirm:
			String statusStr="";
			// Reading index 0 requires the list to hold at least one entry. When entry 0 is
			// unchecked, only entries from index 1 upward are collected.
			if(repairOrderStatusBeans.get(0).isCheck()){

			}else {
				for(int i=1;i<repairOrderStatusBeans.size();i++){
					if(repairOrderStatusBeans.get(i).isCheck()){
						// For example, checked entries with status numbers 2 and 5 build "2,5,",
						// and the trailing comma is then cut to give "2,5". With none checked, the
						// string stays "".
						statusStr+=repairOrderStatusBeans.get(i).getStatusNum()+",";
					}
				}
				if(statusStr.length()>0)
					statusStr=statusStr.substring(0,statusStr.length()-1);
			}
			// The popup is dismissed first, so it is already closed when the listener receives the
			// string.
			dismiss();
			onConfimBtnCilckListener.OnConfimBtnCilck(statusStr);
			break;
		default:
			break;

		}
	}
	
	public interface OnConfimBtnCilckListener {
		public void  OnConfimBtnCilck(String statusStr);
	}
	
	
	
	

	private OnConfimBtnCilckListener onConfimBtnCilckListener;
	
	/**
	 * 确认按钮点击接口
	 * @param onConfimBtnCilckListener
	 */
	public void setOnConfimBtnCilckListener(OnConfimBtnCilckListener onConfimBtnCilckListener) {
		this.onConfimBtnCilckListener = onConfimBtnCilckListener;
	}
	
}
