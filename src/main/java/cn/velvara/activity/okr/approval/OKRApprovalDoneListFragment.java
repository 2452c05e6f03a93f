/*
 * Completed-approvals list that reuses the pending list fragment, switching its request mode to
 * the done flag at construction.
 */
package cn.velvara.activity.okr.approval;

import cn.velvara.module.utils.WaitOrDoneFlagUtils;

/**
 * OKR 审核 - 已办列表
 */
public class OKRApprovalDoneListFragment extends OKRApprovalWaitListFragment {

    public OKRApprovalDoneListFragment() {
        super();
        setType(WaitOrDoneFlagUtils.getDoneType());
    }
}
