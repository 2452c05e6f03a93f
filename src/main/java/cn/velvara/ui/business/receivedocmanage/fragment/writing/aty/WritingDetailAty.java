/*
 * Shows one dispatch document's detail and lets the user act on it. onCreate reads the form id and
 * reviewer from the intent, finds the header sections and posts an encrypted detail request; once
 * the common result handler accepts the response, fillData uses the returned detail to pick the
 * approval buttons, the hosted fragment, and which record lists and file links appear. For the
 * dispatch type "签报" it also builds a chained picker of up to three leader levels, held in pbList,
 * secondList and thirdList and in the index lists firstNames, secondNames and thirdNames. approval
 * builds the parameter map from detail and those picks, and send posts it and closes the screen on
 * success.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.writing.aty;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.base.BaseApprovalActivity;
import cn.velvara.module.bean.ApprovalResult;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.module.utils.EmptyUtils;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.project.widget.Items;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocSelectLeaderActivity;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocSelectPeopleActivity;
import cn.velvara.ui.business.receivedocmanage.bean.BeanParamsWenJianQianShou;
import cn.velvara.ui.business.receivedocmanage.fragment.sign.SignRelativeDepartmentPersonAdapter;
import cn.velvara.ui.business.receivedocmanage.fragment.sign.bean.BeanSignRelativeDepartmentPersonApprovalRecord;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.adapter.OpinionAdapter;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.adapter.OpinionRejectAdapter;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.adapter.USAdapter;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.adapter.WDAdapter;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.adapter.WFileAdapter;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.adapter.WPAdapter;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.aty.fragment.BaseMeetingFragment;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.aty.fragment.MeetingComFragment;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.aty.fragment.MeetingDepFragment;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.aty.fragment.MeetingReportQBFragment;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.aty.fragment.MeetingWritingFragment;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.aty.fragment.OnGetDetailLister;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.bean.WritingDetailBean;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.bean.WritingParams;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.service.WritingService;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocDetailEntity;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocPeopleEntity;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.MyListView;
import cn.velvara.view.SchemaListView;
import cn.velvara.view.UnderlineEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses mType, mLinearLayoutApprove, mContext, mActivity and the dialog helpers from
 * BaseApprovalActivity; approval and onClick override its methods, and every method reading detail
 * needs fillData to have run first.
 */
public class WritingDetailAty extends BaseApprovalActivity {
    private MyListView lvHistoryNormal;
    private MyListView mRejectListView;
    private MyListView mUSListView;
    private MyListView mListViewProofreaderFile;
    private TextView mTvNoProofreaderFile;
    private UnderlineEditText mTvRemark;

    private TextView mTvDistributor;
    private ArrayList<ReceiveDocDetailEntity.ResultBean.DfListBean> dfList;
    private DetailHeaderView customReadFile;
    private DetailHeaderView customRejectOPinion, customOPinion, customDepartment, customPrinting,
            customDistribute, customUnitSigning, customRemarks, custom_plan_info, custom_approval_info;
    private TextView mTvDistributionTime;
    private TextView mTvDocumentNumber;
    private TextView mTvPageNumber;
    private TextView mTvImpression;
    private TextView mTvTextProofreaderNoFile;

    private DetailHeaderView viewRelativeDepartmentPerson;
    private String id;
    private String reviewer;
    private WritingDetailBean.ResultBean.DetailBean detail;
    private MyListView mWDListView;
    private MyListView mWPListView;

    private BaseMeetingFragment meetingWritingFragment;
    private WritingDetailBean writingDetailBean;

    /**
     * Put in front of the print files in fillData; nothing in this class adds entries to it.
     */
    private List<WritingDetailBean.ResultBean.DetailBean.FUJIANLISTBean> fujianlist = new ArrayList<>();
    /**
     * Replaced by the detail's own list in fillData; the file list's click handler indexes it by
     * row position, so it must stay the list the adapter shows.
     */
    private List<WritingDetailBean.ResultBean.DetailBean.FUJIANLISTBean> printfileslist = new ArrayList<>();
    private LinearLayout rl_first_leader, rl_second_leader, rl_third_leader, rl_related_dept;
    private TextView tv_ncbld, tv_cbsjld, tv_cbejld, tv_cbyjld, tv_ffzrr,tv_wblw_ffzrr, tv_ffbm, tv_ffbmzrr, tv_choose_pbyj, tv_xgbm;
    private UnderlineEditText et_pbyj;
    /**
     * Level-one candidates from the detail; secondList is pbList minus the level-one picks and
     * thirdList is secondList minus the level-two picks, both rebuilt by getLeaderNames.
     */
    private List<ReceiveDocDetailEntity.ResultBean.PBListBean> pbList;
    private List<ReceiveDocDetailEntity.ResultBean.PBListBean> secondList;
    private List<ReceiveDocDetailEntity.ResultBean.PBListBean> thirdList;


    /**
     * People chosen in ReceiveDocSelectPeopleActivity under request code 7; sent back out under
     * "list" so the picker opens with the current choice.
     */
    private ArrayList<ReceiveDocPeopleEntity.ResultBean> selectedList = new ArrayList<>();
    /**
     * Comma-joined codes and names of the chosen forward people, sent as forwordcode and
     * forwardname on a sign approval; peopleName starts null and peopleCode starts empty until a
     * choice comes back.
     */
    private String peopleCode = "";
    private String peopleName;
    /**
     * Comma-joined names and codes of each level's picks, written by getLeaderNames; the Names
     * fields also fill the level text views after a picker returns.
     */
    private String firstLeaderNames, firstLeaderCodes;
    private String secondLeaderNames, secondLeaderCodes;
    private String thirdLeaderNames, thirdLeaderCodes;
    /**
     * These hold positions, not names: firstNames indexes pbList, secondNames indexes secondList
     * and thirdNames indexes thirdList, so a level's indexes go stale whenever the level above
     * changes its list.
     */
    private List<Integer> firstNames = new ArrayList<>();
    private List<Integer> secondNames = new ArrayList<>();
    private List<Integer> thirdNames = new ArrayList<>();
    private ReceiveDocDetailEntity.ResultBean result;
    private UnderlineEditText et_nbyj;

