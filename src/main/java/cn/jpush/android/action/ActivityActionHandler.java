/*
 * Ties one push message to the Activity showing it, held by a weak reference, and carries out the
 * actions that page requests. These actions are showing text or a toast, cancelling the posted
 * notification, routing a click, reporting counts, and starting other activities or intent
 * actions. Each public method checks the weak reference before it touches the Activity and returns
 * once the Activity has been collected, so late calls do at most some logging. The message is
 * fixed at construction and shared by the dismiss, click and report paths. dismissAndProcess
 * chains dismissById, then processMessage, then a report and finish().
 */
package cn.jpush.android.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jpush.android.PushSdk;
import cn.jpush.android.api.ApiCounter;
import cn.jpush.android.data.CustomMessageData;
import cn.jpush.android.data.DownloadTask;
import cn.jpush.android.data.NotificationData;
import cn.jpush.android.helpers.ActivityNotifier;
import cn.jpush.android.helpers.NotificationHelper;
import cn.jpush.android.service.ServiceInterface;
import cn.jpush.android.util.ActivityUtils;
import cn.jpush.android.util.Logger;
import cn.jpush.android.util.StringUtils;

import java.lang.ref.WeakReference;

/**
 * 持有Activity的弱引用并处理其各项动作
 */
public final class ActivityActionHandler {
	/**
	 * Text looked up by index for log prefixes, log tags and intent extra keys. The static block
	 * fills all 20 slots once, and they are only read afterwards.
	 */
	private static final String[] STRINGS;

	/**
	 * Weak, so this handler does not keep a closed Activity alive. The constructor casts its
	 * Context, so passing a non-Activity context throws ClassCastException there.
	 */
	private final WeakReference<Activity> activityRef;
	
	/**
	 * Message behind this page. processMessage branches on its kind, and its msgId picks the
	 * notification that dismissById cancels.
	 */
	private final DownloadTask message;

