/*
 * Wraps several request paths and passes each result through choseToMainThread, which turns a lost
 * network or a null, blank or "[]" result into null and shows a toast. With the listener
 * constructor, the checked result is also passed to that listener; with the context-only
 * constructor, it is only returned. Asynchronous requests make this object the listener of a
 * RequestAsync, whose completion comes back in through dataUpdate.
 */
package cn.velvara.neiwangteset;

import android.content.Context;

import cn.velvara.request.ContractRequest;
import cn.velvara.request.CookieUtil;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.util.OnDataUpdateListener;
import cn.velvara.util.ToastUtils;

import java.util.Map;

/**
 * 使用需动态重写接口：OnDataUpdateListener
 */

public class NetRequestHome implements OnDataUpdateListener {

    private static final int TYPE_HANDLER = 2;
    private static final int TYPE_ASYNC = 1;
    private OnDataUpdateListener updateListener;
    private Context mContext;
    private int updateType;

    public NetRequestHome(OnDataUpdateListener updateListener, Context context) {
        mContext = context;
        // A null listener is rejected because async mode always calls it from choseToMainThread.
        if (updateListener == null) throw new RuntimeException("Missing parameter");
        initUpdateListener(updateListener);
    }

    public NetRequestHome(Context context) {
        mContext = context;
        updateType = TYPE_HANDLER;

    }

    public String sentWebServiceRequest(String location, Map<String, String> mapWS) {
        return choseToMainThread(new WebService().doBusiness(location, mapWS, mContext), location);
    }

    public void sentHttpRequest(String location) {
        HttpRequestNeiWang.getInstance(mContext);
        // Runs the POST on the calling thread; the checked result is not returned, only forwarded
        // to the listener in async mode.
        choseToMainThread(HttpRequestNeiWang.sendPostRequest(location), location);
    }

    public void sentAsyneRequest(String location, String params, Context context) {
        new RequestAsync(this, location, params, context).execute();
    }

    public String sentContractRequest(String location, Map<String, String> map) {
        CookieUtil.getContractCookie();
        ContractRequest.getInstance(mContext);
        return choseToMainThread(ContractRequest.sendRequest(map, location), location);
    }

    private String choseToMainThread(String result, String location) {
        if (NetWorkUtil.NO_NETWORK) {
            result = null;
            ToastUtils.show("失去网络连接");
        }else if (result == null || "[]".equals(result) || result.trim().length() == 0) {
            ToastUtils.show("未获取到返回信息");
            result = null;
        }

        if (updateType == TYPE_ASYNC) {
            updateListener.dataUpdate(result, location);
        }
        return result;
    }

    private void initUpdateListener(OnDataUpdateListener updateListener) {
        updateType = TYPE_ASYNC;
        this.updateListener = updateListener;
    }

    @Override
    public void dataUpdate(String returnJson, String WSDL) {
        choseToMainThread(returnJson, WSDL);
    }
}
