/*
 * Message centre, opened from the main screen's title bar: one row per message type with its
 * unread count and latest unread title, counted from the application's unread list (reloaded on
 * every resume; the application then calls upDateUnReadMessage). A tap opens that type's list
 * screen with the intentextra_nametag map, whose key is the one the list reads.
 */
package com.belsafen.uhoo.ui.activity.messagecenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.messagecenter.bean.NewMessageBean;
import com.belsafen.uhoo.ui.activity.notice.NoticeListActivity;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;
import com.belsafen.uhoo.ui.adapter.ViewHolder;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;

public class MessageCenterNewActivity extends BaseActivity {

    /**
     * msg_type, 名称, 消息列表读取的 intentextra_nametag 键
     */
    static final String[][] TYPES = {
            {"NOTICE", "公告", ""},
            {"SHUTTLEBUS", "班车消息", "MESSAGETYPE"},
            {"OFFICIALCAR", "公务车消息", "OFFICIALCAR"},
            {"OFFICIALCAR2", "公务车2消息", "MESSAGETYPE2"},
            {"APPLYSETTLE", "住宿申请消息", "MESSAGETYPE"},
            {"REPAIR", "宿舍报修消息", "MESSAGETYPE"},
            {"PUB_REPAIR", "公共区域报修消息", "MESSAGETYPE"},
            {"WATER_ELE", "水电费消息", "MESSAGETYPE"},
            {"MSG_DORMITORY2", "宿舍消息", "MSG_DORMITORY2"},
            {"MSG_VEHICLE_REPAIR", "车辆维修消息", "msg_vehicle_repair"},
            {"MSG_VISTOR", "访客消息", "msg_vistor"},
    };
    private final ArrayList<NewMessageBean> rows = new ArrayList<>();
    private BaseListAdapter<NewMessageBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center_new);
        TitleView titleView = (TitleView) findViewById(R.id.message_center_title);
        titleView.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                if ("image_left".equals(action)) {
                    finish();
                }
            }
        });
        adapter = new BaseListAdapter<NewMessageBean>(this, rows) {
            @Override
            public View bindView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.item_message_center, parent, false);
                }
                NewMessageBean row = getItem(position);
                ((TextView) ViewHolder.get(convertView, R.id.tv_message_type)).setText(TYPES[position][1]);
                ((TextView) ViewHolder.get(convertView, R.id.tv_message_content)).setText(row.getContent());
                TextView count = ViewHolder.get(convertView, R.id.tv_message_count);
                count.setText(String.valueOf(row.getCnt()));
                count.setVisibility(row.getCnt() > 0 ? View.VISIBLE : View.GONE);
                return convertView;
            }
        };
        ListView lv_message_center = (ListView) findViewById(R.id.lv_message_center);
        lv_message_center.setAdapter(adapter);
        lv_message_center.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openMessageList(TYPES[position]);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        upDateUnReadMessage();
        mApplication.getUnReadMessage();
    }

    @Override
    public void upDateUnReadMessage() {
        rows.clear();
        ArrayList<MessageBean> unRead = mApplication.getUnReadMessageList();
        for (String[] type : TYPES) {
            NewMessageBean row = new NewMessageBean();
            row.setMsg_type(type[0]);
            if (unRead != null) {
                for (MessageBean message : unRead) {
                    if (type[0].equals(message.getMsg_type())) {
                        row.setCnt(row.getCnt() + 1);
                        row.setContent(message.getTitle());
                        row.setLast_ctime(message.getCtime());
                    }
                }
            }
            rows.add(row);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 打开该类消息的列表
     */
    private void openMessageList(String[] type) {
        Class<?> listActivity = null;
        switch (type[0]) {
            case "NOTICE":
                listActivity = NoticeListActivity.class;
                break;
            case "SHUTTLEBUS":
                listActivity = BusCarMessageListActivity.class;
                break;
            case "OFFICIALCAR":
                listActivity = OfficialCarMessageAcitivty.class;
                break;
            case "OFFICIALCAR2":
                listActivity = OfficialCar2MessageAcitivty.class;
                break;
            case "APPLYSETTLE":
                listActivity = ApplyResideMessageListActivity.class;
                break;
            case "REPAIR":
                listActivity = DormitoryMessageListActivity.class;
                break;
            case "PUB_REPAIR":
                listActivity = CommonalityMessageListActivity.class;
                break;
            case "WATER_ELE":
                listActivity = WaterEleMessageListActivity.class;
                break;
            case "MSG_DORMITORY2":
                listActivity = DormitorytwoMessageListActivity.class;
                break;
            case "MSG_VEHICLE_REPAIR":
                listActivity = VehicleMaintenanceMessageAcitivty.class;
                break;
            case "MSG_VISTOR":
                listActivity = VisitorsMessageAcitivty.class;
                break;
            default:
                break;
        }
        if (listActivity == null) {
            return;
        }
        HashMap<String, String> nametag = new HashMap<>();
        nametag.put(type[2], type[0]);
        startAnimActivity(new Intent(this, listActivity).putExtra("intentextra_nametag", nametag));
    }
}
