/*
 * Wraps one shared OkHttp client to send asynchronous JSON POST and DELETE calls to a server whose
 * base address comes from getUrl. POST decodes each successful reply into a TransObject according
 * to the caller's request id, and saves some reply fields with Tool.commit. postSend, postAuthSend
 * and deleteSend hand the parsed JSONObject to the listener unchanged. Every call reports through
 * a listener on OkHttp's worker thread, with error code 0 and either a fixed network-error text or
 * the server's detail.msg. Only POST builds the client on demand, so init or an earlier POST must
 * run before the other senders; dealCode separately turns result codes into toasts through a
 * static Handler.
 */
package com.belsafen.uhoo.util;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belsafen.uhoo.entity.PassengerOrderDetail;
import com.belsafen.uhoopublic.entity.Company;
import com.belsafen.uhoopublic.entity.Department;
import com.belsafen.uhoopublic.entity.DriverLocation;
import com.belsafen.uhoopublic.entity.Pass_Comment;
import com.belsafen.uhoopublic.entity.PhotoInfo;
import com.belsafen.uhoopublic.entity.RedEnvelope;
import com.belsafen.uhoopublic.entity.TransObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OKHTTPUtil {
    /**
     * Content type for every request body built here, so all senders transmit their text as UTF-8
     * JSON.
     */
    public static final MediaType  HTTP_JSON=MediaType.parse("application/json; charset=utf-8");
    /**
     * Stays null until init runs; only POST creates it on demand, so postSend, postAuthSend and
     * deleteSend need init or an earlier POST first.
     */
    private static OkHttpClient client = null;


    /**
     * Connect and write time out after 10 s and reads after 20 s; calling it again replaces the
     * shared client for later calls.
     */
    public static void init(){
        client=new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    /**
     * post请求，按requestId解析返回数据
     */
    public static void  POST(final int requestId, String path, String text, final OKHTTPResponseListener listener){
        final String url=getUrl(path);
        RequestBody body=RequestBody.create(HTTP_JSON,text);
        Request request=new Request.Builder().url(url).post(body).build();
        Log.i("info",url);
        // Builds the client lazily, so POST works even if init was never called; building the
        // request needs no client, so the check can come after it.
        if (client==null){
            init();
        }
        // enqueue returns at once and both callbacks run on an OkHttp worker thread, so listeners
        // must move any UI work to the main thread themselves.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("failure",e.toString());
                // Connection failures, timeouts and cancelled calls all arrive here as an
                // IOException and are reported with code 0 and a fixed message.
                listener.onFail(requestId,0,"网络出错");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.i("response",response.toString());
                // The response body can be read only once, so it is captured as text before either
                // branch uses it.
                String jsonStr=response.body().string();
                // Parsed only for 2xx replies; other replies go to errorMsg as raw text, so
                // jsonObject is null only in the failure branch.
                final JSONObject jsonObject= response.isSuccessful()?JSON.parseObject(jsonStr):null;
                if (response.isSuccessful()){
                    TransObject to=new TransObject();

                    // Each id decides what becomes the TransObject's data: a fixed message, one
                    // field, a parsed entity or list, or the whole JSONObject. An id with no case
                    // leaves the TransObject empty, but onSuccess is still called.
                    switch (requestId){
                        case 48:
                            to.setData("成功获取验证码，请接收");
                            break;
                        case 49:
                            // The data field is itself JSON text, so it is parsed a second time
                            // into a single PhotoInfo.
                            to.setData(JSON.parseObject(jsonObject.getString("data"),PhotoInfo.class));
                            break;
                        case 51:
                            to.setData("登录成功");
                            // The value saved under token is what postAuthSend later reads for its
                            // authorization header.
                            Tool.commit("token",jsonObject.getString("token"));
                            Tool.commit("favourites_bus",jsonObject.getString("bus_favourite_vos"));
                            Tool.commit("monthly_tickets",jsonObject.getString("bus_monthly_ticket_order_vos"));
                            Tool.commit("passenger_id",jsonObject.getString("id"));
                            Tool.commit("phone",jsonObject.getString("phone"));
                            Tool.commit("position",jsonObject.getString("position"));
                            Tool.commit("real_name",jsonObject.getString("real_name"));
                            Tool.commit("sex",jsonObject.getString("sex"));
                            Tool.commit("avatar",jsonObject.getString("avatar"));
                            break;
                        case 52:
                            to.setData("重置密码成功");
                            break;
                        case 53:
                            to.setData("完成注册第一步");
                            break;
                        case 54:
                            to.setData("完成注册第二步");
                            Tool.commit("passenger_id",jsonObject.getString("passenger_id"));
                            Tool.commit("session_id",jsonObject.getString("session_id"));
                            break;
                        case 55:
                            to.setData("成功上传头像");
                            break;
                        case 56:
                            to.setData("成功修改密码，请重新登录");
                            break;
                        case 57:
                            to.setData("成功修改资料");
                            break;

                        case 50:
                            // Update details are stored only when has_new is 1. getIntValue gives
                            // 0 for a missing field, so a reply without has_new counts as no
                            // update and leaves the earlier stored values in place.
                            if (jsonObject.getIntValue("has_new")==1){
                                Tool.commit("version_code",jsonObject.getString("version_code"));
                                Tool.commit("version_name",jsonObject.getString("version_name"));
                                Tool.commit("update_log",jsonObject.getString("update_log"));
                                Tool.commit("apk_url",jsonObject.getString("apk_url"));
                                Tool.commit("publish_time",jsonObject.getString("publish_time"));
                            }
                            // The caller receives has_new itself, for example 1 or 0, rather than
                            // the stored details.
                            to.setData(jsonObject.getIntValue("has_new"));
                            break;
                        case 64:
                            // surround_driver is parsed as a JSON array into a list of
                            // DriverLocation.
                            to.setData(JSON.parseArray(jsonObject.getString("surround_driver"),DriverLocation.class));
                            break;
                        case 65:
                            to.setData(jsonObject);
                            break;
                        case 66:
                            to.setData(jsonObject.getString("sub_id"));
                            break;
                        case 98:
                            to.setData(jsonObject.getString("url"));
                            break;
                        case 67:
                            to.setData(jsonObject);
                            break;
                        case 81:
                            to.setData(JSON.parseArray(jsonObject.getString("data"),PassengerOrderDetail.class));
                            Log.e("order",jsonObject.getString("data"));
                            break;
                        case 68:
                            Log.i("info",jsonObject.getString("data"));
                            to.setData(jsonObject);
                            break;
                        case 84:
                            to.setData("成功评价司机");
                            break;
                        case 83:
                            to.setData(JSON.parseArray(jsonObject.getString("data"),Pass_Comment.class));
                            Log.i("info",jsonStr);
                            break;
                        case 85:
                            to.setData(JSON.parseArray(jsonObject.getString("data"),RedEnvelope.class));
                            // The intergral count is stored as an int alongside the returned list.
                            Tool.commit("intergral",jsonObject.getIntValue("intergral"));

                            break;
                        case 86:
                            to.setData(jsonObject.getString("pingpp_charge"));
                            break;
                        case 87:
                        // Ids 87 and 89 share one decoding into Company, just as 88 and 96 share
                        // the Department decoding below.
                        case 89:
                            to.setData(JSON.parseArray(jsonObject.getString("data"),Company.class));
                            break;
                        case 88:
                        case 96:
                            to.setData(JSON.parseArray(jsonObject.getString("data"),Department.class));
                            break;
                        case 70:
                            to.setData(jsonObject);
                            break;
                        case 71:
                            to.setData(jsonObject);
                            break;
                        case 82:
                            to.setData("成功删除订单");
                            break;
                        case 69:
                            to.setData("成功取消呼车");
                            break;
                        case 80:
                            to.setData(jsonObject);
                            break;
                        case 97:
                            to.setData(jsonObject);
                            break;
                        case 72:
                            to.setData("成功预约呼车");
                            break;
                        case 73:
                            // Parsed as a single DriverLocation object, unlike the list built for
                            // id 64.
                            to.setData(JSON.parseObject(jsonObject.getString("driver_location"),DriverLocation.class));
                            break;
                    }
                    listener.onSuccess(requestId,to);

                }else {
                    // Non-2xx replies report the server's own message whenever errorMsg can
                    // extract one.
                    listener.onFail(requestId,0,errorMsg(jsonStr));
                }
            }
        });

    }
    /**
     * 发送http请求 (无帐号验证)
     */
    public static void postSend(final int requestId,String url, String jsonStr, final HttpResponseListener listener){
        // Sends no authorization header and does not build the client.
        url=getUrl(url);
        RequestBody requestBody=RequestBody.create(HTTP_JSON,jsonStr);
        Request request=new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        Log.i("info",url);


        client.newCall(request).enqueue(
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("IOException",e.toString());
                        listener.onFail(requestId,0,"网络出错");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String stringBody=response.body().string();
                        Log.i("infojsonStr",stringBody);
                        Log.i("Response",response.toString());
                        // Follows the same pattern as POST, parsing only on success, but skips
                        // per-id decoding and passes the JSONObject straight to the listener.
                        final JSONObject jsonObject= response.isSuccessful()?JSON.parseObject(stringBody):null;
                        if (response.isSuccessful()){
                            listener.onSuccess(requestId,jsonObject);

                        }else {
                            listener.onFail(requestId,0,errorMsg(stringBody));
                        }
                    }
                }
        );

    }
    /**
     * 发送http请求(有帐号)
     */
    public static void postAuthSend(final int requestId,String url, String jsonStr, final HttpResponseListener listener){
        url=getUrl(url);
        RequestBody requestBody=RequestBody.create(HTTP_JSON,jsonStr);
        // The authorization header takes whatever Tool holds under token when the request is
        // built, such as the value saved by POST for id 51.
        Request request=new Request.Builder()
                .url(url)
                .header("authorization",Tool.getValue("token"))
                .post(requestBody)
                .build();
        Log.i("info",url);


        client.newCall(request).enqueue(
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("IOException",e.toString());
                        listener.onFail(requestId,0,"网络出错");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String stringBody=response.body().string();
                        Log.i("infojsonStr",stringBody);
                        Log.i("Response",response.toString());
                        // Unlike postSend, the body is parsed before the status check, and the
                        // failure branch reads detail.msg directly without errorMsg's fallback
                        // text.
                        final JSONObject jsonObject= JSON.parseObject(stringBody);
                        if (response.isSuccessful()){
                            listener.onSuccess(requestId,jsonObject);

                        }else {
                            // detail holds JSON text, so it is parsed again to reach msg; for
                            // example {"detail":"{\"msg\":\"x\"}"} reports x.
                            JSONObject error =JSON.parseObject(jsonObject.getString("detail"));

                            listener.onFail(requestId,0,error.getString("msg"));
                        }
                    }
                }
        );

    }
    /**
     * delete
     */
    public static void deleteSend(final int requestId,String url,String jsonStr,final HttpResponseListener listener){
        // Follows the same flow as postAuthSend, but uses DELETE with a JSON body and sends no
        // authorization header.
        RequestBody requestBody=RequestBody.create(HTTP_JSON,jsonStr);
        Request request=new Request.Builder()
                .url(getUrl(url))
                .delete(requestBody)
                .build();
        Log.i("info",getUrl(url));
        client.newCall(request).enqueue(
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                        listener.onFail(requestId,0,"网络出错");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String stringBody=response.body().string();

                        final JSONObject jsonObject= JSON.parseObject(stringBody);
                        if (response.isSuccessful()){
                            Log.i("info",jsonObject.toJSONString());
                            listener.onSuccess(requestId,jsonObject);
                        }else {
                            JSONObject error =JSON.parseObject(jsonObject.getString("detail"));
                            listener.onFail(requestId,0,error.getString("msg"));
                        }
                    }
                }
        );

    }

    /**
     * Shows a toast for each code it lists; any other value, including the success code 1, falls
     * through without a toast.
     */
    private static Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 10:

                    Tool.toast("登录信息过期，请重新登录");
                    break;
                case 11:
                    Tool.toast("请求参数校验失败");
                    break;
                case 12:
                    Tool.toast("服务器异常");
                    break;
                case 101:
                    Tool.toast("账号不正确 ");
                    break;
                case 102:
                    Tool.toast("该账号没有手机号 ");
                    break;
                case 103:
                    Tool.toast("上传的文件格式错误");
                    break;
                case 104:
                    Tool.toast("用户名或密码错误");
                    break;
                case 105:
                    Tool.toast("验证码错误");
                    break;
                case 106:
                    Tool.toast("账号已存在，请登录");
                    break;
                case 107:
                    Tool.toast("订单还不能执行该步骤");
                    break;
                case 108:
                    Tool.toast("用户类型不正确 ");
                    break;
                case 109:
                    Tool.toast("原密码不正确 ");
                    break;
                case 110:
                    Tool.toast("您没有操作权限");
                    break;
                case 111:
                    Tool.toast("两次密码输入不一致");
                    break;
                case 113:
                    Tool.toast("手机格式错误");
                    break;
                case 112:
                    Tool.toast("信息不完整");
                    break;
                case 114:
                    Tool.toast("用户不存在");
                    break;
                case 115:
                    Tool.toast("您请求的参数错误");
                    break;
                case 116:
                    Tool.toast("位置信息更新失败");
                    break;
                case 117:
                    Tool.toast("呼车失败");
                    break;
                case 118:
                    Tool.toast("接单失败");
                    break;
                case 119:
                    Tool.toast("支付信息有误");
                    break;
                case 120:
                    Tool.toast("预约时间有误，只能预约两小时后的车");
                    break;
            }
        }
    };
    /**
     *
     * @param code
     * @return code==1 就是成功返回
     */
    public static boolean dealCode(int code){
        // Every code is posted, even 1, so any toast appears after dealCode has returned; for
        // example, 104 queues a toast and returns false, while 1 shows nothing and returns true.
        handler.sendEmptyMessage(code);
        return code==1;
    }

    /**
     * Takes the detail field, parses its text again as JSON and reads msg. A null or malformed
     * value at any step ends in the catch and yields the generic server-error text.
     */
    private static String errorMsg(String body){
        try {
            return JSON.parseObject(JSON.parseObject(body).getString("detail")).getString("msg");
        }catch (Exception e){
            return "服务器异常";
        }
    }

    /**
     *
     * @param url
     * @return 请求的ULR
     */
    public static String getUrl(String url){
        // The base comes from the uhoo.meitu.url system property, with a built-in default when it
        // is unset. The path is appended as given, so with the default base it needs its own
        // leading slash.
        return System.getProperty("uhoo.meitu.url", "https://203.0.113.10:5000")+url;
    }
    /**
     * Used by POST: onSuccess receives the per-id TransObject, and onFail always gets error code 0
     * from this class.
     */
    public interface OKHTTPResponseListener{
        void onFail(int requestId,int errorCode,String errorMsg);
        void onSuccess(int requestid, TransObject to);
    }

    /**
     * Used by postSend, postAuthSend and deleteSend, which deliver the parsed reply unchanged;
     * onFail likewise always receives 0.
     */
    public interface HttpResponseListener{
        void onFail(int requestId,int errorCode,String errorMsg);
        void onSuccess(int requestid, JSONObject jsonObject);
    }


}
