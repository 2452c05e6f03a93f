/*
 * Gives approval pages shared wiring: once a subclass sets its layout, it looks up the root,
 * approval bar and approval layout, reads the list type from the launch intent and hides the
 * content until showRoot is called. Events from the approval layout reach onAppListener with a
 * name; return, inquire and, when the window flag asks, agree first open an opinion dialog, then
 * the name and opinion go to the subclass's approval method. crmDefaultInquire and
 * crmDefaultApproval post encrypted requests whose handlers toast the outcome and finish the
 * activity on success.
 */
package cn.velvara.module.base;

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

public abstract class BaseApprovalActivity extends BaseActivity implements ApproveLinearLayout.IAppListener {
    protected ApproveLinearLayout mLinearLayoutApprove;
    /**
     * Its agree flag decides whether an agree tap first asks for an opinion.
     */
    protected WindowFlag mWindowFlag = new WindowFlag();
    /**
     * Starts empty and takes the text of each confirmed inquiry or return dialog; the direct agree
     * path sends it as the opinion.
     */
    private String mOpinion = "";
    /**
     * Holds the TYPE extra of the launch intent; when it equals the _done string, showRoot keeps
     * the approval bar gone.
     */
    public String mType;
    protected LinearLayout mLLRoot;
    /**
     * mLLRoot and mLApprove stay null if the layout lacks their ids, and every method here that
     * touches them checks for that first.
     */
    public LinearLayout mLApprove;

