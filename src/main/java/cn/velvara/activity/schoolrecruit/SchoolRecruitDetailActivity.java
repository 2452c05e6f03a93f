/*
 * Shows one school-recruitment record. The list item and a pending/done flag arrive through the
 * Intent, the detail is fetched through ControllerSchoolRecruit, and the reply fills the base-info
 * view and the approval-history list. The approval area ll_root is shown only for pending items.
 * When ApproveBaseActivity reports a decision through isAgree, the item is sent as a one-element
 * approval list. On a "true" result the activity sets RESULT_OK and finishes, which lets a
 * fragment that used goToActivityForResult refresh.
 */
package cn.velvara.activity.schoolrecruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.activity.schoolrecruit.bean.BeanGetSchoolRecruitList;
import cn.velvara.activity.schoolrecruit.bean.BeanSchoolRecruitApproval;
import cn.velvara.activity.schoolrecruit.bean.BeanSchoolRecruitDetail;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.ui.business.ApproveBaseActivity;
import cn.velvara.ui.business.recruitapprove.adapter.AdapterRecruitDetailApprovalInfos;
import cn.velvara.ui.business.recruitapprove.model.RecruitDetailHistoryrecordList;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class SchoolRecruitDetailActivity extends ApproveBaseActivity {

    private BeanGetSchoolRecruitList.WorkInfoListXYBean itemBean;
    private String mWaitOrDoneType;
    private DetailHeaderView headerViewBaseInfo;
    private DetailHeaderView headerViewOpinion;

    private View viewBaseInfo;
    private MyListView lv_applyInfo_recruit;
    private BeanSchoolRecruitDetail detailBean;
    private LinearLayout ll_root;

    /**
     * The item goes in as a Serializable extra under "itemBean", the key parseIntentData reads
     * back. This variant starts the screen without expecting a result.
     */
    public static void goToActivity(Context context, BeanGetSchoolRecruitList.WorkInfoListXYBean itemBean, String mWaitOrDoneType) {
        Intent intent = new Intent(context, SchoolRecruitDetailActivity.class);
        intent.putExtra("itemBean", itemBean);
        intent.putExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), mWaitOrDoneType);
        context.startActivity(intent);
    }

    /**
     * Starting from the fragment routes the RESULT_OK from setResultData to that fragment's
     * onActivityResult with the given requestCode.
     */
    public static void goToActivityForResult(Fragment mFragment, BeanGetSchoolRecruitList.WorkInfoListXYBean itemBean, int requestCode, String mWaitOrDoneType) {
        Intent intent = new Intent(mFragment.getContext(), SchoolRecruitDetailActivity.class);
        intent.putExtra("itemBean", itemBean);
        intent.putExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), mWaitOrDoneType);
        mFragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_recruit_detail);

        // Order matters: views must be found and viewBaseInfo inflated before the detail callback
        // fills them, and the item must be parsed before initData reads its RecordId.
        initMyView();
        parseIntentData();
        initData();

        // TextUtils.equals treats a missing flag as not pending, so without it the approval area
        // stays hidden.
        if (TextUtils.equals(mWaitOrDoneType, WaitOrDoneFlagUtils.getWaitType()))
            ll_root.setVisibility(View.VISIBLE);
        else
            ll_root.setVisibility(View.GONE);
    }

    private void parseIntentData() {
        itemBean = (BeanGetSchoolRecruitList.WorkInfoListXYBean) getIntent().getSerializableExtra("itemBean");
        // A missing extra becomes an empty bean, so the detail request still goes out; the
        // controller sends an empty or null RecordId as "".
        if (itemBean == null)
            itemBean = new BeanGetSchoolRecruitList.WorkInfoListXYBean();

        // The flag is read with the key from WaitOrDoneFlagUtils, the same key both launch helpers
        // write it under.
        mWaitOrDoneType = getIntent().getStringExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey());
    }

    private void initData() {
        showDialog();
        ControllerSchoolRecruit.getSchoolRecruitDetail(SchoolRecruitDetailActivity.this, itemBean.getRecordId(), new ICommonHandlerListener<NetResult<BeanSchoolRecruitDetail>>() {
            @Override
            public void handlerResult(NetResult<BeanSchoolRecruitDetail> obj) {
                // The loading dialog opened just before the request is closed first; then both
                // fill methods run on the returned detail.
                closeDialog();
                detailBean = obj.getT();
                fullBaseInfoData(); //填充基本信息
                fullOpinionList();//填充审批意见
            }
        });
    }

    //审批意见
    private void fullOpinionList() {
        // The list view is looked up again, and a new adapter over a new list is set on each call.
        lv_applyInfo_recruit = findViewById(R.id.lv_applyInfo_recruit);

        List<RecruitDetailHistoryrecordList> mList = new ArrayList<>();
        // Without a detail or history the adapter gets an empty list, so the list shows no rows.
        if (detailBean != null && detailBean.getHistoryrecord_listXY() != null) {
            mList.clear();
            mList.addAll(detailBean.getHistoryrecord_listXY());
        }

        AdapterRecruitDetailApprovalInfos approvalInfoAdapter = new AdapterRecruitDetailApprovalInfos(SchoolRecruitDetailActivity.this, mList);
        lv_applyInfo_recruit.setAdapter(approvalInfoAdapter);
    }

    private void initMyView() {
        TextView mTvTitle = findViewById(R.id.tv_common_title);
        mTvTitle.setText("校园招聘详情");
        headerViewBaseInfo = findViewById(R.id.headerViewBaseInfo);
        headerViewOpinion = findViewById(R.id.headerViewOpinion);
        ll_root = findViewById(R.id.ll_root);

        initChildView();
    }

    private void initChildView() {
        //基本信息
        viewBaseInfo = LayoutInflater.from(SchoolRecruitDetailActivity.this).inflate(R.layout.view_school_recruit_detail_base_info, null);
        headerViewBaseInfo.addView(viewBaseInfo);
        //审批意见
        headerViewOpinion.addView(R.layout.view_recruit_detail_approval_option);
    }

    //审批
    @Override
    public void isAgree(String opinion, String choice) {
        // Choice "1" approves and "2" does nothing. Any other value, null included, sends a
        // return, because !"2".equals(choice) is true for it.
        if ("1".equals(choice)) {
            LogUtil.e(TAG, "agree");
            approvalSchoolRecruit(ControllerSchoolRecruit.APPROVAL_TYPE_AGREE, opinion);
        } else if (!"2".equals(choice)) {
            LogUtil.e(TAG, "return");
            approvalSchoolRecruit(ControllerSchoolRecruit.APPROVAL_TYPE_RETURN, opinion);
        }
    }

    private void approvalSchoolRecruit(String flag, String approvalInfo) {
        // A one-element list makes the controller take its single-item branch, which is the only
        // one that sends the opinion text.
        List<BeanGetSchoolRecruitList.WorkInfoListXYBean> mList = new ArrayList<>();
        mList.add(itemBean);

        showDialog();
        ControllerSchoolRecruit.approvalSchoolRecruit(SchoolRecruitDetailActivity.this, mList, flag, approvalInfo, new ICommonHandlerListener<NetResult<BeanSchoolRecruitApproval>>() {
            @Override
            public void handlerResult(NetResult<BeanSchoolRecruitApproval> bean) {
                closeDialog();
                BeanSchoolRecruitApproval mBeanSchoolRecruitApproval = bean.getT();
                // Success is the string "true" in boolResult. The result is set before finish() so
                // the caller sees RESULT_OK, and the server message is shown either way.
                if (TextUtils.equals("true", mBeanSchoolRecruitApproval.getBoolResult())) {
                    setResultData();
                    finish();
                    ToastUtils.show(mBeanSchoolRecruitApproval.getMsg());
                } else {
                    ToastUtils.show(mBeanSchoolRecruitApproval.getMsg());
                }
            }
        });
    }

    private void setResultData() {
        Intent mIntent = new Intent();
        // The Intent is empty; only the result code tells the caller something changed.
        setResult(RESULT_OK, mIntent);
    }

    //基本信息
    private void fullBaseInfoData() {
        //申请部门
        TextView tvApplicationDepartment = viewBaseInfo.findViewById(R.id.tv_applicationDepartment);
        //姓名
        TextView tvName = viewBaseInfo.findViewById(R.id.tv_name);
        //性别
        TextView tvMsex = viewBaseInfo.findViewById(R.id.mTvSex);
        //年龄
        TextView tvAge = viewBaseInfo.findViewById(R.id.tv_age);
        //毕业院校
        TextView tvGraduateInstitutions = viewBaseInfo.findViewById(R.id.tv_graduateInstitutions);
        //毕业日期
        TextView tvGraduateDate = viewBaseInfo.findViewById(R.id.tv_graduateDate);
        //最高学历
        TextView tvHighestDegree = viewBaseInfo.findViewById(R.id.tv_highestDegree);
        //专业
        TextView tvMajor = viewBaseInfo.findViewById(R.id.tv_major);
        //申请职位
        TextView tvJobPosition = viewBaseInfo.findViewById(R.id.tv_jobPosition);
        //拟定月薪
        TextView tvMonthlyWage = viewBaseInfo.findViewById(R.id.tvMonthlyWage);
        //职级
        TextView tvRank = viewBaseInfo.findViewById(R.id.tvRank);
        //Order
        TextView tvOrder = viewBaseInfo.findViewById(R.id.tvOrder);
        //RXStatus
        TextView tvRxStatus = viewBaseInfo.findViewById(R.id.tvRXStatus);
        //Status
        TextView tStatus = viewBaseInfo.findViewById(R.id.mTvStatus);
        // Every field starts as "", so the views show blank text when the detail or its form_info
        // is null.
        String departName = "";
        String name = "";
        String sex = "";
        String age = "";
        String graduatedName = "";
        String graduationTime = "";
        String educationName = "";
        String specialtyName = "";
        String jobPosition = "";
        String monthlyWage = "";
        String rank = "";
        String order = "";
        String rxStatus = "";
        String status = "";
        if (detailBean != null && detailBean.getForm_info() != null) {
            BeanSchoolRecruitDetail.FormInfoBean formInfo = detailBean.getForm_info();
            departName = formInfo.getDepartName();
            name = formInfo.getName();
            sex = formInfo.getSex();
            age = formInfo.getAge();
            graduatedName = formInfo.getGraduatedName();
            graduationTime = formInfo.getGraduationTime();
            educationName = formInfo.getEducationName();
            specialtyName = formInfo.getSpecialtyName();
            jobPosition = formInfo.getJobPosition();
            monthlyWage = formInfo.getMonthlyWage();
            rank = formInfo.getRank();
            order = formInfo.getOrder();
            rxStatus = formInfo.getRXStatus();
            status = formInfo.getSTATUS();

            // The name view gets a click listener only when form data is present.
            tvName.setOnClickListener(this);
        }
        //申请部门
        tvApplicationDepartment.setText(departName);
        //姓名
        tvName.setText(name);
        //性别
        tvMsex.setText(sex);
        //年龄
        tvAge.setText(age);
        //毕业院校
        tvGraduateInstitutions.setText(graduatedName);
        //毕业日期
        tvGraduateDate.setText(graduationTime);
        //最高学历
        tvHighestDegree.setText(educationName);
        //专业
        tvMajor.setText(specialtyName);
        //申请职位
        tvJobPosition.setText(jobPosition);
        //拟定月薪
        tvMonthlyWage.setText(monthlyWage);
        //Order
        tvOrder.setText(order);
        //职级
        tvRank.setText(rank);
        //RXStatus
        tvRxStatus.setText(rxStatus);
        //Status
        tStatus.setText(status);
    }

    @Override
    public void onClick(View view) {
        // Clicks go to ApproveBaseActivity first. The switch below has only a default case, so the
        // name tap gets no handling of its own here.
        super.onClick(view);
        switch (view.getId()) {
            default:
                break;
        }
    }
}
