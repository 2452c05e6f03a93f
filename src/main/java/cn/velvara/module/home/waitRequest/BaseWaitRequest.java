/*
 * Abstract base for the per-module requests that fetch a pending count for a listener.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;

public abstract class BaseWaitRequest {
    public abstract void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy);
}
