/*
 * Shows a detail screen for one project approval request, split into sections hosted by
 * HeaderNewView containers. onCreate runs in a fixed order: bind the section containers, inflate
 * section layouts into the first three, look up the child views inside them, fill them, and call
 * showRoot. The lookups must follow the inflation because those child ids exist only in the
 * inflated section layouts. Every shown value is a fixed literal set in fillData, and the
 * attachment list and detail-item list use local backing lists filled there and shared with their
 * adapters.
 */
package cn.velvara.activity.projectapproval;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.ImplementationStart.adapter.FileAdapter;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.FileBean;
import cn.velvara.module.base.BaseApprovalActivity;
import cn.velvara.util.IntentUitil;
import cn.velvara.view.HeaderNewView;
import cn.velvara.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目立项详情
 */
public class ProjectApprovalWaitDetailActivity extends BaseApprovalActivity {

    /**
     * Eight section containers; initChildView puts content only into the first three.
     */
    private HeaderNewView mHeaderApprovalApplyInfo, mHeaderProjectBaseInfo, mHeaderItemProjectInfo,
            mHeaderProjectBudget, mHeaderItemPlan, mHeaderSoftHardWarePurPlan,
            mHeaderServicePurPlan, mHeaderOpinion;
    
    //审批申请信息
    private TextView tvApplyCodeText, tvApplyUser, tvApplyDept, tvApplyTime,//申请信息
        tvCompanyName, tvPreparationCode, tvCon_No, tvContractStatus,//基本信息
        tvSetUPType;
    //立项信息说明
    private TextView tvProject_Explain;
    private MyListView mListViewFile;
    private FileAdapter adapterFile;
    /**
     * Shared with adapterFile; after changing it, call notifyDataSetChanged.
     */
    private List<FileBean> dataSourceFile = new ArrayList<>();
    //项目基本信息
    private TextView tvProjectName, tvProjectNo, tvFullName, tvContractSubject,
                    tvProjectStatus, tvProjectDept, tvProjManager, tvProjDirector,
                    tvDelivertWay, tvProjectGrade, tvProjetType, tvContractCate,
                    tvBeginDate, tvEndDate, tvMarketCate, tvProjectPlace,
                    tvCurrency, tvExchangeRate, tvSaleIncome, tvDCSaleIncome,
                    tvProjectMain;

    //明细项目信息
    private MyListView mListViewItemProject;
    private ItemProjectInfoListAdapter adapterItemProjectInfo;
    /**
     * Backing list for the detail-item adapter; fillData puts two empty strings in it.
     */
    private List<String> dataSourceItemProjectInfo = new ArrayList<>();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, because each lookup searches this
        // hierarchy.
        setContentView(R.layout.activity_project_approval_wait_detail);
    
        initView();
        // Must run before initChildId, or findViewById returns null for ids that live in the
        // section layouts.
        initChildView();
        initChildId();
        
        fillData();
        
