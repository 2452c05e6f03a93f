/*
 * Static helpers for the reimbursement screens: summing expense amounts, opening the detail screen
 * that matches a bill type code, downloading an attachment through encrypted query values, posting
 * approvals and logging in. Network calls go through NetRequest and report asynchronously to a
 * caller-supplied listener. The approval methods call loading() before sending and loadingFinish()
 * with the raw NetResult on completion. allApprovalResult then turns a parsed ErsApprovesResult
 * into a toast and a 1 or 0 flag. No state is kept between calls, and URLs come from the
 * ReverseProxy singleton.
 */
package cn.velvara.module.service;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.velvara.R;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.interfaces.OnCommonListener;
import cn.velvara.module.publicPayment.IDownLoadListener;
import cn.velvara.module.publicPayment.PublicNewDetailListAty;
import cn.velvara.module.reimbursement.bean.ErsApprovesResult;
import cn.velvara.module.reimbursement.bean.ErsListInfo;
import cn.velvara.module.reimbursement.bean.ErsLoginInfo;
import cn.velvara.module.reimbursement.bean.ErsParams;
import cn.velvara.module.reimbursement.bean.ExpensesBean;
import cn.velvara.module.reimbursement.bean.FileInfo;
import cn.velvara.module.reimbursement.detail.LoanApplicationDetailAty;
import cn.velvara.module.reimbursement.detail.ReimbursementBusinessDetailAty;
import cn.velvara.module.reimbursement.detail.ReimbursementBusinessOverseasDetailAty;
import cn.velvara.module.reimbursement.detail.ReimbursementHostMeetingDetailAty;
import cn.velvara.module.reimbursement.detail.ReimbursementHostMeetingOverseasDetailAty;
import cn.velvara.module.reimbursement.detail.ReimbursementOtherDetailAty;
import cn.velvara.module.reimbursement.detail.ReimbursementOtherOverseasDetailAty;
import cn.velvara.module.reimbursement.detail.ReimbursementOverseasTravelDetailAty;
import cn.velvara.module.reimbursement.detail.ReimbursementSettlementAty;
import cn.velvara.module.reimbursement.detail.ReimbursementTravelDetailAty;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.filedown.FileDownListener;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.util.DESUtil;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErsHandlerService {
    /**
     * Sums each item's bill amount as a double and returns it through String.valueOf. Null items
     * are skipped and blank amounts count as zero. For amounts "12.5", "" and "3" the result is
     * "15.5". A non-null empty list gives "0.0", and any unparseable amount makes the whole result
     * an empty string.
     */
    public static String calculationEstimateMoney(List<ExpensesBean> estimateList) {
        double money = 0.00;
        try {
            if (!CollectionUtil.isEmpty(estimateList)) {
                for (int i = 0; i < estimateList.size(); i++) {
                    ExpensesBean expensesBean = estimateList.get(i);
                    if (expensesBean == null) continue;
                    String billAmout = expensesBean.getBillAmout();
                    if (TextUtils.isEmpty(billAmout)) {
                        billAmout = "0.00";
                    }
                    money += Double.parseDouble(billAmout);
                }
            }
            return String.valueOf(money);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 启动新页面
     *
     * @param erslistInfo
     * @param type
     */
    public static void startNewActivity(ErsListInfo erslistInfo, String type, Context context) {
        // The same ErsParams goes to every destination screen under the KEY resource name, and the
        // type is also stored separately under TYPE. Both keys are read from string resources at
        // call time.
        ErsParams params = new ErsParams();
        params.setItemID(erslistInfo.getExecuteId());
        params.setType(type);
        params.setName(erslistInfo.getBillTypeName());
        params.setDocumentType(erslistInfo.getBillTypeName());
        params.setBillTypeCode(erslistInfo.getBillTypeCode());
        Bundle bundle = new Bundle();
        bundle.putParcelable(ResourcesUtils.getString(R.string.KEY), params);
        bundle.putString(ResourcesUtils.getString(R.string.TYPE), type);
        String billTypeCode = erslistInfo.getBillTypeCode();

        // Routing is by exact string match on the bill type code. Any code not listed here,
        // including null, falls through to the public payment list screen.
        if ("005".equals(billTypeCode) || "001".equals(billTypeCode)) {
            //差旅费用预订
            IntentUitil.getInstance().TurnActivity(context, ReimbursementTravelDetailAty.class, bundle);
        } else if ("004".equals(billTypeCode) || "008".equals(billTypeCode) || "033".equals(billTypeCode)) {
            IntentUitil.getInstance().TurnActivity(context, ReimbursementOtherDetailAty.class, bundle);
        } else if ("003".equals(billTypeCode) || "007".equals(billTypeCode)) {
            IntentUitil.getInstance().TurnActivity(context, ReimbursementBusinessDetailAty.class, bundle);
        } else if ("002".equals(billTypeCode) || "006".equals(billTypeCode)) {
            IntentUitil.getInstance().TurnActivity(context, ReimbursementHostMeetingDetailAty.class, bundle);
        } else if ("027".equals(billTypeCode)) {
            IntentUitil.getInstance().TurnActivity(context, ReimbursementSettlementAty.class, bundle);
        } else if ("009".equals(billTypeCode)) {//借款申请单(LK)
            IntentUitil.getInstance().TurnActivity(context, LoanApplicationDetailAty.class, bundle);
        } else if ("034".equals(billTypeCode) || "042".equals(billTypeCode)) {//国际机票预订
            IntentUitil.getInstance().TurnActivity(context, ReimbursementOverseasTravelDetailAty.class, bundle);
        } else if ("037".equals(billTypeCode) || "044".equals(billTypeCode)) {//主管外会议
            IntentUitil.getInstance().TurnActivity(context, ReimbursementHostMeetingOverseasDetailAty.class, bundle);
        } else if ("036".equals(billTypeCode) || "043".equals(billTypeCode)) {//外国业务费用
            IntentUitil.getInstance().TurnActivity(context, ReimbursementBusinessOverseasDetailAty.class, bundle);
        } else if ("035".equals(billTypeCode) || "045".equals(billTypeCode)) {//外国其他费用
            IntentUitil.getInstance().TurnActivity(context, ReimbursementOtherOverseasDetailAty.class, bundle);
        } else {
            //公共费用报账
            IntentUitil.getInstance().TurnActivity(context, PublicNewDetailListAty.class, bundle);
        }
    }

    /**
     * 下载附件
     *
     * @param fileInfo 附件信息
     */
    public static void downLoadFile(final Context context, final FileInfo fileInfo, final IDownLoadListener downLoadListener) {
        // With no file path the method toasts and returns before loading(), so the listener gets
        // neither loading nor finish.
        final String filePath = fileInfo.getFilePath();
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.show("附件地址不存在");
            return;
        }
        // The plain file name names the saved download, while the same name is encrypted for the
        // request.
        String requestFileName = fileInfo.getFileName();
        //请求下载文件名称 需要加密
        String requestFileNameEncrypt = fileInfo.getFileName();
        try {
            //加密
            String fileUrl = DESUtil.toHexString(DESUtil.encrypt2(filePath));
            String name = DESUtil.toHexString(DESUtil.encrypt2(requestFileNameEncrypt));
            String url = ReverseProxy.getInstance().URL_ERS_CONTRACT_PAY + name + "&fileFullName=" + fileUrl;
            // loading() runs only after both encryptions succeed. An exception there shows a toast
            // and leaves the listener untouched.
            downLoadListener.loading();
            NetRequest.downLoadFile(context, url, requestFileName, new FileDownListener() {
                @Override
                public void onFinish(NetResult<File> result) {
                    downLoadListener.finish(result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("加密文件地址出错");
        }
    }

    /**
     * 所有审批流程
     *
     * @param params
     */
    public static void allApproval(Context context, Map<String, String> params, final OnCommonListener<ErsApprovesResult> approvalListener) {
        // loading() is signalled before the request. loadingFinish then receives the NetResult
        // whatever its code, so the listener has to check the outcome itself, for example with
        // allApprovalResult.
        approvalListener.loading();
        String action = ReverseProxy.getInstance().URL_ERS_CmMobile_DoApprovalForMellavan;
        NetRequest.sendPostEncrypt(context, action, params, new XmlCallBack<ErsApprovesResult>(ErsApprovesResult.class) {
            @Override
            protected void onFinish(NetResult<ErsApprovesResult> result) {
                approvalListener.loadingFinish(result);
            }
        });
    }

    /**
     * Posts to the same endpoint with the same listener calls as allApproval.
     */
    public static void allApprovalParams(Context context, Map<String, String> params, final OnCommonListener<ErsApprovesResult> approvalListener) {
        approvalListener.loading();
        String action = ReverseProxy.getInstance().URL_ERS_CmMobile_DoApprovalForMellavan;
        NetRequest.sendPostEncrypt(context, action, params, new XmlCallBack<ErsApprovesResult>(ErsApprovesResult.class) {
            @Override
            protected void onFinish(NetResult<ErsApprovesResult> result) {
                approvalListener.loadingFinish(result);
            }
        });
    }

    /**
     * 所有报销费用提交处理
     *
     * @param t 提交返回
     */
    public static int allApprovalResult(ErsApprovesResult t) {
        // Success means getSuccess equals the _true string resource exactly, and any other value,
        // including null, counts as failure. The server message is shown when present, otherwise a
        // fixed success or failure text. The method returns 1 for success and 0 otherwise.
        String msg = t.getMsg();
        if (ResourcesUtils.getString(R.string._true).equals(t.getSuccess())) {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.show(msg);
            } else {
                ToastUtils.show("审批成功");
            }
            return 1;
        } else {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.show(msg);
            } else {
                ToastUtils.show("审批失败");
            }
        }
        return 0;
    }

    /**
     * ers接口登录
     */
    public static void ersLogin(Context context, final ICommonHandlerListener<NetResult<ErsLoginInfo>> handlerListener) {
        String url = ReverseProxy.getInstance().URL_ERS_Login;
        Map<String, String> map = new HashMap<String, String>();
        // Credentials come from StaticTag. In the development release type, a fixed password from
        // the code is sent instead of the stored one.
        map.put("loginname", StaticTag.getCrmuserName());
        String password = (ReverseProxy.releaseType == ReleaseType.development) ? "DEV_PASSWORD_PLACEHOLDER" : StaticTag.getUserPassword();
        map.put("password", password);
        NetRequest.sendPostEncrypt(context, url, map, new XmlCallBack<ErsLoginInfo>(ErsLoginInfo.class) {
            @Override
            protected void onFinish(NetResult<ErsLoginInfo> result) {
                // The raw NetResult is handed over with no status check, so the caller must handle
                // failures.
                handlerListener.handlerResult(result);
            }
        });
    }

}
