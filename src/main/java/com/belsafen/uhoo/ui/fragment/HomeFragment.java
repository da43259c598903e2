/*
 * First page of the main screen: the unread messages (count and titles, refreshed whenever the
 * application reloads them and calls upDateUnReadMessage) above the grid of modules. Each tile
 * of HomeGridViewAdapter reports its tag id to OnInnerClickedWithId, which opens that module's
 * entry screen.
 */
package com.belsafen.uhoo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.listener.OnInnerClickListener;
import com.belsafen.uhoo.ui.BaseFragment;
import com.belsafen.uhoo.ui.activity.bus.BusHomeActivity;
import com.belsafen.uhoo.ui.activity.chat.ChatListActivity;
import com.belsafen.uhoo.ui.activity.diningproposer.DiningProposerActivity;
import com.belsafen.uhoo.ui.activity.dormitory.ApplyResideMainActivity;
import com.belsafen.uhoo.ui.activity.dormitory.CommonalityAreaMainActivity;
import com.belsafen.uhoo.ui.activity.dormitory.ReserveWaterActivity;
import com.belsafen.uhoo.ui.activity.dormitory.WaterAndElectricityMainActivity;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.DormitoryFixActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.MateriaisTypeActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.NewDormitoryMainActivity;
import com.belsafen.uhoo.ui.activity.newofficialcar.NewOfficialCarMainActivity;
import com.belsafen.uhoo.ui.activity.notice.NoticeListActivity;
import com.belsafen.uhoo.ui.activity.officialcar.OfficialCarMainActivity;
import com.belsafen.uhoo.ui.activity.officialcarthree.OfficialCarThreeMainActivity;
import com.belsafen.uhoo.ui.activity.privatecar.ui.PrivateCarNpticeActivity;
import com.belsafen.uhoo.ui.activity.processapprove.ApproveProcessMainActivity;
import com.belsafen.uhoo.ui.adapter.HomeGridViewAdapter;
import com.belsafen.uhoo.ui.adapter.HomeTextMasgerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements OnInnerClickListener so the grid adapter can report taps back; only
 * OnInnerClickedWithId acts on them.
 */
public class HomeFragment extends BaseFragment implements OnInnerClickListener {