    /**
     * The order matters: initData sets id and reviewer before requestData sends them, initView
     * finds the header views before addChildToView fills them, and initFieldId runs after
     * addChildToView so its lookups also search the layouts added to the headers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writing_detial);
        initData();
        initView();
        addChildToView();
        initFieldId();
        requestData();
    }

    @Override
    public String titleName() {
        return "发文管理详情";
    }

    /**
     * Only the forward-person field gets a click listener here; the other click targets are wired
     * in fillData, setPlanLeader and setApprovalOpinionLayout.
     */
    private void initFieldId() {
        lvHistoryNormal = findViewById(R.id.lv_history_normal);
        mRejectListView = findViewById(R.id.mRejectListView);
        mWDListView = findViewById(R.id.mWDListView);
        mWPListView = findViewById(R.id.mWPListView);
        mUSListView = findViewById(R.id.mUSListView);

        mTvDistributor = (TextView) findViewById(R.id.mTvDistributor);
        mTvDistributionTime = findViewById(R.id.mTvDistributionTime);
        mTvDocumentNumber = findViewById(R.id.mTvDocumentNumber);
        mTvPageNumber = findViewById(R.id.mTvPageNumber);
        mTvImpression = findViewById(R.id.mTvImpression);
        mTvTextProofreaderNoFile = findViewById(R.id.mTvTextProofreaderNoFile);
        mListViewProofreaderFile = (MyListView) findViewById(R.id.mListViewProofreaderFile);
        mTvNoProofreaderFile = (TextView) findViewById(R.id.mTvNoProofreaderFile);
        mTvRemark = (UnderlineEditText) findViewById(R.id.mTvRemark);
        tv_wblw_ffzrr = findViewById(R.id.tv_wblw_ffzrr);
        tv_wblw_ffzrr.setOnClickListener(this);
    }

    /**
     * Runs only after a successful detail response; if result or detail is null it returns at once
     * and the sections stay as initView left them. Otherwise it sets up the approval bar by state,
     * the leader and opinion layouts, the fragment, each record list, the print details and the
     * file links, in that order.
     */
    private void fillData() {
        WritingDetailBean.ResultBean result = writingDetailBean.getResult();
        if (result == null) {
            return;
        }
        detail = result.getDetail();
        if (detail == null) {
            return;
        }

        //  判断是不是50状态，若是50状态，需要引导用户前往PC端进行审批操作 ↓
        String state = detail.getSTATE().trim();
        // State "50" hides the whole approval bar only in wait mode; in done mode this branch does
        // nothing and falls through to the checks below.
        if ("50".equals(state) && TextUtils.equals(mType, WaitOrDoneFlagUtils.getWaitType())) {
            mLinearLayoutApprove.setVisibility(View.GONE);
            ToastUtils.show("请在PC端进行修改,在进行审批");
        } else if ("55".equals(state)) {
            //签阅
            List<Items> itemsList = new ArrayList<>();
            // For state "55" the bar is rebuilt with a single item labelled by the _sign string
            // with id 10, and the remarks section is shown so a remark can be typed.
            Items item = new Items();
            item.setName(ResourcesUtils.getString(R.string._sign));
            item.setIcon(R.drawable.approve_agree2);
            item.setId(10);
            itemsList.add(item);

            mLinearLayoutApprove.setChildView(itemsList);
            customRemarks.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(state, "40") || TextUtils.equals(state, "45")) {
            //  同意按钮改为"确定"，隐藏退回按钮
            View item_agree = mLinearLayoutApprove.findViewById(R.id.item_agree);
            // For states "40" and "45" the agree item's label is replaced and the return item
            // hidden; the null and instanceof checks let this pass without effect if the bar lacks
            // those ids.
            if (item_agree != null) {
                View item_quit = item_agree.findViewById(R.id.mTvReturn);
                if (item_quit instanceof TextView) {
                    ((TextView) item_quit).setText("确定");
                }
            }
            mLinearLayoutApprove.setVisibility(View.VISIBLE);
            View item_return = mLinearLayoutApprove.findViewById(R.id.item_return);
            if (item_return != null) {
                item_return.setVisibility(View.GONE);
            }
        }
        // Checked after the state branches and on its own, so it hides the bar for a "会议纪要" in
        // state "200" or a "简报" in state "32" while in wait mode.
        if (isGoToPCApproval()) {
            mLinearLayoutApprove.setVisibility(View.GONE);
            ToastUtils.show("请在PC端进行修改,在进行审批");
        }
        //填充呈报领导
        if (isShowSelectLeaderNameLayout()) {
            // Only for "签报"; this also fills pbList, secondList and thirdList from the saved
            // leader names.
            setPlanLeader();
        }
        // Called for every dispatch type; the method hides its own section when the record list is
        // null or empty.
        dealRelativeDepartmentPersonApprovalRecord(detail.getRalativeDeptApproveRecords());

        // Shown only for "签报" in state "305".
        if (isShowApprovalOpinionLayout()) {
            setApprovalOpinionLayout();
        }

        //设置隐藏备注编辑框
        if (ResourcesUtils.getString(R.string._done).equals(mType)) {
            // Done mode hides the remarks even where state "55" showed them above.
            customRemarks.setVisibility(View.GONE);
        }


        // Fragment choice: "公文" or "简报" get MeetingWritingFragment, "签报" gets
        // MeetingReportQBFragment, and any other type goes by MEETINGDEGREE, so "0" gives
        // MeetingComFragment, "1" gives MeetingDepFragment and any other value
        // MeetingWritingFragment. A "会议纪要" with degree "1" ends up with MeetingDepFragment.
        if (isGongWen() || isJianBao()) {

            meetingWritingFragment = new MeetingWritingFragment();
        } else if (isQianBao()) {
            meetingWritingFragment = new MeetingReportQBFragment();
        } else {
            String meetingdegree = detail.getMEETINGDEGREE();
            //0表示本公司,1表示内部
            if ("0".equals(meetingdegree)) {
                meetingWritingFragment = new MeetingComFragment();
            } else if ("1".equals(meetingdegree)) {
                meetingWritingFragment = new MeetingDepFragment();
            } else {
                meetingWritingFragment = new MeetingWritingFragment();
            }
        }

        // The fragment gets the detail through this listener rather than the bundle; it returns
        // the field itself, so the fragment sees whatever detail holds when it asks.
        meetingWritingFragment.setOnGetDetailLister(new OnGetDetailLister() {
            @Override
            public WritingDetailBean.ResultBean.DetailBean getData() {
                return detail;
            }
        });
        // The bundle carries only mType under the wait/done key.
        Bundle bundle = new Bundle();
        bundle.putString(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), mType);

