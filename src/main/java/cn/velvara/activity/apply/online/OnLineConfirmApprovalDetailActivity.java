/*
 * Shows one online-confirm form and its project score in two header sections, lets the user rate
 * four items, and submits an agree or return decision. onCreate finds the views, inflates the two
 * sections into their headers, reads the list item and the wait/done type from the Intent, then
 * loads the form detail. The detail callback fills both sections and then links the tabs to the
 * scroll view. The rating bars get their listener only inside that fill step, so onRatingChanged
 * does not run before its fields are set. approval posts through the demand-management controller
 * and closes the screen on success.
 */
package cn.velvara.activity.apply.online;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.velvara.LimitMultiClickOnClickListener;
import cn.velvara.R;
import cn.velvara.activity.ApprovalDetailUtils;
import cn.velvara.activity.apply.demand.ApprovalDemandManagementDetailActivity;
import cn.velvara.activity.apply.demand.ControllerDemandManagement;
import cn.velvara.activity.apply.demand.bean.BeanDemandManagementApplyList;
import cn.velvara.activity.apply.demand.bean.BeanDemandManagementDetail;
import cn.velvara.activity.apply.demand.bean.BeanSaveAndSubmit;
import cn.velvara.activity.apply.online.bean.BeanOnLineConfirmApprovalList;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.base.BaseApprovalActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderViewSealManagement;
import cn.velvara.view.MyListView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.List;

public class OnLineConfirmApprovalDetailActivity extends BaseApprovalActivity implements RatingBar.OnRatingBarChangeListener{
    @Override
    public String titleName() {
        return "上线确认详情";
    }
    /**
     * This is the list item passed in by goToActivity. Its applyId keys both the detail request
     * and the approval call.
     */
    private BeanOnLineConfirmApprovalList.DemandManageModelBean itemBean;

