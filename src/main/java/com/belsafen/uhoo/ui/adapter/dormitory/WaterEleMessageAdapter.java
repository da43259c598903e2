/*
 * Lists messages with an unread dot, title, content and sender time. Each bound message's id is
 * collected in IdList. setMessaged sends that collected list in one bulk-read request and ignores
 * the reply.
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

public class WaterEleMessageAdapter extends ListBaseAdapter<MessageBean> {
    public Context mContext;
    /**
     * Gains one id per bind, in bind order. Nothing here clears it, so rebinding a row adds its id
     * again.
     */
    private ArrayList<String> IdList;

    public WaterEleMessageAdapter(Context context) {
        super(context);
        this.mContext = context;
        IdList = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_editmessage;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        View item_status = holder.getView(R.id.v_item_status);
        TextView item_title = holder.getView(R.id.tv_item_title);
        TextView item_content = holder.getView(R.id.tv_item_content);
        TextView item_senderdatetime = holder.getView(R.id.tv_item_senderdatetime);
        MessageBean bean = mDataList.get(position);
        // is_read 0 shows the unread marker. Any other value hides it, so a recycled row never
        // keeps a stale dot.
        if (bean.getIs_read() == 0) {
            item_status.setVisibility(View.VISIBLE);
        } else {
            item_status.setVisibility(View.GONE);
        }
        item_title.setText(bean.getTitle());
        item_content.setText(bean.getContent());
        // The sender is always shown as the fixed word 管理员 followed by the message's ctime.
        item_senderdatetime.setText("管理员 " + bean.getCtime());
        IdList.add(bean.getId());
    }

    /**
     * Sends every id gathered so far under the key "messages". Success and failure callbacks are
     * empty, so neither the rows nor IdList change afterward.
     */
    private void setMessaged() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("messages", IdList);
        OKHttpManager.getInstance(mContext)
                .requestAsynAuth("/api/v1/staff/messages/bulk_read/",
                        1,
                        paramsMap,
                        new OKHttpManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {

                            }

                            @Override
                            public void onReqFailed(String code, String errorMsg) {

                            }
                        });
    }
}
