/*
 * Keeps the app active in the background. On creation it enters the foreground with a persistent
 * notification, holds a partial wake lock, loops a silent asset through MediaPlayer, starts
 * WatchDogService and registers ScreenBroadcastReceiver. A thread checks every ten seconds whether
 * a named tracing service is in the running list and sends STARTTRACE to a Handler when it is not.
 * onDestroy first asks for this service and the watchdog to be started again, then releases all of
 * these resources; onTaskRemoved makes the same restart request when the stored isTracing value is
 * 1. Bound clients control the music through Mybinder.
 */
package com.belsafen.uhoo.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;

import android.support.annotation.Nullable;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.receiver.ScreenBroadcastReceiver;
import com.belsafen.uhoo.hybrid.activitys.MainWebActivity;
import com.belsafen.uhoo.util.Tool;

import java.io.IOException;
import java.util.List;

/**
 * 应用监听服务
 *
 */
public class MonitorService extends Service {

    private static final String TAG = MonitorService.class.getSimpleName();

    private UHOOApplication mApplication = null;
    private MediaPlayer musicPlayer;


    private PowerManager.WakeLock wakeLock = null;
    private boolean isMusicPlaying = false;

    public static boolean isRunning = false;
    /**
     * Static and shared by every instance and the polling thread; onCreate sets it true, onDestroy
     * sets it false, and the loop checks it once per ten-second cycle.
     */
    public static boolean isCheck = true;

    /* 要轮询的服务完整名 */
    private static final String SERVICE_NAME = "com.baidu.trace.LBSTraceService";


    private Thread thread;

    private Intent watchdogIntent;

    private static final int STARTTRACE = 0x0C;

    /* 开关屏、解锁、充电等广播只能动态注册 */
    private final ScreenBroadcastReceiver screenReceiver = new ScreenBroadcastReceiver();

