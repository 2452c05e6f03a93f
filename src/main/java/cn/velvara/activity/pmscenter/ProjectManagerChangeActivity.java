/*
 * Shows one project-manager change bill for approval and sends the user's decision back. onCreate
 * registers the screen with ActivityStackControlUtil, builds the views and starts a worker thread
 * that loads the bill by the OID and attrCons of the list item passed in the intent. Each network
 * result is posted to the handler field with one of four message codes. The handler then fills the
 * views, or shows the approval outcome and closes the screen. isAgree, called with the user's
 * opinion and a status, either sends an enquiry to the bill's creator or starts submit, which
 * posts its result through the same handler.
 */
package cn.velvara.activity.pmscenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.adapter.pmscenter.PMSpmApproveAdapter;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.pms.PmsListItem;
import cn.velvara.entity.pmscenter.pmchange.ProjectManagerChange;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.ui.business.ApproveBaseActivity;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.CustomHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ProjectManagerChangeActivity extends ApproveBaseActivity {

    private String oID, attrCons, mBill_project;

    /**
     * Message codes shared by the worker threads and the handler. FAILED and SUCCESSFUL report
     * loading the bill, and APPROVE_SUCCESSFUL and APPROVE_FAILED report submitting a decision.
     */
    static final int FAILED = 0;
    static final int SUCCESSFUL = 1;
    static final int APPROVE_SUCCESSFUL = 2;
    static final int APPROVE_FAILED = 3;

    private Intent intent = null;
    private String user_id;
    private String title;

    private TextView tv_common_title;
    private TextView tv_primary_pm;
    private TextView is_sign_commitment;
    private TextView tv_primary_pm_handover_content;
    private TextView tv_new_pm;
    private TextView tv_entry_time;
    private TextView tv_project_state;
    private TextView handover_content;
    private TextView tv_manager_aptitude;
    private TextView tv_manager_experience;
    private TextView tv_pm_change_name;
    private MyListView list_approve_opinion;

    private CustomHeaderView head_project_info;
    private CustomHeaderView head_pms_handover_content;
    private CustomHeaderView head_pms_approve_record;

    private ProjectManagerChange pmChange;
    private LoadingDisposeDialog disposeDialog;
    private ApprovalNameClickListenerImpl nameClickImpl;

    private boolean info, content, approve;

    /**
     * Creator id and name come from the list item and are used only when the status asks for an
     * enquiry.
     */
    private String mCreator;
    private String mCreatorID;
    private String trace_type = null;

    private LoadingDialog loadingDialog = null;
    /**
     * True when the screen is opened from the done list. In that case the approval area under
     * ll_root is hidden.
     */
    private boolean is_check;
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_manager_change);
        ActivityStackControlUtil.add(this);
        initView();
        initData();
    }


    private void initView() {
        loadingDialog = new LoadingDialog(this);

        tv_common_title = (TextView) findViewById(R.id.tv_common_title);
        tv_common_title.setText(this.getResources().getString(R.string.tv_pm_change_approve));
        head_project_info = (CustomHeaderView) findViewById(R.id.head_project_info);
        head_pms_handover_content = (CustomHeaderView) findViewById(R.id.head_pms_handover_content);
        head_pms_approve_record = (CustomHeaderView) findViewById(R.id.head_pms_approve_record);
        // The three section layouts are inflated into their headers before the lookups below, so
        // findViewById can reach any views those layouts contain.
        addChildView();
        tv_primary_pm = (TextView) findViewById(R.id.tv_primary_pm);
        is_sign_commitment = (TextView) findViewById(R.id.is_sign_commitment);
        tv_primary_pm_handover_content = (TextView) findViewById(R.id.tv_primary_pm_handover_content);
        tv_new_pm = (TextView) findViewById(R.id.tv_new_pm);
        tv_entry_time = (TextView) findViewById(R.id.tv_entry_time);
        tv_project_state = (TextView) findViewById(R.id.tv_project_state);
        handover_content = (TextView) findViewById(R.id.handover_content);
        tv_manager_aptitude = (TextView) findViewById(R.id.tv_manager_aptitude);
        tv_manager_experience = (TextView) findViewById(R.id.tv_manager_experience);
        tv_pm_change_name = (TextView) findViewById(R.id.tv_pm_change_name);

        list_approve_opinion = (MyListView) findViewById(R.id.list_approve_opinion);
        tv_primary_pm_handover_content.setOnClickListener(this);

    }


    private void addChildView() {
        View infoView = View.inflate(this, R.layout.view_project_manager_change_info, null);
        head_project_info.addView(infoView);
        View contentView = View.inflate(this, R.layout.view_project_manager_change_handover_content, null);
        head_pms_handover_content.addView(contentView);
        View approveView = View.inflate(this, R.layout.view_approve_opinion_pms, null);
        head_pms_approve_record.addView(approveView);
    }

    private void initData() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        intent = getIntent();
        mType = intent.getStringExtra(ResourcesUtils.getString(R.string.TYPE));
        // is_check is true only when the TYPE extra equals the done type string.
        is_check = TextUtils.equals(mType, WaitOrDoneFlagUtils.getDoneType());
        PmsListItem bean = (PmsListItem) intent.getSerializableExtra(ResourcesUtils.getString(R.string.KEY));
        // A missing KEY extra is replaced by an empty item, so the request still goes out with
        // whatever ids that item returns.
        if (bean == null) {
            bean = new PmsListItem();
        }
        oID = bean.getOID();
        attrCons = bean.getRPTINSTOID();

        mCreatorID = bean.getCREATOR();
        mCreator = bean.getCreatorName();
        user_id = bean.getUSERID();
        trace_type = bean.getTRACETYPE();

        // Trace type "B" on a pending bill shows a toast and hides the approval area. Done bills
        // hide it with no toast. The bill still loads in both cases.
        if ("B".equals(trace_type) && !is_check) {
            ToastUtils.show(getResources().getString(R.string.toast_crm_return));
            findViewById(R.id.ll_root).setVisibility(View.GONE);
        }
        if (is_check) {
            findViewById(R.id.ll_root).setVisibility(View.GONE);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {

                Map<String, String> map = new HashMap<String, String>();
                map.put("OID", oID);
                map.put("attrCons", attrCons);
                map.put("billtype", getResources().getString(R.string.pms_itemprojectmanage_change));
                String url = ReverseProxy.getInstance().PMS_MANCHANGER;
                String result = MyApplication.requestHome.HttpRequestDefault(url, map, true);
                Log.i("TAG", "detail result-- " + result);
                // Only a null response counts as FAILED. An empty string is posted as SUCCESSFUL
                // and passed to showData.
                if (result != null) {
                    Message msg = handler.obtainMessage(SUCCESSFUL);
                    msg.obj = result;
                    msg.sendToTarget();
                } else {
                    Message msg = handler.obtainMessage(FAILED);
                    msg.sendToTarget();
                }
            }
        }).start();
    }

    /**
     * Parses the bill and fills the views. A null parse result dismisses the dialog and
     * returns.
     */
    private void showData(String json) {
        pmChange = JsonParser.paserObject(json, ProjectManagerChange.class);
        if (pmChange == null) {
            loadingDialog.dismiss();
            return;
        }
        try {

            ProjectManagerChange.EssInformstringBean essBean = pmChange.getEssInformstring();
            if (essBean != null) {
                // mBill_project keeps the project name as the subject of the enquiry that isAgree
                // can send.
                mBill_project = essBean.getPNAME();
                // The heading joins the new project number, project name, employee name and
                // department name with single spaces.
                title = essBean.getNEW_PROJIECTNO() + " " + essBean.getPNAME() + " " +
                        essBean.getEMP_NAME() + " " + essBean.getDEPT_NAME();
                tv_pm_change_name.setText(title);

                tv_primary_pm.setText(essBean.getOLDEMP_NAME());
                is_sign_commitment.setText(essBean.getCONTRACT());
                tv_new_pm.setText(essBean.getNEWEMP_NAME());
                tv_entry_time.setText(essBean.getTIME());
                tv_project_state.setText(essBean.getSTATE());
                // changeSymbol turns "<br/>" into line breaks. A null field gives an empty
                // string.
                String content = changeSymbol(essBean.getCONTENT());
                handover_content.setText(content);
                content = changeSymbol(essBean.getQUALIFICATIONS());
                tv_manager_aptitude.setText(content);
                content = changeSymbol(essBean.getINTRODUCTION());
                tv_manager_experience.setText(content);
            }
            // The approval list gets an adapter only when there is at least one record. This is
            // also the only place where nameClickImpl gets created.
            if (pmChange.getApprovalRecord() != null && pmChange.getApprovalRecord().size() > 0) {
                PMSpmApproveAdapter adapter = new PMSpmApproveAdapter(pmChange.getApprovalRecord());
                adapter.setType(mType);
                adapter.setNameClickListener(generateNameImpl());
                list_approve_opinion.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingDialog.dismiss();
    }


    /**
     * Created as a field initializer, so the Handler binds to the thread constructing the activity
     * and runs every case there, where views may be changed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A load failure only dismisses the dialog. No toast is shown and the views stay
                // empty.
                case FAILED:
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    break;
                case SUCCESSFUL:
                    String json = (String) msg.obj;
                    showData(json);
                    break;
                case APPROVE_SUCCESSFUL: {
                    hideDisplayDialog();
                    try {
                        String json1 = (String) msg.obj;
                        JSONObject jsonObject = new JSONObject(json1);
                        // The submit response must be JSON whose "result" string is "true" or
                        // "false", and both close the screen after a toast. Any other value leaves
                        // the screen open with no toast. Unparseable JSON or a missing key counts
                        // as failure and closes the screen.
                        String next = jsonObject.getString("result");
                        if (next.equals("true")) {
                            ToastUtils.show(getString(R.string.crm_bid_approval_success));
                            finish();

                        } else if (next.equals("false")) {
                            ToastUtils.show(getString(R.string.crm_bid_approval_fail));
                            finish();

                        }
                    } catch (Exception e) {
                        ToastUtils.show(getString(R.string.crm_bid_approval_fail));
                        finish();
                    }

                }
                break;
                case APPROVE_FAILED: {
                    // An empty submit response only hides the progress dialog, leaving the screen
                    // open with no message.
                    hideDisplayDialog();
                }
                break;
                default:
                    break;
            }


        }
    };


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_primary_pm_handover_content:
                // Before the bill has loaded there are no details to pass on, so the click is
                // ignored.
                if (pmChange == null) {
                    break;
                }
                Intent intent = new Intent(ProjectManagerChangeActivity.this, ProjectManagerDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("DETAILS", pmChange.getDetails());
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            default:
                break;
        }

    }

    /**
     * 根据类型判断是否通过
     */
    @Override
    public void isAgree(String strOpinion, String status) {
//        "taskid"：任务OID
//        "userid"   ：人员ID
//        "apprInfo"：批注
        if ("2".equals(status)) {
            // Status "2" sends an enquiry about this bill to its creator instead of submitting.
            // Status "1" submits approval state "1". Any other status, for example "0", submits
            // state "2".
            sendEnquiry(mCreatorID, mCreator, mBill_project, getString(R.string.pms_enquiry_manager_name), strOpinion, ReverseProxy.getInstance().CRM_ENQUIRY);

        } else if ("1".equals(status)) {
            submit("1", strOpinion);
        } else {
            submit("2", strOpinion);
        }

    }

    /**内部类解决在非主线程中不能直接修改视图的问题.
     * @param agreed
     * @param strOpinion
     */
    private void submit(final String agreed,final String strOpinion) {
        // The progress dialog is shown before the thread starts, and the handler hides it for both
        // outcomes. The decision is sent with taskid set to the bill OID and sapprState set to
        // agreed.
        showDisplayDialog();
        new Thread() {
            @Override
            public void run() {
                HashMap<String, String> hashmap = new HashMap<>();
                String url = ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL;
                hashmap.put("taskid", oID);
                hashmap.put("userid", user_id);
                hashmap.put("sapprState", agreed);
                hashmap.put("apprInfo", strOpinion);
                hashmap.put("billtype", getResources().getString(R.string.pms_itemprojectmanage_change));
                String result = MyApplication.requestHome.HttpRequestDefault(url, hashmap, true);
                // Unlike the load request, an empty response here counts as failure.
                if(TextUtils.isEmpty(result)){
                    handler.obtainMessage(APPROVE_FAILED).sendToTarget();
                }else{
                    Message message = handler.obtainMessage(APPROVE_SUCCESSFUL);
                    message.obj = result;
                    message.sendToTarget();
                }
            }
        }.start();
    }

    /**将字符串中的<br/>变成\n
     * @param content
     * @return
     */
    private String changeSymbol(String content) {
        if (content == null) {
            return "";
        }
        // For example, "line1<br/>line2" becomes "line1\nline2". Other spellings such as "<br>"
        // are left as they are.
        String replace = content.replace("<br/>", "\n");

        return replace;
    }

    private void showDisplayDialog() {
        // The dialog is created on first use and reused by later submits.
        if (disposeDialog == null) {
            disposeDialog = new LoadingDisposeDialog(this);
        }
        if (!disposeDialog.isShowing()) {
            disposeDialog.show();
        }

    }

    private void hideDisplayDialog() {
        if (disposeDialog != null && disposeDialog.isShowing()) {
            disposeDialog.dismiss();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // nameClickImpl exists only after approval records were shown, so results that arrive
        // before then are not forwarded.
        if (null != getNameClickImpl()) {
            getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }
    }

    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    private ApprovalNameClickListenerImpl generateNameImpl() {
        // Built on the first call and reused afterwards, so later calls return the same listener
        // with the attachment made that first time.
        if (null == nameClickImpl) {
            nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }
        return nameClickImpl;
    }

    @Override
    public ApprovalAttachment generateApprovalAttachment() {
        // Reads the "itemBean" extra, which is a different key from the KEY extra used when
        // loading the bill.
        PmsListItem item = (PmsListItem) getIntent().getSerializableExtra("itemBean");
        ApprovalAttachment attachment = new ApprovalAttachment().generateTouZiBianGengJingLiBianGengAttachment(item);
        return attachment;
    }
}
