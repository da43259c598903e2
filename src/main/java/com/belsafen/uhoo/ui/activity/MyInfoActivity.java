/*
 * Shows the signed-in passenger's profile from values kept through Tool, and sends profile,
 * company, department and avatar changes to the server. Every request goes through OKHTTPUtil.POST
 * with a request number, and its result comes back to onSuccess or onFail. Those callbacks turn
 * the result into a Message whose what is that number (failures add 256) and hand it to handler,
 * where the switch applies it on the thread that built the activity. The avatar change is a chain:
 * onActivityResult asks for an upload token (49), the handler uploads the image, and then it
 * reports the key (55). Company and department lists are loaded into CompanyPopup instances, and
 * the picks return through companyChange.
 */
package com.belsafen.uhoo.ui.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.view.popup.BirthPopup;
import com.belsafen.uhoo.ui.view.popup.CompanyPopup;
import com.belsafen.uhoo.ui.view.popup.GenusPopup;
import com.belsafen.uhoo.util.ImageUploadManager;
import com.belsafen.uhoo.util.OKHTTPUtil;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.entity.Company;
import com.belsafen.uhoopublic.entity.Department;
import com.belsafen.uhoopublic.entity.PhotoInfo;
import com.belsafen.uhoopublic.entity.TransObject;
import com.belsafen.uhoopublic.view.InfoItemLayout;
import com.belsafen.uhoopublic.view.TitleView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadOptions;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：个人信息Activity
 */
