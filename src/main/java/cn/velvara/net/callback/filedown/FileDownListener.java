/*
 * Receives a finished download as a NetResult, with a progress hook that does nothing unless
 * overridden.
 */
package cn.velvara.net.callback.filedown;

import cn.velvara.net.bean.NetResult;

import java.io.File;

/**
 * des:文件下载监听
 */

public abstract class FileDownListener {

    public abstract void onFinish(NetResult<File> back);

    public void inProgress(float progress, long total, int id) {

    }
}
