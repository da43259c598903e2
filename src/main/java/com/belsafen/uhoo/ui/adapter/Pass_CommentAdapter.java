/*
 * Binds passenger comments to rows: star rating, remark text, a driver line with avatar, and the
 * trip's start and destination. When driver info is present, the driver line is the first
 * character of the real name plus "师傅". A man or woman icon span is added for sex 1 or 2, and
 * plain text is used otherwise, followed by a tab. The start-off time formatted by Tool.parseHM is
 * appended after that, or stands alone when there is no driver.
 */
package com.belsafen.uhoo.ui.adapter;

import android.content.Context;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.adapter.CommonAdapter;
import com.belsafen.uhoopublic.adapter.ViewHolder;
import com.belsafen.uhoopublic.entity.Pass_Comment;
import com.belsafen.uhoopublic.util.Tool;
import com.belsafen.uhoopublic.view.ImageSpanTextView;
import com.belsafen.uhoopublic.view.MyTextView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Pass_CommentAdapter extends CommonAdapter<Pass_Comment> {

	public Pass_CommentAdapter(Context context, List<Pass_Comment> datas, int layoutId) {
		super(context, datas, layoutId);
	}

	@Override
	public void convert(ViewHolder holder, Pass_Comment item, int position) {
		//score
		RatingBar ratingBar = (RatingBar) holder.getView(R.id.commentStar);
		ratingBar.setRating(item.getStar());
		//content
		MyTextView content = (MyTextView) holder.getView(R.id.commentContent);
		content.setText(item.getRemark());
		//time
		ImageSpanTextView myCommentTime = (ImageSpanTextView) holder.getView(R.id.commentTime);
		// Without driver info, the avatar view is left as it is. The text, though, is reset to
		// empty so the appended time does not pile onto a recycled row's old text.
		if(item.getDriver_info() != null) {
			ImageView myCommentDriver = (ImageView) holder.getView(R.id.commentDriver);
			ImageLoader.getInstance().displayImage(item.getDriver_info().getDriver_avatar(),	myCommentDriver, Tool.getCircleOptions(R.drawable.default_avatar));
			if(item.getDriver_info().getSex() == 1) {
				// substring(0,1) needs a non-empty real name; the same holds for the other two
				// branches.
				myCommentTime.setImage(item.getDriver_info().getReal_name().substring(0,1) + "师傅  ", R.drawable.icon_man, ImageSpan.ALIGN_BASELINE, false, 0);
			} else if(item.getDriver_info().getSex() == 2) {
				myCommentTime.setImage(item.getDriver_info().getReal_name().substring(0,1) + "师傅  ", R.drawable.icon_woman, ImageSpan.ALIGN_BASELINE, false, 0);
			} else {
				myCommentTime.setText(item.getDriver_info().getReal_name().substring(0,1) + "师傅  ");
			}
			myCommentTime.append("\t");
		} else {
			myCommentTime.setText("");
		}
		myCommentTime.append(Tool.parseHM(item.getStart_off_time()));
		//addr
		TextView myCommentAddr = (TextView) holder.getView(R.id.commentAddr);
		// A null start or destination would appear as the text "null" through string
		// concatenation.
		myCommentAddr.setText(item.getStart_point() + " - " + item.getDst_point());
	}
}
