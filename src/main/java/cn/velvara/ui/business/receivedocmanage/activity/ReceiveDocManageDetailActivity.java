/*
 * Shows the detail screen for one incoming or sign-off document. It wraps a
 * ReceiveDocManageDetailFragment that receives the launching intent's extras unchanged. The "from"
 * extra, read in getFragment, picks both the title and the kind of approval attachment
 * generateApprovalAttachment builds, so both depend on getFragment having run first. The submit
 * button and activity results are passed on to the fragment.
 */
package cn.velvara.ui.business.receivedocmanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.ui.business.receivedocmanage.bean.BeanParamsShouWenGuanLi;
import cn.velvara.ui.business.receivedocmanage.bean.BeanParamsWenJianQianShou;
import cn.velvara.ui.business.receivedocmanage.fragment.ReceiveDocManageDetailFragment;

/**
 * 收文管理详情
 *
 */
public class ReceiveDocManageDetailActivity extends BaseListActivity {
    private ReceiveDocManageDetailFragment receiveDocManageDetailFragment;
    private String from = "";// 区分文件签收/收文管理

    @Override
    protected Fragment getFragment() {
        Bundle b = getIntent().getExtras();
        // from stays empty until this line copies the extra; any value other than "sign" gets the
        // incoming-document title.
        from = b.getString("from");
        receiveDocManageDetailFragment = new ReceiveDocManageDetailFragment();
        receiveDocManageDetailFragment.setArguments(b);
        return receiveDocManageDetailFragment;
    }

    @Override
    public String getActivityTitle() {
        if ("sign".equals(from)) {
            return "文件签收详情";
        }
        return "收文管理详情";
    }

    public void submit(View view) {
        // Submit handling lives entirely in the fragment; this only forwards the clicked view.
        receiveDocManageDetailFragment.submit(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each link in the chain is null-checked, so if the fragment or its name-click handler is
        // absent, the result is dropped.
        if (null != receiveDocManageDetailFragment && null != receiveDocManageDetailFragment.getNameClickImpl()) {
            receiveDocManageDetailFragment.getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }
    }

    public ApprovalAttachment generateApprovalAttachment() {
        // For "sign", the department and drafter names in the intent's itemBean are overwritten
        // from the fragment's loaded result before the attachment is built. For "receive", the
        // bean is used as it arrived. Any other from value returns null.
        if (TextUtils.equals("sign", this.from)) {
            BeanParamsWenJianQianShou beanParamsWenJianQianShou = (BeanParamsWenJianQianShou) getIntent().getSerializableExtra("itemBean");
            if (null != receiveDocManageDetailFragment && null != beanParamsWenJianQianShou) {
                beanParamsWenJianQianShou.setDEPTNAME(receiveDocManageDetailFragment.getResult().getBelong_department());
                beanParamsWenJianQianShou.setDRAFTERNAME(receiveDocManageDetailFragment.getResult().getCreate_user_name());
            }

            ApprovalAttachment approvalAttachment = new ApprovalAttachment();
            return approvalAttachment.generateWenJianQianShou(beanParamsWenJianQianShou);
        } else if (TextUtils.equals("receive", this.from)) {
            BeanParamsShouWenGuanLi beanParamsShouWenGuanLi = (BeanParamsShouWenGuanLi) getIntent().getSerializableExtra("itemBean");
            ApprovalAttachment approvalAttachment = new ApprovalAttachment();
            return approvalAttachment.generateShouWenGuanLi(beanParamsShouWenGuanLi);
        } else {
            return null;
        }
    }
}
