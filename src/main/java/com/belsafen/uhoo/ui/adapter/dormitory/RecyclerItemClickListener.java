/*
 * Reports a tap on a RecyclerView row: the row's view and its adapter position.
 */
package com.belsafen.uhoo.ui.adapter.dormitory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;
        // Returning true from onSingleTapUp makes the detector's onTouchEvent report true on the
        // finger-up of a tap; drags, flings and long presses do not report it.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        // The row under the finger is looked up first; a touch between rows gives null and is
        // ignored.
        View child = view.findChildViewUnder(e.getX(), e.getY());
        if (child != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            // getChildAdapterPosition can give RecyclerView.NO_POSITION for a row being removed,
            // and that value is passed on as is.
            mListener.onItemClick(child, view.getChildAdapterPosition(child));
        }
        // Never intercepts, so the RecyclerView still scrolls and the row's own views still get
        // the touch.
        return false;
    }

    /**
     * RecyclerView calls this only after an intercept, which never happens here.
     */
    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
