/*
 * Holds the pending-approval rows for WaiteToApproveFragment2, binds them into RecyclerView items
 * and reports taps back through OnItemClickLitener. The fragment fills mDatas with clearData and
 * addAll from each page response and reads it back through getDatas when a row is tapped. Every
 * position reports view type 1, so items are inflated from item_new_official_car_approve and bound
 * through ViewHolder2, which shows applicant, creation time and order type name.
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

public class WaiteToApproveRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getDatas returns this same list rather than a copy, so changes made through it appear on the
     * next notify.
     */
    private List<ApproveListBean> mDatas = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;
    private LayoutInflater inflater;
    private Context mContext;

    /**
     * The position passed is an index into mDatas, with the wrapper's header row already
     * subtracted.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public WaiteToApproveRVAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);

    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Clears the current list (unless the same list is passed again) and then adopts the passed
     * list itself, so later clearData and addAll calls modify the caller's list.
     */
    public void setmDatas(List<ApproveListBean> data) {
        if (mDatas != data)
            mDatas.clear();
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
        // Inserts at the top and redraws every row rather than notifying a single insertion.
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
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            // The listener is set again on each bind and reads the position only when clicked, so
            // it follows the row's current place.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 减去列表头部占用的位置
                    int pos = holder.getLayoutPosition() - 1;
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });
        }


        // The branch follows the view type chosen in getItemViewType, which also picked the holder
        // class in onCreateViewHolder.
        if (holder.getItemViewType() == 0) {
            ViewHolder  oldHolder = (ViewHolder)holder;
            ApproveListBean bean = mDatas.get(position);
            String orderTypeName = bean.getOrder_type_name();
            int orderType = bean.getOrder_type();
            // Title text and badge background depend on order_type; only types 10, 20, 30 and 40
            // set them here.
            switch (orderType) {
                case 10:
                    oldHolder.tv_title.setText(mContext.getString(R.string.use_car_apply_format, bean.getStaff()));
                    oldHolder.tv_msg_type.setBackgroundResource(R.drawable.bg_blue_round_small);
                    break;
                case 20:
                    oldHolder.tv_title.setText(mContext.getString(R.string.public_area_apply_format, bean.getStaff()));
                    oldHolder.tv_msg_type.setBackgroundResource(R.drawable.bg_commonaliy_approve_type);
                    break;

                case 30:
                    oldHolder.tv_title.setText(mContext.getString(R.string.reside_apply_format, bean.getStaff()));
                    oldHolder.tv_msg_type.setBackgroundResource(R.drawable.bg_applyreside_approve_type);
                    break;
                case 40:
                    oldHolder.tv_title.setText(bean.getContent());
                    oldHolder.tv_msg_type.setBackgroundResource(R.drawable.bg_blue_round_small);
                    break;

                default:break;
            }

            oldHolder.tv_content.setVisibility(View.GONE);
            oldHolder.tv_name.setText(bean.getStaff());
            oldHolder.tv_time.setText(bean.getMtime());
            oldHolder.tv_msg_type.setText(orderTypeName);
        }else{

            ViewHolder2  newHolder = (ViewHolder2)holder;
            ApproveListBean bean = mDatas.get(position);
            String orderTypeName = bean.getOrder_type_name();



            newHolder.tv_new_official_car_apply_person.setText(bean.getApplicant());
            newHolder.tv_new_official_car_apply_time.setText(bean.getCtime());
            newHolder.tv_new_official_car_type.setText(orderTypeName);
            // The title is the applicant followed by the order type name, joined with fixed
            // Chinese text.
            newHolder.tv_new_official_car_title.setText(bean.getApplicant()+"的"+orderTypeName+"待我审批");


        }



    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns view type 1, whatever its order type.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // Type 0 builds a ViewHolder from item_official_car_message; any other type builds a
        // ViewHolder2 from item_new_official_car_approve.
        if (viewType == 0) {
            view = inflater.inflate(R.layout.item_official_car_message, parent, false);
            holder = new ViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_new_official_car_approve, parent, false);
            holder = new ViewHolder2(view);
        }

        return holder;
    }

    /**
     * Looks up the child views once per inflated item, so a rebind only sets their text and
     * background.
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
     * Holds the four text views filled from applicant, ctime and order_type_name.
     */
    class  ViewHolder2 extends RecyclerView.ViewHolder{

        TextView tv_new_official_car_title;
        TextView tv_new_official_car_apply_person;
        TextView tv_new_official_car_apply_time;
        TextView tv_new_official_car_type;

        public ViewHolder2(View v) {
            super(v);
            tv_new_official_car_title = (TextView) v.findViewById(R.id.tv_new_official_car_title);
            tv_new_official_car_apply_person = (TextView) v.findViewById(R.id.tv_new_official_car_apply_person);
            tv_new_official_car_apply_time = (TextView) v.findViewById(R.id.tv_new_official_car_apply_time);
            tv_new_official_car_type = (TextView) v.findViewById(R.id.tv_new_official_car_type);
        }

    }

}
