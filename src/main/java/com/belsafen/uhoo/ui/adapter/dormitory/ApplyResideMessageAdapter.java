/*
 * Shows staff messages in the item_editmessage layout. Each bind sets the title and content, a
 * sender line made of "管理员 " followed by the creation time, and a status marker that appears only
 * for unread messages.
 */
package com.belsafen.uhoo.ui.adapter.dormitory;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.util.OKHttpManager;

import java.util.ArrayList;
import java.util.HashMap;

public class ApplyResideMessageAdapter extends ListBaseAdapter<MessageBean> {
    private ArrayList<String> IdList;

    public ApplyResideMessageAdapter(Context context) {
        super(context);
        mContext = context;
        IdList = new ArrayList<String>();
    }

    /**
     * A public field that hides the base adapter's mContext within this class; the constructor
     * assigns it.
     */
    public Context mContext;

    @Override
    public int getLayoutId() {
        return R.layout.item_editmessage;

    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        View item_status = holder.getView(R.id.v_item_status);
        TextView item_title = (TextView) holder.getView(R.id.tv_item_title);
        TextView item_content = (TextView) holder.getView(R.id.tv_item_content);
        TextView item_senderdatetime = (TextView) holder.getView(R.id.tv_item_senderdatetime);
        MessageBean bean = mDataList.get(position);
        // An is_read of 0 shows the unread marker and any other value hides it. Both branches set
        // the visibility, so the marker always matches the message just bound, whatever state the
        // view held before.
        if (bean.getIs_read() == 0) {
            item_status.setVisibility(View.VISIBLE);
        } else {
            item_status.setVisibility(View.GONE);
        }
        item_title.setText(bean.getTitle());
        item_content.setText(bean.getContent());
        // The sender is fixed text and not read from the bean, so every row reads "管理员 " plus its
        // own ctime.
        item_senderdatetime.setText("管理员 " + bean.getCtime());
        // 记录消息ID，用于批量标记已读
        IdList.add(bean.getId());
    }

    private void setMessaged() {
        HashMap<String, Object> paramsMap = new HashMap();
        paramsMap.put("messages", IdList);
        OKHttpManager.getInstance(mContext).requestAsynAuth("/api/v1/staff/messages/bulk_read/", 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
            }
        });
    }

}
