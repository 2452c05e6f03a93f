/*
 * Runs HTTP calls off the calling thread and reports the outcome to a callback object. Each method
 * fires the handler's start hook on the caller's thread and submits a Runnable to the pool from
 * ThreadPoolUtil.getInstance(1). That Runnable fetches the response through the shared
 * MyApplication.requestHome and passes it back to the handler from the worker thread, as the raw
 * string or, in send and sendApproval, wrapped in a Result. send and sendApproval first read the
 * static NetWorkUtil.NO_NETWORK flag, so NetWorkUtil.getNetWorkInfoType must have run for the
 * offline path to trigger. The class-level synchronized lock is held only while the task is
 * submitted, not while the request runs.
 */
package cn.velvara.request;

import android.text.TextUtils;

import cn.velvara.base.MyApplication;
import cn.velvara.entity.Result;
import cn.velvara.entity.http.RequestParams;
import cn.velvara.inter.IUIHandler;
import cn.velvara.inter.UIHandler;
import cn.velvara.util.ThreadPoolUtil;
import cn.velvara.util.ToastUtils;

import com.google.gson.Gson;

import java.util.Map;

public class HttpUtils {

    /**
     * 发送请求
     */
    public synchronized static void sendRequest(final String URL,
                                                final Map<String, String> paramsMap,
                                                final UIHandler handler) {
        // A null handler stops the call with a toast before anything is scheduled, so no request
        // is sent.
        if (handler == null) {
            ToastUtils.show("处理数据类不能为空");
            return;
        }
        handler.start();
        // This try covers only the submission: an exception thrown inside run() on the worker
        // thread is not caught here, so the toast and end() happen only when execute itself
        // throws.
        try {
            ThreadPoolUtil.getInstance(1).execute
                    (new Runnable() {
                @Override
                public void run() {
                    String response = MyApplication.requestHome.HttpRequestDefault(URL,
                            paramsMap, true);
                    // OnSuccess gets the response even when it is null or empty, and it is called
                    // on the pool thread.
                    handler.OnSuccess(response);
                }
            });
        } catch (Exception e) {
            ToastUtils.show("数据异常...");
            handler.end();
        }
    }

    /**
     * 发送请求  数据总线
     */
    public synchronized static void sendRequestBus(final String URL,
                                                   final Map<String, String> paramsMap,
                                                   final UIHandler handler) {
        if (handler == null) {
            ToastUtils.show("处理数据类不能为空");
            return;
        }
        handler.start();
        ThreadPoolUtil.getInstance(1).execute(new Runnable() {
            @Override
            public void run() {
                // Here the try sits inside run(), so a failure in the request or in OnSuccess
                // calls end() on the worker thread, with no toast.
                try {
                    String response = MyApplication.requestHome.HttpRequestDefault(URL,
                            paramsMap, true);
                    //结果处理
                    handler.OnSuccess(response);
                } catch (Exception e) {
                    handler.end();
                }
            }
        });
    }

