/*
 * Shows the detail screen for one customer-management approval task. On creation it sets the
 * layout, chooses one of four customer fragments from the task type ID of the inherited
 * processParamsBean, passes that bean to the fragment in a Bundle, and then calls
 * initIMApprovalLayout. Activity results are forwarded to whichever fragment was created, through
 * that fragment's name-click handler. initIMAccount fills the approver IM account list and
 * getIMAccounts returns it. Helper methods build an approval attachment from the item in the
 * launching intent and wrap an attachment in a point-to-point custom IM message.
 */
package cn.velvara.ui.custom.customer.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.velvara.R;
import cn.velvara.fragment.customer.CustomerApplyFragment;
import cn.velvara.fragment.customer.CustomerInformationFragment;
import cn.velvara.fragment.customer.CustomerManagerFragment;
import cn.velvara.fragment.customer.CustomerRatingFragment;
import cn.velvara.im.MyIMUtils;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.bopManager.bopBase.BaseBopDetailAty;
import cn.velvara.module.bopManager.processManage.bean.ProcessListBean;
import cn.velvara.module.bopManager.processManage.bean.WorkFlowDataBean;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class NewCustomerDetailAty extends BaseBopDetailAty {
    /**
     * initFragment sets at most one of these four fragment fields and leaves the rest null.
     * onActivityResult relies on those nulls to skip fragments that were never created.
     */
    private CustomerApplyFragment customerApplyFragment;
    private CustomerInformationFragment customerInformationFragment;
    private CustomerManagerFragment customerManagerFragment;
    private CustomerRatingFragment customerRatingFragment;


    /**
     * Request code that jumpToContactSelector hands to the contact selector.
     */
    private static final int REQUEST_CODE_NORMAL = 1;

    /**
     * Approver IM accounts, stored in lower case. initIMAccount rebuilds this list and
     * getIMAccounts returns this same list object.
     */
    private ArrayList<String> imAccounts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initFragment, because the fragment transaction targets
        // R.id.id_content inside this layout.
        setContentView(R.layout.activity_new_customer_detail);

        initFragment();
        initIMApprovalLayout();
    }

    /**
     * 初始化内容
     */
    private void initFragment() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        Bundle mBundle = new Bundle();
        // processParamsBean must be non-null here, because its task type ID is read right after.
        // The fragment reads the bean back under the key string R.string.KEY.
        mBundle.putSerializable(ResourcesUtils.getString(R.string.KEY), processParamsBean);

        //根据任务类型ID加载对应的详情页
        switch (processParamsBean.getTaskTypeId()) {
            case 228:
            case 229:
                customerApplyFragment = new CustomerApplyFragment();
                customerApplyFragment.setArguments(mBundle);
                transaction.replace(R.id.id_content, customerApplyFragment);
                break;
            case 230:
                customerInformationFragment = new CustomerInformationFragment();
                customerInformationFragment.setArguments(mBundle);
                transaction.replace(R.id.id_content, customerInformationFragment);
                break;
            case 231:
                customerManagerFragment = new CustomerManagerFragment();
                customerManagerFragment.setArguments(mBundle);
                transaction.replace(R.id.id_content, customerManagerFragment);
                break;
            case 232:
                customerRatingFragment = new CustomerRatingFragment();
                customerRatingFragment.setArguments(mBundle);
                transaction.replace(R.id.id_content, customerRatingFragment);
                break;
        }

        // The transaction is committed once, after the switch. When no case matched, this commits
        // an empty transaction.
        transaction.commit();
    }

    @Override
    public String titleName() {
        return "客户管理详情";
    }

    @Override
    public String getApproveUrl() {
        return ReverseProxy.getInstance().NEW_BOP_CRM_SUBMIT;
    }
    /**
     * 获取IM账号（审批人集合）
     *
     * @return
     */
    protected ArrayList<String> getIMAccounts() {
        return imAccounts;
    }

    @Override
    protected boolean isCustomInquireClick() {
        return true;
    }

    /**
     * 初始化审批人员IM邮箱
     *
     * @param workFlowDataBean bean
     */
    public void initIMAccount(WorkFlowDataBean workFlowDataBean) {
        // The list is cleared first, so each call replaces the previous contents instead of adding
        // to them. A null bean therefore leaves the list empty.
        imAccounts.clear();

        if (workFlowDataBean != null) {

            List<WorkFlowDataBean.ApprovalInfoBeanX> approvalInfoBeanXES = workFlowDataBean.getApprovalInfo();

            // Entries whose email is null or empty are skipped, so the result can be shorter than
            // the approval info list. For example, emails "Ab", "" and "cD" give ["ab", "cd"].
            for (int i = 0; i < approvalInfoBeanXES.size(); i++) {
                String email = approvalInfoBeanXES.get(i).getEmail();
                if (!TextUtils.isEmpty(email)) {
                    //                  小写化后添加
                    imAccounts.add(email.toLowerCase());
                }
            }
        }
    }

    /**
     * 拉起联系人列表
     *
     * @param accounts 默认选中联系人
     */
    private void jumpToContactSelector(ArrayList<String> accounts) {

        // Opens the NIM UIKit contact selector. The given accounts are preselected after
        // MyIMUtils.dealAccountsList processes them. The selection comes back through
        // onActivityResult with REQUEST_CODE_NORMAL.
        NimUIKit.startContactSelector(NewCustomerDetailAty.this,
                TeamHelper.getCustomContactSelectOption(null, MyIMUtils.dealAccountsList(accounts), 50),
                REQUEST_CODE_NORMAL);// 请求联系人选择
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each created fragment's handler receives every result, with no filtering by request
        // code. The null checks skip fragments that were not created and fragments that have no
        // name-click handler.
        if (customerApplyFragment != null && customerApplyFragment.getNameClickImpl() != null) {
            customerApplyFragment.getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }
        if (customerInformationFragment != null && customerInformationFragment.getNameClickImpl() != null) {
            customerInformationFragment.getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }
        if (customerManagerFragment != null && customerManagerFragment.getNameClickImpl() != null) {
            customerManagerFragment.getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }
        if (customerRatingFragment != null && customerRatingFragment.getNameClickImpl() != null) {
            customerRatingFragment.getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }

    }

    public ApprovalAttachment generateApprovalAttachment() {
        // Reads the list item the launcher stored under the "itemBean" extra. Because of the cast,
        // any other serializable type stored there throws ClassCastException.
        ProcessListBean.ListBean listBean = (ProcessListBean.ListBean) getIntent().getSerializableExtra("itemBean");
        return new ApprovalAttachment().generateKeHuGuanLiAttachemnt(listBean);
    }

    /**
     * 生成发送给拟单人的消息
     *
     * @param account           对方的账号
     * @param approvalAttachment 消息内容
     * @return
     */
    private IMMessage generateCustomApprovalMessage(String account, ApprovalAttachment approvalAttachment) {
        // Builds a point-to-point custom message to the given account. The attachment carries the
        // approval content and the string argument is the message text.
        IMMessage message = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P,
                "审批消息", approvalAttachment);
        return message;
    }
}
