/*
 * Fills a reused comment row from a comment bean: the commenter's real name from the nested
 * passenger bean, the comment text, the time string, and a score with a 分 suffix. bindView takes
 * the bean from the base adapter's list by position and finds the views through ViewHolder.get.
 * Each field is set on every call, so recycled rows never show older values.
 */
package com.belsafen.uhoo.ui.adapter.bus;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusCommentBean;
import com.belsafen.uhoo.entity.PassengerBean;
import com.belsafen.uhoo.listener.OnInnerClickListener;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;
import com.belsafen.uhoo.ui.adapter.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class BusCommentListAdapter extends BaseListAdapter<BusCommentBean> {
	private SimpleDateFormat localFormater;
	private SimpleDateFormat utcFormater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

	private OnInnerClickListener onInnerClickListener;

	public BusCommentListAdapter(Context context, List<BusCommentBean> list, OnInnerClickListener onInnerClickListener) {
		super(context, list);
		this.utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
		this.localFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		this.localFormater.setTimeZone(TimeZone.getDefault());
		this.onInnerClickListener = onInnerClickListener;
	}

	@Override
	public View bindView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_buscomment, null);
		}
		BusCommentBean bean = getList().get(position);
		PassengerBean passengerBean = bean.getStaff_vo();

		ImageView iv_buscomment_head = ViewHolder.get(convertView,R.id.iv_buscomment_head);
		TextView tv_bucomment_name = ViewHolder.get(convertView,R.id.tv_bucomment_name);
		TextView tv_bucomment_time = ViewHolder.get(convertView,R.id.tv_bucomment_time);
		TextView tv_bucomment_content = ViewHolder.get(convertView,R.id.tv_bucomment_content);
		TextView tv_bucomment_score = ViewHolder.get(convertView,R.id.tv_bucomment_score);

		tv_bucomment_content.setText(bean.getComment());
		// The passenger bean can be absent, and then the name is cleared rather than left over
		// from a recycled row.
		if (passengerBean != null) {
			tv_bucomment_name.setText(passengerBean.getReal_name());
		} else {
			tv_bucomment_name.setText("");
		}

		// The time string is shown exactly as received, with no reformatting; on any exception the
		// field is emptied.
		String utcCommentTime = bean.getCtime();
		try {
			tv_bucomment_time.setText(utcCommentTime);
		} catch (Exception e) {
			e.printStackTrace();
			tv_bucomment_time.setText("");
		}

		String score = bean.getScore();
		// A null or empty score shows "0分"; any other string is shown as is, so "4.5" gives
		// "4.5分".
		if (!TextUtils.isEmpty(score)) {
			tv_bucomment_score.setText(score + "分");
		} else {
			tv_bucomment_score.setText("0分");
		}

		return convertView;
	}
}
