/*
 * Static helpers used across the app: dp-to-pixel conversion, toasts and soft-keyboard control
 * through the application singleton, and one private preferences file read and written by key. It
 * also covers MD5 hex digests, location-client options, progress dialogs, number, date, distance
 * and road-length formatting, and app version lookup. Preference writers commit synchronously, and
 * the readers fall back to an empty string, 0 or false when a key is missing. clear() wipes that
 * file except for three keys it copies back in the same edit.
 */
package com.belsafen.uhoo.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.baidu.location.LocationClientOption;
import com.belsafen.uhoo.UHOOApplication;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Tool {

    /**
     * Radius in kilometres; getDistance multiplies the central angle by it and then by 1000, so
     * distances come back in metres.
     */
    private static double EARTH_RADIUS = 6378.137;

    public static int dp2px(Context context, float dpVal) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 10dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    /**
     * Resolves the string through the application's resources, so callers need no Context of their
     * own.
     */
    public static void toast(int id) {
        toast(UHOOApplication.getInstance().getResources().getString(id));
    }

    public static void toast(String tip) {
        Toast.makeText(UHOOApplication.getInstance(), tip, Toast.LENGTH_SHORT).show();
    }

    public static void hideSoftInput(Activity mActivity) {
        // The window token comes from the focused view, so with nothing focused there is no token
        // to pass and the call is skipped.
        if (mActivity.getCurrentFocus() == null) {
            return;

        }
        ((InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), 0);
    }

    public static void showSoftInput(Activity mActivity) {
        if (mActivity.getCurrentFocus() == null) {
            return;

        }

        ((InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(mActivity.getCurrentFocus(), InputMethodManager.SHOW_FORCED);
    }

    /**
     * Every preference method here opens the same private file by name, so values written by these
     * overloads are read back by getValue, getintValue and getBooleanValue. Editor.commit writes
     * synchronously and blocks the calling thread until the write finishes.
     */
    public static void commit(String key, String value) {
        Context context = UHOOApplication.getInstance();

        SharedPreferences sharedPreferences = context.getSharedPreferences("Meitu",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void commit(String key, int value) {
        Context context = UHOOApplication.getInstance();

        SharedPreferences sharedPreferences = context.getSharedPreferences("Meitu",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void commit(String key, boolean value) {
        Context context = UHOOApplication.getInstance();

        SharedPreferences sharedPreferences = context.getSharedPreferences("Meitu",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static String getValue(String key) {
        SharedPreferences sharedPreferences = UHOOApplication.getInstance().getSharedPreferences("Meitu",
                Context.MODE_PRIVATE);
        // Returns "" when the key is absent; reading a key that was stored with another type
        // throws ClassCastException.
        return sharedPreferences.getString(key, "");
    }

    public static int getintValue(String key) {
        SharedPreferences sharedPreferences = UHOOApplication.getInstance().getSharedPreferences("Meitu",
                Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, 0);
    }

    public static boolean getBooleanValue(String key) {
        SharedPreferences sharedPreferences = UHOOApplication.getInstance().getSharedPreferences("Meitu",
                Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }

    public static boolean getBooleanValue(String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = UHOOApplication.getInstance().getSharedPreferences("Meitu",
                Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * The three kept values are read first, and the editor applies clear() before the puts within
     * one commit, so only these three keys survive. A key that was missing comes back stored as ""
     * or false.
     */
    public static void clear() {
        SharedPreferences sharedPreferences = UHOOApplication.getInstance().getSharedPreferences("Meitu",
                Context.MODE_PRIVATE);
        String phone_num = sharedPreferences.getString("phone_num", "");
        String car_id = sharedPreferences.getString("car_id", "");
        Boolean isFirstLoad = sharedPreferences.getBoolean("isFirstLoad", false);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.putString("phone_num", phone_num);
        editor.putString("car_id", car_id);
        editor.putBoolean("isFirstLoad", isFirstLoad);
        editor.commit();
    }

    /**
     * Deletes one key of any type; a key that is not present leaves the file unchanged.
     */
    public static void remove(String string) {
        SharedPreferences sharedPreferences = UHOOApplication.getInstance().getSharedPreferences("Meitu", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(string);
        editor.commit();
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex characters. Both checked exceptions
     * are rethrown unchecked, so callers see no checked exception.
     */
    public static String MD5(String plainText) {
        byte secretBytes[] = null;
        try {
            secretBytes = MessageDigest.getInstance("MD5").digest(
                    plainText.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }

        StringBuilder md5code = new StringBuilder(secretBytes.length * 2);
        for (byte b : secretBytes) {
            // Masking turns the signed byte into 0..255, e.g. byte -1 becomes 255 and prints as
            // "ff" rather than a negative value.
            int value = b & 0xff;
            // two hex digits per byte
            if (value < 16) {
                // Integer.toHexString drops the leading zero, so 10 alone would print as "a"; this
                // padding makes it "0a".
                md5code.append("0");
            }
            md5code.append(Integer.toHexString(value));
        }
        return md5code.toString();
    }

    /**
     * Builds options for a high-accuracy fix that uses GPS, repeats every 10 000 ms, and asks for
     * address, location description and nearby POI list. getNewOption is identical except that the
     * caller chooses the interval.
     */
    public static LocationClientOption getOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setProdName("Meitu");
        option.setScanSpan(10 * 1000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(false);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        return option;
    }

    public static LocationClientOption getNewOption(int time) {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setProdName("Meitu");
        // time is in milliseconds, the unit setScanSpan takes, as in the 10 * 1000 used by
        // getOption.
        option.setScanSpan(time);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(false);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        return option;
    }


    /**
     * The dialog is shown before returning, and the caller owns it and must dismiss it. Back and
     * outside touches can both cancel it.
     */
    public static ProgressDialog showProgressDialog(Activity activity,
                                                    String message) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        // Window features must be requested before the dialog's content is created, so this comes
        // before show().
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;

    }

    public static ProgressDialog showProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;

    }


    /**
     * Same as showProgressDialog except setCancelable(false), so the back key does not close it
     * and the caller must dismiss it.
     */
    public static ProgressDialog showNoCancleProgressDialog(Activity activity,
                                                            String message) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;

    }


    public static String Twodecimal(double value) {
        // BigDecimal rounds half-up at two places, then the "0.00" pattern pads the result, e.g.
        // 3.1 gives "3.10" and 0.125 gives "0.13".
        BigDecimal b = new BigDecimal(value);
        value = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }

    public static String Twodecimal(float value) {
        // The BigDecimal is built from the float's exact binary value, so rounding follows that
        // value rather than its printed decimal form.
        BigDecimal b = new BigDecimal(value);
        value = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" text and rewrites it as month and day with Chinese markers,
     * three spaces, then hours and minutes. Text that does not parse returns "".
     */
    public static String parseHM(String value) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String parseValue = "";
        try {
            SimpleDateFormat formatter2 = new SimpleDateFormat("MM月dd日   HH:mm");
            Date date2 = formatter.parse(value);
            parseValue = formatter2.format(date2);
        } catch (ParseException e) {
            parseValue = "";
        }
        return parseValue;
    }

    /**
     * Returns whole days from startTime to endTime, both "yyyy-MM-dd"; the result is negative when
     * endTime comes first. Parse errors are caught and give 0, the same result as two equal dates,
     * so the declared ParseException never leaves this method.
     */
    public static long getCompareDate(String startTime, String endTime) throws ParseException {
        long days = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            java.util.Date beginDate = null;
            java.util.Date endDate = null;

            beginDate = format.parse(startTime);
            endDate = format.parse(endTime);
            // Integer division truncates toward zero, so any partial day is dropped.
            days = (endDate.getTime() - beginDate.getTime()) / (1000 * 60 * 60 * 24);
        } catch (ParseException e) {
            days = 0;
        }
        return days;
    }

    public static String formatRoadLength(int length) {
        // Below 1000 prints whole metres; otherwise kilometres with one decimal, e.g. 1250 becomes
        // "1.3公里".
        if (length < 1000) {
            return String.format("%d米", length);
        } else {
            return String.format("%.1f公里", (float) length / 1000);
        }
    }

    public static String formatRoadLength(double length) {
        // Unlike the int overload, metres are truncated (999.9 gives "999米") and the kilometre
        // suffix is "km".
        if (length < 1000) {
            return String.format("%d米", (int) length);
        } else {
            return String.format("%.1fkm", length / 1000);
        }
    }

    /**
     * Haversine distance on a sphere between two points given in degrees. The central angle times
     * the radius in km is rounded to four decimals, i.e. 0.1 m, and then converted to metres.
     * Example: points one degree of latitude apart on one meridian give 0.0174533 rad × 6378.137 =
     * 111.3195 km, returned as 111319.5.
     */
    public static double getDistance(double lat1, double lng, double lat2, double lng2) {
        double radlat1 = rad(lat1);
        double redlat2 = rad(lat2);
        double a = radlat1 - redlat2;
        double b = rad(lng) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radlat1) * Math.cos(redlat2) * Math.pow(Math.sin(b / 2), 2)));
        s = Math.round(s * EARTH_RADIUS * 10000) / 10000.0;
        s *= 1000;
        return s;
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }


    /**
     * Uses reflection in two independent try blocks, each only printing its exception. The first
     * looks up PackageParser$Package's String constructor and makes it accessible. The second gets
     * the current ActivityThread and sets its mHiddenApiWarningShown field to true.
     */
    public static void closeAndroidPDialog() {
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For a current-day value, returns the first five characters of AppDateMgr.parseHhMm. For a
     * value in the current year, drops the first five and last three characters. Otherwise, only
     * the last three are dropped. For a "yyyy-MM-dd HH:mm:ss" string these are "MM-dd HH:mm" and
     * "yyyy-MM-dd HH:mm". Null or empty input returns "".
     */
    public static String getTime(String time) {
        String returntime = "";
        if (!TextUtils.isEmpty(time)) {
            int year = AppDateMgr.parseYyyy(time);
            int month = AppDateMgr.parseMm(time);
            int day = AppDateMgr.parseDd(time);
            // The current date is fetched separately for year, month and day, and each part is
            // compared with the parsed input.
            int currentYear = AppDateMgr.parseYyyy(AppDateMgr.gainCurrentDate());
            int currentMonth = AppDateMgr.parseMm(AppDateMgr.gainCurrentDate());
            int currentDay = AppDateMgr.parseDd(AppDateMgr.gainCurrentDate());
            if (year == currentYear) {
                if (month == currentMonth && day == currentDay) {
                    String hHmm = AppDateMgr.parseHhMm(time);
                    returntime = hHmm.substring(0, 5);
                } else {
                    returntime = time.substring(5, time.length() - 3);
                }
            } else {
                returntime = time.substring(0, time.length() - 3);
            }
        } else {
            returntime = "";
        }
        return returntime;
    }

    /**
     * Returns "" when the version name is null or empty, and also when the package lookup fails,
     * since versionName starts as "".
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packInfo.versionName;
            if (!TextUtils.isEmpty(versionName) && versionName.length() > 0) {
                return versionName;
            } else {
                return "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }


}
