/*
 * Performs one-time startup of the push client and keeps the results in public static fields. init
 * checks that the native PushProtocol library reports version 200 or higher, reads the host
 * package's label, icon, version and manifest meta-data, then binds PushService; pushService is
 * filled later by PushServiceConnection when binding completes. init is synchronized and guarded
 * by initialized, which is set only after every check passes, so a failed call can be retried. The
 * static block fills the string table and field defaults first.
 */
package cn.jpush.android;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import cn.jpush.android.api.ApplicationLifecycle;
import cn.jpush.android.helpers.SdkHelper;
import cn.jpush.android.service.PushProtocol;
import cn.jpush.android.service.PushService;
import cn.jpush.android.util.ActivityUtils;
import cn.jpush.android.util.ContextUtils;
import cn.jpush.android.util.Logger;
import cn.jpush.android.util.StringUtils;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PushSdk {
   /**
    * After a successful readMetaData this is the lowercased 24-character key; a rejected key
    * leaves the raw value here.
    */
   public static String appKey;
   public static int versionCode;
   public static String versionName;
   public static int appIcon;
   public static String appLabel;
   public static String packageName;
   public static String sdkUuid;
   /**
    * 22 entries from the static block, used by index for log text, meta-data keys and system
    * properties.
    */
   private static final String[] strings;
   public static boolean enabled;
   /**
    * Null until PushServiceConnection.onServiceConnected stores the bound interface, and null
    * again after a disconnect.
    */
   public static PushServiceInterface pushService;
   private static AtomicBoolean initialized;
   public static long sessionStartTime;
   public static boolean debugMode;
   public static boolean featureFlag;
   public static boolean optionFlag;
   public static boolean settingFlag;
   public static Context applicationContext;
   private static ServiceConnection serviceConnection;

   private static boolean checkSdkVersion() {
      boolean supported = false;
      int sdkVersion = 0;

      boolean result;
      try {
         // If the native method is missing, UnsatisfiedLinkError is caught and the version stays
         // 0, so the check fails instead of crashing init; a version of 199 fails and 200 passes.
         sdkVersion = PushProtocol.GetSdkVersion();
         StringBuilder message = new StringBuilder(strings[20]);
         message.append(sdkVersion);
         Logger.verbose();
      } catch (UnsatisfiedLinkError error) {
         Logger.error(strings[11], strings[21]);
         error.printStackTrace();
      }

      if(sdkVersion >= 200) {
         result = true;
      } else {
         result = supported;
      }

      return result;
   }

   public static synchronized boolean init(Context context) {
      // Repeat calls after a success return true without redoing any step.
      if(initialized.get()) {
         return true;
      }

      Logger.debug();
      // These run before the version check, so they run again on each retry after a failed init.
      ContextUtils.init(context.getApplicationContext());
      SdkHelper.init(context);
      if(!checkSdkVersion()) {
         Logger.error(strings[11], strings[14]);
         return false;
      }

      packageName = context.getPackageName();
      applicationContext = context.getApplicationContext();
      sessionStartTime = SdkConfig.getSessionStartTime();
      sdkUuid = SdkConfig.getSdkUuid();
      ApplicationInfo info = getAppInfo(context);
      // Without ApplicationInfo there is no icon or label to read, so init stops here before
      // touching the flag.
      if(info == null) {
         Logger.error(strings[11], strings[19]);
         return false;
      }

      // A zero icon id is only logged; init continues.
      if((appIcon = info.icon) == 0) {
         Logger.error(strings[11], strings[13]);
      }

      appLabel = context.getPackageManager().getApplicationLabel(info).toString();

      try {
         PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
         versionCode = packageInfo.versionCode;
         // Longer names keep their first 30 characters. A null versionName throws here and is
         // caught, so init goes on with versionName null and versionCode already set.
         if((versionName = packageInfo.versionName).length() > 30) {
            versionName = versionName.substring(0, 30);
         }
      } catch (Exception exception) {
         Logger.debug(strings[11], strings[12]);
      }

      if(!readMetaData(context)) {
         return false;
      }

      // The assignment to ApplicationLifecycle.trackingEnabled is inside the condition, so it
      // happens only on API 14 or later with an Application context, and register runs only when
      // it comes back true.
      if(Build.VERSION.SDK_INT >= 14 && context instanceof Application
            && (ApplicationLifecycle.trackingEnabled = ActivityUtils.isTrackingEnabled(context))) {
         ApplicationLifecycle.register((Application)context.getApplicationContext());
      }

      // Only on API level 8, two system properties named in the string table are set.
      if(Build.VERSION.SDK_INT == 8) {
         System.setProperty(strings[16], strings[17]);
         System.setProperty(strings[15], strings[18]);
      }

      // Set before binding, so later calls return true even while pushService is still null
      // awaiting the asynchronous connection callback.
      initialized.set(true);
      Intent intent = new Intent();
      intent.setClass(context, PushService.class);
      // Flag 1 is Context.BIND_AUTO_CREATE, so binding starts PushService if it is not running.
      context.bindService(intent, serviceConnection, 1);
      Logger.verbose();
      return true;
   }

   /**
    * A NameNotFoundException is logged and becomes null, which init treats as fatal.
    */
   private static ApplicationInfo getAppInfo(Context context) {
      try {
         ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
         return info;
      } catch (PackageManager.NameNotFoundException exception) {
         Logger.debug(strings[11], strings[1], exception);
         return null;
      }
   }

   private static boolean readMetaData(Context context) {
      try {
         // Flag 128 is PackageManager.GET_META_DATA; without it info.metaData would be null.
         ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
         if(info != null) {
            Bundle metaData;
            if((metaData = info.metaData) != null) {
               appKey = metaData.getString(strings[5]);
               // An empty or missing key fails without an error code; any length other than 24
               // fails and records error code 1008.
               if(StringUtils.isEmpty(appKey)) {
                  Logger.error(strings[11], strings[10]);
                  return false;
               } else if(appKey.length() != 24) {
                  Logger.error(strings[11], strings[0] + appKey + strings[7]);
                  SdkConfig.setErrorCode(context, 1008);
                  return false;
               } else {
                  // The default locale is used for lowercasing, and the lowered key is what both
                  // SdkConfig and appKey keep.
                  appKey = appKey.toLowerCase(Locale.getDefault());
                  Logger.debug(strings[11], strings[8] + appKey);
                  SdkConfig.setAppKey(appKey);
                  // This second entry is optional: it is trimmed and stored only when non-empty,
                  // and the method returns true either way.
                  String metaValue = StringUtils.trim(metaData.getString(strings[9]));
                  if(StringUtils.isEmpty(metaValue)) {
                     Logger.debug(strings[11], strings[3]);
                  } else {
                     Logger.debug(strings[11], strings[6] + metaValue);
                     SdkConfig.setMetaValue(metaValue);
                  }

                  return true;
               }
            } else {
               Logger.debug(strings[11], strings[2]);
               return false;
            }
         } else {
            Logger.debug(strings[11], strings[4]);
            return false;
         }
      } catch (PackageManager.NameNotFoundException exception) {
         Logger.verbose(strings[11], strings[1], exception);
         return false;
      }
   }

   // Decodes the string table, then initializes the remaining static state.
   static {
      String[] decoded = new String[22];
      String encoded = "";
      // stage -1 sends the first string to the default case, which fills index 0; each case k then
      // fills index k+1, so case 20 fills slot 21, the last.
      int stage = -1;
      int index = 0;
      outer:
      while(true) {
         char[] chars = encoded.toCharArray();
         int length;
         int charCount = length = chars.length;
         int position = 0;
         int decodeNow;
         if(charCount <= 1) {
            decodeNow = 1;
         } else {
            decodeNow = 0;
         }

         while(true) {
            if(decodeNow != 0) {
               int next = position;
               // Each pass XORs one character and breaks, then next becomes the new position; the
               // flag set at the end of the enclosing loop brings control back here for each
               // remaining character.
               while(true) {
                  char current = chars[position];
                  int keyIndex = next % 5;
                  // The key repeats every five characters: position mod 5 selects one of five
                  // constants, so positions 0, 5 and 10 share one.
                  chars[position] = (char)(current ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 34 : 91 : 54 : 53 : 57));
                  next++;
                  if(length != 0) {
                     break;
                  }
                  position = length;
               }
               position = next;
               decodeNow = 0;
               continue;
            }

            if(length <= position) {
               // With every character decoded, the text is interned and stored, and the case sets
               // the slot and stage for the next string.
               String value = (new String(chars)).intern();
               switch(stage) {
               case 0:
                  decoded[index] = value;
                  encoded = "";
                  stage = 1;
                  index = 2;
                  continue outer;
               case 1:
                  decoded[index] = value;
                  encoded = "";
                  stage = 2;
                  index = 3;
                  continue outer;
               case 2:
                  decoded[index] = value;
                  encoded = "";
                  stage = 3;
                  index = 4;
                  continue outer;
               case 3:
                  decoded[index] = value;
                  encoded = "";
                  stage = 4;
                  index = 5;
                  continue outer;
               case 4:
                  decoded[index] = value;
                  encoded = "";
                  stage = 5;
                  index = 6;
                  continue outer;
               case 5:
                  decoded[index] = value;
                  encoded = "";
                  stage = 6;
                  index = 7;
                  continue outer;
               case 6:
                  decoded[index] = value;
                  encoded = "";
                  stage = 7;
                  index = 8;
                  continue outer;
               case 7:
                  decoded[index] = value;
                  encoded = "";
                  stage = 8;
                  index = 9;
                  continue outer;
               case 8:
                  decoded[index] = value;
                  encoded = "";
                  stage = 9;
                  index = 10;
                  continue outer;
               case 9:
                  decoded[index] = value;
                  encoded = "";
                  stage = 10;
                  index = 11;
                  continue outer;
               case 10:
                  decoded[index] = value;
                  encoded = "";
                  stage = 11;
                  index = 12;
                  continue outer;
               case 11:
                  decoded[index] = value;
                  encoded = "";
                  stage = 12;
                  index = 13;
                  continue outer;
               case 12:
                  decoded[index] = value;
                  encoded = "";
                  stage = 13;
                  index = 14;
                  continue outer;
               case 13:
                  decoded[index] = value;
                  encoded = "";
                  stage = 14;
                  index = 15;
                  continue outer;
               case 14:
                  decoded[index] = value;
                  encoded = "";
                  stage = 15;
                  index = 16;
                  continue outer;
               case 15:
                  decoded[index] = value;
                  encoded = "";
                  stage = 16;
                  index = 17;
                  continue outer;
               case 16:
                  decoded[index] = value;
                  encoded = "";
                  stage = 17;
                  index = 18;
                  continue outer;
               case 17:
                  decoded[index] = value;
                  encoded = "";
                  stage = 18;
                  index = 19;
                  continue outer;
               case 18:
                  decoded[index] = value;
                  encoded = "";
                  stage = 19;
                  index = 20;
                  continue outer;
               case 19:
                  decoded[index] = value;
                  index = 21;
                  encoded = "";
                  stage = 20;
                  continue outer;
               case 20:
                  decoded[index] = value;
                  // strings is final and is assigned once, here, after the last slot is filled;
                  // the other static defaults, including initialized and serviceConnection, are
                  // set in this same case.
                  strings = decoded;
                  enabled = false;
                  initialized = new AtomicBoolean(false);
                  sessionStartTime = 0L;
                  sdkUuid = "";
                  debugMode = false;
                  featureFlag = false;
                  optionFlag = false;
                  settingFlag = true;
                  serviceConnection = new PushServiceConnection();
                  break outer;
               default:
                  decoded[index] = value;
                  encoded = "";
                  stage = 0;
                  index = 1;
                  continue outer;
               }
            }

            decodeNow = 1;
         }
      }
   }
}
