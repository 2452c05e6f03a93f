/*
 * Shows one labor-contract renewal record and lets an approver agree to it or reject it.
 * goToActivity puts the list item and a wait/done type into the intent, and getIntentData reads
 * back the record id, type and IsSP flag. onCreate binds the views and then fetches the detail on
 * a worker thread. Both that fetch and the approval submit in requseData post their raw response
 * to the same main-thread Handler. The DealFlag field decides whether DealData fills the form or
 * reports the approval result and closes the screen. When IsSP is "0", agreeing first needs a
 * renewal term picked from a wheel popup; the term is kept in XQType and sent with the submission.
 */
package cn.velvara.ui.business.laborcontract.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.ApproveBaseActivity;
import cn.velvara.ui.business.laborcontract.adapter.LaborContractApprovalOpinionAdapter;
import cn.velvara.ui.business.laborcontract.model.LaborContractApprovalEntity;
import cn.velvara.ui.business.laborcontract.model.LaborContractDetail;
import cn.velvara.ui.business.laborcontract.model.LaborContractList;
import cn.velvara.ui.business.receivedocmanage.adapter.StringArrayWheelAdapter;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocPeopleEntity;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.FileUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.ApprovalOptionNewView;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.SchemaListView;
import cn.velvara.view.wheelview.OnWheelChangedListener;
import cn.velvara.view.wheelview.WheelView;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Extends ApproveBaseActivity and overrides its isAgree and onAgreeApprovalButtonClick hooks. It
 * also handles its own clicks for the attachment link and the term selector.
 */
