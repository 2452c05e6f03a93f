/*
 * Callback that receives a BeanUserUnifiedInfo once one is available.
 */
package cn.velvara.workbench;

import cn.velvara.activity.jsbrige.bean.BeanUserUnifiedInfo;

public interface OnGetUserUnifiedInfoCallBack
{
    void onGetUserUnifiedInfo(BeanUserUnifiedInfo userUnifiedInfoBean);
}