    /**
     * Stores the item as a Serializable under "itemBean", the key that parseIntentData and
     * generateApprovalAttachment read back, and adds the wait/done type.
     */
    public static void goToActivity(Context context, BeanOnLineConfirmApprovalList.DemandManageModelBean item
            , String waitOrDoneType) {
        Intent intent = new Intent(context, OnLineConfirmApprovalDetailActivity.class);
        intent.putExtra("itemBean", item);
        intent.putExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(),waitOrDoneType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_line_confirm_approval_detail);
        // initView must run before initChildView, which adds the inflated sections into the header
        // views that initView looks up. parseIntentData must run before getDetailData, which reads
        // itemBean.
        initView();
        initChildView();
        parseIntentData();
        getDetailData();
    }

    TabLayout tabLayout;
    ScrollView root;

    private DetailHeaderViewSealManagement headerViewOnLineConfirmForm;
    private View viewOnLineConfirmForm;
    private DetailHeaderViewSealManagement headerViewProjectScore;
    private View viewOnLineConfirmProjectScore;
    private TextView tvAverageScore;

    /**
     * These four rating bars and their score labels stay null until the detail arrives and
     * fillProjectScoreData binds them.
     */
    private RatingBar ratingBarXYSJ;
    private RatingBar ratingBarZYNL;
    private RatingBar ratingBarYWLJCD;
    private RatingBar ratingBarXQMZD;

    private TextView tvXYSJScore;
    private TextView tvZYNLScore;
    private TextView tvYWLJCDScore;
    private TextView tvXQMZDScore;

    private void initView(){
        headerViewOnLineConfirmForm = (DetailHeaderViewSealManagement) findViewById(R.id.headerViewOnLineConfirmForm);
        headerViewProjectScore = (DetailHeaderViewSealManagement) findViewById(R.id.headerViewProjectScore);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        root = (ScrollView) findViewById(R.id.root);
    }

    private void initChildView(){
        // 上线确认表
        viewOnLineConfirmForm = LayoutInflater.from(this).inflate(R.layout.view_header_online_confirm_form,null);
        headerViewOnLineConfirmForm.addView(viewOnLineConfirmForm);
        // 项目评分
        viewOnLineConfirmProjectScore = LayoutInflater.from(this).inflate(R.layout.view_header_online_confirm_project_score,null);
        headerViewProjectScore.addView(viewOnLineConfirmProjectScore);
    }

    private void parseIntentData(){
        // A missing extra becomes an empty bean, so the later getApplyId calls still have an
        // object to read.
        itemBean = (BeanOnLineConfirmApprovalList.DemandManageModelBean) getIntent().getSerializableExtra("itemBean");
        if(itemBean == null){
            itemBean = new BeanOnLineConfirmApprovalList.DemandManageModelBean();
        }
        // The type is kept in the inherited mType field.
        mType = getIntent().getStringExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey());
    }

    private void getDetailData(){
        // The progress dialog shown here is closed first thing in the callback.
        showDialog();
        ControllerOnLineConfirm.getDetail(this, String.valueOf(itemBean.getApplyId()), new ICommonHandlerListener<NetResult<BeanDemandManagementDetail>>() {
            @Override
            public void handlerResult(NetResult<BeanDemandManagementDetail> result) {
                closeDialog();
                // This is never null, because ControllerOnLineConfirm.getDetail puts an empty bean
                // in place of a missing payload, so fillData can read it directly.
                detailBean = result.getT();
                showRoot();
                fillData();
                // The tabs are linked last, after both sections hold their content.
                aboutTabLayout();
            }
        });
    }

    private BeanDemandManagementDetail detailBean;

    private void aboutTabLayout(){
        ApprovalDetailUtils.relatedTabLayoutAndScrollView(tabLayout,root);
    }

    private void fillData(){
        fillOnLineConfirmFormData();
        fillProjectScoreData();
    }

    private void fillOnLineConfirmFormData(){
        TextView tvDemandNo = viewOnLineConfirmForm.findViewById(R.id.tvDemandNo);
        TextView tvDemandName = viewOnLineConfirmForm.findViewById(R.id.tvDemandName);
        TextView tvTester = viewOnLineConfirmForm.findViewById(R.id.tvTester);
        TextView tvDeveloperManager = viewOnLineConfirmForm.findViewById(R.id.tvDeveloperManager);
        TextView tvOnLineDate = viewOnLineConfirmForm.findViewById(R.id.tvOnLineDate);
        TextView tvApplier = viewOnLineConfirmForm.findViewById(R.id.tvApplier);
        TextView tvDepartment = viewOnLineConfirmForm.findViewById(R.id.tvDepartment);
        TextView tvApplyDate = viewOnLineConfirmForm.findViewById(R.id.tvApplyDate);
        TextView tvTestResult = viewOnLineConfirmForm.findViewById(R.id.tvTestResult);

        MyListView mListViewFile = viewOnLineConfirmForm.findViewById(R.id.mListViewFile);
        mListViewFile.setFocusable(false);
        TextView mTvNoFile = viewOnLineConfirmForm.findViewById(R.id.mTvNoFile);

        // A missing form info or confirm list becomes an empty bean, so the getters below return
        // their default values instead of failing.
        BeanDemandManagementDetail.FormInfoBean formInfo = detailBean.getFormInfo();
        if (formInfo == null) {
            formInfo = new BeanDemandManagementDetail.FormInfoBean();
        }
        BeanDemandManagementDetail.ConfirmListBean confirmList = detailBean.getConfirmList();
        if (confirmList == null) {
            confirmList = new BeanDemandManagementDetail.ConfirmListBean();
        }
        tvDemandNo.setText(formInfo.getDemandNumber());
        tvDemandNo.setTextColor(getResources().getColor(R.color.blue_txt));
        tvDemandNo.setOnClickListener(new LimitMultiClickOnClickListener() {
            @Override
            protected void onLimitMultiClick(View v) {
                // Opens the demand-management detail of this form's demand (same fields, copied as
                // its list item) with the done type.
                ApprovalDemandManagementDetailActivity.goToActivity(OnLineConfirmApprovalDetailActivity.this
                        ,new Gson().fromJson(new Gson().toJson(detailBean.getFormInfo()), BeanDemandManagementApplyList.DemandManageModelBean.class),WaitOrDoneFlagUtils.getDoneType());
            }
        });
        tvDemandName.setText(formInfo.getDemandName());
        List<BeanDemandManagementDetail.ConfirmListBean.TestConfirmBean> testConfirm = confirmList.getTestConfirm();
        // Only the first test confirmation and the first development confirmation are shown. With
        // a null or empty list, the tester, test result and manager labels keep their layout text.
        if (testConfirm != null && testConfirm.size() > 0) {
            tvTester.setText(testConfirm.get(0).getOperatorName());
            tvTestResult.setText(testConfirm.get(0).getDesc());
        }
        List<BeanDemandManagementDetail.ConfirmListBean.ExploitConfirmBean> exploitConfirm = confirmList.getExploitConfirm();
        if (exploitConfirm != null && exploitConfirm.size() > 0) {
            tvDeveloperManager.setText(exploitConfirm.get(0).getOperatorName());
        }
        // A null predicted date shows as empty text; any other value is printed as is through
        // String.valueOf.
        tvOnLineDate.setText(formInfo.getPredictDate() == null ? "" : String.valueOf(formInfo.getPredictDate()));
        tvApplier.setText(formInfo.getCreateUsername());
        tvDepartment.setText(formInfo.getDepartmentName());
        tvApplyDate.setText(formInfo.getApplyTime());
    }

    private void fillProjectScoreData(){
        // This runs once per detail load. It binds the score views and registers this activity as
        // the listener of all four bars.
        tvAverageScore = (TextView)viewOnLineConfirmProjectScore.findViewById(R.id.tvAverageScore);

        ratingBarXYSJ = (RatingBar)viewOnLineConfirmProjectScore.findViewById(R.id.ratingBarXYSJ);
        ratingBarZYNL = (RatingBar)viewOnLineConfirmProjectScore.findViewById(R.id.ratingBarZYNL);
        ratingBarYWLJCD = (RatingBar)viewOnLineConfirmProjectScore.findViewById(R.id.ratingBarYWLJCD);
        ratingBarXQMZD = (RatingBar)viewOnLineConfirmProjectScore.findViewById(R.id.ratingBarXQMZD);

        tvXYSJScore = (TextView)viewOnLineConfirmProjectScore.findViewById(R.id.tvXYSJScore);
        tvZYNLScore = (TextView)viewOnLineConfirmProjectScore.findViewById(R.id.tvZYNLScore);
        tvYWLJCDScore = (TextView)viewOnLineConfirmProjectScore.findViewById(R.id.tvYWLJCDScore);
        tvXQMZDScore = (TextView)viewOnLineConfirmProjectScore.findViewById(R.id.tvXQMZDScore);

        ratingBarXYSJ.setOnRatingBarChangeListener(this);
        ratingBarZYNL.setOnRatingBarChangeListener(this);
        ratingBarYWLJCD.setOnRatingBarChangeListener(this);
        ratingBarXQMZD.setOnRatingBarChangeListener(this);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The checks are separate ifs, but each bar matches only one field, so only the label of
        // the bar that changed is updated.
        if(ratingBar == ratingBarXYSJ){
            tvXYSJScore.setText(String.format(getResources().getString(R.string.online_confrim_rating_score),rating));
        } if(ratingBar == ratingBarZYNL){
            tvZYNLScore.setText(String.format(getResources().getString(R.string.online_confrim_rating_score),rating));
        } if(ratingBar == ratingBarYWLJCD){
            tvYWLJCDScore.setText(String.format(getResources().getString(R.string.online_confrim_rating_score),rating));
        } if(ratingBar == ratingBarXQMZD){
            tvXQMZDScore.setText(String.format(getResources().getString(R.string.online_confrim_rating_score),rating));
        }

        // The average reads all four bars, not just the one that changed. For example, ratings 4,
        // 3, 5 and 4 give a total of 16 and an average of 4.0, formatted with the same score
        // string as each label.
        float totalScore = ratingBarXQMZD.getRating() + ratingBarZYNL.getRating() + ratingBarXYSJ.getRating() + ratingBarYWLJCD.getRating();
        float averageScore = totalScore/4f;
        tvAverageScore.setText(String.format(getResources().getString(R.string.online_confrim_rating_score),averageScore));
    }

    @Override
    public void approval(String opinion, String submitAction) {
        // 审核：与需求管理同一审批接口，同意为 2、退回为 3（参数 opinion 为按钮名，submitAction 为意见）
        int state;
        // The button name is matched against the localized agree and return strings. Agree sends
        // state 2, return sends state 3, and any other name returns without a dialog or request.
        if (ResourcesUtils.getString(R.string._agree).equals(opinion)) {
            state = 2;
        } else if (ResourcesUtils.getString(R.string._return).equals(opinion)) {
            state = 3;
        } else {
            return;
        }
        showDialog("正在审批...");
        // The approval is keyed by the list item's applyId, the same id used to load the detail.
        ControllerDemandManagement.approval(this, state, String.valueOf(itemBean.getApplyId()), submitAction, new ICommonHandlerListener<NetResult<BeanSaveAndSubmit>>() {
            @Override
            public void handlerResult(NetResult<BeanSaveAndSubmit> result) {
                closeDialog();
                BeanSaveAndSubmit beanSaveAndSubmit = result.getT();
                String msg;
                // On success the screen closes. In both cases a toast shows the server message, or
                // a default text when that message is empty.
                if (beanSaveAndSubmit.isBoolResult()) {
                    msg = TextUtils.isEmpty(beanSaveAndSubmit.getMsg()) ? "审批成功" : beanSaveAndSubmit.getMsg();
                    finish();
                } else {
                    msg = TextUtils.isEmpty(beanSaveAndSubmit.getMsg()) ? "审批失败" : beanSaveAndSubmit.getMsg();
                }
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * This is created lazily by generateNameImpl from the approval attachment. Until then it is
     * null, and onActivityResult forwards nothing.
     */
    private ApprovalNameClickListenerImpl nameClickImpl;

    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    private ApprovalNameClickListenerImpl generateNameImpl(){
        // The instance is built once, and later calls return the same one.
        if(nameClickImpl == null){
            nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }
        return nameClickImpl;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getNameClickImpl() != null) {
            getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }
    }

    public ApprovalAttachment generateApprovalAttachment() {
        // This reads the extra again instead of using itemBean, so it sees the raw Intent value
        // and not the empty bean that parseIntentData substitutes.
        BeanOnLineConfirmApprovalList.DemandManageModelBean item = (BeanOnLineConfirmApprovalList.DemandManageModelBean) getIntent().getSerializableExtra("itemBean");
        return new ApprovalAttachment().generateShangXianQueRen(item);
    }
}
