/*
 * Base screen for approval pages. When a subclass calls setContentView, this class finds the
 * approval bar, the button row and the root container, registers itself as the bar's listener,
 * reads the jump type from the intent, and hides the content until showRoot is called. Button
 * presses arrive in onAppListener. It opens an input dialog for return and inquiry, and for agree
 * only when the agree flag is set, then passes the action name and opinion to the subclass's
 * approval. Ready-made CRM inquiry and approval requests show a toast and close the screen on
 * success.
 */
package cn.velvara.ui.business.train.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.bean.CrmApprovalInquireResult;
import cn.velvara.module.bean.CrmApprovalResult;
import cn.velvara.module.bean.CrmApproveBean;
import cn.velvara.module.bean.WindowFlag;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.project.widget.ApproveLinearLayout;
import cn.velvara.util.InterfaceAccessNum;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.CurrencyCustomDialog;

import java.util.HashMap;

public abstract class BaseTrainApprovalActivity extends BaseActivity implements ApproveLinearLayout.IAppListener {

    /**
     * The bar's buttons report through onAppListener. If the layout lacks mApprove this stays null
     * and no listener is set.
     */
    protected ApproveLinearLayout mLinearLayoutApprove;
    /**
     * Holds the last opinion typed into the inquiry or return dialog. An agree that skips the
     * dialog reuses it, which is why it starts out empty.
     */
    private String mOpinion = "";
    /**
     * The jump type taken from the intent under the TYPE string. The done value makes showRoot
     * hide the button row.
     */
    public String mType;
    protected LinearLayout mLLRoot;
    public LinearLayout mLApprove;
    /**
     * Its agree flag decides whether agreeing first asks for an opinion in a dialog.
     */
    protected WindowFlag mWindowFlag = new WindowFlag();

    /**
     * Uses INVISIBLE rather than GONE, so the hidden views keep their layout space while data
     * loads.
     */
    public void hideRoot() {
        if (mLLRoot != null) {
            mLLRoot.setVisibility(View.INVISIBLE);
        }
        if (mLApprove != null) {
            mLApprove.setVisibility(View.INVISIBLE);
        }
    }

