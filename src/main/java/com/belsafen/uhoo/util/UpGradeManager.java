/*
 * Checks the server for a newer app build and takes the user through downloading and installing
 * it. checkUpData sends the installed version to the version endpoint.
 * getPremissionToUpdateVersion then compares the returned version_code with the installed one and
 * shows an optional or forced update dialog, depending on update_require. An optional update hands
 * the URL to UpdateServiece. A forced one downloads here through showDownLoadDialog and downFile,
 * checks the APK's package name and signatures against the installed app, then starts the
 * installer and finishes all activities. The singleton's isUpGrading flag blocks a second check
 * until a result, failure or dialog button clears it.
 */
package com.belsafen.uhoo.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import android.support.v4.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.service.UpdateServiece;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.PermissionsActivity;
import com.belsafen.uhoopublic.util.PermissionsChecker;
import com.herilydialog.HerilyAlertDialog;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

public class UpGradeManager implements PreferenceManager.OnActivityResultListener {

    /**
     * volatile lets the double-checked locking in getInstance see a fully built instance without
     * locking on every call.
     */
    private static volatile UpGradeManager mInstance;
    private Context mContext;
    private UHOOApplication mApplication;
    /**
     * The log tag is OKHttpManager's simple class name, so this class logs under that tag.
     */
    private static final String TAG = OKHttpManager.class.getSimpleName();
    private String download_url;
    private PermissionsChecker mPermissionsChecker;
    /**
     * Re-read from the application's current activity on each check. All later dialogs, the
     * download and the installer launch use it.
     */
    private BaseActivity mActivity;
    private boolean isSilent = true;
    /**
     * Set at the start of a check. Cleared on a no-update result, a request failure, an exception
     * while handling the response, or either button of the update dialog.
     */
    private boolean isUpGrading = false;
    /**
     * Storage permissions are needed because the update package is written under external storage.
     */
    static final String[] PERMISSIONS = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_CODE = 0;

    /**
     * Public, but getInstance is the path that shares one instance and the isUpGrading guard.
     */
    public UpGradeManager(Context mContext) {
        this.mContext = mContext;
        mApplication = UHOOApplication.getInstance();
        mPermissionsChecker = new PermissionsChecker(mContext);
    }

    /**
     * Only the first call creates the instance, from the application context so no activity is
     * retained. Later calls ignore their argument.
     */
    public static UpGradeManager getInstance(Context mContext) {
        if (mInstance == null) {
            synchronized (UpGradeManager.class) {
                if (mInstance == null) {
                    mInstance = new UpGradeManager(mContext.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning false reports the result as not consumed; the permission request's outcome is
        // not read here.
        return false;
    }

    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(mActivity, REQUEST_CODE, PERMISSIONS);
    }


    /**
     * isSilent true suppresses the "already latest", "already upgrading" and failure toasts, so
     * background checks stay quiet.
     */
    public void checkUpData(boolean isSilent) {
        if (isUpGrading) {
            if (!isSilent) {
                ToastUtils.showShort("正在升级，请勿重复操作");
            }
            return;
        }
        isUpGrading = true;
        this.isSilent = isSilent;
        mActivity = (BaseActivity) mApplication.getCurrentActivity();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The permission screen is only launched, not awaited; the version request below
            // proceeds whether or not access is granted.
            if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                startPermissionsActivity();
            }
        }
        Log.i(TAG, "检查版本更新");
        PackageInfo appInfo = mApplication.getAppInfo();

        HashMap param = new HashMap<>();
        // Sends system "1" and, when app info is available, the installed versionName as
        // client_version.
        param.put("system", "1");
        if (appInfo != null) {
            param.put("client_version", appInfo.versionName + "");
        }
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/version/new/", 1, param, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {

                try {
                    Log.i(TAG, "检查版本成功");
                    // An empty response body is treated as no newer version.
                    if (TextUtils.isEmpty(result)) {
                        if (!isSilent) {
                            ToastUtils.showShort("已是最新版本");
                        }
                        isUpGrading = false;
                    } else {
                        // Exceptions from parsing the response are only logged. In that case
                        // isUpGrading is reset to false.
                        getPremissionToUpdateVersion(result, appInfo, isSilent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    isUpGrading = false;
                }
            }

            @Override
            public void onReqFailed(String errCode, String errorMsg) {
                Log.e(TAG, "检查版本失败");
                if (!isSilent) {
                    ToastUtils.showShort("检查版本失败:" + errorMsg);
                }
                isUpGrading = false;
            }

        });
    }

