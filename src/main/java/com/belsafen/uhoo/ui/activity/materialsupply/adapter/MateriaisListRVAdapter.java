/*
 * Shows a scrollable list of supply materials, one row per MaterialBean, with name, format, stock,
 * apply limit and an icon, and turns a tap on the status icon into either a notice or a callback.
 * Data enters through setmDatas, addAll or insertData, and each of these calls
 * notifyDataSetChanged so every visible row is rebound. onBindViewHolder fills a row from mDatas
 * and decides the status image and the click outcome from the stock string and the remaining apply
 * count. The listener is only told about rows that pass both checks.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.MaterialBean;
import com.belsafen.uhoo.ui.view.GlideRoundTransform;
import com.belsafen.uhoo.util.Tool;

import java.util.ArrayList;
import java.util.List;

public class MateriaisListRVAdapter extends RecyclerView.Adapter<MateriaisListRVAdapter.ViewHolder> {

    /**
     * Receives taps on the status icon only, and only for rows with stock above "0" and a positive
     * remaining apply count; it may stay null, in which case such taps do nothing.
     */
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Backing list for getItemCount and onBindViewHolder; it starts empty, so the list shows no
     * rows until data is supplied.
     */
    private List<MaterialBean> mDatas = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;

    public MateriaisListRVAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Adopts the given list as the backing store instead of copying it, so later addAll and
     * insertData calls change the caller's list too.
     */
    public void setmDatas(List<MaterialBean> data) {
        mDatas = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it are not shown until a
     * notify call is made.
     */
    public List<MaterialBean> getDatas() {
        return mDatas;
    }

    public void clearData() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * Puts the new item at index 0 so it appears as the first row; the full refresh rebinds every
     * row.
     */
    public void insertData(MaterialBean commentBean) {
        mDatas.add(0, commentBean);
        notifyDataSetChanged();
    }

    public void addAll(List<MaterialBean> data) {
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Position is captured as a final value and used inside the click listener below, so the
        // callback reports the index the row was bound with.
        final MaterialBean materialBean = mDatas.get(position);
        holder.tvMaterialName.setText(materialBean.getName());
        holder.tvMaterialFormat.setText(materialBean.getFormat());
        holder.tvMaterialStock.setText(materialBean.getStock());
        // Without a rule object the unit, apply number, period and target views are emptied.
        if (materialBean.getRule_vo() != null) {
            // Falls back to showing the stock when the rule gives no period number.
            if (materialBean.getRule_vo().getPeriod_number() != null) {
                holder.tvMaterialApplayNumber.setText(materialBean.getRule_vo().getPeriod_number());
            } else {
                holder.tvMaterialApplayNumber.setText(materialBean.getStock());
            }
            holder.tvMaterialUnit.setText(materialBean.getUnit());
            // Adds a slash before the period name and parentheses around the target name, so a
            // period "week" and target "team" show as "/week" and "(team)".
            holder.tvMaterialApplyPeriodName.setText("/" + materialBean.getRule_vo().getPeriod_name());
            holder.tvMaterialApplyTargetName.setText("(" + materialBean.getRule_vo().getTarget_name() + ")");
        } else {
            holder.tvMaterialUnit.setText("");
            holder.tvMaterialApplayNumber.setText("");
            holder.tvMaterialApplyPeriodName.setText("");
            holder.tvMaterialApplyTargetName.setText("");
        }
        // With a null URL material_defult is shown; otherwise the image is loaded with rounded
        // corners of 3 dp, and material_defult is shown if loading fails.
        if (materialBean.getUrl() != null) {
            Glide.with(mContext)
                    .load(materialBean.getUrl())
                    .transform(new GlideRoundTransform(mContext, Tool.dp2px(mContext, 3)))
                    .error(R.drawable.material_defult)
                    .into(holder.ivMaterialIcon);
        } else {
            Glide.with(mContext).load(R.drawable.material_defult).into(holder.ivMaterialIcon);
        }
        // Stock is a string, so only the exact text "0" counts as empty; "0.0" or " 0" would show
        // the apply image.
        if (materialBean.getStock().equals("0")) {
            Glide.with(mContext).load(R.drawable.material_unapply).into(holder.ivMaterialStatus);
        } else {
            Glide.with(mContext).load(R.drawable.material_apply).into(holder.ivMaterialStatus);
        }
                // The icon's listener repeats the stock check at tap time, using the same bean
                // that was captured when the row was bound.
                holder.ivMaterialStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (materialBean.getStock().equals("0")) {
                            Tool.toast("数量不足");
                        } else {
                            // A remaining apply count of zero or less blocks the request, and the
                            // message depends on whether the rule targets a department.
                            if (materialBean.getCan_rest_apply_num() <= 0) {
                                // Targets named "部门" (department) get the message that the
                                // department has already collected the item; any other target gets
                                // the personal version.
                                if (materialBean.getRule_vo() != null
                                        && materialBean.getRule_vo().getTarget_name().equals("部门")) {
                                    Tool.toast("部门已领用，请下次申请");
                                } else {
                                    Tool.toast("您已领用，请下次申请");
                                }
                            }else {
                                // This is reached only with stock other than "0" and a positive
                                // remaining count, and it passes the status icon view, not the
                                // whole row.
                                if (mOnItemClickLitener != null) {
                                    mOnItemClickLitener.onItemClick(holder.ivMaterialStatus, position);
                                }
                            }
                        }
                    }
                });

    }

    @Override
    public MateriaisListRVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_material_list, parent, false);
        MateriaisListRVAdapter.ViewHolder holder = new MateriaisListRVAdapter.ViewHolder(view);
        return holder;
    }

    /**
     * Looks up each row view once when the holder is created, so binding only sets values;
     * tvMaterialRemark is declared but never looked up, so it stays null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMaterialIcon;
        TextView tvMaterialName;
        TextView tvMaterialFormat;
        TextView tvMaterialStock;
        TextView tvMaterialRemark;
        TextView tvMaterialUnit;
        TextView tvMaterialApplayNumber;
        TextView tvMaterialApplyPeriodName;
        TextView tvMaterialApplyTargetName;
        ImageView ivMaterialStatus;

        ViewHolder(View view) {
            super(view);
            ivMaterialIcon = (ImageView) view.findViewById(R.id.iv_material_list_icon);
            ivMaterialStatus= (ImageView) view.findViewById(R.id.iv_material_list_status);
            tvMaterialName = (TextView) view.findViewById(R.id.tv_material_list_name);
            tvMaterialFormat = (TextView) view.findViewById(R.id.tv_material_list_format);
            tvMaterialStock = (TextView) view.findViewById(R.id.tv_material_list_stock);
            tvMaterialUnit = (TextView) view.findViewById(R.id.tv_material_list_apply_unit);
            tvMaterialApplayNumber = (TextView) view.findViewById(R.id.tv_material_list_apply_number);
            tvMaterialApplyPeriodName = (TextView) view.findViewById(R.id.tv_material_list_apply_period_name);
            tvMaterialApplyTargetName = (TextView) view.findViewById(R.id.tv_material_list_apply_target_name);
        }
    }


    //define interface
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
