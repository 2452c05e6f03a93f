/*
 * Shows one seal-management approval request and lets the current user act on it. onCreate builds
 * the layout, reads the request id, status and wait/done flag from the Intent, and sends a type 0
 * detail request. handlerResult receives both replies: type 0 fills the sections and picks which
 * action panels to show, and type 1, the answer to approval, finishes the screen. The user's
 * choices made in the dialog and the wheel popup are kept in fields (strArray, index,
 * distributes_personnel). isAgree and submit later turn these into the state, usage and
 * distribution codes that approval posts.
 */
package cn.velvara.ui.business.seal.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.ApprovalDetailUtils;
import cn.velvara.entity.Result;
import cn.velvara.entity.http.RequestParams;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.request.HttpUtils;
import cn.velvara.ui.business.ApproveBaseActivity;
import cn.velvara.ui.business.seal.adapter.ApplyInfoAdapter;
import cn.velvara.ui.business.seal.adapter.SealCustodianAdapter;
import cn.velvara.ui.business.seal.adapter.SealDetailForFuJianAdapter;
import cn.velvara.ui.business.seal.adapter.SealDetailForOtherFuJianAdapter;
import cn.velvara.ui.business.seal.adapter.SealHistoryOpinionAdapter;
import cn.velvara.ui.business.seal.model.ApplyInfo;
import cn.velvara.ui.business.seal.model.AuditInfo;
import cn.velvara.ui.business.seal.model.CustodianInfo;
import cn.velvara.ui.business.seal.model.SealDetailsInfo;
import cn.velvara.ui.business.seal.model.SealManageWaitInfo;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DateUtils;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderViewSealManagement;
import cn.velvara.view.MyListView;
import cn.velvara.view.SchemaListView;
import cn.velvara.view.wheelview.OnWheelChangedListener;
import cn.velvara.view.wheelview.OnWheelScrollListener;
import cn.velvara.view.wheelview.WheelView;
import cn.velvara.view.wheelview.adapter.CustomerWheelAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des：印章管理审批详情界面
 */
public class SealManagementDetailsAty extends ApproveBaseActivity {
    /**
     * Outer scroll container; hidden by initView and made visible only when the type 0 detail
     * reply arrives, so the user never sees empty sections.
     */
    private ScrollView root;
    /**
     * Request id taken from the Intent's int extra "ID" as a string; it becomes "0" when the extra
     * is absent. It is sent as sealApplyId when loading and as sealId when approving.
     */
    private String mWFId = null;// ID
    /**
     * True only when the wait/done extra equals WaitOrDoneFlagUtils.getWaitType(); when false,
     * handlerResult hides every action panel.
     */
    private boolean isWait;// 待办还是已办
    /**
     * Status text from the Intent; handlerResult compares it with the two custodian statuses to
     * choose between the confirm panel and the normal approve panel.
     */
    private String mTaskStatus = null;
    private LinearLayout ll_agree;//同意
    private LinearLayout ll_enquiry;
    private TextView tv_enquiry;

    private DetailHeaderViewSealManagement custom_apply_info, custom_custodian_confirm_info, custom_apply_opinion, custom_custodian_info, custom_custodian_distributes;
    private View customApplyInfoView, customApplyOpinionView, customCustodianConfirmInfoView, customCustodianInfoView, customCustomDistributes;
    private LinearLayout rl_use_situation;
    private LinearLayout ll_root, ll_root_confirm;
    private Button btn_submit;

    private TextView tv_sqr_seal, tv_gsbm_seal, tv_sqrq_seal, tv_sfjc_seal, tv_yzzl_seal, tv_yzmx_seal, tv_yzyy_seal, tv_jcsj_seal, tv_ghsj_seal, tv_jcyy_seal, tv_remark,
            tv_File_seal_none, tv_other_File_seal_none;
    private MyListView lv_File_seal, lv_other_File_seal;

    private EditText et_reason;
    private TextView tv_content;

    private SchemaListView applyInfoListView, historyOpinionListView;

