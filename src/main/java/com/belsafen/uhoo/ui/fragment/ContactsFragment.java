/*
 * The main screen's contacts page: the company's staff as the staff API lists them (avatar, real
 * name and position, the row of the staff pickers). A tap offers to call the person's phone with
 * CallPopup, whose confirm places the call.
 */
package com.belsafen.uhoo.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.StaffBean;
import com.belsafen.uhoo.ui.BaseFragment;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;
import com.belsafen.uhoo.ui.adapter.ViewHolder;
import com.belsafen.uhoo.ui.view.popup.CallPopup;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.util.Tool;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactsFragment extends BaseFragment {

    /**
     * The adapter shows this very list, so it is final and refilled in place; assigning a new list
     * would leave the adapter on the old one.
     */
    private final ArrayList<StaffBean> staffs = new ArrayList<>();
    private BaseListAdapter<StaffBean> adapter;
    private ListView lv_contacts;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_contacts, container, false);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initViews creates the adapter and lv_contacts, which the request callback
        // in initDatas and the click listener in initEvents use.
        initViews();
        initDatas();
        initEvents();
    }

    @Override
    protected void initViews() {
        adapter = new BaseListAdapter<StaffBean>(getActivity(), staffs) {
            @Override
            public View bindView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // A new row is inflated only when the ListView has none to recycle.
                    convertView = mInflater.inflate(R.layout.item_approver_staff, parent, false);
                }
                StaffBean bean = getItem(position);
                // ViewHolder.get caches each child in the row's tag; ImageLoader ties the load to
                // the ImageView, so a recycled row is given the new person's avatar, with
                // R.drawable.ic_head passed to the display options.
                ImageLoader.getInstance().displayImage(bean.getAvatar(), (ImageView) ViewHolder.get(convertView, R.id.iv_avatar), Tool.getCircleOptions(R.drawable.ic_head));
                ((TextView) ViewHolder.get(convertView, R.id.tv_name)).setText(bean.getReal_name());
                ((TextView) ViewHolder.get(convertView, R.id.tv_position)).setText(bean.getPosition());
                return convertView;
            }
        };
        lv_contacts = getView(R.id.lv_contacts);
        lv_contacts.setAdapter(adapter);
    }

    /**
     * 获取同事列表：不分页时接口返回整个数组
     */
    @Override
    protected void initDatas() {
        // No parameters are sent; the result is read as a JSON array of staff, which parseArray
        // maps onto StaffBean.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/staffs/", 0, new HashMap<String, String>(), new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // Clearing before adding makes each response replace the list, so a repeated load
                // does not duplicate staff.
                staffs.clear();
                staffs.addAll(JSON.parseArray(result, StaffBean.class));
                // The list was changed in place, so the adapter is told to redraw.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // A failure only toasts; any staff already loaded stay listed.
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    protected void initEvents() {
        lv_contacts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter shows staffs itself, so the row position indexes it directly.
                final StaffBean staff = staffs.get(position);
                CallPopup callPopup = new CallPopup(mActivity, staff.getReal_name(), staff.getPhone(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // ACTION_CALL dials without the dialer's confirmation step and needs the
                        // CALL_PHONE permission.
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + staff.getPhone()));
                        startActivity(intent);
                    }
                });
                // lv_contacts only supplies the window; Gravity.CENTER with zero offsets centres
                // the popup on screen.
                callPopup.showAtLocation(lv_contacts, Gravity.CENTER, 0, 0);
            }
        });
    }
}
