/*
 * Shows one implementation-start approval record: initData takes a PmsListItem from the launching
 * intent, requestData posts its RPTINSTOID and parses the XML reply into an ImplementDetail, and
 * fillData spreads that object over the section views and lists. onCreate fixes the setup order:
 * headers are found first, then section layouts are inflated into them, then the detail views
 * inside those sections are looked up. mImplementDetail is the state shared by fillData, the cost
 * tab listener and the two cost rows' click handler, so all three rely on a response having
 * arrived. approval maps the user's choice to a submit call with a state code, or to an inquiry.
 */
package cn.velvara.activity.pmscenter.ImplementationStart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.ImplementationStart.adapter.AdapterApprovalRecordAdapter;
import cn.velvara.activity.pmscenter.ImplementationStart.adapter.AdapterForSchQualityAdapter;
import cn.velvara.activity.pmscenter.ImplementationStart.adapter.FileAdapter;
import cn.velvara.activity.pmscenter.ImplementationStart.adapter.SonProjectAdapter;
import cn.velvara.activity.pmscenter.ImplementationStart.aty.ManpowerCostDetailAty;
import cn.velvara.activity.pmscenter.ImplementationStart.aty.SubpackageProcurementAty;
import cn.velvara.activity.pmscenter.ImplementationStart.aty.bean.ManpowerCostParams;
import cn.velvara.activity.pmscenter.ImplementationStart.aty.bean.SubpackageParams;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.ChengBenBean;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.ChengBenHaoBean;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.FenBaoQKBean;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.FileBean;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.ImplementDetail;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.ProProcurementBean;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.XiangMuChengBenBean;
import cn.velvara.activity.pmscenter.ImplementationStart.fragment.CostNumberFragment;
import cn.velvara.activity.pmscenter.ImplementationStart.fragment.SubProjectCostFragment;
import cn.velvara.activity.pmscenter.ImplementationStart.fragment.TotalProjectCostFragment;
import cn.velvara.entity.pms.PmsListItem;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.StringHandler;
import cn.velvara.module.base.BaseApprovalActivity;
import cn.velvara.module.bean.CrmApprovalResult;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.module.utils.StartNewAtyUtil;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.project.widget.LevelTabLinearLayout;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.HeaderNewView;
import cn.velvara.view.MyListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 实施启动详情
 */
public class ImplementStartAty extends BaseApprovalActivity {

    /**
     * Section containers found in initView; initChildView adds exactly one inflated layout into
     * each of the eight.
     */
    private HeaderNewView mHeaderBasic;
    private HeaderNewView mHeaderAssess;
    private HeaderNewView mHeaderContract;
    private HeaderNewView mHeaderFile;
    private HeaderNewView mHeaderSonProject;
    private HeaderNewView mHeaderCost;
    private HeaderNewView mHeaderProgress;
    private HeaderNewView mHeaderOpinion;

    /**
     * Detail fields looked up in initChildId and written only by fillData, from the
     * essInformstring, sqpg and qyinfor parts of the response.
     */
    private TextView mTvXMMC;//项目名称
    private TextView mTvXmBH;//项目编号
    private TextView mTvXMJL;//项目经理
    private TextView mTvLXZT;//立项状态
    private TextView mTvApplyDate;//申请日期
    private TextView mTvXMQ;//项目区
    private TextView mTvZDBM;//主导部门
    private TextView mTvXMZJ;//项目主键
    private TextView mTvXMDL;//项目大类
    private TextView mTvKHFL;//客户分类
    private TextView mTvSSSF;//所属省份
    private TextView mTvStartTime;//开始日期
    private TextView mTvEndTime;//结束日期
    private TextView mTvContractMoney;//合同金额
    private TextView mTvQianYueTime;//预计合同签订时间
    private TextView mTvMLV;//毛利率
    private TextView mTvML;//毛利
    private TextView mTVSQPGBG;//售前评估标杆
    private TextView mTvSJName;//售前经理
    private TextView mTvKHJL;//客戶经理
    private TextView mTvXSBF;//销售部分
    private TextView mTVSQPGDate;//售前评估日期
    private TextView mTvHangYe;//项目行业
    private TextView mTvFAJL;//方案经理
    private TextView mTvJHBM;//牵头部门
    private TextView mTvToubiaoBaojia;//投标报价
    private TextView mTvTBMLV;//投标毛利率
    private TextView mTvQYJG;//签约价格
    private TextView mTvQYMLV;//签约毛利率
    private TextView mTvNBPG;//内部评估
    private TextView mTvHTZT;//合同状态
    private TextView mTvHTBH;//合同编号
    private TextView mTvQDRQ;//签订日期
    private TextView mTvBGMLLSM;//偏离说明
    private TextView mTvMAINCONTENT;//现场核对目标的阐述
    private TextView mTvSRLRSM;//收入毛利率情况说明
    private TextView mTvCBSM;//项目成本说明
    private TextView mTvCustomerManger;//项目经理留言
    private TextView mTvBz;//投标前控制备注