    /**
     * 发送请求(项目中)
     */
    public synchronized static void sendRequestProject(final String URL,
                                                       final Map<String, String> paramsMap,
                                                       final UIHandler handler,
                                                       final boolean isShow) {
        // handler must be non-null here because OnSuccess is always called on it. start and end
        // both depend on isShow, so a silent call never opens or closes a progress state.
        if (isShow) {
            handler.start();
        }
        ThreadPoolUtil.getInstance(1).execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Passing false makes HttpRequestDefault take its non-encrypting route.
                    String response = MyApplication.requestHome.HttpRequestDefault(URL, paramsMap, false);
                    handler.OnSuccess(response);
                } catch (Exception e) {
                    if (isShow) {
                        handler.end();
                    }
                }
            }
        });
    }

    /**
     * Every setting is copied into final locals so the anonymous Runnable can capture them.
     * getmHandler must return a non-null handler, since it is called on every path.
     */
    public synchronized static void send(final RequestParams requestParams) {
        final boolean NO_NETWORK = NetWorkUtil.NO_NETWORK;
        final boolean isReverseProxy = requestParams.isReverseProxy();
        final boolean isShowWindow = requestParams.isShowWindow();
        final boolean isWebService = requestParams.isWebService();
        final boolean isJson = requestParams.isJson();
        final Class clazz = requestParams.getClazz();
        final IUIHandler mHandler = requestParams.getmHandler();
        final boolean isEncryption = requestParams.isEncryption();
        final String URL = requestParams.getURL();
        final Map<String, String> paramsMap = requestParams.getParamsMap();
        final String method = requestParams.getRequestMethod();
        final int type = requestParams.getType();
        // When the last connectivity check found no network, only onHandlerNetWork fires and
        // nothing is queued; onHandlerStart is not called, so no end callback follows.
        if (NO_NETWORK) {
            mHandler.onHandlerNetWork();
            return;
        }
        if (isShowWindow) {
            mHandler.onHandlerStart();
        }
        ThreadPoolUtil.getInstance(1).execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String response = null;
                    // The method match is exact and case-sensitive. "POST" picks one of three
                    // routes, in the priority reverse proxy, then web service, then NeiWang. Any
                    // other value, including null or "post", becomes a GET of URL that ignores
                    // paramsMap.
                    if ("POST".equals(method)) {
                        if (isReverseProxy) {
                            response = MyApplication.requestHome.HttpRequestDefault(URL, paramsMap, isEncryption);
                        } else if (isWebService) {
                            response = MyApplication.requestHome.HttpHomeWebService(URL, paramsMap);
                        } else {
                            response = MyApplication.requestHome.HttpRequestHomeNeiWang(URL, paramsMap, isEncryption);
                        }
                    } else {
                        response = MyApplication.requestHome.HttpRequestGet(URL);
                    }
                    // Result always carries type and the raw response. The parsed object is set
                    // only when isJson is true, clazz is non-null and response is non-null.
                    Result resultReq = new Result();
                    if (isJson) {
                        if (null != clazz) {
                            if (null != response) {
                                Object result = null;
                                //将字符串转成实体类
                                result = new Gson().fromJson(response, clazz);
                                resultReq.setObject(result);
                            }
                        }
                    }
                    resultReq.setType(type);
                    resultReq.setResult(response);
                    // TextUtils.isEmpty counts both null and "" as empty, so a GET that returned
                    // null is reported through onHandlerEmpty rather than as an error.
                    if (TextUtils.isEmpty(response)) {
                        mHandler.onHandlerEmpty();
                    } else {
                        mHandler.onHandlerSuccess(resultReq);
                    }
                } catch (Exception e) {
                    // An error is reported only when the start window was shown, so with
                    // isShowWindow false a failure gives no callback at all.
                    if (isShowWindow) {
                        mHandler.onHandlerError();
                    }
                }
            }
        });
    }

    /**
     * 审批中心
     */
    public synchronized static void sendApproval(final RequestParams requestParams) {
        // The same pipeline as send, step for step. Only the callbacks differ: the Dispose
        // variants are used for start, empty, success and error, while the no-network case still
        // calls onHandlerNetWork.
        final boolean NO_NETWORK = NetWorkUtil.NO_NETWORK;
        final boolean isReverseProxy = requestParams.isReverseProxy();
        final boolean isShowWindow = requestParams.isShowWindow();
        final boolean isWebService = requestParams.isWebService();
        final boolean isJson = requestParams.isJson();
        final Class clazz = requestParams.getClazz();
        final IUIHandler mHandler = requestParams.getmHandler();
        final boolean isEncryption = requestParams.isEncryption();
        final String URL = requestParams.getURL();
        final Map<String, String> paramsMap = requestParams.getParamsMap();
        final String method = requestParams.getRequestMethod();
        final int type = requestParams.getType();
        if (NO_NETWORK) {
            mHandler.onHandlerNetWork();
            return;
        }
        if (isShowWindow) {
            mHandler.onHandlerDisposeStart();
        }
        ThreadPoolUtil.getInstance(1).execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String response = null;
                    if ("POST".equals(method)) {
                        if (isReverseProxy) {
                            response = MyApplication.requestHome.HttpRequestDefault(URL, paramsMap, isEncryption);
                        } else if (isWebService) {
                            response = MyApplication.requestHome.HttpHomeWebService(URL, paramsMap);
                        } else {
                            response = MyApplication.requestHome.HttpRequestHomeNeiWang(URL, paramsMap, isEncryption);
                        }
                    } else {
                        response = MyApplication.requestHome.HttpRequestGet(URL);
                    }
                    Result resultReq = new Result();
                    if (isJson) {
                        if (null != clazz) {
                            if (null != response) {
                                Object result = null;
                                //将字符串转成实体类
                                result = new Gson().fromJson(response, clazz);
                                resultReq.setObject(result);
                            }
                        }
                    }
                    resultReq.setType(type);
                    resultReq.setResult(response);
                    if (TextUtils.isEmpty(response)) {
                        mHandler.onHandlerDisposeEmpty();
                    } else {
                        mHandler.onHandlerDisposeSuccess(resultReq);
                    }
                } catch (Exception e) {
                    if (isShowWindow) {
                        mHandler.onHandlerDisposeError();
                    }
                }
            }
        });
    }


}
