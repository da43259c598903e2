/*
 * Binds each MessageBean in the list into an item_notice row, showing only its title and mtime.
 * BaseListAdapter supplies the list, the inflater and the list's per-position calls, and
 * ViewHolder.get finds the child views inside a row.
 */
package com.belsafen.uhoo.ui.adapter.notice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.listener.OnInnerClickListener;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;
import com.belsafen.uhoo.ui.adapter.ViewHolder;

import java.util.List;

public class NoticesListAdapter extends BaseListAdapter<MessageBean> {
	
	private OnInnerClickListener onInnerClickListener;

	public NoticesListAdapter(Context mContext, List<MessageBean> list,
			OnInnerClickListener onInnerClickListenerParam) {
		super(mContext, list);
		onInnerClickListener = onInnerClickListenerParam;
	}

	@Override
	public View bindView(int position, View convertView, ViewGroup parent) {
		
		// A layout is inflated only when the list has no recycled row to hand back. A reused row
		// already holds the same child views, so the lookups below work on either path and only
		// the text changes.
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.item_notice, null);
		}
		// The position indexes straight into the backing list, so it has to be within the list's
		// current size.
		MessageBean bean = getList().get(position);
		
		TextView tv_noticetitle = ViewHolder.get(convertView, R.id.tv_noticetitle);
		TextView tv_sendtime = ViewHolder.get(convertView, R.id.tv_sendtime);
		ImageView iv_isnoticeread = ViewHolder.get(convertView, R.id.iv_isnoticeread);
		
		tv_noticetitle.setText(bean.getTitle());
		tv_sendtime.setText(bean.getMtime());
		
		return convertView;
	}

}
