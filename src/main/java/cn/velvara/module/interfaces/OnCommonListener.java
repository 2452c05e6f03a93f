/*
 * Callback pair for a load: loading(), then loadingFinish() with a NetResult.
 */
package cn.velvara.module.interfaces;

import cn.velvara.net.bean.NetResult;

public interface OnCommonListener<T> {
    void loading();

    void loadingFinish(NetResult<T> netResult);
}
