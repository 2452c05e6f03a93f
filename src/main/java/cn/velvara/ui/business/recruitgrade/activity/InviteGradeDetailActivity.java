/*
 * Shows the read-only details of a finished recruitment grading: it fetches one graded interview
 * record from the server and fills three header sections (candidate, grading standard, interview
 * record) with title/content rows. onCreate finds the views, reads the request IDs from the
 * launching Intent and starts the request in initData, then inflates and attaches the three child
 * layouts. A worker thread posts the raw reply to requestHandler with what 400. dataUpdate then
 * parses it, splits the first form entry into three string lists and turns each list into
 * InviteCandidateInfo rows for its adapter. Score codes are turned into labels through three maps
 * filled in initData.
 */
package cn.velvara.ui.business.recruitgrade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.ui.business.recruitgrade.adapter.AdapterInviteGradeDoneCandidate;
import cn.velvara.ui.business.recruitgrade.adapter.AdapterInviteGradeInterview;
import cn.velvara.ui.business.recruitgrade.adapter.AdapterInviteGradeStandardInfo;
import cn.velvara.ui.business.recruitgrade.model.InviteCandidateInfo;
import cn.velvara.ui.business.recruitgrade.model.InviteGradeDoneDetail;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.SchemaListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 招聘评分详情   已完成
 */
public class InviteGradeDetailActivity extends BaseActivity {

    /**
     * Raw field values in the fixed order dataUpdate adds them; the set*Info methods read them by
     * position, so that order must match the order of the matching title string arrays.
     */
    private List<String> candidateInfoList, standardInfoList, interviewInfoList;

    // -----------------Xml的一些控件----------------------
    public LoadingDialog loadingDialog = null; // 对话框
    /**
     * Header containers from the main layout; each receives one inflated child layout in
     * addToView.
     */
    private DetailHeaderView custom_candidate_info, custom_invite_standard, custom_interview_record;
    private View candidateInfoView, inviteStandardView, interviewRecordView;
    /**
     * List views inside the child layouts, found only in initChildViewId, after addToView has
     * attached those layouts.
     */
    private SchemaListView lv_candidate_info, lv_standard, lv_interview;

    /**
     * Row data handed to the adapters, built by pairing a title from a string array with a content
     * value.
     */
    private ArrayList<InviteCandidateInfo> candidateDataList, standardDataList, interviewDataList;

