/*
 * Renders message-center entries for browsing, with message rows and date header rows chosen by
 * each bean's item type. Header rows report as disabled, so ListView ignores taps on them. Unread
 * messages show a status marker that collapses once the message is read.
 */
package com.belsafen.uhoo.ui.adapter.mesagecenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;
import com.belsafen.uhoo.ui.adapter.ViewHolder;

import java.util.List;

public class EditMessageAdapter extends BaseListAdapter<MessageBean> {

    private Context context;


    public EditMessageAdapter(Context context, List<MessageBean> list) {
        super(context, list);
        this.context = context;
    }


    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        final MessageBean model = list.get(position);
        final int type = this.getItemViewType(position);
        if (type == 0) {
            // ListView passes back only views of the matching type, so a reused convertView
            // already has this layout's ids.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_editmessage, null);
            }
            View v_item_status = ViewHolder.get(convertView, R.id.v_item_status);
            TextView tv_item_title = ViewHolder.get(convertView, R.id.tv_item_title);
            TextView tv_item_content = ViewHolder.get(convertView, R.id.tv_item_content);
            TextView tv_item_senderdatetime = ViewHolder.get(convertView, R.id.tv_item_senderdatetime);
            // An is_read value of 0 means unread; any other value hides the marker with GONE,
            // which frees its space.
            if (model.getIs_read()==0) {
                v_item_status.setVisibility(View.VISIBLE);
            } else {
                v_item_status.setVisibility(View.GONE);
            }

            tv_item_title.setText(model.getTitle());
            tv_item_content.setText( model.getContent());
            tv_item_senderdatetime.setText("管理员 "+model.getCtime());


        }else {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_editmessage_time, null);
            }
            TextView tv_item_messagedatetime = ViewHolder.get(convertView, R.id.tv_item_messagedatetime);
            // Header rows show only the bean's message time.
            tv_item_messagedatetime.setText(model.getMessageTime());
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getItemType();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * 日期分组项不可点击
     */
    @Override
    public boolean isEnabled(int position) {
        // This depends on getItemViewType, so every type other than 0 is disabled, not only 1.
        return getItemViewType(position) == 0;
    }

}
