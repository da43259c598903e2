/*
 * Renders a list of MessageBean rows of two kinds, chosen by each bean's item type. Type 0 rows
 * show a cover image, an unread marker, the title, the content and an author-and-time line. Any
 * other type shows a single message-time row. getViewTypeCount and getItemViewType tell the list
 * which recycled convertView fits which position, so bindView inflates a layout only when none is
 * passed back.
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
import com.squareup.picasso.Picasso;

import java.util.List;

public class NoticesListAdapterNew extends BaseListAdapter<MessageBean> {
	
	private OnInnerClickListener onInnerClickListener;

	public NoticesListAdapterNew(Context mContext, List<MessageBean> list,
			OnInnerClickListener onInnerClickListenerParam) {
		super(mContext, list);
		onInnerClickListener = onInnerClickListenerParam;
	}

	@Override
	public View bindView(int position, View convertView, ViewGroup parent) {
		MessageBean bean = list.get(position);
		// This is the same value the list uses to pick a recycled view, so a non-null convertView
		// already has this branch's layout.
		int viewType = getItemViewType(position);
		if (viewType == 0) {
			if(convertView == null){
				convertView = mInflater.inflate(R.layout.item_notice_list_new, null);
			}
			
			ImageView ivNoticeCover = ViewHolder.get(convertView,R.id.iv_notice_cover);
			View v_itemnotice_status = ViewHolder.get(convertView,R.id.v_itemnotice_status);
			TextView tv_itemnotice_title = ViewHolder.get(convertView,R.id.tv_itemnotice_title);
			TextView tv_itemnotice_content = ViewHolder.get(convertView,R.id.tv_itemnotice_content);
			TextView tv_itemnotice_senderdatetime = ViewHolder.get(convertView,R.id.tv_itemnotice_senderdatetime);
			
			// A null or empty image URL shows the default cover, and error() shows it too when
			// loading fails. Setting an image on both paths keeps a recycled row from keeping the
			// previous item's cover.
			if(bean.getImg() != null && !bean.getImg().equals("")){
				String cover_img = bean.getImg();
				Picasso.with(mContext).load(cover_img).error(R.drawable.ic_default_cover).into(ivNoticeCover);
			}else{
				ivNoticeCover.setImageResource(R.drawable.ic_default_cover);
			}
			
			// An is_read of 0 shows the marker. Any other value uses GONE, so the marker takes no
			// space.
			if(bean.getIs_read() == 0){
				v_itemnotice_status.setVisibility(View.VISIBLE);
			}else{
				v_itemnotice_status.setVisibility(View.GONE);
			}
			
			tv_itemnotice_title.setText(bean.getTitle());
			tv_itemnotice_content.setText(bean.getContent());
			tv_itemnotice_senderdatetime.setText(bean.getContent());
			// A null author shows as "管理员". For example, a null author and a ctime of "10:00" give
			// "管理员  10:00", with two spaces between them.
			String content1 = (bean.getAuthor() == null ? "管理员":bean.getAuthor()) + "  "+bean.getCtime();
			tv_itemnotice_senderdatetime.setText(content1);
			
		}else{
			if(convertView == null){
				convertView = mInflater.inflate(R.layout.item_editmessage_time, null);
			}
			TextView tv_item_messagedatetime = ViewHolder.get(convertView, R.id.tv_item_messagedatetime);
			tv_item_messagedatetime.setText(bean.getMessageTime());
		}
		return convertView;
	}
	
	@Override
	public int getViewTypeCount() {
		// Each getItemType value must stay 0 or 1, within this count, for the list to keep its
		// recycled views by type.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return list.get(position).getItemType();
	}

}
