/*
 * Handles callbacks from the Getui push SDK. A pass-through message is acknowledged to the SDK and
 * its payload is decoded as JSON. The resulting map is posted on EventBus as a BridgeMsg, and a
 * system notification is shown whose tap is delivered to NotificationBroadcastReceiver with the
 * payload's extras string. A new client ID is saved under GETUIKEY through Tool, and tag-setting
 * and receipt command results are decoded and logged. Each callback stores its Context in
 * mContext, which the activity PendingIntent helper reads.
 */
package com.belsafen.uhoo.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import android.support.v4.app.NotificationCompat;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.hybrid.activitys.MainWebActivity;
import com.belsafen.uhoo.hybrid.beans.BridgeMsg;
import com.belsafen.uhoo.receiver.NotificationBroadcastReceiver;
import com.belsafen.uhoo.util.Tool;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.ypy.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 继承 GTIntentService 接收来自个推的消息, 所有消息在线程中回调, 如果注册了该服务, 则务必要在 AndroidManifest中声明, 否则无法接受消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执<br>
 */
public class GeTuiIntentService extends GTIntentService {

	private final static String TAG = "GeTuiIntentService";

	private Context mContext;

	/**
	 * Static, so the suffix counter keeps rising across service instances within one process; it
	 * only advances for the exact test text below.
	 */
	private static int cnt = 0;

	private NotificationManager mNotificationManager;

	public GeTuiIntentService() {

	}

	@Override
	public void onReceiveServicePid(Context context, int pid) {
		mContext = context;
		Log.d(TAG, "onReceiveServicePid -> " + pid);
	}

	@Override
	public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
		try {

			mContext = context;
			// Looked up for each message; the notification branches below fetch their own manager
			// through getSystemService.
			mNotificationManager = (NotificationManager) mContext
					.getSystemService(Context.NOTIFICATION_SERVICE);

			// 获取透传数据
			String appid = msg.getAppid();
			String taskid = msg.getTaskId();
			String messageid = msg.getMessageId();
			byte[] payload = msg.getPayload();
			String pkg = msg.getPkgName();
			String cid = msg.getClientId();

			// The feedback report is sent before the payload is examined, so it goes out even for
			// a null or unparsable payload; its result is only logged.
			boolean result = PushManager.getInstance().sendFeedbackMessage(
					context, taskid, messageid, 90001);
			Log.d(TAG, "call sendFeedbackMessage = "
					+ (result ? "success" : "failed"));

			Log.d(TAG, "onReceiveMessageData -> " + "appid = " + appid
					+ "\ntaskid = " + taskid + "\nmessageid = " + messageid
					+ "\npkg = " + pkg + "\ncid = " + cid);

			if (payload == null) {
				Log.e(TAG, "receiver payload = null");
			} else {
				// Decoded with the platform default charset.
				String data = new String(payload);

				Log.d(TAG, "receiver payload = " + data);

				// Only this exact test text gets a counter suffix: the first arrival becomes the
				// text followed by -0, and the next by -1.
				if (data.equals("收到一条透传测试消息")) {
					data = data + "-" + cnt;
					cnt++;
				}

				Log.d(TAG, "message:" + data);
				// The payload is parsed twice. Gson gives the generic map used for the EventBus
				// message and for the title and content, and fastjson gives the raw extras value.
				Map<String, Object> map = new Gson().fromJson(data, new HashMap<String, Object>()
						.getClass());
				JSONObject json = JSON.parseObject(data);
				// getString yields null when extras is absent and returns a nested object as its
				// JSON text; that text becomes the tap payload.
				String extra = json.getString("extras");
				Bundle bundle = new Bundle();
				bundle.putString(JPushInterface.EXTRA_EXTRA, extra);
				BridgeMsg bridgeMsg=new BridgeMsg(0,"返回推送内容",map);
				// Posted before the notification is built, so subscribers get the map even if the
				// notification steps throw.
				EventBus.getDefault().post(bridgeMsg);
				Log.d(TAG, "map:" + map.toString());
				// The payload should carry "title" and "content"; a missing field is shown as empty
				// text.
				String title = map.get("title") == null ? "" : map.get("title").toString();
				String content = map.get("content") == null ? "" : map.get("content").toString();
				// The cast keeps only the low 32 bits of the millisecond clock; for example
				// 4294967301 (2^32 + 5) becomes 5, and other values may come out negative.
				int notifyId = (int)System.currentTimeMillis();
				HashMap<String, Object> hashMap1 = new HashMap();
		        hashMap1.put("MESSAGE", extra);
		        PendingIntent  messageActivityPendingIntent =showOrderDetail(extra, notifyId);
		        // From API 26 a notification has to name a registered channel, so the group and
		        // channel are created first; creating them again with the same IDs on later
		        // messages does not duplicate them.
		        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
		            // 兼容高版本
		            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		            // 创建NotificationChannelGroup
		            NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup("group_001", "审批");
		            notificationManager.createNotificationChannelGroup(notificationChannelGroup);
		            // 创建NotificationChannel
		            String id = "channel_001";
		            String name = "推送信息";
		            String description = "推送信息";
		            int importance = NotificationManager.IMPORTANCE_DEFAULT;
		            NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
		            notificationChannel.setDescription(description);
		            notificationChannel.setGroup(notificationChannelGroup.getId());
		            // 注册notificationChannel
		            notificationManager.createNotificationChannel(notificationChannel);
		            // AutoCancel removes the notification once it is tapped.
		            Notification notification = new Notification.Builder(this, notificationChannel.getId())
		                    .setSmallIcon(R.drawable.eqx)
		                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.eqx))
		                    .setContentTitle(title)
		                    .setContentText(content)
		                    .setTicker(content)
		                    .setAutoCancel(true)
		                    .setContentIntent(messageActivityPendingIntent)

