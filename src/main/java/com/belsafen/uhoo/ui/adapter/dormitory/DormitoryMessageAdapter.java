/*
 * Shows dormitory messages in the item_editmessage layout. Each bind sets the title, the content
 * and the raw creation time, and shows the status marker only when the message is unread.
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

public class DormitoryMessageAdapter extends ListBaseAdapter<MessageBean> {
    private ArrayList<String> IdList;

    public DormitoryMessageAdapter(Context context) {
        super(context);
        mContext = context;
        IdList = new ArrayList<String>();
    }

    /**
     * Public and separate from the base adapter's mContext, which it hides inside this class; the
     * constructor assigns it.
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
        // is_read equal to 0 shows the unread marker and every other value hides it. Both cases
        // are set, so a reused row view always takes the marker state of the message being bound.
        if (bean.getIs_read() == 0) {
            item_status.setVisibility(View.VISIBLE);
        } else {
            item_status.setVisibility(View.GONE);
        }
        item_title.setText(bean.getTitle());
        item_content.setText(bean.getContent());
        // Unlike the other message adapters, the sender line here is just ctime with no fixed
        // prefix.
        item_senderdatetime.setText(bean.getCtime());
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
