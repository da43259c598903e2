/*
 * Relays push broadcasts from the JPush SDK onto the default EventBus. Custom messages, received
 * notifications and opened notifications each have their extras Bundle posted as it is, and only
 * the opened case is tagged under KEY_ACTION. Registration-ID broadcasts are accepted but produce
 * no event, and any other action is only logged. A private helper turns a type string into a
 * launch of MainWebActivity that carries a message-ID map.
 */
package com.belsafen.uhoo.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.belsafen.uhoo.hybrid.activitys.MainWebActivity;
import com.ypy.eventbus.EventBus;

import java.util.HashMap;

public class JPushReceiver extends BroadcastReceiver {
	private static final String TAG = "JPushReceiver";
	// 上下文
	private Context context;
	public static final String KEY_ACTION = "action";
	@Override
	public void onReceive(Context context, Intent intent) {
		// Stored so that goToActivity can build and start its Intent; every broadcast overwrites
		// it.
		this.context = context;
		Bundle bundle = intent.getExtras();
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {

		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent
	             .getAction())) {
	         EventBus.getDefault().post(bundle);
			System.out.println("自定义消息：" + bundle);
		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent
				.getAction()))
			{
				System.out.println("收到了通知" + bundle);
				EventBus.getDefault().post(bundle);
			
			}
		else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent
				.getAction())) {
			System.out.println("用户点击打开了通知");
			// Only a tap gets the KEY_ACTION marker, so subscribers that receive the same Bundle
			// type can tell an opened notification from a plain arrival.
			bundle.putString(KEY_ACTION, JPushInterface.ACTION_NOTIFICATION_OPENED);
			EventBus.getDefault().post(bundle);
		} else {
			Log.d(TAG, "Unhandled intent - " + intent.getAction());
		}
	}
	/**
	 * 拼装跳转
	 */
	private void goToActivity(String s,String messageId) {
		int i=-1;
		// A string reaches i = 0 only if its hash matches this case and it also equals NOTICE; any
		// other string leaves i at -1, and then nothing is launched.
		switch (s.hashCode())
        {
            case -1986360616:
                if (s.equals("NOTICE")){
                    i=0;
                }
                break;
            default:
                break;
        }//end switch
        switch (i)
        {
            case 0://通知跳
            {
                Intent intent = new Intent();
                intent.setClass(context, MainWebActivity.class);
                // NEW_TASK is needed to start an Activity from a receiver's non-Activity context;
                // SINGLE_TOP reuses MainWebActivity when it is already on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                HashMap<String, Object> hashMap = new HashMap();
                hashMap.put("MESSAGEID", messageId);
                intent.putExtra("intentextra_nametag", hashMap);
                context.startActivity(intent);
                break;

            }

        }


	}

}
