/*
 * Shows a staff member's boarding QR code on one page and a paged list of their paid bus tickets
 * on the other, switching between them with a ViewFlipper. initViews fills the code page and
 * starts the QR request; showNext builds the list lazily the first time it is reached. That list's
 * pull-to-refresh and load-more listeners share pageNum and the two counters with getBusData,
 * which uses them and its own argument to pick the footer state. Row buttons come back through
 * OnInnerClickedWithIdAndParams, which opens the QR check page, a dialog leading to checkBus or
 * delFreeBusOrder, or the route map. onActivityResult turns a returned bus id and ticket into a
 * checkBus dialog as well.
 */
package com.belsafen.uhoo.ui.fragment.bus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.BusLineTimeBean;
import com.belsafen.uhoo.entity.BusOrderBean;
import com.belsafen.uhoo.entity.BusShiftPlanBean;
import com.belsafen.uhoo.listener.OnInnerClickListener;
import com.belsafen.uhoo.ui.BaseFragment;
import com.belsafen.uhoo.ui.activity.bus.BusCheckOutDetialActivity;
import com.belsafen.uhoo.ui.activity.bus.BusCheckQRCodeActivity;
import com.belsafen.uhoo.ui.activity.bus.BusHomeActivity;
import com.belsafen.uhoo.ui.activity.bus.BusPathMapActivity;
import com.belsafen.uhoo.ui.adapter.bus.TakeBusAdapter;
import com.belsafen.uhoo.ui.view.BusShiftDialog;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.QRCodeUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;
import zrc.widget.ZrcListView;

@SuppressLint("ValidFragment")
public class TakeBusFragment extends BaseFragment implements OnInnerClickListener,View.OnClickListener {
    /**
     * Log tag used by the request methods and their callbacks.
     */
    private static final String TAG = TakeBusFragment.class.getSimpleName();
    // 记录处理的是下拉刷新还是加载数据,0:代表下拉，1：加载更多数据
    private int listAction = 0;
    // 页码
    private int pageNum = 1;
    // 数据总数
    private int totalDataCount;
    // 当前加载数据条数
    private int currentDataCount;
    // 大巴列表//可加载更多的listView
    public ZrcListView zlv_takebus_list;
    // 大巴列表接口适配器
    private TakeBusAdapter adapter;
    // 在加载更多中的显示字段
    private TextView tv_footer;
    // 底部自定义的加载布局
    public View lv_footer;

    // 电子票票码区和车票列表的切换动画
    private ViewFlipper viewFlipper;
    /**
     * Restored from saved state in onActivityCreated, but onStart overwrites it with the list
     * button id on every start.
     */
    private int checkedId;
    private RadioGroup rg;

    // 扫码上车的语音播放
    private SoundPool soundPool;
    /**
     * Maps the key used by playSound to the sound ID returned by SoundPool.load; only key 1 is
     * ever put.
     */
    private HashMap<Integer, Integer> soundPoolMap;

    /**
     * Assigned only by the BusHomeActivity constructor, so it stays null with the no-arg
     * constructor and every use is null-checked.
     */
    private OnInnerClickListener onInternalClickListener;

    /**
     * Overwritten on every row callback. checkBus reads it after a successful check-in to open the
     * detail page.
     */
    private BusOrderBean currentOrderBean;//当前选中的车票-本行

    /**
     * Hidden once the QR request finishes, whether it succeeds or fails.
     */
    private ProgressBar qrCodePb;
    private ImageView avatarView;

    /**
     * Leaves onInternalClickListener null, so cancel and check-in results notify no host.
     */
    public TakeBusFragment() {
        super();
    }

