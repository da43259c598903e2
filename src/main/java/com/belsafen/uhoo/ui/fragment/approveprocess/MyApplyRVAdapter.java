/*
 * Holds ApproveListBean rows for the application list, binds them into RecyclerView rows and
 * reports taps to an OnItemClickLitener. The owner fills the list through clearData and addAll, or
 * through setmDatas and insertData. Each of these tells the view the whole set changed. Two row
 * layouts exist, each with its own holder class. onCreateViewHolder builds the holder for a view
 * type, and onBindViewHolder casts back to it by the same type.
 */
package com.belsafen.uhoo.ui.fragment.approveprocess;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.ApproveListBean;

import java.util.ArrayList;
import java.util.List;

public class MyApplyRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * The list starts empty, so getItemCount and addAll work before any data arrives.
	 */
	private List<ApproveListBean> mDatas = new ArrayList<>();
	private LayoutInflater inflater;
	private OnItemClickLitener mOnItemClickLitener;
	private Context mContext;

	public interface OnItemClickLitener {
		void onItemClick(View view, int position);
	}

	/**
	 * Rows bound while this is null get no click handler until they are bound again.
	 */
	public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;
	}

	public MyApplyRVAdapter(Context context) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);
	}

	/**
	 * The caller's list becomes the adapter's list, so later clearData or addAll calls change that
	 * list too.
	 */
	public void setmDatas(List<ApproveListBean> data) {
		if (mDatas != data) {
			mDatas.clear();
		}
		mDatas = data;
		notifyDataSetChanged();
	}

	public List<ApproveListBean> getDatas() {
		return mDatas;
	}

	public void clearData() {
		mDatas.clear();
		notifyDataSetChanged();
	}

	public void insertData(ApproveListBean commentBean) {
		// The new row goes at the top, shifting every existing position down by one.
		mDatas.add(0, commentBean);
		notifyDataSetChanged();
	}

	public void addAll(List<ApproveListBean> data) {
		mDatas.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return mDatas.size();
	}

	@Override
	public int getItemViewType(int position) {
		// The type is always 1, so only ViewHolder2 rows on item_new_official_car_approve are
		// created and bound.
		int newViewType = 1;
		return newViewType;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		if (mOnItemClickLitener != null) {
			// A fresh listener is set on each bind and replaces the one left from the holder's
			// previous row.
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// the list's refresh header takes the first layout position
					int pos = holder.getLayoutPosition() - 1;
					// For example, the first data row sits at layout position 1 behind the header,
					// so pos is 0.
					mOnItemClickLitener.onItemClick(holder.itemView, pos);
				}
			});
		}
		ApproveListBean bean = mDatas.get(position);
		String orderTypeName = bean.getOrder_type_name();
		int orderType = bean.getOrder_type();
		// The type read from the holder is the one onCreateViewHolder received, so the cast below
		// matches the holder's class.
		if (holder.getItemViewType() == 0) {
			ViewHolder oldHolder = (ViewHolder) holder;
			// Only types 10, 20, 30 and 40 set the title and badge background. Any other type
			// leaves both unchanged.
			switch (orderType) {
			case 10://用车申请
				oldHolder.tv_title.setText(mContext.getString(R.string.use_car_apply_format, bean.getStaff()));
				oldHolder.tv_msg_type.setBackgroundResource(R.drawable.bg_blue_round_small);
				break;
			case 20: //公共区域
				oldHolder.tv_title.setText(mContext.getString(R.string.public_area_apply_format, bean.getStaff()));
				oldHolder.tv_msg_type.setBackgroundResource(R.drawable.bg_commonaliy_approve_type);
				break;
			case 30: //员工住宿
				oldHolder.tv_title.setText(mContext.getString(R.string.reside_apply_format, bean.getStaff()));
				oldHolder.tv_msg_type.setBackgroundResource(R.drawable.bg_applyreside_approve_type);
				break;
			case 40: //维修信息
				oldHolder.tv_title.setText(bean.getContent());
				oldHolder.tv_msg_type.setBackgroundResource(R.drawable.bg_blue_round_small);
				break;
			}
			oldHolder.tv_content.setVisibility(View.GONE);
			oldHolder.tv_name.setText(bean.getStaff());
			oldHolder.tv_time.setText(bean.getMtime());
			oldHolder.tv_msg_type.setText(orderTypeName);

		} else {
			ViewHolder2 newHolder = (ViewHolder2) holder;
			newHolder.tv_new_official_car_apply_person.setText(bean.getApplicant());
			// For example, applicant "A" and content "X" give the title "A的X".
			if (orderType == 70) {//私车
				newHolder.tv_new_official_car_title.setText(bean.getApplicant() + "的" + bean.getContent());
			} else {
				newHolder.tv_new_official_car_title.setText(bean.getContent());
			}
			newHolder.tv_new_official_car_apply_time.setText(bean.getCtime());
			newHolder.tv_new_official_car_type.setText(orderTypeName);
		}

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder;
		if (viewType == 0) {
			View view = inflater.inflate(R.layout.item_official_car_message, parent, false);
			holder = new ViewHolder(view);
		} else {
			View view = inflater.inflate(R.layout.item_new_official_car_approve, parent, false);
			holder = new ViewHolder2(view);
		}
		return holder;
	}

	/**
	 * Holds the views of item_official_car_message, looked up once when the holder is made.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		View v_item_status;
		TextView tv_msg_type;
		TextView tv_title;
		TextView tv_content;
		TextView tv_name;
		TextView tv_time;

		public ViewHolder(View v) {
			super(v);
			v_item_status = v.findViewById(R.id.v_item_status);
			tv_msg_type = (TextView) v.findViewById(R.id.tv_msg_type);
			tv_title = (TextView) v.findViewById(R.id.tv_title);
			tv_content = (TextView) v.findViewById(R.id.tv_content);
			tv_name = (TextView) v.findViewById(R.id.tv_name);
			tv_time = (TextView) v.findViewById(R.id.tv_time);
		}
	}

	/**
	 * Holds the views of item_new_official_car_approve, looked up once so that binding only sets
	 * text.
	 */
	class ViewHolder2 extends RecyclerView.ViewHolder {
		TextView tv_new_official_car_title; // 申请单标题
		TextView tv_modle_name;
		TextView tv_new_official_car_apply_person; // 申请人
		TextView tv_new_official_car_apply_time; // 申请时间
		TextView tv_new_official_car_type; // 申请类型名称

		public ViewHolder2(View v) {
			super(v);
			tv_new_official_car_title = (TextView) v.findViewById(R.id.tv_new_official_car_title);
			tv_modle_name = (TextView) v.findViewById(R.id.tv_modle_name);
			tv_new_official_car_apply_person = (TextView) v.findViewById(R.id.tv_new_official_car_apply_person);
			tv_new_official_car_apply_time = (TextView) v.findViewById(R.id.tv_new_official_car_apply_time);
			tv_new_official_car_type = (TextView) v.findViewById(R.id.tv_new_official_car_type);
		}
	}
}
