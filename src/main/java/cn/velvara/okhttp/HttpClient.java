/*
 * Static request builders: each reads an endpoint field from the ReverseProxy singleton, fills a
 * fresh map of string parameters, and passes tag, URL, map and callback to basePostEncrypt
 * inherited from OkhttpManager. The tag is forwarded untouched. Callbacks arrive as
 * StringXmlDecryptCallback, typed XmlDecryptCallback or the plain okhttputils Callback, and are
 * only passed along. Several count methods post to one shared endpoint and differ only in the
 * billtype string, where several bill types are joined with '|' in one value. Two approval
 * submitters translate a caller's agree code into a server state before sending.
 */
package cn.velvara.okhttp;

import android.util.Log;

import cn.velvara.activity.officesupplyapply.bean.OfficeSupplyApply;
import cn.velvara.activity.officesupplyapply.bean.OfficeSupplyApplyDetail;
import cn.velvara.activity.officesupplyapply.bean.OfficeSupplySummaryApplyDetail;
import cn.velvara.module.ErsCodeUtils;
import cn.velvara.okhttp.callback.StringXmlDecryptCallback;
import cn.velvara.okhttp.callback.XmlDecryptCallback;
import cn.velvara.ui.business.outsourcepay.model.OutSourcePayDetailBean;
import cn.velvara.util.ReverseProxy;