    /**
     * The host activity receives the integer notifications sent after a cancel or a check-in.
     */
    public TakeBusFragment(BusHomeActivity busHomeActivity) {
        super();
        this.onInternalClickListener = busHomeActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept in contentView, which this class reads through the base fragment's getView and
        // findViewById helpers.
        contentView = inflater.inflate(R.layout.fragment_takebus, container,
                false);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On a first creation there is no bundle and checkedId keeps its default of 0.
        if (savedInstanceState != null) {
            checkedId = savedInstanceState
                    .getInt("com.belsafen.uhoo.id", 0);
        }
        initViews();
        // Set after initViews so that setUserVisibleHint ignores calls that arrive before the
        // views exist.
        isCreated = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forces the ticket list page on every start. This also makes sure zlv_takebus_list exists
        // before onResume calls refresh on it.
        checkedId = R.id.car_ticket_btn;
        if (checkedId == R.id.car_ticket_btn) {
            showNext();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the checked radio button under the same key that onActivityCreated reads.
        outState.putInt("com.belsafen.uhoo.id", rg
                .getCheckedRadioButtonId());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initViews() {

        // Builds the code page only; the list page waits for showNext.
        viewFlipper = (ViewFlipper) getView(R.id.take_bus_view_flipper);

        TextView staffNameView = (TextView) getView(R.id.scan_name_view);
        TextView staffCodeView = (TextView) getView(R.id.scan_code_view);
        ImageView qrCodeView = (ImageView) getView(R.id.qr_code_view);
        avatarView = (ImageView) getView(R.id.scan_avatar_view);

        qrCodePb = (ProgressBar) getView(R.id.qr_code_pb);
        rg = (RadioGroup) getView(R.id.check_ticket_rg);

        findViewById(R.id.scan_ticket_btn).setOnClickListener(this);
        findViewById(R.id.car_ticket_btn).setOnClickListener(this);

        // Name and job number come from Tool.getValue under these keys.
        staffNameView.setText(Tool.getValue("real_name"));
        staffCodeView.setText(Tool.getValue("job_number"));
        // Glide.with is only called on the main thread; from any other thread the avatar is left
        // unset.
        if (Util.isOnMainThread()) {
            // Loads a 70 percent thumbnail first and falls back to the default avatar drawable on
            // error.
            Glide.with(UHOOApplication.getContext()).load(Tool.getValue("avatar")).asBitmap().thumbnail(0.7f).error(R.drawable.ic_default_avatar).into(avatarView);
        }

        //获取二维码内容
        getQRCodeStr(qrCodeView);
    }


    /**
     * Child 0 is the code page; the check avoids flipping past it when it is already shown.
     */
    private void showPrevious() {
        if (viewFlipper.getDisplayedChild() != 0) {
            viewFlipper.showPrevious();
        }
    }

    /**
     * Child 1 is the ticket list. The first time the flipper moves there, zlv_takebus_list is
     * still null, so the list is built once. initNextPage must run before initEvents because the
     * listeners are attached to that list. initDatas prepares the SoundPool that playSound later
     * needs.
     */
    private void showNext() {
        if (viewFlipper.getDisplayedChild() != 1) {
            viewFlipper.showNext();
            if (zlv_takebus_list == null) {
                this.initNextPage();
                this.initEvents();
                this.initDatas();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes.
        zlv_takebus_list.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only the avatar load, which was started through the Glide manager for the
        // application context, again only from the main thread.
        if (Util.isOnMainThread()) {
            Glide.clear(avatarView);
        }
        if (soundPool != null) {
            soundPool.release();
        }
    }

    private void initNextPage() {
        // Sets up the refresh header, the load-more footer, the item animations and an empty
        // adapter.
        zlv_takebus_list = (ZrcListView) getView(R.id.zlv_takebus_list);

        // 订单列表
        // 设置下拉刷新的样式
        SimpleHeader header = new SimpleHeader(mContext);
        header.setTextColor(getResources().getColor(
                R.color.unselected_tabtext));
        header.setCircleColor(getResources().getColor(
                R.color.unselected_tabtext));
        zlv_takebus_list.setHeadable(header);

        // 设置加载更多的样式
        SimpleFooter footer = new SimpleFooter(mContext);
        footer.setCircleColor(getResources().getColor(
                R.color.unselected_tabtext));
        zlv_takebus_list.setFootable(footer);

        // 设置列表项出现动画
        zlv_takebus_list.setItemAnimForTopIn(R.anim.topitem_in);
        zlv_takebus_list.setItemAnimForBottomIn(R.anim.bottomitem_in);

        // 在加载更多时的自定义布局
        lv_footer = mInflater.inflate(
                R.layout.view_listview_footer, null);
        tv_footer = (TextView) lv_footer.findViewById(
                R.id.listview_foot_more);

        // 结果列表
        ArrayList<BusOrderBean> busList = new ArrayList<>();
        // The fragment is passed as the third argument; its OnInnerClickListener methods receive
        // the row actions.
        adapter = new TakeBusAdapter(mActivity, busList, this);
        zlv_takebus_list.setAdapter(adapter);
        zlv_takebus_list.refresh();
    }

    @Override
    protected void initEvents() {

        // 下拉刷新事件回调
        zlv_takebus_list
                .setOnRefreshStartListener(new ZrcListView.OnStartListener() {

                    @Override
                    public void onStart() {
                        // A pull-to-refresh starts over at page 1 with both counters zeroed, so
                        // the totals are built again from scratch.
                        pageNum = 1;
                        listAction = 0;
                        currentDataCount = 0;
                        totalDataCount = 0;
                        getBusData(0);
                    }
                });

        // 加载更多事件回调
        zlv_takebus_list
                .setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {

                    @Override
                    public void onStart() {
                        // The page number moves forward before the request, so the request asks
                        // for the next page.
                        pageNum++;
                        listAction = 1;
                        getBusData(1);
                    }
                });

        // 订单列表项的点击事件
        zlv_takebus_list
                .setOnItemClickListener(new ZrcListView.OnItemClickListener() {

                    @Override
                    public void onItemClick(ZrcListView parent, View view,
                                            int position, long id) {
                    }
                });
    }

    @Override
    protected void initDatas() {
        // Up to 4 streams at once on the music stream.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        soundPoolMap = new HashMap<>();
        // The returned ID is stored under key 1, the key checkBus passes to playSound after a
        // check-in.
        soundPoolMap.put(1,
                soundPool.load(mContext, R.raw.water_drop, 1));//加载一个音频文件，放在Soundpool里面，返回一个音频编号audioID
    }

    @Override
    public void onClick(View v) {
        // The two buttons only flip pages. Reaching the list for the first time through showNext
        // also builds it.
        switch (v.getId()) {

            case R.id.scan_ticket_btn:// 电子票票码区
                showPrevious();
                break;
            case R.id.car_ticket_btn:// 车票列表

                showNext();
                break;

            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only after onActivityCreated. The list stays null until showNext has run, hence the
        // null check.
        if (isCreated && isVisibleToUser) {
            // 刷新UI列表
            BusHomeActivity mActivity = (BusHomeActivity) this.mActivity;
            if (zlv_takebus_list != null) {
                // Scrolls to the top before refreshing, so the reloaded page 1 is shown from its
                // first row.
                zlv_takebus_list.setSelection(0);
                zlv_takebus_list.refresh();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    /**
     * Plays the sound stored under key sound at full left and right volume, with priority 1 and
     * normal rate. A loop of 0 plays it once. The key must be one put in initDatas; any other key
     * gives null from the map, and unboxing null throws.
     */
    public void playSound(int sound, int loop) {

        AudioManager mgr = (AudioManager) this.mActivity
                .getSystemService(Context.AUDIO_SERVICE);

        float streamVolumeCurrent = mgr
                .getStreamVolume(AudioManager.STREAM_MUSIC);

        float streamVolumeMax = mgr
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        float volumnRatio = streamVolumeCurrent / streamVolumeMax;
        // soundID,leftVolumn,rightVolumn,priority(可忽略),
        // loop(循环),-1代表一直循环,0代表不循环，其它正数为循环加1次,
        // playRate(播放速率),0.5-2.0之间，0.5为一半速率，1.0为正常速度。
        soundPool.play(soundPoolMap.get(sound), 1, 1, 1, loop, 1);
    }


    /**
     * 获取二维码内容
     *
     * @param qrCodeView
     */
    private void getQRCodeStr(final ImageView qrCodeView) {
        // Requests the staff QR content and draws it into qrCodeView from the callback.
        OKHttpManager manager = OKHttpManager.getInstance(mActivity);

        manager.requestAsynWithAuth("/api/v3/pos/staff_qrcode/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                qrCodePb.setVisibility(View.GONE);

                // The image text is the "qrcode" field of the JSON response.
                String codeStr = JSON.parseObject(result).getString("qrcode");
                // The image is a square 170 dp wide in pixels; at a density of 3 that is 510 by
                // 510.
                int dp170 = Tool.dp2px(mActivity, 170);
                QRCodeUtils.createQRCodeImage(qrCodeView, codeStr, dp170, dp170);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                qrCodePb.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 查询已支付车票单列表
     */
    protected void getBusData(final int listviewGetnewdata) {

        // Requests one page of 20 tickets with status 20 for the current pageNum.
        Log.i(TAG, "查询已支付订单");

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("status", "20");
        paramsMap.put("page", "" + pageNum);
        paramsMap.put("page_size", "20");

        OKHttpManager manager = OKHttpManager.getInstance(mContext);
        manager.requestAsynWithAuth("/api/v1/staff/busorders/",
                0, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {

                    @Override
                    public void onReqSuccess(String result) {
                        Log.i(TAG, "查询已支付巴士订单成功");
                        // 订单列表数据
                        JSONObject json = JSON.parseObject(result);
                        // The total can change between pages; each response replaces it.
                        totalDataCount = json.getInteger("count");
                        String results = json.getString("results");
                        List<BusOrderBean> busList = JSON.parseArray(results, BusOrderBean.class);

                        // Ends the refresh and removes any old footer first, so only one footer is
                        // ever attached after the branches below.
                        zlv_takebus_list.setRefreshSuccess();
                        zlv_takebus_list.removeFooterView(lv_footer);
                        // currentDataCount grows only when a page has rows. An empty page goes to
                        // the else branch.
                        if (busList != null && busList.size() > 0) {
                            if (listviewGetnewdata == 0) {
                                currentDataCount = 0;
                            }
                            currentDataCount += busList.size();
                            // 更新UI列表
                            if (listviewGetnewdata == 0) {
                                // 下拉刷新
                                // 更新UI列表（首先删除所有的变量数据）
                                adapter.removeAll();
                                // A refresh replaces the adapter contents with page 1. Load-more
                                // is turned on and then off again at once if page 1 already covers
                                // the total.
                                adapter.setList(busList);
                                zlv_takebus_list.startLoadMore();
                                if (currentDataCount >= totalDataCount) {
                                    tv_footer.setText(R.string.getalldata_end);
                                    zlv_takebus_list.addFooterView(lv_footer,
                                            null, false);
                                    zlv_takebus_list.stopLoadMore();
                                }
                            } else {

                                // Load-more appends, then turns load-more off with the end text or
                                // keeps it on if rows remain.
                                adapter.addAll(busList);

                                if (currentDataCount >= totalDataCount) {
                                    tv_footer.setText(R.string.getalldata_end);
                                    zlv_takebus_list.addFooterView(lv_footer,
                                            null, false);
                                    zlv_takebus_list.stopLoadMore();
                                } else {
                                    zlv_takebus_list.startLoadMore();
                                }

                            }
                        } else {
                            // An empty page 1 shows the empty text. An empty later page only shows
                            // the end text and stops load-more.
                            if (listviewGetnewdata == 0) {
                                // 下拉刷新
                                // 更新UI列表（首先删除所有的变量数据）
                                adapter.removeAll();
                                tv_footer.setText(R.string.getdata_empty);
                                zlv_takebus_list.addFooterView(lv_footer, null,
                                        false);
                                zlv_takebus_list.setRefreshSuccess();
                            } else {
                                // 加载更多
                                tv_footer.setText(R.string.getalldata_end);
                                zlv_takebus_list.addFooterView(lv_footer, null,
                                        false);
                                zlv_takebus_list.stopLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        // A failed load-more steps pageNum back and stops load-more (turned on, it
                        // would ask again at once while the last row shows); a failed refresh is
                        // marked refreshed and shows the end footer.
                        Log.i(TAG, "查询已支付巴士订单失败:" + errorMsg);
                        zlv_takebus_list.removeFooterView(lv_footer);
                        if (listviewGetnewdata == 1) {
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            zlv_takebus_list.stopLoadMore();
                            return;
                        }
                        tv_footer.setText(R.string.getalldata_end);
                        zlv_takebus_list.addFooterView(lv_footer, null, false);
                        zlv_takebus_list.setRefreshSuccess();
                    }

                });
    }


    @Override
    public void OnInnerClicked() {
    }

    @Override
    public void OnInnerClickedWithId(int view_id) {

    }


    //本行数据
    @Override
    public void OnInnerClickedWithIdAndParams(int view_id, Object... params) {
        // params[0] is cast before the checks below, so the first argument must be a BusOrderBean
        // or null for the switch to be reached.
        currentOrderBean = (BusOrderBean) params[0];
        switch (view_id) {

            case 1283:// 上车
                if (params != null && params[0] != null && params[0] instanceof BusOrderBean) {
                    if (TextUtils.isEmpty(currentOrderBean.getId()) || currentOrderBean == null) {
                        return;
                    }

                    // Check mode 20 opens the QR check page with the ticket as an extra. Any other
                    // mode asks for confirmation, then calls checkBus with the ticket's own
                    // shuttle bus id.
                    if (currentOrderBean.getShuttle_bus_date_vo().getShuttle_bus_vo().getCheck_mode() == 20) {
                        //电子车票
                        Intent intent = new Intent(mActivity, BusCheckQRCodeActivity.class);//跳转到二维码检票页面
                        intent.putExtra("com.belsafen.uhoo.object", currentOrderBean);
                        startAnimActivity(intent);
                    } else {
                        //纸质车票
                        //确认列车信息，点击【确认上车】按钮后，完成检票流程
                        BusShiftDialog dialog = new BusShiftDialog(mActivity, currentOrderBean.getShuttle_bus_date_vo().getShuttle_name(), currentOrderBean.getShuttle_bus_date_vo(), "取消", "确认上车") {

                            @Override
                            public void confirm() {
                                checkBus(currentOrderBean.getShuttle_bus_date_vo().getShuttle_bus(), currentOrderBean.getId(), currentOrderBean.getShuttle_bus_date_vo().getId());

                            }

                            @Override
                            public void cancel() {
                            }
                        };
                    }

                }
                break;
            case 1284://取消订单
                if (params != null && params[0] != null && params[0] instanceof BusOrderBean) {
                    final BusOrderBean bean = (BusOrderBean) params[0];

                    if (TextUtils.isEmpty(currentOrderBean.getId()) || currentOrderBean == null) {
                        return;
                    }

                    //确认列车信息，点击【确认退票】按钮后，完成退票流程
                    BusShiftDialog dialog = new BusShiftDialog(mActivity, currentOrderBean.getShuttle_bus_date_vo().getShuttle_name(), currentOrderBean.getShuttle_bus_date_vo(), "确认退票", "取消") {

                        @Override
                        public void confirm() {

                        }

                        @Override
                        public void cancel() {
                            // Uses the bean captured from params, which is the same object as
                            // currentOrderBean at the time of the click.
                            delFreeBusOrder(bean.getId());
                        }
                    };

                }
                break;

            case 1285://查看行驶信息按钮
                if (params != null && params[0] != null && params[0] instanceof BusOrderBean) {
                    BusOrderBean bean = (BusOrderBean) params[0];

                    BusLineTimeBean timeVo = bean.getShuttle_bus_date_vo().getShuttle_bus_time_vo();
                    if (timeVo != null && 10 == timeVo.getShuttle_type()) {
                    }

                    // The date plan carries the bus, the time and the departure data that the map
                    // page needs.
                    BusShiftPlanBean busShiftPlanBean = bean.getShuttle_bus_date_vo();

                    Intent intent = new Intent(mActivity,
                            BusPathMapActivity.class);

                    // The departure time is copied onto the bus object before it is put in the
                    // intent, so the map page receives it with the bus.
                    busShiftPlanBean.getShuttle_bus_vo()
                            .setDeparture_time(busShiftPlanBean.getDeparture_datetime());
                    // 车辆用bundle传对象值
                    intent.putExtra("com.belsafen.uhoo.object",
                            busShiftPlanBean.getShuttle_bus_vo());
                    // 值(true:已预约;false:未预约)
                    intent.putExtra("com.belsafen.uhoo.value", false);
                    // 时间戳设置
                    intent.putExtra("com.belsafen.uhoo.time", true);
                    // Favourite flag, driver, plate and car flag travel as separate extras under
                    // these keys.
                    intent.putExtra("booloen",
                            busShiftPlanBean.getShuttle_bus_vo()
                                    .isBusfavourite());

                    intent.putExtra("name", bean.getDriver_name());
                    intent.putExtra("carnumer", bean.getVehicle_no());
                    intent.putExtra("cartrain", bean.getCar_flag());


                    // 班车类型
                    intent.putExtra("com.belsafen.uhoo.type",
                            busShiftPlanBean.getShuttle_bus_time_vo()
                                    .getShuttle_type());
                    startAnimActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only a result with code 301 and data is handled. The scan fields are cleared first so
        // values from an earlier scan are not reused.
        if (resultCode == 301 && data != null) {
            scanBusId = "";
            scanBusOrderBean = null;
            // The extras carry a HashMap under "intentextra_nametag", the same shape checkBus
            // sends to the detail page.
            HashMap<String, Object> params = (HashMap<String, Object>) data
                    .getExtras().getSerializable(
                            "intentextra_nametag");
            Object busIdObject = params.get("BUSID");//车辆信息
            Object busOrderObject = params.get("BUSORDER");//车票对象

            if (busIdObject != null && busIdObject instanceof String)
                scanBusId = (String) busIdObject;
            if (busOrderObject != null
                    && busOrderObject instanceof BusOrderBean)
                scanBusOrderBean = (BusOrderBean) busOrderObject;
            // Both a non-empty bus id and a ticket are needed; otherwise nothing happens.
            if (!TextUtils.isEmpty(scanBusId) && scanBusOrderBean != null) {

                //确认列车信息，点击【确认上车】按钮后，完成检票流程
                BusShiftDialog dialog = new BusShiftDialog(mActivity, scanBusOrderBean.getShuttle_bus_date_vo().getShuttle_name(), scanBusOrderBean.getShuttle_bus_date_vo(), "取消", "确认上车") {

                    @Override
                    public void confirm() {
                        // Checks in with the scanned bus id in place of the bus id stored on the
                        // ticket.
                        checkBus(scanBusId, scanBusOrderBean.getId(), scanBusOrderBean.getShuttle_bus_date_vo().getId());
                    }

                    @Override
                    public void cancel() {
                    }
                };

            }
        }


    }

    /**
     * Set in onActivityResult and read later inside the dialog's confirm, after the method has
     * returned.
     */
    private String scanBusId;// 扫码获得的巴士Id
    private BusOrderBean scanBusOrderBean;// 扫码获得的巴士对象Id


    /**
     * Cancels ticket pk with empty parameters. On success it shows a toast, reloads the list from
     * the top and sends REGULARBUSREFRESH and COMMONROUTEREFRESH to the host listener. On failure it shows the server message.
     */
    protected void delFreeBusOrder(String pk) {

        showLoadingDialog("正在请求。。。");
        HashMap<String, String> paramsMap = new HashMap<>();

        OKHttpManager manager = OKHttpManager.getInstance(mContext);
        manager.requestAsynWithAuth("/api/v2/staff/busorders/" + pk + "/cancel/",
                0, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {

                    @Override
                    public void onReqSuccess(String result) {

                        dismissLoadingDialog();
                        ToastUtils.showShort("退票成功");
                        //刷新数据-已支付
                        zlv_takebus_list.setSelection(0);
                        zlv_takebus_list.refresh();

                        if (onInternalClickListener != null) {
                            onInternalClickListener.OnInnerClickedWithId(BusHomeActivity.REGULARBUSREFRESH);
                            onInternalClickListener.OnInnerClickedWithId(BusHomeActivity.COMMONROUTEREFRESH);
                        }

                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        dismissLoadingDialog();
                        ToastUtils.showShort("退票失败：" + errorMsg);
                    }

                });

    }

    /**
     * 巴士检票
     *
     * @param shuttle_bus      班车
     * @param busOrderId       班车订单id
     * @param shuttle_bus_date 班车日期
     */
    protected void checkBus(final String shuttle_bus, String busOrderId, String shuttle_bus_date) {
        // Sends the bus and date plan ids to the order's check-in endpoint. On success it plays
        // sound 1 once, reloads the list, opens the detail page and sends HISTORYSTROKEREFRESH to the host
        // listener.
        showLoadingDialog("正在请求。。。");
        Log.i(TAG, "巴士检票");
        HashMap<String, String> paramsMap = new HashMap<>();

        paramsMap.put("shuttle_bus", shuttle_bus);
        paramsMap.put("shuttle_bus_date", shuttle_bus_date);

        OKHttpManager manager = OKHttpManager.getInstance(mContext);
        manager.requestAsynWithAuth("/api/v1/staff/busorders/" + busOrderId + "/checkin/",
                0, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {

                    @Override
                    public void onReqSuccess(String result) {
                        dismissLoadingDialog();
                        playSound(1, 0);//成功音效
                        Log.i(TAG, "检票成功");
                        // 弹出通知
                        ToastUtils.showShort("检票成功");

                        zlv_takebus_list.setSelection(0);
                        zlv_takebus_list.refresh();

                        // The detail page gets currentOrderBean, the ticket of the last row
                        // action, even when the check-in started from a scan.
                        if (currentOrderBean != null) {
                            // 跳转到详情
                            Intent intent = new Intent();
                            intent.setClass(mActivity,
                                    BusCheckOutDetialActivity.class);
                            // The ticket is wrapped under "BUSORDER" in the "intentextra_nametag"
                            // map, the shape onActivityResult also reads.
                            HashMap<String, Object> datas = new HashMap<>();
                            datas.put("BUSORDER", currentOrderBean);
                            intent.putExtra("intentextra_nametag", datas);
                            startAnimActivity(intent);
                        }

                        if (onInternalClickListener != null) {
                            onInternalClickListener.OnInnerClickedWithId(BusHomeActivity.HISTORYSTROKEREFRESH);
                        }

                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        dismissLoadingDialog();
                        Log.i(TAG, "检票失败");
                        // The concatenation turns a null message into the text "null" in the
                        // toast.
                        ToastUtils.showShort("" + errorMsg);
                    }

                });
    }

}
