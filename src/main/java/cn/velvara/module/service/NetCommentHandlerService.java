/*
 * Checks a NetResult for code 200 and a non-null body before running the caller's callback, and
 * shows a toast otherwise. The three methods differ only in their messages. The callback takes no
 * arguments, so the caller must keep its own reference to the result.
 */
package cn.velvara.module.service;

import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.ToastUtils;

public class NetCommentHandlerService {
    public static void handlerResult(NetResult netResult, IHandlerResultListener iHandlerResultListener) {
        if (netResult.getCode() == 200) {
            // Two failure cases get separate toasts: a 200 with an empty body, and any other code.
            if (netResult.getT() == null) {
                ToastUtils.show("数据异常");
            } else {
                iHandlerResultListener.resultListener();
            }
        } else {
            ToastUtils.show("网络异常,请稍候重试");
        }
    }

    public static void handlerFileResult(NetResult netResult, IHandlerResultListener iHandlerResultListener) {
        if (netResult.getCode() == 200) {
            if (netResult.getT() == null) {
                ToastUtils.show("文件不存在或者检查是否有SD卡存储权限");
            } else {
                iHandlerResultListener.resultListener();
            }
        } else {
            ToastUtils.show("文件下载失败,请检测网络情况");
        }
    }

    public static void handlerErsResult(NetResult netResult, IHandlerResultListener iHandlerResultListener) {
        if (netResult.getCode() == 200) {
            if (netResult.getT() == null) {
                ToastUtils.show("ERS数据异常");
            } else {
                iHandlerResultListener.resultListener();
            }
        } else {
            ToastUtils.show("ERS数据异常,请稍候重试");
        }
    }


}
