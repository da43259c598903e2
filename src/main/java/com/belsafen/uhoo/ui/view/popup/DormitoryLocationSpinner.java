/*
 * A drop-down PopupWindow that lists the given objects through AbstractSpinerAdapter, reports the
 * tapped item's toString() to a listener, then closes. The int passed as view replaces the
 * WRAP_CONTENT width set first; the height stays WRAP_CONTENT. The listener can be set at any time
 * before a tap, and with none set a tap only closes the window.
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

import java.util.List;

/**
 * 区域选择
 */
public class DormitoryLocationSpinner<T> extends PopupWindow implements AdapterView.OnItemClickListener{
    private Context mContext;
    private List<T> mList;
    private ListView mListView;
    private DormitoryLocationListener mListener;
    private AbstractSpinerAdapter mAdapter;

    public void setDormitoryLocationListener(DormitoryLocationListener dormitoryLocationListener) {
        this.mListener = dormitoryLocationListener;
    }

    public DormitoryLocationSpinner(Context context, List<T> objects, int view) {
        super(context);
        mContext = context;
        mList = objects;
        init(objects, view);

    }

    private void init(List<T> objects, int view) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.spiner_window_layout, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // This later call overrides the WRAP_CONTENT width above, so the int parameter is used as
        // the window width in pixels.
        setWidth(view);
        // A fully transparent background drawable; together with setFocusable(true) it lets a
        // touch outside the window or the Back key dismiss it.
        ColorDrawable dw = new ColorDrawable(0x00);
        setBackgroundDrawable(dw);
        mListView = (ListView) contentView.findViewById(R.id.listview);
        mAdapter = new AbstractSpinerAdapter<>(mContext, objects);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> potionView, View view, int i, long l) {
        if (mListener != null) {
            // Position i indexes the adapter built over the same list, and the item's toString()
            // decides the text the listener receives.
            mListener.setDormitoryLocation(mAdapter.getItem(i).toString());
        }
        // Dismisses on every item tap, whether or not a listener is set.
        dismiss();
    }

    public interface DormitoryLocationListener{
        void setDormitoryLocation(String location);
    }
}
