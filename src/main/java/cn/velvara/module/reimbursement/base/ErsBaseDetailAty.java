/*
 * Base activity for reimbursement approval detail screens: it reads an ErsParams from the
 * launching intent in onCreate, and every later method depends on it. loadErsData posts the item
 * ID with a "yb" or "db" type to a URL the subclass chooses. loadUserInfo posts encrypted IDs,
 * parses an XML JLBean reply and starts a file download built from DES-encrypted name and path.
 * approval turns the chosen action into "refuse" or "agree", submits it through ErsHandlerService
 * and closes the screen when the result code is 1. titleName also reads mParams, so onCreate must
 * have run before any of these calls.
 */
package cn.velvara.module.reimbursement.base;

import android.os.Bundle;
import android.text.TextUtils;

import cn.velvara.R;
import cn.velvara.module.base.BaseApprovalActivity;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.interfaces.OnCommonListener;
import cn.velvara.module.reimbursement.bean.ErsApprovesResult;
import cn.velvara.module.reimbursement.bean.ErsParams;
import cn.velvara.module.reimbursement.bean.JLBean;
import cn.velvara.module.service.ErsHandlerService;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.module.utils.EmptyUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.OnNetFinishListener;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DateUtils;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 审批的基类
 */

public abstract class ErsBaseDetailAty extends BaseApprovalActivity {

