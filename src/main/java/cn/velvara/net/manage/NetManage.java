/*
 * Static helpers that start HTTP requests through the okhttputils builder chain, or through
 * OKHttpWaitCountUtils for the two wait-count variants, each setting url, optional params and a
 * tag before build() and execute(). Listener-based methods wrap the OnNetFinishListener in a new
 * ICallBack, and when the listener is a NetCallBack they write its public url field after
 * execute() returns. The file download path hands its FileDownLoadCallBack to execute() directly.
 * No method returns a value; results arrive only through the callbacks.
 */
package cn.velvara.net.manage;

import cn.velvara.net.callback.filedown.FileDownLoadCallBack;
import cn.velvara.net.callback.http.ICallBack;
import cn.velvara.net.callback.http.NetCallBack;
import cn.velvara.net.callback.http.OnNetFinishListener;
import cn.velvara.net.waitcount.OKHttpWaitCountUtils;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.Map;

public class NetManage {
    //++++++++++++++++++++++++++++++++++获取数量方法 ++++++++++++++++++++++++++++++++++
    //获取数量--post--待办不弹提示框
    public static void sendPostWaitCount(Object tag,String url, Map<String, String> params, OnNetFinishListener callback) {
        // Unlike sendPost, the builder comes from OKHttpWaitCountUtils; the request shape (url,
        // params, tag) is otherwise identical.
        OKHttpWaitCountUtils
                .post()
                .url(url)
                .params(params)
                .tag(tag)
                .build()
                .execute(new ICallBack(callback));
        // Here the NetCallBack url field gets a fixed label instead of the request URL, so a
        // reader of that field cannot tell which wait-count endpoint answered.
        if (callback instanceof NetCallBack)
            ((NetCallBack) callback).url = "待办数量";
    }

    //获取数量--post--
    public static void sendPost(Object tag,String url, Map<String, String> params, OnNetFinishListener callback) {
        OkHttpUtils
                .post()
                .url(url)
                .params(params)
                .tag(tag)
                .build()
                .execute(new ICallBack(callback));
        if (callback instanceof NetCallBack)
            ((NetCallBack) callback).url = url;
    }

    //获取数量--get--待办不弹提示框
    public static void sendGetWaitCount(Object tag,String url, Map<String, String> params, OnNetFinishListener callback) {
        // GET counterpart of sendPostWaitCount, but it records the real URL on a NetCallBack
        // rather than the fixed label.
        OKHttpWaitCountUtils.get()
                .url(url)
                .params(params)
                .tag(tag)
                .build()
                .execute(new ICallBack(callback));
        if (callback instanceof NetCallBack)
            ((NetCallBack) callback).url = url;
    }

    //获取数量--get--
    public static void sendGet(Object tag, String url, Map<String, String> params, OnNetFinishListener callback) {
        OkHttpUtils.get()
                .url(url)
                .params(params)
                .tag(tag)
                .build()
                .execute(new ICallBack(callback));
        if (callback instanceof NetCallBack)
            ((NetCallBack) callback).url = url;
    }

    //获取数量--get--
    public static void sendGet(Object tag,String url,OnNetFinishListener callback) {
        // Overload without params: the request carries nothing beyond what url already holds.
        OkHttpUtils.get()
                .url(url)
                .tag(tag)
                .build()
                .execute(new ICallBack(callback));
        if (callback instanceof NetCallBack)
            ((NetCallBack) callback).url = url;
    }

    //------------------上传文件----------------------
    public static void uploadFile(Object tag,String url, File file, String fileType, Map<String, String> params, OnNetFinishListener callback) {
        // The file goes into a multipart part named "file", with fileType in addFile's file-name
        // slot; unlike the send methods, no NetCallBack url is recorded.
        OkHttpUtils.post()
                .url(url)
                .params(params)
                .addFile("file", fileType, file)
                .tag(tag)
                .build()
                .execute(new ICallBack(callback));
    }

    //--------------------------------下载文件-----------------------
    public static void downLoadFile(Object tag,String url, FileDownLoadCallBack callback) {
        OkHttpUtils.get()
                .url(url)
                .tag(tag)
                .build()
                .execute(callback);
    }

}