    public void showRoot() {
        if (mLLRoot != null) {
            mLLRoot.setVisibility(View.VISIBLE);
        }
        // Requires mLApprove to exist in the layout. A done type removes the button row entirely,
        // and any other type, including a null mType, shows it.
        if (ResourcesUtils.getString(R.string._done).equals(mType)) {
            mLApprove.setVisibility(View.GONE);
        } else {
            mLApprove.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Because the lookups happen here, a subclass gets its views, the listener and the hidden
        // root simply by setting its layout. An id that is absent from the layout leaves its field
        // null, which initEvent and hideRoot tolerate.
        super.setContentView(layoutResID);
        mLinearLayoutApprove = (ApproveLinearLayout) findViewById(R.id.mApprove);
        mLApprove = (LinearLayout) findViewById(R.id.mLApprove);
        mLLRoot = (LinearLayout) findViewById(R.id.mLLRoot);

        initEvent();

        Intent intent = getIntent();
        if (intent != null) {
            // Read before the views are hidden so that showRoot can use it later.
            mType = intent.getStringExtra(ResourcesUtils.getString(R.string.TYPE));
        }
        hideRoot();
    }

    private void initEvent() {
        if (mLinearLayoutApprove != null) {
            mLinearLayoutApprove.setIAppListener(this);
        }
    }

    @Override
    public void onAppListener(String htname, int sfresuf) {
        // Compares the button text with string resources. Return and inquire always open a dialog,
        // and agree opens one only when the agree flag is set. Any other name is sent to approval
        // straight away with an empty opinion.
        if (ResourcesUtils.getString(R.string._return).equals(htname)) {// 退回
            returnDialog(htname);
        } else if (ResourcesUtils.getString(R.string._inquire).equals(htname)) {// 问询
            inquireDialog(htname);
        } else if (ResourcesUtils.getString(R.string._agree).equals(htname)) {// 同意
            if (mWindowFlag.isAgreeFlag()) {//弹框录入意见、提示是否确定
                agreeOPinion(htname);
            } else {
                // Without the flag, agree passes mOpinion, which is empty unless an earlier return
                // or inquiry dialog filled it.
                approval(htname, mOpinion);
            }
        } else {
            approval(htname, "");
        }
    }

    private void agreeOPinion(final String htname) {
        // Uses the same layout as the other dialogs, but with its own title and the divider view1
        // hidden.
        final View view = View.inflate(mContext, R.layout.dialog_commonly, null);
        TextView mTvTitle = (TextView) view.findViewById(R.id.tv_titleName);
        mTvTitle.setText("审批确认");
        final CurrencyCustomDialog.Builder mBuilder = new CurrencyCustomDialog.Builder(mContext);
        mBuilder.setContentView(view);
        final CurrencyCustomDialog dialog = mBuilder.createApprovalDialog();
        final EditText editText = (EditText) view.findViewById(R.id.et_opinion);
        View mViewSplit = view.findViewById(R.id.view1);
        mViewSplit.setVisibility(View.GONE);

        view.findViewById(R.id.btn_cancal).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.btn_agreement).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Unlike inquiry and return, a blank opinion is accepted here and sent as an empty
                // string. The statistics call tags an agree click with "1".
                String opinion = editText.getText().toString().trim();
                if (TextUtils.isEmpty(opinion)) {
                    opinion = "";
                }
                approval(htname, opinion);
                InterfaceAccessNum.statisticalApprovalDialogClick(getTitleName(), "1");
            }
        });
        dialog.show();
    }


    /**
     * 问询意见的Dialog
     */
    private void inquireDialog(final String htname) {
        final View view = View.inflate(this, R.layout.dialog_commonly, null);
        CurrencyCustomDialog.Builder mBuilder = new CurrencyCustomDialog.Builder(this);
        mBuilder.setContentView(view);
        final CurrencyCustomDialog dialog1 = mBuilder.createApprovalDialog();
        TextView mTvTitle = (TextView) view.findViewById(R.id.tv_titleName);
        mTvTitle.setText("请输入问询内容");
        final EditText editText1 = (EditText) view.findViewById(R.id.et_opinion);
        view.findViewById(R.id.btn_cancal).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        view.findViewById(R.id.btn_agreement).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Blank input shows a toast and closes the dialog without calling approval, so the
                // user has to start the action again.
                if (TextUtils.isEmpty(editText1.getText().toString().trim())) {
                    ToastUtils.show("请输入问询内容");
                    dialog1.dismiss();
                    return;
                } else {
                    dialog1.dismiss();
                    // The opinion is saved in mOpinion as well as passed on, so a later agree
                    // without the dialog reuses it. The statistics tag for inquiry is "2".
                    mOpinion = editText1.getText().toString().trim();
                    approval(htname, mOpinion);
                    InterfaceAccessNum.statisticalApprovalDialogClick(getTitleName(), "2");
                }

            }
        });

        dialog1.show();
    }

    /**
     * 退回意见的Dialog
     *
     * @param htname
     */
    private void returnDialog(final String htname) {
        final View view = View.inflate(this, R.layout.dialog_commonly, null);
        CurrencyCustomDialog.Builder mBuilder = new CurrencyCustomDialog.Builder(this);
        mBuilder.setContentView(view);
        final CurrencyCustomDialog dialog = mBuilder.createApprovalDialog();
        final EditText editText = (EditText) view.findViewById(R.id.et_opinion);
        view.findViewById(R.id.btn_cancal).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        view.findViewById(R.id.btn_agreement).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Follows the same rule as inquiry: a return needs a non-blank opinion, and the
                // trimmed text is saved, sent, and counted with the tag "0".
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtils.show("请输入退回意见");
                    dialog.dismiss();
                    return;
                } else {
                    dialog.dismiss();
                    mOpinion = editText.getText().toString().trim();
                    approval(htname, mOpinion);
                    InterfaceAccessNum.statisticalApprovalDialogClick(getTitleName(), "0");
                }
            }
        });
        dialog.show();
    }

    /**
     * 走到哪一步请在哪一步重写此方法
     */
    public abstract void approval(String htname, String opinion);

    /**
     * 默认的问询
     *
     * @param url       询问的url
     * @param userId    要询问的对象的id
     * @param topicType 题目前半部分的内容
     * @param topicName 题目后半部分的内容
     * @param content   询问内容
     */
    public void crmDefaultInquire(String url, String userId, String topicType, String topicName,
                                  String content) {

        // The message names the current portal user twice, once as the asker and once as the
        // person to contact.
        String userName = StaticTag.getUserPortalName();
        String userId2 = StaticTag.getUserAccount();

        String contentTopic = userName + "向您发起关于" + topicType + topicName + "的询问，内容为:" + content
                + "，请您与" + userName + "联系。" + "P.S.此邮件由系统自动发送，请勿回复。";

        String topic = "关于" + topicType + topicName + "的询问";

        // ccuserno is the logged-in account and touserid is the person being asked. Both the topic
        // and the full text are built from topicType followed directly by topicName.
        HashMap<String, String> map = new NetHashMap();
        map.put("ccuserno", userId2);
        map.put("touserid", userId);
        map.put("topic", topic);
        map.put("content", contentTopic);

        // The progress dialog stays up until onFinish closes it, and then crmInquireHandler
        // chooses the toast.
        showDialog("正在询问...");
        NetRequest.sendPostEncrypt(this, url, map, new XmlCallBack<CrmApprovalInquireResult>(CrmApprovalInquireResult.class) {
            @Override
            protected void onFinish(NetResult<CrmApprovalInquireResult> result) {
                closeDialog();
                crmInquireHandler(result);
            }
        });
    }

    /**
     * 询问结果处理
     */
    private void crmInquireHandler(NetResult<CrmApprovalInquireResult> netResult) {

        // Success needs code 200, a parsed body and a true result flag, and then the screen
        // closes. A body with a false flag shows the server's message, or the generic failure text
        // if that message is empty. A non-200 code or a missing body falls through to the generic
        // failure toast.
        if (netResult.getCode() == 200) {
            CrmApprovalInquireResult result = netResult.getT();
            if (result != null) {
                if (result.isResult()) {
                    ToastUtils.show(ResourcesUtils.getString(R.string._inquire_for_success));
                    finish();
                } else {
                    if (!TextUtils.isEmpty(result.getMsg())) {
                        ToastUtils.show(result.getMsg());
                    } else {
                        ToastUtils.show(ResourcesUtils.getString(R.string._inquire_for_fail));
                    }
                }
                return;
            }
        }

        ToastUtils.show(ResourcesUtils.getString(R.string._inquire_for_fail));
    }


    /**
     * crm的默认审批请求
     *
     * @param bean      公共的bean类
     * @param state     审批状态
     * @param info      审批意见
     * @param billType  单据类型
     */
    public void crmDefaultApproval(CrmApproveBean bean, String state, String info, String billType) {
        // Sends the request to the shared CRM submit address from ReverseProxy.
        crmDefaultApproval(ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL, bean, state, info, billType);
    }

    public void crmDefaultApproval(String url, CrmApproveBean bean, String state, String info, String billType) {


        showDialog("正在审批...");

        // taskid comes from the bean's oid and userid from the bean itself, not from the logged-in
        // account.
        HashMap<String, String> map = new HashMap<>();
        map.put("taskid", bean.getOid());
        map.put("userid", bean.getUserid());
        map.put("sapprState", state);
        map.put("apprInfo", info);
        map.put("billtype", billType);

        NetRequest.sendPostEncrypt(this, url, map, new XmlCallBack<CrmApprovalResult>(CrmApprovalResult.class) {
            @Override
            protected void onFinish(NetResult<CrmApprovalResult> result) {
                closeDialog();
                defaultCrmHandler(result);
            }
        });
    }

    /**
     * crm默认的审批数据处理
     *
     * @param netResult
     */
    public void defaultCrmHandler(NetResult<CrmApprovalResult> netResult) {

        // Has the same shape as crmInquireHandler, except that success means the result string
        // equals the _true resource rather than a boolean flag. It is public so that subclasses
        // making their own request can reuse it.
        if (netResult.getCode() == 200) {
            CrmApprovalResult result = netResult.getT();
            if (result != null) {
                if (ResourcesUtils.getString(R.string._true).equals(result.getResult())) {
                    ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_success));
                    finish();
                } else {
                    if (!TextUtils.isEmpty(result.getMsg())) {
                        ToastUtils.show(result.getMsg());
                    } else {
                        ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_fail));
                    }
                }
                return;
            }
        }

        ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_fail));
    }
}