public class MyInfoActivity extends BaseActivity
        implements OKHTTPUtil.OKHTTPResponseListener, GenusPopup.GenusClickListener, CompanyPopup.CompanyChangeListener {
    //用户信息
    private boolean isEdit = false;
    /**
     * The popup that is showing now: a GenusPopup or a BirthPopup. The getDate click reads it
     * back, so it must still be the BirthPopup at that point.
     */
    private PopupWindow popup;
    private TitleView mInfoTitle;// TitleView 控件
    private InfoItemLayout infoAvatar;
    private InfoItemLayout infoNick;
    private InfoItemLayout infoName;
    private InfoItemLayout infoGenus;
    private InfoItemLayout infoBirth;
    private InfoItemLayout infoPhotoNumber;
    private InfoItemLayout infoCompany;
    private InfoItemLayout infoDepartment;
    /**
     * The progress dialog shown while saving or loading departments; dismiss() closes it and the
     * handler closes it on every message.
     */
    private ProgressDialog dialog = null;
    /**
     * The avatar URL being built: first the token's prefix, then the uploaded key is added to it.
     * It is reset to "" when the upload fails.
     */
    private String url = "";

    //乘客更换所属公司：公司列表、公司选择弹窗
    private List<Company> companyList;
    /**
     * Set back to 0 before a new request, so the three values also cover the time while a request
     * is still pending.
     */
    private int companyFlag = 0;//公司获取状态标志,1获取OK,2获取失败
    private CompanyPopup companyPopup;

    private List<Department> myDepartment;//指定公司部门列表
    private int myDepartmentFlag = 0;//部门列表获取状态标志,1获取OK,2获取失败
    /**
     * The company found by request 89. companyChange compares the picked company with it to decide
     * whether departments must be loaded again.
     */
    private Company company;//所属公司

    /**
     * Kept as 1 for male and 2 for female by genusClick. initData shows any value other than 1 as
     * female.
     */
    private int genusId;//选中的性别
    private List<Department> departMentList;
    private CompanyPopup departmentPopup;//部门选择弹窗
    private int departmentFlag = 0;//部门列表获取状态标志,1获取OK,2获取失败
    /**
     * Starts from the stored company_id and department_id and changes only through companyChange.
     * saveInfo sends both as they are.
     */
    private String companyId = "";
    private String department_id = "";
    private boolean selCompany = false;//选择所属公司


    /**
     * The upload's cancellation signal reads this field. The upload stops once it reports true.
     */
    private boolean isCancelled = false;
    /**
     * Built on the main thread while the activity is constructed, so the network callbacks are
     * applied to views and fields on that thread. Every message first closes any progress dialog.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            dismiss();
            switch (msg.what) {
                case 49://获取七牛token成功
                    // Request 49 succeeded: msg.obj holds the token and the URL prefix, and the
                    // image at getImagePath() is uploaded with them.
                    PhotoInfo info = (PhotoInfo) msg.obj;
                    url = info.getPrefix_url();
                    ImageUploadManager.upload(getImagePath(), null, info.getToken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            if (info.isOK()) {
                                try {
                                    // For example, prefix "P" and key "K" give url "PK". The full
                                    // URL is stored locally, but the server is sent only the key.
                                    url += res.getString("key");
                                    Tool.commit("passenger_avatar", url);
                                    Tool.commit("avatar", url);
                                    com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
                                    json.put("session_id", Tool.getValue("session_id"));
                                    json.put("avatar_url", res.getString("key"));
                                    OKHTTPUtil.POST(55, "/meitu/v1/passenger/user/upload_avatar/?rd=", json.toJSONString(), MyInfoActivity.this);
                                } catch (JSONException e) {
                                    url = "";
                                    Tool.toast("上传头像失败，请重新选择上传");
                                }
                            } else {
                                url = "";
                                Tool.toast("上传头像失败，请重新选择上传");
                            }
                        }
                    }, new UploadOptions(null, null, false, new UpProgressHandler() {
                        @Override
                        public void progress(String key, double percent) {
                        }
                    }, new UpCancellationSignal() {
                        @Override
                        public boolean isCancelled() {
                            return MyInfoActivity.this.isCancelled;
                        }
                    }));
                    break;
                case 55://上传头像
                    Tool.toast("上传头像成功");
                    break;
                // The save succeeded: edit mode ends and the shown values are copied into local
                // storage so other screens can read them.
                case 57://修改个人信息
                    Tool.toast((String) msg.obj);
                    isEdit = false;
                    mInfoTitle.setTextRight(R.string.edit);
                    infoNick.setEditVisible(false);
                    infoName.setEditVisible(false);
                    Tool.commit("passenger_name", infoNick.getRightText());
                    Tool.commit("passenger_realName", infoName.getRightText());
                    Tool.commit("passenger_sex", String.valueOf(genusId));
                    Tool.commit("birthday", infoBirth.getRightText());
                    Tool.commit("company", infoCompany.getRightText());
                    Tool.commit("department", infoDepartment.getRightText());
                    break;
                case 87://获取公司列表事件
                    companyList = (List<Company>) msg.obj;
                    // A popup is built only for a non-empty list. The flag becomes 1 either way,
                    // so 1 means the reply arrived, not that there is something to choose.
                    if (companyList != null && companyList.size() > 0) {
                        companyPopup = new CompanyPopup(MyInfoActivity.this);
                        companyPopup.setCompanyChangeListener(MyInfoActivity.this);
                        companyPopup.setCompany(companyList);
                    }
                    companyFlag = 1;
                    break;
                case 88://获取选中公司部门列表事件
                    departMentList = (List<Department>) msg.obj;
                    if (departMentList != null && departMentList.size() > 0) {
                        departmentPopup = new CompanyPopup(MyInfoActivity.this);
                        departmentPopup.setCompanyChangeListener(MyInfoActivity.this);
                        departmentPopup.setDepartment(departMentList);
                    }
                    departmentFlag = 1;
                    break;
                case 89://获取指定公司事件
                    // Request 89 answers a company lookup. Only the first match is used, and its
                    // departments are then asked for under request 96.
                    List<Company> myCompanyList = (List<Company>) msg.obj;
                    if (myCompanyList != null && myCompanyList.size() > 0) {
                        company = myCompanyList.get(0);
                        myDepartmentFlag = 0;
                        getDepartment(96, company.getCompany_id());
                    } else {
                        //获取公司ID失败，置获取指定公司部门列表事件失败
                        myDepartmentFlag = 2;
                        Tool.toast("获取公司ID失败，获取指定公司部门列表失败");
                    }
                    break;
                case 96://获取指定公司部门列表事件
                    myDepartment = (List<Department>) msg.obj;
                    if (myDepartment != null && myDepartment.size() > 0) {
                        departmentPopup = new CompanyPopup(MyInfoActivity.this);
                        departmentPopup.setCompanyChangeListener(MyInfoActivity.this);
                        departmentPopup.setDepartment(myDepartment);
                    }
                    myDepartmentFlag = 1;
                    break;
                // 305 and 313 are failures of requests 49 and 57 (49+256, 57+256); the error text
                // from the server is shown.
                case 305:
                case 313:
                    dismiss();
                    Tool.toast((String) msg.obj);
                    break;
                // Failure numbers are the request number plus 256: 87+256=343, 88+256=344,
                // 89+256=345, 96+256=352.
                case 343://获取公司列表事件失败
                    companyFlag = 2;
                    break;
                case 344://获取选中公司部门列表事件失败
                    departmentFlag = 2;
                    break;
                case 345://获取指定公司事件失败
                    myDepartmentFlag = 2;
                    break;
                case 352://获取指定公司部门列表事件失败
                    myDepartmentFlag = 2;
                    break;

                default:
                    break;
            }
            // Returning false lets the Handler go on to its own handleMessage, which does nothing
            // by default.
            return false;
        }
    });
    /**
     * A "re_login" broadcast closes this screen. It is registered in onCreate and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myinfo);
        // These are read before the views are set up so that saveInfo has the stored IDs even when
        // the user picks no new company.
        companyId = Tool.getValue("company_id");
        department_id = Tool.getValue("department_id");
        initTitleView();
        initView();
        this.registerReceiver(receiver, new IntentFilter("re_login"));
    }

    /**
     * 根据公司名称查询公司信息
     **/
    private void getCompany(int method, String companyName) {
        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
        json.put("company", companyName);
        OKHTTPUtil.POST(method, "/meitu/v1/passenger/user/company_lists/?rd=", json.toJSONString(), this);
    }

    /**
     * 获取部门列表
     **/
    private void getDepartment(int method, String companyId) {
        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
        json.put("company_id", companyId);
        json.put("department_name", "");
        OKHTTPUtil.POST(method, "/meitu/v1/passenger/user/department_lists/?rd=", json.toJSONString(), this);
    }

    /**
     * 初始化view
     **/
    private void initView() {
        infoAvatar = (InfoItemLayout) super.findViewById(R.id.infoAvatar);
        infoNick = (InfoItemLayout) super.findViewById(R.id.infoNick);
        infoName = (InfoItemLayout) super.findViewById(R.id.infoName);
        infoGenus = (InfoItemLayout) super.findViewById(R.id.infoGenus);
        infoBirth = (InfoItemLayout) super.findViewById(R.id.infoBirth);
        infoPhotoNumber = (InfoItemLayout) super.findViewById(R.id.infoPhotoNumber);
        infoCompany = (InfoItemLayout) super.findViewById(R.id.infoCompany);
        infoDepartment = (InfoItemLayout) super.findViewById(R.id.infoDepartment);
        initData();
    }

    /**
     * 设置用户信息
     **/
    private void initData() {
        infoAvatar.setRightImage(Tool.getValue("avatar"));
        infoNick.setRightText(Tool.getValue("real_name"));//昵称
        infoName.setRightText(Tool.getValue("real_name"));//真实姓名
        genusId = Integer.parseInt(Tool.getValue("sex"));
        infoGenus.setRightText(genusId == 1 ? "男" : "女");
        infoBirth.setRightText(Tool.getValue("birthday"));
        infoPhotoNumber.setRightText(Tool.getValue("phone_num"));//手机号码
        infoCompany.setRightText(Tool.getValue("company_name"));
        infoDepartment.setRightText(Tool.getValue("department_name"));
    }

    /**
     * 初始化标题栏
     **/
    private void initTitleView() {
        mInfoTitle = (TitleView) findViewById(R.id.infoTitle);
        mInfoTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                switch (action) {
                    case "image_left":
                        // Back while editing only leaves edit mode and puts the stored values
                        // back. Back when not editing closes the screen.
                        if (isEdit) {
                            isEdit = false;
                            mInfoTitle.setTextRight(R.string.edit);
                            infoNick.setEditVisible(false);
                            infoName.setEditVisible(false);
                            initData();
                        } else {
                            MyInfoActivity.this.finish();
                        }
                        break;
                    case "text_right":
                        // The right title action only shows a notice, so edit mode does not start
                        // from the title bar.
                        ToastUtils.showShort("暂时无法编辑");
                        return;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 提交修改个人资料
     **/
    private void saveInfo() {
        Tool.hideSoftInput(this);
        dialog = Tool.showProgressDialog(this, "正在保存个人信息，请稍后...");
        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
        json.put("session_id", Tool.getValue("session_id"));
        json.put("passenger_name", infoNick.getRightText());
        json.put("real_name", infoName.getRightText());
        json.put("sex", genusId);
        json.put("birthday", infoBirth.getRightText());
        json.put("company_id", companyId);
        json.put("department_id", department_id);
        OKHTTPUtil.POST(57, "/meitu/v1/passenger/user/modified_info/?rd=", json.toJSONString(), this);
    }

    /**
     * 点击事件
     **/
    public void click(View v) {
        // The keyboard stays open only for the nickname and name rows, which take text input. Any
        // other click hides it.
        if (v.getId() != R.id.infoNick && v.getId() != R.id.infoName) {
            Tool.hideSoftInput(this);
        }
        //跳转到修改密码界面
        switch (v.getId()) {
            // The password screen opens whatever the edit state is. The other rows react only
            // while isEdit is true.
            case R.id.infoModifyPwd:
                startActivity(new Intent(MyInfoActivity.this, ModifyPwActivity.class));
                break;
        }
        if (this.isEdit) {
            switch (v.getId()) {
                case R.id.infoNick:
                    infoNick.setFocus();
                    break;
                case R.id.infoName:
                    infoName.setFocus();
                    break;
                case R.id.infoGenus:
                    popup = new GenusPopup(this);
                    ((GenusPopup) popup).setGenusClickListener(this);
                    popup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                    break;
                case R.id.infoBirth:
                    popup = new BirthPopup(this);
                    popup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                    break;
                case R.id.getDate:
                    // The picked date comes from the current popup's toString(), so this assumes
                    // that popup is the BirthPopup opened from infoBirth.
                    infoBirth.setRightText(popup.toString());
                    popup.dismiss();
                    break;
            }
        }
    }

    /**
     * 选择性别按钮回调
     **/
    @Override
    public void genusClick(boolean isMale) {
        infoGenus.setRightText(isMale ? "男" : "女");
        // Male is stored as 1 and female as 2, the same codes saveInfo sends and initData reads.
        genusId = (isMale ? 1 : 2);
    }

    /**
     * 选择所属公司、部门后数据回调
     ***/
    @Override
    public void companyChange(int method, int position, String data) {
        // The method matches the request number that filled the popup: 87 for the company list and
        // 88 for its departments. The position indexes that same list.
        switch (method) {
            case 87://当前所属公司
                infoCompany.setRightText(companyList.get(position).getCompany_name());
                companyId = companyList.get(position).getCompany_id();
                // A new department list is asked for only when no company has been looked up, or
                // when the pick differs from it. Picking the same company leaves the department
                // list as it is.
                if (company == null || !company.getCompany_id().equals(companyList.get(position).getCompany_id())) {
                    departmentFlag = 0;//next page flag置0
                    selCompany = true;
                    dialog = Tool.showProgressDialog(this, "正在获取部门信息，请稍后...");
                    getDepartment(88, companyId);
                } else {
                    selCompany = false;//还是原公司，不能进行确认
                }
                break;
            case 88://所属公司部门
                // The department is looked up in departMentList, the list from request 88. This
                // needs that list to be the one the popup was built from.
                department_id = departMentList.get(position).getDepartment_id();
                infoDepartment.setRightText(data);
                break;
        }
    }

    /**
     * 回调相机照片
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens unless the result is RESULT_OK and external storage is mounted, because
        // the image is read from getImagePath().
        if (resultCode != RESULT_OK) {
            return;
        }
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Tool.toast("SD卡不可用");
            return;
        }
        switch (requestCode) {
            // Request 21 returns a new avatar image: it is shown right away, and then the token
            // request starts the upload chain.
            case 21:
                infoAvatar.setRightImage(getImagePath());
                getImageToken();             //上传头像
                break;
        }
    }

    //获取七牛token
    private void getImageToken() {
        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
        // image_type 1 asks for a token for this kind of image. The reply reaches the handler as
        // message 49.
        json.put("image_type", 1);
        OKHTTPUtil.POST(49, "/meitu/v1/common/get_upload_token/?rd=", json.toJSONString(), MyInfoActivity.this);
    }

    ///////////////////////////////////网络请求回调////////////////////////////////
    @Override
    public void onSuccess(int method, TransObject tData) {
        // Only the payload of TransObject is passed on. The request number becomes msg.what.
        sendMsg(method, tData.getData());
    }

    private void sendMsg(int what, Object obj) {
        // A new Message is sent for each callback, so the handler receives results one at a time,
        // in the order they were sent.
        Message msg = new Message();
        msg.what = what;
        msg.obj = obj;
        handler.sendMessage(msg);
    }

    // 失败消息的 what 为请求号加 256
    @Override
    public void onFail(int method, int responseCode, String errorMsg) {
        // For example, a failed department request 88 arrives as 344 and sets departmentFlag to 2.
        sendMsg(method + 256, errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver must be unregistered here because onCreate registered it. The activity is
        // also removed from the app's activity stack, where onResume added it.
        this.unregisterReceiver(receiver);
        UHOOApplication.getInstance().popActivity(MyInfoActivity.this);
    }

    /**
     * 物理back键，有进度框时先关闭进度框
     **/
    @Override
    public void onBackPressed() {
        // The first back press while a progress dialog is showing only closes the dialog.
        if (!dismiss()) {
            super.onBackPressed();
        }
    }

    /**
     * Returns true only when it closed a dialog that was showing. It returns false when there is
     * no dialog or it is already hidden.
     */
    protected boolean dismiss() {
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        dialog.dismiss();
        return true;
    }

    @Override
    protected void onResume() {
        // Added to the app's activity stack each time it resumes. onDestroy removes it.
        UHOOApplication.getInstance().pushActivity(MyInfoActivity.this);
        super.onResume();
    }

}