import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class HttpClient extends OkhttpManager {


    //++++++++++++++++++++++++++++++++++获取数量方法 ++++++++++++++++++++++++++++++++++


    //综合业务-需求变更申请 待办数量
    public static void getRequirementChangeCount(Object tag,String ErsCode, StringXmlDecryptCallback callback) {
        // Posts empno and a single fixed billtype to the CRM_NUM endpoint, a different field from
        // URL_CRM_COUNT used by getSupplierChangeCount.
        String url = ReverseProxy.getInstance().CRM_NUM;
        Map<String, String> params = new HashMap<>();
        // ErsCode travels under the key empno here, while the office-supply calls send it as
        // userCode.
        params.put("empno", ErsCode);
        params.put("billtype", "CG_CGXQBG");
        basePostEncrypt(tag,url, params, callback);
    }


    /**
     * #办公用品申请和明细相关
     */

    //办公用品待办列表
    public static void getOfficeSupplyWaitList(Object tag,String ersCode, String currentPager, String pageSize, StringXmlDecryptCallback callback) {
        // Paging values are sent exactly as the caller formats them; nothing checks that they are
        // numeric or in range.
        String url = ReverseProxy.getInstance().OFFICESUPPLYWAITURL;

        HashMap<String, String> params = new HashMap<>();
        params.put("userCode", ersCode);
        params.put("pageCurrent", currentPager);
        params.put("pageSize", pageSize);

        basePostEncrypt(tag,url, params, callback);
    }

    //办公用品已办列表
    public static void getOfficeSupplyDoneList(Object tag,String ersCode, String currentPager, String pageSize, StringXmlDecryptCallback callback) {
        // Same keys as the wait list; only the endpoint field differs.
        String url = ReverseProxy.getInstance().OFFICESUPPLYDONEURL;

        HashMap<String, String> params = new HashMap<>();
        params.put("userCode", ersCode);
        params.put("pageCurrent", currentPager);
        params.put("pageSize", pageSize);

        basePostEncrypt(tag,url, params, callback);
    }

    //办公用品待办详情
    public static void getOfficeSupplyWaitDetial(Object tag,String ersCode, String billId, XmlDecryptCallback<OfficeSupplyApplyDetail> callback) {
        // billId travels as officeApplyId; getOfficeSupplyDoneDetial builds the identical URL and
        // map, so the server sees no difference between the two calls.
        String url = ReverseProxy.getInstance().OFFICESUPPLYDETAILURL;

        HashMap<String, String> params = new HashMap<>();
        params.put("officeApplyId", billId);
        params.put("userCode", ersCode);

        basePostEncrypt(tag,url, params, callback);
    }

    //办公用品待办汇总详情
    public static void getOfficeSupplySummaryDetial(Object tag,String ersCode, String billId, XmlDecryptCallback<OfficeSupplySummaryApplyDetail> callback) {
        // Here billId is sent as summaryId and the endpoint is OFFICESUMMARYURL, so summary bills
        // and single applications are looked up by different keys.
        String url = ReverseProxy.getInstance().OFFICESUMMARYURL;

        HashMap<String, String> params = new HashMap<>();
        params.put("summaryId", billId);
        params.put("userCode", ersCode);

        basePostEncrypt(tag,url, params, callback);
    }

    //办公用品已办详情
    public static void getOfficeSupplyDoneDetial(Object tag,String ersCode, String billId, XmlDecryptCallback<OfficeSupplyApplyDetail> callback) {
        String url = ReverseProxy.getInstance().OFFICESUPPLYDETAILURL;

        HashMap<String, String> params = new HashMap<>();
        params.put("officeApplyId", billId);
        params.put("userCode", ersCode);

        basePostEncrypt(tag,url, params, callback);
    }

    //提交办公用品申请的审批
    public static void submitOfficeSupplyApprovalResult(Object tag,String ErsCode, OfficeSupplyApply myLeaveApproveSpliceInfo, String Agree, String Opinion, StringXmlDecryptCallback callback) {
        // The bill's getSummeryId() chooses the branch: zero means a single application sent to
        // OFFICESUPPLYAPPROVEURL with formId, anything else a summary sent to
        // OFFICESUMMARYAPPROVEURL with summaryId. A null bill fails at this call before any
        // request is made.
        String url;
        HashMap<String, String> params = new HashMap<>();
        if (myLeaveApproveSpliceInfo.getSummeryId() == 0) {
            url = ReverseProxy.getInstance().OFFICESUPPLYAPPROVEURL;

            params.put("userCode", ErsCode);
            params.put("formId", String.valueOf(myLeaveApproveSpliceInfo.getOfficeApplyId()));
            String state = "2";

            // Single applications have two states: Agree "0" gives "3", and every other value,
            // including null and "2", gives "2".
            if ("0".equals(Agree))
                state = "3";

            params.put("state", state);
            params.put("suggestion", Opinion);
        } else {
            url = ReverseProxy.getInstance().OFFICESUMMARYAPPROVEURL;
            params.put("userCode", ErsCode);
            params.put("summaryId", String.valueOf(myLeaveApproveSpliceInfo.getSummeryId()));

            String state = "1";

            // Summary mapping: "1" to "2", "2" to "1", "0" to "3", and anything else, including
            // null, stays "1"; for Agree "2" this branch sends "1" while the single-application
            // branch sends "2".
            if ("1".equals(Agree))
                state = "2";
            else if ("2".equals(Agree))
                state = "1";
            else if ("0".equals(Agree))
                state = "3";

            params.put("state", state);
            params.put("suggestion", Opinion);
        }

        // Logs every argument, the opinion text included, at error level under tag "agree"; the
        // bill is rendered through its toString.
        Log.e("agree", "UserID:" + ErsCode + "," + "ApproveSpliceInfo:" + myLeaveApproveSpliceInfo + "," +
                "Agree:" + Agree + "," + "Opinion:" + Opinion);
        basePostEncrypt(tag,url, params, callback);
    }

    //提交办公用品汇总的审批
    public static void submitOfficeSummaryApprovalResult(Object tag,String ErsCode, String summaryId, String agree, String Opinion, StringXmlDecryptCallback callback) {
        // Repeats the summary branch of submitOfficeSupplyApprovalResult with the summary id taken
        // as a ready-made string, so both must change together if the state mapping changes.
        String url;
        HashMap<String, String> params = new HashMap<>();
        url = ReverseProxy.getInstance().OFFICESUMMARYAPPROVEURL;
        params.put("userCode", ErsCode);
        params.put("summaryId", summaryId);

        String state = "1";

        if ("1".equals(agree))
            state = "2";
        else if ("2".equals(agree))
            state = "1";
        else if ("0".equals(agree))
            state = "3";

        params.put("state", state);
        params.put("suggestion", Opinion);

        Log.e("agree", "UserID:" + ErsCode + "," + "ApproveSpliceInfo:" + summaryId + "," +
                "Agree:" + agree + "," + "Opinion:" + Opinion);
        basePostEncrypt(tag,url, params, callback);
    }

    //办公用品待办数量
    public static void getOfficeSupplyCount(Object tag,String ErsCode, Callback callback) {
        // Only userCode is sent; unlike the business counts there is no billtype.
        String url = ReverseProxy.getInstance().OFFICESUPPLYCOUNTURL;
        HashMap<String, String> params = new HashMap<>();
        params.put("userCode", ErsCode);

        basePostEncrypt(tag,url, params, callback);
    }

    //商机管理--------------待办数量------------
    public static void getBusinessManagerCount(Object tag,String ErsCode, Callback callback) {
        // BUSINESSWAITCOUNT is shared with getPuchaseManagerCount, getWaiXicaigou and
        // getCaiGouJieGuo; each sends empno plus its own billtype, here two types joined by '|'.
        String url = ReverseProxy.getInstance().BUSINESSWAITCOUNT;

        HashMap<String, String> params = new HashMap<>();
        params.put("empno", ErsCode);
        params.put("billtype", "CG_ZCSJWH|CG_WXFKSQD");
        basePostEncrypt(tag,url, params, callback);
    }

    //采购管理--------------待办数量------------
    public static void getPuchaseManagerCount(Object tag,String ErsCode, Callback callback) {
        String url = ReverseProxy.getInstance().BUSINESSWAITCOUNT;

        HashMap<String, String> params = new HashMap<>();
        params.put("empno", ErsCode);
        params.put("billtype", "CG_CGXQSQ|CG_CGXQBG");
        basePostEncrypt(tag,url, params, callback);
    }

    //外协采购---------------------
    public static void getWaiXicaigou(Object tag,String ErsCode, Callback callback) {
        String url = ReverseProxy.getInstance().BUSINESSWAITCOUNT;

        HashMap<String, String> params = new HashMap<>();
        params.put("empno", ErsCode);
        params.put("billtype", "Purchase");
        basePostEncrypt(tag,url, params, callback);

    }

    //采购结果-----------------------------------
    public static void getCaiGouJieGuo(Object tag,String ErsCode, Callback callback) {
        String url = ReverseProxy.getInstance().BUSINESSWAITCOUNT;

        HashMap<String, String> params = new HashMap<>();
        params.put("empno", ErsCode);
        // Two bill types in one value, joined by '|' as in getBusinessManagerCount.
        params.put("billtype", "CG_XSDJJ|CAIGOUJIEGUO");
        basePostEncrypt(tag,url, params, callback);
    }

    //供应商变更
    public static void getSupplierChangeCount(Object tag,String ErsCode, Callback callback) {
        // Posts to URL_CRM_COUNT with the one billtype that getSupplierManagerAllCount also
        // includes in its '|' list.
        String url = ReverseProxy.getInstance().URL_CRM_COUNT;
        HashMap<String, String> params = new HashMap<>();
        params.put("empno", ErsCode);
        params.put("billtype", "CG_GYSBG");
        basePostEncrypt(tag,url, params, callback);
    }
//----------------------------------------------------------
    // 经营管理 公共------------------------------------------
    //----------------------------------------------------------

    //供应商文本总数量
    public static void getSupplierManagerAllCount(Object tag,String ErsCode, Callback callback) {
        // URL_PMS_COUNT is also used by getBusinessManagementCount; the two differ only in
        // billtype.
        String url = ReverseProxy.getInstance().URL_PMS_COUNT;
        HashMap<String, String> params = new HashMap<>();
        params.put("empno", ErsCode);

        params.put("billtype", "CG_GYSXX|CG_GYSBG");
        basePostEncrypt(tag,url, params, callback);
    }

    //外协费用支付列表   请求我的竞价单
    public static void getOutSourcePayWaitList(Object tag,int start, int count, Callback callback) {
        // empno comes from ErsCodeUtils.getCode() at call time rather than from an argument. start
        // and count are stringified with String.valueOf, so start 20 and count 10 send sstart "20"
        // and smax "10".
        String url = ReverseProxy.getInstance().URL_CRMBID_LIST;

        Map<String, String> map = new HashMap<>();
        String sstatus = "0";//0是代办1是已办
        map.put("empno", ErsCodeUtils.getCode());
        map.put("sstatus", sstatus);
        map.put("sstart", String.valueOf(start));
        map.put("smax", String.valueOf(count));
        map.put("billtype", "CG_WXFKSQD");
        basePostEncrypt(tag,url, map, callback);
    }

    //外协费用支付列表   请求我的竞价单
    public static void getOutSourcePayDoneList(Object tag,int start, int count, Callback callback) {
        // Identical to getOutSourcePayWaitList except for sstatus "1", so the paging rules match.
        String url = ReverseProxy.getInstance().URL_CRMBID_LIST;

        Map<String, String> map = new HashMap<>();
        String sstatus = "1";//0是代办1是已办
        map.put("empno", ErsCodeUtils.getCode());
        map.put("sstatus", sstatus);
        map.put("sstart", String.valueOf(start));
        map.put("smax", String.valueOf(count));
        map.put("billtype", "CG_WXFKSQD");
        basePostEncrypt(tag,url, map, callback);
    }

    //外协费用支付列表   请求我的竞价单详细信息
    //×type 1上一页过来  2下一页过来  3待办过来
    public static void getOutSourcePayDetial(Object tag,String type, String idOrStaskid,
                                            XmlDecryptCallback<OutSourcePayDetailBean> callback) {
        String url = ReverseProxy.getInstance().URL_CRMBID_DEATIL_INFO_FASHOU;
        Map<String, String> map = new HashMap<>();
        // Only type "3" switches to getApprBillByBilltypeOid and sends the id as billid; "1", "2",
        // null or any other value keep the default endpoint and send it as staskid.
        if ("3".equals(type)) {
            url = ReverseProxy.getInstance().getApprBillByBilltypeOid;
            map.put("billid", idOrStaskid);
        } else {
            map.put("staskid", idOrStaskid);
        }
        map.put("billtype", "CG_WXFKSQD");
        basePostEncrypt(tag,url, map, callback);
    }


    //外协费用支付列表   请求我的竞价单审批结果
    public static void outSourcePaySubmitResult(Object tag,String taskId, String ersCode, String apprState, String opinion, StringXmlDecryptCallback callback) {
        // apprState goes out unchanged as sapprState; unlike the office-supply submitters there is
        // no agree-to-state mapping here, so the caller supplies the final value.
        String url = ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL;
        HashMap<String, String> params = new HashMap<>();
        params.put("taskid", taskId);
        params.put("userid", ersCode);
        params.put("sapprState", apprState);
        params.put("apprInfo", opinion);
        params.put("billtype", "CG_WXFKSQD");
        basePostEncrypt(tag,url, params, callback);
    }

    /**
     * 办文办刊----------------------------------------------------
     */
    //待发文------------------------------------------------------
    // #待发文页面数量
    // 请求方式：POST
    // 请求参数：包含用户登录后的userCode(erscode),去根据userCode获取该登录人接收或可以查阅的发文的数量。
    //
    //获取待发文数量
    public static void getfficialDocManagerCount(Object tag,String userCode, StringXmlDecryptCallback callback) {
        // Only userCode is posted; the two document counts below share this shape and differ only
        // in the ReverseProxy field.
        String url = ReverseProxy.getInstance().GetDocumentCount;
        HashMap<String, String> params = new HashMap<>();
        params.put("userCode", userCode);
        basePostEncrypt(tag,url, params, callback);
    }


    //#待收文页面数量
    // 请求方式：POST
    // 请求参数：包含用户登录后的userCode(erscode),去根据userCode获取该登录人代办或已办的待收文的数量。
    //获取待收文数量
    public static void getReceiveDocManagerCount(Object tag,String userCode, StringXmlDecryptCallback callback) {
        String url = ReverseProxy.getInstance().URL_RECEIVE_DOC_COUNT;
        HashMap<String, String> params = new HashMap<>();
        params.put("userCode", userCode);
        basePostEncrypt(tag,url, params, callback);
    }

    //#待签收文页面数量
    // 请求方式：POST
    // 请求参数：包含用户登录后的userCode(erscode),去根据userCode获取该登录人代办或已办的待签收文的数量。
    //获取待签收文数量
    public static void getSignDocManagerCount(Object tag,String userCode, StringXmlDecryptCallback callback) {
        String url = ReverseProxy.getInstance().URL_NEW_SIGN_DOC_COUNT;
        HashMap<String, String> params = new HashMap<>();
        params.put("userCode", userCode);
        basePostEncrypt(tag,url, params, callback);
    }

    // #待签收文页面人员列表
    // 请求方式：POST
    // 请求参数：keyWords，按关键字查找人员
    public static void getReceiveDocSearchPeople(Object tag,String keyWords, StringXmlDecryptCallback callback) {
        // Search takes only keyWords, with no user code.
        String url = ReverseProxy.getInstance().URL_RECEIVE_DOC_PEOPLE;
        HashMap<String, String> params = new HashMap<>();
        params.put("keyWords", keyWords);
        basePostEncrypt(tag,url, params, callback);
    }

    //======================经营管理======================
    //待办
    public static void getBusinessManagementCount(Object tag,String ErsCode, Callback callback) {
        // Same URL_PMS_COUNT endpoint as getSupplierManagerAllCount, with its own '|'-joined
        // billtype pair.
        String url = ReverseProxy.getInstance().URL_PMS_COUNT;
        HashMap<String, String> params = new HashMap<>();
        params.put("empno", ErsCode);
        params.put("billtype", "SYSTEM_KEY|PROCESS_KEY");
        basePostEncrypt(tag,url, params, callback);
    }






}
