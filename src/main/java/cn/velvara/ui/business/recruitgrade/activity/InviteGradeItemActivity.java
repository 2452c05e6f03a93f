/*
 * Shows a recruitment scoring form for one interviewee and sends the completed form back to the
 * server. It fetches the stored record on a background thread and fills the candidate,
 * scoring-standard and interview-record sections from the reply. The user then rates the candidate
 * and adds comments, and the form is validated and posted as JSON. The fetch reply reaches
 * dataUpdate through requestHandler as message code 400, and the submit outcome returns through
 * the same handler as code 300, 100 or 200. One FormInfoBean is shared by both steps: dataUpdate
 * fills the candidate fields and isEmpty adds the ratings and text.
 */
package cn.velvara.ui.business.recruitgrade.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.SelectActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.ui.business.recruitgrade.adapter.AdapterInviteGradeCandidate;
import cn.velvara.ui.business.recruitgrade.adapter.AdapterInviteGradeStandard;
import cn.velvara.ui.business.recruitgrade.model.InviteCandidateInfo;
import cn.velvara.ui.business.recruitgrade.model.InviteGradeDoneDetail;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DateUtils;
import cn.velvara.util.JsonParser;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.SchemaListView;
import cn.velvara.view.UnderlineEditText;
import cn.velvara.view.invitegrade.RadioGroup;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The title, TAG and returnDate members used below come from the superclass chain, not from this
 * class.
 */
