/*
 * Shows a shuttle-bus ticket page built from a BusOrderBean passed in the launching intent, and
 * plays a confirmation sound when the ticket area is tapped. onCreate sets the music stream to
 * maximum volume and starts a TextToSpeech engine. It then binds the views, fills them from the
 * order and loads the sound into a SoundPool. Tapping the ticket, and onResume on Android M and
 * later, check the RECORD_AUDIO permission and open PermissionsActivity when it is missing. Its
 * result comes back through onActivityResult, which either plays the sound or leaves the screen.
 * The title bar can open BusHistoryActivity with the same order.
 */
package com.belsafen.uhoo.ui.activity.bus;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusOrderBean;
import com.belsafen.uhoo.entity.BusShiftBean;
import com.belsafen.uhoo.entity.BusShiftPlanBean;
import com.belsafen.uhoo.entity.BusStationBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.PermissionsActivity;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.util.PermissionsChecker;
import com.belsafen.uhoopublic.view.TitleView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * 描述：乘车详情
 */
public class BusCheckOutDetialActivity extends BaseActivity {
    private static final String TAG = BusCheckOutDetialActivity.class.getSimpleName();
    private TextView tv_buscheckin_busname, tv_buscheckin_datetime, tv_buscheckin_minutetime, tv_buscheckin_sourceaddr, tv_buscheckin_desaddr;
    private TitleView busCheckoutDetialTitle;
    private LinearLayout ll_buscheckoutdetial_radio;

    private BusOrderBean busOrderBean;
    private BusShiftPlanBean bus_shift_plan;
    private BusShiftBean shuttle_bus_vo;

    /**
     * Created in initData with one sound loaded; playSound looks up the loaded id through
     * soundPoolMap by the key 1.
     */
    private SoundPool soundPool;

    private HashMap<Integer, Integer> soundPoolMap;

    private LinearLayout bushistory_bg;

    /**
     * Shared by startPermissionsActivity and onActivityResult to match the permission screen's
     * result to this request.
     */
    private static final int REQUEST_CODE = 3; // 请求码
    static final String[] PERMISSIONS = new String[]{ // 所需权限
            Manifest.permission.RECORD_AUDIO
    };

