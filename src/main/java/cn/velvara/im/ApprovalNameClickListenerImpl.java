/*
 * Handles a tap on an approval person's name. startChat opens a one-to-one chat that carries the
 * approval attachment as a custom message, or opens a contact selector when the account id holds
 * several comma-separated ids. The attachment and activity given to the constructor are kept for
 * both paths. The activity is the launch context for the chat and the selector.
 */
package cn.velvara.im;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 审批名字点击监听的的实现
 */
public class ApprovalNameClickListenerImpl implements OnApprovalNameClickListener {
    /**
     * Request code for the contact selector, which lets the selector's result be told apart in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_NORMAL = 1000;
    private ApprovalAttachment approvalAttachment;
    private boolean clickFinish = true;
    private Activity activity;

    public ApprovalNameClickListenerImpl(ApprovalAttachment approvalAttachment, Activity activity) {
        this.approvalAttachment = approvalAttachment;


        this.activity = activity;
    }

    @Override
    public void onApprovalNameClick(View view, BeanApprovalPersonInfo approvalPersonInfo) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * 跳转到聊天
     */
    private void startChat(BeanApprovalPersonInfo approvalPersonInfo) {
        //点击跳转
        String accId = approvalPersonInfo.getAccountId().toLowerCase();

        if (!TextUtils.isEmpty(accId)) {
            // The whole comma-separated string goes in as one list entry, so for "a,b" the list is
            // ["a,b"] and MyIMUtils.dealAccountsList receives it unsplit.
            if (accId.contains(",")) {//多个人的话跳转到联系人选择
                ArrayList<String> info = new ArrayList<>();
                info.add(accId);
                jumpToContactSelector(info);
            } else {
                clickFinish = true;

                //判断是不是跟自己聊天  是的话 弹出提示
                if (TextUtils.equals(accId.trim().toLowerCase(), StaticTag.getUserAccount().trim().toLowerCase())) {
                    ToastUtils.show("不能跟自己聊天哦");
                } else {
                    // The approval attachment travels as a custom P2P message addressed to accId,
                    // and it is passed on to the new session.
                    IMMessage customMessage1 = MessageBuilder.createCustomMessage(accId, SessionTypeEnum.P2P, "审批消息", approvalAttachment);
                    NimUIKit.startP2PSession(activity, accId, null, true, customMessage1);
                }

            }
        }

    }

    private void jumpToContactSelector(ArrayList<String> info) {
        ArrayList<String> temp = MyIMUtils.dealAccountsList(info);
        ContactSelectActivity.Option option = TeamHelper.getCustomContactSelectOption(null, temp, 50);
        NimUIKit.startContactSelector(activity, option, REQUEST_CODE_NORMAL);
    }


    /**
     * Serializable holder for the tapped person's account id, which may be one id or several
     * joined by commas.
     */
    public static class BeanApprovalPersonInfo implements Serializable {
        private String accountId;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }
    }
}