        startFragment(meetingWritingFragment, bundle);

        // Each record list below follows one rule: a non-empty list gets its adapter, and an empty
        // or null one hides its header section instead.
        List<WritingDetailBean.ResultBean.DetailBean.RejectRecord> rejectRecords = detail.getRejectRecords();
        if (!CollectionUtil.isEmpty(rejectRecords)) {
            OpinionRejectAdapter opinionAdapter = new OpinionRejectAdapter(mContext, rejectRecords, R.layout.comment_item);
            mRejectListView.setAdapter(opinionAdapter);
        } else {
            customRejectOPinion.setVisibility(View.GONE);
        }

        List<WritingDetailBean.ResultBean.DetailBean.ApproveRecordsBean> approveRecords = detail.getApproveRecords();
        if (!CollectionUtil.isEmpty(approveRecords)) {
            OpinionAdapter opinionAdapter = new OpinionAdapter(mContext, approveRecords, R.layout.history_normal_item);
            // The name-click listeners are created once and reused; onActivityResult forwards
            // every result to them.
            opinionAdapter.setNameClickListener(generateNameOpinionImpl());
            opinionAdapter.setType(mType);
            lvHistoryNormal.setAdapter(opinionAdapter);

        } else {
            customOPinion.setVisibility(View.GONE);
        }

        List<WritingDetailBean.ResultBean.DetailBean.DeptProofreadBean> deptProofread = detail.getDeptProofread();
        if (!CollectionUtil.isEmpty(deptProofread)) {
            WDAdapter wdAdapter = new WDAdapter(mContext, deptProofread, R.layout.comment_item);
            mWDListView.setAdapter(wdAdapter);
        } else {
            customDepartment.setVisibility(View.GONE);
        }

        List<WritingDetailBean.ResultBean.DetailBean.TextProofreadBean> textProofread = detail.getTextProofread();
        if (!CollectionUtil.isEmpty(textProofread)) {
            WPAdapter wpAdapter = new WPAdapter(mContext, textProofread, R.layout.comment_item);
            mWPListView.setAdapter(wpAdapter);
        } else {
            customPrinting.setVisibility(View.GONE);
        }

        List<WritingDetailBean.ResultBean.DetailBean.SignDeptInfoBean> signDeptInfo = detail.getSignDeptInfo();
        if (!CollectionUtil.isEmpty(signDeptInfo)) {
            USAdapter usAdapter = new USAdapter(mContext, signDeptInfo, R.layout.comment_item);
            usAdapter.setNameClickListener(generateNameUSImpl());
            usAdapter.setType(mType);
            mUSListView.setAdapter(usAdapter);
        } else {
            customUnitSigning.setVisibility(View.GONE);
        }

        //印发人
        if (TextUtils.isEmpty(detail.getPRINTDISPATCHMAN())) {
            customDistribute.setVisibility(View.GONE);
        }
        mTvDistributor.setText(detail.getPRINTDISPATCHMAN());
        mTvDistributionTime.setText(detail.getUPDATETIME());
        mTvDocumentNumber.setText(detail.getDOCUMENTNO());
        mTvPageNumber.setText(detail.getDISPATCHPAGESIZE());
        mTvImpression.setText(detail.getPRINTCOUNT());
        // clear empties the previous list object, then the field is replaced by the detail's own
        // list; when that is null or empty the check below shows the no-file text.
        printfileslist.clear();
        printfileslist = detail.getPRINTFILESLIST();

