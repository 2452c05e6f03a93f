/*
 * Shows the detail screen for a sign-report document. It wraps a ReceiveDocManageQBDetailFragment
 * that receives the intent's extras unchanged. As in the plain detail activity, the "from" extra
 * read in getFragment selects both the title and the attachment type that
 * generateApprovalAttachment builds. Activity results are passed on to up to three name-click
 * handlers held by the fragment.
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
import cn.velvara.ui.business.receivedocmanage.fragment.ReceiveDocManageQBDetailFragment;

/**
 * 收文管理详情
 *
 */
public class ReceiveDocManageQBDetailActivity extends BaseListActivity {
    private ReceiveDocManageQBDetailFragment receiveDocManageQBDetailFragment;
    private String from = "";// 区分文件签收/收文管理

    @Override
    protected Fragment getFragment() {
        Bundle b = getIntent().getExtras();
        // from is set here, so getActivityTitle and generateApprovalAttachment see the real value
        // only after getFragment has run; until then it stays empty.
        from = b.getString("from");
        receiveDocManageQBDetailFragment = new ReceiveDocManageQBDetailFragment();
        receiveDocManageQBDetailFragment.setArguments(b);
        return receiveDocManageQBDetailFragment;
    }

    @Override
    public String getActivityTitle() {
        if ("sign".equals(from)) {
            return "文件签收详情";
        }
        return "收文管理详情";
    }

    public void submit(View view) {
        receiveDocManageQBDetailFragment.submit(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each handler is checked and called on its own, so every one that exists receives the
        // same requestCode, resultCode and data.
        if (null != receiveDocManageQBDetailFragment) {
            if (null != receiveDocManageQBDetailFragment.getNameClickQBHandleImpl()) {
                receiveDocManageQBDetailFragment.getNameClickQBHandleImpl().onActivityResult(requestCode, resultCode, data);
            }
            if (null != receiveDocManageQBDetailFragment.getNameClickQBDispatchImpl()) {
                receiveDocManageQBDetailFragment.getNameClickQBDispatchImpl().onActivityResult(requestCode, resultCode, data);
            }
            if (null != receiveDocManageQBDetailFragment.getNameClickSignDepartmentImpl()) {
                receiveDocManageQBDetailFragment.getNameClickSignDepartmentImpl().onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public ApprovalAttachment generateApprovalAttachment() {
        // For "sign", the fragment's getResultBean supplies the department and drafter names,
        // which are written into the intent's itemBean first. "receive" passes its bean unchanged.
        // Any other from value returns null.
        if (TextUtils.equals("sign", this.from)) {
            BeanParamsWenJianQianShou beanParamsWenJianQianShou = (BeanParamsWenJianQianShou) getIntent().getSerializableExtra("itemBean");
            if (null != receiveDocManageQBDetailFragment && null != beanParamsWenJianQianShou) {
                beanParamsWenJianQianShou.setDEPTNAME(receiveDocManageQBDetailFragment.getResultBean().getBelong_department());
                beanParamsWenJianQianShou.setDRAFTERNAME(receiveDocManageQBDetailFragment.getResultBean().getCreate_user_name());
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
