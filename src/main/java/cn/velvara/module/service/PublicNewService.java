/*
 * Routes a tapped approval-list item to the detail screen that fits its bill type.
 * startNewActivity reads the item's bill type, oid, remark, execute id and bill code, then picks
 * one target: an H5 page, a contract-pay detail, a purchase or bid detail, or one of the older
 * reimbursement screens. isStartNewAty allows the newer screens only when the oid is non-empty.
 * When it fails, the item falls back to startAty, which picks an older screen by bill type code.
 * Most paths reduce the list type to wait or done, so the target knows which kind of item it
 * shows.
 */
package cn.velvara.module.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.velvara.R;
import cn.velvara.activity.jsbrige.ERSAndPPSH5Activity;
import cn.velvara.activity.jsbrige.ERSPaymentBaseH5Activity;
import cn.velvara.activity.jsbrige.ERSPaymentH5Activity;
import cn.velvara.activity.jsbrige.ERSPaymentOutPaymentH5Activity;
import cn.velvara.module.bean.CrmApproveBean;
import cn.velvara.module.bopManager.processManage.bean.ProcessParamsBean;
import cn.velvara.module.pse.aty.PseWaitDetailActivity;
import cn.velvara.module.publicPayment.PublicNewDetailListAty;
import cn.velvara.module.publicPayment.bean.PublicPayNewInfo;
import cn.velvara.module.purchase.aty.PurchaseWaitDetailActivity;
import cn.velvara.module.reimbursement.bean.ErsParams;
import cn.velvara.module.reimbursement.detail.LoanApplicationDetailAty;
import cn.velvara.module.reimbursement.detail.ReimbursementBusinessDetailAty;
import cn.velvara.module.reimbursement.detail.ReimbursementHostMeetingDetailAty;
import cn.velvara.module.reimbursement.detail.ReimbursementOtherDetailAty;
import cn.velvara.module.reimbursement.detail.ReimbursementSettlementAty;
import cn.velvara.module.reimbursement.detail.ReimbursementTravelDetailAty;
import cn.velvara.module.utils.StartNewAtyUtil;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.ui.business.BusinessAssess.activity.BidMoneyDetailActivity;
import cn.velvara.ui.business.burchasebiding.avtivity.BidingDetailActivity;
import cn.velvara.ui.business.contractpay.activity.ContractPayDetialActivity;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.ResourcesUtils;

/**
 * 跳转公用列表处理
 */
