/*
 * Runs as an Android background service that keeps a push connection alive. onCreate builds a
 * PushHandler and a ConnectionThread, drops registration data stored under a different app key,
 * and arms a repeating wake-up alarm at the heartbeat interval. onStartCommand dispatches intents
 * by action string: it connects, hands messages and requests to the ConnectionThread, reschedules
 * handler messages, or updates SdkConfig and local notifications. Connection work runs as a
 * ConnectTask on a single-thread executor that is replaced on each connect. The package-private
 * callbacks near the end share the connected flag, retryCount and failCount with tryConnect and
 * scheduleReconnect, which use them to choose between waiting, retrying and backing off.
 */
package cn.jpush.android.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;

import cn.jpush.android.PushBinder;
import cn.jpush.android.PushSdk;
import cn.jpush.android.SdkConfig;
import cn.jpush.android.api.ApiCounter;
import cn.jpush.android.data.JPushLocalNotification;
import cn.jpush.android.helpers.AppInfoReporter;
import cn.jpush.android.helpers.ConnectingHelper;
import cn.jpush.android.helpers.ServiceBinder;
import cn.jpush.android.util.ActivityUtils;
import cn.jpush.android.util.InfoReporter;
import cn.jpush.android.util.LocalStore;
import cn.jpush.android.util.Logger;
import cn.jpush.android.util.StatsReporter;
import cn.jpush.android.util.StringUtils;
import cn.jpush.protocol.ActionFactory;
import cn.jpush.proto.packet.model.ServiceMessage;
import cn.jpush.proto.packet.model.ServiceRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class PushService
  extends Service
{
  /**
   * Table of 71 entries filled in the static block; every log tag, action name and bundle key
   * below is read from it by index.
   */
  static final String[] STRINGS;
  /**
   * Runs the current ConnectTask; connect() shuts down any live executor before creating a new
   * one, and onDisconnected and onDestroy shut it down too.
   */
  ExecutorService executor;
  public static long mainThreadId;
  /**
   * True only when PushSdk.init succeeds and ActivityUtils allows a start; while false,
   * onStartCommand ignores every intent.
   */
  private boolean enabled = false;
  
  PushHandler handler;
  
  ConnectionThread connectionThread;
  /**
   * True from onConnected until onDisconnected; tryConnect and onHeartbeatTimeout read it together
   * with the session id.
   */
  boolean connected = false;
  /**
   * Counts disconnects since the last onConnected and sets the exponent of the backoff in
   * scheduleReconnect.
   */
  int retryCount = 0;
  /**
   * Counts heartbeat timeouts; onConnected, onDisconnected and a matching heartbeat response reset
   * it to zero.
   */
  int failCount = 0;
  /**
   * Time of the last matching heartbeat response, not of a connect; sendHeartbeat compares against
   * it.
   */
  long lastConnectTime = 0L;
  
  public static String appKey;
  public static boolean logEnabled;
  public static boolean notifyEnabled;
  private PushBinder binder = null;
  
  /**
   * Most recent ConnectTask; it is cancelled on connect errors, repeated heartbeat timeouts and
   * destroy.
   */
  ConnectTask connectTask;
  
  static
  {
    String[] strings = new String[71];
    for (int index = 0; index < strings.length; index++) {
      strings[index] = decode("");
    }
    STRINGS = strings;
    appKey = decode("");
    logEnabled = false;
    notifyEnabled = false;
  }
  
  // XOR-decodes an obfuscated string constant with a repeating five-value key
  private static String decode(String encoded)
  {
    char[] chars = encoded.toCharArray();
    for (int index = 0; index < chars.length; index++)
    {
      int key;
      switch (index % 5)
      {
      case 0: 
        key = 3;
        break;
      case 1: 
        key = 22;
        break;
      case 2: 
        key = 78;
        break;
      case 3: 
        key = 100;
        break;
      default: 
        key = 121;
      }
      // XOR is its own inverse, so running the output through the same key cycle gives back the
      // input; because the cycle has five values, index 7 uses the same key as index 2.
      chars[index] = (char)(chars[index] ^ key);
    }
    // intern() returns the canonical instance, so equal decoded strings share one object.
    return new String(chars).intern();
  }
  
  public void onCreate()
  {
    Logger.warn();
    new StringBuilder(STRINGS[48]).append(Thread.currentThread().getId());
    Logger.trace();
    // onDestroy clears this flag again.
    PushSdk.serviceRunning = true;
    this.binder = new ServiceBinder(this);
    mainThreadId = Thread.currentThread().getId();
    ServiceInterface.setAlive(getApplicationContext(), true);
    super.onCreate();
    
    this.handler = new PushHandler(this);
    Logger.debug(STRINGS[7], STRINGS[50]);
    if (PushSdk.init(getApplicationContext()))
    {
      this.enabled = ActivityUtils.isAllowedToStart(getApplicationContext());
      if (this.enabled)
      {
        this.connectionThread = new ConnectionThread(getApplicationContext(), this.handler);
        Context localContext = getApplicationContext();
        String checkKey = SdkConfig.getRegisteredAppKey();
        // The stored key is cleared only when it is non-empty, differs from the reserved value in
        // STRINGS[49], and differs from PushSdk.appKey ignoring case. Registration info and the
        // local store are then reset before any connect.
        if ((!StringUtils.isEmpty(checkKey)) && (!STRINGS[49].equals(checkKey)) && (!PushSdk.appKey.equalsIgnoreCase(checkKey)))
        {
          Logger.debug(STRINGS[51], STRINGS[53]);
          SdkConfig.clearRegisterInfo();
          LocalStore.reset(localContext);
        }
        ActivityUtils.startMonitor(getApplicationContext());
      } else {
        Logger.error(STRINGS[7], STRINGS[47]);
      }
    }
    Logger.trace();
    
    // The heartbeat is multiplied by 1000L so the product is a long. For example, 280 s becomes
    // 280000 ms, and the first alarm fires at now + 280000.
    long i = SdkConfig.getHeartbeatSeconds() * 1000L;
    long l = System.currentTimeMillis();
    Intent localIntent = new Intent(this, AlarmReceiver.class);
    // Request code 0 and flags 0 give the same PendingIntent on each onCreate, so setting the
    // alarm again replaces the earlier one instead of adding another.
    PendingIntent localPendingIntent = PendingIntent.getBroadcast(this, 
      0, localIntent, 0);
    AlarmManager localAlarmManager = (AlarmManager)getSystemService(STRINGS[52]);
    // Type 0 is RTC_WAKEUP, which matches the wall-clock base from currentTimeMillis. Inexact
    // repeating lets the system batch the wake-ups.
    localAlarmManager.setInexactRepeating(0, l + i, i, 
      localPendingIntent);
    if (PushSdk.useDelayedConnect) {
      scheduleConnect(0L);
    }
  }
  
  public void onDestroy()
  {
    super.onDestroy();
    new StringBuilder(STRINGS[68]).append(Process.myPid());
    Logger.debug();
    PushSdk.serviceRunning = false;
    // A null token removes every pending message and runnable, so no delayed reconnect or
    // heartbeat fires after destroy.
    if (this.handler != null) {
      this.handler.removeCallbacksAndMessages(null);
    }
    ActivityUtils.stopMonitor(getApplicationContext());
    if (this.connectionThread != null) {
      // On API 18 and up, quitSafely lets messages that are already due finish; older releases
      // fall back to quit, which drops them.
      if (Build.VERSION.SDK_INT >= 18) {
        this.connectionThread.quitSafely();
      } else {
        this.connectionThread.quit();
      }
    }
    if ((this.connectTask != null) && (ConnectTask.sessionId.get() != 0L)) {
      this.connectTask.cancel();
    }
    if ((this.executor != null) && (!this.executor.isShutdown())) {
      shutdownExecutor(this.executor);
    }
  }
  
  public IBinder onBind(Intent paramIntent)
  {
    Logger.debug();
    return this.binder;
  }
  
  public boolean onUnbind(Intent paramIntent)
  {
    Logger.info();
    return super.onUnbind(paramIntent);
  }
  
  public int onStartCommand(Intent paramIntent, int paramInt1, int paramInt2)
  {
    Logger.debug(STRINGS[7], STRINGS[31] + paramIntent + 
      STRINGS[14] + PushSdk.packageName + STRINGS[42] + ConnectTask.sessionId.get());
    // Return value 1 is START_STICKY: the system may recreate the service later and pass a null
    // intent, which the null checks below handle.
    if (!this.enabled)
    {
      Logger.debug(STRINGS[7], STRINGS[43]);
      this.handler.sendEmptyMessageDelayed(1003, 100L);
      return 1;
    }
    String str = null;
    Bundle localBundle = null;
    if (paramIntent != null)
    {
      str = paramIntent.getAction();
      localBundle = paramIntent.getExtras();
    }
    if (localBundle != null)
    {
      new StringBuilder(STRINGS[16]).append(localBundle.toString());
      Logger.trace();
    }
    // An intent missing either its action or its extras is ignored, and the method returns 1.
    if ((str != null) && (localBundle != null))
    {
      Logger.debug(STRINGS[7], STRINGS[25] + str);
      if (STRINGS[29].equals(str))
      {
        String str2 = localBundle.getString(STRINGS[1]);
        int i = localBundle.getInt(STRINGS[37]);
        if ((str2 == null) || (i == 0))
        {
          Logger.info(STRINGS[7], STRINGS[33]);
          return 1;
        }
        ServiceMessage localMsg = ActionFactory.create(str2, i).withAppKey(PushSdk.appKey);
        
        // Messages are sent with 60000 ms by default and 300000 ms for types 3 and 4.
        int l = 60000;
        if ((i == 3) || (i == 4)) {
          l = 300000;
        }
        // Type 1 also sets push-enabled from canStart and connects only when allowed. The message
        // is queued in both cases.
        if (i == 1)
        {
          if (ServiceInterface.canStart(getApplicationContext()))
          {
            SdkConfig.setPushEnabled(getApplicationContext(), true);
            SdkConfig.setState(getApplicationContext(), 0);
            connect();
          }
          else
          {
            SdkConfig.setPushEnabled(getApplicationContext(), false);
          }
        }
        this.connectionThread.sendMessage(localMsg, l);
      }
      else if (STRINGS[27].equals(str))
      {
        ActivityUtils.markActive(this);
        // With a session and a non-empty message, a non-zero delay replaces any pending 1004/1005
        // with one 1004. For example, delay 2000 fires 1004 two seconds later. A zero delay posts
        // 1005 now, unless a 1004 is already waiting. With an empty message, 1005 is posted at
        // once.
        if (ConnectTask.sessionId.get() != 0L)
        {
          int delay = localBundle.getInt(STRINGS[22], 0);
          String msg = localBundle.getString(STRINGS[12]);
          if (!StringUtils.isEmpty(msg))
          {
            if (delay != 0)
            {
              this.handler.removeMessages(1005);
              this.handler.removeMessages(1004);
              this.handler.sendEmptyMessageDelayed(1004, delay);
            }
            else
            {
              this.handler.removeMessages(1005);
              if (!this.handler.hasMessages(1004)) {
                this.handler.sendEmptyMessage(1005);
              }
            }
          }
          else
          {
            this.handler.sendEmptyMessage(1005);
          }
        }
        else
        {
          tryConnect();
        }
        // The wake lock is released only after the message has been queued or the connect has
        // started.
        ActivityUtils.releaseWakeLock();
      }
      else if (STRINGS[3].equals(str))
      {
        ActivityUtils.markActive(this);
        String state = localBundle.getString(STRINGS[13]);
        if (!StringUtils.isEmpty(state))
        {
          if (state.equals(ConnectionState.CONNECTED.name()))
          {
            Logger.debug();
            // A CONNECTED state with no session starts a connect; with a session it posts 1006.
            if (ConnectTask.sessionId.get() == 0L) {
              tryConnect();
            } else {
              this.handler.sendEmptyMessage(1006);
            }
          }
          else
          {
            state.equals(ConnectionState.DISCONNECTED.name());
            Logger.debug();
          }
        }
        else
        {
          Logger.debug();
        }
        ActivityUtils.releaseWakeLock();
      }
      else if (STRINGS[41].equals(str))
      {
        SdkConfig.setState(getApplicationContext(), 0);
        if (ConnectTask.sessionId.get() == 0L) {
          connect();
        } else {
          Logger.debug();
        }
      }
      else if (STRINGS[32].equals(str))
      {
        // State 1 here makes onDisconnected ignore a later callback that arrives with no session.
        // handleConnectError then stops the service.
        SdkConfig.setState(getApplicationContext(), 1);
        String connId = localBundle.getString(STRINGS[10]);
        handleConnectError(connId, PushSdk.appKey);
      }
      else if (STRINGS[34].equals(str))
      {
        localBundle.getString(STRINGS[28]);
      }
      else if (STRINGS[15].equals(str))
      {
        int networkType = localBundle.getInt(STRINGS[6], -1);
        // -1 is the getInt default, so it marks an extra that is missing.
        if (networkType == -1) {
          return 1;
        }
        Logger.debug();
      }
      else if (STRINGS[38].equals(str))
      {
        // The connect runs first when there is no session, but the request is queued either way.
        if (ConnectTask.sessionId.get() == 0L) {
          connect();
        }
        String alias = localBundle.getString(STRINGS[20]);
        String iOSfilter = localBundle.getString(STRINGS[4]);
        long requestId = localBundle.getLong(STRINGS[21], 0L);
        // At least one of the two values is required. The JSON holds only the values present; with
        // only an alias, it has a single key.
        if ((alias == null) && (iOSfilter == null)) {
          return 1;
        }
        JSONObject localJSONObject = new JSONObject();
        try
        {
          if (alias != null) {
            localJSONObject.put(STRINGS[20], alias);
          }
          if (iOSfilter != null) {
            localJSONObject.put(STRINGS[4], iOSfilter);
          }
          String content = localJSONObject.toString();
          ServiceRequest req = new ServiceRequest(requestId, 
            PushSdk.appKey, content);
          this.connectionThread.sendRequest(req, 20000);
        }
        catch (JSONException e)
        {
          new StringBuilder(STRINGS[30]).append(e.getMessage());
          Logger.error();
        }
      }
      else if (STRINGS[11].equals(str))
      {
        SdkConfig.setState(getApplicationContext(), 0);
        if (ConnectTask.sessionId.get() == 0L) {
          connect();
        } else {
          Logger.debug();
        }
      }
      else if ((STRINGS[2].equals(str)) || (STRINGS[9].equals(str)))
      {
        // These two actions are accepted and do nothing.
        return 1;
      }
      else if (STRINGS[23].equals(str))
      {
        int type = localBundle.getInt(STRINGS[24]);
        new StringBuilder(STRINGS[5]).append(type);
        Logger.trace();
        switch (type)
        {
        case 2: 
          int value = localBundle.getInt(STRINGS[35]);
          int current = SdkConfig.getCountValue(getApplicationContext());
          // A stored count is only lowered after ApiCounter.record sees the new value. For
          // example, current 10 and value 7 records 7, then stores 7; a higher value is simply
          // stored.
          if (value < current)
          {
            new StringBuilder(STRINGS[39]).append(current - value);
            Logger.trace();
            ApiCounter.record(getApplicationContext(), value);
          }
          SdkConfig.setCountValue(getApplicationContext(), value);
          
          break;
        case 3: 
          String sdkString = localBundle.getString(STRINGS[17]);
          SdkConfig.setSdkString(getApplicationContext(), sdkString);
          break;
        case 4: 
          String appStr = localBundle.getString(STRINGS[8]);
          SdkConfig.setAppString(getApplicationContext(), appStr);
          break;
        case 5: 
          boolean flag = localBundle.getBoolean(STRINGS[40]);
          SdkConfig.setPushEnabled(getApplicationContext(), flag);
          break;
        case 6: 
          JPushLocalNotification lnotification = (JPushLocalNotification)localBundle.getSerializable(STRINGS[0]);
          LocalNotificationHelper.getInstance(getApplicationContext()).addNotification(getApplicationContext(), lnotification);
          
          break;
        case 7: 
          long nId = localBundle.getLong(STRINGS[19]);
          LocalNotificationHelper.getInstance(getApplicationContext()).removeNotification(getApplicationContext(), nId);
          break;
        case 1: 
          String uId = localBundle.getString(STRINGS[36]);
          String reg = localBundle.getString(STRINGS[26]);
          SdkConfig.setUserInfo(getApplicationContext(), uId, reg);
          break;
        case 8: 
          LocalNotificationHelper.getInstance(getApplicationContext()).clearNotifications(getApplicationContext());
          break;
        // Unknown types return before any setting changes.
        default: 
          return 1;
        }
      }
      else
      {
        new StringBuilder(STRINGS[18]).append(str);
        Logger.error();
      }
    }
    return 1;
  }
  
  final void scheduleReconnect()
  {
    Logger.debug(STRINGS[7], STRINGS[55] + this.retryCount);
    int networkType = ActivityUtils.getNetworkType(getApplicationContext());
    // Delay is 3000 × 2^retryCount ms: retries 0, 1, 2, 3 give 3000, 6000, 12000, 24000. It is
    // capped at half the heartbeat, so with a 280 s heartbeat, retry 6 (192000) becomes 140000.
    int wake = (int)(3.0D * 1000.0D * Math.pow(2.0D, this.retryCount));
    int maxConnectDelay = SdkConfig.getHeartbeatSeconds() * 1000 / 2;
    if (wake > maxConnectDelay) {
      wake = maxConnectDelay;
    }
    // After five retries, reconnects are scheduled only while getNetworkType returns 1; otherwise
    // nothing is queued.
    if ((this.retryCount >= 5) && (networkType != 1)) {
      Logger.debug();
    } else if (!this.handler.hasMessages(1011))
    {
      Logger.debug(STRINGS[7], STRINGS[56] + wake);
      this.handler.sendEmptyMessageDelayed(1011, wake);
    }
    else
    {
      Logger.debug();
    }
  }
  
  private void handleConnectError(String connKey, String errCode)
  {
    try
    {
      new StringBuilder(STRINGS[61]).append(errCode);
      Logger.debug();
      if ((StringUtils.isEmpty(connKey)) || (StringUtils.isEmpty(errCode)))
      {
        String.format(STRINGS[60], new Object[] {connKey, errCode });
        Logger.info();
      }
    }
    catch (Exception e)
    {
      // ignored; the cleanup below runs in every case
    }
    finally
    {
      // The finally block always runs: it drops pending 1005, broadcasts DISCONNECTED, clears the
      // queue and stops the service, whether or not a task exists.
      if (this.handler.hasMessages(1005))
      {
        Logger.trace();
        this.handler.removeMessages(1005);
      }
      ConnectingHelper.sendConnectionChanged(getApplicationContext(), ConnectionState.DISCONNECTED);
      if (this.connectTask != null)
      {
        this.connectTask.cancel();
        this.connectionThread.clearQueue();
        stopSelf();
      }
      else
      {
        Logger.error();
        this.connectionThread.clearQueue();
        stopSelf();
      }
    }
  }
  
  private static void shutdownExecutor(ExecutorService paramExecutorService)
  {
    Logger.trace();
    if (paramExecutorService == null) {
      return;
    }
    // Shutdown happens in two phases: an orderly shutdown with a 100 ms wait, then shutdownNow
    // with another 100 ms. The caller can block for up to about 200 ms.
    paramExecutorService.shutdown();
    try
    {
      if (!paramExecutorService.awaitTermination(100L, TimeUnit.MILLISECONDS))
      {
        paramExecutorService.shutdownNow();
        if (!paramExecutorService.awaitTermination(100L, TimeUnit.MILLISECONDS))
        {
          Logger.trace();
        }
      }
    }
    catch (InterruptedException localInterruptedException)
    {
      paramExecutorService.shutdownNow();
      Logger.trace();
      // The interrupt flag is restored so code further up can still see the interruption.
      Thread.currentThread().interrupt();
    }
    Logger.trace();
  }
  
  /**
   * Synchronized so concurrent callers cannot interleave replacing executor and connectTask.
   */
  private synchronized void connect()
  {
    long pid = Process.myPid();
    Logger.debug(STRINGS[7], STRINGS[58] + pid);
    // Without a network, it returns and schedules nothing; a later intent or callback has to start
    // the connect.
    if (!ActivityUtils.isNetworkAvailable(getApplicationContext()))
    {
      Logger.warn(STRINGS[7], STRINGS[59]);
      return;
    }
    if ((this.executor != null) && (!this.executor.isShutdown()))
    {
      Logger.debug();
      shutdownExecutor(this.executor);
    }
    this.executor = Executors.newSingleThreadExecutor();
    this.connectTask = new ConnectTask(getApplicationContext(), this.handler, false);
    this.executor.execute(this.connectTask);
  }
  
  private void scheduleConnect(long delay)
  {
    Logger.debug();
    // Runs on a new plain thread, not the handler. onCreate passes 0 and onHeartbeatResponse
    // passes 3600.
    new Thread(new DelayedConnectRunnable(this, delay)).start();
  }
  
  final void tryConnect()
  {
    Logger.trace(STRINGS[7], STRINGS[45]);
    // A session id without the connected flag means an attempt is already running, so nothing
    // happens. A connected service with at most one timeout is also left alone.
    if (isSessionActive())
    {
      Logger.debug(STRINGS[7], STRINGS[44]);
    }
    else if ((this.connected) && (!hasRepeatedFailures()))
    {
      Logger.debug(STRINGS[7], STRINGS[46]);
    }
    else
    {
      // Pending 1011 and 1005 are removed before connecting, so a stale reconnect or heartbeat
      // timer cannot fire against the new attempt.
      this.handler.removeMessages(1011);
      this.handler.removeMessages(1005);
      connect();
    }
  }
  
  final boolean isSessionActive()
  {
    // True between a connect starting (session id set) and onConnected setting the flag.
    return (ConnectTask.sessionId.get() != 0L) && 
      (!this.connected);
  }
  
  final boolean hasRepeatedFailures()
  {
    // Two or more timeouts count as repeated failures.
    return this.failCount > 1;
  }
  
  void onConnected(long sessionId)
  {
    Logger.debug(STRINGS[7], STRINGS[57] + sessionId);
    this.connected = true;
    this.retryCount = 0;
    this.failCount = 0;
    ConnectingHelper.sendConnectionChanged(getApplicationContext(), ConnectionState.CONNECTED);
    // The first 1005 is posted 15 s after connecting; the ConnectionThread is notified only after
    // state and broadcast are updated.
    this.handler.sendEmptyMessageDelayed(1005, 15000L);
    this.connectionThread.onConnected();
  }
  
  void onConnectFailed(long sessionId, int code)
  {
    Logger.debug(STRINGS[7], STRINGS[62] + sessionId + STRINGS[63] + code);
  }
  
  void sendHeartbeat(boolean force)
  {
    // Unless forced, a call within 30 s of the last response does nothing. A response at t skips a
    // call at t+20s, and a call at t+30s proceeds.
    if ((force) || (System.currentTimeMillis() - this.lastConnectTime >= 30000L))
    {
      Logger.debug(STRINGS[7], STRINGS[70]);
      // Pending 1005 is removed even when the heartbeat is then not sent because a connect is
      // running.
      this.handler.removeMessages(1005);
      if ((!ConnectTask.connecting.get()) && (this.connected))
      {
        Long uid = SdkConfig.getUid();
        int sid = SdkConfig.getSid();
        long rid = SdkConfig.getRid();
        PushProtocol.HbJPush(ConnectTask.sessionId.get(), uid, sid, rid, ConnectingHelper.getIMLoginFlag());
        // 1022 is queued once, 10 s out; a matching onHeartbeatResponse removes it.
        if (!this.handler.hasMessages(1022)) {
          this.handler.sendEmptyMessageDelayed(1022, 10000L);
        }
        return;
      }
    }
    Logger.trace();
  }
  
  void onDisconnected(long sessionId)
  {
    Logger.debug(STRINGS[7], STRINGS[54] + sessionId);
    boolean stopped = SdkConfig.getState(getApplicationContext()) > 0;
    // With no session and state above 0, the service was stopped deliberately, so no reconnect is
    // scheduled.
    if ((ConnectTask.sessionId.get() == 0L) && (stopped))
    {
      Logger.debug();
      return;
    }
    this.connectionThread.clearQueue();
    this.connected = false;
    this.failCount = 0;
    ConnectingHelper.sendConnectionChanged(getApplicationContext(), ConnectionState.DISCONNECTED);
    shutdownExecutor(this.executor);
    if (ActivityUtils.isNetworkAvailable(getApplicationContext())) {
      scheduleReconnect();
    }
    // The increment comes after scheduling, so the first disconnect after a connect uses
    // retryCount 0 and waits 3000 ms.
    this.retryCount++;
  }
  
  void onHeartbeatResponse(long sessionId)
  {
    Logger.debug(STRINGS[7], STRINGS[69] + sessionId);
    // Responses from an earlier session id are ignored and leave the counters unchanged.
    if (sessionId != ConnectTask.sessionId.get())
    {
      Logger.debug();
      return;
    }
    if (this.handler.hasMessages(1022)) {
      this.handler.removeMessages(1022);
    }
    this.lastConnectTime = System.currentTimeMillis();
    this.failCount = 0;
    LocalNotificationHelper.getInstance(getApplicationContext()).checkPending(getApplicationContext());
    if (SdkConfig.isInfoReportEnabled()) {
      InfoReporter.report(getApplicationContext());
    }
    if (SdkConfig.isStatsReportEnabled()) {
      StatsReporter.report(getApplicationContext());
    }
    if (SdkConfig.isAppInfoReportEnabled()) {
      AppInfoReporter.report(getApplicationContext(), true, appKey, notifyEnabled, logEnabled);
    }
    if (PushSdk.useDelayedConnect) {
      scheduleConnect(3600L);
    }
  }
  
  void onHeartbeatTimeout()
  {
    // failCount is incremented first, so hasRepeatedFailures below already counts this timeout.
    this.failCount++;
    Logger.debug(STRINGS[7], STRINGS[65] + this.failCount);
    Logger.trace(STRINGS[7], STRINGS[67]);
    // While an attempt is in progress, 1005 is retried in 10 s. When not connected, or on a second
    // timeout, the task is cancelled and the backoff is used. A first timeout while connected
    // retries in 5 s; for example, failCount 0→1 waits 5 s, then 1→2 reconnects.
    if (isSessionActive())
    {
      Logger.debug(STRINGS[7], STRINGS[64]);
      this.handler.sendEmptyMessageDelayed(1005, 10000L);
    }
    else if ((!this.connected) || (hasRepeatedFailures()))
    {
      if (this.connectTask != null) {
        this.connectTask.cancel();
      }
      scheduleReconnect();
    }
    else
    {
      Logger.debug(STRINGS[7], STRINGS[66]);
      this.handler.sendEmptyMessageDelayed(1005, 5000L);
    }
  }
}
