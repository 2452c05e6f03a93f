/*
 * Base activity for approval detail screens. It wires the shared return, agree and enquiry
 * buttons, collects an opinion in a dialog, and passes it to the subclass's isAgree with a flow
 * code: "1" for agree, "0" for return, "2" for enquiry. Requests made through sendRequest go to
 * HttpUtils with this activity as the callback. Its start, end and OnSuccess post messages to the
 * handler, which toggles the processing dialog and hands the stored response to handlerResult
 * (parseJsonData by default). Enquiry mails are built by sendEnquiry or sendEnquiry_ygzzXT, sent
 * on a worker thread, and answered through the same handler as ENQUIRY or USER_ENQUIRY. Subclasses
 * take over a button by overriding its hook to return true.
 */
package cn.velvara.ui.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BasicActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.im.MyIMUtils;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.inter.UIHandler;
import cn.velvara.request.HttpUtils;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.util.InterfaceAccessNum;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.dialog.CurrencyCustomDialog;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p> 审批基类 </p>
 */
public abstract class ApproveBaseActivity extends BasicActivity implements UIHandler {
    /**
     * Set on the first onResume and never cleared, so initView and findView run only once per
     * activity instance.
     */
    private boolean flag = false;
    protected Context mContext;
    /**
     * 通用按钮控件
     */
    private LinearLayout ll_return;
    private LinearLayout ll_agree;
    private LinearLayout ll_enquiry;
    /**
     * 存放参数的集合
     */
    private HashMap<String, String> map;
    /**
     * Processing dialog shown while an approval or enquiry request runs. It is created in
     * onCreate, recreated by submitData, and dismissed or hidden when the reply is handled.
     */
    private LoadingDisposeDialog disposeDialog;
    /**
     * 显示对话框
     */
    public static final int OPEN_CURRENT_WINDOW = 1;
    /**
     * 关闭对话框
     */
    public static final int CLOSE_CURRENT_WINDOW = 0;
    /**
     * Message code for replies from submitEnquiry. USER_ENQUIRY plays the same role for
     * submitEnquiry_ygzzXT.
     */
    private static final int ENQUIRY = 3;

    /**
     * 处理请求返回数据
     */
    public static final int HAND_DATA = 2;
    /**
     * Created lazily by displayWindow and set back to null by closeWindow, so each later display
     * builds a fresh dialog with the message set again.
     */
    private LoadingDialog loadingDialog;
    /**
     * 询问邮件返回
     */
    public static final int USER_ENQUIRY = 4;
    /**
     * Created without a Looper argument, so it binds to the thread that constructs the activity.
     * Worker threads and the UIHandler callbacks post here, and the dialog and result work runs on
     * that thread.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs before the switch for every message code, so the inherited loading dialog is
            // hidden even when the processing dialog is about to open.
            dialog.hide();
            switch (msg.what) {
                case OPEN_CURRENT_WINDOW:
                    showDisplayDialog_App();
                    break;
                case CLOSE_CURRENT_WINDOW:
                    hideDisplayWindow_App();
                    break;
                case HAND_DATA:
                    hideDisplayWindow_App();
                    // OnSuccess stores return_result before it sends HAND_DATA. The field is
                    // cleared after use, so a later HAND_DATA with no new OnSuccess delivers null,
                    // which parseJsonData reports as a failed submission.
                    handlerResult(return_result);
                    return_result = null;
                    break;

                case ENQUIRY:
                    // msg.obj is null when the request threw, because the catch block uses
                    // sendEmptyMessage. enquiryResult then shows its failure toast.
                    enquiryResult((String) msg.obj);
                    break;

                case USER_ENQUIRY:
                    enquiryResult_user((String) msg.obj);
                    break;
            }
        }

    };
    /**
     * Holds one pending response between OnSuccess and HAND_DATA. A second OnSuccess before the
     * first message is handled overwrites it.
     */
    private String return_result = null;

    /**
     * 显示关闭窗口仅用于审批
     */
    private void showDisplayDialog_App() {
        // Reuses the existing dialog and builds one only when none exists, using mContext set in
        // onCreate.
        if (disposeDialog == null) {
            disposeDialog = new LoadingDisposeDialog(mContext);
        }
        disposeDialog.show();
    }