        // addAll at index 0 puts fujianlist's entries first and changes the detail bean's list
        // too, since the field now refers to it.
        if (!CollectionUtil.isEmpty(printfileslist)) {
            //此处需要将正文文件和附件都拼在一起
            printfileslist.addAll(0, fujianlist);
        }
        if (!CollectionUtil.isEmpty(printfileslist)) {
            mListViewProofreaderFile.setVisibility(View.VISIBLE);
            mTvNoProofreaderFile.setVisibility(View.GONE);
            WFileAdapter fileAdapter = new WFileAdapter(printfileslist, mContext);
            mListViewProofreaderFile.setAdapter(fileAdapter);
        } else {
            mListViewProofreaderFile.setVisibility(View.GONE);
            mTvNoProofreaderFile.setVisibility(View.VISIBLE);
        }
        // The listener is set in every case but the list is visible only when non-empty; it reads
        // printfileslist at click time, so position must match the adapter's rows.
        mListViewProofreaderFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WritingDetailBean.ResultBean.DetailBean.FUJIANLISTBean fujianlistBean = printfileslist.get(position);
                String fileName = fujianlistBean.getFILENAME();
                String fileId = String.valueOf(fujianlistBean.getID());
                downFile(fileName, fileId);
            }
        });

        // The PDF link is clickable only when it has a file name; onClick then reads PDFZWFILE
        // from detail again to download it.
        WritingDetailBean.ResultBean.DetailBean.PDFZWFILEBean pdfzwfile = detail.getPDFZWFILE();
        if (pdfzwfile != null) {
            String pdfName = pdfzwfile.getFILENAME();
            if (!TextUtils.isEmpty(pdfName)) {
                mTvTextProofreaderNoFile.setText(pdfName);
                mTvTextProofreaderNoFile.setTextColor(ResourcesUtils.getColor(R.color.enclosure_textview_color));
                mTvTextProofreaderNoFile.setOnClickListener(this);
            } else {
                mTvTextProofreaderNoFile.setTextColor(ResourcesUtils.getColor(R.color.enclosure_textview_color_no));
                mTvTextProofreaderNoFile.setText("无附件");
            }
        } else {
            mTvTextProofreaderNoFile.setTextColor(ResourcesUtils.getColor(R.color.enclosure_textview_color_no));
            mTvTextProofreaderNoFile.setText("无附件");
        }
    }

    /**
     * 设置审批意见、相关部门布局
     */
    private void setApprovalOpinionLayout() {
        // The layout is inflated without a parent and added to custom_approval_info; onClick's
        // switch here has no case for tv_choose_pbyj or tv_xgbm, so their clicks go only to
        // super.onClick.
        View view = View.inflate(this, R.layout.view_approval_info, null);
        rl_related_dept = view.findViewById(R.id.rl_related_dept);
        tv_choose_pbyj = view.findViewById(R.id.tv_choose_pbyj);
        tv_xgbm = view.findViewById(R.id.tv_xgbm);//相关部门
        et_pbyj = view.findViewById(R.id.et_pbyj);

        tv_choose_pbyj.setOnClickListener(this);
        custom_approval_info.addView(view);
        custom_approval_info.setVisibility(View.VISIBLE);
        tv_xgbm.setOnClickListener(this);
    }

    /**
     * These type checks compare DISPATCHTYPESTR with a literal and read detail, so they can be
     * called only after fillData has set it.
     */
    private boolean isJianBao() {
        return TextUtils.equals("简报", detail.getDISPATCHTYPESTR());
    }

    private boolean isQianBao() {
        return TextUtils.equals("签报", detail.getDISPATCHTYPESTR());
    }

    private boolean isGongWen() {
        return TextUtils.equals("公文", detail.getDISPATCHTYPESTR());
    }

    private boolean isHuiYiJiYao() {
        return TextUtils.equals("会议纪要", detail.getDISPATCHTYPESTR());
    }

    /**
     * Returns null until generateNameUSImpl has run, which is why onActivityResult checks before
     * forwarding.
     */
    public ApprovalNameClickListenerImpl getNameClickUSImpl() {
        return nameClickUSImpl;
    }

    private ApprovalNameClickListenerImpl nameClickUSImpl;
    private ApprovalNameClickListenerImpl nameClickOpinionImpl;

    /**
     * Builds the listener once, with the attachment made at first call; later calls return the
     * same instance, even if detail has changed since.
     */
    private ApprovalNameClickListenerImpl generateNameUSImpl() {
        if (nameClickUSImpl == null) {
            nameClickUSImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }
        return nameClickUSImpl;
    }

    public ApprovalNameClickListenerImpl getNameClickOpinionImpl() {
        return nameClickOpinionImpl;
    }

    private ApprovalNameClickListenerImpl generateNameOpinionImpl() {
        if (nameClickOpinionImpl == null) {
            nameClickOpinionImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }
        return nameClickOpinionImpl;
    }

    /**
     * super.onClick runs first for every view. The leader cases clear every lower level before
     * opening a picker, because secondList and thirdList are rebuilt from the level above and old
     * indexes into them would no longer match.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        switch (viewId) {
            case R.id.mTvTextFile: {
                WritingDetailBean.ResultBean.DetailBean.ZWFILEBean zwfileBean = detail.getZWFILE();
                String fileName = zwfileBean.getFILENAME();
                String fileId = String.valueOf(zwfileBean.getID());

                downFile(fileName, fileId);
            }
            break;
            // Reached only through the link set in fillData, which is clickable only when
            // PDFZWFILE has a file name.
            case R.id.mTvTextProofreaderNoFile: {
                WritingDetailBean.ResultBean.DetailBean.PDFZWFILEBean pdfzwfileBean = detail.getPDFZWFILE();
                String fileName = pdfzwfileBean.getFILENAME();
                String fileId = String.valueOf(pdfzwfileBean.getID());

                downFile(fileName, fileId);
            }
            break;

            // Choosing level one clears levels two and three, both text and indexes, and hides the
            // level-three row; the picker gets the current picks and the candidates and returns
            // under request code 1.
            case R.id.tv_cbyjld:
                tv_cbejld.setText("");
                tv_cbsjld.setText("");
                secondNames = new ArrayList<Integer>();
                thirdNames = new ArrayList<Integer>();
                rl_third_leader.setVisibility(View.GONE);
                ReceiveDocSelectLeaderActivity.goToActivityForResult(this, 1, firstNames, pbList, true, 1);
                break;
            // Choosing level two clears level three; the result comes back under request code 2.
            case R.id.tv_cbejld:
                thirdNames = new ArrayList<Integer>();
                tv_cbsjld.setText("");
                ReceiveDocSelectLeaderActivity.goToActivityForResult(this, 2, secondNames, secondList, true, 2);
                break;
            case R.id.tv_cbsjld:
                ReceiveDocSelectLeaderActivity.goToActivityForResult(this, 3, thirdNames, thirdList, true, 3);
                break;
            case R.id.tv_wblw_ffzrr:
                // The current selection goes out under "list"; the result returns under request
                // code 7 and is parsed in onActivityResult.
                Intent intent=new Intent(mActivity, ReceiveDocSelectPeopleActivity.class);
                intent.putExtra("list", selectedList);
                intent.putExtra("titleName", "转发人");
                startActivityForResult(intent,7);
                break;

        }
    }

    /**
     * Names ending ".gd", ".gw" or ".sep" are refused with a toast, so "a.gw" stops here and
     * "report.pdf" goes on. Otherwise the id and name are each encrypted with DESUtil.encrypt2,
     * hex-encoded and appended as id and fileName query values to the download URL for
     * DownLoadUtil. Any exception is only printed, so the user sees nothing when it fails.
     */
    private void downFile(String fileName, String fileId) {
        boolean temp1 = fileName.endsWith(".gd");
        boolean temp2 = fileName.endsWith(".gw");
        boolean temp3 = fileName.endsWith(".sep");
        if (temp1 || temp2 || temp3) {
            ToastUtils.show("暂时不支持此附件,请到PC端查看");
            return;
        }

        try {
            DownLoadUtil downLoadUtil = new DownLoadUtil(this, fileName);
            String fileIdEncode = DESUtil.toHexString(DESUtil.encrypt2(fileId));
            String fileNameEncode = DESUtil.toHexString(DESUtil.encrypt2(fileName));
            final String url = ReverseProxy.getInstance().URL_SEAL_MANAGE_DOWNLOADDOC + "&id=" + fileIdEncode + "&fileName=" + fileNameEncode;

            downLoadUtil.getUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each header section gets its body layout here; initFieldId must run after this.
     */
    private void addChildToView() {
        customReadFile.addView(R.layout.fragment_base);

        customRejectOPinion.addView(R.layout.view_writing_reject);
        customOPinion.addView(R.layout.add_approval_detail_advice);
        customDepartment.addView(R.layout.view_writing_departmenet);
        customPrinting.addView(R.layout.view_writing_printing);
        customDistribute.addView(R.layout.view_writing_department_proofreading);
        customUnitSigning.addView(R.layout.view_unit_signing);
        customRemarks.addView(R.layout.view_writing_note);
    }

    private boolean isShowSelectLeaderNameLayout() {
        return isQianBao();
    }

    /**
     * Editing is allowed only for "签报" whose untrimmed state is exactly "15", "20", "200" or
     * "300", in wait mode as given by the _wait string. approval uses the same test to decide
     * whether the picked leader codes replace the saved ones.
     */
    private boolean isCanEditLeaderNameLayout() {
        return isQianBao()
                && (TextUtils.equals("15", detail.getSTATE())
                || TextUtils.equals("20", detail.getSTATE())
                || TextUtils.equals("200", detail.getSTATE())
                || TextUtils.equals("300", detail.getSTATE())
        )
                && ResourcesUtils.getString(R.string._wait).equals(mType);
    }

    private boolean isShowApprovalOpinionLayout() {
        return isQianBao()
                && TextUtils.equals("305", detail.getSTATE());
    }

    /**
     * The plan, approval, related-department and remarks sections start hidden; fillData shows
     * each one only when its condition holds.
     */
    private void initView() {
        customReadFile = (DetailHeaderView) findViewById(R.id.custom_read_file);
        custom_plan_info = findViewById(R.id.custom_plan_info);
        custom_plan_info.setHeaderContent("呈报领导");
        custom_plan_info.setVisibility(View.GONE);
        custom_approval_info = findViewById(R.id.custom_approval_info);
        custom_approval_info.setVisibility(View.GONE);

        viewRelativeDepartmentPerson = (DetailHeaderView) findViewById(R.id.relativeDepartmentPerson);
        viewRelativeDepartmentPerson.setVisibility(View.GONE);

        customRejectOPinion = (DetailHeaderView) findViewById(R.id.customRejectOPinion);
        customOPinion = (DetailHeaderView) findViewById(R.id.customOPinion);
        customDepartment = (DetailHeaderView) findViewById(R.id.customDepartment);
        customPrinting = (DetailHeaderView) findViewById(R.id.customPrinting);
        customDistribute = (DetailHeaderView) findViewById(R.id.customDistribute);
        customUnitSigning = (DetailHeaderView) findViewById(R.id.customUnitSigning);
        customRemarks = (DetailHeaderView) findViewById(R.id.customRemarks);
        customRemarks.setVisibility(View.GONE);
    }

    /**
     * flag is "0" in done mode and "1" otherwise, and systemId is always "1". id goes through
     * String.valueOf, so a missing extra is sent as "null".
     */
    private void requestData() {
        showDialog();
        String url = ReverseProxy.getInstance().GetDispatchDetail;
        Map<String, String> params = new HashMap<>();
        String userAccount = StaticTag.getUserAccount();
        params.put("formId", String.valueOf(id));
        params.put("reviewer", EmptyUtils.isEmptyStr(reviewer));
        params.put("userCode", userAccount);
        //0查看已办，1审批
        if (ResourcesUtils.getString(R.string._done).equals(mType)) {
            params.put("flag", "0");
        } else {
            params.put("flag", "1");
        }
        params.put("systemId", "1");
        NetRequest.sendPostEncrypt(this, url, params, new XmlCallBack<WritingDetailBean>(WritingDetailBean.class) {
            @Override
            protected void onFinish(NetResult<WritingDetailBean> result) {
                closeDialog();
                // Stored before the handler runs, but fillData and showRoot run only if the
                // handler accepts the result.
                writingDetailBean = result.getT();
                NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        showRoot();
                        fillData();
                    }
                });
            }
        });
    }

    /**
     * The reviewer is read under "Reviewer" with a capital R, while the form id uses "id".
     */
    private void initData() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        reviewer = intent.getStringExtra("Reviewer");
    }

    /**
     * Reads detail throughout, so it relies on fillData having run. The opinion string maps to
     * approveResult, direction is sent as approveOpinion, and for a "会议纪要" the endpoint and extra
     * meeting fields change.
     */
    @Override
    public void approval(String opinion, String direction) {
        showDialog();
        String url = ReverseProxy.getInstance().ApproveOperationInterface;
        //  “退回”是0，“同意”/“签阅”是1
        String direCode;
        // The _return string gives "0", the _agree or _sign string gives "1", and any other
        // opinion sends an empty approveResult.
        if (ResourcesUtils.getString(R.string._return).equals(opinion)) {
            direCode = "0";
        } else if (ResourcesUtils.getString(R.string._agree).equals(opinion)
                || ResourcesUtils.getString(R.string._sign).equals(opinion)) {
            direCode = "1";
        } else {
            direCode = "";
        }

        String userAccount = StaticTag.getUserAccount();

        Map<String, String> params = new NetHashMap();
        params.put("userCode", userAccount);
        params.put("formId", EmptyUtils.isEmptyStr(String.valueOf(id)));
        params.put("state", EmptyUtils.isEmptyStr(detail.getSTATE()));
        params.put("approveOpinion", direction);
        params.put("reviewer", detail.getREVIEWER());
        params.put("countersignDeptCodes", EmptyUtils.isEmptyStr(detail.getCOUNTERSIGNDEPTCODES()));
        params.put("countersignDeptNames", EmptyUtils.isEmptyStr(detail.getCOUNTERSIGNDEPTNAMES()));

        // The saved leaders are put first; when editing is allowed the later put replaces them
        // with the picked codes, so picks of code "A" at level one and "B" at level two send
        // "A,B".
        params.put("countersignLeaders", EmptyUtils.isEmptyStr(detail.getCOUNTERSIGNLEADER()));
        if (isCanEditLeaderNameLayout()) {
            params.put("countersignLeaders", appendParamsLeaderName());
        }
        params.put("systemId", "1");
        params.put("approveResult", direCode);    //1同意 0退回
        //签阅
        if (ResourcesUtils.getString(R.string._sign).equals(opinion)) {
            // For a sign action the remark text replaces direction as approveOpinion, and the
            // forward people chosen under request code 7 are added.
            params.put("approveOpinion", mTvRemark.getText().toString().trim());
            params.put("forwardname", peopleName);
            params.put("forwordcode", peopleCode);
        }
        //会议纪要使用单独的审批接口和参数
        if ("会议纪要".equals(detail.getDISPATCHTYPESTR())) {
            // "会议纪要" uses its own endpoint plus the meeting degree, the ff department and employee
            // fields and the issuing leader, all taken as-is from detail.
            url = ReverseProxy.getInstance().ApproveOperationHYInterface;
            params.put("meetingDegree", detail.getMEETINGDEGREE());
            params.put("ffDepartmentCodes", detail.getFFDEPARTMENTCODES());
            params.put("ffDepartmentNames", detail.getFFDEPARTMENTNAMES());
            params.put("ffDMPloyeeCodes", detail.getFFDMPLOYEECODES());
            params.put("ffDMPloyeeNames", detail.getFFDMPLOYEENAMES());
            params.put("issuedLeader", detail.getISSUEDLEADER());
        }

        send(params, url);
    }

    /**
     * On success the parsed ApprovalResult goes to WritingService.allApprovalResult and the
     * activity finishes; on failure only the dialog closes and the screen stays open for another
     * try.
     */
    private void send(Map<String, String> params, String serviceUrl) {
        NetRequest.sendPostEncrypt(mContext,
                serviceUrl, params, new XmlCallBack<ApprovalResult>(ApprovalResult.class) {
                    @Override
                    protected void onFinish(NetResult<ApprovalResult> netResult) {
                        closeDialog();
                        NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
                            @Override
                            public void resultListener() {
                                WritingService.allApprovalResult(netResult.getT());
                                finish();

                            }
                        });
                    }
                });
    }

    /**
     * Every result is first forwarded to both name-click listeners whatever its request code, then
     * a null data intent ends handling for this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getNameClickUSImpl() != null) {
            getNameClickUSImpl().onActivityResult(requestCode, resultCode, data);
        }
        if (getNameClickOpinionImpl() != null) {
            getNameClickOpinionImpl().onActivityResult(requestCode, resultCode, data);
        }
        if (data == null) {
            return;
        }
        // Request 7 rebuilds the comma-joined strings: people "A" with "u1" and "B" with "u2" give
        // peopleName "A,B" and peopleCode "u1,u2". An empty or missing selection resets both to
        // empty and brings back the please_choose arrow.
        if (requestCode == 7) {//从选择人界面返回的
            selectedList = (ArrayList<ReceiveDocPeopleEntity.ResultBean>) data.getSerializableExtra("selector");
            if (selectedList != null && selectedList.size() != 0) {
                StringBuilder sbName = new StringBuilder();
                StringBuilder sbCode = new StringBuilder();
                for (int i = 0; i < selectedList.size(); i++) {
                    ReceiveDocPeopleEntity.ResultBean resultBean = selectedList.get(i);
                    sbName.append(resultBean.getUserName() + ",");
                    sbCode.append(resultBean.getUserCode() + ",");
                }
                // Every name is appended with a trailing comma, so this only strips the last one.
                if (sbName.toString().trim().contains(",")) {
                    String s1 = sbName.substring(0, sbName.length() - 1);
                    peopleName = s1;
                    String s2 = sbCode.substring(0, sbCode.length() - 1);
                    peopleCode = s2;
                }
                tv_wblw_ffzrr.setText(peopleName);
                tv_wblw_ffzrr.setCompoundDrawables(null, null, null, null);
            } else {
                peopleName = "";
                peopleCode = "";
                tv_wblw_ffzrr.setText("");
                // setCompoundDrawables draws nothing without bounds, so they are set from the
                // drawable's minimum size.
                Drawable drawable = getResources().getDrawable(R.drawable.please_choose);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_wblw_ffzrr.setCompoundDrawables(null, null, drawable, null);
            }
        }
        if (data == null) {
            if (requestCode == 1) {//选择一层领导
                if (firstNames.size() > 0 && secondList.size() > 0) {
                    rl_second_leader.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == 2) {//选择二层领导
                if (secondNames.size() > 0 && thirdList.size() > 0) {
                    rl_third_leader.setVisibility(View.VISIBLE);
                }
            }
            return;
        }

        // Each level stores the returned "names" index list, then getLeaderNames rebuilds the next
        // level's candidates and the joined names shown in the text view; onClick already cleared
        // the lower levels' indexes before the picker opened.
        if (requestCode == 1) {//选择一层领导
            ArrayList<Integer> Names = data.getIntegerArrayListExtra("names");
            firstNames = Names;
            getLeaderNames(pbList, Names, 1);
            tv_cbyjld.setText(firstLeaderNames);
        } else if (requestCode == 2) {//选择二层领导
            ArrayList<Integer> Names = data.getIntegerArrayListExtra("names");
            secondNames = Names;
            getLeaderNames(secondList, Names, 2);
            tv_cbejld.setText(secondLeaderNames);
        } else if (requestCode == 3) {//选择三层领导
            ArrayList<Integer> Names = data.getIntegerArrayListExtra("names");
            thirdNames = Names;
            getLeaderNames(thirdList, Names, 3);
            tv_cbsjld.setText(thirdLeaderNames);
        }
    }

    /**
     * PC approval is required for a "会议纪要" in state "200" or a "简报" in state "32", and only in
     * wait mode.
     */
    private boolean isGoToPCApproval() {
        //会议纪要-200状态，待办
        boolean isHuiyi = isHuiYiJiYao() && TextUtils.equals("200", detail.getSTATE())
                && TextUtils.equals(mType, WaitOrDoneFlagUtils.getWaitType());
        //简报-32状态，待办
        boolean isJianbao = isJianBao() && TextUtils.equals("32", detail.getSTATE())
                && TextUtils.equals(mType, WaitOrDoneFlagUtils.getWaitType());

        return isHuiyi || isJianbao;
    }

    /**
     * The intent's "from" extra picks the attachment: "sign" uses a BeanParamsWenJianQianShou
     * extra, filled with the department and drafter from detail when both exist, "send" uses a
     * WritingParams extra, and any other value returns null to the listener.
     */
    public ApprovalAttachment generateApprovalAttachment() {
        String from = getIntent().getStringExtra("from");
        if (TextUtils.equals("sign", from)) {
            BeanParamsWenJianQianShou itemBean = (BeanParamsWenJianQianShou) getIntent().getSerializableExtra("itemBean");
            if (detail != null && itemBean != null) {
                itemBean.setDEPTNAME(detail.getBELONGDEPARTMENT());
                itemBean.setDRAFTERNAME(detail.getCREATEUSERNAME());
            }

            ApprovalAttachment approvalAttachment = new ApprovalAttachment().generateWenJianQianShou(itemBean);
            return approvalAttachment;
        } else if (TextUtils.equals("send", from)) {

            WritingParams itemBean = (WritingParams) getIntent().getSerializableExtra("itemBean");
            ApprovalAttachment approvalAttachment = new ApprovalAttachment().generateFaWenGuanLi(itemBean);
            return approvalAttachment;
        }
        return null;
    }

    /**
     * 设置呈报领导布局
     */
    private void setPlanLeader() {
        // The leader description and opinion containers are hidden, and levels two and three start
        // hidden until getLeaderNames shows them.
        View view = View.inflate(this, R.layout.view_plan_info, null);
        LinearLayout llLeaderDesContainer = view.findViewById(R.id.llLeaderDesContainer);//呈报领导描述
        llLeaderDesContainer.setVisibility(View.GONE);
        LinearLayout llOpinionContainer = view.findViewById(R.id.llOpinionContainer);   //拟办意见布局
        llOpinionContainer.setVisibility(View.GONE);
        tv_ncbld = view.findViewById(R.id.tv_ncbld);//拟呈报领导
        tv_cbyjld = view.findViewById(R.id.tv_cbyjld);//呈报一级领导
        tv_cbejld = view.findViewById(R.id.tv_cbejld);//呈报二级领导
        tv_cbsjld = view.findViewById(R.id.tv_cbsjld);//呈报三级领导
        et_nbyj = view.findViewById(R.id.et_nbyj);//拟办意见
        rl_first_leader = view.findViewById(R.id.rl_first_leader);
        rl_second_leader = view.findViewById(R.id.rl_second_leader);
        rl_third_leader = view.findViewById(R.id.rl_third_leader);
        rl_second_leader.setVisibility(View.GONE);
        rl_third_leader.setVisibility(View.GONE);

        // Saved names are matched level by level. With COUNTERSIGNLEADERNAME "A,B" and pbList [A,
        // B, C], "A" gives firstNames [0] and secondList [B, C]; "B" then sits at index 0, giving
        // secondNames [0] and thirdList [C]. If a name is not found, the next level's list is
        // never built and its match returns -1.
        pbList = detail.getPBList();
        String leaderNames = detail.getCOUNTERSIGNLEADERNAME();
        //领导名字依次在 1.pbList 2.secondList 3.thirdList 中匹配

        String[] leaderArray = leaderNames.split(",");
        //一级领导
        if (leaderArray.length > 0) {
            String leaderName = leaderArray[0];
            //1.匹配名字
            int index = getLeaderNamePosition(leaderName, pbList);
            if (index >= 0) {
                firstNames.add(index);
                //2.根据选中索引从pbList中去掉，填充到secondList中
                getLeaderNames(pbList, firstNames, 1);
                //3.填充到控件
                tv_cbyjld.setText(leaderName);
            }
        }

        //二级领导
        if (leaderArray.length > 1) {
            String leaderName = leaderArray[1];
            //1.匹配名字
            int index = getLeaderNamePosition(leaderName, secondList);
            if (index >= 0) {
                secondNames.add(index);
                //2.根据选中索引从secondList中去掉，填充到thirdList中
                getLeaderNames(secondList, secondNames, 2);
                //3.填充到控件
                tv_cbejld.setText(leaderName);
            }
        }


        //三级领导
        if (leaderArray.length > 2) {
            String leaderName = leaderArray[2];
            //1.匹配名字
            int index = getLeaderNamePosition(leaderName, thirdList);
            if (index >= 0) {
                thirdNames.add(index);
                //2.记录三级领导名字和编号
                getLeaderNames(thirdList, thirdNames, 3);
                //3.填充到控件
                tv_cbsjld.setText(leaderName);
            }
        }

        // When editable the three level fields open pickers; otherwise they are shown grey without
        // arrows, and each row is visible only if it has a name.
        if (isCanEditLeaderNameLayout()) {
            //一级
            tv_cbyjld.setOnClickListener(this);
            //二级
            tv_cbejld.setOnClickListener(this);
            //三级
            tv_cbsjld.setOnClickListener(this);
        } else {
            //不可编辑时只展示已选领导
            tv_cbejld.setTextColor(getResources().getColor(R.color.color_6));
            tv_cbsjld.setTextColor(getResources().getColor(R.color.color_6));
            tv_cbyjld.setTextColor(getResources().getColor(R.color.color_6));
            tv_cbyjld.setCompoundDrawables(null, null, null, null);
            tv_cbejld.setCompoundDrawables(null, null, null, null);
            tv_cbsjld.setCompoundDrawables(null, null, null, null);
            rl_first_leader.setVisibility(TextUtils.isEmpty(tv_cbyjld.getText().toString()) ? View.GONE : View.VISIBLE);
            rl_third_leader.setVisibility(TextUtils.isEmpty(tv_cbsjld.getText().toString()) ? View.GONE : View.VISIBLE);
            rl_second_leader.setVisibility(TextUtils.isEmpty(tv_cbejld.getText().toString()) ? View.GONE : View.VISIBLE);
        }
        custom_plan_info.addView(view);
        custom_plan_info.setVisibility(View.VISIBLE);
    }

    /**
     * 将名字对应的code 拼接起来
     */
    private String appendParamsLeaderName() {
        // Only the first index of each level is used, and each is bounds-checked against its list;
        // a comma goes before every code and the leading one is removed, so no picks give an empty
        // string.
        StringBuilder countersignLeaders = new StringBuilder();
        if (pbList != null) {
            if (firstNames != null && firstNames.size() >= 1 && pbList.size() > firstNames.get(0)) {
                countersignLeaders.append(",").append(pbList.get(firstNames.get(0)).getCode());
            }
            if (secondNames != null && secondNames.size() >= 1 && secondList.size() > secondNames.get(0)) {
                countersignLeaders.append(",").append(secondList.get(secondNames.get(0)).getCode());
            }
            if (thirdNames != null && thirdNames.size() >= 1 && thirdList.size() > thirdNames.get(0)) {
                countersignLeaders.append(",").append(thirdList.get(thirdNames.get(0)).getCode());
            }
        }
        if (countersignLeaders.toString().length() > 0) {
            countersignLeaders.deleteCharAt(0);
        }
        return countersignLeaders.toString();
    }

    /**
     * Scans the whole list and keeps the last match, so with duplicate names the later index wins;
     * an empty name, a null list or no match all give -1.
     */
    private int getLeaderNamePosition(String leaderName, List<ReceiveDocDetailEntity.ResultBean.PBListBean> leaderList) {
        if (TextUtils.isEmpty(leaderName)) {//名字为空就没有选择过
            return -1;
        }
        if (leaderList == null) {
            return -1;
        }
        int index = -1;
        for (int i = 0; i < leaderList.size(); i++) {
            if (TextUtils.equals(leaderName, leaderList.get(i).getName())) {
                index = i;
            }
        }
        return index;
    }

    /**
     * 获取领导名字，从之前的list中去掉已经选择的，生成新的list
     *
     * @param oldLeaderList     老list
     * @param newLeaderNameList 已经选择的领导名字索引集合
     * @param leaderLevel       领导级别
     */
    private void getLeaderNames(List<ReceiveDocDetailEntity.ResultBean.PBListBean> oldLeaderList, List<Integer> newLeaderNameList, int leaderLevel) {
        // Picked entries are joined into names and codes, and the rest are copied with only name
        // and code into the next level's list. With [A, B, C] and picks [1], the names are "B" and
        // the new list is [A, C].
        List<ReceiveDocDetailEntity.ResultBean.PBListBean> newLeaderList = new ArrayList<>();
        String leaderNames = "";
        String leaderCodes = "";
        for (int i = 0; i < oldLeaderList.size(); i++) {
            ReceiveDocDetailEntity.ResultBean.PBListBean pbListBean = oldLeaderList.get(i);
            String name = pbListBean.getName();
            String code = pbListBean.getCode();
            if (newLeaderNameList.contains(i)) {
                leaderNames += name + ",";
                leaderCodes += code + ",";
            } else {//除去选择的以外，存储到新集合中
                ReceiveDocDetailEntity.ResultBean.PBListBean newLeader = new ReceiveDocDetailEntity.ResultBean.PBListBean();
                newLeader.setName(name);
                newLeader.setCode(code);
                newLeaderList.add(newLeader);
            }
        }
        // The comma test is true whenever anything was picked, and then both strings lose their
        // trailing comma.
        if (leaderNames.contains(",")) {
            leaderNames = leaderNames.substring(0, leaderNames.length() - 1);
            leaderCodes = leaderCodes.substring(0, leaderCodes.length() - 1);
        }
        // Levels one and two publish the remaining list and show the next row only if it has
        // candidates and this level has picks; level three only records names and codes.
        if (leaderLevel == 1) {
            firstLeaderNames = leaderNames;
            firstLeaderCodes = leaderCodes;
            secondList = newLeaderList;
            if (secondList.size() == 0 || "".equals(firstLeaderNames)) {
                rl_second_leader.setVisibility(View.GONE);
            } else {
                rl_second_leader.setVisibility(View.VISIBLE);
            }
        } else if (leaderLevel == 2) {
            secondLeaderNames = leaderNames;
            secondLeaderCodes = leaderCodes;
            thirdList = newLeaderList;
            if (thirdList.size() == 0 || "".equals(secondLeaderNames)) {
                rl_third_leader.setVisibility(View.GONE);
            } else {
                rl_third_leader.setVisibility(View.VISIBLE);
            }
        } else if (leaderLevel == 3) {
            thirdLeaderNames = leaderNames;
            thirdLeaderCodes = leaderCodes;
        }
    }

    /**
     * 关联部门人员处理
     */
    private void dealRelativeDepartmentPersonApprovalRecord(List<BeanSignRelativeDepartmentPersonApprovalRecord> relativeDeptApproveRecords) {
        // A null or empty list hides the section. Otherwise the record layout is inflated and
        // added, and a file tap downloads the file at pos within record index, skipping it when
        // pos is outside that record's file list.
        if (relativeDeptApproveRecords == null || relativeDeptApproveRecords.size() == 0) {
            viewRelativeDepartmentPerson.setVisibility(View.GONE);
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.view_office_document_sign_relative_department_persion_record, null);
        viewRelativeDepartmentPerson.addView(view);
        SchemaListView listView = viewRelativeDepartmentPerson.findViewById(R.id.listView);
        viewRelativeDepartmentPerson.setVisibility(View.VISIBLE);
        SignRelativeDepartmentPersonAdapter adapter = new SignRelativeDepartmentPersonAdapter(this, relativeDeptApproveRecords, new SignRelativeDepartmentPersonAdapter.MyOnItemClickListener() {
            @Override
            public void onItemFileClick(View v, int pos, int index) {
                List<BeanSignRelativeDepartmentPersonApprovalRecord.FILESBean> files = relativeDeptApproveRecords.get(index).getFILES();
                if (files != null && files.size() > pos) {
                    int id = files.get(pos).getId();
                    String fileName = files.get(pos).getFile_name();
                    downFile(fileName, String.valueOf(id));
                }
            }
        });
        listView.setAdapter(adapter);
    }
}
