/*
 * Holds the shared approval logic for business-preparation detail pages. onCreate reads the
 * launching Intent into processParamsBean, publicPayNewInfo, moduleName, isErs and mApplyState. A
 * subclass then passes its loaded workflow to commentHandler, which decides whether the approval
 * bar shows and fills mActionInfos. When the user acts, approval sends requests flagged isErs "3"
 * to ErsApprovalService. All other requests reach appro, sometimes after submit first saves a
 * quote assessment. appro picks the workflow action from mActionInfos, examineAndApprove posts it
 * and the page closes after any response, while subclasses supply the approve URL and assessment
 * data through the abstract getters.
 */
package cn.velvara.ui.business.businesspreparation.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.velvara.R;
import cn.velvara.im.MyIMUtils;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.base.BaseApprovalActivity;
import cn.velvara.module.bopManager.processManage.bean.ProcessApprove;
import cn.velvara.module.bopManager.processManage.bean.ProcessParamsBean;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.interfaces.OnCommonListener;
import cn.velvara.module.publicPayment.bean.PublicPayNewInfo;
import cn.velvara.module.reimbursement.bean.ErsApprovesResult;
import cn.velvara.module.service.ErsApprovalService;
import cn.velvara.module.service.ErsHandlerService;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.module.utils.EmptyUtils;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.ui.business.businesspreparation.bean.BPWorkFlowBean;
import cn.velvara.ui.business.businesspreparation.bean.BPWorkFlowBean.WorkFlowDataBean;
import cn.velvara.ui.business.businesspreparation.bean.BPWorkFlowBean.WorkFlowDataBean.ActionInfosBean;
import cn.velvara.ui.business.businesspreparation.bean.BPWorkFlowBean.WorkFlowDataBean.ApprovalInfoBean;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.AlertUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseBPDetailAty extends BaseApprovalActivity
{

    // 请求码
    private static final int REQUEST_CODE_NORMAL = 1;
    // ProcessParamsBean用于上一个页面传递过来的参数封装
    public ProcessParamsBean processParamsBean;

    // 审批流程实体类操作符
    protected List<ActionInfosBean> mActionInfos = new ArrayList<ActionInfosBean>();

    // 审批人的IM帐号
    private ArrayList<String> imAccounts = new ArrayList<>();

    /**
     * Returns the live list rather than a copy, so a later initIMAccount call changes what earlier
     * callers hold.
     */
    protected ArrayList<String> getIMAccounts()
    {
        return this.imAccounts;
    }

    /**
     * Rebuilds the list on each call: a null result leaves it empty, and each approver with a
     * non-empty email is added lower-cased, so "ABC" is stored as "abc".
     */
    protected void initIMAccount(NetResult<BPWorkFlowBean> myResult)
    {
        this.imAccounts.clear();
        if (myResult != null)
        {
            List<ApprovalInfoBean> approvalInfoList = myResult.getT().getWorkFlowData().getApprovalInfo();
            for (int i = 0; i < approvalInfoList.size(); i++)
            {
                String userName = approvalInfoList.get(i).getEmail();
                if (!TextUtils.isEmpty(userName))
                {
                    this.imAccounts.add(userName.toLowerCase());
                }
            }
        }
    }

    /**
     * 呼出群成员列表选择器
     *
     * @param ids 聊天对象的id
     */
    private void jumpToContactSelector(ArrayList<String> ids)
    {
        // The ids pass through MyIMUtils.dealAccountsList before the selector option is built, and
        // the choice comes back through onActivityResult under REQUEST_CODE_NORMAL.
        NimUIKit.startContactSelector(this,
                TeamHelper.getCustomContactSelectOption(null, MyIMUtils.dealAccountsList(ids), 50),
                REQUEST_CODE_NORMAL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only delegates to the superclass, and no handling specific to REQUEST_CODE_NORMAL
        // happens here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private IMMessage generateCustomApprovalMessage(String target, ApprovalAttachment attachment)
    {
        // Builds a one-to-one (P2P) custom message with the fixed text 审批消息 as its content and the
        // given attachment as its payload.
        return MessageBuilder.createCustomMessage(target, SessionTypeEnum.P2P, "审批消息", attachment);
    }

    /**
     * 退回、同意的审批人和title在此获得 每一个comment（评审页面）的最后处理部分应该直接调用此
     *
     * @param bpWorkFlowData BPWorkFlowData对象
     */
    public void commentHandler(WorkFlowDataBean bpWorkFlowData, String status)
    {
        // Everything below applies only on the pending tab, where mType equals the _wait string;
        // on other tabs the status is not stored and mActionInfos keeps its contents.
        if (ResourcesUtils.getString(R.string._wait).equals(mType))
        {
            // Stored for approval, which uses status "3" to decide whether the quote assessment
            // must be saved before approving.
            mAppProcStatus = status;
            if ("3".equals(isErs))
            {
                // 差旅的审批流程直接显示审批栏
                mLApprove.setVisibility(View.VISIBLE);
            }
            else if ("报价评估".equals(moduleName) && mAppProcStatus.equals("2"))
            {
                // 报价评估----状态等于2需要隐藏审批栏
                mLApprove.setVisibility(View.GONE);
                ToastUtils.show("请在PC端修改后进行审批");
            }
            else if ("报价评估".equals(moduleName) && mAppProcStatus.equals("11"))
            {
                // 报价评估----状态等于11需要隐藏审批栏
                mLApprove.setVisibility(View.GONE);
                ToastUtils.show("请在PC端修改后进行审批");
            }
            else
            {
                // The bar is hidden when no workflow or no actions came back, since appro would
                // then have no action to submit.
                if (bpWorkFlowData == null)
                {
                    mLApprove.setVisibility(View.GONE);
                }
                else
                {
                    List<ActionInfosBean> actionInfos = bpWorkFlowData.getActionInfos();
                    if (CollectionUtil.isEmpty(actionInfos))//拿不到操作信息
                    {
                        mLApprove.setVisibility(View.GONE);
                    }
                    else
                    {
                        // With a single action only agree is offered, and mActionInfos is replaced
                        // by the bean's own list by reference rather than copied.
                        if (actionInfos.size() == 1)
                        {
                            //如果只有1项 则只显示同意项
                            mLinearLayoutApprove.setNewVisibility(ResourcesUtils.getString(R.string._return), View.GONE);
                            mActionInfos = actionInfos;
                        }
                        else if (actionInfos.size() >= 2)
                        {
                            // With two or more actions, the first two are appended so that agree
                            // sits at index 0 and return at index 1 as appro expects, and any
                            // further actions are ignored.
                            mActionInfos.add(actionInfos.get(0));
                            mActionInfos.add(actionInfos.get(1));
                        }
                    }
                }
            }
        }
    }

    /**
     * Null until commentHandler runs on the pending tab; approval compares it through
     * TextUtils.equals, which accepts null.
     */
    private String mAppProcStatus;

    @Override
    public void approval(String result, String userName)
    {
        // Three routes: isErs "3" goes to ErsApprovalService with the bill code, moduleName 报价评估
        // in status "3" may save the assessment first, and every other case goes straight to
        // appro.
        if ("3".equals(isErs))
        {

            // Without the payment info there is no bill code to send, so the action is dropped
            // without any message.
            if (publicPayNewInfo == null)
            {
                return;
            }

            ErsApprovalService.approval(mContext, result, userName,
                    EmptyUtils.isEmptyStr(publicPayNewInfo.getBillCode()), new OnCommonListener<ErsApprovesResult>()
                    {

                        @Override
                        public void loading()
                        {
                            showDialog();
                        }

                        @Override
                        public void loadingFinish(final NetResult<ErsApprovesResult> netResult)
                        {
                            closeDialog();
                            // The per-bill outcome is checked only when handlerResult calls back,
                            // and a value other than 1 from allApprovalResult keeps the page open.
                            NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener()
                            {

                                @Override
                                public void resultListener()
                                {
                                    // 审批结果都成功，则关闭当前页面
                                    if (ErsHandlerService.allApprovalResult(netResult.getT()) == 1)
                                    {
                                        finish();
                                    }
                                }
                            });
                        }
                    });
        }
        else if ("报价评估".equals(moduleName))
        {
            if (TextUtils.equals("3", mAppProcStatus))
            {
                String tips = getAssessmentCode();
                // If the assessment was edited or has no code, it is saved without asking.
                // Otherwise a dialog warns, naming the code, that the quote is below the estimated
                // cost, and the save happens only on 确定.
                if (getIsChanged() || TextUtils.isEmpty(getAssessmentCode()))
                {
                    submit(result, userName);
                }
                else
                {
                    showDialogToConfirm(tips, result, userName);
                }
            }
            else
            {
                appro(result, userName);
            }
        }
        else
        {
            appro(result, userName);
        }
    }

    private void submit(final String result, final String userName)
    {
        // Blocks only when nothing changed and getFinalMoney is exactly the empty string, with a
        // toast asking for the quote explanation.
        if (!getIsChanged() && "".equals(getFinalMoney()))
        {
            ToastUtils.show("请填写报价评估报价说明");
            return;
        }
        showDialog("正在保存...");
        HashMap<String, String> assessmentParam = getBudgetParam();
        String url = ReverseProxy.getInstance().Assess_SUBMIT;
        // On result "1" the flow continues into appro with the same result and opinion; any other
        // result shows the server message and stops, with the page left open.
        NetRequest.sendPostEncrypt(mContext, url, assessmentParam, new XmlCallBack<ProcessApprove>(ProcessApprove.class)
        {

            @Override
            protected void onFinish(NetResult<ProcessApprove> responseInof)
            {
                closeDialog();
                ProcessApprove approve = responseInof.getT();
                if (approve == null)
                {
                    ToastUtils.show("保存失败");
                    return;
                }
                if (approve.getResult().equals("1"))
                {
                    appro(result, userName);
                }
                else
                {
                    ToastUtils.show(approve.getMessage());
                }
            }

        });
    }

    private void appro(String result, String userName)
    {
        // If result matches neither the return nor the agree string, this freshly built bean is
        // what gets submitted.
        ActionInfosBean actionInfo = new ActionInfosBean();
        // 是否同意判断
        if (ResourcesUtils.getString(R.string._return).equals(result))
        {
            // Guards the index read below: return needs the second action and agree needs the
            // first, so a list filled from a single action cannot return.
            if (mActionInfos.size() < 2)
            {
                ToastUtils.show("审批失败，请重试！");
                return;
            }
            actionInfo = mActionInfos.get(1);
        }
        else if (ResourcesUtils.getString(R.string._agree).equals(result))
        {
            if (mActionInfos.size() < 1)
            {
                ToastUtils.show("审批失败，请重试！");
                return;
            }
            actionInfo = mActionInfos.get(0);
            // An empty opinion on agree is replaced by 同意, so ApprovalResult is never blank on the
            // agree path.
            if (TextUtils.isEmpty(userName))
            {
                userName = "同意";
            }
        }
        String url = getApproveUrl();
        examineAndApprove(url, userName, actionInfo.getName(), actionInfo.getTitle());
    }

    private void showDialogToConfirm(String tips, final String result, final String userName)
    {
        String cancel = "取消";
        String sure = "确定";
        AlertUtils.showDialog_special(this, "温馨提示", tips + "的报价评估报价小于预估成本，请确认", cancel, sure,
                new AlertUtils.DiaLogButtonListener()
        {
            // Only 确定 continues into submit, after logging the result and opinion; the cancel
            // button just dismisses.
            @Override
            public void onSecondClick(AlertDialog dlg)
            {
                dlg.dismiss();
                LogUtil.e("submit", "submit " + result + " opinion " + userName);
                submit(result, userName);
            }

            @Override
            public void onFirstClick(AlertDialog dlg)
            {
                dlg.dismiss();
            }
        }, 0, 0);
    }

    private void examineAndApprove(String url, String opinion, String name, String title)
    {
        showDialog("正在审批...");
        // ApprovalResult carries the opinion text the user typed (the userName argument of
        // approval), while ActionName and ActionTitle identify the chosen action.
        HashMap<String, String> map = new NetHashMap();
        map.put("WFInstanceId", processParamsBean.getWFInstanceId());
        map.put("TaskId", processParamsBean.getTaskId());
        map.put("ActionName", name);
        map.put("ActionTitle", title);
        map.put("ApprovalResult", opinion);
        NetRequest.sendPostEncrypt(mContext, url, map, new XmlCallBack<ProcessApprove>(ProcessApprove.class)
        {

            @Override
            protected void onFinish(NetResult<ProcessApprove> responseInof)
            {
                closeDialog();

                ProcessApprove processApprove = responseInof.getT();
                if (processApprove == null)
                {
                    ToastUtils.show("审批失败");
                }
                else
                {
                    ToastUtils.show(processApprove.getMessage() == null ? "审批失败" : processApprove.getMessage());
                }
                // The page closes after every response, success or failure, right after the
                // message is shown.
                finish();
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initBaseData();
    }

    // 商机报备但是专用的参数
    public String moduleName;
    // 差旅的流程标记
    public String isErs;
    public int mApplyState;
    private PublicPayNewInfo publicPayNewInfo;

    private void initBaseData()
    {
        // Missing extras leave fields null, except ApplyState, which defaults to 999; with no
        // Intent at all mApplyState stays at the int default 0.
        Intent intent = getIntent();
        if (intent != null)
        {
            processParamsBean = (ProcessParamsBean) intent.getSerializableExtra(ResourcesUtils.getString(R.string.KEY));
            publicPayNewInfo = (PublicPayNewInfo) intent.getSerializableExtra("PublicPayNewInfo");
            moduleName = intent.getStringExtra("ModuleName");
            isErs = intent.getStringExtra("ISERS");
            mApplyState = intent.getIntExtra("ApplyState", 999);
        }
        if (processParamsBean == null)
        {
            processParamsBean = new ProcessParamsBean();
        }
    }

    protected ApprovalAttachment generateApprovalAttachment()
    {
        // Default returns null, and a subclass can override it to supply the payload for
        // generateCustomApprovalMessage.
        return null;
    }

    @Override
    protected boolean isCustomInquireClick()
    {
        return true;
    }

    /**
     * Read by approval and submit: true skips both the below-cost confirmation and the
     * empty-explanation check.
     */
    public abstract boolean getIsChanged();

    /**
     * URL that examineAndApprove posts the chosen action and opinion to.
     */
    public abstract String getApproveUrl();

    /**
     * Compared with the empty string in submit to require a quote explanation before saving.
     */
    public abstract String getFinalMoney();

    /**
     * Request body for the assessment save posted to Assess_SUBMIT.
     */
    public abstract HashMap<String, String> getBudgetParam();

    /**
     * Serves both as the test for whether to confirm and as the text placed in front of the
     * below-cost warning.
     */
    public abstract String getAssessmentCode();
}
