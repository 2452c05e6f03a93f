/*
 * Lists finished online-confirm items by reusing the pending list fragment with the done type.
 */
package cn.velvara.activity.apply.online;

import cn.velvara.module.utils.WaitOrDoneFlagUtils;

/**
 * 已办-上线确认
 */
public class OnLineConfirmApprovalDoneListFragment extends OnLineConfirmApprovalWaitListFragment{
    public OnLineConfirmApprovalDoneListFragment(){
        setType(WaitOrDoneFlagUtils.getDoneType());
    }
}
