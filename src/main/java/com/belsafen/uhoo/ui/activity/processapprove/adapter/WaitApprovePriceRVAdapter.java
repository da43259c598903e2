/*
 * Lists SupplierBean quotes for viewing: each row shows the supplier name and amount. The delete
 * button is always hidden, and the select marker follows a supplier id, not a row index. Callers
 * set the id with setSelectSupplierId and supply rows through setmDatas, addAll, insertData or
 * removeItem, each of which redraws all rows. Row clicks go to OnItemClickLitener with the row's
 * current layout position. Clicking does not change the marker; that takes a new id followed by a
 * redraw.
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

public class WaitApprovePriceRVAdapter extends RecyclerView.Adapter<WaitApprovePriceRVAdapter.ViewHolder> {

    private Context mContext;
    private List<SupplierBean> mDatas = new ArrayList<>();
    private LayoutInflater inflater;

    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Supplier id to mark, where an empty string turns marking off. It must not be null, because
     * onBindViewHolder calls equals on it.
     */
    private String selectSupplierId = "";//上一次找服务商服务商

    public WaitApprovePriceRVAdapter(Context mContext) {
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
     * Only stores the id and does not redraw. Rows already shown keep their old marker until the
     * next notifyDataSetChanged, for example from setmDatas.
     */
    public void setSelectSupplierId(String selectSupplierId) {
        this.selectSupplierId = selectSupplierId;
    }

    /**
     * 赋值
     */
    public void setmDatas(List<SupplierBean> data) {
        // Clears the old list (unless the same list is passed again), then keeps the caller's list
        // by reference, so later adds and removes change that list.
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
                    // Read at click time, so the index still matches if the row has moved since it
                    // was bound.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });

        }

        SupplierBean supplierBean = mDatas.get(position);
        // getAmount must not be null; its double value is formatted into the price text.
        Double price = supplierBean.getAmount().doubleValue();
        holder.tvRepairOrderDetailSupplierPrice.setText(CommonUtils.DoubleToString(price));
        holder.tvRepairOrderDetailSupplierName.setText(supplierBean.getSupplier());

        // With an empty id, the marker's visibility is not set at all. Otherwise a row shows it
        // only when getId equals the stored id, and every other row hides it while keeping its
        // space.
        if (!selectSupplierId.equals(""))
            if (selectSupplierId.equals(supplierBean.getId())) {
                holder.ivRepairOrderDetailSupplierSelect.setVisibility(View.VISIBLE);
            } else {
                holder.ivRepairOrderDetailSupplierSelect.setVisibility(View.INVISIBLE);
            }

        // The delete control from the shared row layout is removed on every bind, so rows cannot
        // be deleted here.
        holder.ivRepairOrderDetailSupplierSub.setVisibility(View.GONE);
    }

    @Override
    public WaitApprovePriceRVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same item_repair_order_supplier row as the other quote adapters, which is why
        // onBindViewHolder hides the parts it does not use.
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
