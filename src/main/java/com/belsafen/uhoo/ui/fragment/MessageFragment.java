/*
 * The message centre's list: one row per message type with its unread count and latest unread
 * title, counted from the application's unread list (reloaded on every resume; the application
 * then calls its activity's upDateUnReadMessage, which hands it on here). A tap opens that type's
 * list screen with the intentextra_nametag map, whose key is the one the list reads. It is the
 * main screen's message page and the body of MessageCenterNewActivity.
 */
package com.belsafen.uhoo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.ui.BaseFragment;
import com.belsafen.uhoo.ui.activity.messagecenter.ApplyResideMessageListActivity;
import com.belsafen.uhoo.ui.activity.messagecenter.BusCarMessageListActivity;
import com.belsafen.uhoo.ui.activity.messagecenter.CommonalityMessageListActivity;
import com.belsafen.uhoo.ui.activity.messagecenter.DormitoryMessageListActivity;
import com.belsafen.uhoo.ui.activity.messagecenter.DormitorytwoMessageListActivity;
import com.belsafen.uhoo.ui.activity.messagecenter.OfficialCar2MessageAcitivty;
import com.belsafen.uhoo.ui.activity.messagecenter.OfficialCarMessageAcitivty;
import com.belsafen.uhoo.ui.activity.messagecenter.VehicleMaintenanceMessageAcitivty;
import com.belsafen.uhoo.ui.activity.messagecenter.VisitorsMessageAcitivty;
import com.belsafen.uhoo.ui.activity.messagecenter.WaterEleMessageListActivity;
import com.belsafen.uhoo.ui.activity.messagecenter.bean.NewMessageBean;
import com.belsafen.uhoo.ui.activity.notice.NoticeListActivity;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;
import com.belsafen.uhoo.ui.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows come only from TYPES and the application's unread list; the fragment sends no request of
 * its own.
 */
public class MessageFragment extends BaseFragment {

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
    /**
     * Row i always describes TYPES[i]: upDateUnReadMessage adds one row per type in TYPES order,
     * and bindView and the click handler index TYPES by position on that basis.
     */
    private final ArrayList<NewMessageBean> rows = new ArrayList<>();
    private BaseListAdapter<NewMessageBean> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_message, container, false);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews creates the adapter; upDateUnReadMessage does nothing until it exists.
        initViews();
        initDatas();
        initEvents();
    }

    @Override
    protected void initViews() {
        adapter = new BaseListAdapter<NewMessageBean>(getActivity(), rows) {
            @Override
            public View bindView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.item_message_center, parent, false);
                }
                NewMessageBean row = getItem(position);
                ((TextView) ViewHolder.get(convertView, R.id.tv_message_type)).setText(TYPES[position][1]);
                ((TextView) ViewHolder.get(convertView, R.id.tv_message_content)).setText(row.getContent());
                // A zero count hides the badge with GONE, so it takes no space; a positive count
                // shows its number.
                TextView count = ViewHolder.get(convertView, R.id.tv_message_count);
                count.setText(String.valueOf(row.getCnt()));
                count.setVisibility(row.getCnt() > 0 ? View.VISIBLE : View.GONE);
                return convertView;
            }
        };
        ListView lv_message_center = getView(R.id.lv_message_center);
        lv_message_center.setAdapter(adapter);
        lv_message_center.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's position picks its TYPES entry, which holds the type, its name
                // and the extra key.
                openMessageList(TYPES[position]);
            }
        });
    }

    /**
     * Nothing to load here: rows are built in onResume.
     */
    @Override
    protected void initDatas() {
    }

    @Override
    protected void initEvents() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rows are built from what the application holds now, then a reload is asked for; each
        // resume repeats this, so counts refresh on return from a list screen.
        upDateUnReadMessage();
        mApplication.getUnReadMessage();
    }

    @Override
    public void upDateUnReadMessage() {
        // adapter is null until initViews, so an early call from the application is ignored.
        if (adapter == null) {
            return;
        }
        // Rebuilt on every call: there are always eleven rows, one per TYPES entry, even when
        // nothing is unread.
        rows.clear();
        ArrayList<MessageBean> unRead = mApplication.getUnReadMessageList();
        for (String[] type : TYPES) {
            NewMessageBean row = new NewMessageBean();
            row.setMsg_type(type[0]);
            // A null unread list leaves every row at its initial count with no content set.
            if (unRead != null) {
                // Every unread message is checked against every type. Each match adds one to the
                // count, and the last match in list order sets content and last_ctime; e.g. REPAIR
                // "a", NOTICE "b", REPAIR "c" give the REPAIR row count 2 and content "c".
                for (MessageBean message : unRead) {
                    // The comparison is exact and case-sensitive; a null or unlisted msg_type is
                    // counted in no row.
                    if (type[0].equals(message.getMsg_type())) {
                        row.setCnt(row.getCnt() + 1);
                        row.setContent(message.getTitle());
                        row.setLast_ctime(message.getCtime());
                    }
                }
            }
            rows.add(row);
        }
        // rows was changed in place, so the adapter is told to redraw.
        adapter.notifyDataSetChanged();
    }

    /**
     * 打开该类消息的列表
     */
    private void openMessageList(String[] type) {
        Class<?> listActivity = null;
        // Each msg_type maps to its own list screen; an unmatched type leaves listActivity null.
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
        // No screen for this type: the tap does nothing.
        if (listActivity == null) {
            return;
        }
        // The map holds one entry, key type[2] and value type[0]: SHUTTLEBUS gives
        // {MESSAGETYPE=SHUTTLEBUS}, OFFICIALCAR2 gives {MESSAGETYPE2=OFFICIALCAR2}.
        HashMap<String, String> nametag = new HashMap<>();
        nametag.put(type[2], type[0]);
        // HashMap is Serializable, so the map travels as a Serializable extra under
        // intentextra_nametag.
        startAnimActivity(new Intent(getActivity(), listActivity).putExtra("intentextra_nametag", nametag));
    }
}