    private AdapterInviteGradeDoneCandidate candidateAdapter;
    private AdapterInviteGradeStandardInfo standardAdapter;
    private AdapterInviteGradeInterview interviewAdapter;
    /**
     * Values read from the launching Intent; mResumeID is not sent in the request and is only
     * passed to the candidate adapter.
     */
    private String mIntervieweeID, mUserID, mJobID, mResumeID;
    /**
     * Code-to-label lookups: mMap for each standard score (five levels), mOverallMap for the
     * overall evaluation (four levels), mMapResult for the interview result (four levels).
     */
    private Map<String, String> mMap, mOverallMap, mMapResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_detail_done);
        ActivityStackControlUtil.add(this);

        // Order matters: initView creates the lists and maps that initData fills and that the
        // request's callbacks use. The list views are found last, after getData has already
        // started the request, so showing the reply depends on it being handled after onCreate
        // finishes.
        initView();
        initData();
        initChildView();
        addToView();
        initChildViewId();

    }

    /**
     * 更新view
     *
     */
    private void dataUpdate(String result) {
        // Only the first form_info entry is used; the reply must hold at least one, since get(0)
        // on an empty list throws.
        InviteGradeDoneDetail inviteGradeDoneDetail = JsonParser.paserObject(result, InviteGradeDoneDetail.class);

        InviteGradeDoneDetail.FormInfoBean bean = inviteGradeDoneDetail.getForm_info().get(0);

        String intervieweeName = bean.getIntervieweeName();  //姓名
        String sex = bean.getSex();  //性别
        String department = bean.getDepartment();  //部门
        String jobPosition = bean.getJobPosition();  //职位
        String education = bean.getEducation();   //最高学历
        // Added in a fixed order (name, sex, department, position, education) that
        // setCandidateInfo pairs by index with its titles; values are appended, so a second reply
        // would add after the earlier entries instead of replacing them.
        candidateInfoList.add(intervieweeName);
        candidateInfoList.add(sex);
        candidateInfoList.add(department);
        candidateInfoList.add(jobPosition);
        candidateInfoList.add(education);


        String overallImage = bean.getOverallImage();  //总体印象
        String expressionAbility = bean.getExpressionAbility();
        String skillMatchingDegree = bean.getSkillMatchingDegree();
        String workMatchingDegree = bean.getWorkMatchingDegree();
        String certificateMatchingDegree = bean.getCertificateMatchingDegree();
        String understandingDegree = bean.getUnderstandingDegree();

        // These six entries are score codes, not labels; setStandardInfo maps each through mMap,
        // e.g. "2" becomes "满意".
        standardInfoList.add(overallImage);
        standardInfoList.add(expressionAbility);
        standardInfoList.add(skillMatchingDegree);
        standardInfoList.add(workMatchingDegree);
        standardInfoList.add(certificateMatchingDegree);
        standardInfoList.add(understandingDegree);

        String overallEvaluation = bean.getOverallEvaluation();  // 总体评价
        String advantage = bean.getAdvantage();  // 优势
        String inferiority = bean.getInferiority();  // 劣势

        String userName = bean.getUserName();  //经办人
        String interviewDate = bean.getInterviewDate();  //日期
        String interviewResults = bean.getInterviewResults();  //面试结果

        // Index 0 (overall evaluation) and index 5 (interview result) hold codes decoded in
        // setInterviewInfo; indices 1 to 4 are shown as plain text.
        interviewInfoList.add(overallEvaluation);
        interviewInfoList.add(advantage);
        interviewInfoList.add(inferiority);
        interviewInfoList.add(userName);
        interviewInfoList.add(interviewDate);
        interviewInfoList.add(interviewResults);

        Log.e("candidate", candidateInfoList.toString());
        Log.e("standard", standardInfoList.toString());
        Log.e("interview", interviewInfoList.toString());

        setCandidateInfo();
        setStandardInfo();
        setInterviewInfo();

        // The loading dialog shown in getData is closed only after all three sections have been
        // filled.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 获取数据
     *
     */
    private void getData() {

        // Shown before the worker thread starts; the success path closes it in dataUpdate and each
        // failure path closes it before its toast.
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }

        new MyThreadWithException(InviteGradeDetailActivity.this) {


            @Override
            public void runCatchException() {
                // A local map for the request parameters; it hides the field mMap, so the score
                // labels are not touched. IDs missing from the Intent are put in as null.
                HashMap<String, String> mMap = new HashMap<>();
                mMap.put("UserID", mUserID);
                mMap.put("IntervieweeID", mIntervieweeID);
                mMap.put("JobID", mJobID);
                String resultDoneDetail = MyApplication.requestHome.HttpRequestDefault(
                        ReverseProxy.getInstance().INVITEGRADEDONEDETAIL, mMap, true);

                Log.e("resultDoneDetail", resultDoneDetail);

                // The reply goes to requestHandler with what 400 so that parsing and view updates
                // happen there rather than on this worker thread.
                Message message = requestHandler.obtainMessage();
                message.obj = resultDoneDetail;
                message.what = 400;
                requestHandler.sendMessage(message);
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                // On any exception in the request the dialog is closed and the no-data toast
                // shown; no message is sent, so no section is filled.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));

            }
        }.start();

    }

    /**
     * 设置面试记录表
     */
    private void setInterviewInfo() {
        String[] invite_grade_interview = getResources().getStringArray(R.array.invite_grade_interview);  //标题数组

        InviteCandidateInfo candidateInfo;

        // The loop length comes from the title array, so that array must not have more than the
        // six entries in interviewInfoList.
        for (int i = 0; i < invite_grade_interview.length; i++) {
            candidateInfo = new InviteCandidateInfo();
            candidateInfo.setCandidateTitle(invite_grade_interview[i]);

            // Example: with "0" at index 0 and "1" at index 5, row 0 shows "优秀" and row 5 shows
            // "进一步面试"; a code missing from its map gives null content.
            if (i == 0) {
                String s = interviewInfoList.get(i);

                candidateInfo.setCandidateContent(mOverallMap.get(s));  // 优秀 ,良好,一般,差
            } else if (i == 5) {
                String s = interviewInfoList.get(i);
                candidateInfo.setCandidateContent(mMapResult.get(s)); //建议录用,进一步面试,尚可考虑,表现不佳不予录用

            } else {
                candidateInfo.setCandidateContent(interviewInfoList.get(i));
            }

            interviewDataList.add(candidateInfo);
        }
        setInterviewAdapter();
    }

    /**
     * 设置 面试记录适配器
     */
    private void setInterviewAdapter() {
        // The first call creates the adapter over interviewDataList and attaches it; later calls
        // only notify the existing adapter.
        if (interviewAdapter == null) {
            interviewAdapter = new AdapterInviteGradeInterview(interviewDataList, this);
            lv_interview.setAdapter(interviewAdapter);
        } else {
            interviewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置面试标准
     */
    private void setStandardInfo() {
        String[] invite_grade_standard = getResources().getStringArray(R.array.invite_grade_standard);  //标题数组

        InviteCandidateInfo candidateInfo;

        // The title array must have no more than the six standard codes in standardInfoList.
        for (int i = 0; i < invite_grade_standard.length; i++) {
            candidateInfo = new InviteCandidateInfo();
            candidateInfo.setCandidateTitle(invite_grade_standard[i]);

            String s = standardInfoList.get(i);
            // A code outside "0" to "4" is not in mMap, so the row's content is null.
            candidateInfo.setCandidateContent(mMap.get(s));

            standardDataList.add(candidateInfo);
        }
        setStandardAdapter();
    }

    /**
     * 设置 标准适配器
     */
    private void setStandardAdapter() {
        if (standardAdapter == null) {
            standardAdapter = new AdapterInviteGradeStandardInfo(standardDataList, this);
            lv_standard.setAdapter(standardAdapter);
        } else {
            standardAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置候选人信息
     */
    private void setCandidateInfo() {
        String[] invite_grade_done_candidate = getResources().getStringArray(R.array.invite_grade_cadidate);  //标题数组

        InviteCandidateInfo candidateInfo;

        // Titles are paired by index with the five candidate values, so the title array must have
        // no more than five entries.
        for (int i = 0; i < invite_grade_done_candidate.length; i++) {
            candidateInfo = new InviteCandidateInfo();
            candidateInfo.setCandidateTitle(invite_grade_done_candidate[i]);
            candidateInfo.setCandidateContent(candidateInfoList.get(i));

            candidateDataList.add(candidateInfo);
        }
        setCandidateAdapter();
    }

    /**
     * 设置 候选人适配器
     */
    private void setCandidateAdapter() {
        if (candidateAdapter == null) {
            // Unlike the other two adapters, the candidate adapter also receives the resume ID
            // from the Intent.
            candidateAdapter = new AdapterInviteGradeDoneCandidate(candidateDataList, this, mResumeID);
            lv_candidate_info.setAdapter(candidateAdapter);
        } else {
            candidateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化XML中的控件
     *
     */
    private void initView() {

        // Created here, before initData fills the maps and getData starts the request whose reply
        // later writes into the lists.
        candidateInfoList = new ArrayList<>();
        standardInfoList = new ArrayList<>();
        interviewInfoList = new ArrayList<>();

        mMap = new HashMap<>();
        mOverallMap = new HashMap<>();
        mMapResult = new HashMap<>();

        loadingDialog = new LoadingDialog(this);  //对话框
        custom_candidate_info = (DetailHeaderView) findViewById(R.id.custom_candidate_info);
        custom_invite_standard = (DetailHeaderView) findViewById(R.id.custom_invite_standard);
        custom_interview_record = (DetailHeaderView) findViewById(R.id.custom_interview_record);
        // title is not declared in this class; it is looked up here and given its text in
        // initData.
        title = (TextView) findViewById(R.id.tv_common_title);
    }

    /**
     * 初始化数据
     *
     */
    private void initData() {
        title.setText("招聘评分详情");
        candidateDataList = new ArrayList<>();
        standardDataList = new ArrayList<>();
        interviewDataList = new ArrayList<>();

        // Keys are case-sensitive: the resume ID is read as "resumeID" while the others use a
        // leading capital.
        Intent intent = getIntent();
        mUserID = intent.getStringExtra("UserID");
        mIntervieweeID = intent.getStringExtra("IntervieweeID");
        mJobID = intent.getStringExtra("JobID");
        mResumeID = intent.getStringExtra("resumeID");

        // Keys are the code strings the server returns for each standard score, e.g. "3" maps to
        // "一般".
        mMap.put("0", "杰出");
        mMap.put("1", "良好");
        mMap.put("2", "满意");
        mMap.put("3", "一般");
        mMap.put("4", "较差");
        // Overall-evaluation codes, used only for interview row 0.
        mOverallMap.put("0", "优秀");
        mOverallMap.put("1", "良好");
        mOverallMap.put("2", "一般");
        mOverallMap.put("3", "差");
        // Interview-result codes, used only for interview row 5.
        mMapResult.put("0", "建议录用");
        mMapResult.put("1", "进一步面试");
        mMapResult.put("2", "尚可,平衡时可考虑");
        mMapResult.put("3", "表现不佳,不予录用");

        // The request starts here, before the child layouts are inflated and their list views
        // found by onCreate's later steps.
        getData();
    }

    /**
     * 初始化子布局
     */
    private void initChildView() {
        // Inflated without a parent; addToView attaches each one to its header container.
        candidateInfoView = View.inflate(this, R.layout.invite_candidate_info, null);
        inviteStandardView = View.inflate(this, R.layout.invite_standard, null);
        interviewRecordView = View.inflate(this, R.layout.invite_interview, null);
    }

    /**
     * 讲子布局添加到另一个布局
     */
    private void addToView() {
        custom_candidate_info.addView(candidateInfoView);
        custom_invite_standard.addView(inviteStandardView);
        custom_interview_record.addView(interviewRecordView);
    }

    /**
     * 得到子布局里面中的控件
     */
    private void initChildViewId() {
        // Each list is looked up inside its own child layout, not the activity layout, since the
        // child views are only in those inflated trees.
        lv_candidate_info = (SchemaListView) candidateInfoView.findViewById(R.id.lv_candidate_info);
        lv_standard = (SchemaListView) inviteStandardView.findViewById(R.id.lv_invite_standard);
        lv_interview = (SchemaListView) interviewRecordView.findViewById(R.id.lv_invite_interview);

    }

    /**
     * 消息处理
     */
    private MyHandlerWithException requestHandler = new MyHandlerWithException(this) {
        @Override
        public void handleMessageCatchException(Message msg) {

            String result = "";
            // getData only sends what 400; cases 100, 200 and 300 close the dialog and show a
            // submit-failed, no-network-data or submit-succeeded toast.
            switch (msg.what) {
                case 100:
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }

                    ToastUtils.show("提交失败");
                    break;
                case 200:

                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                    break;
                case 300:

                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.show("提交成功");
                    break;
                case 400:
                    // The raw reply goes to dataUpdate, which fills the sections and closes the
                    // dialog.
                    result = (String) msg.obj;
                    dataUpdate(result);

                    break;
            }
        }

        @Override
        public void handleExceptionAtThread(Exception e) {

            // Failure path for the handler: the dialog is closed, the no-data toast shown and the
            // exception logged.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
            Log.e("FMain", "RequestHandler.Exception = " + e);
        }
    };

}
