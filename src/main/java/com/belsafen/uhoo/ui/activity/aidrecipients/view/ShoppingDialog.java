/*
 * Shows a bottom-anchored dialog listing the cart's ShoppingBean items, where each row can be
 * decremented, incremented up to a per-item limit, or deleted, and a header view clears
 * everything. The constructor builds the window, then inflates the layout and finds its views,
 * then binds the adapter, and each step needs the one before it. The caller's list is handed
 * straight to the adapter, so edits to quantities change those same bean objects. Removals are
 * broadcast on the event bus so other screens can keep their copies in step. The event class
 * depends on whether a type string was given.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.aidrecipients.adapter.ShoppingDialogAdapter;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.EventRemoveShoppingBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.EventRemoveShoppingSearchBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ShoppingBean;
import com.belsafen.uhoo.util.EventBusUtils;
import com.belsafen.uhoo.util.ToastUtils;

import java.util.ArrayList;

public class ShoppingDialog {
    private Context mContent;
    private Dialog mDialog;
    private View mBottomView;
    private ShoppingDialogAdapter mAdapter;
    private ArrayList<ShoppingBean> mbean;
    private RecyclerView mRecycler;
    private TextView mTvEmpty;
    /**
     * When non-empty, removals post EventRemoveShoppingSearchBean; when null or empty, they post
     * EventRemoveShoppingBean.
     */
    private String type;

    public ShoppingDialog(Context context, ArrayList<ShoppingBean> bean,String type) {
        this.mContent = context;
        this.mbean=bean;
        this.type=type;
        // The order matters: initView needs mDialog for setContentView, and initData needs
        // mRecycler found by initView.
        initDialog();
        initView();
        initData();

    }

    private void initData( ) {
        mAdapter = new ShoppingDialogAdapter(mbean);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContent));
        mAdapter.setEmptyView(View.inflate(mContent, R.layout.recyclerview_empty_view, null));
        mRecycler.setAdapter(mAdapter);
        // Child views inside each row are told apart by their view id; the quantity is kept as a
        // String on the bean and parsed on every click.
        mRecycler.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShoppingBean shoppingBean = (ShoppingBean) adapter.getItem(position);
                //将数量转int型
                String num = shoppingBean.getNumber();
                int count = Integer.valueOf(num);
                if (view.getId() == R.id.img_number_left) {//减数量
                    // A quantity of 1 is never decremented to 0; pressing minus on it removes the
                    // row instead, the same as the delete button.
                    if (count > 1) {
                        --count;//数量
                        shoppingBean.setNumber(String.valueOf(count));
                        adapter.notifyItemChanged(position, shoppingBean);
                        mAdapter.notifyDataSetChanged();

                    } else {
                        adapter.remove(position);
                        if (!TextUtils.isEmpty(type)){
                            // The position sent is the index the item held before adapter.remove
                            // shifted the rows after it; false marks a single removal.
                            EventBusUtils.post(new EventRemoveShoppingSearchBean(position,false));
                        } else {
                            EventBusUtils.post(new EventRemoveShoppingBean(position,false));
                        }
                    }
                } else if (view.getId() == R.id.img_number_right) {
                    ++count;
                    //大于最大值 不加
                    if (count > shoppingBean.getCan_rest_apply_num()) {
                        ToastUtils.showLong("您不能领用更多的物资了");

                    } else {
                        shoppingBean.setNumber(String.valueOf(count));
                        adapter.notifyItemChanged(position, shoppingBean);
                        mAdapter.notifyDataSetChanged();

                    }
                } else if (view.getId() == R.id.img_delete) {
                    adapter.remove(position);
                    if (!TextUtils.isEmpty(type)){
                        EventBusUtils.post(new EventRemoveShoppingSearchBean(position,false));
                    } else {
                        EventBusUtils.post(new EventRemoveShoppingBean(position,false));
                    }

                }
            }
        });
    }

    private void initView() {
        mBottomView = LayoutInflater.from(mContent).inflate(R.layout.dialog_shopping_view, null);
        mDialog.setContentView(mBottomView);
        mTvEmpty = mBottomView.findViewById(R.id.tv_empty);
        mRecycler = mBottomView.findViewById(R.id.recycler_dialog);
        // Clearing the adapter shows the empty view set in initData; the events carry position 1
        // and true, and the true flag marks a clear-all.
        mTvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.setNewData(null);
                if (!TextUtils.isEmpty(type)){
                    EventBusUtils.post(new EventRemoveShoppingSearchBean(1,true));
                } else {
                    EventBusUtils.post(new EventRemoveShoppingBean(1,true));
                }
            }
        });

    }

    private void initDialog() {
        // Styled with AddressStyle, full-width, content-height and pinned to the bottom of the
        // screen.
        mDialog = new Dialog(mContent, R.style.AddressStyle);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // 获取对话框当前的参数值
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        mContent.getResources().getDisplayMetrics();
        dialogWindow.setBackgroundDrawableResource(android.R.color.black);
        // The window's current attributes are copied first so only width, height and gravity are
        // overridden.
        lp.copyFrom(dialogWindow.getAttributes());
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // 将属性设置给窗口
        dialogWindow.setAttributes(lp);
    }

    /**
     * Both dismiss and show are null-guarded, although the constructor always creates mDialog.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }
}
