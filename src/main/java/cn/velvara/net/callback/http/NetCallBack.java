/*
 * Turns a raw response string into a typed NetResult for onFinish(NetResult). The text goes
 * through handlerData, then DESUtil decryption unless isDecrypt returns false, then the
 * login-expired check. It is then parsed by DataTypeUtils' verdict as a JSON array, a JSON object
 * or a direct cast to T. Errors passed to onError, and any exception in that chain, are uploaded
 * by uploadErrorInterfaceInfo, timed from construction.
 */
package cn.velvara.net.callback.http;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.velvara.activity.LoginActivity;
import cn.velvara.base.AppStateTracker;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.constant.NetWorkConstant;
import cn.velvara.project.utils.DataTypeUtils;
import cn.velvara.request.HttpsRequest;
import cn.velvara.util.DESUtil;
import cn.velvara.util.GSONUtil;
import cn.velvara.util.LogUtil;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;

import com.mellavan.lib_common.utils.DateUtils;

public abstract class NetCallBack<T> implements OnNetFinishListener{

    private String TAG = "NetCallBack";
    /**
     * The target type for Gson parsing and for the plain cast in the fallback branch.
     */
    private Class<T> clazz;
    private long startTimeMillis;
    /**
     * Callers set this field; this class never does. It names the interface in error uploads, and
     * the value 待办数量 turns those uploads off.
     */
    public String url;
    private long endTimeMillis;

    public NetCallBack(Class<T> clazz) {
        this.clazz = clazz;
        this.startTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onError(Exception e) {
        Log.e(TAG,"E " + e);
        NetResult<T> result = new NetResult<>();
        result.setE(e);
        result.setCode(NetWorkConstant.ERROR);
        onFinish(result);
        uploadErrorInterfaceInfo(e.toString());
    }

    @Override
    public void onFinish(String response) {

        String temp = handlerData(response);
        LogUtil.logIsLong(TAG,"原始数据"  + temp);
        NetResult<T> result = new NetResult<>();
        try {
            if (isDecrypt()){
                temp = DESUtil.decrypt2(temp);
            }
            LogUtil.logIsLong(TAG,"解密后 数据 "  + temp);
            //5001过期处理
            if (!TextUtils.isEmpty(temp)
                    && temp.contains("5001 ╮(╯_╰)╭ 用户登录已过期 请重新登录")){
                long currentMillisSinceRoot = DateUtils.getCurrentMillisSinceRoot();
                // The redirect happens at most once while loginExpires stays true, and only if at
                // least 5 minutes (300000 ms) have passed since loginExpiresTime. Parsing below
                // still runs afterwards.
                if (!AppStateTracker.loginExpires && (currentMillisSinceRoot - AppStateTracker.loginExpiresTime >= 5*60 * 1000)) {
                    AppStateTracker.loginExpires = true;
                    ToastUtils.showToastSafeLong("登录失效，请重新登录");
                    Intent intent = new Intent(AppStateTracker.currentActivity, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("isFrom6MinTimeOut",true);
                    AppStateTracker.currentActivity.startActivity(intent);
                }
            }
            DataTypeUtils.DataType dataType = DataTypeUtils.getDataType(temp);
            // SUCCESS is set first, so any parse failure below replaces it with ERROR_DECRYPT.
            result.setCode(NetWorkConstant.SUCCESS);
            if (dataType == DataTypeUtils.DataType.JSON_ARRAY) {
                result.setList(GSONUtil.fromArray(temp, clazz));
            } else if (dataType == DataTypeUtils.DataType.JSON_OBJECT) {
                result.setT(GSONUtil.fromJson(temp, clazz));
            } else {
                // For plain text, the cast succeeds only when T is String or a supertype of it.
                // Otherwise the ClassCastException is caught below.
                result.setT(clazz.cast(temp));
            }
        } catch (Exception e) {
            result.setE(e);
            e.printStackTrace();
            result.setCode(NetWorkConstant.ERROR_DECRYPT);
            uploadErrorInterfaceInfo(e.toString());
        }
        // Runs once for every response, after either the parse or the catch.
        onFinish(result);
    }

    protected abstract void onFinish(NetResult<T> result);


    protected abstract String handlerData(String response);

    protected boolean isDecrypt(){
        return true;
    }

    //上传返回错误信息
    private void uploadErrorInterfaceInfo(String e) {
        if (TextUtils.equals("待办数量",url)){
            return;
        }
        // The reported span runs from construction to the failure, not just the request itself.
        endTimeMillis = System.currentTimeMillis();
        HttpsRequest.uploadInterfaceInfo(StaticTag.getUserAccount(), startTimeMillis, endTimeMillis,e, url,false);
    }
}
