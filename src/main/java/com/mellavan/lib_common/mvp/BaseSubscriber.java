/*
 * Turns a Retrofit call's ResponseBody into IBaseRequestCallBack calls tagged with the caller's
 * requestCode. onStart asks the callback to show loading; onNext reads the body, optionally
 * DES-decrypts it, strips its result wrapper with XmlRemoveUtils and reports success with
 * dismissProgress true; onError maps failures to a code and message. Codes are -100 for connection
 * or unknown-host failures, the HTTP status for HttpException, and -200 for a failed body read or
 * any other error.
 */
package com.mellavan.lib_common.mvp;

import com.mellavan.lib_common.utils.DESUtil;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.XmlRemoveUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class BaseSubscriber extends Subscriber<ResponseBody> {

    private final String TAG = getClass().getSimpleName();
    private IBaseRequestCallBack requestCallBack;
    private int requestCode;
    private boolean isShowLoadingDialog = true;//是否显示加载对话框
    private boolean isDecrypt = true;//是否解密
    /**
     * This constructor leaves requestCode at 0 and keeps both the loading dialog and decryption
     * on; the other constructors set only what they take.
     */
    public BaseSubscriber(IBaseRequestCallBack requestCallBack){
        this.requestCallBack = requestCallBack;
    }
    public BaseSubscriber(IBaseRequestCallBack requestCallBack,int requestCode){
        this.requestCallBack = requestCallBack;
        this.requestCode = requestCode;
    }

    public BaseSubscriber(IBaseRequestCallBack requestCallBack,int requestCode,boolean isDecrypt){
        this.requestCallBack = requestCallBack;
        this.requestCode = requestCode;
        this.isDecrypt = isDecrypt;
    }

    public BaseSubscriber(IBaseRequestCallBack requestCallBack,int requestCode,boolean isShowLoadingDialog,boolean isDecrypt){
        this.requestCallBack = requestCallBack;
        this.requestCode = requestCode;
        this.isShowLoadingDialog = isShowLoadingDialog;
        this.isDecrypt = isDecrypt;
    }
    @Override
    public void onStart() {
        super.onStart();
        // With isShowLoadingDialog false beforeRequest is skipped, yet onNext still passes
        // dismissProgress true.
        if(requestCallBack != null && isShowLoadingDialog)
            requestCallBack.beforeRequest();
    }



    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(ResponseBody responseBody) {

        if(requestCallBack != null){
            String originJson = null;
            try {
                // The body can be read only once and reading may fail mid-stream; that failure is
                // reported as -200 and no success is delivered.
                originJson = responseBody.string();
            } catch (IOException e) {
                e.printStackTrace();
                requestCallBack.requestError(-200, e.toString(), requestCode);
                return;
            }
            LogUtils.d(TAG,"原始数据："+originJson);
            // Without decryption the raw text goes straight to the shell removal.
            String desDecrypt = originJson;
            if(isDecrypt){
                desDecrypt = DESUtil.decrypt(originJson);
                LogUtils.e(TAG,"解密后数据："+desDecrypt);
            }
            String data = XmlRemoveUtils.removeResultShell(desDecrypt);
            requestCallBack.requestSuccess(data,requestCode,true);
        }

    }

    @Override
    public void onError(Throwable e) {
        if(e instanceof ConnectException || e instanceof UnknownHostException){
            //判断是不是网络问题
            LogUtils.e(TAG,"错误日志-----:网络连接异常，请检查网络");
            LogUtils.e(TAG,"错误日志-----:"+e.toString());
            requestCallBack.requestError(-100,"网络连接异常，请检查网络",requestCode);
        }else {
            if(e instanceof HttpException){
                try {
                    Response<?> response = ((HttpException) e).response();
                    int errorCode = response.code();
                    ResponseBody errorBody = response.errorBody();
                    String msg = "";
                    // Status codes outside this list keep an empty message; a 409, for example,
                    // reaches requestError as (409, "", requestCode).
                    switch (errorCode) {
                        case 404:
                        case 500:
                        case 501:
                        case 502:
                        case 503:
                        case 504:
                        case 505:
                        case 400:
                        case 401:
                        case 403:
                        case 408:
                            msg = "服务器异常";
                            break;
                        case 413:
                            msg = "图片文件过大";
                            break;
                    }

                    if(requestCallBack != null){
                        requestCallBack.requestError(errorCode,msg,requestCode);
                    }
                    // The error body is only logged, after the callback; if reading it throws, the
                    // callback has already been made and the method just returns.
                    if(errorBody != null){
                        LogUtils.e(TAG,"错误日志-----:" +errorBody.string());
                    }
                    return;
                } catch (IOException e1) {
                    e1.printStackTrace();
                    return;
                }
            }
            //其他异常时统一回调
            if (requestCallBack != null) {
                requestCallBack.requestError(-200, e.toString(), requestCode);
                LogUtils.e(TAG, "错误日志-----:" + e.toString());
            }
        }
    }

}