    public void hideRoot() {
        if (mLLRoot != null) {
            mLLRoot.setVisibility(View.INVISIBLE);
        }
        if (mLApprove != null) {
            mLApprove.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The root is always made visible; the approval bar becomes GONE for done-type pages and
     * VISIBLE otherwise, including when mType is null.
     */
    public void showRoot() {
        if (mLLRoot != null) {
            mLLRoot.setVisibility(View.VISIBLE);
        }
        if (mLApprove == null) {
            return;
        }
        if (ResourcesUtils.getString(R.string._done).equals(mType)) {
            mLApprove.setVisibility(View.GONE);
        } else {
            mLApprove.setVisibility(View.VISIBLE);
        }
    }

    public String getmType() {
        return mType;
    }

    /**
     * Overridden so the wiring happens as soon as a subclass sets its layout: views are found, the
     * listener attached, mType read and the content hidden. The view fields stay null until this
     * runs, and subclasses must call showRoot later to reveal the content.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mLinearLayoutApprove = findViewById(R.id.mApprove);
        mLApprove = findViewById(R.id.mLApprove);
        mLLRoot = findViewById(R.id.mLLRoot);
        initEvent();
        Intent intent = getIntent();
        if (intent != null) {
            mType = intent.getStringExtra(ResourcesUtils.getString(R.string.TYPE));
        }
        hideRoot();
    }

    private void initEvent() {
        if (mLinearLayoutApprove == null) {
            return;
        }
        mLinearLayoutApprove.setIAppListener(this);
    }

    /***
     * 设置底部审批的界面是否显现.
     *
     * @param visibility 是否可见
     */
    protected void setBottomApprovalLayoutVisibility(int visibility) {
        if (mLApprove != null) {
            mLApprove.setVisibility(visibility);
        }
    }

    /***
     * 设置底部审批的同意按钮是否显现.
     *
     * @param visibility 是否可见
     * */
    protected void setApprovalAgreeButtonVisibility(int visibility) {
        // Looked up across the whole activity on each call; a layout without item_agree makes this
        // a no-op, and the same holds for item_return below.
        View view = findViewById(R.id.item_agree);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /***
     * 设置底部退回按钮是否显现
     *
     * */
    protected void setApprovalReturnButtonVisibility(int visibility) {
        View view = findViewById(R.id.item_return);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void initIMApprovalLayout() {
        // Requires setContentView to have found mLinearLayoutApprove. Hides the inquire item and
        // relabels its mTvReturn text with approvalButtonMessage.
        View inquireView = mLinearLayoutApprove.findViewById(R.id.item_inquire);
        if (inquireView != null) {
            inquireView.setVisibility(View.GONE);
            TextView returnTextView = inquireView.findViewById(R.id.mTvReturn);
            returnTextView.setText(getResources().getString(R.string.approvalButtonMessage));
        }
    }

    /**
     * Routes by comparing name with localized resource strings, so the approval layout must pass
     * exactly those strings. Return always opens returnDialog; inquire opens inquireDialog unless
     * isCustomInquireClick is true; agree opens agreeOPinion only when the agree flag is set; any
     * other name calls approval with an empty opinion.
     */
    @Override
    public void onAppListener(final String name, int id) {
        if (ResourcesUtils.getString(R.string._return).equals(name)) {
            returnDialog(name);
        } else if (ResourcesUtils.getString(R.string._inquire).equals(name)) {
            if (!isCustomInquireClick()) {
                inquireDialog(name);
            }
        } else if (ResourcesUtils.getString(R.string._agree).equals(name)) {
            if (mWindowFlag.isAgreeFlag()) {
                agreeOPinion(name);
            } else {
                // Direct agree sends mOpinion: "" if no inquiry or return has been confirmed,
                // otherwise the last such text.
                approval(name, mOpinion);
                // The last argument tags the action for statistics, as used throughout this class:
                // "1" for agree, "2" for inquire, "0" for return.
                InterfaceAccessNum.statisticalApprovalDialogClick(getTitleName(), "1");
            }

        } else {
            approval(name, "");
        }

    }

    private void agreeOPinion(final String name) {
        // Agree dialog: empty input is allowed and sent as "", unlike inquire and return, and
        // mOpinion is left unchanged.
        View inflate = View.inflate(mContext, R.layout.dialog_commonly, null);
        TextView tv_titleName = (TextView) inflate.findViewById(R.id.tv_titleName);
        tv_titleName.setText("请输入同意意见");

        final CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(mContext);
        builder.setContentView(inflate);
        final CurrencyCustomDialog dialog = builder.createApprovalDialog();
        final EditText editText = inflate.findViewById(R.id.et_opinion);
        View cancal = inflate.findViewById(R.id.btn_cancal);
        cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        View btn_agreement = inflate.findViewById(R.id.btn_agreement);
        btn_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                String trim = editText.getText().toString().trim();
                String content = TextUtils.isEmpty(trim) ? "" : trim;
                approval(name, content);
                InterfaceAccessNum.statisticalApprovalDialogClick(getTitleName(), "1");
            }
        });
        dialog.show();
    }

    private void inquireDialog(final String name) {
        View inflate = View.inflate(this, R.layout.dialog_commonly, null);
        final CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(this);
        TextView tv_titleName = (TextView) inflate.findViewById(R.id.tv_titleName);
        tv_titleName.setText("请输入问询内容");
        builder.setContentView(inflate);
        final CurrencyCustomDialog dialog = builder.createApprovalDialog();
        final EditText editText = inflate.findViewById(R.id.et_opinion);

        View cancal = inflate.findViewById(R.id.btn_cancal);
        cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        View btn_agreement = inflate.findViewById(R.id.btn_agreement);
        btn_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String trim = editText.getText().toString().trim();
                // An empty inquiry only shows a toast and closes the dialog, so approval is not
                // called and mOpinion keeps its previous value.
                if (TextUtils.isEmpty(trim)) {// 判断问询内容是否为空
                    ToastUtils.show("请输入问询内容");
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    mOpinion = editText.getText().toString().trim();
                    approval(name, mOpinion);
                    InterfaceAccessNum.statisticalApprovalDialogClick(getTitleName(), "2");
                }

            }
        });
        dialog.show();

    }

    private void returnDialog(final String name) {
        // Unlike the other two dialogs, this one sets no title, so tv_titleName shows whatever the
        // layout defines.
        View inflate = View.inflate(this, R.layout.dialog_commonly, null);
        final CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(this);
        builder.setContentView(inflate);
        final CurrencyCustomDialog dialog = builder.createApprovalDialog();
        final EditText editText = inflate.findViewById(R.id.et_opinion);
        final View cancal = inflate.findViewById(R.id.btn_cancal);
        cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        View btn_agreement = inflate.findViewById(R.id.btn_agreement);
        btn_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String trim = editText.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {// 判断退回意见是否为空
                    ToastUtils.show("请输入退回意见");
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    mOpinion = editText.getText().toString().trim();
                    approval(name, mOpinion);
                    InterfaceAccessNum.statisticalApprovalDialogClick(getTitleName(), "0");
                }

            }
        });
        dialog.show();

    }

    /**
     * Subclasses submit the decision here; name is the matched resource string or any other name
     * from the layout, and opinion may be "".
     */
    public abstract void approval(String name, String opinion);
    /**
     * 点击问询、是否需要自定义逻辑
     */
    protected boolean isCustomInquireClick() {
        // Returns false by default, so inquire opens inquireDialog; a subclass overrides this to
        // return true when it handles the inquire tap itself.
        return false;
    }

    /**
     * Builds a title and body from the user's portal name, the contract and knowledge names and
     * the typed text. It then posts them encrypted to url, with the user account as ccuserno and
     * clientId as touserid.
     */
    public void crmDefaultInquire(String url, String clientId, String
            contractName, String knowledgeName, String editText) {
        String customerManager = StaticTag.getUserPortalName();
        String crmAccountNumer = StaticTag.getUserAccount();
        String content = customerManager + "向您发起关于" + contractName + knowledgeName
                + "的询问，内容为:" + editText + "，请您与" + customerManager
                + "联系。P.S.此邮件由系统自动发送，请勿回复。";
        // Example: contractName "A" and knowledgeName "B" give the title 关于AB的询问; the body embeds
        // the same pair and editText.
        String title = "关于" + contractName + knowledgeName + "的询问";
        HashMap<String, String> inquireParams = new NetHashMap();
        inquireParams.put("ccuserno", crmAccountNumer);
        inquireParams.put("touserid", clientId);
        inquireParams.put("topic", title);
        inquireParams.put("content", content);
        // The progress dialog opened here is closed in onFinish before the result is handled,
        // whatever the outcome.
        showDialog("正在询问...");
        NetRequest.sendPostEncrypt(this, url, inquireParams, new XmlCallBack<CrmApprovalInquireResult>(CrmApprovalInquireResult.class) {
            @Override
            protected void onFinish(NetResult<CrmApprovalInquireResult> result) {
                closeDialog();
                crmInquireHandler(result);
            }
        });
    }

    /**
     * Shows the failure toast for a code other than 200 or a missing body. On success it shows a
     * toast and finishes the activity; otherwise the server msg is shown in preference to the
     * generic failure text.
     */
    private void crmInquireHandler(NetResult<CrmApprovalInquireResult> result) {
        if (result.getCode() != 200) {
            ToastUtils.show(ResourcesUtils.getString(R.string._inquire_for_fail));
            return;
        }
        CrmApprovalInquireResult inquireResult = result.getT();
        if (inquireResult == null) {
            ToastUtils.show(ResourcesUtils.getString(R.string._inquire_for_fail));
            return;
        }
        if (inquireResult.isResult()) {
            ToastUtils.show(ResourcesUtils.getString(R.string._inquire_for_success));
            finish();
        } else if (!TextUtils.isEmpty(inquireResult.getMsg())) {
            ToastUtils.show(inquireResult.getMsg());
        } else {
            ToastUtils.show(ResourcesUtils.getString(R.string._inquire_for_fail));
        }
    }

    /**
     * Overload that submits to ReverseProxy's URL_CRMBID_DEATIL_SUBMIT_APPROVAL.
     */
    public void crmDefaultApproval(CrmApproveBean bean, String apprState, String editText, String billtype) {
        String sapprState = apprState;
        String apprInfo = editText;

        crmDefaultApproval(ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL, bean,
                sapprState, apprInfo, billtype);
    }

    /**
     * Posts taskid and userid from the bean, with the state, opinion and bill type, encrypted to
     * url; bean must not be null. The progress dialog is closed in onFinish before
     * defaultCrmHandler runs.
     */
    public void crmDefaultApproval(String url, CrmApproveBean bean, String apprState, String editText, String billtype) {
        String sapprState = apprState;
        String apprInfo = editText;

        showDialog("正在审批...");
        HashMap<String, String> approvalParams = new HashMap<>();
        approvalParams.put("taskid", bean.getOid());
        approvalParams.put("userid", bean.getUserid());
        approvalParams.put("sapprState", sapprState);
        approvalParams.put("apprInfo", apprInfo); // 审批意见
        approvalParams.put("billtype", billtype);

        NetRequest.sendPostEncrypt(this, url, approvalParams, new XmlCallBack<CrmApprovalResult>(CrmApprovalResult.class) {
            @Override
            protected void onFinish(NetResult<CrmApprovalResult> result) {
                closeDialog();
                defaultCrmHandler(result);
            }
        });
    }

    /**
     * Uses the same failure rules as the inquiry handler, but success means getResult equals the
     * _true resource string rather than a boolean flag; on success the activity finishes.
     */
    public void defaultCrmHandler(NetResult<CrmApprovalResult> result) {
        if (result.getCode() != 200) {
            ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_fail));
            return;
        }
        CrmApprovalResult approvalResult = result.getT();
        if (approvalResult == null) {
            ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_fail));
            return;
        }

        if (ResourcesUtils.getString(R.string._true).equals(approvalResult.getResult())) {// 审批成功
            ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_success));
            finish();// 成功后销毁当前页面
        } else if (!TextUtils.isEmpty(approvalResult.getMsg())) {
            ToastUtils.show(approvalResult.getMsg());
        } else {
            ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_fail));
        }
    }
}