public class InviteGradeItemActivity extends SelectActivity implements
        RadioGroup.OnCheckedChangeListener {

    /**
     * Header containers on the page layout; each one receives an inflated section layout in
     * addToView.
     */
    DetailHeaderView custom_candidate_info, custom_invite_standard,
            custom_interview_record;

    private View candidateInfoView;
    private View inviteStandardView;
    private View interviewRecordView;

    /**
     * SchemaListView instances found inside the inflated section layouts, not on the activity
     * layout itself.
     */
    private SchemaListView lv_candidate_info, lv_invite_standard;

    private RadioGroup rg_standard, rg_interview_result;
    private RadioButton rb_outstanding, rb_fine, rb_common, rb_bad,
            interview_pass, need_interview, need_consider, interview_no;
    private UnderlineEditText et_advantage, et_weakness;
    private TextView ca_seletor;
    private Button btn_submit;
    public LoadingDialog loadingDialog = null;

    /**
     * Title and content pairs handed to candidateAdapter. The adapter is built on this same list
     * object, so notifyDataSetChanged is enough to show later additions.
     */
    private ArrayList<InviteCandidateInfo> candidateDataList;
    /**
     * Filled by dataUpdate in a fixed order that later code reads by index. For candidateInfoList:
     * 0 name, 1 sex, 2 department, 3 position, 4 education. For interviewInfoList: 0 overall
     * evaluation, 1 advantage, 2 inferiority, 3 date, 4 result.
     */
    private List<String> standardInfoList, candidateInfoList, interviewInfoList;
    /**
     * Rating codes "0" to "3" written by onCheckedChanged or setInterviewInfo. They stay null
     * until something is chosen or loaded, and isEmpty refuses to submit while either is null.
     */
    private String OverallEvaluation = null;
    private String InterviewResults = null;

    private AdapterInviteGradeStandard mAdapterInviteGradeStandard;
    private AdapterInviteGradeCandidate candidateAdapter;
    /**
     * All of these come from intent extras. mStatus equal to "0" switches the screen into showing
     * an already-scored record.
     */
    private String mUserID, mIntervieweeID, mJobID, mResumeID, mStatus;

    /**
     * submitData wraps mFormInfoBeanList, which isEmpty keeps at exactly one entry, the reused
     * mFormInfoBean.
     */
    private InviteGradeDoneDetail submitData;
    private InviteGradeDoneDetail.FormInfoBean mFormInfoBean;
    private List<InviteGradeDoneDetail.FormInfoBean> mFormInfoBeanList;
    private LoadingDisposeDialog disposeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView resolves views with
        // findViewById.
        super.setContentView(R.layout.activity_invite_detail_wait);
        ActivityStackControlUtil.add(this);
        // Order matters here. initView creates the lists and loadingDialog that getData and
        // dataUpdate use, and it finds title, which initData sets. The child layouts are then
        // inflated, attached and resolved. The views used by dataUpdate are looked up only after
        // getData has started its thread, so the code relies on the reply being handled later
        // through requestHandler.
        initView();
        initData();
        initChildView();
        addToView();
        initChildViewId();
    }

    /**
     * 设置评分标准数据
     */
    private void setStandardInfo() {
        String[] standard = this.getResources().getStringArray(R.array.invite_grade_standard);
        // In the scored-record case the adapter also receives standardInfoList, which holds the
        // six stored ratings. Otherwise it starts blank for new input.
        if ("0".equals(mStatus)) {
            mAdapterInviteGradeStandard = new AdapterInviteGradeStandard(InviteGradeItemActivity.this, standard, standardInfoList);
        } else {
            mAdapterInviteGradeStandard = new AdapterInviteGradeStandard(InviteGradeItemActivity.this, standard);
        }
        lv_invite_standard.setAdapter(mAdapterInviteGradeStandard);
    }

    /**
     * 设置候选人详细信息数据
     */
    private void setCandidateInfo() {
        String[] candidate = this.getResources().getStringArray(
                R.array.invite_grade_cadidate);
        // The loop runs over the resource array and reads candidateInfoList by the same index. The
        // array therefore must not be longer than the five values dataUpdate adds, or get(i)
        // throws.
        for (int i = 0; i < candidate.length; i++) {
            InviteCandidateInfo dataCandidate = new InviteCandidateInfo();
            dataCandidate.setCandidateTitle(candidate[i]);
            dataCandidate.setCandidateContent(candidateInfoList.get(i));
            candidateDataList.add(dataCandidate);
        }
        //重写设置Adapter
        setCandidateAdapter();
    }

    /**
     * 设置候选人详细信息适配器
     */
    private void setCandidateAdapter() {
        // The adapter is created and attached only once; later calls just refresh it from the
        // shared candidateDataList.
        if (candidateAdapter == null) {
            candidateAdapter = new AdapterInviteGradeCandidate(
                    candidateDataList, this, mResumeID);
            lv_candidate_info.setAdapter(candidateAdapter);
        } else
            candidateAdapter.notifyDataSetChanged();
    }

    /**
     * 子layout中的控件初始化
     */
    private void initChildViewId() {
        /** 候选人详细信息*/
        lv_candidate_info = (SchemaListView) candidateInfoView
                .findViewById(R.id.lv_candidate_info);

        /** 邀评标准*/
        lv_invite_standard = (SchemaListView) inviteStandardView
                .findViewById(R.id.lv_invite_standard);
        // These lookups go through the activity, not an inflated view. They can succeed only
        // because addToView has already placed the section layouts under the header views.
        rg_standard = (RadioGroup) findViewById(R.id.rg_standard);
        rb_outstanding = (RadioButton) findViewById(R.id.rb_outstanding);
        rb_fine = (RadioButton) findViewById(R.id.rb_fine);
        rb_common = (RadioButton) findViewById(R.id.rb_common);
        rb_bad = (RadioButton) findViewById(R.id.rb_bad);

        /** 面试记录*/
        rg_interview_result = (RadioGroup) findViewById(R.id.rg_interview_result);
        interview_pass = (RadioButton) findViewById(R.id.interview_pass);
        need_interview = (RadioButton) findViewById(R.id.need_interview);
        need_consider = (RadioButton) findViewById(R.id.need_consider);
        interview_no = (RadioButton) findViewById(R.id.interview_no);
        et_advantage = (UnderlineEditText) findViewById(R.id.et_advantage);
        et_weakness = (UnderlineEditText) findViewById(R.id.et_weakness);
        ca_seletor = (TextView) findViewById(R.id.ca_seletor);

        setOnclickListener();

    }

    /**
     * 添加监听事件
     */
    private void setOnclickListener() {
        // Both clicks go to this activity's onClick, and both radio groups report to
        // onCheckedChanged below.
        btn_submit.setOnClickListener(this);
        ca_seletor.setOnClickListener(this);
        rg_standard.setOnCheckedChangeListener(this);
        rg_interview_result.setOnCheckedChangeListener(this);

    }

    /**
     * 将所有view进行添加
     */
    private void addToView() {
        /** 候选人详细信息*/
        custom_candidate_info.addView(candidateInfoView);

        /** 邀评标准*/
        custom_invite_standard.addView(inviteStandardView);

        /** 面试记录*/
        custom_interview_record.addView(interviewRecordView);

    }

    /**
     * The layouts are inflated with no parent, so they are not shown until addToView adds them to
     * the header views.
     */
    private void initChildView() {
        candidateInfoView = View.inflate(this,
                R.layout.invite_candidate_info, null);
        inviteStandardView = View.inflate(this, R.layout.invite_standard, null);
        interviewRecordView = View.inflate(this,
                R.layout.invite_interview_record, null);
    }

    private void initData() {
        // title is assigned in initView, which onCreate runs before initData.
        title.setText("招聘评分表");
        candidateDataList = new ArrayList<InviteCandidateInfo>();

        Intent intent = getIntent();
        mUserID = intent.getStringExtra("UserID");
        mIntervieweeID = intent.getStringExtra("IntervieweeID");
        mJobID = intent.getStringExtra("JobID");
        mResumeID = intent.getStringExtra("resumeID");
        // status decides between blank entry and showing stored answers; see setStandardInfo and
        // dataUpdate.
        mStatus = intent.getStringExtra("status");
        //获取详细数据
        getData();

    }

    /**
     * 数据更新操作
     *
     * @param result
     */
    private void dataUpdate(String result) {
        // Only the first entry of form_info is used, so the reply must contain at least one entry,
        // or get(0) throws.
        InviteGradeDoneDetail dataCollect = JsonParser.paserObject(result, InviteGradeDoneDetail.class);
        InviteGradeDoneDetail.FormInfoBean data = dataCollect.getForm_info().get(0);
        String intervieweeName = data.getIntervieweeName();        //候选人姓名
        String sex = data.getSex();                                //性别
        String department = data.getDepartment();                //所属部门
        String jobPosition = data.getJobPosition();                //岗位名称
        String education = data.getEducation();                    //学历

        // Insertion order defines the indexes that setCandidateInfo pairs with the titles in the
        // invite_grade_cadidate array.
        candidateInfoList.add(intervieweeName);
        candidateInfoList.add(sex);
        candidateInfoList.add(department);
        candidateInfoList.add(jobPosition);
        candidateInfoList.add(education);
        Log.e("candidateInfoList",candidateInfoList.toString());
        // Stored ratings and interview answers are read only for status "0". Other statuses keep
        // both lists empty and leave the form for new input.
        if ("0".equals(mStatus)) {
            String overallImage = data.getOverallImage();                //整体形象
            String expressionAbility = data.getExpressionAbility();    //表达能力
            String skillMatchingDegree = data.getSkillMatchingDegree();//专业匹配程度
            String workMatchingDegree = data.getWorkMatchingDegree();    //工作匹配程度
            String certificateMatchingDegree = data.getCertificateMatchingDegree();//证书匹配程度
            String understandingDegree = data.getUnderstandingDegree();//对公司了解程度
            standardInfoList.add(overallImage);
            standardInfoList.add(expressionAbility);
            standardInfoList.add(skillMatchingDegree);
            standardInfoList.add(workMatchingDegree);
            standardInfoList.add(certificateMatchingDegree);
            standardInfoList.add(understandingDegree);

            String overallEvaluation = data.getOverallEvaluation();    //总体评价
            String advantage = data.getAdvantage();                    //优势
            String inferiority = data.getInferiority();                //劣势
            String interviewDate = data.getInterviewDate();            //面试日期
            String interviewResults = data.getInterviewResults();    //面试结果

            // Index order here is what setInterviewInfo reads: 0 and 4 are rating codes, 1 and 2
            // are free text, and 3 is the date.
            interviewInfoList.add(overallEvaluation);
            interviewInfoList.add(advantage);
            interviewInfoList.add(inferiority);
            interviewInfoList.add(interviewDate);
            interviewInfoList.add(interviewResults);

            //直接显示面试记录
            setInterviewInfo();
        }

        // The loading dialog shown by getData is closed once the reply has been parsed.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        //信息保存,用作上传服务端
        mFormInfoBean.setIntervieweeName(intervieweeName);
        // Candidate and routing fields are copied into the shared bean now, so that at submit time
        // isEmpty only adds ratings and text.
        mFormInfoBean.setJobPosition(jobPosition);
        mFormInfoBean.setDepartment(department);
        mFormInfoBean.setSex(sex);
        mFormInfoBean.setEducation(education);
        mFormInfoBean.setWorkPlace(data.getWorkPlace());
        mFormInfoBean.setDistributeID(data.getDistributeID());
        mFormInfoBean.setIntervieweeID(data.getIntervieweeID());
        mFormInfoBean.setUserID(data.getUserID());

        // This runs after the lists are filled, because both setters read them.
        setCandidateInfo();
        setStandardInfo();
    }

    /**
     * 设置面试信息
     */
    private void setInterviewInfo() {
        // Codes map to buttons in the same way onCheckedChanged maps buttons to codes. For
        // example, "2" checks rb_common, and choosing rb_common stores "2". The value must be a
        // numeric string, because Integer.parseInt throws otherwise; numbers outside 0 to 3 check
        // nothing.
        OverallEvaluation = interviewInfoList.get(0);
        switch (Integer.parseInt(OverallEvaluation)) {
            case 0:
                rb_outstanding.setChecked(true);
                break;
            case 1:
                rb_fine.setChecked(true);
                break;
            case 2:
                rb_common.setChecked(true);
                break;
            case 3:
                rb_bad.setChecked(true);
                break;
            default:
                break;
        }
        // The field is also assigned directly, so isEmpty accepts a resubmit without a new
        // selection.
        InterviewResults = interviewInfoList.get(4);
        switch (Integer.parseInt(InterviewResults)) {
            case 0:
                interview_pass.setChecked(true);
                break;
            case 1:
                need_interview.setChecked(true);
                break;
            case 2:
                need_consider.setChecked(true);
                break;
            case 3:
                interview_no.setChecked(true);
                break;
            default:
                break;
        }
        et_advantage.setText(interviewInfoList.get(1));
        et_weakness.setText(interviewInfoList.get(2));
        // With an empty date the selector keeps its default text and icon. Otherwise the icon is
        // removed once a date is shown, as returnDate also does.
        if (!TextUtils.isEmpty(interviewInfoList.get(3))) {
            String interviewDate = DateUtils.strToDateForm(interviewInfoList.get(3));
            ca_seletor.setText(interviewDate);
            ca_seletor.setCompoundDrawables(null, null, null, null);
        }

    }

    /**
     * 获取详细数据
     */
    private void getData() {
        // The dialog is shown only if it is not already visible, so repeated calls do not stack
        // it.
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }

        // The request runs off the UI thread. The raw reply is forwarded to requestHandler instead
        // of touching views here.
        new MyThreadWithException(this) {

            @Override
            public void runCatchException() {
                HashMap<String, String> requestData = new HashMap<String, String>();
                requestData.put("UserID", mUserID);
                requestData.put("IntervieweeID", mIntervieweeID);
                requestData.put("JobID", mJobID);

                String resultWaitDetail = MyApplication.requestHome
                        .HttpRequestDefault(
                                ReverseProxy.getInstance().INVITEGRADEWAITDETAIL,
                                requestData, true);

                Log.e("resultWaitDetail", resultWaitDetail);
                Message msg = requestHandler.obtainMessage();
                msg.obj = resultWaitDetail;
                // Code 400 routes the reply to dataUpdate in the handler's switch.
                msg.what = 400;

                requestHandler.sendMessage(msg);
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                // On a request failure the loading dialog is closed and a network error toast is
                // shown; no retry is attempted.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtils.show(InviteGradeItemActivity.this.getString(R.string.crm_bid_apply_net_data_no));
            }
        }.start();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // These objects must exist before getData and dataUpdate run, and loadingDialog must exist
        // before getData tries to show it.
        submitData = new InviteGradeDoneDetail();
        mFormInfoBeanList = new ArrayList<InviteGradeDoneDetail.FormInfoBean>();
        mFormInfoBean = new InviteGradeDoneDetail.FormInfoBean();
        candidateInfoList = new ArrayList<String>();
        standardInfoList = new ArrayList<String>();
        interviewInfoList = new ArrayList<String>();
        loadingDialog = new LoadingDialog(this);
        custom_candidate_info = (DetailHeaderView) findViewById(R.id.custom_candidate_info);
        custom_invite_standard = (DetailHeaderView) findViewById(R.id.custom_invite_standard);
        custom_interview_record = (DetailHeaderView) findViewById(R.id.custom_interview_record);
        title = (TextView) findViewById(R.id.tv_common_title);
        btn_submit = (Button) findViewById(R.id.btn_submit);
    }

    /**
     * A single handler serves both flows: 400 carries the detail reply, and 300, 100 and 200
     * report the submit outcome.
     */
    private MyHandlerWithException requestHandler = new MyHandlerWithException(this) {

        /**
         * 在handler线程中接收消息后到实现的操作
         */
        @Override
        public void handleMessageCatchException(Message msg) {
            String date;
            switch (msg.what) {
                // 300 means the server returned boolResult "true". The screen then closes with
                // finish.
                case 300:
                    hideDisposeDialog();
                    ToastUtils.show("提交成功");
                    finish();
                    break;
                // 100 means the server answered with something other than "true". The form stays
                // open so it can be submitted again.
                case 100:
                    hideDisposeDialog();
                    ToastUtils.show("提交失败");
                    break;
                // 200 is sent when the submit request or its JSON parsing threw inside the worker.
                case 200:
                    //捕获异常操作
                    hideDisposeDialog();
                    ToastUtils.show(InviteGradeItemActivity.this.getString(R.string.crm_bid_apply_net_data_no));
                    break;
                case 400:
                    date = (String) msg.obj;
                    dataUpdate(date);
                    break;
                default:
                    break;
            }

        }

        /**
         * 在handler线程中异常时实现的操作
         */
        @Override
        public void handleExceptionAtThread(Exception e) {
            // On this failure path only loadingDialog is closed, and the error is logged and shown
            // as a toast.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            ToastUtils.show(InviteGradeItemActivity.this.getString(R.string.crm_bid_apply_net_data_no));
            Log.e("FMain", "RequestHandler.Exception = " + e);
        }

    };

    /**
     * The base handler runs first, then the clicks on the submit button and the date selector are
     * handled here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_submit:
                //判断非空
                isEmpty();
                break;
            case R.id.ca_seletor:
                //时间选择器
                selectDate();
                break;

            default:
                break;
        }
    }

    /**
     * 判空处理
     */
    private void isEmpty() {
        //========================判空处理,防止没有填写===========================//
        String[] standard = new String[6];
        // The adapter keys the map by row index 0 to 5, the same order as the
        // invite_grade_standard rows. A row with no rating has no entry and reads as null.
        Map<Integer, String> standardMap = mAdapterInviteGradeStandard.getStandard();
        standard[0] = standardMap.get(0);
        // Checks run in order and stop at the first gap. If, say, key 2 is missing, keys 0 and 1
        // are already written into mFormInfoBean, the professional-match toast is shown, and
        // nothing is sent.
        if (standard[0] != null) {
            mFormInfoBean.setOverallImage(standard[0]);
        } else {
            ToastUtils.show("整体形象不能为空!");
            return;
        }
        standard[1] = standardMap.get(1);
        if (standard[1] != null) {
            mFormInfoBean.setExpressionAbility(standard[1]);
        } else {
            ToastUtils.show("表达阐述能力不能为空!");
            return;
        }
        standard[2] = standardMap.get(2);
        if (standard[2] != null) {
            mFormInfoBean.setSkillMatchingDegree(standard[2]);
        } else {
            ToastUtils.show("专业匹配程度不能为空!");
            return;
        }
        standard[3] = standardMap.get(3);
        if (standard[3] != null) {
            mFormInfoBean.setWorkMatchingDegree(standard[3]);
        } else {
            ToastUtils.show("工作匹配程度不能为空!");
            return;
        }
        standard[4] = standardMap.get(4);
        if (standard[4] != null) {
            mFormInfoBean.setCertificateMatchingDegree(standard[4]);
        } else {
            ToastUtils.show("培训/资格匹配程度不能为空!");
            return;
        }
        standard[5] = standardMap.get(5);
        if (standard[5] != null) {
            mFormInfoBean.setUnderstandingDegree(standard[5]);
        } else {
            ToastUtils.show("对公司了解程度不能为空!");
            return;
        }
        // Both radio codes must be set, either by the user through onCheckedChanged or by loaded
        // data.
        if (OverallEvaluation != null) {
            mFormInfoBean.setOverallEvaluation(OverallEvaluation);
        } else {
            ToastUtils.show("总体评价不能为空!");
            return;
        }
        if (InterviewResults != null) {
            mFormInfoBean.setInterviewResults(InterviewResults);
        } else {
            ToastUtils.show("面试结果不能为空!");
            return;
        }
        // Text is trimmed first, so input made only of spaces counts as empty.
        String advantage = et_advantage.getText().toString().trim();
        if (!"".equals(advantage)) {
            mFormInfoBean.setAdvantage(advantage);
        } else {
            ToastUtils.show("优势不能为空!");
            return;
        }
        String inferiority = et_weakness.getText().toString().trim();
        if (!"".equals(inferiority)) {
            mFormInfoBean.setInferiority(inferiority);
        } else {
            ToastUtils.show("劣势不能为空!");
            return;
        }
        // The date is read from the selector's displayed text, the text that returnDate or
        // setInterviewInfo wrote.
        String interviewDate = ca_seletor.getText().toString().trim();
        if (!"".equals(interviewDate)) {
            mFormInfoBean.setInterviewDate(interviewDate);
        } else {
            ToastUtils.show("面试时间不能为空!");
            return;
        }
        //============================================================================//
        // 重复提交时只保留一份表单
        mFormInfoBeanList.clear();
        // The list is cleared first, so a repeated submit still sends one form, not a growing list
        // of the same bean.
        mFormInfoBeanList.add(mFormInfoBean);
        submitData.setForm_info(mFormInfoBeanList);
        dataSubmit(submitData);

    }

    /**
     * 数据上传至服务端
     *
     * @param submitData
     */
    private void dataSubmit(final InviteGradeDoneDetail submitData) {
        showDisposeDialog();
        // The form is serialized on the calling thread before the worker starts, so the worker
        // posts exactly this JSON under the key jsonValue.
        final String jsonData = new Gson().toJson(submitData);
        Log.i(TAG, "jsonData:" + jsonData);
        new MyThreadWithException(this) {

            @Override
            public void runCatchException() {
                HashMap<String, String> submitDataMap = new HashMap<String, String>();
                final Message msg = requestHandler.obtainMessage();
                try {
                    if (StaticTag.getCrmuserName() == null)
                        return;
                    else {
                        submitDataMap.put("jsonValue", jsonData);
                        String url = ReverseProxy.getInstance().INVITEGRADEWAITSUBMIT;
                        String resultSubmit = MyApplication.requestHome.HttpRequestDefault(url, submitDataMap, true);
                        Log.e("提交", "提交结果 = " + resultSubmit);
                        JSONObject mJSONObject = new JSONObject(resultSubmit);
                        // Success is decided only by the boolResult string being exactly "true";
                        // any other value leads to code 100.
                        String boolResult = mJSONObject.getString("boolResult");
                        if ("true".equals(boolResult)) {
                            msg.what = 300;
                            requestHandler.sendMessage(msg);
                        } else {
                            msg.what = 100;
                            requestHandler.sendMessage(msg);
                        }

                    }
                } catch (Exception e) {
                    // Any exception from the request or the JSON parsing becomes code 200, which
                    // closes the submit dialog and shows the network error toast.
                    msg.what = 200;
                    requestHandler.sendMessage(msg);
                }

            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtils.show(InviteGradeItemActivity.this.getString(R.string.crm_bid_apply_net_data_no));
            }
        }.start();
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    protected void returnDate(String mSelectDate) {
        // The picked value is parsed by the Date constructor and reformatted as year-month-day,
        // then passed through DateUtils.strToDateForm for display.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(new Date(mSelectDate));
        ca_seletor.setText(DateUtils.strToDateForm(date));
        // Clearing the compound drawables removes the selector icon once a date is shown.
        ca_seletor.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A single listener serves both groups, because the button IDs are distinct. The rb_ IDs
        // set OverallEvaluation and the interview IDs set InterviewResults, each to "0" to "3" in
        // button order.
        switch (checkedId) {
            case R.id.rb_outstanding:
                OverallEvaluation = "0";
                break;
            case R.id.rb_fine:
                OverallEvaluation = "1";
                break;
            case R.id.rb_common:
                OverallEvaluation = "2";
                break;
            case R.id.rb_bad:
                OverallEvaluation = "3";
                break;
            case R.id.interview_pass:
                InterviewResults = "0";
                break;
            case R.id.need_interview:
                InterviewResults = "1";
                break;
            case R.id.need_consider:
                InterviewResults = "2";
                break;
            case R.id.interview_no:
                InterviewResults = "3";
                break;

            default:
                break;
        }

    }

    /**
     * 提交显示dialog
     */
    private void showDisposeDialog() {
        // The submit dialog is created lazily on first use and then reused for later submits.
        if (disposeDialog == null)
            disposeDialog = new LoadingDisposeDialog(this);
        disposeDialog.show();
    }

    /**
     * 操作完毕隐藏dialog
     */
    private void hideDisposeDialog() {
        // The null check covers the case where nothing was ever submitted, so the dialog was never
        // created.
        if (disposeDialog != null && disposeDialog.isShowing())
            disposeDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed when the activity is destroyed, so neither stays up after the
        // screen closes.
        hideDisposeDialog();
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

}
