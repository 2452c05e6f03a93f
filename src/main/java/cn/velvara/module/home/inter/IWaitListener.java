/*
 * Callback that hands over a WaitProxy for the entry whose id is itemId.
 */
package cn.velvara.module.home.inter;

import cn.velvara.module.home.bean.WaitProxy;

public interface IWaitListener {
    public void waitCount(String itemId, WaitProxy waitProxy);
}
