/*
 * Lists SupplierBean quotes showing only the supplier name and amount: the select marker and
 * delete button are hidden on every row. Rows come in through setmDatas, addAll, insertData or
 * removeItem, and each redraws the whole list. Row clicks go to OnItemClickLitener with the row's
 * current layout position. A supplier id stored through setSelectSupplierId is compared with each
 * bean's getId while binding.
 */
package com.belsafen.uhoo.ui.activity.processapprove.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.processapprove.bean.SupplierBean;
import com.belsafen.uhoo.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class WaitRepairRVAdapter extends RecyclerView.Adapter<WaitRepairRVAdapter.ViewHolder> {

    private Context mContext;
    private List<SupplierBean> mDatas = new ArrayList<>();
    private LayoutInflater inflater;

    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Supplier id compared with each bean while binding, where empty means no comparison. It must
     * not be null, because equals is called on it.
     */
    private String selectSupplierId = "";//上一次找服务商服务商

    public WaitRepairRVAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);

    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }


    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Only stores the id; rows are compared against it on their next bind.
     */
    public void setSelectSupplierId(String selectSupplierId) {
        this.selectSupplierId = selectSupplierId;
    }

    /**
     * 赋值
     */
    public void setmDatas(List<SupplierBean> data) {
        // Clears the old list (unless the same list is passed again), then keeps the caller's list
        // by reference, so later adds and removes change that list too.
        if (mDatas != data)
            mDatas.clear();
        mDatas = data;
        notifyDataSetChanged();
    }

    //对外提供增加数据的方法
    public void addAll(List<SupplierBean> data) {
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    public List<SupplierBean> getDatas() {
        return mDatas;
    }

    //清空数据的方法
    public void clearData() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void insertData(SupplierBean commentBean) {
        this.mDatas.add(commentBean);
        notifyDataSetChanged();
    }

    public void removeItem(int Position) {
        // Later rows shift down one index; an index outside the list throws
        // IndexOutOfBoundsException.
        this.mDatas.remove(Position);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so the reported index still matches a row that has moved
                    // since it was bound.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });

        }

        SupplierBean supplierBean = mDatas.get(position);
        // getAmount must not be null; its double value is formatted by CommonUtils.DoubleToString.
        Double price = supplierBean.getAmount().doubleValue();
        holder.tvRepairOrderDetailSupplierPrice.setText(CommonUtils.DoubleToString(price));
        holder.tvRepairOrderDetailSupplierName.setText(supplierBean.getSupplier());

        // The selected supplier's row is collapsed, not removed: changing the list while it is laid
        // out throws.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (!selectSupplierId.equals(""))
            if (selectSupplierId.equals(supplierBean.getId()))
                holder.itemView.getLayoutParams().height = 0;

        // GONE, not INVISIBLE, frees the space of both controls, so name and price use the full
        // row width and nothing can be marked or deleted here.
        holder.ivRepairOrderDetailSupplierSelect.setVisibility(View.GONE);
        holder.ivRepairOrderDetailSupplierSub.setVisibility(View.GONE);
    }

    @Override
    public WaitRepairRVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares item_repair_order_supplier with the other quote adapters, so it hides the
        // controls it does not use.
        View view = inflater.inflate(R.layout.item_repair_order_supplier, parent,
                false);
        ViewHolder viewHolder = new ViewHolder(view);


        return viewHolder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_repair_order_detail_supplier_sub)
        ImageView ivRepairOrderDetailSupplierSub;//删除
        @BindView(R.id.tv_repair_order_detail_supplier_name)
        TextView tvRepairOrderDetailSupplierName;//服务商名字
        @BindView(R.id.tv_repair_order_detail_supplier_price)
        TextView tvRepairOrderDetailSupplierPrice;//报价
        @BindView(R.id.iv_repair_order_detail_supplier_select)
        ImageView ivRepairOrderDetailSupplierSelect;//选中

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