public class PublicNewService
{
    /**
     * Dispatches on billType first. Within some types it then looks at the remark, whether an oid
     * is present, the oid prefix or the oid length. The first matching branch starts one activity.
     * info must not be null, and context must be able to start activities.
     */
    public static void startNewActivity(PublicPayNewInfo info,String type, Context context)
    {
        String billType = info.getBillType();
        String oid = info.getOid();
        String remark = info.getRemark();
        String executeId = info.getExecuteId();
        String billCode = info.getBillCode();
        // A null remark becomes empty so the contains and startsWith checks below cannot throw. An
        // empty remark never matches any "TP" test.
        if (TextUtils.isEmpty(remark)){
            remark = "";
        }
        if ("MYHK".equals(billType)){//我要还款，跳转到QA的h5
            // Both markers must be present: a remark of "TP01-TS" opens the H5 page, while "TP01"
            // alone goes to the contract-pay detail.
            if (remark.contains("TP") && remark.contains("-TS")){
                Intent intent = new Intent(context, ERSAndPPSH5Activity.class);
                Bundle bundle_inside = new Bundle();
                // Any type other than the wait type, including null, is sent as the done type.
                if (WaitOrDoneFlagUtils.getWaitType().equals(type)) {
                    bundle_inside.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getWaitType());
                } else {
                    bundle_inside.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getDoneType());
                }
                bundle_inside.putString("billCode",billCode);
                intent.putExtras(bundle_inside);
                context.startActivity(intent);
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("oid", oid);
                if (WaitOrDoneFlagUtils.getWaitType().equals(type)) {
                    bundle.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getWaitType());
                } else {
                    bundle.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getDoneType());
                }
                bundle.putString("ERSID", executeId);
                bundle.putString("billCode", billCode);
                // The same value "3" is put under KEY in the other contract-pay path below, and it
                // is also the CrmApproveBean flag.
                bundle.putString(ResourcesUtils.getString(R.string.KEY), "3");
                IntentUitil.getInstance().TurnActivity(context, ContractPayDetialActivity.class, bundle);
            }
        }else if ("MYYFK".equals(billType)){//跳转到QA的h5
            Intent intent = new Intent(context, ERSAndPPSH5Activity.class);
            Bundle bundle_inside = new Bundle();
            if (WaitOrDoneFlagUtils.getWaitType().equals(type)) {
                bundle_inside.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getWaitType());
            } else {
                bundle_inside.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getDoneType());
            }
            bundle_inside.putString("billCode",billCode);
            intent.putExtras(bundle_inside);
            context.startActivity(intent);
        }else if ("YFK".equals(billType) && !remark.startsWith("TP") || "SFK".equals(billType) || "JDK".equals(billType)){
            //oid不为空时跳转到新页面，否则走老流程
            if (isStartNewAty(oid)){
                // oid is non-empty here. An oid starting with "PBM3" opens the payment H5 page and
                // returns before the contract-pay detail below is reached.
                if (oid.startsWith("PBM3")) {
                    Intent intent = new Intent(context, ERSPaymentH5Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("oid", oid);
                    if (WaitOrDoneFlagUtils.getWaitType().equals(type)) {
                        bundle.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getWaitType());
                    } else {
                        bundle.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getDoneType());
                    }
                    bundle.putString("billCode", billCode);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("oid", oid);
                if (WaitOrDoneFlagUtils.getWaitType().equals(type)) {
                    bundle.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getWaitType());
                } else {
                    bundle.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getDoneType());
                }
                bundle.putString("ERSID", executeId);
                bundle.putString("billCode", billCode);
                bundle.putString(ResourcesUtils.getString(R.string.KEY), "3");
                IntentUitil.getInstance().TurnActivity(context, ContractPayDetialActivity.class, bundle);
            }else{
                startAty(info,type,context, 0);
            }
        }else if ("YFK".equals(billType) && remark.startsWith("TP")){//跳h5
            Intent intent = new Intent(context, ERSAndPPSH5Activity.class);
            Bundle bundle_inside = new Bundle();
            if (WaitOrDoneFlagUtils.getWaitType().equals(type)) {
                bundle_inside.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getWaitType());
            } else {
                bundle_inside.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getDoneType());
            }
            bundle_inside.putString("billCode",billCode);
            intent.putExtras(bundle_inside);
            context.startActivity(intent);
        }else if ("WXFK".equals(billType)){//跳h5
            if (isStartNewAty(oid)){
                ERSPaymentBaseH5Activity.Option option = new ERSPaymentBaseH5Activity.Option();
                option.billCode = billCode;
                // Unlike most other branches, type is passed through unchanged rather than reduced
                // to wait or done.
                option.type = type;
                // The oid goes as a query string, e.g. oid "A1" gives "?oid=A1".
                option.loadUrlParams = "?oid=" + oid;
                ERSPaymentOutPaymentH5Activity.goToActivity(context, option);
            }else{
                startAty(info,type,context, 0);
            }
        }else if ("GMBS".equals(billType) || "SQPG".equals(billType)){
            // Flag "3", oid, execute id, the raw type and the bill code travel in one parcelable
            // bean, which only the long-oid screens below receive.
            CrmApproveBean bean = new CrmApproveBean();
            bean.setFlag("3");
            bean.setOid(oid);
            bean.setERSID(executeId);
            bean.setType(type);
            bean.setBillCode(billCode);
            Bundle bundle = new Bundle();
            bundle.putParcelable(ResourcesUtils.getString(R.string.KEY), bean);
            if ("GMBS".equals(billType)){
                if (isStartNewAty(oid)) {
                    // Oids of 32 or more characters open the purchase wait detail with the bean
                    // bundle. Shorter ones, e.g. a 10-character oid, open the bidding detail with
                    // a process-params bundle instead.
                    if (oid.length() >= 32) {
                        IntentUitil.getInstance().TurnActivity(context, PurchaseWaitDetailActivity.class, bundle);
                        return;
                    }
                    ProcessParamsBean processParamsBean = new ProcessParamsBean();
                    processParamsBean.setBusinessId(oid);
                    // Only the business id is filled; task id and workflow instance id are set to
                    // empty strings.
                    processParamsBean.setTaskId("");
                    processParamsBean.setWFInstanceId("");
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable(ResourcesUtils.getString(R.string.KEY), processParamsBean);
                    // The whole list item is also put into the bundle as a Serializable, next to
                    // the process parameters, the raw type and the module name.
                    bundle1.putSerializable("PublicPayNewInfo", info);
                    bundle1.putString(ResourcesUtils.getString(R.string.TYPE), type);
                    bundle1.putString("ModuleName", "购买标书");
                    bundle1.putString("ISERS", "3");
                    StartNewAtyUtil.startNewAty(context, bundle1, BidingDetailActivity.class);
                }else {
                    startAty(info,type,context, 0);
                }
            }else if ("SQPG".equals(billType)){
                if (isStartNewAty(oid)) {
                    // Same 32-character split as for GMBS, but the long-oid screen is the PSE wait
                    // detail and the short-oid screen is the bid money detail.
                    if (oid.length() >= 32) {
                        IntentUitil.getInstance().TurnActivity(context, PseWaitDetailActivity.class, bundle);
                        return;
                    }
                    ProcessParamsBean processParamsBean = new ProcessParamsBean();
                    processParamsBean.setBusinessId(oid);
                    processParamsBean.setTaskId("");
                    processParamsBean.setWFInstanceId("");
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable(ResourcesUtils.getString(R.string.KEY), processParamsBean);
                    bundle1.putString(ResourcesUtils.getString(R.string.TYPE), type);
                    bundle1.putSerializable("PublicPayNewInfo", info);
                    bundle1.putString("ModuleName", ResourcesUtils.getString(R.string.requestModuleName_work_module_bid_money));
                    bundle1.putString("ISERS", "3");
                    StartNewAtyUtil.startNewAty(context, bundle1, BidMoneyDetailActivity.class);
                }else {
                    startAty(info,type,context, 0);
                }
            }
        }else{
            // Bill types not matched by any branch above fall back with itemFlag 1 instead of 0.
            startAty(info,type,context, 1);
        }
    }

    /**
     * 判断oid是不是空的，空的就跳到老流程
     * @param oid
     * @return
     */
    public static boolean isStartNewAty(String oid) {
        // TextUtils.isEmpty is true only for null or length zero, so an oid of spaces still counts
        // as present and takes the newer path.
        return !TextUtils.isEmpty(oid);
    }

    /**
     * 启动
     * @param info
     * @param type
     * @param context
     * @param itemFlag 0审批列表的，1公用待审的
     */
    private static void startAty(PublicPayNewInfo info, String type, Context context, int itemFlag) {
        // Builds the parameters the older screens read. The execute id becomes the item id, and
        // the bill type name fills both the name and the document type.
        ErsParams ersParams = new ErsParams();
        ersParams.setItemID(info.getExecuteId());
        ersParams.setType(type);
        ersParams.setName(info.getBillTypeName());
        ersParams.setDocumentType(info.getBillTypeName());
        ersParams.setBillTypeCode(info.getBillTypeCode());
        Bundle bundle = new Bundle();
        bundle.putParcelable(ResourcesUtils.getString(R.string.KEY), ersParams);
        bundle.putString(ResourcesUtils.getString(R.string.TYPE), type);
        // itemFlag is stored as an int under FLAG. It is 0 when the caller fell back from a known
        // bill type and 1 for unmatched bill types.
        bundle.putInt(ResourcesUtils.getString(R.string.FLAG), itemFlag);
        String billTypeCode = info.getBillTypeCode();
        // The bill type code picks the screen. For example, "027" opens the settlement detail and
        // "009" the loan application detail. Any code not listed, including null, opens the
        // generic public detail list.
        if ("005".equals(billTypeCode) || "001".equals(billTypeCode)) {
            IntentUitil.getInstance().TurnActivity(context, ReimbursementTravelDetailAty.class, bundle);
        }else if("004".equals(billTypeCode) || "008".equals(billTypeCode) || "033".equals(billTypeCode)){
            IntentUitil.getInstance().TurnActivity(context, ReimbursementOtherDetailAty.class, bundle);
        }else if("003".equals(billTypeCode) || "007".equals(billTypeCode)){
            IntentUitil.getInstance().TurnActivity(context, ReimbursementBusinessDetailAty.class, bundle);
        }else if("002".equals(billTypeCode) || "006".equals(billTypeCode)){
            IntentUitil.getInstance().TurnActivity(context, ReimbursementHostMeetingDetailAty.class, bundle);
        }else if("027".equals(billTypeCode)){
            IntentUitil.getInstance().TurnActivity(context, ReimbursementSettlementAty.class, bundle);
        }else if ("009".equals(billTypeCode)){
            IntentUitil.getInstance().TurnActivity(context, LoanApplicationDetailAty.class, bundle);
        }else{
            IntentUitil.getInstance().TurnActivity(context, PublicNewDetailListAty.class, bundle);
        }
    }
}
