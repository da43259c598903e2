/*
 * Shows the user's material apply records in two row layouts, chosen per record by status: records
 * with status "20" get a plain row, and all others get a row wrapped in a SlidingButtonView that
 * exposes a delete button. The adapter is its own sliding listener, and it tracks the one open
 * menu in mMenu so that touching a different row closes it first. Taps on the delete button go to
 * the hosting Context, which must implement IonSlidingViewClickListener, while row taps go to the
 * optional OnItemClickLitener. Both callbacks receive the position captured at bind time, so
 * structural changes must rebind rows before positions are used again.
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
import com.belsafen.uhoo.ui.activity.materialsupply.bean.MaterialRecordBean;
import com.belsafen.uhoo.ui.view.GlideRoundTransform;
import com.belsafen.uhoo.ui.view.SlidingButtonView;
import com.belsafen.uhoo.util.LogUtils;
import com.belsafen.uhoo.util.TimeUtil;
import com.belsafen.uhoo.util.Tool;

import java.util.ArrayList;
import java.util.List;

public class MateriaisRecordRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SlidingButtonView.IonSlidingButtonListener {

    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Set once from the Context in the constructor, so a Context that does not implement the
     * interface throws ClassCastException at construction.
     */
    private IonSlidingViewClickListener mIDeleteBtnClickListener;

    /**
     * View types returned by getItemViewType and tested in onCreateViewHolder; 1 means the plain
     * layout and 2 means the sliding layout with a delete button.
     */
    private final int ITEM_NO_DELETE = 1;
    private final int ITEM_CAN_DELETE = 2;

    Context context;
    private List<MaterialRecordBean> mDatas = new ArrayList<>();
    /**
     * The sliding menu currently open, or null when none is; only onMenuIsOpen sets it and only
     * closeMenu clears it.
     */
    private SlidingButtonView mMenu = null;

    /**
     * When true, every deletable row is bound with its menu open and its touch handling off, so no
     * single row can be slid shut; it affects rows only once they are rebound.
     */
    boolean allopen = false;

    public void setAllopen(boolean allopen) {
        this.allopen = allopen;
    }

    /**
     * viewType decides the layout: ITEM_CAN_DELETE inflates the sliding layout into a
     * CanDeleteHolder, and any other value gets the plain layout in a BaseHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        BaseHolder holder = null;
        if (viewType == ITEM_CAN_DELETE) {
            view = LayoutInflater.from(context).inflate(R.layout.item_material_record_delete, parent, false);
            holder = new CanDeleteHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_material_record, parent, false);
            holder = new BaseHolder(view);
        }

        return holder;
    }


    public MateriaisRecordRVAdapter(Context context) {
        this.context = context;
        mIDeleteBtnClickListener = (IonSlidingViewClickListener) context;
    }

    public List<MaterialRecordBean> getDatas() {
        return mDatas;
    }

    public void addAll(List<MaterialRecordBean> data) {
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Both holder types extend BaseHolder, so the shared fields are filled for every row after the
     * sliding-only setup.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BaseHolder baseHolder = (BaseHolder) holder;

        if (baseHolder instanceof CanDeleteHolder) {
            final CanDeleteHolder viewHolder = (CanDeleteHolder) holder;
            //侧滑菜单设置
            viewHolder.slidingButtonView.setSlidingButtonListener(this);
            // The tag holds the bound position, so the onclick callback can report which row the
            // sliding view belongs to.
            viewHolder.slidingButtonView.setTag(position);
            // The content area is sized to the full screen width inside the sliding view, so the
            // content fills the visible width.
            viewHolder.layout_content.getLayoutParams().width = Tool.getScreenWidth(context);
            viewHolder.btn_Delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position from bind time, which stays correct only while later
                    // changes rebind rows, as removeData and addData do.
                    mIDeleteBtnClickListener.onDeleteBtnCilck(v, position);

                }
            });

            LogUtils.d("项：" + position + "是否开:" + allopen);
            if (allopen) {
                viewHolder.slidingButtonView.openMenu();
                viewHolder.slidingButtonView.setCanTouch(false);

            } else {
                viewHolder.slidingButtonView.closeMenu();
                viewHolder.slidingButtonView.setCanTouch(true);
            }


        }
        final MaterialRecordBean materialRecordBean = mDatas.get(position);
        // With a null goods URL no icon load is started; otherwise the image gets 3 dp rounded
        // corners and material_defult on failure.
        if (materialRecordBean.getGoods_vo().getUrl() != null) {
            Glide.with(context)
                    .load(materialRecordBean.getGoods_vo().getUrl())
                    .transform(new GlideRoundTransform(context, Tool.dp2px(context, 3)))
                    .error(R.drawable.material_defult)
                    .into(baseHolder.ivMaterialRecordIcon);
        }

        baseHolder.tvMaterialRecordName.setText(materialRecordBean.getGoods_vo().getName());
        baseHolder.tvMaterialRecordFormat.setText(materialRecordBean.getGoods_vo().getFormat());
        baseHolder.tvMaterialRecordCount.setText(materialRecordBean.getNumber());
        baseHolder.tvMaterialRecordUnit.setText(materialRecordBean.getGoods_vo().getUnit());
        // ctime is formatted by TimeUtil.parseHM using the pattern "yyyy-MM-dd".
        baseHolder.tvMaterialRecordTime.setText(TimeUtil.parseHM(materialRecordBean.getCtime(), "yyyy-MM-dd"));

        // Only statuses "20" and "10" pick a background here; any other status sets no background
        // in this method.
        if (materialRecordBean.getStatus().equals("20")) {//申请成功
            baseHolder.layout_content.setBackgroundResource(R.drawable.material_applyed);
        }
        if (materialRecordBean.getStatus().equals("10")) {//申请中
            baseHolder.layout_content.setBackgroundResource(R.drawable.material_applying);
        }

        baseHolder.layout_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(v, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    /**
     * The plain layout has no delete button, so btn_Delete is only used through CanDeleteHolder,
     * where the sliding layout provides it.
     */
    class BaseHolder extends RecyclerView.ViewHolder {
        public TextView btn_Delete;
        public ViewGroup layout_content;

        ImageView ivMaterialRecordIcon;
        TextView tvMaterialRecordName;
        TextView tvMaterialRecordFormat;
        TextView tvMaterialRecordTime;
        TextView tvMaterialRecordCount;
        TextView tvMaterialRecordUnit;

        public BaseHolder(View itemView) {
            super(itemView);
            btn_Delete = (TextView) itemView.findViewById(R.id.tv_material_record_delete);
            layout_content = (ViewGroup) itemView.findViewById(R.id.layout_content);
            ivMaterialRecordIcon = (ImageView) itemView.findViewById(R.id.iv_material_record_icon);
            tvMaterialRecordName = (TextView) itemView.findViewById(R.id.tv_material_record_name);
            tvMaterialRecordFormat = (TextView) itemView.findViewById(R.id.tv_material_record_format);
            tvMaterialRecordTime = (TextView) itemView.findViewById(R.id.tv_material_record_time);
            tvMaterialRecordCount = (TextView) itemView.findViewById(R.id.tv_material_record_count);
            tvMaterialRecordUnit = (TextView) itemView.findViewById(R.id.tv_material_record_unit);
        }
    }

    class CanDeleteHolder extends BaseHolder {
        SlidingButtonView slidingButtonView;

        public CanDeleteHolder(View view) {
            super(view);
            slidingButtonView = (SlidingButtonView) itemView.findViewById(R.id.sv_material_record);
        }


    }

    /**
     * Called by a SlidingButtonView when its menu opens; remembering it lets onDownOrMove close it
     * when another row is touched.
     */
    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (SlidingButtonView) view;
    }

    /**
     * Closes the open menu only when the touch starts on a different sliding view, so sliding the
     * open row itself keeps it open.
     */
    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }

    @Override
    public void onclick(SlidingButtonView view) {
        if (mOnItemClickLitener != null) {
            mOnItemClickLitener.onItemClick(view, (Integer) view.getTag());
        }
    }

    //define interface
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }


    /**
     * Dereferences mMenu without a check, so callers must first confirm menuIsOpen(), as
     * onDownOrMove does.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int position);

        void onDeleteBtnCilck(View view, int position);
    }

    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    /**
     * The rows from the inserted one down are rebound too, so their click listeners and tags hold
     * their new positions.
     */
    public void addData(int position, MaterialRecordBean materialRecordBean) {
        mDatas.add(position, materialRecordBean);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, mDatas.size() - position);
    }

    /**
     * A full refresh rebinds every row, which resets the positions stored in tags and captured by
     * click listeners after the shift.
     */
    public void removeData(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Copies the given items into the adapter's own list, unlike the list adapter's setmDatas, so
     * the caller's list is not adopted.
     */
    public void setDatas(List<MaterialRecordBean> materialRecordBeanList) {
        mDatas.clear();
        mDatas.addAll(materialRecordBeanList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        // Status "20", marked above as a successful application, gives a non-deletable row; every
        // other status, including "10", can be deleted.
        String status = mDatas.get(position).getStatus();
        if (status.equals("20")) {
            return ITEM_NO_DELETE;
        } else {
            return ITEM_CAN_DELETE;
        }
    }


}
