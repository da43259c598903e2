/*
 * Hosts the app's main screen, made of four pages, a side drawer and a title bar. The four pages
 * are home, message, contacts and user fragments in a view pager, kept in step with a bottom radio
 * group. The side drawer and the user page show the stored user's name, company and avatar and
 * the entries handled by click, and the title bar buttons open that drawer or the message center.
 * Push notifications that arrive with the starting intent or through onNewIntent are parsed from
 * a serialized map into a PushMessageBean.
 * They are then routed by message type and module to notice, official car or visitor detail
 * screens, started from the last activity in UHOOApplication.pushPopup when that list exists,
 * otherwise from this activity.
 * Creation also runs an upgrade check and a battery-optimization request, and the screen handles
 * drawer actions, logout and a double-back exit.
 */
package com.belsafen.uhoo.ui.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.PushMessageBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.BaseFragment;
import com.belsafen.uhoo.ui.activity.messagecenter.MessageCenterNewActivity;
import com.belsafen.uhoo.ui.activity.messagecenter.VisitorsDetailsActivity;
import com.belsafen.uhoo.ui.activity.newofficialcar.NewMyOfficialCarApplyDetailActivity;
import com.belsafen.uhoo.ui.activity.newofficialcar.NewOfficialCarApproveDetailActivity;
import com.belsafen.uhoo.ui.activity.notice.NoticeDetialActivity;
import com.belsafen.uhoo.ui.activity.officialcar.OfficialCarApproveActivity;
import com.belsafen.uhoo.ui.activity.officialcar.OfficialCarReauestDetailActivity;
import com.belsafen.uhoo.ui.activity.officialcar.TripPathActivity;
import com.belsafen.uhoo.ui.activity.taxi.CommentActivity;
import com.belsafen.uhoo.ui.activity.taxi.MyWalletActivity;
import com.belsafen.uhoo.ui.activity.taxi.PriceRuleActivity;
import com.belsafen.uhoo.ui.adapter.HomeTextMasgerAdapter;
import com.belsafen.uhoo.ui.fragment.ContactsFragment;
import com.belsafen.uhoo.ui.fragment.HomeFragment;
import com.belsafen.uhoo.ui.fragment.MessageFragment;
import com.belsafen.uhoo.ui.fragment.UserFragment;
import com.belsafen.uhoo.ui.view.TwoButtonDialog;
import com.belsafen.uhoo.ui.view.popup.FollowEqxPopup;
import com.belsafen.uhoo.ui.view.viewpager.LazyViewPager;
import com.belsafen.uhoo.ui.view.viewpager.MyViewPager;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class UhooMainActivity extends BaseActivity {

    public static final String TAG = UhooMainActivity.class.getSimpleName();
    private MyViewPagerAdapter adapter;
    private MyViewPager myViewPager;
    private RadioGroup radioGroup;
    /**
     * Order defines pager positions 0 to 3, which the radio listener, onPageSelected and
     * upDateUnReadMessage all rely on; index 0 must stay the HomeFragment.
     */
    public ArrayList<BaseFragment> list = new ArrayList<>();
    public ArrayList<String> mTextList = new ArrayList<>();
    private TitleView titleView;
    private HomeTextMasgerAdapter mAdpter;
    private DrawerLayout drawer;
    private RelativeLayout slideView;
    private ImageView avatarView;
    private TextView nameView;
    private TextView companyView;
    private String sessionId;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uhoomain);
        // Registering makes this instance a subscriber, so Bundles posted on the bus reach
        // onEventMainThread.
        EventBus.getDefault().register(this);
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        initViews();
        initTitleView();
        initData();
        deliverMsg(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        deliverMsg(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The drawer is rebound on every resume, so a name, company or avatar changed on another
        // screen shows when the user returns.
        initDrawerView();
    }

    /**
     * Reads the map stored under "intentextra_nametag", takes its "MESSAGE" value, parses it as
     * JSON into a PushMessageBean and hands it to showOrderDetail; intents without that extra are
     * ignored. Runs for the starting intent and for each new one.
     */
    private void deliverMsg(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            if (intent.getExtras().getSerializable("intentextra_nametag") != null) {
                // 如果用户未登陆 先跳转到登陆界面
                if (Tool.getValue("token").equals("")) {
                    ToastUtils.showShort("用户未登陆，请先登陆");
                    startAnimActivity(LoginActivity.class);
                    finish();
                } else {
                    PushMessageBean pushMessageBean = null;
                    // The extra must be a HashMap or this cast throws; a "MESSAGE" value that is
                    // missing or not a String leaves pushPopupBean null, so nothing opens.
                    Object object = ((HashMap) intent.getExtras().getSerializable("intentextra_nametag")).get("MESSAGE");
                    if (object != null) {
                        if (object instanceof String) {
                            String msg = (String) object;
                            pushMessageBean = JSON.parseObject(msg, PushMessageBean.class);
                        }
                    }
                    if (pushMessageBean != null) {
                        showOrderDetail(pushMessageBean);
                    }
                }
            }
        }
    }

    /**
     * 根据code进行页面跳转
     */
    private void showOrderDetail(PushMessageBean pushMessageBean ) {

        // The extra parameters are only consulted in the APPLY and APPROVAL/APPROVING branches,
        // where their module picks the old or new official car flow.
        PushMessageBean.Extra pushMessageExtra = pushMessageBean.getExtra_param() ;

        Activity currentTopActivity =  null;
        if(UHOOApplication.pushPopup!=null) {
            currentTopActivity = UHOOApplication.pushPopup.lastElement();
        }
        // APPLY and the bare OFFICIALCAR2/OFFICIALCAR types open the requester's view (true);
        // APPROVAL and APPROVING open the approver's view (false). Any other type or module falls
        // through and opens nothing.
        switch (pushMessageBean.getMsg_type()) {
            case "NOTICE":
                showNoticeDetail(pushMessageBean);
                break;
            case "APPLY":
                switch (pushMessageExtra.getModule()){
                    case "OFFICIALCAR2":
                        goToNewOfficialCarOrderDetail(true,currentTopActivity,pushMessageBean.getMsg_id());
                        break;
                    case "OFFICIALCAR":
                        goToOfficialCarOrderDetail(true,currentTopActivity,pushMessageBean.getMsg_id());
                        break;
                }
                break;
            case "APPROVAL":
            case "APPROVING":
                switch (pushMessageExtra.getModule()){
                    case "OFFICIALCAR2":
                        goToNewOfficialCarOrderDetail(false,currentTopActivity,pushMessageBean.getMsg_id());
                        break;
                    case "OFFICIALCAR":
                        goToOfficialCarOrderDetail(false,currentTopActivity,pushMessageBean.getMsg_id());
                        break;
                }
                break;

            case "OFFICIALCAR2":
                goToNewOfficialCarOrderDetail(true,currentTopActivity,pushMessageBean.getMsg_id());
                break;

            case "OFFICIALCAR":
                goToOfficialCarOrderDetail(true,currentTopActivity,pushMessageBean.getMsg_id());
                break;


            // The visitor order id travels under the "orderId" key, and the screen is started from
            // the recorded top activity with a new-task flag.
            case "MSG_VISTOR"://来访
                Intent intent = new Intent(currentTopActivity, VisitorsDetailsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("orderId", pushMessageBean.getMsg_id());
                currentTopActivity.startActivity(intent);
                break;

        }
    }

    /**
     * 跳转到 详情页
     */
    private void goToOfficialCarOrderDetail(boolean isMyRequset,Activity currentTopActivity, String orderId){
        // The new screen should open from the page beneath the trip path. For example, if
        // pushPopup holds [main, list, trip path], the trip path is finished and the launch uses
        // index 1, the list page.
        if (currentTopActivity instanceof TripPathActivity)//判断是在公车轨迹页面推送 是直接回跳到第一页  处理finish 直接拿到第二页activity
        {
            currentTopActivity.finish();
            currentTopActivity = UHOOApplication.pushPopup.get(1);
        }

        Intent mIntent = new Intent();
        mIntent.putExtra("order_id", orderId);
        // detail_mode is 1 for the user's own request and 2 for an approval, alongside the order
        // id under "order_id".
        mIntent.putExtra("detail_mode", isMyRequset ? 1 : 2);
        // Both branches add FLAG_ACTIVITY_NEW_TASK; launching from the top activity puts the
        // detail above whatever screen the user is on.
        if (currentTopActivity != null) {
            mIntent.setClass(currentTopActivity, isMyRequset ? OfficialCarReauestDetailActivity.class : OfficialCarApproveActivity.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            currentTopActivity.startActivity(mIntent);
        } else {
            mIntent.setClass(this, isMyRequset ? OfficialCarReauestDetailActivity.class : OfficialCarApproveActivity.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);

        }
    }
    /**
     * 跳转到 详情页
     */
    private void goToNewOfficialCarOrderDetail(boolean isMyRequset,Activity currentTopActivity, String orderId){

        // The newer official car screens take the id under "orderId" and get no detail_mode; the
        // target class alone chooses the requester or approver view.
        Intent mIntent = new Intent();
        mIntent.putExtra("orderId", orderId);
        if (currentTopActivity != null) {
            mIntent.setClass(currentTopActivity, isMyRequset ? NewMyOfficialCarApplyDetailActivity.class : NewOfficialCarApproveDetailActivity.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            currentTopActivity.startActivity(mIntent);
        } else {
            mIntent.setClass(this, isMyRequset ? NewMyOfficialCarApplyDetailActivity.class : NewOfficialCarApproveDetailActivity.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);

        }
    }



    /**
     * 跳转到 详情页
     */
    private void showOrderDetailPage(PushMessageBean pushMessageBean, boolean isMyRequset) {
        // Same steps as goToOfficialCarOrderDetail, except that the new-task flag is added only
        // when falling back to this activity.
        Activity currentTopActivity =  null;
        if(UHOOApplication.pushPopup!=null) {
            currentTopActivity = UHOOApplication.pushPopup.lastElement();
        }

        String orderId = pushMessageBean.getMsg_id();
        if (currentTopActivity instanceof TripPathActivity)//判断是在公车轨迹页面推送 是直接回跳到第一页  处理finish 直接拿到第二页activity
        {
            currentTopActivity.finish();
            currentTopActivity = UHOOApplication.pushPopup.get(1);
        }

        Intent mIntent = new Intent();
        mIntent.putExtra("order_id", orderId);
        mIntent.putExtra("detail_mode", isMyRequset ? 1 : 2);
        if (currentTopActivity != null) {
            mIntent.setClass(currentTopActivity, isMyRequset ? OfficialCarReauestDetailActivity.class : OfficialCarApproveActivity.class);
            currentTopActivity.startActivity(mIntent);
        } else {
            mIntent.setClass(this, isMyRequset ? OfficialCarReauestDetailActivity.class : OfficialCarApproveActivity.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);

        }
    }

    /**
     * 跳转到 详情页
     */
    private void showNoticeDetail(PushMessageBean pushMessageBean) {
        Activity currentTopActivity =  null;
        if(UHOOApplication.pushPopup!=null) {
            currentTopActivity = UHOOApplication.pushPopup.lastElement();
        }

        // The id is wrapped in the "intentextra_nametag" map under "MESSAGEID", the key under
        // which the notice screen reads a message id.
        Intent mIntent = new Intent();
        HashMap<String, Object> datas = new HashMap<String, Object>();
        datas.put("MESSAGEID", pushMessageBean.getMsg_id());
        mIntent.putExtra("intentextra_nametag", datas);
        if (currentTopActivity != null) {
            mIntent.setClass(currentTopActivity, NoticeDetialActivity.class);
            currentTopActivity.startActivity(mIntent);
        } else {
            mIntent.setClass(this, NoticeDetialActivity.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);

        }
    }

    private void initViews() {
        sessionId = Tool.getValue("session_id");
        // Clearing first keeps the list at four entries if this runs again; otherwise the adapter
        // count would grow to eight with duplicate fragments.
        list.clear();
        list.add(new HomeFragment());
        list.add(new MessageFragment());
        list.add(new ContactsFragment());
        list.add(new UserFragment());
        myViewPager = (MyViewPager) getView(R.id.view_pager);
        radioGroup = (RadioGroup) getView(R.id.main_radio);
        adapter = new MyViewPagerAdapter(getSupportFragmentManager());
        myViewPager.setAdapter(adapter);

        // Tabs switch pages without the smooth-scroll animation (false), each radio id mapping to
        // its fixed list index.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_function:
                        myViewPager.setCurrentItem(0, false);
                        break;
                    case R.id.rb_message:
                        myViewPager.setCurrentItem(1, false);
                        break;
                    case R.id.rb_maillist:
                        myViewPager.setCurrentItem(2, false);
                        break;
                    case R.id.rb_user:
                        myViewPager.setCurrentItem(3, false);
                        break;
                }
            }
        });
        // Keeps the radio group in step when the page changes by swiping; the scroll callbacks are
        // left empty.
        myViewPager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        radioGroup.check(R.id.rb_function);
                        break;
                    case 1:
                        radioGroup.check(R.id.rb_message);
                        break;
                    case 2:
                        radioGroup.check(R.id.rb_maillist);
                        break;
                    case 3:
                        radioGroup.check(R.id.rb_user);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTitleView() {
        // titleClickListener is a field initializer, so it is already set when this registration
        // runs during onCreate.
        titleView = (TitleView) super.findViewById(R.id.uhoo_main_title);
        titleView.getTitle().setTextColor(getResources().getColor(R.color.white));
        titleView.setTitleClickListener(titleClickListener);
        setTitleView();
    }

    private void initDrawerView() {
        drawer = (DrawerLayout) super.findViewById(R.id.drawerLayout);
        slideView = (RelativeLayout) super.findViewById(R.id.slideView);
        showUser(slideView);
    }

    /**
     * Binds the stored user under root, the drawer's slideView or the user page (UserFragment):
     * both show layout_main_user, so the same ids are looked up under the one given.
     */
    public void showUser(View root) {
        avatarView = (ImageView) root.findViewById(R.id.main_avatar);
        nameView = (TextView) root.findViewById(R.id.main_user_name);
        companyView = (TextView) root.findViewById(R.id.main_company);
        nameView.setText(Tool.getValue("real_name"));
        companyView.setText(Tool.getValue("company_name"));
        // A missing or failed avatar URL falls back to the default avatar drawable.
        Glide.with(this).load(Tool.getValue("avatar"))
                .asBitmap()
                .error(R.drawable.default_avatar)
                .into(avatarView);
        // The user info row is always shown, and the two repair entries are always hidden on this
        // screen.
        setViewVisible(root.findViewById(R.id.main_userInfo), View.VISIBLE);
        setViewVisible(root.findViewById(R.id.slide_repair_report_line), android.view.View.GONE);
        setViewVisible(root.findViewById(R.id.main_repair_list_line), android.view.View.GONE);
    }

    private void setTitleView() {
        titleView.setTitle(getResources().getString(R.string.meitu));
        titleView.setImageLeft(R.drawable.btn_nav_sidebar);
        titleView.setImageRight(R.drawable.btn_nav_record);
        titleView.hideTextLeft();
    }

    private void initData() {
        // Records this activity with the application, which keeps the activity list used for push
        // routing and for finishAllActivity.
        UHOOApplication.getInstance().pushActivity(UhooMainActivity.this);

        // Bugly update check run as an automatic, non-silent check rather than a user-requested
        // one.
        Beta.checkUpgrade(false, false);

        // isIgnoringBatteryOptimizations and the request action exist only from API 23, so older
        // devices skip the prompt.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
            String packageName = this.getPackageName();
            PowerManager pm = (PowerManager) this.getSystemService(POWER_SERVICE);
            if (!pm.isIgnoringBatteryOptimizations(packageName)){
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                // startActivity is wrapped because a device may have no screen for this settings
                // action; the failure is only printed.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Empty handler for Bundles posted on the bus, called on the main thread; it gives the
     * registration in onCreate a subscriber method.
     */
    public void onEventMainThread(Bundle bundle) {
    }

    public void click(View v) {
        // Every drawer entry closes the drawer before acting, including the popup and dialog
        // cases.
        drawer.closeDrawer(slideView);
        switch (v.getId()) {
            case R.id.main_userInfo:
                startActivity(new Intent(this, MyInfoNewActivity.class));
                break;
            case R.id.main_comment:
                startActivity(new Intent(this, CommentActivity.class));
                break;
            case R.id.main_wallet:
                Intent intent = new Intent(this, MyWalletActivity.class);
                intent.putExtra("isWalletlist", true);
                // The wallet screen is opened in list mode with orderType -255, passed as-is.
                intent.putExtra("orderType", -255);
                startActivity(intent);
                break;
            case R.id.main_feeGuide:
                startActivity(new Intent(this, PriceRuleActivity.class));
                break;
            case R.id.main_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.main_follow_eqx:
                FollowEqxPopup followEqxPopup = new FollowEqxPopup(this);
                followEqxPopup.showAtLocation(slideView, Gravity.CENTER, 0, 0);
                break;
            case R.id.main_help_or_feenback:
                startActivity(new Intent(this, HelpAndFeedbackCenterActivity.class));
                break;
            case R.id.main_logout:
                // The dialog object is not kept: confirm runs logout and cancel does nothing.
                new TwoButtonDialog(this, "确认注销", "退出E企行后，您将收不到来自E企行的消息", "取消", "退出") {
                    @Override
                    public void confirm() {
                        UhooMainActivity.this.logout();
                    }

                    @Override
                    public void cancel() {

                    }
                };
                break;
        }
    }

    /**
     * 注销
     */
    private void logout() {
        // Runs the server logout and the local cleanup side by side. The request is asynchronous,
        // so the stored data is cleared and the login screen opens without waiting for the
        // response; success or failure only shows a toast, and success also clears the unread
        // message list.
        Log.i(TAG, "用户注销");
        HashMap<String, String> headParams = new HashMap<>();
        // The token is read before Tool.clear() below wipes it.
        headParams.put("authorization", Tool.getValue("token"));
        OKHttpManager.getInstance(mContext).requestAsyn("/api/v1/staff/auths/logout/", 1, null, headParams, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "注销成功");
                ToastUtils.showShort("注销成功");
                UHOOApplication.getInstance().setUnReadMessageList(null);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                Log.i(TAG, "注销失败");
                ToastUtils.showShort(errorMsg);
            }
        });
        // isTracing is read before the clear and written back after it, so it survives logout. For
        // example, "1" stops tracing and is stored as "0", while any other value is stored
        // unchanged.
        String isTracing = Tool.getValue("isTracing");
        if (isTracing.equals("1")) {
            mApplication.stopTrace();
            isTracing = "0";
        }
        Tool.clear();
        startActivity(new Intent(mActivity, LoginActivity.class));
        Tool.commit("isTracing", isTracing);
        finish();
    }

    /**
     * Time of the last back press, in milliseconds; it starts at 0, so the first press always
     * shows the toast.
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms exits. For example, a press at 10000 then one at 11500
        // exits (10000 + 2000 > 11500), while a press at 12500 only shows the toast again and
        // starts a new window.
        if (firstTime + 2000 > System.currentTimeMillis()) {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // Background processes of this package are killed and the home screen is brought
            // forward before the process exits.
            am.killBackgroundProcesses(getPackageName());
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(home);
            System.exit(0);
            UHOOApplication.getInstance().finishAllActivity();
            UHOOApplication.getInstance().clear();
        } else {
            Tool.toast("再按一次退出程序");
        }
        // Updated on every press, so each toast opens a fresh two-second window.
        firstTime = System.currentTimeMillis();
    }

    /**
     * 公共标题
     */
    TitleView.TitleClickListener titleClickListener = new TitleView.TitleClickListener() {

        @Override
        public void onClick(String action) {

            // Both "text_left" and "image_right" open the message center, "image_left" opens the
            // side drawer, and "text_right" does nothing.
            switch (action) {
                case "text_left":
                    startAnimActivity(MessageCenterNewActivity.class);
                    break;
                case "image_left":
                    drawer.openDrawer(slideView);
                    break;
                case "text_right":
                    break;
                case "image_right":
                    startAnimActivity(MessageCenterNewActivity.class);
                    break;
            }
        }
    };


    /**
     * Returns the preset fragments from list instead of creating new ones, so position i is always
     * list.get(i) and the count tracks the list size.
     */
    public class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    /**
     * Gives fragments hosted here access to the shared title bar.
     */
    public TitleView getTitleView() {
        return titleView;
    }


    @Override
    public void upDateUnReadMessage() {
        super.upDateUnReadMessage();
        if (myViewPager.getCurrentItem() == 0){
            if (list.get(0) != null){
                if (list.get(0) instanceof HomeFragment){
                    ((HomeFragment)list.get(0)).upDateUnReadMessage();
                }
            }
        }
        // The message page counts the same list, whichever page is shown.
        list.get(1).upDateUnReadMessage();
    }
}
