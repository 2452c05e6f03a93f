/*
 * Callback contract that receives the clicked view and a BeanApprovalPersonInfo from
 * ApprovalNameClickListenerImpl.
 */
package cn.velvara.im;

import android.view.View;

public interface OnApprovalNameClickListener {
    void onApprovalNameClick(View view, ApprovalNameClickListenerImpl.BeanApprovalPersonInfo beanApprovalPersonInfo);
}