    /**
     * 隐藏关闭窗口仅用于审批
     */
    private void hideDisplayWindow_App() {
        // Dismisses only a dialog that is showing, and skips it while the activity is finishing.
        if (disposeDialog != null && disposeDialog.isShowing() && !isFinishing()) {
            disposeDialog.dismiss();
        }
    }

    /**
     * 审批操作，由子类实现
     */

    public abstract void isAgree(String isAgree, String flowId);


    /**
     * 显示关闭对话框
     */
    @Override
    protected void displayWindow() {
        // The message text is set only when the dialog is built. The dialog is reused until
        // closeWindow clears it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setMessage("正在审批,请稍后...");
        }
        loadingDialog.show();
    }

    /**
     * 隐藏显示对话框或者隐藏关闭对话框(根据实际需求可复写)
     */
    @Override
    protected void closeWindow() {
        // Clearing the reference after dismiss makes the next displayWindow create a new dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is set before any dialog is built, because showDisplayDialog_App and
        // displayWindow construct dialogs from it.
        mContext = this;
        //初始化显示加载Dialog
        dialog = new LoadingDialog(this);
        //初始化显示处理数据对话框
        disposeDialog = new LoadingDisposeDialog(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        //初始化界面控件
        if (!flag) {
            flag = !flag;
            // Runs at the first resume rather than in onCreate, so the subclass's layout with the
            // button ids must be set by then. initView binds the shared buttons before the
            // subclass's findView.
            initView();
            findView();
        }
    }

    /**
     * 初始化通用审批界面
     */
    private void initView() {
        ll_return = (LinearLayout) findViewById(R.id.ll_return);
        ll_agree = (LinearLayout) findViewById(R.id.ll_agree);
        ll_enquiry = (LinearLayout) findViewById(R.id.ll_enquiry);
        // The enquiry button is optional: layouts without it get only return and agree listeners.
        // ll_return and ll_agree are used without a null check in both branches, so the layout
        // must contain them.
        if (ll_enquiry != null) {
            ll_return.setOnClickListener(this);
            ll_agree.setOnClickListener(this);
            // 询问按钮
            ll_enquiry.setOnClickListener(this);

        } else {
            ll_return.setOnClickListener(this);
            ll_agree.setOnClickListener(this);
        }
    }

    /**
     * 发送即时通信审批消息时候，显示的审批布局
     */
    protected void initIMApprovalLayout() {
        // 询问按钮
        final View inquireLayout = findViewById(R.id.item_inquire);
        // Both enquiry views are hidden and relabelled with approvalButtonMessage. Each lookup is
        // null-checked, so layouts that lack either view still work.
        if (null != inquireLayout) {
            inquireLayout.setVisibility(View.GONE);
            final TextView returnTextView = (TextView) inquireLayout
                    .findViewById(R.id.mTvReturn);
            if (null != returnTextView) {
                returnTextView.setText(getResources().getString(
                        R.string.approvalButtonMessage));
            }
        }
        final View enquiryLayout = findViewById(R.id.ll_enquiry);
        if (null != enquiryLayout) {
            enquiryLayout.setVisibility(View.GONE);
            final TextView enquiryTextView = (TextView) enquiryLayout
                    .findViewById(R.id.tv_enquiry);
            if (null != enquiryTextView) {
                enquiryTextView.setText(getResources().getString(
                        R.string.approvalButtonMessage));
            }
        }
    }


    /**
     * 审核意见
     */
    private void agreeOPinion() {

        // Builds the agree dialog from dialog_commonly. The title is changed to the agree prompt,
        // unlike the return dialog, which keeps the layout's own title.
        final View approveView = View.inflate(this, R.layout.dialog_commonly, null);

        TextView mTv = approveView.findViewById(R.id.tv_titleName);
        mTv.setText("请输入同意意见");


        final CurrencyCustomDialog.Builder Builder = new CurrencyCustomDialog.Builder(this);
        Builder.setContentView(approveView);
        // This local dialog shadows the inherited dialog field. The button listeners below capture
        // and dismiss only this instance.
        final CurrencyCustomDialog dialog = Builder.createApprovalDialog();

        final EditText mEtOpinion = (EditText) approveView.findViewById(cn.velvara.R.id.et_opinion);
        mEtOpinion.setEnabled(true);
        mEtOpinion.setFocusable(true);
        mEtOpinion.setCursorVisible(true);//设置输入框中的光标可见
        mEtOpinion.setTextColor(ResourcesUtils.getColor(cn.velvara.R.color.color_3));
        // The opinion field is explicitly made editable, focusable and touch-focusable with a
        // visible cursor and the color_3 text color.
        mEtOpinion.setFocusableInTouchMode(true);


        approveView.findViewById(cn.velvara.R.id.btn_cancal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button mBtn = (Button) approveView.findViewById(R.id.btn_agreement);
        mBtn.setGravity(Gravity.CENTER);
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Agreeing needs no opinion. An empty field is passed as "" together with code
                // "1"; for example, typing " ok " passes "ok".
                final String OpinionStr = mEtOpinion.getText().toString().trim();
                String opinionString = TextUtils.isEmpty(OpinionStr) ? "" : OpinionStr;
                // 审批操作
                isAgree(opinionString, "1");
                // Records the click for statistics, keyed by the screen title and the same flow
                // code sent to isAgree.
                InterfaceAccessNum.statisticalApprovalDialogClick(getTitleName(), "1");
            }
        });
        dialog.show();
    }

    /**
     * 获取标题名称
     *
     * @return 标题名称
     */
    private String getTitleName() {
        // Reads the inherited title view, so the statistics label follows whatever title the
        // subclass shows.
        return tv_common_title.getText().toString();
    }

    @Override
    public void onClick(View v) {
        // The superclass handles the click first, so its own views still work; only the three
        // approval ids are dispatched here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_return:
                // 退回
                if (!returnClick()) {
                    final View approveView = View.inflate(
                            ApproveBaseActivity.this, R.layout.dialog_commonly,
                            null);


                    final CurrencyCustomDialog.Builder Builder = new CurrencyCustomDialog.Builder(this);
                    Builder.setContentView(approveView);
                    final CurrencyCustomDialog dialog = Builder.createApprovalDialog();

                    final EditText mEtOpinion = (EditText) approveView.findViewById(cn.velvara.R.id.et_opinion);
                    mEtOpinion.setEnabled(true);
                    mEtOpinion.setFocusable(true);
                    mEtOpinion.setCursorVisible(true);//设置输入框中的光标可见
                    mEtOpinion.setTextColor(ResourcesUtils.getColor(cn.velvara.R.color.color_3));
                    mEtOpinion.setFocusableInTouchMode(true);

                    approveView.findViewById(
                            cn.velvara.R.id.btn_cancal).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });


                    Button mBtn = (Button) approveView.findViewById(R.id.btn_agreement);
                    mBtn.setGravity(Gravity.CENTER);
                    mBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A return requires an opinion. An empty field shows a toast and
                            // closes the dialog without calling isAgree, so the user must tap
                            // return again.
                            if (TextUtils.isEmpty(mEtOpinion.getText().toString().trim())) {
                                ToastUtils.show("请输入退回意见");
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                                // 审批操作
                                isAgree(mEtOpinion.getText().toString().trim(), "0");
                                InterfaceAccessNum.statisticalApprovalDialogClick(getTitleName(), "0");
                            }

                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.ll_agree:
                // 同意
                if (!onAgreeApprovalButtonClick()) {
                    agreeOPinion();
                }
                break;
            case R.id.ll_enquiry:
                // Three outcomes. If isCustomEnquiryClick returns true, nothing happens here.
                // Otherwise, if isInterceptInquiryWindow returns true (the default), an input
                // dialog opens. Otherwise isAgree("", "2") is sent immediately with no dialog.
                if (!isCustomEnquiryClick()) {
                    if (isInterceptInquiryWindow()) {
                        // 询问
                        final View approveView = View.inflate(
                                ApproveBaseActivity.this, R.layout.dialog_commonly,
                                null);
                        final CurrencyCustomDialog.Builder Builder = new CurrencyCustomDialog.Builder(this);
                        TextView mTv = approveView.findViewById(R.id.tv_titleName);
                        mTv.setText("请输入问询内容");
                        Builder.setContentView(approveView);
                        final CurrencyCustomDialog dialog = Builder.createApprovalDialog();

                        final EditText mEtOpinion = (EditText) approveView.findViewById(cn.velvara.R.id.et_opinion);
                        mEtOpinion.setEnabled(true);
                        mEtOpinion.setFocusable(true);
                        mEtOpinion.setCursorVisible(true);//设置输入框中的光标可见
                        mEtOpinion.setTextColor(ResourcesUtils.getColor(cn.velvara.R.color.color_3));
                        mEtOpinion.setFocusableInTouchMode(true);

                        approveView.findViewById(
                                cn.velvara.R.id.btn_cancal).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        Button mBtn = (Button) approveView.findViewById(R.id.btn_agreement);
                        mBtn.setGravity(Gravity.CENTER);
                        mBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Like return, an enquiry with empty content is refused with a
                                // toast and no request is sent.
                                if (TextUtils.isEmpty(mEtOpinion.getText().toString().trim())) {
                                    ToastUtils.show("请输入问询内容");
                                    dialog.dismiss();
                                } else {
                                    dialog.dismiss();
                                    //审批操作
                                    isAgree(mEtOpinion.getText().toString().trim(), "2");
                                    InterfaceAccessNum.statisticalApprovalDialogClick(getTitleName(), "2");
                                }

                            }
                        });
                        dialog.show();
                    } else {
                        //审批操作
                        isAgree("", "2");
                        // Statistics record code "2" on this dialog-free path too, so both enquiry
                        // paths count the same.
                        InterfaceAccessNum.statisticalApprovalDialogClick(getTitleName(), "2");
                    }
                }
                break;
        }
    }

    /**
     * 重写退回按钮点击事件
     *
     * @return true-自定义地消费点击事件，false-执行默认的退回操作
     */
    protected boolean returnClick() {
        // The default false lets the built-in return dialog run. An override returning true must
        // do its own handling.
        return false;
    }

    /**
     * 自定义用来执行"询问"业务模块的Activity实现发送邮件/即时通信消息的逻辑
     * <p/>
     * 当前用来执行询问业务模块的Activity覆写该方法，以实现自定义发送询问方式的操作。否则，返回false。
     *
     * @return true-是、false-否
     */
    public boolean isCustomEnquiryClick() {
        return false;
    }

    /**
     * 重写该方法以实现点击同意按钮的操作
     * <p>
     * 该方法默认返回false，这种情况下就执行详情界面底部的“同意”按钮的默认操作。
     * 该方法被重写后，可以实现自定义地点击“同意”按钮事件，例如：多次审批数据的审批操作。
     * </p>
     *
     * @return true-自定义地消费点击事件，false-执行底部View中的"同意"按钮的默认操作。
     */
    public boolean onAgreeApprovalButtonClick() {
        return false;
    }


    /**
     * 是否拦截发送邮件的对话框
     *
     * @return true:要显示输入内容对话框（默认true）
     */
    public boolean isInterceptInquiryWindow() {
        // Returning false skips the input dialog and sends an enquiry with empty content at once.
        return true;
    }

    // -------------------------------------****即时通信系列
    // 开始*******-----------------------------------------------
    // ======即时通信提交按钮点击事件===============

    /**
     * 自定义即时通信的询问操作
     */
    public boolean myCustomImEnquiryClick() {
        return true;
    }

    // ---------人员组织机构数据相关域---------------------------------------------------

    /**
     * 人员组织机构返回结果码
     */
    private static final int REQUEST_CODE_NORMAL = 1;
    /**
     * 即时通信数据容器
     */
    private ArrayList<String> imAccounts = new ArrayList<String>();

    /**
     * @return 即时通信联系人
     */
    protected ArrayList<String> getIMAccounts() {
        // Returns the backing list itself, so changes the caller makes affect this activity's
        // state.
        return imAccounts;
    }

    /**
     * 给imAccounts赋参数
     *
     * @param imAccounts 即时通信联系人
     */
    protected void setImAccounts(ArrayList<String> imAccounts) {
        // Copies the contents instead of keeping the caller's list. Passing the list returned by
        // getIMAccounts empties it, because clear runs before addAll on the same object.
        this.imAccounts.clear();
        this.imAccounts.addAll(imAccounts);
    }

    /**
     * 跳转到NIM选择联系人界面
     *
     * @param imAccounts 即时通信联系人集合
     */
    public void jumpToContactSelector(ArrayList<String> imAccounts) {
        // 跳转选人组件
        //最大可以选择多少人
        int maxNum = 50;

        //启动NIM选人的activity
        NimUIKit.startContactSelector(ApproveBaseActivity.this,
                TeamHelper.getCustomContactSelectOption(null, MyIMUtils.dealAccountsList(imAccounts), maxNum),
                REQUEST_CODE_NORMAL);
    }

    /**
     * Results from the contact selector return here with request code REQUEST_CODE_NORMAL (1).
     * This class only forwards them to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 生成审批自定义附件
     *
     * @return 审批自定义附件
     */
    protected ApprovalAttachment generateApprovalAttachment() {
        // Returns null by default. A subclass supplies the attachment for an IM approval message.
        return null;
    }

    /**
     * 生成自定义转发消息体（即中转站）
     *
     * @param sessionId 转发到该sessionId
     */
    private IMMessage generateCustomApprovalMessage(String sessionId, ApprovalAttachment attachment) {
        // Wraps the attachment in a peer-to-peer custom message addressed to sessionId, with a
        // fixed description text.
        return MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, "审批消息", attachment);
    }

    // ------***************询问邮件邮件相关代码开始*************------------------------------------------
    public void sendEnquiry_ygzzXT(String colSubSystem, String toList, String userNo, String colSummary, String content, String enquiryIP) {
        // Picks a fixed code for subsystem "1" or "2"; any other value leaves it empty. Because of
        // submitEnquiry_ygzzXT's parameter order, this code is sent as Action and the sender's
        // account as CcList.
        String ccList = "";
        if ("1".equals(colSubSystem)) {
            ccList = "yuangongzizhu";
        } else if ("2".equals(colSubSystem)) {
            ccList = "xietong";
        }
        String applyName = StaticTag.getUserPortalName();
        //拼接用户账号
        String user_no = StaticTag.getUserAccount();
        //设置邮件主题
        final StringBuffer content_Sb = new StringBuffer();
        // The body is a greeting, a CRLF line break, a three-space indent and then the enquiry
        // sentence. The sender's portal name appears twice in that sentence.
        content_Sb.append("您好：");
        content_Sb.append("\r\n");
        content_Sb.append("   ");
        //审核问询内容
        content_Sb.append(applyName).append("向您发起关于申请单号为:").append(userNo)
                .append("的").append(colSummary).append("的询问，内容为:").append(content).append("，请您与").append(applyName).append("联系。");
        // For example, userNo "A01" and colSummary "leave" give the title 关于申请单号为:A01的leave的询问.
        String title = "关于申请单号为:" + userNo + "的" + colSummary + "的询问";
        String body = content_Sb.toString();
        submitEnquiry_ygzzXT(ccList, toList, user_no, title, body, enquiryIP);
    }

    /**
     * 询问邮件请求参数
     **/
    protected void submitEnquiry_ygzzXT(String stype, String touserid, String ccuserno, String topic, String content, String dywt) {
        // 显示提交对话框
        if (disposeDialog != null) {
            // An already visible dialog is not shown again. A null dialog is created first.
            if (!disposeDialog.isShowing()) {
                disposeDialog.show();
            }
        } else {
            disposeDialog = new LoadingDisposeDialog(this);
            disposeDialog.show();
        }
        // map is a field that the worker thread reads when it runs. A second submission before
        // that thread starts would replace the parameters it sends.
        map = new HashMap<>();
        map.put("Action", stype);
        map.put("ToList", touserid);
        map.put("CcList", ccuserno);
        //主题
        map.put("Title", topic);
        //内容
        map.put("content", content);

        Log.e("请求参数", "Action:" + stype +
                ",ToList:" + touserid +
                ",CcList:" + ccuserno +
                ",Title:" + topic +
                ",content:" + content
        );
        // The request runs off the UI thread, and the reply is posted to the handler as
        // USER_ENQUIRY. dywt is the address passed to HttpRequestDefault.
        new Thread() {
            public void run() {
                try {
                    String isSuccess = MyApplication.requestHome.HttpRequestDefault(dywt, map, true);
                    Log.e(TAG, "isSuccess: " + isSuccess);
                    Message msg = handler.obtainMessage();
                    msg.what = USER_ENQUIRY;
                    msg.obj = isSuccess;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    // On an exception an empty result is posted, so enquiryResult_user closes the
                    // dialog and reports the failure.
                    e.printStackTrace();
                    handler.sendEmptyMessage(USER_ENQUIRY);
                }
            }
        }.start();

    }


    public void sendEnquiry(String userId, String userName, String userNo, String colSummary, String content, String enquiryIP) {
        String applyName = StaticTag.getUserPortalName();
        //拼接用户账号
        String user_no = StaticTag.getUserAccount();
        final StringBuffer content_Sb = new StringBuffer();
        //审核问询内容
        content_Sb.append(applyName).append("向您发起关于").append(userNo).append(colSummary).append("的询问，内容为:").append(content).append("，请您与").append(applyName).append("联系。");
        content_Sb.append("P.S.此邮件由系统自动发送，请勿回复。");

        String title = "关于" + userNo + colSummary + "的询问";

        String body = content_Sb.toString();
        // The sender's account becomes ccuserno and userId becomes touserid in the request.
        submitEnquiry(user_no, userId, title, body, enquiryIP);
    }

    /**
     * 询问请求参数
     **/
    private void submitEnquiry(String ccuserno, String touserid, String topic, String content, String dywt) {
        // 显示提交对话框
        if (disposeDialog != null) {
            if (!disposeDialog.isShowing()) {
                disposeDialog.show();
            }
        } else {
            disposeDialog = new LoadingDisposeDialog(this);
            disposeDialog.show();
        }
        // This service takes lowercase keys, unlike the capitalised keys used by
        // submitEnquiry_ygzzXT.
        map = new HashMap<>();
        map.put("ccuserno", ccuserno);
        map.put("touserid", touserid);
        map.put("topic", topic);
        map.put("content", content);

        Log.e("请求参数",
                "ccuserno:" + ccuserno +
                        ",touserid:" + touserid +
                        ",topic:" + topic +
                        ",content:" + content
        );
        // The reply is posted as ENQUIRY and handled by enquiryResult. A failed request posts an
        // empty message, so obj is null.
        new Thread() {
            public void run() {
                try {
                    String isSuccess = MyApplication.requestHome.HttpRequestDefault(dywt, map, true);
                    Log.e(TAG, "isSuccess: " + isSuccess);
                    Message msg = handler.obtainMessage();
                    msg.what = ENQUIRY;
                    msg.obj = isSuccess;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(ENQUIRY);
                }
            }
        }.start();
    }


    /**
     * 询问保存邮件返回
     **/
    private void enquiryResult(String str) {
        // The dialog is dismissed before any check, so it closes on every outcome. disposeDialog
        // must not be null here; onCreate and submitEnquiry both create it.
        if (disposeDialog.isShowing()) {
            disposeDialog.dismiss();
        }
        // 判断是否有网络
        if (NetWorkUtil.NO_NETWORK) {
            // When NO_NETWORK is set, even a received reply is reported as a lost connection and
            // is not parsed.
            ToastUtils.show("失去网络连接");
            return;
        }
        // 判断访问是否有效
        if (TextUtils.isEmpty(str)) {
            // Covers both an empty reply and the null obj from a failed request. The screen stays
            // open so the user can retry.
            ToastUtils.show("提交失败");
            return;
        }
        //解析json
        try {
            JSONObject json = new JSONObject(str);
            // This service reports success in "result". A missing or non-boolean value throws
            // JSONException, which is only printed, so the screen stays open with no toast.
            boolean isSuccess = json.getBoolean("result");
            if (isSuccess) {
                // 保存成功
                ToastUtils.show("问询成功");
                // 结束当前界面
                MyApplication.destroyActivity();
                // Success and failure both close the screen; only the toast differs.
                finish();
                return;
            } else {
                ToastUtils.show("问询失败");
                // 结束当前界面
                MyApplication.destroyActivity();
                finish();
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 询问邮件返回
     **/
    private void enquiryResult_user(String str) {
        if (disposeDialog.isShowing()) {
            disposeDialog.dismiss();
        }
        // 判断是否有网络
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");
            return;
        }
        // 判断访问是否有效
        if (TextUtils.isEmpty(str)) {
            ToastUtils.show("发送邮件失败");
            return;
        }
        //解析json
        try {
            JSONObject json = new JSONObject(str);
            // This service uses "boolResult" and "Msg". getString throws if "Msg" is absent, so
            // such a reply leaves the screen open even when boolResult is true.
            boolean isSuccess = json.getBoolean("boolResult");
            String Msg = json.getString("Msg");
            // A blank Msg shows no toast, but the screen still closes.
            if (isSuccess) {
                // 保存成功
                if (!TextUtils.isEmpty(Msg))
                    ToastUtils.show(Msg);
                // 结束当前界面
                MyApplication.destroyActivity();
                finish();
                return;
            } else {
                if (!TextUtils.isEmpty(Msg))
                    ToastUtils.show(Msg);
                // 结束当前界面
                MyApplication.destroyActivity();
                finish();
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    // ------*************询问邮件邮件相关代码结束**************-----------------------------------------------

    /**
     * 返回处理数据
     **/
    protected void parseJsonData(String str) {
        // Hides rather than dismisses the dialog. Like the other result parsers, it then checks
        // network state, payload and then the JSON.
        disposeDialog.hide();
        // 判断是否有网络
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");
            return;
        }
        // 判断访问是否有效
        if (TextUtils.isEmpty(str)) {
            ToastUtils.show("提交失败");
            return;
        }
        //解析json
        try {
            JSONObject json = new JSONObject(str);
            // The same keys as the enquiry mail reply. Success shows a fixed toast and failure
            // shows the server's Msg; both close the screen.
            boolean isSuccess = json.getBoolean("boolResult");
            String Msg = json.getString("Msg");
            if (isSuccess) {
                // 保存成功
                ToastUtils.show("审批成功");
                // 结束当前界面
                MyApplication.destroyActivity();
                finish();
                return;
            } else {
                ToastUtils.show(Msg);
                // 结束当前界面
                MyApplication.destroyActivity();
                finish();
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断网络,并对网络返回数据
     *
     * @param urlSys 接口服务
     * @param param  请求参数
     */
    protected void sendRequest(String urlSys, Map<String, String> param) {
        // 判断网络状态
        if (judgeData(urlSys)) {
            // judgeData already showed the reason toast, so the request is simply dropped.
            return;
        }
        submitData(urlSys, param);
    }

    /**
     * 判断网络
     *
     * @param urlSys 接口服务
     * @return true-不能发起请求
     */
    private boolean judgeData(String urlSys) {
        // An empty address is rejected before the network state is checked, so it gets its own
        // toast.
        if (TextUtils.isEmpty(urlSys)) {
            ToastUtils.show("URL地址不能为空...");
            return true;
        }
        // 判断网络
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("当前无网络");
            return true;
        }
        return false;
    }

    /**
     * 提交数据
     *
     * @param urlSys 接口服务
     * @param param  请求参数
     */
    private void submitData(String urlSys, Map<String, String> param) {
        // Fresh dialogs are built for each submission and replace the previous ones. HttpUtils
        // then reports progress through start, end and OnSuccess on this activity.
        dialog = new LoadingDialog(this);
        disposeDialog = new LoadingDisposeDialog(this);
        HttpUtils.sendRequest(urlSys, param, this);
    }

    @Override
    protected void onDestroy() {
        // Only the loadingDialog from displayWindow is closed here.
        super.onDestroy();
        // 销毁显示对话框或者关闭对话框
        closeWindow();
    }


    /**
     * 请求开始显示的方法
     */
    @Override
    public void start() {
        // Posts instead of opening the dialog directly, so the dialog work runs on the handler's
        // thread.
        handler.sendEmptyMessage(OPEN_CURRENT_WINDOW);

    }

    /**
     * 请求结束隐藏显示
     */
    @Override
    public void end() {
        // Posts CLOSE_CURRENT_WINDOW, so the processing dialog is dismissed through the handler.
        handler.sendEmptyMessage(CLOSE_CURRENT_WINDOW);
    }

    /**
     * 请求成功数据，并获取到请求返回结果
     *
     * @param str 请求返回结果
     */
    @Override
    public void OnSuccess(String str) {
        return_result = null;
        // The response must be stored before HAND_DATA is sent, because the handler reads it from
        // this field instead of from the message.
        return_result = str;
        handler.sendEmptyMessage(HAND_DATA);
    }

    /**
     * 需要传递的处理数据子类自定义实现
     *
     * @param result 请求返回结果
     */
    protected void handlerResult(String result) {
        // Overriding replaces the default handling: toast, destroyActivity and finish on a parsed
        // reply.
        parseJsonData(result);
    }
}
