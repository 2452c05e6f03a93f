/*
 * Adapts FileCallBack so callers deal with a single onFinish. A failure becomes a NetResult
 * holding the exception and the ERROR code. A saved file becomes one holding the File and the
 * SUCCESS code.
 */
package cn.velvara.net.callback.filedown;

import cn.velvara.net.bean.NetResult;
import cn.velvara.net.constant.NetWorkConstant;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

/**
 * des:文件下载
 */

public abstract class FileDownLoadCallBack extends FileCallBack{
    public FileDownLoadCallBack(String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        NetResult<File> result = new NetResult<>();
        result.setE(e);
        result.setCode(NetWorkConstant.ERROR);
        onFinish(result);
    }

    @Override
    public void onResponse(File response, int id) {
        NetResult<File> result = new NetResult<>();
        result.setT(response);
        result.setCode(NetWorkConstant.SUCCESS);
        onFinish(result);
    }

    /**
     * Both outcomes arrive here, so check getCode before reading getT, which stays unset on error.
     */
    public abstract void onFinish(NetResult<File> back);

}