    private GridView gv_home_function;
    private TextView tv_home_unread;
    private HomeTextMasgerAdapter messageAdapter;
    /**
     * Backing list of messageAdapter itself: final and refilled in place by upDateUnReadMessage.
     */
    private final ArrayList<String> messageTitles = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_home, container, false);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run first: initDatas sets the grid's adapter and calls
        // upDateUnReadMessage, which needs messageAdapter and tv_home_unread.
        initViews();
        initDatas();
        initEvents();
    }

    @Override
    protected void initViews() {
        gv_home_function = getView(R.id.gv_home_function);
        tv_home_unread = getView(R.id.tv_home_unread);
        // Only the adapter is kept in a field; the RecyclerView needs its layout manager before it
        // can lay out rows.
        RecyclerView rv_home_message = getView(R.id.rv_home_message);
        rv_home_message.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageAdapter = new HomeTextMasgerAdapter(getActivity(), messageTitles);
        rv_home_message.setAdapter(messageAdapter);
    }

    /**
     * 模块列表：FUNCTIONCODE 与名称来自 home_function_codes / home_function_names
     */
    @Override
    protected void initDatas() {
        // The two arrays are parallel: names[i] labels codes[i], so names needs at least as many
        // entries as codes or the loop throws ArrayIndexOutOfBoundsException; extra names are
        // ignored.
        String[] codes = getResources().getStringArray(R.array.home_function_codes);
        String[] names = getResources().getStringArray(R.array.home_function_names);
        ArrayList<HashMap<String, String>> functions = new ArrayList<>();
        for (int i = 0; i < codes.length; i++) {
            // Each module becomes a map with the keys FUNCTIONCODE and name, kept in array order
            // in the list handed to HomeGridViewAdapter.
            HashMap<String, String> function = new HashMap<>();
            function.put("FUNCTIONCODE", codes[i]);
            function.put("name", names[i]);
            functions.add(function);
        }
        // This fragment is passed as the click listener, so tile taps arrive at
        // OnInnerClickedWithId.
        gv_home_function.setAdapter(new HomeGridViewAdapter(getActivity(), this, functions));
        // Shows what the application already holds before asking it to reload, so the list is
        // filled while the reload is still pending.
        upDateUnReadMessage();
        mApplication.getUnReadMessage();
    }

    @Override
    protected void initEvents() {
    }

    @Override
    public void upDateUnReadMessage() {
        // messageAdapter is null until initViews runs; a call before then is ignored, and the call
        // at the end of initDatas fills the list.
        if (messageAdapter == null) {
            return;
        }
        // Rebuilt from scratch each time, keeping the application's list order.
        messageTitles.clear();
        ArrayList<MessageBean> unRead = mApplication.getUnReadMessageList();
        // A null list from the application counts as no unread messages: the count reads 0 and the
        // list is empty.
        if (unRead != null) {
            for (MessageBean message : unRead) {
                messageTitles.add(message.getTitle());
            }
        }
        // The count is the number of unread messages, not of distinct titles: three messages give
        // 3 even if two share a title.
        tv_home_unread.setText(getString(R.string.home_unread_count, messageTitles.size()));
        // The titles were changed in place, so the adapter must be told to redraw.
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * 点击模块：打开模块入口页面
     */
    @Override
    public void OnInnerClickedWithId(int id) {
        // Stays null for an id with no case, so an unmatched tile opens nothing.
        Intent intent = null;
        switch (id) {
            case R.id.rl_menu_bus:
                intent = new Intent(getActivity(), BusHomeActivity.class);
                break;
            case R.id.rl_menu_private:
                intent = new Intent(getActivity(), PrivateCarNpticeActivity.class);
                break;
            case R.id.rl_menu_official:
                intent = new Intent(getActivity(), OfficialCarMainActivity.class);
                break;
            case R.id.rl_menu_official_v2:
                intent = new Intent(getActivity(), NewOfficialCarMainActivity.class);
                break;
            case R.id.rl_menu_official_v3:
                intent = new Intent(getActivity(), OfficialCarThreeMainActivity.class);
                break;
            case R.id.rl_menu_repair:
                intent = new Intent(getActivity(), DormitoryFixActivity.class);
                break;
            case R.id.rl_menu_waterelectric:
                intent = new Intent(getActivity(), WaterAndElectricityMainActivity.class);
                break;
            case R.id.rl_menu_publicarea:
                intent = new Intent(getActivity(), CommonalityAreaMainActivity.class);
                break;
            case R.id.rl_menu_stayapply:
                intent = new Intent(getActivity(), ApplyResideMainActivity.class);
                break;
            case R.id.rl_menu_reservewater:
                intent = new Intent(getActivity(), ReserveWaterActivity.class);
                break;
            case R.id.rl_menu_materialsupply:
                intent = new Intent(getActivity(), MateriaisTypeActivity.class);
                break;
            case R.id.rl_menu_interact:
                intent = new Intent(getActivity(), ChatListActivity.class);
                break;
            case R.id.rl_canteen_apply:
                intent = new Intent(getActivity(), DiningProposerActivity.class);
                break;
            // Both dormitory tiles open NewDormitoryMainActivity; only the room_type extra
            // differs, 10 here and 20 for rl_suiteDomitory.
            case R.id.rl_domitory2:
                intent = new Intent(getActivity(), NewDormitoryMainActivity.class);
                intent.putExtra("room_type", 10);
                break;
            case R.id.rl_suiteDomitory:
                intent = new Intent(getActivity(), NewDormitoryMainActivity.class);
                intent.putExtra("room_type", 20);
                break;
            case R.id.rl_menu_process:
                intent = new Intent(getActivity(), ApproveProcessMainActivity.class);
                break;
            case R.id.rl_menu_notice:
                intent = new Intent(getActivity(), NoticeListActivity.class);
                break;
            default:
                break;
        }
        if (intent != null) {
            startAnimActivity(intent);
        }
    }

    /**
     * Taps reported without an id, or with parameters, do nothing on this page.
     */
    @Override
    public void OnInnerClicked() {
    }

    @Override
    public void OnInnerClickedWithIdAndParams(int id, Object... params) {
    }
}
