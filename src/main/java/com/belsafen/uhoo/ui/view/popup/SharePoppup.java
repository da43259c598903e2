/*
 * Shows a full-screen share popup with a translucent background. The share item forwards to
 * ShareListener.share(), while the cancel item and the empty area around the panel both dismiss
 * the popup. The listener must be set through setShareListener before share is tapped, and the
 * share path does not dismiss the popup itself.
 */
package com.belsafen.uhoo.ui.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsafen.uhoo.R;

/**
 * 
 * @ClassName:  SharePoppup分享的popup
 *
 */
public class SharePoppup extends PopupWindow implements View.OnClickListener {
	
	
	private TextView share,cancel;
	public void setShareListener(ShareListener listener) {
		this.listener = listener;
	}
	private ShareListener listener;
	public SharePoppup(Context context) {

		View view = View.inflate(context, R.layout.popup_share, null);
		setContentView(view);
		initView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white40)));
	}
	private void initView(View view) {
		share=(TextView) view.findViewById(R.id.shareWechat);
		cancel=(TextView) view.findViewById(R.id.shareCancel);
		// The empty region fills the rest of the full-screen popup, so a tap outside the panel
		// closes it.
		view.findViewById(R.id.shareEmpty).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		share.setOnClickListener(this);
		cancel.setOnClickListener(this);
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.shareWechat:
				listener.share();
			break;

		case R.id.shareCancel:
				dismiss();
			break;
		}
	}
	public interface ShareListener{
		void share();
	}
}
