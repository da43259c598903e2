/*
 * Backs the approval list with an in-memory list of ApproveListBean records that the fragment
 * fills page by page through clearData and addAll. Every mutator calls notifyDataSetChanged, so
 * all rows are rebound on each change. getItemViewType always returns 1, so onCreateViewHolder
 * always builds ViewHolder2 rows and binding always takes the second branch. Row taps go to a
 * registered OnItemClickLitener, with the layout position turned back into a data index.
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

public class MyApproveRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * The live list that the fragment also reads through getDatas, for tap lookup and the
	 * empty-view check.
	 */
	private List<ApproveListBean> mDatas = new ArrayList<>();
	private Context mContext;
	private LayoutInflater inflater;
	public MyApproveRVAdapter(Context context) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);
	}

	public void setmDatas(List<ApproveListBean> data) {
		if (data != mDatas) {
			mDatas.clear();
		}
		mDatas = data;
		notifyDataSetChanged();
	}

	/**
	 * Returns the live list, not a copy, so callers see later additions and clears.
	 */
	public List<ApproveListBean> getDatas(){
		return mDatas;
	}

	public void clearData(){
		mDatas.clear();
		notifyDataSetChanged();
	}

	/**
	 * Inserts at the head, so every existing row shifts down by one index.
	 */
	public void insertData(ApproveListBean commentBean) {
		mDatas.add(0, commentBean);
		notifyDataSetChanged();
	}

	/**
	 * Appends after the existing rows; passing a null list makes ArrayList.addAll throw.
	 */
	public void addAll(List<ApproveListBean> data){
		mDatas.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return mDatas.size();
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		// The listener is attached at bind time, so it only reaches rows bound after
		// setOnItemClickLitener has been called.
		if (mOnItemClickLitener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The layout position is read at tap time and reduced by one for the header
					// row the wrapping adapter puts first; for example, the first data row sits at
					// layout position 1 and reports index 0.
					int pos = holder.getLayoutPosition() - 1;
					mOnItemClickLitener.onItemClick(holder.itemView, pos);
				}
			});
		}
		ApproveListBean bean=mDatas.get(position);
		String tipName=bean.getOrder_type_name();
		int orderType=bean.getOrder_type();
		if (holder.getItemViewType()==0){//旧消息list
            ViewHolder oldHolder= (ViewHolder) holder;
            // In this branch only types 10 to 40 set the title, content and badge background;
            // other types keep whatever a recycled row last showed.
            switch (orderType){
                case 10:{//公务车
                    oldHolder.tv_title.setText(bean.getTitle());
                    oldHolder.tv_msg_type.setBackgroundResource(R.drawable.bg_blue_round_small);
                    oldHolder.tv_content.setText(bean.getContent());
                    break;
                }
                case 20:{//公用车
                    oldHolder.tv_title.setText(bean.getTitle());
                    oldHolder.tv_msg_type.setBackgroundResource(R.drawable.bg_commonaliy_approve_type);
                    oldHolder.tv_content.setText(bean.getContent());
                    break;
                }
                case 30:{//住宿
                    oldHolder.tv_title.setText(bean.getTitle());
                    oldHolder.tv_msg_type.setBackgroundResource(R.drawable.bg_applyreside_approve_type);
                    oldHolder.tv_content.setText(bean.getContent());
                    break;
                }
                case 40:{//车辆维修
                    oldHolder.tv_title.setText(bean.getTitle());
                    oldHolder.tv_msg_type.setBackgroundResource(R.drawable.bg_blue_round_small);
                    oldHolder.tv_content.setText(bean.getContent());
                    break;
               }
            }
            oldHolder.tv_name.setText(bean.getStaff());
            oldHolder.tv_time.setText(bean.getMtime());
            oldHolder.tv_msg_type.setText(tipName);
        }else {//新消息list
            ViewHolder2 newHolder= (ViewHolder2) holder;
            newHolder.tv_new_official_car_apply_person.setText(bean.getApplicant());
            newHolder.tv_new_official_car_apply_time.setText(bean.getCtime());
            newHolder.tv_new_official_car_type.setText(tipName);
            // The title joins the applicant and the type name; for example, applicant A and type
            // name B give "A的B待我审批".
            newHolder.tv_new_official_car_title.setText(bean.getApplicant()+"的"+tipName+"待我审批");
        }
	}

	@Override
	public int getItemViewType(int position) {
		// Fixed at 1 for every position, regardless of the record.
		return 1;//新消息list
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder;
		// Type 0 inflates the older message layout into ViewHolder; any other type uses the
		// approval layout with ViewHolder2.
		if (viewType == 0) {
			View view = inflater.inflate(R.layout.item_official_car_message, parent, false);
			holder = new ViewHolder(view);
		} else {
			View view = inflater.inflate(R.layout.item_new_official_car_approve, parent, false);
			holder = new ViewHolder2(view);
		}
		return holder;
	}

	class ViewHolder2 extends RecyclerView.ViewHolder {
		TextView tv_new_official_car_title,tv_new_official_car_apply_person,tv_new_official_car_apply_time,tv_new_official_car_type;
		public ViewHolder2(View v) {
			super(v);
			tv_new_official_car_title= (TextView) v.findViewById(R.id.tv_new_official_car_title);
			tv_new_official_car_apply_person= (TextView) v.findViewById(R.id.tv_new_official_car_apply_person);
			tv_new_official_car_apply_time= (TextView) v.findViewById(R.id.tv_new_official_car_apply_time);
			tv_new_official_car_type= (TextView) v.findViewById(R.id.tv_new_official_car_type);
		}
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		View v_item_status;
		TextView tv_msg_type, tv_title, tv_content, tv_name, tv_time;

		public ViewHolder(View v) {
			super(v);
			v_item_status=v.findViewById(R.id.v_item_status);
			tv_msg_type = (TextView) v.findViewById(R.id.tv_msg_type);
			tv_title = (TextView) v.findViewById(R.id.tv_title);
			tv_content = (TextView) v.findViewById(R.id.tv_content);
			tv_name = (TextView) v.findViewById(R.id.tv_name);
			tv_time = (TextView) v.findViewById(R.id.tv_time);
		}
	}

	//define interface
	public static interface OnItemClickLitener {
		void onItemClick(View view, int position);
	}

	private OnItemClickLitener mOnItemClickLitener;

	public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;
	}

}