public class LaborContractDetailActivity extends ApproveBaseActivity implements
        View.OnClickListener
{
    protected String TAG = "LaborContractDetailActivity";

    private LoadingDialog dialog;
    private LoadingDisposeDialog disposeDialog;
    private ImageView back;
    private ScrollView root;
    private DetailHeaderView head_consul_table, head_main,
            head_history_approval;
    private SchemaListView lv_approval_advice;
    private TextView tv_ssbm;
    private TextView tv_ygxm;
    private TextView tv_rzrq;
    private TextView tv_zwzj;
    private TextView tv_zgsnd;
    private TextView tv_zjhtqz;
    private TextView tv_htcs;
    private TextView tv_htxx;
    private TextView tv_tbsm;
    private TextView tv_wgdqx;
    private TextView tv_khjg;
    private LinearLayout ll_sqjs;
    /**
     * recordId comes from the intent item and is the only parameter of the detail request; it
     * stays null when the activity is started without an "itemBean" extra.
     */
    private String recordId, employmentForm, stateId;
    private Drawable mNav_up;
    /**
     * mType is compared with WaitOrDoneFlagUtils.getDoneType(); when they match, the record counts
     * as already handled and every approval control stays hidden.
     */
    private String mType;
    /**
     * Rows are added to this list only through setApprovalDatas; setApprovalOption_table builds
     * its own local list of the same name.
     */
    private ArrayList<String[]> datas;
    private String hoildayApplyId;

    private TextView tv_labor_sex;
    private TextView tv_labor_age;
    private TextView tv_labor_code;
    private TextView tv_labor_sequence;
    private TextView tv_labor_email;
    private TextView tv_id_number;
    private TextView tv_graduate_school;
    private TextView tv_graduate_date;
    private TextView tv_professional;
    private TextView tv_highest_record;
    private TextView tv_employment_forms;
    private TextView tv_straight_line_leader;
    private TextView tv_performance_three;
    private TextView tv_Contract_expdate;
    private TextView tv_Contract_expdays;
    private TextView tv_probation_period;
    private TextView tv_personal_summary;
    private TextView tv_select_time;
    private LinearLayout rl_select_time, ll_xqnx;
    private PopupWindow popupWindow;
    private WheelView timeWheelView;
    private StringArrayWheelAdapter mWheelAdapter;
    /**
     * Labels shown in the wheel popup; the wheel's current index points into this array when the
     * choice is confirmed.
     */
    private String[] mIsGroup;
    private TextView tv_xqnx;

    /**
     * One entity is created in initDate and reused: requseData overwrites its fields before each
     * submit, and the worker thread sets its content.
     */
    private LaborContractApprovalEntity laborContractApprovalEntity;
    private String[] mApprovalInfo;
    private View approvalLayout;
    private ApprovalNameClickListenerImpl nameClickImpl;
    /**
     * DealFlag is "0" while the detail is loading and becomes "1" once requseData starts a submit;
     * it is never set back. IsSP is copied from the intent item and controls whether a renewal
     * term is required.
     */
    private String DealFlag = "0", IsSP;
    private LaborContractDetail laborContractDetail;

    /**
     * The Handler is created while the activity is being constructed on the main thread, so
     * handleMessage runs on the UI thread. Both worker threads post their result here, and it may
     * be null when a request fails.
     */
    private Handler dataHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            String result = (String) msg.obj;
            dataUpdate(result);
        }
    };
    /**
     * Stays null until a detail response with renewal info has been parsed; requseData refuses to
     * submit while it is null.
     */
    private LaborContractDetail.RenewalDetailInfoBean renewalDetailInfoBean;
    private ArrayList<ReceiveDocPeopleEntity.ResultBean> selectedList;
    private LinearLayout ll_role;
    private TextView tv_role;
    /**
     * Empty until the user confirms a choice in the wheel popup; after that it holds "6" or "12"
     * and is sent as the XQType parameter.
     */
    private String XQType = "";

    /**
     * Starts the detail screen. The item is put under "itemBean", the key that getIntentData and
     * generateApprovalAttachment read back, and the type goes under the key from
     * WaitOrDoneFlagUtils.
     */
    public static void goToActivity(Context context,
                                    LaborContractList.RenewalListBean bean,
                                    String type)
    {
        Intent mIntent = new Intent(context,
                LaborContractDetailActivity.class);
        mIntent.putExtra("itemBean", bean);
        mIntent.putExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), type);
        context.startActivity(mIntent);
    }

    /**
     * The order matters. Intent data must be read before the request uses recordId. initDate must
     * create the approval entity before any submit. setApprovalButton must look up approvalLayout
     * before a response reaches setApprovalButtonByPageFlag. getData runs last, and its reply is
     * handled on the UI thread only after onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labor_contract_detail);
        ActivityStackControlUtil.add(this);
        getIntentData();
        initview();
        initDate();
        initIMApprovalLayout();
        setApprovalButton();
        getData();
    }

    /**
     * Looks up and caches every view used later. The scroll root is hidden until DealData receives
     * a response, and the renewal-term row stays hidden until the detail gives it a known value.
     */
    private void initview()
    {
        dialog = new LoadingDialog(this);
        disposeDialog = new LoadingDisposeDialog(this);

        title = (TextView) findViewById(R.id.tv_common_title);
        title.setText("劳动合同续签详情");
        back = (ImageView) findViewById(R.id.back);

        root = (ScrollView) findViewById(R.id.root);
        root.setVisibility(View.INVISIBLE);

        head_consul_table = (DetailHeaderView) findViewById(R.id.head_consul_table);
        head_main = (DetailHeaderView) findViewById(R.id.head_main);
        head_consul_table.addView(R.layout.view_consul_table);
        head_main.addView(R.layout.view_labor_contract_detail_main);
        head_history_approval = (DetailHeaderView) findViewById(R.id.head_history_approval);
        head_history_approval
                .addView(R.layout.view_labor_contract_detail_opinoin);
        lv_approval_advice = (SchemaListView) findViewById(R.id.lv_approval_advice);

        tv_ssbm = (TextView) findViewById(R.id.tv_ssbm);
        tv_ygxm = (TextView) findViewById(R.id.tv_ygxm);
        tv_rzrq = (TextView) findViewById(R.id.tv_rzrq);
        tv_zwzj = (TextView) findViewById(R.id.tv_zwzj);
        tv_zgsnd = (TextView) findViewById(R.id.tv_zgsnd);
        tv_zjhtqz = (TextView) findViewById(R.id.tv_zjhtqz);
        tv_htcs = (TextView) findViewById(R.id.tv_htcs);
        tv_htxx = (TextView) findViewById(R.id.tv_htxx);
        tv_tbsm = (TextView) findViewById(R.id.tv_tbsm);
        tv_wgdqx = (TextView) findViewById(R.id.tv_wgdqx);
        tv_khjg = (TextView) findViewById(R.id.tv_khjg);
        ll_sqjs = (LinearLayout) findViewById(R.id.ll_sqjs);
        rl_select_time = (LinearLayout) findViewById(R.id.rl_select_time);
        tv_select_time = (TextView) findViewById(R.id.tv_select_time);
        tv_select_time.setOnClickListener(this);
        ll_xqnx = (LinearLayout) findViewById(R.id.ll_xqnx);
        ll_xqnx.setVisibility(View.GONE);
        tv_xqnx = (TextView) findViewById(R.id.tv_xqnx);

        tv_labor_sex = (TextView) findViewById(R.id.tv_labor_sex);
        tv_labor_age = (TextView) findViewById(R.id.tv_labor_age);
        tv_labor_code = (TextView) findViewById(R.id.tv_labor_code);
        tv_labor_sequence = (TextView) findViewById(R.id.tv_labor_sequence);
        tv_labor_email = (TextView) findViewById(R.id.tv_labor_email);
        tv_id_number = (TextView) findViewById(R.id.tv_id_number);
        tv_graduate_school = (TextView) findViewById(R.id.tv_graduate_school);
        tv_graduate_date = (TextView) findViewById(R.id.tv_graduate_date);
        tv_professional = (TextView) findViewById(R.id.tv_professional);
        tv_highest_record = (TextView) findViewById(R.id.tv_highest_record);
        tv_employment_forms = (TextView) findViewById(R.id.tv_employment_forms);
        tv_straight_line_leader = (TextView) findViewById(R.id.tv_straight_line_leader);
        tv_performance_three = (TextView) findViewById(R.id.tv_performance_three);
        tv_Contract_expdate = (TextView) findViewById(R.id.tv_Contract_expdate);
        tv_Contract_expdays = (TextView) findViewById(R.id.tv_Contract_expdays);
        tv_probation_period = (TextView) findViewById(R.id.tv_probation_period);

        tv_personal_summary = (TextView) findViewById(R.id.tv_personal_summary);
        tv_personal_summary.setOnClickListener(this);
    }

    private void initDate()
    {
        datas = new ArrayList<String[]>();
        laborContractApprovalEntity = new LaborContractApprovalEntity();
    }

    /**
     * A missing "itemBean" extra leaves recordId, employmentForm and IsSP null. With IsSP null,
     * neither agree check asks for a renewal term.
     */
    private void getIntentData()
    {
        mType = getIntent().getStringExtra(
                WaitOrDoneFlagUtils.getWaitOrDoneTypeKey());
        LaborContractList.RenewalListBean itemBean = (LaborContractList.RenewalListBean) getIntent()
                .getSerializableExtra("itemBean");
        if (itemBean != null)
        {
            recordId = itemBean.getRId();
            employmentForm = itemBean.getFormsName();
            IsSP = itemBean.getIsSP();
        }
    }

    /**
     * Early hide for handled records, so the approval controls never flash before the detail
     * arrives; setApprovalButtonByPageFlag sets visibility again after loading.
     */
    private void setApprovalButton()
    {
        approvalLayout = findViewById(R.id.fl_approve);
        if (TextUtils.equals(mType, WaitOrDoneFlagUtils.getDoneType()))
        {
            approvalLayout.setVisibility(View.GONE);
            rl_select_time.setVisibility(View.GONE);
        }
    }

    /**
     * A row is added only when both strings are non-empty; a null argument throws from isEmpty.
     */
    private void setApprovalDatas(String approvalName, String approvalContent)
    {
        if (!approvalName.isEmpty() && !approvalContent.isEmpty())
        {
            datas.add(new String[] { approvalName, approvalContent });
        }
    }

    @Override
    public void onClick(View v)
    {
        // The base class gets the click first, and then this activity handles its own two ids.
        super.onClick(v);
        switch (v.getId())
        {
        case R.id.tv_personal_summary:
            try
            {
                // An empty path shows a toast and stops. A null path, or a click before the detail
                // has loaded, throws, and the catch below handles it, so nothing is downloaded.
                if ("".equals(laborContractDetail.getRenewalDetail_info().getLoadPath()))
                {
                    ToastUtils.show("未上传附件");
                    return;
                }
                int index = laborContractDetail
                        .getRenewalDetail_info().getLoadPath().split("\\.").length;
                String path = laborContractDetail.getRenewalDetail_info().getLoadPath();
                // The file name is the text after the last slash, for example
                // "files/hr/summary.pdf" gives "summary.pdf". With no slash, lastIndexOf returns
                // -1, so the whole path is used.
                String name = path.substring(path.lastIndexOf("/") + 1);
                // The download URL is the proxy's FILE_URL_EXTRA prefix followed by the path run
                // through DESUtil.encrypt2 and hex-encoded.
                String url = ReverseProxy.getInstance().FILE_URL_EXTRA
                        + DESUtil.toHexString(DESUtil.encrypt2(path));
                downFile(name, url);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            break;
        case R.id.tv_select_time:
            // Opens the term picker; the result is written back into tv_select_time.
            showPop(v, tv_select_time);
            break;
        default:
            break;
        }
    }

    /**
     * Shows the loading dialog and then makes the blocking HTTP call on a new thread, so the UI
     * thread is never blocked. The reply, including null, goes through dataHandler to dataUpdate.
     */
    private void getData()
    {
        if (!dialog.isShowing())
        {
            dialog.show();
        }
        try
        {
            new Thread()
            {
                public void run()
                {
                    String url = ReverseProxy.getInstance().URL_LABOR_CONTRACT_DETATIL;
                    HashMap<String, String> params = new HashMap<String, String>();
                    // recordId is the only parameter; it may be null if the intent carried no
                    // item.
                    params.put("recordId", recordId);
                    String result = MyApplication.requestHome
                            .HttpRequestDefault(url, params, true);
                    Message msg = dataHandler.obtainMessage();
                    msg.obj = result;
                    dataHandler.sendMessage(msg);
                }
            }.start();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Called on the UI thread for both the detail load and the approval submit. DealFlag picks
     * which of the two dialogs is closed, because the submit shows disposeDialog and the load
     * shows dialog.
     */
    public void dataUpdate(String result)
    {
        try
        {
            Log.i(TAG, "result =========================" + result);
            // The network flag is checked before the result. With no network, only the dialog for
            // the current mode is dismissed and nothing is parsed. If the network is up but the
            // result is null, the dialog is dismissed and a message is shown.
            if (NetWorkUtil.NO_NETWORK)
            {
                ToastUtils.show("失去网络连接");
                if (DealFlag.equals("1"))
                {
                    disposeDialog.dismiss();
                }
                else
                {
                    dialog.dismiss();
                }
            }
            else if (result != null)
            {
                if (DealFlag.equals("1"))
                {
                    disposeDialog.dismiss();
                }
                else
                {
                    dialog.dismiss();
                }
                DealData(result);
            }
            else
            {
                ToastUtils.show("请求失败");
                if (DealFlag.equals("1"))
                {
                    disposeDialog.dismiss();
                }
                else
                {
                    dialog.dismiss();
                }
            }
        }
        catch (Exception e)
        {
            // Exceptions thrown by DealData end up here, for example when Gson cannot parse a
            // non-JSON body. The dialog is dismissed only if it exists and is still showing.
            e.printStackTrace();
            if (DealFlag.equals("1"))
            {
                if (disposeDialog != null && disposeDialog.isShowing())
                {
                    disposeDialog.dismiss();
                }
            }
            else
            {
                if (dialog != null && dialog.isShowing())
                {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Handles a non-null response. With DealFlag "1" it reads the approval result and closes the
     * screen; with "0" it parses the detail and fills the form. Any other flag value only makes
     * the root visible.
     */
    private void DealData(String result)
    {
        Log.d("FMain", "LeaveDetailActivity.Result = " + result);
        root.setVisibility(View.VISIBLE);
        if (DealFlag.equals("1"))
        {
            // The submit dialog is normally already dismissed by dataUpdate, so this hide runs
            // only if it is still showing.
            if (disposeDialog.isShowing())
                disposeDialog.hide();
            try
            {
                JSONObject mJSONObject = new JSONObject(result);
                String msg = mJSONObject.getString("Msg");
                boolean boolResult = mJSONObject.getBoolean("boolResult");

                // The server's Msg is shown whether boolResult is true or false, and the screen
                // finishes in both cases. A missing "Msg" or "boolResult" key makes the JSONObject
                // getters throw, and the catch below handles it.
                if (boolResult)
                {
                    ToastUtils.show(msg);
                }
                else
                {
                    ToastUtils.show(msg);
                }
                finish();
            }
            catch (Exception e)
            {
                // After a parse failure the activity stays open with DealFlag still "1", so any
                // later response is also read as an approval result.
                e.printStackTrace();
                ToastUtils.show("审批结果获取失败");
            }
        }
        else if (DealFlag.equals("0"))
        {
            root.setVisibility(View.VISIBLE);
            // Gson returns null for an empty body, and that is caught by the null check below.
            laborContractDetail = new Gson().fromJson(result,
                    LaborContractDetail.class);
            // Runs before the null check, so the approval buttons and term selector are set even
            // when the detail has no renewal info.
            setApprovalButtonByPageFlag();
            if (laborContractDetail == null
                    || laborContractDetail.getRenewalDetail_info() == null)
            {
                return;
            }
            renewalDetailInfoBean = laborContractDetail
                    .getRenewalDetail_info();
            tv_ssbm.setText(renewalDetailInfoBean.getDepartmentName());
            tv_ygxm.setText(renewalDetailInfoBean.getUserName());
            tv_rzrq.setText(renewalDetailInfoBean.getEntryTime());
            tv_zwzj.setText(renewalDetailInfoBean.getPostAndRank());
            tv_zgsnd.setText(renewalDetailInfoBean.getEntryYear());
            // An empty or null explanation is shown as the placeholder text so the field is never
            // blank.
            tv_tbsm.setText(TextUtils.isEmpty(renewalDetailInfoBean
                    .getExplain()) ? "无" : renewalDetailInfoBean.getExplain());
            tv_zjhtqz.setText(renewalDetailInfoBean.getHeTongEnd());
            tv_htcs.setText(renewalDetailInfoBean.getXuQianCount());
            String heTongInfo = renewalDetailInfoBean.getHeTongInfo();
            if (!TextUtils.isEmpty(heTongInfo))
            {
                // Every occurrence of "br" becomes a line break, for example "line1brline2" is
                // shown as two lines.
                heTongInfo = heTongInfo.replaceAll("br", "\n");
            }
            tv_htxx.setText(heTongInfo);
            tv_wgdqx.setText(renewalDetailInfoBean.getHeTongTypeNmae());
            tv_khjg.setText(renewalDetailInfoBean.getPDR());
            // Only the codes "0", "1", "3" and "5" have labels; an empty value or any other code,
            // such as "2", hides the whole row.
            if (TextUtils.isEmpty(renewalDetailInfoBean.getXuQianQiXian()))
            {
                ll_xqnx.setVisibility(View.GONE);
            }
            else
            {
                ll_xqnx.setVisibility(View.VISIBLE);
                String xuQianQiXian = renewalDetailInfoBean.getXuQianQiXian();
                if ("0".equals(xuQianQiXian))
                {
                    tv_xqnx.setText("半年");
                }
                else if ("1".equals(xuQianQiXian))
                {
                    tv_xqnx.setText("一年");
                }
                else if ("3".equals(xuQianQiXian))
                {
                    tv_xqnx.setText("三年");
                }
                else if ("5".equals(xuQianQiXian))
                {
                    tv_xqnx.setText("五年");
                }
                else
                {
                    ll_xqnx.setVisibility(View.GONE);
                }
            }
            // Builds the opinion table from RenewalSPYJ before the personal fields are filled.
            setApprovalOption_table();

            tv_labor_sex.setText(renewalDetailInfoBean.getSexDec());
            tv_labor_age.setText(renewalDetailInfoBean.getAge());
            tv_labor_code.setText(renewalDetailInfoBean.getUId());
            tv_labor_sequence.setText(renewalDetailInfoBean.getPost1Name());
            tv_labor_email.setText(renewalDetailInfoBean.getEmail());
            tv_id_number.setText(renewalDetailInfoBean.getDocumentNo());
            tv_graduate_school.setText(renewalDetailInfoBean.getGraduatedName());
            tv_graduate_date.setText(renewalDetailInfoBean.getGraduationTime());
            tv_professional.setText(renewalDetailInfoBean.getProfessional());
            tv_highest_record.setText(renewalDetailInfoBean.getEducationName());
            tv_employment_forms
                    .setText(TextUtils.isEmpty(renewalDetailInfoBean
                            .getFormsName()) ? "" : renewalDetailInfoBean
                            .getFormsName());
            tv_straight_line_leader.setText(renewalDetailInfoBean
                    .getStraightLeaderName());
            tv_performance_three.setText(renewalDetailInfoBean.getPDR());
            tv_Contract_expdate.setText(renewalDetailInfoBean
                    .getContractDueTime());
            tv_Contract_expdays
                    .setText(renewalDetailInfoBean.getContractDueDay());
            tv_probation_period.setText(renewalDetailInfoBean
                    .getProbationDueTime());

            // The history list is filled last, once laborContractDetail is set, because the
            // adapter reads from it.
            setApprovalOption();
        }
    }

    private void setApprovalOption()
    {
        // When the history is null or empty no adapter is set, and nameClickImpl may stay
        // uncreated.
        List<LaborContractDetail.HistoryrecordListBean> historyrecord_list = laborContractDetail
                .getHistoryrecord_list();
        if (historyrecord_list != null && historyrecord_list.size() > 0)
        {
            LaborContractApprovalOpinionAdapter adapter = new LaborContractApprovalOpinionAdapter(
                    this, historyrecord_list);
            adapter.setNameClickListener(generateNameImpl());
            adapter.setType(mType);
            lv_approval_advice.setAdapter(adapter);
        }
    }

    /**
     * Returns null until generateNameImpl has run, which happens only once a non-empty history
     * list is shown.
     */
    public ApprovalNameClickListenerImpl getNameClickImpl()
    {
        return nameClickImpl;
    }

    /**
     * Creates the listener once and keeps it, so the adapter and onActivityResult share the same
     * instance.
     */
    private ApprovalNameClickListenerImpl generateNameImpl()
    {
        if (nameClickImpl == null)
        {
            nameClickImpl = new ApprovalNameClickListenerImpl(
                    generateApprovalAttachment(), this);
        }
        return nameClickImpl;
    }

    /**
     * Builds a two-column table with a header row and one row per opinion. For example, two
     * opinions give three rows. The table view is new on every call and is appended to ll_sqjs
     * without clearing it.
     */
    private void setApprovalOption_table()
    {
        // Equal weights make both columns the same width; the 2 passed to setDatas is the column
        // count.
        float[] TitleMode = { 1f, 1f };
        ApprovalOptionNewView aprovalOption_new = new ApprovalOptionNewView(
                this);
        ArrayList<String[]> datas = new ArrayList<String[]>();
        datas.add(new String[] { "审批人", "意见" });

        // When RenewalSPYJ is null the table has only its header row.
        if (laborContractDetail.getRenewalSPYJ() != null)
        {
            List<LaborContractDetail.RenewalSPYJBean> renewalSPYJ = laborContractDetail
                    .getRenewalSPYJ();
            for (int i = 0; i < renewalSPYJ.size(); i++)
            {
                LaborContractDetail.RenewalSPYJBean bean = renewalSPYJ.get(i);
                datas.add(new String[] { bean.getName(), bean.getSPYJ() });
            }
        }
        aprovalOption_new.setDatas(datas,
                ApprovalOptionNewView.ColumnType.TEMP_WEiGHT, 2, TitleMode);
        ll_sqjs.addView(aprovalOption_new);
    }

    /**
     * 设置审批按钮与续签年限选择的可见性
     *             <ul>
     *             <li>1. 已办时两者都隐藏</li>
     *             <li>2. 待办时审批按钮可见，IsSP 为 0 时续签年限选择可见</li>
     *             </ul>
     *
     */
    private void setApprovalButtonByPageFlag()
    {

        if (TextUtils.equals(mType, WaitOrDoneFlagUtils.getDoneType()))
        {
            rl_select_time.setVisibility(View.GONE);
            approvalLayout.setVisibility(View.GONE);
            return;
        }

        // A null or empty IsSP counts as not "0", so the term selector is hidden.
        if (!TextUtils.isEmpty(IsSP) && "0".equals(IsSP))
        {
            rl_select_time.setVisibility(View.VISIBLE);
        }
        else
        {
            rl_select_time.setVisibility(View.GONE);
        }
        // Pending records always show the approval buttons, whatever IsSP holds.
        approvalLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void isAgree(String approvalContent, String agreeFlag)
    {
        // Only agreeFlag "1" counts as agreement; any other value, including null, is sent as a
        // rejection.
        if ("1".equals(agreeFlag))
        {
            // An agreement is blocked until a term is chosen when IsSP is "0"; a rejection never
            // needs a term.
            if (!TextUtils.isEmpty(IsSP) && "0".equals(IsSP)
                    && TextUtils.isEmpty(XQType))
            {
                ToastUtils.show("请选择续签年限");
                return;
            }
            requseData("1", approvalContent);
        }
        else
        {
            requseData("0", approvalContent);
        }
    }

    /**
     * 校验是否已选择续签年限
     *
     * @return true 时拦截同意操作
     */
    @Override
    public boolean onAgreeApprovalButtonClick()
    {
        // Same rule as in isAgree; TextUtils.equals also returns false for a null IsSP, so no term
        // is asked for then.
        if (TextUtils.equals("0", IsSP) && TextUtils.isEmpty(XQType))
        {
            ToastUtils.show("请选择续签年限");
            return true;
        }
        return false;
    }

    /**
     * Sends the decision for the loaded record. policy "1" becomes status "TongGuo" and anything
     * else becomes "BuTongGuo". For example, agreeing after picking "6个月" sends TongGuo with
     * XQType "6".
     */
    private void requseData(String policy, final String approvalContent)
    {
        if (renewalDetailInfoBean == null)
        {
            ToastUtils.show("详情未加载");
            return;
        }
        // Must be set before the response arrives, so that dataUpdate closes disposeDialog and
        // DealData treats the reply as an approval result.
        DealFlag = "1";
        laborContractApprovalEntity.setLoginId(StaticTag.getUserAccount());
        // The user id and record id come from the loaded detail, not from the intent item, and the
        // login id comes from StaticTag.
        laborContractApprovalEntity.setUserId(renewalDetailInfoBean.getUId());
        laborContractApprovalEntity.setrId(renewalDetailInfoBean.getRId());
        if (policy.equals("1"))
        {
            laborContractApprovalEntity.setStatusValue("TongGuo");
        }
        else
        {
            laborContractApprovalEntity.setStatusValue("BuTongGuo");
        }

        if (!disposeDialog.isShowing())
        {
            disposeDialog.show();
        }
        try
        {
            new Thread()
            {
                public void run()
                {
                    laborContractApprovalEntity.setContent(approvalContent);
                    HashMap<String, String> params = new HashMap<String, String>();
                    List<LaborContractApprovalEntity> list = new ArrayList<LaborContractApprovalEntity>();
                    list.add(laborContractApprovalEntity);
                    // The server gets a JSON array holding this one entity, plus XQType as a
                    // separate field.
                    params.put("jsonValue", new Gson().toJson(list));
                    // XQType is read when the thread runs. It is still empty for a rejection made
                    // before a term was picked, and for records where IsSP is not "0".
                    params.put("XQType", XQType);
                    String url = ReverseProxy.getInstance().URL_LABOR_CONTRACT_APPROVAL;
                    String result = MyApplication.requestHome
                            .HttpRequestDefault(url, params, true);
                    Message msg = dataHandler.obtainMessage();
                    msg.obj = result;
                    dataHandler.sendMessage(msg);
                }
            }.start();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // FileUtil.deleteFile runs on every destroy, after the base class cleanup.
        FileUtil.deleteFile();
    }

    /**
     * The URL is handed to DownLoadUtil only when it is non-empty; otherwise a toast is shown.
     */
    private void downFile(String fileName, String encryptStr)
    {
        if (encryptStr != null && !TextUtils.isEmpty(encryptStr))
        {
            DownLoadUtil downLoad = new DownLoadUtil(
                    LaborContractDetailActivity.this, fileName);
            downLoad.getLocationNoType(encryptStr);
        }
        else
        {
            ToastUtils.show("下载地址不存在");
        }
    }

    /**
     * Builds a new full-screen popup on every call, with a wheel of term choices. Confirm, cancel
     * and the btn_NULL button all dismiss it, and only confirm changes XQType and the label.
     */
    private void showPop(final View view, final TextView tv)
    {
        View popuView = View
                .inflate(LaborContractDetailActivity.this,
                        R.layout.v_add_address_popup, null);
        TextView cancel = (TextView) popuView.findViewById(R.id.tv_cancel);
        TextView ensure = (TextView) popuView.findViewById(R.id.submit_address_btn);
        Button bt = (Button) popuView.findViewById(R.id.btn_NULL);
        popupWindow = new PopupWindow(popuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A transparent background lets outside touches dismiss the popup, and the full-screen
        // size keeps everything behind it visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        initWheelView(popuView);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                popupWindow.dismiss();
            }
        });
        ensure.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Maps the wheel choice to the XQType code. "6个月" becomes "6", and the only other
                // label, "一年", becomes "12".
                String mChoose = mIsGroup[timeWheelView.getCurrentItem()];
                if ("6个月".equals(mChoose))
                {
                    XQType = "6";
                }
                else
                {
                    XQType = "12";
                }
                tv.setText(mChoose);

                // Clears the compound drawables on the label once a term has been chosen.
                tv.setCompoundDrawables(null, null, null, null);
                popupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                popupWindow.dismiss();
            }
        });
        bt.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                popupWindow.dismiss();
            }
        });
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Anchored to the clicked view's window at the bottom with no offset; the screen location
        // fetched above does not affect where it appears.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Fills the popup wheel with the two term labels and restyles the items whenever the selection
     * moves. The adapter starts at index 0, so confirming without scrolling chooses the first
     * label.
     */
    private void initWheelView(View view)
    {
        timeWheelView = (WheelView) view.findViewById(R.id.id_head_sales);
        mIsGroup = new String[] { "6个月", "一年" };
        mWheelAdapter = new StringArrayWheelAdapter(this, mIsGroup, 0);
        timeWheelView.setViewAdapter(mWheelAdapter);
        mWheelAdapter.setTextColor(R.color.black);
        mWheelAdapter.setTextSize(20);
        timeWheelView.addChangingListener(new OnWheelChangedListener()
        {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue)
            {
                // * 把新的数据传给setTextViewSize，等会儿需要把这些文字resize。
                String currentText = (String) mWheelAdapter.getItemText(timeWheelView
                        .getCurrentItem());
                setTextViewSize(currentText, mWheelAdapter);
            }
        });
        // * 把当前item设置为默认值
        mWheelAdapter.setPosition(timeWheelView.getCurrentItem());
    }

    /**
     * 设置textview的size
     *
     * @param curriteItemText 当前选中项的文字
     * @param adapter 滚轮适配器
     */
    private void setTextViewSize(String curriteItemText,
                                 StringArrayWheelAdapter adapter)
    {
        // Highlights by comparing text: each item view whose trimmed text equals the current label
        // gets the larger size and darker color, and the rest get the smaller style.
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++)
        {
            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString().trim();
            if (curriteItemText.equals(currentText))
            {
                textvew.setTextSize(20);
                textvew.setTextColor(Color.parseColor("#FF333333"));
            }
            else
            {
                textvew.setTextSize(18);
                textvew.setTextColor(Color.parseColor("#FF888888"));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards results only after the name-click listener has been created, since that
        // listener handles the results of activities it started.
        if (getNameClickImpl() != null)
        {
            getNameClickImpl().onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public boolean isCustomEnquiryClick()
    {
        // Uses the base class's custom enquiry handling.
        return myCustomImEnquiryClick();
    }

    @Override
    protected ApprovalAttachment generateApprovalAttachment()
    {
        // Reads the list item from the intent again on each call; if the extra is missing, the
        // attachment factory gets null.
        LaborContractList.RenewalListBean itemBean = (LaborContractList.RenewalListBean) getIntent()
                .getSerializableExtra("itemBean");
        ApprovalAttachment imApprovalAttachment = new ApprovalAttachment()
                .generateHeTongXuQianAttachment(itemBean);
        return imApprovalAttachment;
    }
}
