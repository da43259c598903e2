package com.belsafen.uhoo.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.RemoteViews;

import android.support.v4.content.FileProvider;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.util.FileUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;

import java.io.File;

public class UpdateServiece extends Service {

    private String downLoadURL;

    private static final String TAG = UpdateServiece.class.getSimpleName();
    private NotificationManager nm;
    private Notification notification;
    private RemoteViews views;
    private String destFilePath;         //下载路径
    private String appName;
    private int download_precent = 0;   //当前下载进度
    private int notificationId = 1234;
    private MyHandler myHandler;
    private final int DOWNLOAD_ERROR = 4;
    private final int DOWNLOADING = 3;
    private final int DOWNLOAD_FINISH = 2;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        downLoadURL = intent.getStringExtra("download_URL");
        StringBuffer sb = new StringBuffer(downLoadURL);
        appName = sb.substring(sb.lastIndexOf("/")+1);
        String destDir = Environment.getExternalStorageDirectory()+"/eqx/updata/";
        destFilePath = destDir+appName;
        Log.i(TAG, "新版APP名字："+appName);
        Log.i(TAG, "新版本保存地址："+destFilePath);
        // 创建通知栏管理工具
        nm = (NotificationManager) getSystemService (Context.NOTIFICATION_SERVICE);
        // 实例化通知栏点击意图
        Intent intentBR = new Intent();
        PendingIntent pendingIntentBR = PendingIntent.getActivity(this, 0, intentBR,
                PendingIntent.FLAG_CANCEL_CURRENT);
        // 实例化通知栏
        String title = this.getString(R.string.app_name)+ this.getApplicationContext().getResources().getString(R.string.tab_update);
        views = new RemoteViews(getPackageName(), R.layout.layout_update);
        notification = new Notification.Builder(getApplicationContext())
                .setContent(views)                      //设置显示内容
                .setContentTitle(title)                 //设置标题
                .setContentText(title)                  //正文
                .setContentIntent(pendingIntentBR)      //点击处理intent
                .setNumber(1)                           //显示数量
                .setTicker(title)                       //效果
                .setWhen(System.currentTimeMillis())    //通知产生的时间
                .setAutoCancel(false)                   //点击后不自动清除
                .setOngoing(true)                       //一直在
                .setDefaults(Notification.DEFAULT_LIGHTS)//默认闪光灯
                .setSmallIcon(R.drawable.eqx)     //设置通知小ICON
                .getNotification();
        nm.notify(notificationId, notification);
        // 创建消息处理器
        myHandler = new MyHandler(Looper.myLooper(),getApplicationContext());
        //发消息更新进度条为0
        Message msg = myHandler.obtainMessage(DOWNLOADING, null);
        myHandler.sendMessage(msg);
        //开始下载
        if(FileUtils.isSDCardAvailable()){
            if (!FileUtils.isFileExists(destDir)) {
                File dir = new File(destDir);
                dir.mkdirs(); //不存在则创建新目录
            }
            if (FileUtils.isFileExists(destFilePath)) {
                ToastUtils.showShort("文件已下载");
                Message msg2 = myHandler.obtainMessage(DOWNLOAD_FINISH, null);
                myHandler.sendMessage(msg2);
            }else {
                downFile(downLoadURL);
            }
        }else {
            ToastUtils.showShort("请插入SD卡再进行下载");
            Message msg2 = myHandler.obtainMessage(DOWNLOAD_ERROR, null);
            myHandler.sendMessage(msg2);
        }
        return START_NOT_STICKY;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    class MyHandler extends Handler{
        private Context context;
        public MyHandler(Looper looper,Context context){
            super(looper);
            this.context = context;
        }
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            if (msg != null){
                switch (msg.what){
                    case DOWNLOADING:
                        views.setTextViewText(R.id.tvProcess,"已下载" + download_precent + "%");
                        views.setProgressBar(R.id.pbDownload, 100, download_precent,false);
                        notification.contentView = views;
                        nm.notify(notificationId, notification);
                        break;
                    case DOWNLOAD_FINISH:
                        // 下载完成后重置进度
                        download_precent = 0;
                        nm.cancel(notificationId);
                        //安装app
                        Instanll(context);
                        stopSelf();
                        break;
                    case DOWNLOAD_ERROR:
                        stopSelf();
                        nm.cancel(notificationId);
                        break;
                }
            }
        }
    }
    /**
     * @param downloadURL 下载地址
     * 通过okhttp封装工具类实现下载
     */
    private void downFile(final String downloadURL) {

        Log.i(TAG, "下载更新包，下载地址--->"+ downloadURL);
        OKHttpManager.getInstance(getApplicationContext()).downLoadFile(downloadURL, destFilePath, new OKHttpManager.ReqProgressCallBack<File>() {
            int precent = 0;
            @Override
            public void onReqSuccess(File result) {
                Log.i(TAG, "更新包下载成功");
                // 消息循环处理，发送完成下载通知
                Message msg = myHandler.obtainMessage(DOWNLOAD_FINISH, null);
                myHandler.sendMessage(msg);
            }
            @Override
            public void onReqFailed(String errorCode, String errorMessage) {
                Log.i(TAG, "更新包下载失败："+errorMessage);
                Message msg = myHandler.obtainMessage(DOWNLOAD_ERROR, null);
                myHandler.sendMessage(msg);
            }
            @Override
            public void onProgress(long total, long current) {
                Log.i(TAG, "更新包下载中");
                precent = (int) ((current/(double) total)*100);
                if((precent-download_precent) >=2)
                {
                    download_precent = precent;
                    Message msg = myHandler.obtainMessage(DOWNLOADING, null);
                    myHandler.sendMessage(msg);
                }
            }
        });
    }
    /**
     * 安装
     */
    private void Instanll(Context context) {
        Intent it = new Intent("android.intent.action.INSTALL_PACKAGE");
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            it.setDataAndType(Uri.fromFile(new File(destFilePath)),
                    "application/vnd.android.package-archive");
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }else{// 如果SDK版本>=24，使用FileProvider兼容安装apk
            it.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //临时允许读取你传递的内容
            // 从非Activity的context启动需要新任务栈
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //通过FileProvider创建一个content类型的Uri
            Uri downUri = FileProvider.getUriForFile(context, "com.belsafen.uhoo.fileprovider",new File(destFilePath));
            it.setDataAndType(downUri, "application/vnd.android.package-archive");
        }
        context.startActivity(it);
    }
}
