/*
 * Shows a payment request detail web page for a code passed in the launching intent and sends the
 * user's agree or return decision to the approval service. onCreate reads the extras before
 * building the address, because the oid is appended to it, and isAgree later uses the billCode
 * read in the same step. A handled result closes the screen only when allApprovalResult reports 1
 * for the response payload.
 */
package cn.velvara.activity.jsbrige;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.interfaces.OnCommonListener;
import cn.velvara.module.reimbursement.bean.ErsApprovesResult;
import cn.velvara.module.service.ErsApprovalService;
import cn.velvara.module.service.ErsHandlerService;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.module.utils.EmptyUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.LoadingDialog;

import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.widget.XYWebView;

public class ERSPaymentH5Activity extends BaseJsActivity {
    /**
     * Both start as "" and parseIntentData keeps them non-null, so appending theOID never adds the
     * text null to the address.
     */
    private String theOID = "";
    private String billCode = "";
    /**
     * Created on the first loading callback and reused by later approvals on this screen.
     */
    protected LoadingDialog myDialog;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_erspayment_h5;
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {
        super.registerCustomMethodWithBridge(webView);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 更改状态栏颜色为黑色
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.black), 0);
        setEnquiryButtonVisibility(View.GONE);
        parseIntentData();
        showBottomApprovalLayout();

        // The page is loaded here through reloadUrl because getUrl returns "" in this class; e.g.
        // oid A1 yields an address ending in ApplyCodeText=A1.
        reloadUrl(getERSBaseUrl() + theOID);
    }

    private String getERSBaseUrl() {
        StringBuilder url = new StringBuilder();
        // ReleaseType.relase picks the HTTPS release host; any other type uses the test host over
        // plain HTTP on port 80.
        if (ReverseProxy.releaseType == ReleaseType.relase) {
            url.append("https://portal.example/");
        } else {
            url.append("http://203.0.113.10:80/");
        }
        // Ends with ApplyCodeText= and no value, leaving the caller to append the code.
        url.append("DesktopModules/IopMobileApp/AppView/#/PaymentRequestDetails?ApplyCodeText=");

        return url.toString();
    }

    /**
     * 解析intent传入的参数
     **/
    private void parseIntentData() {
        Intent intent = getIntent();
        theOID = intent.getStringExtra("oid");
        // TextUtils.isEmpty is true for both null and "", so a missing oid leaves ApplyCodeText
        // empty in the address.
        if (TextUtils.isEmpty(theOID)) {
            theOID = "";
        }
        billCode = intent.getStringExtra("billCode");
        if (TextUtils.isEmpty(billCode)) {
            billCode = "";
        }
        mType = intent.getStringExtra(ResourcesUtils.getString(R.string.TYPE));
    }

    @Override
    public String getTile() {
        return "";
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public void isAgree(String comment, String agreeCode) {
        // Only the exact string "1" means agree; null, "0" or anything else maps to return, as
        // "1".equals(null) is false.
        String approvalDecision =
                "1".equals(agreeCode) ?
                        ResourcesUtils.getString(R.string._agree) :
                        ResourcesUtils.getString(R.string._return);

        ErsApprovalService.approval(mContext, approvalDecision, comment,
                EmptyUtils.isEmptyStr(billCode), new OnCommonListener<ErsApprovesResult>() {
                    @Override
                    public void loading() {
                        if (myDialog == null) {
                            myDialog = new LoadingDialog(ERSPaymentH5Activity.this, "正在审批...");
                        }

                        myDialog.show();
                    }

                    @Override
                    public void loadingFinish(NetResult<ErsApprovesResult> netResult) {
                        myDialog.dismiss();

                        NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
                            @Override
                            public void resultListener() {
                                boolean allApprovalSuccess =
                                        ErsHandlerService.allApprovalResult(netResult.getT()) == 1;
                                if (allApprovalSuccess) {
                                    finish();
                                }
                            }
                        });
                    }
                });
    }
}
