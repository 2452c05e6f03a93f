package cn.velvara.fragment.customer;

import android.app.Fragment;

import cn.velvara.im.ApprovalNameClickListenerImpl;

/**
 * 新客户申请（任务类型 228、229）的详情，放在 NewCustomerDetailAty 里。
 * 审批人姓名点击的处理只在建好审批意见列表后才有，之前 getNameClickImpl 返回 null。
 */
public class CustomerApplyFragment extends Fragment {

    private ApprovalNameClickListenerImpl nameClickImpl;

    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }
}