    private List<ApplyInfo> applyInfoList;
    private ApplyInfoAdapter applyInfoAdapter;
    private SealCustodianAdapter custodianAdapter;
    private SealHistoryOpinionAdapter opinionAdapter;
    private SealDetailsInfo sealDetailsInfo;
    private SealDetailsInfo.FormInfoBean formInfo;
    private List<SealDetailsInfo.FileSealBean> fileSeal;
    private List<SealDetailsInfo.FilesListBean> filesList;

    private List<CustodianInfo> custodianInfoList;
    private LinearLayout rl_use_distributes;//分发人员
    private String mType;
    private TextView tv_qrr_seal, tv_qrsj_seal, tv_syqk_seal, tv_qryj_seal;
    private TextView tv_distributes_personnel;//分发人员
    /**
     * Last value confirmed in the wheel popup. isAgree and returnClick declare locals with the
     * same name and read the TextView instead of this field.
     */
    private String distributes_personnel;//分发人员
    private ApprovalNameClickListenerImpl nameClickImpl;


    /**
     * Builds the Intent that handlerResult and generateApprovalAttachment later depend on. The
     * whole list item is passed as "itemBean" so an approval attachment can be built from it.
     */
    public static void goToActivity(Context context, SealManageWaitInfo itemBean, String type) {
        Intent intent = new Intent(context, SealManagementDetailsAty.class);
        intent.putExtra("ID", itemBean.getSealapplyId());
        intent.putExtra("TaskStatus", itemBean.getState());
        intent.putExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), type);
        intent.putExtra("itemBean",itemBean);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContent(getResources().getString(R.string.stamp_management_details));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seal_management_details);
        initView();
        initChildView();
        getData();
        requestData();
    }

    TabLayout tabLayout;

    /**
     * Links the tab bar to the scroll view; it is called only after the sections have been filled,
     * so the tabs can match content that now exists.
     */
    private void aboutTabLayout() {
        ApprovalDetailUtils.relatedTabLayoutAndScrollView(tabLayout, root);
    }

    /**
     * 获取ID ，和TaskStatus
     */
    private void getData() {
        mType = getIntent().getStringExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey());
        isWait = TextUtils.equals(mType, WaitOrDoneFlagUtils.getWaitType());
        mTaskStatus = getIntent().getStringExtra("TaskStatus");
        // Reads the id with getIntExtra, so it only works if the extra was stored as an int;
        // otherwise the default 0 is used and "0" is sent.
        mWFId = getIntent().getIntExtra("ID", 0) + "";
    }

    /**
     * Sends the detail request as JSON with type 0 and SealDetailsInfo as the result class.
     * handlerResult uses the type to tell this reply apart from the type 1 approval reply.
     */
    private void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("userCode", StaticTag.getUserAccount());
        map.put("sealApplyId", mWFId);
        RequestParams p = new RequestParams();
        p.setURL(ReverseProxy.getInstance().SEAL_DETAIL);
        p.setmHandler(this);
        p.setIsReverseProxy(isReverseProxy);
        p.setParamsMap(map);
        p.setClazz(SealDetailsInfo.class);
        p.setIsJson(true);
        p.setType(0);
        HttpUtils.send(p);
    }

    /**
     * Usage-condition choices for the confirm dialog. handlerResult loads the lend array when
     * isLoan is "借出" and the stamp array otherwise. It stays null until the detail arrives, which
     * keeps onClick from opening the dialog.
     */
    private String[] strArray;

    @Override
    protected void handlerResult(Result msg) {
        super.handlerResult(msg);
        int type = msg.getType();
        String json = msg.getResult();
        // Type 0 is the detail reply from requestData. The panel visibilities are set before the
        // payload is checked, so a reply without data still shows the screen with the right action
        // bar.
        if (type == 0) {
            root.setVisibility(View.VISIBLE);
            if (isWait) {
                custom_custodian_confirm_info.setVisibility(View.GONE);
                // A pending item waiting for custodian confirmation shows the confirm bar and the
                // usage-condition input. Any other pending status shows the normal approve bar,
                // and only the "待印章保管人审核" status adds the distribution picker.
                if ("待印章保管人确认".equals(mTaskStatus)) {
                    ll_root.setVisibility(View.GONE);
                    ll_root_confirm.setVisibility(View.VISIBLE);
                    custom_custodian_info.setVisibility(View.VISIBLE);
                    custom_custodian_distributes.setVisibility(View.GONE);
                } else {
                    if ("待印章保管人审核".equals(mTaskStatus)) {
                        custom_custodian_distributes.setVisibility(View.VISIBLE);
                        // The distribution choices are loaded only in this status. showPop and
                        // initWheelView read the array, so the picker can only be used after this
                        // branch has run.
                        distributesPersonnelArray = getResources().getStringArray(R.array.seal_detail_distributes_personnel);
                    } else {
                        custom_custodian_distributes.setVisibility(View.GONE);
                    }
                    ll_root.setVisibility(View.VISIBLE);
                    ll_root_confirm.setVisibility(View.GONE);
                    custom_custodian_info.setVisibility(View.GONE);
                }
            } else {
                custom_custodian_info.setVisibility(View.GONE);
                custom_custodian_distributes.setVisibility(View.GONE);
                ll_root.setVisibility(View.GONE);
                ll_root_confirm.setVisibility(View.GONE);
            }
            try {
                sealDetailsInfo = (SealDetailsInfo) msg.getObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With no payload or no form info, the method stops before any adapter is set. The
            // sections then stay empty, but root is still visible.
            if (sealDetailsInfo == null) {
                return;
            }
            formInfo = sealDetailsInfo.getFormInfo();
            fileSeal = sealDetailsInfo.getFileSeal();
            filesList = sealDetailsInfo.getFilesList();
            if (formInfo == null) {
                return;
            }
            if ("借出".equals(formInfo.getIsLoan())) {
                strArray = getResources().getStringArray(R.array.seal_detail_is_lend);
            } else {
                strArray = getResources().getStringArray(R.array.seal_detail_is_stamp);
            }
            String wfflag = "" + formInfo.getWfflag();
            // wfflag is turned into text so that both a number and a string equal to 2 will match.
            // The custodian confirmation section is shown only then, even on pending items where
            // it was hidden above.
            if ("2".equals(wfflag)) {
                custom_custodian_confirm_info.setVisibility(View.VISIBLE);
            } else {
                custom_custodian_confirm_info.setVisibility(View.GONE);
            }
            // setApplyInfoAdapter must run before setHistoryOpinionAdapter. The latter creates the
            // name-click handler through generateApprovalAttachment, which reads the text already
            // placed in tv_yzyy_seal.
            setApplyInfoAdapter();
            setHistoryOpinionAdapter();
            setCustodianAdapter();
            aboutTabLayout();

        } else if (type == 1) {
            handlerApprovalData(json);
            finish();
        }
    }

    /**
     * Fills the custodian confirmation fields only when handlerResult made that section visible
     * (wfflag 2). Otherwise it returns early, so hidden views are left untouched.
     */
    private void setCustodianAdapter() {

        if (custom_custodian_confirm_info.getVisibility() == View.GONE) {
            return;
        }

        tv_qrr_seal.setText(formInfo.getAffirmName());
        // The confirm time is formatted by DateUtils only when present, so an empty value leaves
        // the layout's default text.
        if (!TextUtils.isEmpty(formInfo.getAffirmTime())) {
            tv_qrsj_seal.setText(DateUtils.strToDateForm(formInfo.getAffirmTime()));

        }
        tv_syqk_seal.setText(formInfo.getUseCondition());
        tv_qryj_seal.setText(formInfo.getAffirmOpinion());
    }

    private void setHistoryOpinionAdapter() {
        //审批意见
        List<AuditInfo> auditInfoList = sealDetailsInfo.getAuditInfoList();
        if (auditInfoList == null || auditInfoList.size() == 0) {
            return;
        }
        opinionAdapter = new SealHistoryOpinionAdapter(auditInfoList, mContext);
        // The same lazily created handler is reused on every call, so opening a name from the
        // history always uses the attachment built the first time.
        opinionAdapter.setNameClickListener(generateNameImpl());
        opinionAdapter.setType(mType);
        historyOpinionListView.setAdapter(opinionAdapter);
    }


    private void setApplyInfoAdapter() {
        // Fills the applicant section field by field from formInfo, then sets up the two
        // attachment lists. A list with items gets an adapter and a click-to-download handler; an
        // empty list shows its placeholder text.
        String[] applyArray = getResources().getStringArray(R.array.seal_detail_array);
        //申请信息
        applyInfoList = new ArrayList<>();

        formInfo = sealDetailsInfo.getFormInfo();

        tv_sqr_seal.setText(formInfo.getCreateUserName());
        tv_gsbm_seal.setText(formInfo.getDepartmentName());
        if (!TextUtils.isEmpty(formInfo.getApplyDate())) {
            tv_sqrq_seal.setText(DateUtils.strToDateForm(formInfo.getApplyDate()));

        }
        tv_sfjc_seal.setText(formInfo.getIsLoan());
        tv_yzzl_seal.setText(formInfo.getSealType());
        tv_yzmx_seal.setText(formInfo.getSealDetail());
        tv_yzyy_seal.setText(formInfo.getUseSealCause());
        if (!TextUtils.isEmpty(formInfo.getLoanTime())) {
            try {
                // Only hyphens are changed, so a value like "x-y-z" is shown as "x/y/z". An empty
                // value is skipped and the layout's default text stays.
                String s = formInfo.getLoanTime().replace("-", "/");
                tv_jcsj_seal.setText(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(formInfo.getReturnTime())) {
            try {
                String s = formInfo.getReturnTime().replace("-", "/");
                tv_ghsj_seal.setText(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tv_jcyy_seal.setText(formInfo.getLoanCause());
        // An empty remark is shown as "无" instead of a blank field.
        tv_remark.setText(TextUtils.isEmpty(formInfo.getRemarks()) ? "无" : formInfo.getRemarks());

        //印章附件
        if (fileSeal != null && fileSeal.size() > 0) {
            lv_File_seal.setVisibility(View.VISIBLE);
            tv_File_seal_none.setVisibility(View.GONE);
            SealDetailForFuJianAdapter mSealDetailForFuJianAdapter = new SealDetailForFuJianAdapter(fileSeal, SealManagementDetailsAty.this);
            lv_File_seal.setAdapter(mSealDetailForFuJianAdapter);
            // Each click reads the name and id at that position from the list the adapter was
            // built with, and hands them to downFile. Any exception is caught, so a bad position
            // cannot crash the screen.
            lv_File_seal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        String fileName = fileSeal.get(position).getFileName();
                        int fileId = fileSeal.get(position).getFileId();
                        downFile(fileName, fileId + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            lv_File_seal.setVisibility(View.GONE);
            tv_File_seal_none.setVisibility(View.VISIBLE);
        }

        //其他附件
        if ((filesList != null && filesList.size() > 0)) {
            lv_other_File_seal.setVisibility(View.VISIBLE);
            tv_other_File_seal_none.setVisibility(View.GONE);
            SealDetailForOtherFuJianAdapter mSealDetailForOtherFuJianAdapter = new SealDetailForOtherFuJianAdapter(filesList, SealManagementDetailsAty.this);
            lv_other_File_seal.setAdapter(mSealDetailForOtherFuJianAdapter);
            // Same download flow as the seal attachments, but indexed into filesList.
            lv_other_File_seal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        String fileName = filesList.get(position).getFileName();
                        int fileId = filesList.get(position).getFileId();
                        downFile(fileName, fileId + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            lv_other_File_seal.setVisibility(View.GONE);
            tv_other_File_seal_none.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Downloads an apply-info row's file only when its getPosition() value is above 0. This guards
     * rows that carry no file.
     */
    private void setApplyOnItemClick() {
        applyInfoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (applyInfoList != null && applyInfoList.size() != 0) {
                    if (applyInfoList.get(position).getPosition() > 0) {
                        String fileName = applyInfoList.get(position).getContent();
                        int fileId = applyInfoList.get(position).getFileId();
                        downFile(fileName, "" + fileId);
                    }
                }
            }
        });
    }

    /**
     * 下载指定的文件
     *
     * @param fileName:文件名称
     * @param fileId：文件编号
     */
    private void downFile(String fileName, String fileId) {
        // Runs the id and the name each through DESUtil.encrypt2 and toHexString, then adds them
        // as the id and fileName query parameters to the download URL. Any failure is only logged,
        // so nothing is downloaded and the user gets no message.
        try {
            DownLoadUtil downLoadUtil = new DownLoadUtil(this, fileName);
            String hexFileId = DESUtil.toHexString(DESUtil.encrypt2(fileId));
            String hexFileName = DESUtil.toHexString(DESUtil.encrypt2(fileName));
            String file_manage_download = ReverseProxy.getInstance().URL_SEAL_MANAGE_DOWNLOADDOC + "&id=" + hexFileId + "&fileName=" + hexFileName;
            downLoadUtil.getUrl(file_manage_download);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "加密失败");
        }
    }

    /**
     * Finds the top-level views and wires the clicks. ll_enquiry is looked up inside ll_root and
     * tv_enquiry inside ll_root_confirm, so each belongs to its own action bar.
     */
    private void initView() {
        root = (ScrollView) findViewById(R.id.root);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        root.setVisibility(View.GONE);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        ll_agree = (LinearLayout) findViewById(R.id.ll_agree);
        ll_agree.setOnClickListener(this);
        ll_root = (LinearLayout) findViewById(R.id.ll_root);
        ll_root_confirm = (LinearLayout) findViewById(R.id.ll_root_confirm);
        ll_root.setVisibility(View.GONE);
        ll_enquiry = (LinearLayout) ll_root.findViewById(R.id.ll_enquiry);
        ll_enquiry.setOnClickListener(this);
        ll_root_confirm.setVisibility(View.GONE);
        tv_enquiry = (TextView) ll_root_confirm.findViewById(R.id.tv_enquiry);
        tv_enquiry.setOnClickListener(this);
        custom_apply_info = (DetailHeaderViewSealManagement) findViewById(R.id.custom_apply_info);
        custom_custodian_confirm_info = (DetailHeaderViewSealManagement) findViewById(R.id.custom_custodian_confirm_info);
        custom_apply_opinion = (DetailHeaderViewSealManagement) findViewById(R.id.custom_apply_opinion);
        custom_custodian_info = (DetailHeaderViewSealManagement) findViewById(R.id.custom_custodian_info);
        custom_custodian_distributes = (DetailHeaderViewSealManagement) findViewById(R.id.custom_custodian_distributes);

    }

    private SchemaListView custodianConfirmInfoListView;

    /**
     * Inflates the five section bodies. addToView puts each into its header container and then
     * calls initChildViewId, which can only find the inner views once they are inflated.
     */
    private void initChildView() {
        customApplyInfoView = View.inflate(this, R.layout.view_seal_management_detail_apply_info_new, null);
        customCustodianConfirmInfoView = View.inflate(this, R.layout.view_seal_management_detail_confirm_info_new, null);
        customApplyOpinionView = View.inflate(this, R.layout.include_asset_opinion_seal_new, null);
        customCustodianInfoView = View.inflate(this, R.layout.custom_custodian_info_new, null);
        customCustomDistributes = View.inflate(this, R.layout.custom_custodian_distributes_new, null);
        addToView();
    }

    private void addToView() {
        custom_apply_info.addView(customApplyInfoView);
        custom_custodian_confirm_info.addView(customCustodianConfirmInfoView);
        custom_apply_opinion.addView(customApplyOpinionView);
        custom_custodian_info.addView(customCustodianInfoView);
        custom_custodian_distributes.addView(customCustomDistributes);
        initChildViewId();
    }


    private void initChildViewId() {
        tv_sqr_seal = (TextView) customApplyInfoView.findViewById(R.id.tv_sqr_seal);
        tv_gsbm_seal = (TextView) customApplyInfoView.findViewById(R.id.tv_gsbm_seal);
        tv_sqrq_seal = (TextView) customApplyInfoView.findViewById(R.id.tv_sqrq_seal);
        tv_sfjc_seal = (TextView) customApplyInfoView.findViewById(R.id.tv_sfjc_seal);
        tv_yzzl_seal = (TextView) customApplyInfoView.findViewById(R.id.tv_yzzl_seal);
        tv_yzmx_seal = (TextView) customApplyInfoView.findViewById(R.id.tv_yzmx_seal);
        tv_yzyy_seal = (TextView) customApplyInfoView.findViewById(R.id.tv_yzyy_seal);
        tv_jcsj_seal = (TextView) customApplyInfoView.findViewById(R.id.tv_jcsj_seal);
        tv_ghsj_seal = (TextView) customApplyInfoView.findViewById(R.id.tv_ghsj_seal);
        tv_jcyy_seal = (TextView) customApplyInfoView.findViewById(R.id.tv_jcyy_seal);
        tv_remark = (TextView) customApplyInfoView.findViewById(R.id.tv_remark);
        tv_File_seal_none = (TextView) customApplyInfoView.findViewById(R.id.tv_File_seal_none);
        tv_other_File_seal_none = (TextView) customApplyInfoView.findViewById(R.id.tv_other_File_seal_none);
        lv_File_seal = (MyListView) customApplyInfoView.findViewById(R.id.lv_File_seal);
        lv_other_File_seal = (MyListView) customApplyInfoView.findViewById(R.id.lv_other_File_seal);

        // These fields belong to the confirmation body and are filled only by setCustodianAdapter.
        tv_qrr_seal = (TextView) customCustodianConfirmInfoView.findViewById(R.id.tv_qrr_seal);
        tv_qrsj_seal = (TextView) customCustodianConfirmInfoView.findViewById(R.id.tv_qrsj_seal);
        tv_syqk_seal = (TextView) customCustodianConfirmInfoView.findViewById(R.id.tv_syqk_seal);
        tv_qryj_seal = (TextView) customCustodianConfirmInfoView.findViewById(R.id.tv_qryj_seal);

        tv_distributes_personnel = (TextView) customCustomDistributes.findViewById(R.id.tv_distributes_personnel);
        tv_distributes_personnel.setOnClickListener(this);
        rl_use_distributes = (LinearLayout) customCustomDistributes.findViewById(R.id.rl_use_distributes);
        rl_use_distributes.setOnClickListener(this);
        historyOpinionListView = (SchemaListView) customApplyOpinionView.findViewById(R.id.lv_history_opinion);//审批意见
        et_reason = (EditText) customCustodianInfoView.findViewById(R.id.et_reason);
        tv_content = (TextView) customCustodianInfoView.findViewById(R.id.tv_content);
        rl_use_situation = (LinearLayout) customCustodianInfoView.findViewById(R.id.rl_use_situation);//使用情况

        rl_use_situation.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The base class sees every click first. The cases below add handling for the views this
        // screen owns.
        switch (view.getId()) {
            case R.id.rl_use_situation://使用情况

                // Opens the usage dialog only after handlerResult has chosen strArray. Taps before
                // the detail arrives do nothing.
                if (strArray != null && strArray.length != 0) {
                    displaySelectWindow();
                }
                break;
            case R.id.tv_distributes_personnel://分发人员
                showPop(view, tv_distributes_personnel, 0);
                break;
            case R.id.tv_enquiry:
                // The confirm bar's enquiry button reuses the base handling of the normal bar's
                // ll_enquiry view, so both bars start the same enquiry action.
                super.onClick(ll_enquiry);
                break;
        }
    }

    /**
     * The custodian's confirm action. The selected usage is required; the typed text is sent as
     * affirmOpinion with state "2", an empty suggestion and no distribution.
     */
    public void submit(View view) {
        String reason = et_reason.getText().toString().trim();
        String content = tv_content.getText().toString().trim();//使用情况
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请选择使用情况");
            return;
        }
        String suggestion = "";//意见
        String affirmOpinion = reason;//确认意见
        String state = "2";
        approval(suggestion, state, content, affirmOpinion, "");
    }

    /**
     * Index of the checked dialog item; displaySelectWindow resets it to 0 each time the dialog
     * opens.
     */
    private int index = -1;

    private void displaySelectWindow() {

        // Starting at 0 means that pressing OK without tapping any item picks strArray[0]. For
        // example, opening the dialog and confirming at once shows the first usage option in
        // tv_content.
        index = 0;
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext, R.style.Select_Dialog);
        dialog.setTitle("请选择类型");
        dialog.setSingleChoiceItems(strArray, index, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                index = which;
            }
        });
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                String content = strArray[index];
                tv_content.setText(content);
                // Clears the compound drawables once a value is set, so the hint icon disappears
                // after the first choice.
                tv_content.setCompoundDrawables(null, null, null, null);

            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    @Override
    public void isAgree(String content, String wfChooseProcess) {
        String state = "";
        String suggestion = "";
        if ("0".equals(wfChooseProcess)) {
            state = "3";
            suggestion = content;
        } else {
            state = "2";
            suggestion = content;
        }

        // When the distribution picker is visible, a choice is required before sending. State "2"
        // then sends an empty suggestion together with the choice, for example ("", "2", "", "",
        // chosen). State "3" keeps the suggestion.
        if (custom_custodian_distributes.getVisibility() == View.VISIBLE) {
            String distributes_personnel = tv_distributes_personnel.getText().toString().trim();
            if (TextUtils.isEmpty(distributes_personnel)) {
                ToastUtils.show("请选择分发人员");
                return;
            }
            if (state == "2") {
                approval("", state, "", "", distributes_personnel);
            } else if (state == "3") {
                approval(suggestion, state, "", "", distributes_personnel);
            }
        } else {
            approval(suggestion, state, "", "", "");
        }


    }


    /**
     * 审批
     *
     * @param suggestion    意见
     * @param state         状态
     * @param usecondition  使用情况
     * @param affirmOpinion 确认意见
     * @param distributes   分发人员
     */
    private void approval(String suggestion, String state, String usecondition, String
            affirmOpinion, String distributes) {
        // Turns the shown labels into the codes the server receives. The usage label becomes "1"
        // to "4" ("已盖章" becomes "2"), and any other text, including an empty one, is passed on
        // unchanged. The distribution label becomes "0" to "2", and anything else becomes "".
        Map<String, String> map = new HashMap<>();
        String useconditionString = "";
        if ("未盖章".equals(usecondition)) {
            useconditionString = "1";
        } else if ("已盖章".equals(usecondition)) {
            useconditionString = "2";
        } else if ("未借出".equals(usecondition)) {
            useconditionString = "3";
        } else if ("已借出".equals(usecondition)) {
            useconditionString = "4";
        } else {
            useconditionString = usecondition;
        }
        String distributesString = "";
        if ("无需分发".equals(distributes)) {
            distributesString = "0";
        } else if ("门禁卡专员".equals(distributes)) {
            distributesString = "1";
        } else if ("人力资源专员".equals(distributes)) {
            distributesString = "2";
        } else {
            distributesString = "";
        }
        // Every key is always sent, with empty strings when unused. Type 1 routes the reply to the
        // finishing branch of handlerResult.
        map.put("userCode", StaticTag.getUserAccount());
        map.put("sealId", mWFId);
        map.put("state", state);
        map.put("suggestion", suggestion);
        map.put("usecondition", useconditionString);
        map.put("affirmopinion", affirmOpinion);
        map.put("distributeId", distributesString);

        RequestParams p = new RequestParams();
        p.setURL(ReverseProxy.getInstance().SEAL_LIST_AUDIT);
        p.setmHandler(this);
        p.setType(1);
        p.setIsReverseProxy(isReverseProxy);
        p.setParamsMap(map);
        HttpUtils.sendApproval(p);
    }

    /**
     * A listener with empty bodies, attached to the wheel in initWheelView.
     */
    OnWheelScrollListener startScrollListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
        }
    };
    private CustomerWheelAdapter mWheelAdapter;
    private WheelView id_head_sales;
    private PopupWindow popupWindow;
    // 分发人员
    private String[] distributesPersonnelArray;//分发人员字符串数组

    /**
     * Shows a full-screen wheel popup with a transparent background at the bottom of the screen.
     * Confirm copies the wheel's current item into distributes_personnel and the given TextView;
     * cancel and the "不选择" button only close the popup, so the previous text stays.
     */
    private void showPop(View v, final TextView tv, final int num) {
        View v_pop = View.inflate(getApplicationContext(), R.layout.v_add_address_popup, null);
        TextView tv_cancel = (TextView) v_pop.findViewById(R.id.tv_cancel);
        TextView submit_address_btn = (TextView) v_pop.findViewById(R.id.submit_address_btn);
        Button btn_NULL = (Button) v_pop.findViewById(R.id.btn_NULL);//不选择
        popupWindow = new PopupWindow(v_pop, WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT, false);
        popupWindow.setWidth(WindowManager.LayoutParams.FILL_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.FILL_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        //初始化选择器
        initWheelView(v_pop, num);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
            }
        });
        submit_address_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv.setCompoundDrawables(null, null, null, null);
                // Only num 0, the distribution list, is handled. For that list, the wheel's
                // current index picks from distributesPersonnelArray; for example, index 1 gives
                // that array's second entry.
                if (num == 0) {
                    distributes_personnel = distributesPersonnelArray[id_head_sales.getCurrentItem()];//分发人员
                }
                tv.setText(distributes_personnel);
                popupWindow.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        btn_NULL.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //不选择
                popupWindow.dismiss();
            }
        });

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Binds distributesPersonnelArray to the wheel when num is 0. mWheelAdapter is assigned only
     * in that case, so any other num would reuse an earlier adapter or hit a null.
     */
    private void initWheelView(View v, int num) {
        id_head_sales = (WheelView) v.findViewById(R.id.id_head_sales);
        if (num == 0) {
            // 分发人员
            mWheelAdapter = new CustomerWheelAdapter(this, distributesPersonnelArray, 0);
        }
        id_head_sales.setViewAdapter(mWheelAdapter);
        mWheelAdapter.setTextColor(R.color.black);
        mWheelAdapter.setTextSize(20);
        // 监听滚动事件
        id_head_sales.addScrollingListener(startScrollListener);
        // 设置滑动监听事件
        id_head_sales.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) mWheelAdapter.getItemText(id_head_sales.getCurrentItem());
                setTextViewSize(currentText, mWheelAdapter);
            }
        });
        // Tells the adapter the starting index so its first layout matches the wheel.
        mWheelAdapter.setPosition(id_head_sales.getCurrentItem());
    }

    /**
     * 重新设置字体大小
     *
     * @param currentText
     * @param adapter
     */
    private void setTextViewSize(String currentText, CustomerWheelAdapter adapter) {
        // Compares each visible row's trimmed text with the centered text. Matching rows become
        // 20sp dark grey and the others 18sp light grey, so two rows with the same text would both
        // be highlighted.
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) arrayList.get(i);
            String currentText2 = textView.getText().toString().trim();
            if (currentText.equals(currentText2)) {
                textView.setTextSize(20);
                textView.setTextColor(Color.parseColor("#FF333333"));
            } else {
                textView.setTextSize(18);
                textView.setTextColor(Color.parseColor("#FF888888"));
            }
        }
    }

    @Override
    protected boolean returnClick() {
        if (custom_custodian_distributes.getVisibility() == View.VISIBLE) {
            String distributes_personnel = tv_distributes_personnel.getText().toString().trim();
            if (TextUtils.isEmpty(distributes_personnel)) {
                ToastUtils.show("请选择分发人员");
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the name-click handler. It exists only if the history list was
        // built, so without audit entries the result goes only to the base class.
        if (getNameClickImpl() != null) {
            getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }
    }
    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    /**
     * Creates the handler once and caches it in nameClickImpl, which is what getNameClickImpl
     * returns afterwards.
     */
    private ApprovalNameClickListenerImpl generateNameImpl() {
        if (nameClickImpl == null) {
            nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }
        return nameClickImpl;
    }

    @Override
    public ApprovalAttachment generateApprovalAttachment() {
        // Builds the attachment from the list item passed in the Intent and the current text of
        // the seal-use-cause field. That text is empty until setApplyInfoAdapter has filled it.
        SealManageWaitInfo listInfo = (SealManageWaitInfo) getIntent().getSerializableExtra("itemBean");
        ApprovalAttachment attachment = new ApprovalAttachment().generateYinZhangShiYong(listInfo,tv_yzyy_seal.getText().toString());
        return attachment;
    }
}