    /**
     * After fillData exactly one of this list and mTvNoFile is visible, depending on whether the
     * enclosure list is empty.
     */
    private MyListView mListViewFile;
    private TextView mTvNoFile;//无附件

    /**
     * Assigned in the request callback before the result is checked, so it may be null or partly
     * filled after a failed request; read later by fillData, the tab listener and onClick.
     */
    private ImplementDetail mImplementDetail;
    /**
     * Kept as a field so the file list's item click can map a clicked position back to its
     * FileBean.
     */
    private List<FileBean> enclosure;

    /**
     * Created lazily by generateNameImpl only when approval records are shown; onActivityResult
     * forwards to it only if it exists.
     */
    private ApprovalNameClickListenerImpl nameClickImpl;

    /**
     * Never null once initData has run: it falls back to an empty item. Supplies RPTINSTOID for
     * loading, and OID and USERID for submitting.
     */
    private PmsListItem pmsListItem;

    /**
     * Cost tab bar whose labels come from the LevelTab_Array resource; mLinearLayoutInfo is shown
     * only while the total-cost tab is selected.
     */
    private LevelTabLinearLayout mLevelTabLinearLayout;
    private LinearLayout mLinearLayoutInfo;


    /**
     * 人力成本明细
     */
    private LinearLayout mLLPersonDetail;
    /**
     * Tapping this row opens the subcontract and procurement screen with every subcontract and
     * procurement row, not filtered per sub-project.
     */
    private LinearLayout mLLSubcontract;
    private ListView mSonProjectListView;
    private MyListView lvJdzl;
    private MyListView listApproveOpinion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pms_start_detail);
        // initChildView needs the headers assigned here, and initChildId runs after it so the
        // views inside the inflated sections are already attached and reachable by findViewById.
        initView();
        initData();
        initChildView();
        // The data request comes last because initData must have set pmsListItem, and fillData
        // writes into views found in initChildId.
        initChildId();
        requestData();
    }

    /**
     * Shows the progress dialog, then sends an encrypted POST with the record's RPTINSTOID and an
     * empty parm value; the reply is parsed as XML into ImplementDetail.
     */
    private void requestData() {
        showDialog();
        String url = ReverseProxy.getInstance().EssInformstringss;
        Map<String, String> map = new NetHashMap();
        map.put("RPTINSTOID", pmsListItem.getRPTINSTOID());
        map.put("parm", "");

        NetRequest.sendPostEncrypt(mContext, url, map, new XmlCallBack<ImplementDetail>(ImplementDetail.class) {
            @Override
            protected void onFinish(NetResult<ImplementDetail> results) {
                // Closed before the result is inspected, so the dialog goes away on both success
                // and failure.
                closeDialog();

                mImplementDetail = results.getT();
                NetCommentHandlerService.handlerResult(results, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        // fillData runs only when handlerResult calls resultListener; showRoot
                        // comes first so the content is visible when filled.
                        showRoot();
                        fillData();
                    }
                });
            }
        });
    }

    private void initChildId() {
        mTvXMMC = findViewById(R.id.mTvXMMC);
        mTvXmBH = findViewById(R.id.mTvXmBH);
        mTvXMJL = findViewById(R.id.mTvXMJL);
        mTvLXZT = findViewById(R.id.mTvLXZT);
        mTvApplyDate = findViewById(R.id.mTvApplyDate);
        mTvXMQ = findViewById(R.id.mTvXMQ);
        mTvZDBM = findViewById(R.id.mTvZDBM);
        mTvXMZJ = findViewById(R.id.mTvXMZJ);
        mTvXMDL = findViewById(R.id.mTvXMDL);
        mTvKHFL = findViewById(R.id.mTvKHFL);
        mTvSSSF = findViewById(R.id.mTvSSSF);
        mTvStartTime = findViewById(R.id.mTvStartTime);
        mTvEndTime = findViewById(R.id.mTvEndTime);
        mTvContractMoney = findViewById(R.id.mTvContractMoney);
        mTvQianYueTime = findViewById(R.id.mTvQianYueTime);
        mTvMLV = findViewById(R.id.mTvMLV);
        mTvML = findViewById(R.id.mTvML);
        mTVSQPGBG = findViewById(R.id.mTVSQPGBG);
        mTvSJName = findViewById(R.id.mTvSJName);
        mTvKHJL = findViewById(R.id.mTvKHJL);
        mTvXSBF = findViewById(R.id.mTvXSBF);
        mTVSQPGDate = findViewById(R.id.mTVSQPGDate);
        mTvHangYe = findViewById(R.id.mTvHangYe);
        mTvFAJL = findViewById(R.id.mTvFAJL);
        mTvJHBM = findViewById(R.id.mTvJHBM);
        mTvToubiaoBaojia = findViewById(R.id.mTvToubiaoBaojia);
        mTvTBMLV = findViewById(R.id.mTvTBMLV);
        mTvQYJG = findViewById(R.id.mTvQYJG);
        mTvQYMLV = findViewById(R.id.mTvQYMLV);
        mTvNBPG = findViewById(R.id.mTvNBPG);
        mTvHTZT = findViewById(R.id.mTvHTZT);
        mTvHTBH = findViewById(R.id.mTvHTBH);
        mTvQDRQ = findViewById(R.id.mTvQDRQ);
        mTvBGMLLSM = findViewById(R.id.mTvBGMLLSM);
        mTvMAINCONTENT = findViewById(R.id.mTvMAINCONTENT);
        mTvSRLRSM = findViewById(R.id.mTvSRLRSM);
        mTvCBSM = findViewById(R.id.mTvCBSM);
        mTvCustomerManger = findViewById(R.id.mTvCustomerManger);
        mTvBz = findViewById(R.id.mTvBz);
        mListViewFile = findViewById(R.id.mListViewFile);
        mTvNoFile = findViewById(R.id.mTvNoFile);

        // The listener below compares labels with literal Chinese strings, so the array entries
        // must match those strings exactly; any other label does nothing when clicked.
        final String[] resStrArray = ResourcesUtils.getResStrArray(R.array.LevelTab_Array);
        mLevelTabLinearLayout = findViewById(R.id.mLevelTabLinearLayout);
        mLevelTabLinearLayout.init(resStrArray);
        // Reads mImplementDetail on each click, so the tabs are only meaningful after the detail
        // has loaded.
        mLevelTabLinearLayout.setOnLevelItemListener(new LevelTabLinearLayout.OnLevelItemListener() {
            @Override
            public void onLevelOnClick(int position) {
                String levelName = resStrArray[position];
                // Total-cost tab: passes the whole XiangMuChengBenBean to the fragment and is the
                // only branch that shows mLinearLayoutInfo.
                if (levelName.equals("项目成本合计")) {
                    XiangMuChengBenBean xiangMuChengBen = mImplementDetail.getXiangMuChengBen();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(ResourcesUtils.getString(R.string.KEY), xiangMuChengBen);
                    startFragment(new TotalProjectCostFragment(), bundle);
                    mLinearLayoutInfo.setVisibility(View.VISIBLE);

                } else if (levelName.equals("子项目成本明细")) {
                    // Builds the sub-project list with its matching subcontract, procurement and
                    // file entries attached before passing it to the fragment.
                    List<ChengBenBean> chengBenList = getChengBenBeanList();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable(ResourcesUtils.getString(R.string.KEY), (Serializable) chengBenList);
                    startFragment(new SubProjectCostFragment(), bundle);
                    mLinearLayoutInfo.setVisibility(View.GONE);
                } else if (levelName.equals("成本号明细")) {
                    // Cost-number tab passes the raw ChengBenHao list unchanged; the cast works
                    // because the list is sent through Bundle.putSerializable.
                    List<ChengBenHaoBean> chengBenHao = mImplementDetail.getChengBenHao();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(ResourcesUtils.getString(R.string.KEY), (Serializable) chengBenHao);
                    startFragment(new CostNumberFragment(), bundle);
                    mLinearLayoutInfo.setVisibility(View.GONE);
                }
            }
        });

        // Assigned after the listener is registered, which is fine because the listener reads it
        // only when a tab is clicked.
        mLinearLayoutInfo = findViewById(R.id.mLinearLayoutInfo);

        mLLPersonDetail = findViewById(R.id.mLLPersonDetail);
        mLLSubcontract = findViewById(R.id.mLLSubcontract);
        // Both rows send their clicks to this activity's onClick, which tells them apart by view
        // id.
        mLLPersonDetail.setOnClickListener(this);
        mLLSubcontract.setOnClickListener(this);

        mSonProjectListView = findViewById(R.id.mSonProjectListView);
        lvJdzl = findViewById(R.id.lv_jdzl);
        listApproveOpinion = findViewById(R.id.list_approve_opinion);
    }

    /**
     * Attaches related rows to each sub-project cost bean in place and returns the same list. A
     * bean with NEW_ITEMPNO "A1" gets every FenBaoQK and ProProcurement row whose ITEMNUMBER is
     * exactly "A1"; with subcontract item numbers "A1", "B2", "A1" it gets two rows. Fresh lists
     * are built on each call, so clicking the tab again does not duplicate entries.
     */
    private List<ChengBenBean> getChengBenBeanList() {
        List<ChengBenBean> chengBen = mImplementDetail.getChengBen();
        List<FileBean> fbfujian = mImplementDetail.getFbfujian();
        // A null or empty cost list is returned as it is, so the fragment may receive null.
        if (CollectionUtil.isEmpty(chengBen)) {
            return chengBen;
        }
        for (int i = 0; i < chengBen.size(); i++) {
            ChengBenBean chengBenBean = chengBen.get(i);
            String new_itempno = chengBenBean.getNEW_ITEMPNO();
            // Beans without an item number are left without new subcontract or procurement lists.
            if (TextUtils.isEmpty(new_itempno)) {
                continue;
            }

            // Both source lists are scanned again for every cost bean, so the work grows with cost
            // rows times subcontract and procurement rows.
            List<FenBaoQKBean> fenBaoQK = mImplementDetail.getFenBaoQK();
            List<FenBaoQKBean> fenBaoQKBeans = new ArrayList<>();
            if (!CollectionUtil.isEmpty(fenBaoQK)) {
                for (int j = 0; j < fenBaoQK.size(); j++) {
                    FenBaoQKBean fenBaoQKBean = fenBaoQK.get(j);
                    if (!new_itempno.equals(fenBaoQKBean.getITEMNUMBER())) {//　分包情况与 nEW_ITEMPNO 相等
                        continue;
                    }
                    fenBaoQKBeans.add(fenBaoQKBean);
                }
            }

            // The return value is not needed: the helper sets files on the same bean objects that
            // were just collected.
            getFenBaoQKBeanFile(fenBaoQKBeans, fbfujian);
            chengBenBean.setFenBaoQKBean(fenBaoQKBeans);

            List<ProProcurementBean> proProcurement = mImplementDetail.getProProcurement();

            List<ProProcurementBean> proProcurementBeans = new ArrayList<>();
            if (!CollectionUtil.isEmpty(proProcurement)) {
                for (int j = 0; j < proProcurement.size(); j++) {
                    ProProcurementBean proProcurementBean = proProcurement.get(j);
                    if (!new_itempno.equals(proProcurementBean.getITEMNUMBER())) {//　采购情况与 nEW_ITEMPNO 相等
                        continue;
                    }
                    proProcurementBeans.add(proProcurementBean);
                }
            }
            getProProcurementFile(proProcurementBeans, fbfujian);
            chengBenBean.setProProcurementBean(proProcurementBeans);
        }
        return chengBen;
    }

    /**
     * Must run after initView. It inflates the eight section layouts and adds each one to its
     * header container.
     */
    private void initChildView() {
        //基本信息 
        View view_start_basic_info = View.inflate(mContext, R.layout.view_start_basic_info, null);
        View view_start_sale_info = View.inflate(mContext, R.layout.view_start_sale_info, null);
        View view_start_contract_info = View.inflate(mContext, R.layout.view_start_contract_info, null);
        View view_start_file_info = View.inflate(mContext, R.layout.view_start_file_info, null);
        View view_son_project = View.inflate(mContext, R.layout.view_start_son_project_info, null);
        View view_start_cost = View.inflate(mContext, R.layout.view_start_cost_info, null);
        View view_progress = View.inflate(mContext, R.layout.view_implementation_start_detail_quality_progress, null);
        View view_approve_opinion = View.inflate(mContext, R.layout.view_approve_opinion_pms, null);

        mHeaderBasic.addView(view_start_basic_info);
        mHeaderAssess.addView(view_start_sale_info);
        mHeaderContract.addView(view_start_contract_info);
        mHeaderFile.addView(view_start_file_info);
        mHeaderSonProject.addView(view_son_project);
        mHeaderCost.addView(view_start_cost);

        mHeaderProgress.addView(view_progress);
        mHeaderOpinion.addView(view_approve_opinion);
    }

    /**
     * mTvTitle and mBack are not declared in this class, so they are fields inherited from the
     * base activity that are assigned here.
     */
    private void initView() {
        mTvTitle = findViewById(R.id.mTvTitle);
        mBack = findViewById(R.id.mBack);
        mHeaderBasic = findViewById(R.id.mHeaderBasic);
        mHeaderAssess = findViewById(R.id.mHeaderAssess);
        mHeaderContract = findViewById(R.id.mHeaderContract);
        mHeaderFile = findViewById(R.id.mHeaderFile);
        mHeaderSonProject = findViewById(R.id.mHeaderSonProject);
        mHeaderCost = findViewById(R.id.mHeaderCost);
        mHeaderProgress = findViewById(R.id.mHeaderProgress);
        mHeaderOpinion = findViewById(R.id.mHeaderOpinion);
    }

    /**
     * A missing intent, a missing extra, or a null extra all end with an empty PmsListItem, so
     * later calls on pmsListItem never hit a null reference.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializableExtra = intent.getSerializableExtra(ResourcesUtils.getString(R.string.KEY));
            pmsListItem = (PmsListItem) serializableExtra;
        }
        if (pmsListItem == null) {
            pmsListItem = new PmsListItem();
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; the branches below react only to the two
        // cost rows.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.mLLPersonDetail) {
            // Bundles the three labour cost lists (internal, outsourced and expense) into one
            // serializable parameter object for the detail screen.
            ManpowerCostParams manpowerCostParams = new ManpowerCostParams();

            manpowerCostParams.setNeiBuBeanList(mImplementDetail.getNeiBu());
            manpowerCostParams.setWaiXieBeanList(mImplementDetail.getWaiXie());
            manpowerCostParams.setFeiBeanList(mImplementDetail.getFei());

            Bundle bundle = new Bundle();
            bundle.putSerializable(ResourcesUtils.getString(R.string.KEY), manpowerCostParams);
            StartNewAtyUtil.startNewAty(mContext, bundle, ManpowerCostDetailAty.class);
        } else if (id == R.id.mLLSubcontract) {
            // Unlike the sub-project tab, all subcontract and procurement rows are sent here, each
            // with its files resolved from fbfujian.
            List<FenBaoQKBean> fenBaoQK = mImplementDetail.getFenBaoQK();
            List<FileBean> fbfujian = mImplementDetail.getFbfujian();

            SubpackageParams subpackageParams = new SubpackageParams();
            List<FenBaoQKBean> fenBaoQKBeans = getFenBaoQKBeanFile(fenBaoQK, fbfujian);
            subpackageParams.setFenBaoQKBeanList(fenBaoQKBeans);
            List<ProProcurementBean> proProcurement = mImplementDetail.getProProcurement();
            List<ProProcurementBean> proProcurementBeans = getProProcurementFile(proProcurement, fbfujian);
            subpackageParams.setProProcurementBeanList(proProcurementBeans);

            Bundle bundle = new Bundle();
            bundle.putSerializable(ResourcesUtils.getString(R.string.KEY), subpackageParams);
            StartNewAtyUtil.startNewAty(mContext, bundle, SubpackageProcurementAty.class);
        }
    }

    /**
     * Resolves each row's FUJIAN, a comma-separated list of file ids, into FileBean objects from
     * fbfujian, changing the rows in place and returning the same list. For each id the first file
     * with an equal id is taken, in FUJIAN order; unknown ids are dropped and repeated ids repeat
     * the file. With FUJIAN "f1,f9,f1" and files f1 and f2 the row gets [f1, f1]. Ids are not
     * trimmed, so "f1, f2" matches only f1.
     */
    public List<FenBaoQKBean> getFenBaoQKBeanFile(List<FenBaoQKBean> fenBaoQKList, List<FileBean> fbfujian) {

        // If either list is null or empty, nothing changes and the input list (possibly null) is
        // returned.
        if (CollectionUtil.isEmpty(fbfujian) || CollectionUtil.isEmpty(fenBaoQKList)) {
            return fenBaoQKList;
        }

        for (int i = 0; i < fenBaoQKList.size(); i++) {
            FenBaoQKBean fenBaoQKBean = fenBaoQKList.get(i);
            String fujian = fenBaoQKBean.getFUJIAN();
            // A row with an empty FUJIAN keeps whatever file list it already had.
            if (!TextUtils.isEmpty(fujian)) {
                String[] split = fujian.split(",");

                List<FileBean> fileBeanList = new ArrayList<>();
                for (int j = 0; j < split.length; j++) {
                    for (int k = 0; k < fbfujian.size(); k++) {
                        FileBean fileBean = fbfujian.get(k);
                        String id = fileBean.getId();
                        if (split[j].equals(id)) {
                            fileBeanList.add(fileBean);
                            break;
                        }
                    }
                }
                fenBaoQKBean.setFileBean(fileBeanList);
            }
        }
        return fenBaoQKList;
    }

    /**
     * Same matching as getFenBaoQKBeanFile, applied to procurement rows: comma-split FUJIAN ids,
     * first file with an equal id, order kept, unmatched ids dropped, rows changed in place and
     * returned.
     */
    public List<ProProcurementBean> getProProcurementFile(List<ProProcurementBean> proProcurementList, List<FileBean> fbfujian) {

        if (CollectionUtil.isEmpty(fbfujian) || CollectionUtil.isEmpty(proProcurementList)) {
            return proProcurementList;
        }

        for (int i = 0; i < proProcurementList.size(); i++) {
            ProProcurementBean proProcurementBean = proProcurementList.get(i);
            String fujian = proProcurementBean.getFUJIAN();
            if (!TextUtils.isEmpty(fujian)) {
                String[] split = fujian.split(",");

                List<FileBean> fileBeanList = new ArrayList<>();
                for (int j = 0; j < split.length; j++) {
                    for (int k = 0; k < fbfujian.size(); k++) {
                        FileBean fileBean = fbfujian.get(k);
                        String id = fileBean.getId();
                        if (split[j].equals(id)) {
                            fileBeanList.add(fileBean);
                            break;
                        }
                    }
                }
                proProcurementBean.setFileBean(fileBeanList);
            }
        }
        return proProcurementList;
    }

    /**
     * Each response part is checked for null on its own; a missing part leaves its views with
     * whatever the layout showed.
     */
    private void fillData() {
        ImplementDetail.EssInformstringBean essInformstring = mImplementDetail.getEssInformstring();
        if (essInformstring != null) {
            mTvXMMC.setText(essInformstring.getXMMC());
            mTvXmBH.setText(essInformstring.getXMBH());
            mTvXMJL.setText(essInformstring.getXMJL());
            mTvLXZT.setText(essInformstring.getLXLB());
            mTvApplyDate.setText(essInformstring.getSHENQINGSHIJIAN());
            mTvXMQ.setText(essInformstring.getXMQXX());
            mTvZDBM.setText(essInformstring.getLEADINGDEPT());
            mTvXMZJ.setText(essInformstring.getXMZJ());
            mTvXMDL.setText(essInformstring.getXMDL());
            mTvKHFL.setText(essInformstring.getPROJECTORIGIN());
            mTvSSSF.setText(essInformstring.getPROJECTDIQU());
            mTvStartTime.setText(essInformstring.getSTARTDATE());
            mTvEndTime.setText(essInformstring.getENDDATE());
            // Amounts go through MoneyFormatUtil.formatMoney and rates through
            // StringHandler.handlerPercent, while the other fields are shown as received.
            mTvContractMoney.setText(MoneyFormatUtil.formatMoney(essInformstring.getINITIALESTIMATE()));
            mTvQianYueTime.setText(essInformstring.getYJHTQDTIME());
            // 毛利率
            mTvMLV.setText(StringHandler.handlerPercent(essInformstring.getMLV()));
            mTvML.setText(MoneyFormatUtil.formatMoney(essInformstring.getML()));
        }
        ImplementDetail.SqpgBean sqpg = mImplementDetail.getSqpg();
        if (sqpg != null) {
            //售前评估标杆
            mTVSQPGBG.setText(sqpg.getBIANHAO());
            mTvSJName.setText(sqpg.getMINGCHENG());
            mTvKHJL.setText(sqpg.getKEHUJNGLI());
            mTvXSBF.setText(sqpg.getXIAOSHOUGONGSI());
            mTVSQPGDate.setText(sqpg.getSHOUQIANSHIJIAN());
            mTvHangYe.setText(sqpg.getHANGYE());
            mTvFAJL.setText(sqpg.getFANGANJINGLI());
            mTvJHBM.setText(sqpg.getZHUDAOBUMEN());
            mTvToubiaoBaojia.setText(MoneyFormatUtil.formatMoney(sqpg.getTPBJ()));
            //投标毛利率
            mTvTBMLV.setText(StringHandler.handlerPercent(sqpg.getTPMLL()));
        }

        ImplementDetail.QyinforBean qyinfor = mImplementDetail.getQyinfor();
        if (qyinfor != null) {
            //签约价格
            mTvQYJG.setText(MoneyFormatUtil.formatMoney(qyinfor.getQYBJ()));
            //签约毛利率
            mTvQYMLV.setText(StringHandler.handlerPercent(qyinfor.getQYMLL()));
            //内部评估
            mTvNBPG.setText(MoneyFormatUtil.formatMoney(qyinfor.getYGCB()));
        }
        // The contract status, number and date also come from the presales evaluation part, not
        // from qyinfor.
        if (sqpg != null) {
            mTvHTZT.setText(sqpg.getHETONGZHUANGTAI());
            mTvHTBH.setText(sqpg.getHETONGBIANHAO());
            mTvQDRQ.setText(sqpg.getFAQIRIQI());
        }
        if (essInformstring != null) {
            mTvBGMLLSM.setText(essInformstring.getBGMLLSM());
            mTvMAINCONTENT.setText(essInformstring.getMAINCONTENT());
            mTvSRLRSM.setText(essInformstring.getSRLRSM());
            mTvCBSM.setText(essInformstring.getCBSM());
            // This field is always cleared here; no response value is written to it.
            mTvCustomerManger.setText("");
            mTvBz.setText(essInformstring.getBZ());
        }
        enclosure = mImplementDetail.getEnclosure();
        // The adapter is set only for a non-empty list; otherwise the list is hidden and the
        // no-file label shown.
        if (!CollectionUtil.isEmpty(enclosure)) {
            FileAdapter fileAdapter = new FileAdapter(enclosure, mContext);
            mListViewFile.setAdapter(fileAdapter);
            mTvNoFile.setVisibility(View.GONE);
        } else {
            mTvNoFile.setVisibility(View.VISIBLE);
            mListViewFile.setVisibility(View.GONE);
        }
        // Registered even when the list is hidden; it reads the enclosure field as it was when
        // fillData ran.
        mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FileBean fileBean = enclosure.get(position);
                String name = fileBean.getName();
                // An entry whose name equals the no_file string resource is skipped instead of
                // downloaded.
                if (name.equals(getResources().getString(R.string.no_file))) {
                    return;
                }
                DownLoadUtil downLoadUtil = new DownLoadUtil(ImplementStartAty.this, name);
                String url = fileBean.getUrl();
                // The file's URL is appended to the download base address from ReverseProxy to
                // form the full download address.
                String strASUfileurl = ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + url;
                downLoadUtil.getLocation(strASUfileurl);
            }
        });

        //子项目列表
        List<ImplementDetail.SubInformstringBean> subInformstring = mImplementDetail.getSubInformstring();
        // Adapters are set only for non-empty lists, so an empty section's list keeps no adapter
        // and shows nothing.
        if (!CollectionUtil.isEmpty(subInformstring)) {
            SonProjectAdapter sonProjectAdapter = new SonProjectAdapter(mContext, subInformstring, R.layout.listview_son_project_info);
            mSonProjectListView.setAdapter(sonProjectAdapter);
        }

        List<ImplementDetail.SchQualityBean> schQuality = mImplementDetail.getSchQuality();
        if (!CollectionUtil.isEmpty(schQuality)) {
            AdapterForSchQualityAdapter schQualityAdapter = new AdapterForSchQualityAdapter(mContext, schQuality);
            lvJdzl.setAdapter(schQualityAdapter);
        }

        List<ImplementDetail.ApprovalRecordBean> approvalRecords = mImplementDetail.getApprovalRecord();
        if (!CollectionUtil.isEmpty(approvalRecords)) {
            AdapterApprovalRecordAdapter listApproveOpinionAdapter = new AdapterApprovalRecordAdapter(mContext, approvalRecords);
            // mType comes from the base activity; the same name-click listener instance is later
            // given activity results.
            listApproveOpinionAdapter.setType(mType);
            listApproveOpinionAdapter.setNameClickListener(generateNameImpl());
            listApproveOpinion.setAdapter(listApproveOpinionAdapter);
        }

        // Shows the total-cost fragment as the first content after loading, the same as selecting
        // that tab, but without changing mLinearLayoutInfo's visibility.
        XiangMuChengBenBean xiangMuChengBen = mImplementDetail.getXiangMuChengBen();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ResourcesUtils.getString(R.string.KEY), xiangMuChengBen);
        startFragment(new TotalProjectCostFragment(), bundle);
    }

    @Override
    public void approval(String type, String content) {
        if (ResourcesUtils.getString(R.string._agree).equals(type)) {//同意
            examineAndApprove("1", content);
        } else if (ResourcesUtils.getString(R.string._return).equals(type)) {//回退
            examineAndApprove("2", content);
        } else {//_inquire
            inquire(content);
        }
    }

    /**
     * Sends the inquiry with an empty instance id and empty customer number, titled the same as
     * titleName.
     */
    private void inquire(String content) {
        String crmInstOID = "";
        String custlxno = "";
        String title = "实施启动详情";
        crmDefaultInquire(ReverseProxy.getInstance().CRM_ENQUIRY, crmInstOID, custlxno, title, content);
    }

    /**
     * Submits the decision as a PROJECTSTART bill, using the list item's OID as task id, its
     * USERID, the state code and the user's comment.
     */
    private void examineAndApprove(String apprState, String content) {
        showDialog();

        String url = ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL;
        Map<String, String> map = new NetHashMap();
        map.put("taskid", pmsListItem.getOID());
        map.put("userid", pmsListItem.getUSERID());
        map.put("sapprState", apprState);
        map.put("apprInfo", content);
        map.put("billtype", "PROJECTSTART");

        NetRequest.sendPostEncrypt(this, url, map, new XmlCallBack<CrmApprovalResult>(CrmApprovalResult.class) {
            @Override
            protected void onFinish(NetResult<CrmApprovalResult> results) {
                closeDialog();
                // The dialog is closed before the base class's defaultCrmHandler processes the
                // submit result.
                defaultCrmHandler(results);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getNameClickImpl() != null) {
            getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }
    }

    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    /**
     * Created once and reused, so the adapter and onActivityResult use the same instance.
     */
    private ApprovalNameClickListenerImpl generateNameImpl() {
        if (nameClickImpl == null) {
            nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), ImplementStartAty.this);
        }
        return nameClickImpl;
    }

    /**
     * Builds the chat attachment from the PmsListItem stored under the "itemBean" extra, not the
     * KEY extra read by initData.
     */
    public ApprovalAttachment generateApprovalAttachment() {
        PmsListItem item = (PmsListItem) getIntent().getSerializableExtra("itemBean");
        return new ApprovalAttachment().generateTouZiLiXiangAttachment(item);
    }

    @Override
    public String titleName() {
        return "实施启动详情";
    }
}
