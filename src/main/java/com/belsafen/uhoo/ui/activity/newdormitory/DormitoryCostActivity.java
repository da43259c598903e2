/*
 * Shows two swipeable tabs of fragments chosen by the integer "type" extra. Type 1 gives the
 * to-pay and already-paid cost lists. Type 2 retitles the screen and gives the apply and retire
 * dormitory lists. Any other value leaves the pager without an adapter. For type 1 the screen may
 * also mark the message that opened it as read on the server, then refresh the app's unread state.
 * Results from the Ping++ payment screen come back through onActivityResult, which shows a toast
 * for each outcome and posts an EventPayBean only on success.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpFragment;
import com.belsafen.uhoo.ui.activity.newdormitory.adapter.PagerAdapter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.EventPayBean;
import com.belsafen.uhoo.ui.activity.newdormitory.fragment.AlreadyPaidCostFragment;
import com.belsafen.uhoo.ui.activity.newdormitory.fragment.DormitoryApplyForFragment;
import com.belsafen.uhoo.ui.activity.newdormitory.fragment.DormitoryRetireFragment;
import com.belsafen.uhoo.ui.activity.newdormitory.fragment.ToPayCostFragment;
import com.belsafen.uhoo.ui.activity.newdormitory.utils.ListUtils;
import com.belsafen.uhoo.util.EventBusUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;
import com.pingplusplus.android.Pingpp;
import com.zhengsr.viewpagerlib.indicator.TabIndicator;

import java.util.ArrayList;
import java.util.HashMap;

public class DormitoryCostActivity extends BaseActivity {

    @BindView(R.id.tab_indicator)
    TabIndicator tabIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.titleView)
    TitleView titleView;
    /**
     * Pages in display order; this list goes to PagerAdapter together with the tab titles, so its
     * order sets the page order.
     */
    public ArrayList<BaseMvpFragment> list = new ArrayList<>();
    PagerAdapter adapter;


    String isreadid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_cose);

        ButterKnife.bind(this);
        // A missing extra gives -1, which matches neither branch, so the screen stays empty.
        int type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            list.add(new ToPayCostFragment());
            list.add(new AlreadyPaidCostFragment());
            adapter = new PagerAdapter(getSupportFragmentManager(), list, ListUtils.mCostTabList);
            viewpager.setAdapter(adapter);
            tabIndicator.setViewPagerSwitchSpeed(viewpager, 600);
            // Tapping a tab only moves the shared pager to that index.
            tabIndicator.setTabData(viewpager, ListUtils.mCostTabList, new TabIndicator.TabClickListener() {
                @Override
                public void onClick(int position) {
                    viewpager.setCurrentItem(position);
                }
            });
            int isread=getIntent().getIntExtra("isread",-1);
            isreadid=getIntent().getStringExtra("msgid");
            // The server call happens only when the caller marks the message unread (isread 0) and
            // passes a non-empty id. A missing isread gives -1 and skips the call.
            if(isread==0&&!TextUtils.isEmpty(isreadid)){
                setMessageRead(isreadid);
            }
        } else if (type == 2) {
            // Only type 2 sets a title here; type 1 keeps the title from the layout.
            titleView.setTitle("订单列表");
            list.add(new DormitoryApplyForFragment());
            list.add(new DormitoryRetireFragment());
            adapter = new PagerAdapter(getSupportFragmentManager(), list, ListUtils.mDormitoryTabList);
            viewpager.setAdapter(adapter);
            tabIndicator.setViewPagerSwitchSpeed(viewpager, 600);
            tabIndicator.setTabData(viewpager, ListUtils.mDormitoryTabList, new TabIndicator.TabClickListener() {
                @Override
                public void onClick(int position) {
                    viewpager.setCurrentItem(position);
                }
            });
        }
    }



    /**
     * 设置消息已读
     */
    private void setMessageRead(String messageId) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // Sends an authenticated asynchronous request to this message's read endpoint with an
        // empty parameter map. On success the application reloads its unread messages. Failures
        // are ignored.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/" + messageId + "/read/",
                0,
                paramsMap, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        mApplication.getUnReadMessage();

                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                    }
                });

    }

    //ping++返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                // The payment screen reports its outcome as a string under "pay_result". Any value
                // other than the four cases below shows nothing.
                String result = data.getExtras().getString("pay_result");
                switch (result) {
                    case "success":
                        ToastUtils.showLong("支付成功");
                        // Only a successful payment posts EventPayBean, so any subscriber can
                        // react to a completed payment.
                        EventBusUtils.post(new EventPayBean());
                        break;
                    case "fail":
                        ToastUtils.showLong("支付失败");
                        break;
                    case "cancel":
                        ToastUtils.showLong("取消交易");
                        break;
                    case "invalid":
                        ToastUtils.showLong("你的支付软件没安装，请安装。");
                        break;
                }
            } else {
                ToastUtils.showLong("支付失败，请重试。");
            }
        } else if (resultCode == 3) {
            ToastUtils.showLong("取消支付");
        }
    }
}
