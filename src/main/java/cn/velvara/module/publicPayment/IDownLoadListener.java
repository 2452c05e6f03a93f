/*
 * Callbacks for one file download: loading() as it starts, finish() with the resulting file.
 */
package cn.velvara.module.publicPayment;

import cn.velvara.net.bean.NetResult;

import java.io.File;

public interface IDownLoadListener
{
    void loading();
    void finish(NetResult<File> result);
}
