/*
 * Static entry points for network calls. Each method logs the URL, usually logs the params as
 * JSON, and encrypts them with EncryptUtils when asked. It then delegates to NetManage with a tag
 * that cancelTag can later use to cancel the request. Downloads go into a fixed folder under
 * external storage, with the URL normalised by PathHandlerUtils and the file name taken from it
 * when none is given. addAppLog builds a log record, waits for a public IP lookup, then encrypts
 * and posts the record; a failed post or a rejected record is written to the offline log.
 */
package cn.velvara.net.home;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.filedown.FileDownListener;
import cn.velvara.net.callback.filedown.FileDownLoadCallBack;
import cn.velvara.net.callback.http.OnNetFinishListener;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.manage.NetManage;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.project.utils.PathHandlerUtils;
import cn.velvara.service.bean.BasePlatformBean;
import cn.velvara.service.offlinelog.OfflineLogHelper;
import cn.velvara.util.GSONUtil;
import cn.velvara.util.InterfaceAccessNum;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import com.mellavan.lib_common.publicip.IGetPublicIPCallback;
import com.mellavan.lib_common.publicip.PublicIPManager;
import com.mellavan.lib_common.utils.DateFormatUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class NetRequest {

    /**
     * Values meant for the tagName argument of addAppLog.
     */
    public static final String TAG_NAME_INTERACTIVE="交互";
    public static final String TAG_NAME_EXCEPTION="异常";
    public static final String TAG_NAME_INTERFACE="接口";
    public static final String TAG_NAME_SOPHIX="热更新";

    //异常1
    //交互5
    public static final String TAG_LEVEL_ERROR="1";
    public static final String TAG_LEVEL_OTHER="5";


    //加密 请求 等待框 请求
    public static void sendPostEncryptWaitCount(Object tag,String url , Map<String , String> params, OnNetFinishListener finishListener){
        LogUtil.e(EncryptUtils.TAG,"url --- " + url);
        // Only the URL is logged here, so the plain params never reach the log.
        NetManage.sendPostWaitCount(tag,url, EncryptUtils.encryptMap(params), finishListener);
    }
    //加密 请求
    public static void sendPostEncrypt(Object tag,String url , Map<String , String> params, OnNetFinishListener finishListener){
        LogUtil.e(EncryptUtils.TAG,"url --- " + url);
        NetManage.sendPost(tag,url, EncryptUtils.encryptMap(params), finishListener);
    }
    //基础等待框请求
    public static void sendPostWaitCount(Object tag,String url , Map<String , String> params, OnNetFinishListener finishListener){
        LogUtil.e(EncryptUtils.TAG,"url --- " + url);
        LogUtil.e("EncryptUtils","参数 -------------- " + GSONUtil.toJson(params));
        // An empty or non-http URL is dropped silently. The listener is never called, so a caller
        // waiting on it gets no result.
        if (!TextUtils.isEmpty(url)&&url.startsWith("http")){
            NetManage.sendPostWaitCount(tag,url,params,finishListener);
        }

    }
    //基础请求
    public static void sendPost(Object tag,String url , Map<String , String> params, OnNetFinishListener finishListener){
        LogUtil.e(EncryptUtils.TAG,"url --- " + url);
        LogUtil.e("EncryptUtils","参数 -------------- " + GSONUtil.toJson(params));
        // Unlike sendPostWaitCount, this method does not check the URL.
        NetManage.sendPost(tag,url,params,finishListener);
    }

    //发送Get请求
    public static void sendGet(Object tag,String url,Map<String , String> params,OnNetFinishListener finishListener){
        LogUtil.e(EncryptUtils.TAG,"url --- " + url);
        LogUtil.e("EncryptUtils","参数 -------------- " + GSONUtil.toJson(params));
        // Params go into the query as given, with no encryption.
        NetManage.sendGet(tag,url,params,finishListener);
    }

    //默认有等待框
    public static void setGetWatiCount(Object tag,String url ,  Map<String , String> params, OnNetFinishListener finishListener){
        LogUtil.e(EncryptUtils.TAG,"url --- " + url);
        LogUtil.e("EncryptUtils","参数 -------------- " + GSONUtil.toJson(params));
        // Same logging as sendGet, but delegates to NetManage.sendGetWaitCount.
        NetManage.sendGetWaitCount(tag,url,params,finishListener);
    }

    //加密 Get请求
    public static void sendGetEncrypt(Object tag,String url, Map<String, String> params,OnNetFinishListener finishListener){
        LogUtil.e(EncryptUtils.TAG,"url --- " + url);
        // The plain params are logged before encryption, which sendPostEncrypt does not do.
        LogUtil.e("EncryptUtils","参数 -------------- " + GSONUtil.toJson(params));
        NetManage.sendGet(tag,url, EncryptUtils.encryptMap(params), finishListener);
    }

    //直接访问Get请求
    public static void sendGet(Object tag,String url,OnNetFinishListener finishListener){
        LogUtil.e(EncryptUtils.TAG,"url --- " + url);
        // Sends only the URL, with no parameter map.
        NetManage.sendGet(tag,url,finishListener);
    }

    /**
     * 上传文件
     */
    public static void uploadFileEncrypt(Object tag,String url, File file, String fileName, Map<String, String> params,
                                         OnNetFinishListener finishListener) {
        // Only params are encrypted; the file and its field name go as given.
        NetManage.uploadFile(tag,url, file, fileName, EncryptUtils.encryptMap(params), finishListener);
    }

    public static void uploadFile(Object tag,String url, File files, String fileParams, Map<String, String> params, OnNetFinishListener finishListener) {
        // The same as uploadFileEncrypt but without encryption.
        NetManage.uploadFile(tag,url, files, fileParams, params, finishListener);
    }

    //这个接口下载文件所以已默认方式处理（封装）
    public static void downLoadFile(Object tag,String url, final FileDownListener fileDownListener) {
        // Downloads go to the "mellavan" folder under external storage.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "mellavan";
        File dir = new File(path);
        // The URL is normalised before the file name is taken from it, so the name reflects the
        // rewritten URL.
        url = PathHandlerUtils.handlerFileURL(url);
        String fileName = PathHandlerUtils.getFileName(url);
        // This callback forwards both the result and the progress to the caller's listener. A null
        // listener throws once the callback fires.
        FileDownLoadCallBack back = new FileDownLoadCallBack(dir.getAbsolutePath(),fileName) {
            @Override
            public void onFinish(NetResult<File> back) {
                fileDownListener.onFinish(back);
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                // Forwards FileCallBack progress so that overrides of FileDownListener.inProgress
                // receive it.
                fileDownListener.inProgress(progress,total,id);
            }
        };
        NetManage.downLoadFile(tag,url, back);
    }

    public static void downLoadFile(Object tag,String url,String fileName, final FileDownListener fileDownListener) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "mellavan";
        File dir = new File(path);
        url = PathHandlerUtils.handlerFileURL(url);
        // A null or empty fileName falls back to the name derived from the URL, as in the overload
        // above.
        if (TextUtils.isEmpty(fileName)){
            fileName = PathHandlerUtils.getFileName(url);
        }
        FileDownLoadCallBack back = new FileDownLoadCallBack(dir.getAbsolutePath(),fileName) {
            @Override
            public void onFinish(NetResult<File> back) {
                fileDownListener.onFinish(back);
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                fileDownListener.inProgress(progress,total,id);
            }
        };
        NetManage.downLoadFile(tag,url, back);
    }

    public static void downLoadFile(Object tag,String url, FileDownLoadCallBack back) {
        // The caller's callback keeps its own folder and name, and the URL is not normalised here.
        NetManage.downLoadFile(tag,url, back);
    }

    //取消请求
    public static void cancelTag(Object tag){
        // Cancels every OkHttpUtils request sent with this tag. addAppLog uses its context as the
        // tag.
        OkHttpUtils.getInstance().cancelTag(tag);
    }


    /**
     * 上传App日志
     *
     * @param tagName         标签名称
     * @param tagLevel        标签级别   1--异常   5--交互
     * @param message         上传说明
     * @param moduleName      功能模块
     * @param isSuccess       是否成功
     * @param commonHandlerListener 上传结果回调，失败时日志保存本地
     */
    public static void addAppLog(final Context context, String tagName,String tagLevel, String message, String moduleName,boolean isSuccess, final ICommonHandlerListener<NetResult<BasePlatformBean>> commonHandlerListener) {
        // The URL is read before the asynchronous IP lookup so the callback uses the same value.
        final String url = ReverseProxy.getInstance().URL_ADD_APP_LOG;
        // LinkedHashMap keeps insertion order, so ipaddress and isSuccess, added inside the IP
        // callback, come after these fields.
        final Map<String, String> map = new LinkedHashMap<>();
        map.put("cost", "");
        map.put("deviceUuid", InterfaceAccessNum.getUUID(context));
        map.put("moduleName", moduleName);
        map.put("tagName", tagName);
        map.put("message", message);
        map.put("tagLevel", tagLevel);
        map.put("deviceTime", DateFormatUtils.formatUTC(System.currentTimeMillis(), ""));
        map.put("version", "7.2.1(202)");
        map.put("platform", InterfaceAccessNum.getSystemType() + "(" + Build.VERSION.SDK_INT + ")");
        map.put("username", StaticTag.getUserAccount());

        // The post is sent only from inside this callback. If the lookup never calls back, nothing
        // is sent and the listener is never called.
        new PublicIPManager().getPublicIP(new IGetPublicIPCallback() {
            @Override
            public void onRequestPublicIP(boolean success,String publicIp, String localIP) {
                // Falls back to the local IP when the public lookup reports failure.
                if (success){
                    map.put("ipaddress", publicIp);
                }
                else {
                    map.put("ipaddress", localIP);
                }
                // isSuccess is captured by the anonymous class and sent as "1" or "0".
                map.put("isSuccess",  isSuccess ? "1" : "0");
                // The encrypted map is kept so that its json entry can be written to the offline
                // log if the upload fails.
                final Map<String, String> params = EncryptUtils.encryptParamsMap(map);
                // The context doubles as the request tag, so cancelTag(context) also cancels this
                // upload.
                NetRequest.sendPost(context, url, params, new XmlCallBack<BasePlatformBean>(BasePlatformBean.class) {
                    @Override
                    protected void onFinish(NetResult<BasePlatformBean> back) {
                        BasePlatformBean result = back.getT();
                        // A missing payload, from an error or an empty parse, becomes a blank
                        // BasePlatformBean so the listener never gets a null T.
                        if (result == null) {
                            result = new BasePlatformBean();
                        }
                        // Copies the code and the exception into a fresh NetResult; any list is
                        // not carried over.
                        NetResult<BasePlatformBean> netResult = new NetResult<>();
                        netResult.setT(result);
                        netResult.setE(back.getE());
                        netResult.setCode(back.getCode());
                        // Any code other than 200, or a 200 whose bean reports isSuccess false,
                        // saves the json payload through OfflineLogHelper.writeOperationLog.
                        if (netResult.getCode() != 200){
                            OfflineLogHelper.writeOperationLog(params.get("json"));
                        }else {
                            if (!result.isSuccess()) {
                                OfflineLogHelper.writeOperationLog(params.get("json"));
                            }
                        }
                        // Called on every outcome, so the listener passed to addAppLog must not be
                        // null.
                        commonHandlerListener.handlerResult(netResult);
                    }

                    @Override
                    protected boolean isDecrypt() {
                        return false;
                    }
                });
            }
        });
    }

}
