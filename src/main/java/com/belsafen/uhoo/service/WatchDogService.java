package com.belsafen.uhoo.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;

import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.util.Tool;

import java.io.IOException;
import java.util.List;

import org.reactivestreams.Subscription;

public class WatchDogService extends Service {

    private static final String TAG = WatchDogService.class.getSimpleName();

    /**
     * 前台通知ID
     */
    protected static final int HASH_CODE = 2;

    /**
     * WatchDogService启动标志
     */
    public static volatile boolean isCheck = true;

    private UHOOApplication mApplication = null;

    private PowerManager.WakeLock wakeLock = null;//电源锁

    private MediaPlayer musicPlayer;

    private boolean isMusicPlaying = false;

    /**
     * 轨迹服务名标识
     */
    private static final String SERVICE_NAME = "com.baidu.trace.LBSTraceService";


    /**
     * 重新启动轨迹服务标志
     */
    private static final int STARTTRACE = 0X000C;

    protected static PendingIntent sPendingIntent;

    protected static Subscription sSubscription;
    private Thread thread;

    // 接收轨迹服务重启消息，目前不做处理
    private Handler handler = new Handler(new Handler.Callback() {
        //重写callback中handleMessage方法，该方法负责处理Message
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case STARTTRACE:
                    break;
            }
            return false;//返回true则handler接收后不会再处理
        }
    });

    @Override
    public void onCreate() {

        mApplication = (UHOOApplication) this.getApplication();

        super.onCreate();

        isCheck = true;

        // 申请设备电源锁
        acquireWakeLock();

        play();

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            startForeground(HASH_CODE, new Notification());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                try {
                    Intent innerIntent = new Intent(getApplicationContext(), WatchDogNotificationService.class);
                    startService(innerIntent);
                } catch (Exception e) {
                }
            }
        }

        thread = new Thread() {
            public void run() {
                while (isCheck) {
                    try {
                        sleep(1000 * 25);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Log.i(TAG, "thread sleep failed");
                        break;
                    }
                    if (!isServiceWork(getApplicationContext(), SERVICE_NAME)) {
                        Log.i(TAG, "轨迹服务已停止，重启轨迹服务");
                        handler.sendEmptyMessage(STARTTRACE);
                    }else {
                        Log.i(TAG, "轨迹服务正在运行");
                    }
                }
            }
        };
        thread.start();


        PackageManager pm = getPackageManager();
        ComponentName componentName = new ComponentName(getPackageName(), MonitorService.class.getName());
        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected final int onStart(Intent intent, int flags, int startId) {
        return START_STICKY; // run until explicitly stopped.
    }

    /**
     * 轨迹服务检查
     *
     * @param mContext
     * @param serviceName
     *
     * @return boolean 存在返回true, 不存在返回false
     */
    public boolean isServiceWork(Context mContext, String serviceName) {
        boolean isWork = false;
        ActivityManager myAM = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List< ActivityManager.RunningServiceInfo > myList = myAM.getRunningServices(Integer.MAX_VALUE);
        if (myList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < myList.size(); i++) {
            String mName = myList.get(i).service.getClassName().toString();
            if (mName.equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

    protected void onEnd(Intent intent) {
        try {
            Intent localIntent = new Intent(getApplicationContext(), MonitorService.class);
            startService(localIntent);
        } catch (Exception e) {
        }
        try {
            Intent localIntent = new Intent(getApplicationContext(), WatchDogService.class);
            startService(localIntent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        if("1".equals(Tool.getValue("isTracing"))) {
            onEnd(rootIntent);
        }
    }

    @Override
    public void onDestroy() {
        onEnd(null);
        if(thread != null) {
            isCheck = false;
            thread.interrupt();
        }
        releaseWakeLock();      // 释放设备电源锁
        stopForeground(true);
        stop();
    }


    private void play() {
        if (isMusicPlaying) {
            Log.i(TAG, "音乐已开启");
            return;
        }
        Log.i(TAG, "开启音乐");
        isMusicPlaying = true;
        AssetFileDescriptor assetFileDescriptor = null;
        try {
            assetFileDescriptor =
                    mApplication.getAssets().openFd("mute.mp3");
            if (musicPlayer == null) {
                musicPlayer = new MediaPlayer();
                musicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                musicPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                        assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                musicPlayer.prepare();
                musicPlayer.start();
                musicPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        musicPlayer.start();
                        musicPlayer.setLooping(true);
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
            isMusicPlaying = false;
        } finally {
            if (assetFileDescriptor != null) {
                try {
                    assetFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void stop() {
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

    /**
     * 获取电源锁
     */
    private void acquireWakeLock() {
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, TAG);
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

    public static class WatchDogNotificationService extends Service {

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            WatchDogService.WatchDogNotificationService.this.startForeground(HASH_CODE, new Notification());
            WatchDogService.WatchDogNotificationService.this.stopSelf();
            return START_STICKY;
        }

    }

}