	// 字符串表在类加载时解码
	static {
		// One slot per decoded entry, indexes 0 to 19.
		String[] table = new String[20];
		String encoded = "";
		// Selects the slot for the next result. It starts at -1, so the default branch stores slot
		// 0. Each case k then stores slot k+1 and moves on, and case 18 stores slot 19.
		int state = -1;
		int index = 0;
		decode: while (true) {
			char[] chars = encoded.toCharArray();
			int length;
			int charCount = length = chars.length;
			int position = 0;
			int decodeFlag;
			if (charCount <= 1) {
				decodeFlag = 1;
			} else {
				decodeFlag = 0;
			}
			while (true) {
				if (decodeFlag != 0) {
					int offset = position;
					while (true) {
						char c = chars[position];
						int keyIndex = offset % 5;
						// Each char is XORed with one of five constants chosen by its position
						// modulo 5, so the key repeats every five characters. Applying it twice
						// gives back the input.
						chars[position] = (char) (c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 15 : 7 : 116 : 113 : 67));
						offset++;
						if (length != 0) {
							break;
						}
						position = length;
					}
					position = offset;
					decodeFlag = 0;
					continue;
				}
				if (length <= position) {
					// Interned, so equal entries share one instance.
					String decoded = new String(chars).intern();
					switch (state) {
						case 0:
							table[index] = decoded;
							encoded = "";
							state = 1;
							index = 2;
							continue decode;
						case 1:
							table[index] = decoded;
							encoded = "";
							state = 2;
							index = 3;
							continue decode;
						case 2:
							table[index] = decoded;
							encoded = "";
							state = 3;
							index = 4;
							continue decode;
						case 3:
							table[index] = decoded;
							encoded = "";
							state = 4;
							index = 5;
							continue decode;
						case 4:
							table[index] = decoded;
							encoded = "";
							state = 5;
							index = 6;
							continue decode;
						case 5:
							table[index] = decoded;
							encoded = "";
							state = 6;
							index = 7;
							continue decode;
						case 6:
							table[index] = decoded;
							encoded = "";
							state = 7;
							index = 8;
							continue decode;
						case 7:
							table[index] = decoded;
							encoded = "";
							state = 8;
							index = 9;
							continue decode;
						case 8:
							table[index] = decoded;
							encoded = "";
							state = 9;
							index = 10;
							continue decode;
						case 9:
							table[index] = decoded;
							encoded = "";
							state = 10;
							index = 11;
							continue decode;
						case 10:
							table[index] = decoded;
							encoded = "";
							state = 11;
							index = 12;
							continue decode;
						case 11:
							table[index] = decoded;
							encoded = "";
							state = 12;
							index = 13;
							continue decode;
						case 12:
							table[index] = decoded;
							encoded = "";
							state = 13;
							index = 14;
							continue decode;
						case 13:
							table[index] = decoded;
							encoded = "";
							state = 14;
							index = 15;
							continue decode;
						case 14:
							table[index] = decoded;
							encoded = "";
							state = 15;
							index = 16;
							continue decode;
						case 15:
							table[index] = decoded;
							encoded = "";
							state = 16;
							index = 17;
							continue decode;
						case 16:
							table[index] = decoded;
							encoded = "";
							state = 17;
							index = 18;
							continue decode;
						case 17:
							table[index] = decoded;
							index = 19;
							encoded = "";
							state = 18;
							continue decode;
						case 18:
							table[index] = decoded;
							// Published only after all 20 slots are written, so no method sees a
							// partly filled table.
							STRINGS = table;
							break decode;
						default:
							table[index] = decoded;
							encoded = "";
							state = 0;
							index = 1;
							continue decode;
					}
				}
				decodeFlag = 1;
			}
		}
	}

	public ActivityActionHandler(Context context, DownloadTask message) {
		this.activityRef = new WeakReference<Activity>((Activity) context);
		this.message = message;
	}

	/**
	 * 显示一条消息
	 * @param title 标题
	 * @param msg 消息内容
	 * @param contentType 扩展属性
	 */
	public final void showMessage(String title, String msg, String contentType) {
		int ct;
		try {
			// Input that is not a number, null included, falls back to type 0 instead of stopping
			// the display. For example, "abc" gives 0 and "2" gives 2.
			ct = Integer.parseInt(contentType);
		} catch (Exception e) {
			new StringBuilder(STRINGS[1]).append(contentType);
			Logger.debug();
			ct = 0;
		}
		
		if (activityRef.get() == null) {
			return;
		}

		new StringBuilder(STRINGS[0]).append(title).append(STRINGS[2]).append(msg);
		Logger.debug();

		ActivityUtils.showMessage(activityRef.get(), title, msg,
				ApiCounter.contentTypeFor(ct));
	}

	/**
	 * 对指定ID的消息进行响应处理。
	 * @param messageId 消息ID
	 */
	public final void processMessage(String messageId) {
		// Routes a click by message kind: notification, custom message, or anything else.
		if (activityRef.get() == null) {
			return;
		}

		new StringBuilder(STRINGS[13]).append(messageId);
		Logger.debug();
		
		// 处理消息点击事件
		Context context = activityRef.get();
		DownloadTask message = this.message;
		
		// 先判断message是不是来自通知的
		if (message.isNotification()) {
			NotificationData notificationData = (NotificationData) message;
			// The passed id is used only when the message has none of its own, so an existing id
			// is kept.
			if (TextUtils.isEmpty(notificationData.messageId)) {
				notificationData.messageId = messageId;
			}
			
            // 先判断有没有扩展的action，有就先启动这个
			if (!TextUtils.isEmpty(notificationData.customAction)) {
				// An extra action takes precedence over service handling, and only this branch
				// reports here, once with code 0 and once with code 1.
				ActivityUtils.startExtraAction(context, notificationData.customAction);

				// 然后记录统计
				ApiCounter.report(context, notificationData, 0);
				ApiCounter.report(context, notificationData, 1);
			}
			else {
				ServiceInterface.handleMessage(context, message);
			}
		}
		else if (message.isCustomMessage()) {
			CustomMessageData customMessageData = (CustomMessageData) message;
			if (TextUtils.isEmpty(customMessageData.messageId)) {
				customMessageData.messageId = messageId;
			}

			// A custom message with an intent target opens an Activity built from the message
			// directly. Without a target it goes to ServiceInterface.handleMessage like a plain
			// notification.
			if (!TextUtils.isEmpty(customMessageData.intentTarget)) {
				Intent intent = ActivityUtils.createIntent(context, message,
						false);
				context.startActivity(intent);
			}
			else {
				ServiceInterface.handleMessage(context, message);
			}
		}
		else {
			// A message of neither kind only produces a warning that includes its messageType, and
			// nothing is launched.
			new StringBuilder(STRINGS[12]).append(message.messageType);
			Logger.warn();
		}
	}

	/**
	 * 消除指定ID的通知，并对消息进行点击处理。
	 * @param messageId 需要消除的通知ID
	 * @param notificationId 消息ID
	 */
	public final void dismissAndProcess(String messageId, String notificationId) {
		if (activityRef.get() == null) {
			return;
		}
		
		// Order matters: the notification is cancelled before the click is processed, and the code
		// 0 report and finish() come last, while the reference is still checked. The first
		// argument is parsed as the notification number and the second becomes the message id.
		dismissById(messageId);
		processMessage(notificationId);
		
		ApiCounter.report(activityRef.get(), message, 0);
		activityRef.get().finish();
	}

	/**
	 * 处理消息点击后的响应动作
	 * 
	 * @param messageId 需要消除的通知ID
	 * @param finish 逻辑处理完毕后是否结束Activity
	 * @param stat 是否需要记录本次通知的统计
	 */
	public final void handleClick(String messageId, String finish,
			String stat) {

		if (activityRef.get() == null) {
			return;
		}

		new StringBuilder(STRINGS[6]).append(messageId).append(STRINGS[7])
				.append(finish).append(STRINGS[5]).append(stat);
		Logger.debug();

		// The notification is cancelled whatever the two flags say.
		dismissById(messageId);

		boolean needFinish = false;
		boolean needStat = false;

		try {
			// Boolean.parseBoolean returns true only for "true" in any letter case. null, "yes" or
			// "1" all give false without throwing.
			needFinish = Boolean.parseBoolean(finish);
			needStat = Boolean.parseBoolean(stat);
		} catch (Exception e) {
		}

		if (needStat) {
			ApiCounter.report(activityRef.get(), message, 0);
		}

		if (needFinish) {
			activityRef.get().finish();
		}
	}

	/**
	 * 消除指定ID的通知。
	 * @param messageId 通知ID
	 */
	private void dismissById(String messageId) {
		int mid;
		try {
			// Input that is not an int falls back to 1100. For example, "12" cancels 12 and "x"
			// cancels 1100.
			mid = Integer.parseInt(messageId);
		} catch (Exception e) {
			new StringBuilder(STRINGS[19]).append(messageId);
			Logger.error();
			mid = 1100;
		}
		
		// Cancels by the message's msgId together with the parsed number.
		NotificationHelper.cancelNotification(message.msgId, mid,
				activityRef.get());
	}

	/**
	 * 退出当前的Activity。
	 */
	public final void finishActivity() {
		if (activityRef.get() != null) {
			Logger.debug();
			activityRef.get().finish();
		}
	}
	
	/**
	 * 显示一条Toast提示。
	 * @param message 消息内容
	 */
	public final void showToast(String message) {
		if (activityRef.get() != null) {
			new StringBuilder(STRINGS[4]).append(message);
			Logger.debug();
			Toast.makeText(activityRef.get(), message,
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 打开一个Action。
	 * @param name action名称
	 */
	public final void openAction(String name) {
		Context context = activityRef.get();
		if (context == null) {
			return;
		}
		
		// Any exception from opening the action is logged and swallowed, so the caller never sees
		// a failure.
		try {
			ActivityUtils.openAction(context, name);
		} catch (Exception e) {
			Logger.errorWithTag(STRINGS[10], STRINGS[18]);
			return;
		}
	}
	
	/**
	 * 通过名称启动一个Activity。
	 * @param name Activity的类名
	 * @param data 需要传递给Activity的额外数据
	 */
	public final void startActivityByName(String name, String data) {
		new StringBuilder(STRINGS[14]).append(name);
		Logger.debug();
		
		// An empty name is only logged and execution goes on. Class.forName then throws on "" or
		// null, and the catch below logs and returns.
		if (StringUtils.isEmpty(name)) {
			Logger.errorWithTag(STRINGS[10], STRINGS[17]);
		}
		
		Context context = activityRef.get();
		if (context == null) {
			return;
		}
		
		Class<?> clz = null;
		try {
			clz = Class.forName(name);
		} catch (Exception e) {
			Logger.errorWithTag(STRINGS[10], STRINGS[16]);
			return;
		}
		
		if (clz != null) {
			Intent intent = new Intent(context, clz);
			// The data string is passed under a fixed extra key from the table, even when it is
			// null.
			intent.putExtra(STRINGS[15], data);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}
	
	/**
	 * 通过Action名称启动一个Activity。
	 * @param name Action名称
	 * @param extra 额外数据
	 */
	public final void sendIntentAction(String name, String extra) {
		Context context = activityRef.get();
		if (context == null) {
			return;
		}
		
		try {
			Intent intent = new Intent(name);
			// The app's package name is added as a category, so only activities whose filter
			// declares it can match. If none match, startActivity throws, and the catch logs the
			// action name.
			intent.addCategory(context.getPackageName());
			intent.putExtra(STRINGS[9], extra);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			Logger.errorWithTag(STRINGS[10], STRINGS[8] + name);
			return;
		}
	}
	
	/**
	 * 发送一个Action。
	 * @param extra 额外数据
	 */
	public final void sendAction(String extra) {
		Context context = activityRef.get();
		if (context == null) {
			return;
		}
		
		// Always sends the fixed action name from slot 11, with only the extra varying between
		// calls.
		ActivityUtils.sendAction(context,
				STRINGS[11], extra);
	}
	
	/**
	 * 记录一条Log，并交给ActivityNotifier处理。
	 * @param log Log内容
	 */
	public final void logMessage(String log) {
		// When the SDK flag is off the method does nothing, and it does not even check the
		// reference.
		if (PushSdk.enabled) {
			new StringBuilder(STRINGS[3]).append(log);
			Logger.debug();
			if (activityRef.get() == null) {
				return;
			}
			
			ActivityNotifier.notifyLog(activityRef.get(), log);
		}
	}
}