    /**
     * Covers the screen, unlock, dream and power actions plus the custom alarm action; the
     * media-mount and boot actions that ScreenBroadcastReceiver also checks are not in this
     * filter.
     */
    private static IntentFilter screenFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_DREAMING_STARTED);
        filter.addAction(Intent.ACTION_DREAMING_STOPPED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(ScreenBroadcastReceiver.ALARM_BROADCAST_ACTION);
        return filter;
    }

    @Override
    public void onCreate() {
        // Assigned before play(), which reads the assets through mApplication.
        mApplication = (UHOOApplication) getApplication();
        // Reset to true so that a new instance polls again after an earlier onDestroy cleared the
        // shared flag.
        isCheck = true;
        super.onCreate();
        startForeground();
        acquireWakeLock();
        play();
        // A failure to start the watchdog is swallowed, so creation continues without it.
        try {
            watchdogIntent = new Intent(getApplication(), WatchDogService.class);
            startService(watchdogIntent);
        } catch (Exception e) {
        }

        thread = new Thread() {
            @Override
            public void run() {
                // isCheck 置为 false 时结束轮询
                while (isCheck) {
                    try {
                        // Polls every 10 seconds; an interrupt ends this thread, whatever
                        // isCheck holds.
                        Thread.sleep(10 * 1000);//休眠10s
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Log.i(TAG, "thread sleep failed");
                        return;
                    }

                    //获取运行中的服务信息，并判断
                    if (!isServiceWork(getApplicationContext(), SERVICE_NAME)) {
                        Log.i(TAG, "轨迹服务已停止，重启轨迹服务");
                        handler.sendEmptyMessage(STARTTRACE);
                    } else {
                        Log.i(TAG, "轨迹服务正在运行");
                    }
                }
            }
        };
        thread.start();
        registerReceiver(screenReceiver, screenFilter());
        PackageManager pm = getPackageManager();
        ComponentName componentName = new ComponentName(getPackageName(), WatchDogService.class.getName());
        // Ensures the WatchDogService component is enabled; DONT_KILL_APP keeps the app process
        // alive through the change.
        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
    
    private void startForeground() {
    	// From API 26 the notification needs its channel, created first.
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    		NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // 创建NotificationChannelGroup
            NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup("group_002", "私家车");
            notificationManager.createNotificationChannelGroup(notificationChannelGroup);

            // 创建NotificationChannel
            String id = "channel_002";
            String name = "行程中";
            String description = "行程中";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
            notificationChannel.setDescription(description);
            notificationChannel.setGroup(notificationChannelGroup.getId());

            // 注册notificationChannel
            notificationManager.createNotificationChannel(notificationChannel);

            Intent resultIntent = new Intent(this, MainWebActivity.class);
            resultIntent.putExtra("通知", "销毁");
            // With request code 0 and flags 0, an existing matching PendingIntent is reused
            // unchanged.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, 0);

            Notification  notification = new Notification.Builder(this, id)
                    .setSmallIcon(R.drawable.eqx)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.eqx))
                    .setContentTitle(getText(R.string.meitu))
                    .setContentText(getText(R.string.meitu))
                    .setTicker("正在为您服务")
                    .setContentIntent(resultPendingIntent)
                    .build();

            // Both branches use ID 120, so this is one ongoing notification whichever branch runs.
            startForeground(120, notification);
            return;
        }else {
        	Notification.Builder builder = new Notification.Builder(this);
        	builder.setSmallIcon(R.drawable.eqx);
            builder.setContentText(this.getText(R.string.meitu));

            Intent resultIntent = new Intent(this, MainWebActivity.class);
            resultIntent.putExtra("通知", "销毁");
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, 0);

            builder.setContentTitle(this.getText(R.string.meitu));
            // This second setContentText replaces the text set a few lines above.
            builder.setContentText("正在为您服务");
            builder.setContentIntent(resultPendingIntent);

	    	startForeground(120, builder.build());// 将服务置于前台 ,120 为通知的ID
	    	return;
		}
	}

    /**
     * Bound to the looper of the thread that constructs the service, so messages sent from the
     * polling thread are handled there; returning false lets Handler.handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case STARTTRACE:
                    break;
            }
            return false;
        }
    });

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Keeps the base class's restart mode, which is START_STICKY for current targets, so the
        // system may recreate the service after killing it.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy");
        super.onDestroy();
        // onEnd runs before the teardown below, asking for this service and the watchdog to be
        // started again.
        onEnd(null);
        //关闭线程
        if (thread != null) {
            // Clearing the flag and interrupting the sleep ends the loop at once instead of after
            // up to ten seconds.
            isCheck = false;
            thread.interrupt();
        }
        releaseWakeLock();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(screenReceiver);
        stopForeground(true);
        stop();
        if (watchdogIntent != null) {
            mApplication.stopService(watchdogIntent);
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Only a stored value of exactly 1 triggers the restart; null or any other value does
        // nothing.
        String isTracing = Tool.getValue("isTracing");
        if ("1".equals(isTracing)) {
            onEnd(rootIntent);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A new binder is returned for each bind; it calls into this instance's play and stop, so
        // it shares the isMusicPlaying guard and repeat calls only log.
        return new Mybinder();
    }

    /**
     * 控制后台静音音乐播放的Binder
     */
    public class Mybinder extends Binder implements IMusiceService {

        @Override
        public void playMusic() {
            play();

        }

        @Override
        public void stopPlay() {
            stop();
        }


    }

    /**
     * 判断服务是否开启
     */
    public boolean isServiceWork(Context context, String serviceName) {
        boolean isWork = false;
        ActivityManager myManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(Integer.MAX_VALUE);
        if (runningService.size() <= 0) {
            return false;
        }
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().toString()
                    .equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

    /**
     * 开启音乐
     */
    private void play() {
        if (isMusicPlaying) {
            Log.i(TAG, "音乐已开启");
            return;
        }
        Log.i(TAG, "开启音乐");
        isMusicPlaying = true;
        try {

            AssetManager assets = mApplication.getAssets();

            AssetFileDescriptor assetFileDescriptor = assets.openFd("mute.mp3");
            try {
                // The player is built only when none exists. On its first completion the listener
                // restarts it and turns looping on, so after that it repeats with no further
                // callbacks.
                if (musicPlayer == null) {
                    musicPlayer = new MediaPlayer();
                    musicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    musicPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                    musicPlayer.prepare();
                    musicPlayer.start();
                    musicPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            musicPlayer.start();
                            musicPlayer.setLooping(true);//无限循环
                        }
                    });
                }
            } finally {
                // The descriptor is closed whether setup succeeded or threw.
                assetFileDescriptor.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On IOException the half-built player is released and the flag is cleared, so a later
            // play() can try again.
            if (musicPlayer != null) {
                musicPlayer.release();
                musicPlayer = null;
            }
            isMusicPlaying = false;
            return;
        }
    }

    /**
     * 停止播放
     */
    private void stop() {
        // The flag is true only after play() has run without an IOException, which is the case in
        // which musicPlayer exists.
        if (!isMusicPlaying) {
            Log.i(TAG, "音乐已关闭");
            return;
        }
        Log.i(TAG, "关闭音乐");
        isMusicPlaying = false;
        musicPlayer.stop();
        musicPlayer.release();
        musicPlayer = null;
    }

    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        // The lock is created only once, so repeated calls neither stack locks nor replace the one
        // already held.
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) this
                    .getSystemService(Context.POWER_SERVICE);
            // PARTIAL_WAKE_LOCK keeps the CPU running with the screen off; it is acquired with no
            // timeout and held until releaseWakeLock runs in onDestroy.
            wakeLock = pm.newWakeLock(PowerManager.ON_AFTER_RELEASE
                    | PowerManager.PARTIAL_WAKE_LOCK, TAG);
            if (null != wakeLock) {
                Log.i(TAG, "获取电源锁");
                wakeLock.acquire();
            }
        }
    }

    // 释放设备电源锁
    private void releaseWakeLock() {
        if (null != wakeLock) {
            Log.i(TAG, "释放电源锁");
            wakeLock.release();
            wakeLock = null;
        }
    }

    /**
     * Each start request is wrapped on its own, so a failure starting one service does not stop
     * the other from being started.
     */
    protected void onEnd(Intent intent) {
        try {
            // 开启监测服务
            Intent monitorServiceIntent = new Intent(getApplicationContext(),
                    MonitorService.class);
        	startService(monitorServiceIntent);
        } catch (Exception e) {
        }
        try {
            // 开启守护服务
            Intent watchDogServiceIntent = new Intent(getApplicationContext(),
                    WatchDogService.class);
         	startService(watchDogServiceIntent);
        } catch (Exception e) {
        }

    }

}
