/*
 * Shows a payment H5 page for one ERS bill and lets the user approve or return it from a native
 * bottom bar. onCreate tints the status bar, hides the enquiry button, reads the bill code and
 * mode from the intent, shows the approval bar and then loads the page for that bill. The intent
 * must therefore be read before the URL is built. isAgree submits a decision through
 * ErsApprovalService under a loading dialog and closes the screen when
 * ErsHandlerService.allApprovalResult returns 1.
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

/**
 * 外部付款h5
 */
public class ERSAndPPSH5Activity extends BaseJsActivity {

    // Http loading dialog
    protected LoadingDialog myDialog;
    // ERS流程业务编号
    private String billCode = "";

    @Override
    public void registerCustomMethodWithBridge(XYWebView xyWebView) {
        super.registerCustomMethodWithBridge(xyWebView);
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_erspayment_h5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.black), 0);
        // 隐藏询价按钮
        setEnquiryButtonVisibility(View.GONE);

        parseIntentData();

        // 显示审批按钮
        showBottomApprovalLayout();

        // For example, a billCode of "A1" lands directly after zfcode=. With no extra, the page
        // loads with an empty zfcode value.
        reloadUrl(getERSBaseUrl() + billCode);
    }

    /**
     * Chooses the payment host by ReverseProxy.releaseType (ReleaseType.relase or not). The
     * returned base always ends with the zfcode query parameter, which waits for the bill code to
     * be appended.
     */
    private String getERSBaseUrl() {
        // 环境判断逻辑
        String baseUrl = "";
        if (ReverseProxy.releaseType == ReleaseType.relase) {
            // 支付系统，生产地址
            baseUrl = "https://pay.example/" + "#/collectionAuditManager/collectionTransition?zfcode=";
        } else {
            // 测试环境地址
            baseUrl = "http://pay-test.example/" + "#/collectionAuditManager/collectionTransition?zfcode=";

        }
        return baseUrl;
    }

    /**
     * 解析 intent 的数据
     */
    private void parseIntentData() {
        Intent intent = getIntent();

        // 业务ID,流程编号
        billCode = intent.getStringExtra("billCode");
        // A null or empty extra becomes "", so the URL never gets the text "null" appended.
        if (TextUtils.isEmpty(billCode)) {
            billCode = "";
        }

        // 详情，审批等
        mType = intent.getStringExtra(ResourcesUtils.getString(R.string.TYPE));

    }

    /**
     * Status "1" sends the agree label, and any other value, null included, sends the return
     * label, because the comparison is "1".equals(status).
     */
    @Override
    public void isAgree(final String desc, final String status) {
        // 判断是否为同意
        // 1:同意；其他:退回
        String approveType = "1".equals(status) ?
                ResourcesUtils.getString(R.string._agree) : ResourcesUtils.getString(R.string._return);

        ErsApprovalService.approval(mContext, approveType, desc, EmptyUtils.isEmptyStr(billCode),
                new OnCommonListener<ErsApprovesResult>() {
                    @Override
                    public void loading() {
                        // The dialog is created on first use and then reused for later approvals
                        // on the same screen.
                        if (myDialog == null) {
                            myDialog = new LoadingDialog(ERSAndPPSH5Activity.this, "正在审批...");
                        }

                        myDialog.show();
                    }

                    @Override
                    public void loadingFinish(final NetResult<ErsApprovesResult> netResult) {
                        // This relies on loading() having run first, since myDialog is only
                        // created there.
                        myDialog.dismiss();

                        // 统一判断返回结果
                        NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
                            @Override
                            public void resultListener() {
                                ErsApprovesResult ersApprovesResult = netResult.getT();
                                // 流程结束，关闭当前界面
                                if (ErsHandlerService.allApprovalResult(ersApprovesResult) == 1) {
                                    finish();
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public String getTile() {
        return "";
    }

    /**
     * Returns empty because onCreate loads the page itself through reloadUrl.
     */
    @Override
    public String getUrl() {
        return "";
    }
}