        // Called last, once every view has its content.
        showRoot();
    }

    private void initView() {
        // mTvTitle and mBack are fields of BaseApprovalActivity and are assigned here.
        mTvTitle = findViewById(R.id.mTvTitle);

        mBack = findViewById(R.id.mBack);
        mHeaderApprovalApplyInfo = findViewById(R.id.mHeaderApprovalApplyInfo);
        mHeaderProjectBaseInfo = findViewById(R.id.mHeaderProjectBaseInfo);
        mHeaderItemProjectInfo = findViewById(R.id.mHeaderItemProjectInfo);
        mHeaderProjectBudget = findViewById(R.id.mHeaderProjectBudget);
        mHeaderItemPlan = findViewById(R.id.mHeaderItemPlan);
        mHeaderSoftHardWarePurPlan = findViewById(R.id.mHeaderSoftHardWarePurPlan);
        mHeaderServicePurPlan = findViewById(R.id.mHeaderServicePurPlan);
        mHeaderOpinion = findViewById(R.id.mHeaderOpinion);
    }

    private void initChildView() {
        //1:审批申请信息
        View approvalApplyInfoView = LayoutInflater.from(mContext).inflate(R.layout.view_project_approval_detail_approval_apply_info, null);
        // This section is cleared with removeView and filled through addContentView, while the
        // next two sections call addView.
        mHeaderApprovalApplyInfo.removeView();
        mHeaderApprovalApplyInfo.addContentView(approvalApplyInfoView);

        //2: 项目基本信息
        View projectBaseInfoView = LayoutInflater.from(mContext).inflate(R.layout.view_project_approval_detail_project_base_info, null);
        mHeaderProjectBaseInfo.addView(projectBaseInfoView);
    
        //3: 项目明细信息
        View itemProjectInfoView = LayoutInflater.from(mContext).inflate(R.layout.view_project_approval_detail_item_project_info, null);
        mHeaderItemProjectInfo.addView(itemProjectInfoView);

    }

    private void initChildId() {
        //1:审批申请信息
        tvApplyCodeText = findViewById(R.id.tvApplyCodeText);
        tvApplyUser = findViewById(R.id.tvApplyUser);
        tvApplyDept = findViewById(R.id.tvApplyDept);
        tvApplyTime = findViewById(R.id.tvApplyTime);

        //1:项目基本信息
        tvCompanyName = findViewById(R.id.tvCompanyName);
        tvPreparationCode = findViewById(R.id.tvPreparationCode);
        tvCon_No = findViewById(R.id.tvCon_No);
        tvContractStatus = findViewById(R.id.tvContractStatus);
    
        tvSetUPType = findViewById(R.id.tvSetUPType);

        //2: 立项信息说明
        tvProject_Explain = findViewById(R.id.tvProject_Explain);
        mListViewFile = findViewById(R.id.mListViewFile);
        // The activity is passed in as the adapter's context.
        adapterFile = new FileAdapter(dataSourceFile,this);
        mListViewFile.setAdapter(adapterFile);

        //3: 项目基本信息
        tvProjectName = findViewById(R.id.tvProjectName);
        tvProjectNo = findViewById(R.id.tvProjectNo);
        tvFullName = findViewById(R.id.tvFullName);
        tvContractSubject = findViewById(R.id.tvContractSubject);
        tvProjectStatus = findViewById(R.id.tvProjectStatus);

        tvProjectDept = findViewById(R.id.tvProjectDept);
        tvProjManager = findViewById(R.id.tvProjManager);
        tvProjDirector = findViewById(R.id.tvProjDirector);
        tvDelivertWay = findViewById(R.id.tvDelivertWay);
        tvProjectGrade = findViewById(R.id.tvProjectGrade);

        tvProjetType = findViewById(R.id.tvProjetType);
        tvContractCate = findViewById(R.id.tvContractCate);
        tvBeginDate = findViewById(R.id.tvBeginDate);
        tvEndDate = findViewById(R.id.tvEndDate);
        tvMarketCate = findViewById(R.id.tvMarketCate);

        tvProjectPlace = findViewById(R.id.tvProjectPlace);
        tvCurrency = findViewById(R.id.tvCurrency);
        tvExchangeRate = findViewById(R.id.tvExchangeRate);
        tvSaleIncome = findViewById(R.id.tvSaleIncome);
        tvDCSaleIncome = findViewById(R.id.tvDCSaleIncome);

        tvProjectMain = findViewById(R.id.tvProjectMain);

        //填充明细项目信息
        mListViewItemProject = findViewById(R.id.mListViewItemProject);
        adapterItemProjectInfo = new ItemProjectInfoListAdapter(dataSourceItemProjectInfo);
        mListViewItemProject.setAdapter(adapterItemProjectInfo);
        // Every row opens ItemProjectInfoDetailActivity with an empty bundle, so the position is
        // not passed on.
        mListViewItemProject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                IntentUitil.getInstance().TurnActivity(mContext, ItemProjectInfoDetailActivity.class, bundle);
            }
        });
    }

    private void fillData() {
        //1:审批申请信息
        tvApplyCodeText.setText("PMP1-PMP1-190478");
        tvApplyUser.setText("张三");
        tvApplyDept.setText("互联网事业部");
        tvApplyTime.setText("2019.10.19");

        //1:项目基本信息
        tvCompanyName.setText("示例单位");
        tvPreparationCode.setText("SJ19101901");
        tvCon_No.setText("无");
        tvContractStatus.setText("未签");
    
        tvSetUPType.setText("正常-合同");

        //2: 立项信息说明
        tvProject_Explain.setText("立项说明");
        FileBean fileBean;
        // Three identical attachment entries, added after the adapter was attached.
        for (int i = 0; i < 3; i++) {
            fileBean = new FileBean();
            fileBean.setName("示例附件名称示例附件名称示例附件名称");
            dataSourceFile.add(fileBean);
        }
        // Needed because the list changed after setAdapter, otherwise the list view would not
        // redraw.
        adapterFile.notifyDataSetChanged();
        //3: 项目基本信息
        tvProjectName.setText("项目名称项目名称项目名称项目名称项目名称");
        tvProjectNo.setText("项目编号项目编号");
        tvFullName.setText("客户名称");
        tvContractSubject.setText("合同主体");
        tvProjectStatus.setText("项目状态");

        tvProjectDept.setText("主责部门");
        tvProjManager.setText("项目经理");
        tvProjDirector.setText("项目总监");
        tvDelivertWay.setText("交付方式");
        tvProjectGrade.setText("项目分级");

        tvProjetType.setText("项目类型");
        tvContractCate.setText("合同分类");
        tvBeginDate.setText("开始时间");
        tvEndDate.setText("结束时间");
        tvMarketCate.setText("市场类别");

        tvProjectPlace.setText("项目地点");
        tvCurrency.setText("RMB人民币");
        // An exchange rate of 1 matches the two income fields below showing the same figure.
        tvExchangeRate.setText("1");
        tvSaleIncome.setText("600,000,000");
        tvDCSaleIncome.setText("600,000,000");

        tvProjectMain.setText("主要内容主要内容主要内容主要内容主要内容主要内容主要内容主要内容主要内容主要内容");

        // Cleared first so that running fillData again still leaves exactly two entries.
        dataSourceItemProjectInfo.clear();
        for (int i = 0; i < 2; i++) {
            dataSourceItemProjectInfo.add("");
        }
        adapterItemProjectInfo.notifyDataSetChanged();
    }

    @Override
    public String titleName() {
        return "项目立项申请";
    }

    @Override
    public void approval(String approvalInfo, String commitTag) {

    }


}
