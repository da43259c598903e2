/*
 * A dropdown-style popup that lists names. Tapping a row reports that name and the id at the same
 * position in a parallel id list, then dismisses. The name list and the id list must line up index
 * by index, and the id list must be at least as long as the name list.
 */
package com.belsafen.uhoo.ui.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.adapter.dormitory.AbstractSpinerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选大楼的弹出窗口
 */

public class DormitorySeleteLocationDialog extends PopupWindow implements AdapterView.OnItemClickListener {
    private Context mContext;
    private ListView mListView;
    private List<String> mList;
    private DormitoryLocationListener mListener;
    private AbstractSpinerAdapter mAdapter;
    private ArrayList<String> mIdlist;

    /**
     * popWidth is applied in init after the wrap-content width, so it is the width that holds.
     */
    public DormitorySeleteLocationDialog(Context context, List<String> mList, ArrayList<String> mIdlist, int popWidth) {
        super(context);
        this.mContext = context;
        this.mList = mList;
        this.mIdlist = mIdlist;
        init(mList, popWidth);
    }

    public void setDormitoryLocationListener(DormitoryLocationListener listener) {
        mListener = listener;
    }


    /**
     * 初始化界面控件
     */
    private void init(List<String> mList, int popWidth) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.selete_spiner_window_layout, null);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes input focus while it is showing.
        setFocusable(true);
        // Replaces the WRAP_CONTENT width set two lines above.
        setWidth(popWidth);
        // An ARGB value of 0 is a fully transparent color, so only the inflated layout is drawn.
        ColorDrawable cd = new ColorDrawable(0x0000);
        setBackgroundDrawable(cd);

        mListView = (ListView) view.findViewById(R.id.listview);

        mAdapter = new AbstractSpinerAdapter<String>(mContext, mList);

        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no listener set, a tap only dismisses.
        if (mListener != null) {
            // The name comes from the adapter item and the id from mIdlist at the same position,
            // so both lists must share ordering.
            mListener.setDormitoryLocation(mAdapter.getItem(position).toString(), mIdlist.get(position));
        }
        dismiss();
    }

    public interface DormitoryLocationListener {
        public void setDormitoryLocation(String name, String id);
    }
}