    private TextToSpeech mSpeech = null;
    /**
     * 权限检测器
     */
    private PermissionsChecker mPermissionsChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The stream volume is raised before anything plays, so the sound is heard at the device
        // maximum regardless of the user's earlier setting.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buscheckoutdetial);
        //播放提示音声音最大值
        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
        mSpeech = new TextToSpeech(BusCheckOutDetialActivity.this, new TTSListener());
        // initViews must run before initData, which writes into the text views it finds.
        initViews();
        initTitleView();
        initData();
        initEvent();
        // Created last in onCreate but only used from onResume and click handlers, which always
        // run after onCreate finishes.
        mPermissionsChecker = new PermissionsChecker(this);
    }

    private void initViews() {
        ll_buscheckoutdetial_radio = (LinearLayout) getView(R.id.ll_buscheckoutdetial_radio);
        ll_buscheckoutdetial_radio.setOnClickListener(new BtnListener());
        tv_buscheckin_busname = (TextView) getView(R.id.tv_buscheckin_busname);
        tv_buscheckin_datetime = (TextView) getView(R.id.tv_buscheckin_datetime);
        tv_buscheckin_minutetime = (TextView) getView(R.id.tv_buscheckin_minutetime);
        tv_buscheckin_sourceaddr = (TextView) getView(R.id.tv_buscheckin_sourceaddr);
        tv_buscheckin_desaddr = (TextView) getView(R.id.tv_buscheckin_desaddr);
        bushistory_bg = (LinearLayout) getView(R.id.bushistory_bg);
    }

    private void initEvent() {

    }

    @Override
        protected void onResume() {
            super.onResume();
            // 缺少权限时, 进入权限配置页面
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                    startPermissionsActivity();
                }
            }
    }

    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }

    @SuppressWarnings("unchecked")
    private void initData() {
        // Expects a serialized HashMap under "intentextra_nametag" holding the order under
        // "BUSORDER"; any other shape leaves busOrderBean null and the views unfilled.
        HashMap<String, Object> map = (HashMap<String, Object>) getIntent()
                .getExtras().getSerializable(
                        "intentextra_nametag");
        if (map != null && map.size() > 0) {
            Object object = map.get("BUSORDER");
            if (object != null && object instanceof BusOrderBean) {
                busOrderBean = (BusOrderBean) object;
                bus_shift_plan = busOrderBean.getShuttle_bus_date_vo();
                shuttle_bus_vo = bus_shift_plan != null ? bus_shift_plan.getShuttle_bus_vo() : null;
            }
        }

        if (busOrderBean != null && bus_shift_plan != null) {

            //加载上班、下班票
            tv_buscheckin_busname.setText(shuttle_bus_vo.getShuttle_name());
            String price = shuttle_bus_vo.getPrice();
            // The background is picked from the shuttle's price string: exactly "0" selects
            // bg_checkout, and any other value, including null, selects bg_ticket.
            if ("0".equals(price)) {
                //上班签到
                bushistory_bg.setBackgroundResource(R.drawable.bg_checkout);
            } else {
                //下班签退
                bushistory_bg.setBackgroundResource(R.drawable.bg_ticket);
            }
            String departure_datetime = bus_shift_plan.getDeparture_datetime();
            String apply_expired_datetime = bus_shift_plan.getApply_expired_datetime();
            try {
                //时间转换格式
                SimpleDateFormat beforeFormât = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");
                Date dep_date = beforeFormât.parse(departure_datetime);
                // The minute view shows the tail of the formatted date. Example: "2-digit month,
                // 月, 2-digit day, 日, space" is 7 characters, so for "05月12日 08:30" substring(7)
                // gives "08:30". A parse failure blanks both views.
                SimpleDateFormat afterFormât = new SimpleDateFormat("MM月dd日 HH:mm");
                String departure_datetime2 = afterFormât.format(dep_date);
                String departure_datetime3 = departure_datetime2.substring(7);
                tv_buscheckin_datetime.setText(departure_datetime2);
                tv_buscheckin_minutetime.setText(departure_datetime3);
            } catch (Exception e) {
                e.printStackTrace();
                tv_buscheckin_datetime.setText("");
                tv_buscheckin_minutetime.setText("");
            }
            //站点名称
            ArrayList<BusStationBean> stations_json = shuttle_bus_vo
                    .getStations_json();
            // At least two stations are needed to show a start and an end; otherwise both address
            // views are blanked.
            if (stations_json == null || stations_json.size() < 2) {
                tv_buscheckin_sourceaddr.setText("");
                tv_buscheckin_desaddr.setText("");
            } else {
                String source_station_name = stations_json.get(0)
                        .getStation_name();
                String des_station_name = stations_json.get(
                        stations_json.size() - 1).getStation_name();
                // Shuttle type 10 swaps the ends, showing the last station as the source and the
                // first as the destination; any other type, or a missing time object, keeps list
                // order.
                if (bus_shift_plan.getShuttle_bus_time_vo() != null
                        && (10 == bus_shift_plan.getShuttle_bus_time_vo()
                        .getShuttle_type())) {
                    tv_buscheckin_sourceaddr.setText(des_station_name);
                    tv_buscheckin_desaddr.setText(source_station_name);
                } else {
                    tv_buscheckin_sourceaddr.setText(source_station_name);
                    tv_buscheckin_desaddr.setText(des_station_name);
                }
            }
        }

        // Allows up to four simultaneous streams on the music stream; the loaded sound id is
        // stored under key 1 so playSound(1, ...) can find it.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100); //最大音频流的数目
        soundPoolMap = new HashMap<>();
        soundPoolMap.put(1, soundPool.load(mContext, R.raw.jpcg, 1));
    }

    private void initTitleView() {
        busCheckoutDetialTitle = (TitleView) findViewById(R.id.buscheckoutdetail_title);
        busCheckoutDetialTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String type) {
                // The title bar reports which part was tapped as a string: the left image closes
                // the screen, and the right text opens the history page when an order was loaded.
                switch (type) {
                    case "image_left":
                        finish();
                        break;
                    case "text_right":
                        if (busOrderBean != null) {
                            Intent intent = new Intent();

                            intent.setClass(mActivity, BusHistoryActivity.class);
                            // The order is passed in the same map shape and extra key that
                            // initData reads here, so BusHistoryActivity receives it the same way.
                            HashMap<String, Object> datas = new HashMap<String, Object>();
                            datas.put("BUSORDER", busOrderBean);
                            intent.putExtra("intentextra_nametag", datas);
                            startAnimActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 0 from the permission screen plays the confirmation sound, as a granted tap does.
        if (requestCode == REQUEST_CODE && resultCode == PermissionsActivity.PERMISSIONS_GRANTED) {
            //刷票成功
            playSound(1, 0);
        }
        if (requestCode == REQUEST_CODE && resultCode == PermissionsActivity.PERMISSIONS_DENIED) { // 申请权限结束, 用户拒绝权限, 返回
            ToastUtils.showShort("请在设置-应用权限管理开启语音权限");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The TTS engine is stopped and shut down before super.onDestroy, and the field is cleared
        // so no later call reaches a shut-down engine.
        if (mSpeech != null) {
            mSpeech.stop();
            mSpeech.shutdown();
            mSpeech = null;
        }
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        super.onDestroy();
    }

    private class BtnListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            //首先判断权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                    startPermissionsActivity();
                } else {
                    //有权限
                    playSound(1, 0);
                }
            } else {
                //小于23
                playSound(1, 0);
            }
        }
    }

    private class TTSListener implements TextToSpeech.OnInitListener {
        @Override
        public void onInit(int status) {
            if (status == TextToSpeech.SUCCESS) {
                // Only LANG_AVAILABLE and LANG_COUNTRY_AVAILABLE count as support for US English;
                // any other result is logged and shown as a toast.
                int result = mSpeech.setLanguage(Locale.US);
                if (result != TextToSpeech.LANG_AVAILABLE
                        && result != TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                    Log.i(TAG, "无该语言");
                    ToastUtils.showShort("无该语言");
                }
            }
        }
    }

    /**
     * 刷票成功音效
     **/
    public void playSound(int sound, int number) {
        AudioManager mgr = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
        float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
        float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float volume = streamVolumeCurrent / streamVolumeMax;
        // The ratio computed above is not passed in; playback uses fixed full left and right
        // volume, priority 1 and rate 1. number is the loop count, so 0 plays once.
        soundPool.play(soundPoolMap.get(sound), 1, 1, 1, number, 1);
    }

}
