/*
 * Shows a list of SupplierBean quotes, one row per bean with its supplier name and amount, a
 * marker on one chosen row and a delete button. Callers supply rows through setmDatas, addAll,
 * insertData or removeItem, and each of these redraws every row. They read or move the choice
 * through selectPosition. A row click goes to OnItemClickLitener with the row's current layout
 * position. Delete first asks for confirmation in a CustomDialog, then passes the position to
 * OnDeleteBtnClickListener, which does the actual removal.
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
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class AddSupplierRVAdapter extends RecyclerView.Adapter<AddSupplierRVAdapter.ViewHolder> {

    private Context mContext;
    private List<SupplierBean> mDatas = new ArrayList<>();
    private LayoutInflater inflater;

    private OnItemClickLitener mOnItemClickLitener;
    private OnDeleteBtnClickListener mOnDeleteBtnClickListener;

    /**
     * Index in mDatas of the row that shows the marker, where -1 means no row. The field is
     * public, so it can be changed without a redraw, unlike through setSelectItem.
     */
    public int selectPosition = -1;//选中的条目位置

    public AddSupplierRVAdapter(Context mContext) {
        this.mContext = mContext;

        inflater = LayoutInflater.from(mContext);

    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public interface OnDeleteBtnClickListener {
        void onDeleteBtnClick(View view, int position);
    }

    public void setOnDeleteBtnClickListener(OnDeleteBtnClickListener onDeleteBtnClickListener) {
        this.mOnDeleteBtnClickListener = onDeleteBtnClickListener;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * 赋值
     */
    public void setmDatas(List<SupplierBean> data) {
        // Empties the list held until now before switching to the new one. Since the new list is
        // kept by reference, later addAll, insertData and removeItem calls change the caller's
        // list directly, and the next setmDatas call with another list clears it.
        if (mDatas != data)
            mDatas.clear();
        mDatas = data;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row so the old marker hides and the new one shows. There is no range check, so
     * an index outside the list simply matches no row.
     */
    public void setSelectItem(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectItem() {
        return this.selectPosition;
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
        // Later rows shift down one index, and selectPosition shifts with them when a row above
        // it is removed. An index outside the list throws IndexOutOfBoundsException.
        this.mDatas.remove(Position);
        if (Position < selectPosition)
            selectPosition--;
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
                    // The position is read at click time instead of using the bound position, so
                    // the reported index follows the row if it moved after binding.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });

        }

        // A single quote is always treated as selected, even after a caller set -1. For example,
        // if a delete leaves one row, the next redraw marks row 0.
        if (mDatas.size() == 1)
            selectPosition = 0;

        SupplierBean supplierBean = mDatas.get(position);
        // getAmount must not be null. Its double value is formatted by CommonUtils.DoubleToString
        // for the price text.
        Double price = supplierBean.getAmount().doubleValue();
        holder.tvRepairOrderDetailSupplierPrice.setText(CommonUtils.DoubleToString(price));
        holder.tvRepairOrderDetailSupplierName.setText(supplierBean.getSupplier());

        // INVISIBLE keeps the marker's space, so names and prices line up on chosen and unchosen
        // rows.
        if (selectPosition == position) {
            holder.ivRepairOrderDetailSupplierSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivRepairOrderDetailSupplierSelect.setVisibility(View.INVISIBLE);
        }

        holder.ivRepairOrderDetailSupplierSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new CustomDialog(mContext)
                        .setTitle("确认删除")
                        .setMessage("确认删除该报价?")
                        .setCancelable(false)
                        .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                            @Override
                            public void onPositiveClick(View v) {
                                // Clearing the choice first stops the marker from landing on
                                // whatever row takes over this index. The row stays in mDatas
                                // until the listener removes it or reloads the data.
                                if (selectPosition == position)
                                    selectPosition = -1;
                                if (mOnDeleteBtnClickListener != null)
                                    mOnDeleteBtnClickListener.onDeleteBtnClick(v, position);
                            }

                            @Override
                            public void onNegativeClick(View v) {
                            }
                        }).show();

            }

        });

    }

    @Override
    public AddSupplierRVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent's layout params are applied without adding the row;
        // RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_repair_order_supplier, parent,
                false);
        ViewHolder viewHolder = new ViewHolder(view);


        return viewHolder;
    }

    /**
     * ButterKnife.bind fills the four annotated fields once per inflated row, so binding only sets
     * text and visibility.
     */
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