    /**
     * Set once in onCreate from the intent extra keyed by the R.string.KEY resource;
     * getParcelableExtra leaves it null when the extra is absent, and every method below
     * dereferences it.
     */
    protected ErsParams mParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must have been written as an ErsParams so that its CREATOR can rebuild it
        // here.
        mParams = getIntent().getParcelableExtra(ResourcesUtils.getString(R.string.KEY));
    }

    public boolean isQingJingHua() {
        // TextUtils.equals returns false for a null code, so a bill with no type code is never
        // treated as this case.
        return TextUtils.equals(mParams.getBillTypeCode(), "033");
    }

    /**
     * 查询待办/已办
     *
     * @param url
     * @param onNetFinishListener
     */
    public void loadErsData(String url, OnNetFinishListener onNetFinishListener) {
        Map<String, String> params = new HashMap<>();
        // The resource string is the receiver of equals, so a null type does not throw; it simply
        // falls to "db" like any value other than the _done string.
        if (ResourcesUtils.getString(R.string._done).equals(mParams.getType())) {
            params.put("type", "yb");
        } else {
            params.put("type", "db");
        }
        params.put("itemID", mParams.getItemID());
        // The caller's listener receives the response unchanged; this method neither shows nor
        // closes a dialog.
        NetRequest.sendPostEncrypt(this, url, params, onNetFinishListener);
    }

    /**
     * 调用员工信息
     */
    public void loadUserInfo(String userID) {
        // The endpoint is read from the ReverseProxy singleton before the ID check, but it is only
        // used when a request is actually sent.
        String url = ReverseProxy.getInstance().TRANSFER;
        // A null or empty userID ends the method silently: no request is sent and no toast is
        // shown.
        if (userID != null && !"".equals(userID)) {
            // replaceAll strips every "YK", not only the leading one; for example "YK12YK3"
            // becomes "123".
            userID = userID.startsWith("YK") ? userID.replaceAll("YK", "") : userID;
            try {
                Map<String, String> params = new HashMap<>();
                JSONObject data = new JSONObject();
                // Each value is encrypted separately before it goes into the JSON; NowTime is the
                // current time formatted as yyyy-MM-dd HH:mm:ss.
                data.put("LoginUserID", EncryptUtils.encryptString(StaticTag.getUserAccount()));
                data.put("UserID", EncryptUtils.encryptString(userID));
                data.put("NowTime", EncryptUtils.encryptString(DateUtils.getTodayDate("yyyy-MM-dd HH:mm:ss")));
                params.put("APIID", "379f4e95-e9d2-487f-8069-1ccaffebeejl");
                // The request carries two form fields: the fixed APIID and the JSON object
                // serialized as text.
                params.put("JsonParas", data.toString());
                // XmlCallBack parses the reply into a JLBean, which the inner listener reads
                // through netResult.getT().
                NetRequest.sendPostEncrypt(mContext, url, params, new XmlCallBack<JLBean>(JLBean.class) {
                    @Override
                    protected void onFinish(final NetResult<JLBean> netResult) {
                        // The dialog is closed on every reply, before the result is examined.
                        closeDialog();
                        NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
                            @Override
                            public void resultListener() {
                                JLBean jlBean = netResult.getT();
                                String FileName = jlBean.getFilename();
                                String FilePath = jlBean.getPath();
                                String Msg = jlBean.getMsg();
                                boolean BoolResult = jlBean.isBoolResult();
                                // A failed result shows the server's Msg, or "文件不存在" when Msg is
                                // empty, and starts no download.
                                if (!BoolResult) {
                                    if (!TextUtils.isEmpty(Msg)) {
                                        ToastUtils.show(Msg);
                                    } else {
                                        ToastUtils.show("文件不存在");
                                    }
                                } else {
                                    // A successful result still counts as no file when the name or
                                    // path is empty, or when the name equals the no_file string
                                    // resource.
                                    if (TextUtils.isEmpty(FileName) || TextUtils.isEmpty(FilePath)
                                            || FileName.equals(getResources().getString(R.string.no_file))) {
                                        ToastUtils.show("文件不存在");
                                        return;
                                    }
                                    try {
                                        // The name and path are each DES-encrypted with encrypt2
                                        // and hex-encoded, then put into PROCESS_FILE as its first
                                        // and second format arguments in that order.
                                        String pram1 = DESUtil.toHexString(DESUtil.encrypt2(FileName));
                                        String pram2 = DESUtil.toHexString(DESUtil.encrypt2(FilePath));
                                        String down_url = String.format(ReverseProxy.getInstance().PROCESS_FILE
                                                , EmptyUtils.isEmptyStr(pram1), EmptyUtils.isEmptyStr(pram2));
                                        // DownLoadUtil receives the plain file name, not the
                                        // encrypted one, together with the URL built above.
                                        DownLoadUtil mDownLoadUtil = new DownLoadUtil(ErsBaseDetailAty.this, jlBean.getFilename());
                                        mDownLoadUtil.getLocationNoType(down_url);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.show("下载文件出现异常");
                                    }
                                }
                            }
                        });
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void approval(String operateFlag, String content) {
        // An operateFlag that matches neither the _return nor the _agree resource is still
        // submitted, with an empty result.
        String result = "";
        if (ResourcesUtils.getString(R.string._return).equals(operateFlag)) {
            result = "refuse";
        } else if (ResourcesUtils.getString(R.string._agree).equals(operateFlag)) {
            result = "agree";
        }
        Map<String, String> params = new HashMap<>();
        params.put("itemID", mParams.getItemID());
        params.put("result", result);
        params.put("reason", content);
        // The flag field is always sent as "0" from this screen.
        params.put("flag", "0");
        // ErsHandlerService drives both callbacks: loading opens the progress dialog and
        // loadingFinish closes it.
        ErsHandlerService.allApproval(mContext, params, new OnCommonListener<ErsApprovesResult>() {
            @Override
            public void loading() {
                showDialog();
            }

            @Override
            public void loadingFinish(final NetResult<ErsApprovesResult> netResult) {
                closeDialog();
                NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        ErsApprovesResult t = netResult.getT();
                        // Only a return value of 1 finishes the activity; any other value leaves
                        // the screen open so the user can try again.
                        int i = ErsHandlerService.allApprovalResult(t);
                        if (i == 1) {
                            finish();
                        }
                    }
                });
            }
        });
    }

    @Override
    public String titleName() {
        // The title comes from the name carried in the intent extra, so it is known before any
        // data loads.
        return mParams.getName();
    }
}
