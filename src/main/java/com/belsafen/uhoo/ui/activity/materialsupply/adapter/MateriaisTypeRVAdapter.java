/*
 * Shows material categories as a list of cards with name, creation date and a background picked
 * from eight drawables in turn by row position. Data is held in mDatas and changed through
 * setmDatas, addAll, insertData or clearData, each of which refreshes every row. Taps are reported
 * to OnItemClickLitener with an index that is one less than the row's layout position.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.MaterialTypeBean;
import com.belsafen.uhoo.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class MateriaisTypeRVAdapter extends RecyclerView.Adapter<MateriaisTypeRVAdapter.ViewHolder> {

    private OnItemClickLitener mOnItemClickLitener;
    private List<MaterialTypeBean> mDatas = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Eight backgrounds used in turn, indexed by position modulo 8.
     */
    private int[] materialTypes = {R.drawable.material_type1,R.drawable.material_type2,R.drawable.material_type3,R.drawable.material_type4,R.drawable.material_type5,R.drawable.material_type6,R.drawable.material_type7,R.drawable.material_type8};

    public MateriaisTypeRVAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Adopts the caller's list as the backing store instead of copying it, so later addAll and
     * insertData calls change that list.
     */
    public void setmDatas(List<MaterialTypeBean> data) {
        if (mDatas != data) {
            mDatas.clear();
        }
        mDatas = data;
        notifyDataSetChanged();
    }

    public List<MaterialTypeBean> getDatas() {
        return mDatas;
    }

    public void clearData() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void insertData(MaterialTypeBean commentBean) {
        mDatas.add(0, commentBean);
        notifyDataSetChanged();
    }

    public void addAll(List<MaterialTypeBean> data) {
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The tap listener is attached only if a listener was set before this row was bound; rows
        // bound earlier stay without one until they are rebound.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reported index is the layout position at tap time minus one, so the row
                    // at layout position 3 reports 2 and the first row reports -1.
                    int pos = holder.getLayoutPosition()-1;
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });
        }
        MaterialTypeBean materialTypeBean = mDatas.get(position);
        holder.tv_material_type_name.setText(materialTypeBean.getType_name());
        holder.tv_material_type_time.setText(TimeUtil.parseHM(materialTypeBean.getCtime(),"yyyy-MM-dd"));
        // Backgrounds repeat every eight rows, so position 10 uses index 2, the third drawable.
        holder.rl_material_type_bg.setBackgroundResource(materialTypes[position%8]);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_material_type, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Looks up the two texts and the background layout once when the holder is created, so binding
     * only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_material_type_name,tv_material_type_time;
        RelativeLayout rl_material_type_bg;
        ViewHolder(View view) {
            super(view);
            tv_material_type_name = (TextView) view.findViewById(R.id.rv_material_type_title);
            tv_material_type_time = (TextView) view.findViewById(R.id.rv_material_type_time);
            rl_material_type_bg= (RelativeLayout) view.findViewById(R.id.rl_material_type_bg);
        }
    }


    //define interface
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
