/*
 * Base list adapter that holds an item list and a context, with helpers for inflating views and
 * reading strings and colours; subclasses supply getView. getCount and getItem treat a null list
 * as empty, and item ids are simply positions.
 */
package com.belsafen.uhoo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * 用此Adapter一定要覆盖的方法<br>
 * <br>
 * 1. @inheritDoc View getView(int position, View convertView, ViewGroup parent)<br>
 * <br>
 */
public abstract class MBaseAdapter<T> extends BaseAdapter {


    protected ArrayList<T> dataList;

    protected Context mContext;

    public MBaseAdapter(Context context, ArrayList<T> dataList){
        this.dataList = dataList;
        mContext = context;
    }

    /**
     * 设置数据
     * @param dataList 列表数据，如果数据跟原有数据重复，可以自行重写
     */
    public void setDataList(ArrayList<T> dataList){
        // Replaces the list by reference and notifies observers, so the attached view redraws with
        // the new data.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public ArrayList<T> getList()
    {
        return dataList;
    }

    /**
     * 初始化View
     * @param resId view
     */
    protected View inflate(int resId, ViewGroup root){
        LayoutInflater layoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false: the root only supplies layout parameters, and the returned view
        // is left for the list to attach.
        return layoutInflater.inflate(resId, root, false);
    }

    protected String getString(int resId) {
        return mContext.getString(resId);
    }

    protected String getString(int resId, Object... value) {
        return mContext.getString(resId, value);
    }

    protected int getColor(int resId) {
        return mContext.getResources().getColor(resId);
    }

    protected void setViewVisible(View view, int status){
        if (view != null){
            view.setVisibility(status);
        }
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public T getItem(int position) {
        // Negative or too-large positions, or a null list, return null instead of throwing.
        if (dataList == null || position < 0 || position >= dataList.size()){
            return null;
        }
        return dataList.get(position);
    }


    @Override
    public long getItemId(int i) {
        return i;
    }
}