		                    .build();

		            notificationManager.notify(notifyId, notification);

		        } else {
		            //兼容低版本

		            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		            // This single-argument builder takes no channel, which releases below API 26
		            // do not need.
		            Notification notification = new NotificationCompat.Builder(this)
		                    .setSmallIcon(R.drawable.eqx)
		                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.eqx))
		                    .setContentTitle(title)
		                    .setContentText(content)
		                    .setTicker(content)
		                    .setAutoCancel(true)
		                    .setContentIntent( messageActivityPendingIntent)
		                    .build();

		            notificationManager.notify(notifyId, notification);
		        }
			}

			Log.d(TAG,
					"----------------------------------------------------------------------------------------------");
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	 /**
	  * PendingIntents are matched on their action and not on their extras, so setting the action
	  * to the notification ID gives each notification its own PendingIntent and its own extras
	  * even with the fixed request code 0. FLAG_ONE_SHOT lets each one fire only once.
	  */
	 private PendingIntent showOrderDetail(String extra,int nitifyId){
	        // 点击通知后交给 NotificationBroadcastReceiver 处理
	        Intent intent = new Intent(this, NotificationBroadcastReceiver.class);
	        intent.setAction(String.valueOf(nitifyId));
	        intent.putExtra("type", nitifyId);
	        intent.putExtra("intentextra_nametag", extra);
	        return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
	    }

	@Override
	public void onReceiveClientId(Context context, String clientid) {
		mContext = context;
		Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
		Tool.commit("GETUIKEY", clientid);
		sendMessage(clientid, 1);

	}
	
	@Override
	public void onReceiveOnlineState(Context context, boolean online) {
		mContext = context;
		Log.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));

	}

	@Override
	public void onReceiveCommandResult(Context context, GTCmdMessage msg) {
		mContext = context;
		Log.d(TAG, "onReceiveCommandResult -> " + msg);

		int action = msg.getAction();

		// 10009: 设置标签结果, 10006: 第三方回执
		if (action == 10009) {
			// The casts rely on the SDK sending a SetTagCmdMessage for 10009 and a
			// FeedbackCmdMessage for 10006; any other action is only logged above.
			setTagResult((SetTagCmdMessage) msg);
		} else if ((action == 10006)) {
			feedbackResult((FeedbackCmdMessage) msg);
		}
	}

	private void setTagResult(SetTagCmdMessage msg) {
		String sn = msg.getSn();
		String code = msg.getCode();

		String text = "设置标签失败, 未知异常";
		// Integer.valueOf throws NumberFormatException on a null or non-numeric code; unlisted
		// codes such as 20007 keep the default unknown-error text.
		switch (Integer.valueOf(code)) {
		case 0:
			text = "设置标签成功";
			break;

		case 20001:
			text = "设置标签失败, tag数量过大, 最大不能超过200个";
			break;

		case 20002:
			text = "设置标签失败, 频率过快, 两次间隔应大于1s且一天只能成功调用一次";
			break;

		case 20003:
			text = "设置标签失败, 标签重复";
			break;

		case 20004:
			text = "设置标签失败, 服务未初始化成功";
			break;

		case 20005:
			text = "设置标签失败, 未知异常";
			break;

		case 20006:
			text = "设置标签失败, tag 为空";
			break;

		case 20008:
			text = "还未登陆成功";
			break;

		case 20009:
			text = "该应用已经在黑名单中,请联系售后支持!";
			break;

		case 20010:
			text = "已存 tag 超过限制";
			break;

		default:
			break;
		}

		Log.d(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + text);
	}

	private void feedbackResult(FeedbackCmdMessage msg) {
		String appid = msg.getAppid();
		String taskid = msg.getTaskId();
		String actionid = msg.getActionId();
		String result = msg.getResult();
		long timestamp = msg.getTimeStamp();
		String cid = msg.getClientId();

		// Every receipt field is only written to the log; nothing is stored.
		Log.d(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = "
				+ taskid + "\nactionid = " + actionid + "\nresult = " + result
				+ "\ncid = " + cid + "\ntimestamp = " + timestamp);
	}

	private void sendMessage(String content, int what) {
		// obtain hands back a pooled Message when one is free instead of allocating a new one.
		Message msg = Message.obtain();
		msg.what = what;
		msg.obj = content;
	}


	/**
     * 从点击后启动界面的Intent
     */
    private PendingIntent getNotifyActivityPendingIntent(String extra) {
        // Reads mContext, so one of the callbacks must already have set it. Because the request
        // code is fixed at 100 and FLAG_UPDATE_CURRENT is used, every call returns the same
        // PendingIntent with its extras replaced by the latest map.
        Intent intent = new Intent();
        intent.setClass(mContext, MainWebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        HashMap<String, Object> paramValueMaps = new HashMap<String, Object>();
        paramValueMaps.put("MESSAGE", extra);
        intent.putExtra("intentextra_nametag", paramValueMaps);
        return PendingIntent.getActivity(mContext, 100, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
