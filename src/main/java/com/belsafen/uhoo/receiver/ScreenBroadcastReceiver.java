/*
 * Logs which system or app broadcast arrived by matching its action against screen, unlock, dream,
 * media, power, boot and a custom alarm action; no branch does more than write a log line.
 * MonitorService registers it at runtime with a filter for most of these actions. A separate
 * helper searches the running-service list for a class name.
 */
package com.belsafen.uhoo.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belsafen.uhoo.UHOOApplication;

import java.util.List;

/**
 * 监测开关屏广播
 */
public class ScreenBroadcastReceiver extends BroadcastReceiver {

	/**
	 * Custom action string; MonitorService adds this same constant to its filter, so a broadcast
	 * with it reaches this receiver.
	 */
	public static final String ALARM_BROADCAST_ACTION = "com.belsafen.alarmbroadcast";

	private static final String MONITOR_SERVICE_NAME = "com.belsafen.uhoo.service.MonitorService";

	private static final String TRACE_SERVICE_NAME = "com.baidu.trace.LBSTraceService";

	private static final String TAG = ScreenBroadcastReceiver.class
			.getSimpleName();

	private UHOOApplication mApplication = null;
	private String action = null;

	@Override
	public void onReceive(Context context, Intent intent) {
		// The cast assumes the application object is a UHOOApplication; any other Application
		// class throws ClassCastException here.
		mApplication = (UHOOApplication) context.getApplicationContext();
		
		Log.i(TAG, "收到广播");
		// Kept in a field, so it only ever holds the latest broadcast's action.
		action = intent.getAction();
		// 开屏
		if (Intent.ACTION_SCREEN_ON.equals(action)) {
			Log.i(TAG, "开屏");
		}
		// 锁屏
		else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
			Log.i(TAG, "锁屏");
		}
		// 解锁
		else if (Intent.ACTION_USER_PRESENT.equals(action)) {
			Log.i(TAG, "解锁");

		}
		// 开始做梦
		else if (Intent.ACTION_DREAMING_STARTED.equals(action)) {
			Log.i(TAG, "开始睡眠");

		}
		// 做梦结束
		else if (Intent.ACTION_DREAMING_STOPPED.equals(action)) {
			Log.i(TAG, "停止睡眠");

		}
		// 装载SD卡
		else if (Intent.ACTION_MEDIA_MOUNTED.equals(action)) {
			Log.i(TAG, "装载SD卡");

		}
		// 充电
		else if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
			Log.i(TAG, "充电");

		}
		// 断电
		else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
			Log.i(TAG, "断电");

		}
		// 开机
		else if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
			Log.i(TAG, "开机");

		}
		// 定时广播
		else if (ALARM_BROADCAST_ACTION.equals(action)) {
			Log.i(TAG, "ALARM定时广播");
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
				.getRunningServices(80);
		// An empty list short-circuits to false, which is the same result the loop would give.
		if (runningService.size() <= 0) {
			return false;
		}
		for (int i = 0; i < runningService.size(); i++) {
			// The match is on the exact fully qualified class name.
			if (runningService.get(i).service.getClassName().toString()
					.equals(serviceName)) {
				isWork = true;
				break;
			}
		}
		return isWork;
	}
}