    /**
     * appInfo must be non-null here. If it is null, or version_code is not numeric, the exception
     * reaches the caller's catch, which resets isUpGrading.
     */
    private void getPremissionToUpdateVersion(String jsonData, PackageInfo appInfo, boolean isSilent) {
        JSONObject jsonObject = JSON.parseObject(jsonData);
        final String version_name = jsonObject.getString("version_name");
        String version_code = jsonObject.getString("version_code");
        String version_desc = jsonObject.getString("version_desc");
        final int localversioncode = appInfo.versionCode;

        int versionCode;
        // A missing version_code falls back to the installed code, so the check below fails and no
        // dialog appears. Example: server 12 and installed 11 show the dialog; 11 and 11 do not.
        if (!TextUtils.isEmpty(version_code)) {
            versionCode = Integer.parseInt(version_code);
        } else {
            versionCode = localversioncode;
        }
        final String update_require = jsonObject.getString("update_require");

        if (!TextUtils.isEmpty(version_name) && versionCode > appInfo.versionCode) {
            boolean update = false;
            download_url = jsonObject.getString("download_url");
            String title = "更新";

            // update_require "1" makes the update forced: the title changes, the message gets a
            // prefix, and the dialog cannot be dismissed with back.
            if ("1".equals(update_require)) {
                title = "强制更新";
                update = true;
            }
            String message = (update ? "强制更新：" : "") + "发现新版本\r\n" + version_desc;

            AlertDialog.Builder builder = new HerilyAlertDialog.Builder(mActivity);
            if (update) {
                builder.setCancelable(false);
            } else {
                builder.setCancelable(true);
            }
            builder.setTitle(title);
            builder.setMessage(message);

            // The negative slot is the update button. A forced update downloads in the foreground
            // here; an optional one passes the URL to the service under the "download_URL" extra.
            builder.setNegativeButton("更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    isUpGrading = false;
                    if ("1".equals(update_require)) {
                        showDownLoadDialog(mActivity, download_url);
                    } else {
                        Intent it = new Intent(mActivity, UpdateServiece.class);
                        it.putExtra("download_URL", download_url);
                        mActivity.startService(it);
                    }
                }
            });

            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    isUpGrading = false;
                    // Cancelling a forced update leads to a second prompt that offers only
                    // updating or exiting.
                    if ("1".equals(update_require)) {
                        showShutDownDialog();
                    }
                }
            });
            builder.create().show();
        } else {
            if (!isSilent) {
                ToastUtils.showShort("已是最新版本");
            }
            isUpGrading = false;
        }

    }


    private void showShutDownDialog() {
        // Not cancelable, so the user must choose. Exit finishes every activity through the
        // application.
        AlertDialog.Builder builder = new HerilyAlertDialog.Builder((BaseActivity) mApplication.getCurrentActivity());
        builder.setCancelable(false);
        builder.setTitle("提示");
        builder.setMessage("抱歉，因系统升级需要强制更新，若不更新应用将退出");
        builder.setNegativeButton("更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showDownLoadDialog(mActivity, download_url);
            }
        });

        builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mApplication.finishAllActivity();
            }
        });
        builder.create().show();
    }


    /**
     * The file name is the text after the last '/' of the URL, saved under external storage in
     * /eqx/updata/. An existing file is installed only if it passes the signature check; otherwise
     * it is deleted and downloaded again.
     */
    private void showDownLoadDialog(BaseActivity baseActivity, String download_url) {
        final BaseActivity mActivity = baseActivity;
        final ProgressDialog progressDialog = new ProgressDialog(mActivity);

        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在更新");
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgress(0);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        StringBuffer sb = new StringBuffer(download_url);
        String fileName = sb.substring(sb.lastIndexOf("/") + 1);
        final String savePath = Environment.getExternalStorageDirectory() + "/eqx/updata/" + fileName;
        Log.i(TAG, "新版APP名字：" + fileName);
        Log.i(TAG, "新版本保存地址：" + savePath);
        if (FileUtils.isSDCardAvailable()) {
            if (FileUtils.isFileExists(savePath) && isSignedLikeInstalledApp(mActivity, savePath)) {
                ToastUtils.showShort("文件已下载");
                progressDialog.dismiss();
                Instanll(mActivity, savePath);
                // All activities are finished right after the installer is launched.
                UHOOApplication.getInstance().finishAllActivity();
            } else {
                // Deleting first means the download starts without any partial or foreign file at
                // that path.
                new File(savePath).delete();
                downFile(download_url, savePath, progressDialog, mActivity);
            }
        } else {
            ToastUtils.showShort("请插入SD卡再进行下载");
            progressDialog.dismiss();
        }
    }

    private void downFile(String url, String destFilePath, final ProgressDialog progressDialog, BaseActivity mActivity) {
        Log.i(TAG, "下载更新包，下载地址--->" + url);
        OKHttpManager.getInstance(mActivity).downLoadFile(url, destFilePath, new OKHttpManager.ReqProgressCallBack<File>() {
            int precent = 0;

            @Override
            public void onReqSuccess(File result) {
                Log.i(TAG, "更新包下载成功");
                // The downloaded package is verified before installation; a mismatch deletes it
                // and shows the failure dialog.
                if (!isSignedLikeInstalledApp(mActivity, destFilePath)) {
                    new File(destFilePath).delete();
                    progressDialog.dismiss();
                    showDownLoadFailedDialog(mActivity);
                    return;
                }
                ToastUtils.showShort("更新包下载完成");
                Instanll(mActivity, destFilePath);
                progressDialog.dismiss();
                UHOOApplication.getInstance().finishAllActivity();
            }

            @Override
            public void onReqFailed(String errCode, String errorMsg) {
                Log.i(TAG, "更新包下载失败：" + errorMsg);
                ToastUtils.showShort("更新包下载失败：" + errorMsg);
                progressDialog.dismiss();
                showDownLoadFailedDialog(mActivity);
            }

            @Override
            public void onProgress(long total, long current) {
                Log.i(TAG, "更新包下载中");
                // Percentage truncated to an int, e.g. 512 of 2048 bytes gives 25.
                precent = (int) ((double) current / (double) total * 100);
                progressDialog.setProgress(precent);
            }
        });
    }

    /**
     * Its only button finishes every activity, so a failed forced download closes the app.
     */
    protected void showDownLoadFailedDialog(BaseActivity mActivity) {
        AlertDialog.Builder builder = new HerilyAlertDialog.Builder(mActivity);
        builder.setTitle("提示");
        builder.setMessage("下载更新包失败,请稍后重试，或检查您的手机是否禁止了该应用的下载或存储权限");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                UHOOApplication.getInstance().finishAllActivity();
            }
        });
        builder.create().show();
    }

    /**
     * Returns true only when the archive parses, has this app's package name, and its non-empty
     * signature array equals the installed one element by element. Any exception gives false.
     */
    private boolean isSignedLikeInstalledApp(Context context, String apkPath) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            if (archive == null || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] archiveSigs = archive.signatures;
            return archiveSigs != null && archiveSigs.length > 0
                    && Arrays.equals(archiveSigs, installed.signatures);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void Instanll(Context mActivity, String downFilePath) {
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        // Before Android N a file URI with a new-task flag is used; from N on the file is exposed
        // as a content URI from this app's FileProvider authority, with read permission granted to
        // the installer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.fromFile(new File(downFilePath)), "application/vnd.android.package-archive");

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(mActivity, "com.belsafen.uhoo.fileprovider", new File(downFilePath));
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");

        }
        mActivity.startActivity(intent);

    }

}
