/*
 * Base for H5 screens that show an ERS payment page and approve or return it natively. A caller
 * packs an Option into the intent through goToActivity, naming a concrete subclass. onCreate reads
 * the Option back, hides the enquiry button, shows the approval bar and loads the subclass's
 * getLoadUrl with the option's URL parameters. isAgree sends the decision for option.billCode
 * through ErsApprovalService and finishes the screen when ErsHandlerService.allApprovalResult
 * returns 1.
 */
package cn.velvara.activity.jsbrige;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import cn.velvara.util.ResourcesUtils;
import cn.velvara.view.LoadingDialog;

import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;

/** ERS外部付款基础类型h5 */
public abstract class ERSPaymentBaseH5Activity extends BaseJsActivity {

    // Http loading dialog
    protected LoadingDialog myDialog;
    /**
     * Never null once parseIntentData has run in onCreate, and nothing reads it before that.
     */
    private Option option;


    /**
     * @param context
     * @param option 参数配置
     * @param clazz ERSPaymentBaseH5Activity 子类
     */
    protected static void goToActivity(Context context, Option option, Class clazz) {
        Intent intent = new Intent(context, clazz);
        // The Option travels as a Serializable extra under the key "option", the same key
        // parseIntentData reads back.
        intent.putExtra("option", option);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.black), 0);
        // 隐藏询价按钮
        setEnquiryButtonVisibility(View.GONE);

        // Must come before the URL build below, which reads option.loadUrlParams.
        parseIntentData();

        // 显示审批按钮
        showBottomApprovalLayout();

        // The URL is the subclass base from getLoadUrl followed by loadUrlParams exactly as given,
        // or by nothing when loadUrlParams is null.
        reloadUrl(getLoadUrl() + (option.loadUrlParams == null ? "" : option.loadUrlParams));
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_erspayment_h5;
    }

    /**
     * 解析 intent 的数据
     */
    private void parseIntentData() {
        Intent intent = getIntent();

        Option intentOption = (Option) intent.getSerializableExtra("option");
        // A missing extra gives default settings: billCode is "" and type and loadUrlParams are
        // null. The loaded page is then just getLoadUrl(), and mType is null.
        if (intentOption == null) {
            intentOption = new Option();
        }

        option = intentOption;

        // 详情，审批等
        mType = option.type;

    }

    /**
     * Status "1" chooses the agree label, and every other status, null included, chooses the
     * return label, because the comparison is made on the literal "1".
     */
    @Override
    public void isAgree(final String desc, final String status) {
        // 判断是否为同意
        // 1:同意；其他:退回
        String approveType = "1".equals(status) ?
                ResourcesUtils.getString(R.string._agree) : ResourcesUtils.getString(R.string._return);

        ErsApprovalService.approval(mContext, approveType, desc, EmptyUtils.isEmptyStr(option.billCode),
                new OnCommonListener<ErsApprovesResult>() {
                    @Override
                    public void loading() {
                        // The dialog is built lazily on the first approval and reused afterwards.
                        if (myDialog == null) {
                            myDialog = new LoadingDialog(ERSPaymentBaseH5Activity.this, "正在审批...");
                        }

                        myDialog.show();
                    }

                    @Override
                    public void loadingFinish(final NetResult<ErsApprovesResult> netResult) {
                        // This assumes loading() ran before this callback, because myDialog is
                        // only created there.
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

    /**
     * ERS 流程参数封装类
     */
    public static class Option implements Serializable {
        // ERS流程业务编号
        public String billCode = "";
        /** 详情，审批等 */
        public String type;
        /** 加载 h5 的 url 参数 */
        public String loadUrlParams;
    }


    /**
     * 获取 h5 路径
     */
    protected abstract String getLoadUrl();
}
