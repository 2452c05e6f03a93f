/*
 * Detail screen for one OKR approval record. It reads the list row and the pending/done flag from
 * the intent, requests the detail by the row's OId, and on reply fills four header sections: base
 * info, objective, key-result table and approval history. Once these are filled it links the tab
 * bar to the scroll view. approval takes the chosen action and comment and posts the decision for
 * the first detail entry. On success it sets RESULT_OK and closes, which makes the list fragment
 * that opened it reload.
 */
package cn.velvara.activity.okr.approval;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.velvara.LimitMultiClickOnClickListener;
import cn.velvara.R;
import cn.velvara.activity.ApprovalDetailUtils;
import cn.velvara.activity.okr.adapter.OKRApprovalKRListAdapter;
import cn.velvara.activity.okr.adapter.OKRApprovalOpinionAdapter;
import cn.velvara.activity.okr.bean.BeanApprovalOKR;
import cn.velvara.activity.okr.bean.BeanGetOKRApprovalDetail;
import cn.velvara.activity.okr.bean.BeanOKRWaitOrDoneList;
import cn.velvara.module.base.BaseApprovalActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderViewSealManagement;
import cn.velvara.view.MyListView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class OKRApprovalDetailActivity extends BaseApprovalActivity {

    private DetailHeaderViewSealManagement headerViewBaseInfo;
    private View viewBaseInfo;

    private DetailHeaderViewSealManagement headerViewObjectInfo;
    private View viewObjectInfo;

    private DetailHeaderViewSealManagement headerViewKeyResultInfo;
    private View viewKeyResultInfo;

    private DetailHeaderViewSealManagement headerViewOpinionInfo;

    private ScrollView root;
    private TabLayout tabLayout;

    private BeanGetOKRApprovalDetail beanDetail;//审批详情
    /**
     * The list row that opened this screen; parseIntentData replaces a missing one with an empty
     * bean, so it is never null afterwards.
     */
    private BeanOKRWaitOrDoneList.OKRListBean itemBean;

    /**
     * Passes the row as a Serializable extra plus the mode flag, and starts for a result so the
     * calling fragment's onActivityResult receives the request code.
     */
    public static void goToActivity(Fragment fragment, BeanOKRWaitOrDoneList.OKRListBean bean, String mType, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), OKRApprovalDetailActivity.class);
        intent.putExtra("itemBean", bean);
        intent.putExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), mType);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_okrapproval_detail);

        // Headers must be looked up before child layouts are inflated into them, and the intent
        // must be parsed before the request, which reads itemBean.getOId().
        initView();
        initChildView();

        parseIntentData();
        getDetailData();
    }

    private void initView() {
        headerViewBaseInfo = findViewById(R.id.headerViewBaseInfo);
        headerViewObjectInfo = findViewById(R.id.headerViewObjectInfo);
        headerViewKeyResultInfo = findViewById(R.id.headerViewKeyResultInfo);
        headerViewOpinionInfo = findViewById(R.id.headerViewOpinionInfo);

        root = findViewById(R.id.root);
        tabLayout = findViewById(R.id.tabLayout);
    }

    private void initChildView() {
        //基本信息
        viewBaseInfo = LayoutInflater.from(OKRApprovalDetailActivity.this).inflate(R.layout.view_header_okr_base_info, null);
        headerViewBaseInfo.addView(viewBaseInfo);

        //Object信息
        viewObjectInfo = LayoutInflater.from(OKRApprovalDetailActivity.this).inflate(R.layout.view_header_okr_object_info, null);
        headerViewObjectInfo.addView(viewObjectInfo);

        //审核意见
        headerViewOpinionInfo.addView(R.layout.view_approval_history_new);

        //相关KeyResult信息
        viewKeyResultInfo = LayoutInflater.from(OKRApprovalDetailActivity.this).inflate(R.layout.view_header_common_table, null);
        headerViewKeyResultInfo.addView(viewKeyResultInfo);
    }

    private void parseIntentData() {
        itemBean = (BeanOKRWaitOrDoneList.OKRListBean) getIntent().getSerializableExtra("itemBean");
        if (itemBean == null) {
            itemBean = new BeanOKRWaitOrDoneList.OKRListBean();
        }
        // mType is the inherited mode field; fillOpinionInfoData hands it to the history adapter.
        mType = getIntent().getStringExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey());
    }

    private void getDetailData() {

        showDialog();

        ControllerOKRApproval.getOKRDetail(this, itemBean.getOId(), new ICommonHandlerListener<NetResult<BeanGetOKRApprovalDetail>>() {
            @Override
            public void handlerResult(NetResult<BeanGetOKRApprovalDetail> result) {

                closeDialog();

                // The controller always supplies a non-null bean, which fillData relies on when it
                // calls getters on beanDetail without a check.
                beanDetail = result.getT();

                showRoot();

                fillData();


                aboutTabLayout();
            }
        });
    }

    private void aboutTabLayout() {
        ApprovalDetailUtils.relatedTabLayoutAndScrollView(tabLayout, root);
    }

    private void fillData() {
        List<BeanGetOKRApprovalDetail.OKRDetailInfoBean> okrDetail_info = beanDetail.getOKRDetail_info();
        // Only the first detail entry is shown. When the list is null or empty, the base and
        // objective sections keep their inflated but unfilled views, while key results and history
        // are still filled.
        if (okrDetail_info != null && okrDetail_info.size() > 0) {
            BeanGetOKRApprovalDetail.OKRDetailInfoBean okrDetailInfoBean = okrDetail_info.get(0);
            fillBaseInfoData(okrDetailInfoBean);
            fillObjectInfoData(okrDetailInfoBean);
        }

        fillKeyResultInfoData(beanDetail.getKRList());

        fillOpinionInfoData(beanDetail.getHistoryRecord_list());
    }

    private void fillKeyResultInfoData(List<BeanGetOKRApprovalDetail.KRListBean> KRList) {

        //固定列对应权重
        double[] columnWeightsPercent = {0.4166666666666667, 0.16666666666666669, 0.16666666666666669, 0.25,
                0.16666666666666669, 0.16666666666666669, 0.33333333333333337};

        //标题文字
        String[] texts = {"KR名称", "负责人", "相关成员", "计划完成时间",
                "完成进度", "自评分", "描述"};

        MyListView lvTableList = viewKeyResultInfo.findViewById(R.id.lvTableList);

        // Hiding the section does not skip the adapter setup below, so a null or empty KRList
        // still reaches the adapter.
        if (KRList != null && KRList.size() > 0) {
            headerViewKeyResultInfo.setVisibility(View.VISIBLE);
        } else {
            headerViewKeyResultInfo.setVisibility(View.GONE);
        }

        // The header row is built from texts and columnWeightsPercent, which pair by index across
        // seven columns, and the adapter gets the same weights array so its row cells match these
        // titles.
        HorizontalScrollView horizontalScrollView = viewKeyResultInfo.findViewById(R.id.horizontalScrollView);
        LinearLayout llTableHeaderContainer = viewKeyResultInfo.findViewById(R.id.llTableHeaderContainer);

        //初始化标题
        ApprovalDetailUtils.initCommonTableTitleView(llTableHeaderContainer, columnWeightsPercent, texts);

        //KR
        OKRApprovalKRListAdapter adapterKR = new OKRApprovalKRListAdapter(KRList, columnWeightsPercent);
        lvTableList.setAdapter(adapterKR);

        // Focus is taken off the nested list and the horizontal scroller, then the outer
        // ScrollView is moved back to the top once the table is filled.
        lvTableList.setFocusable(false);
        horizontalScrollView.setFocusable(false);
        root.smoothScrollTo(0, 0);
    }

    private void fillBaseInfoData(BeanGetOKRApprovalDetail.OKRDetailInfoBean okrDetailInfoBean) {

        TextView tvEmployeeNo = viewBaseInfo.findViewById(R.id.tvEmployeeNo);
        TextView tvEmployeeName = viewBaseInfo.findViewById(R.id.tvEmployeeName);
        TextView tvDepartmentName = viewBaseInfo.findViewById(R.id.tvDepartmentName);
        TextView tvCenterName = viewBaseInfo.findViewById(R.id.tvCenterName);
        TextView tvCreateDate = viewBaseInfo.findViewById(R.id.tvCreateDate);

        tvEmployeeNo.setText(okrDetailInfoBean.getUserId());
        tvEmployeeName.setText(okrDetailInfoBean.getUserName());
        tvDepartmentName.setText(okrDetailInfoBean.getDepartmentName());
        // The centre field is always cleared; no bean value is shown in it.
        tvCenterName.setText("");
        tvCreateDate.setText(okrDetailInfoBean.getCreateTime());
    }

    private void fillObjectInfoData(BeanGetOKRApprovalDetail.OKRDetailInfoBean okrDetailInfoBean) {
        TextView tvObjectName = viewObjectInfo.findViewById(R.id.tvObjectName);
        TextView tvObjectCycle = viewObjectInfo.findViewById(R.id.tvObjectCycle);
        TextView tvRelatedObject = viewObjectInfo.findViewById(R.id.tvRelatedObject);
        TextView tvObjectType = viewObjectInfo.findViewById(R.id.tvObjectType);
        TextView tvApproverName = viewObjectInfo.findViewById(R.id.tvApproverName);
        TextView tvObjectDescription = viewObjectInfo.findViewById(R.id.tvObjectDescription);
        TextView tvReview = viewObjectInfo.findViewById(R.id.tvReview);
        TextView mTvNoFile = viewObjectInfo.findViewById(R.id.mTvNoFile);
        TextView tvFileName = viewObjectInfo.findViewById(R.id.tvFileName);

        tvObjectName.setText(okrDetailInfoBean.getObjectiveName());
        tvObjectCycle.setText(okrDetailInfoBean.getObjectiveBeEnVal());
        tvRelatedObject.setText(okrDetailInfoBean.getParentKRName());
        tvObjectType.setText(okrDetailInfoBean.getObjectivePType());
        tvApproverName.setText(okrDetailInfoBean.getApproverName());
        tvObjectDescription.setText(okrDetailInfoBean.getObjectiveRemark());
        tvReview.setText(okrDetailInfoBean.getObjectiveZongJie());

        // Held as final for the click listener; the same path also decides which file label is
        // visible.
        final String messageFile = okrDetailInfoBean.getObjectiveFile();

        //附件
        tvFileName.setOnClickListener(new LimitMultiClickOnClickListener() {
            @Override
            protected void onLimitMultiClick(View v) {
                ControllerOKRApproval.downloadFile(OKRApprovalDetailActivity.this, messageFile);
            }
        });

        // The listener is attached even when there is no file, but the file-name label is hidden
        // then, and downloadFile also ignores empty or slash-free paths.
        if (TextUtils.isEmpty(messageFile)) {
            mTvNoFile.setVisibility(View.VISIBLE);
            tvFileName.setVisibility(View.GONE);
        } else {
            mTvNoFile.setVisibility(View.GONE);
            tvFileName.setVisibility(View.VISIBLE);
        }
    }

    private void fillOpinionInfoData(List<BeanGetOKRApprovalDetail.HistoryRecordListBean> list) {
        // The history list is looked up on the whole activity rather than on a section view.
        MyListView lvHistoryApproval = findViewById(R.id.lvApprovalHistory);
        lvHistoryApproval.setFocusable(false);

        // With no records the whole opinion section is hidden and the list gets no adapter.
        if (!CollectionUtil.isEmpty(list)) {
            OKRApprovalOpinionAdapter adapter = new OKRApprovalOpinionAdapter(mContext, list, R.layout.listview_history_dep_item_seal_management);
            adapter.setType(mType);
            lvHistoryApproval.setFocusable(false);
            lvHistoryApproval.setAdapter(adapter);
            headerViewOpinionInfo.setVisibility(View.VISIBLE);
        } else {
            headerViewOpinionInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public String titleName() {
        return "OKR审核";
    }

    @Override
    public void approval(String select, String trim) {

        // For example, choosing the agree label with an empty comment sends TongGuo with the fixed
        // default text. Choosing the return label sends BuTongGuo with the comment as typed, even
        // if empty. Any other label leaves StatusValue empty, and the request is still sent.
        String StatusValue = "";
        String Content = trim;
        if (ResourcesUtils.getString(R.string._return).equals(select)) {//驳回
            StatusValue = "BuTongGuo";
        } else if (ResourcesUtils.getString(R.string._agree).equals(select)) {//同意
            StatusValue = "TongGuo";
            if (TextUtils.isEmpty(trim)) {
                Content = "同意";
            }
        }

        // This check comes after the status is worked out: if the detail has not loaded or has no
        // entry, nothing is sent and no message is shown.
        if (beanDetail == null || beanDetail.getOKRDetail_info() == null || beanDetail.getOKRDetail_info().size() <= 0) {
            return;
        }

        BeanGetOKRApprovalDetail.OKRDetailInfoBean okrDetailInfoBean = beanDetail.getOKRDetail_info().get(0);
        // The user id and OId come from the loaded detail entry, not from the list row in
        // itemBean.
        ControllerOKRApproval.approvalOKR(this, okrDetailInfoBean.getUserId(), okrDetailInfoBean.getOId(), StatusValue, Content,
                new ICommonHandlerListener<NetResult<BeanApprovalOKR>>() {
                    @Override
                    public void handlerResult(NetResult<BeanApprovalOKR> result) {

                        // Only code 200 goes on to read the bean, which the controller never
                        // leaves null. Comparing its boolResult with the true string then decides
                        // between closing the screen and staying with the server's message.
                        if (result.getCode() == 200) {
                            BeanApprovalOKR beanApprovalOKR = result.getT();

                            if (ResourcesUtils.getString(R.string._true).equals(beanApprovalOKR.getBoolResult())) {
                                ToastUtils.show(beanApprovalOKR.getMsg());
                                setResultData();
                                finish();
                            } else {
                                ToastUtils.show(beanApprovalOKR.getMsg());
                            }
                        } else {
                            ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_fail));
                        }
                    }
                });
    }

    /**
     * The intent is empty but must not be null, because the list fragment ignores results whose
     * data is null and would then skip its reload.
     */
    private void setResultData() {
        Intent i = new Intent();
        setResult(RESULT_OK, i);
    }
}
