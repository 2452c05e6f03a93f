/*
 * Shows the approval detail of one dispatched document and submits the current user's step on it.
 * onCreate reads the form id and builds the section headers. It then sends four requests at once:
 * the detail itself, plus the party-branch, leadership-group and department lists that the
 * distribution pickers draw from. When the detail arrives, fillData uses the dispatch type, STATE
 * and wait/done mode to decide which sections and editors appear. Picker results come back through
 * onActivityResult and are stored as index lists and joined name/code strings in fields. approval
 * checks those fields, builds the request map and hands it to send, which closes the screen on
 * success.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.sign;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocRelatedDeptActivity;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocSelectLeaderActivity;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocSelectPeopleActivity;
import cn.velvara.ui.business.receivedocmanage.adapter.StringArrayWheelAdapter;
import cn.velvara.ui.business.receivedocmanage.bean.BeanParamsWenJianQianShou;
import cn.velvara.ui.business.receivedocmanage.fragment.sign.bean.BeanGetDZBList;
import cn.velvara.ui.business.receivedocmanage.fragment.sign.bean.BeanGetGSBZList;
import cn.velvara.ui.business.receivedocmanage.fragment.sign.bean.BeanSignDZB;
import cn.velvara.ui.business.receivedocmanage.fragment.sign.bean.BeanSignGSBZ;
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
import cn.velvara.ui.business.receivedocmanage.model.MySparseBooleanArray;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocDeptEntity;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocDetailEntity;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocPeopleEntity;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.MyListView;
import cn.velvara.view.SchemaListView;
import cn.velvara.view.UnderlineEditText;
import cn.velvara.view.wheelview.OnWheelChangedListener;
import cn.velvara.view.wheelview.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 公文qianbao
 */
public class OfficeDocumentSignDetailActivity extends BaseApprovalActivity {

    private DetailHeaderView customReadFile;
    private DetailHeaderView customRejectOPinion;
    private DetailHeaderView customOPinion;
    private DetailHeaderView customDepartment;
    private DetailHeaderView customPrinting;
    private DetailHeaderView customDistribute;
    private DetailHeaderView customUnitSigning;
    private DetailHeaderView custom_plan_info;
    private DetailHeaderView custom_approval_info;
    private DetailHeaderView customRemarks;
    /**
     * Form id from the intent extra "id". It is sent as formId by both the detail request and the
     * approval request.
     */
    private String id;
    private WritingDetailBean writingDetailBean;
    /**
     * Entries here are placed ahead of the detail's print-file list in fillData, but only when
     * that list is non-empty.
     */
    private List<WritingDetailBean.ResultBean.DetailBean.FUJIANLISTBean> fujianlist = new ArrayList<>();
    private MyListView lvHistoryNormal;
    private MyListView mWPListView;
    private MyListView mWDListView;
    private MyListView mUSListView;
    private MyListView mRejectListView;
    /**
     * Taken from the intent extra "Reviewer" and used only by the detail request; approval sends
     * the detail's own REVIEWER instead.
     */
    private String reviewer;


    private TextView mTvDistributor;//发文分发人员
    private TextView mTvDistributionTime;//发文分发时间
    private TextView mTvDocumentNumber;//发文份数
    private TextView mTvPageNumber;//发文页数
    private TextView mTvImpression;//发文印量
    private MyListView mListViewProofreaderFile;// 正文校对附件
    private TextView mTvNoProofreaderFile; // 暂无校对附件
    private TextView mTvTextProofreaderNoFile; //正文校对无附件

    /**
     * People chosen as distribution responsible persons. The list is filled with defaults,
     * cleared, or replaced by the result of request 102. approval joins their names and codes for
     * the request.
     */
    private ArrayList<ReceiveDocPeopleEntity.ResultBean> ffZZRSelectedList = new ArrayList<>();
    private UnderlineEditText mTvRemark; //备注
    /**
     * -1 means no distribution choice has been made yet. The wheel popup sets 2 for the feedback
     * option and 1 for the ask-departments option. approval blocks any value of zero or below when
     * distribution is editable, and sends the value as isdistribute.
     */
    private int paramsIsdistribute = -1;
    private TextView tvSelectGSBZ;
    /**
     * Same value as the literal 100 that onClick passes when it opens the leadership-group picker,
     * so the result lands in that switch case.
     */
    private final int REQUEST_CODE_FF_GSBZ = 100;
    /**
     * Set by fillData. Every isQianBao/isCanEdit check and most click handlers dereference it, so
     * they assume the detail response has already been handled.
     */
    private WritingDetailBean.ResultBean.DetailBean detail;
    private List<WritingDetailBean.ResultBean.DetailBean.FUJIANLISTBean> printfileslist = new ArrayList<>();
    /**
     * Forward-person picks. They are passed back to the people picker when it is reopened, so
     * earlier choices start out preselected.
     */
    private ArrayList<ReceiveDocPeopleEntity.ResultBean> selectedList = new ArrayList<>();
    private TextView tv_wblw_ffzrr;
    /**
     * Level-one leader request code. getLeaderNames also takes it to decide which level's name and
     * code fields to write.
     */
    private final int REQUEST_LEADER_FIRST = 1;
    private LinearLayout rl_second_leader;
    private final int REQUEST_LEADER_SECOND = 2;
    private LinearLayout rl_third_leader;
    private final int REQUEST_LEADER_THIRD = 3;
    private final int REQUEST_CODE_ZF_ZZR = 7;
    /**
     * Options currently on the wheel. The popup's submit handler indexes this array with the
     * wheel's current item to read the chosen text.
     */
    private String[] mApprovalInfo;
    private WheelView id_head_sales;
    private PopupWindow popupWindow;
    private StringArrayWheelAdapter mWheelAdapter;
    /**
     * "1" for agree, "2" for disagree, "3" for asking related departments. It stays null until the
     * opinion wheel is submitted, and approval refuses to continue while it is empty.
     */
    private String appralResult;
    private LinearLayout rl_related_dept;
    private TextView tv_choose_pbyj;
    /**
     * The related-department entity and selector from the last picker result. Both are sent back
     * on the next open, so they are null before the first pick.
     */
    private ReceiveDocDeptEntity receiveDocRelatedDeptEntity;
    private MySparseBooleanArray deptRelatedArray;
    private String deptRelatedName;
    private String deptRelatedCode;
    private TextView tv_xgbm;
    private UnderlineEditText et_pbyj;


    private ArrayList<ReceiveDocDetailEntity.ResultBean.DfListBean> dfList;
    private ApprovalNameClickListenerImpl nameClickUSImpl;
    private String peopleName;
    /**
     * Starts empty. It is reset to empty when the forward picker returns no one, so forwordcode is
     * sent as an empty string rather than null.
     */
    private String peopleCode = "";


    private UnderlineEditText etConfirmNote;
    private TextView tvSelectFFBM;
    private TextView tvSelectZZR;
    private TextView tvSelectDZB;
    private ReceiveDocDetailEntity.ResultBean result;
    private DetailHeaderView confirmNote;
    private final int REQUEST_CODE_PB_XGBM = 6;
    /**
     * These six strings are written by getLeaderNames as comma-joined names and codes for each
     * leader level. The name strings are copied into the level text views.
     */
    private String firstLeaderNames;
    private String secondLeaderNames;
    private String thirdLeaderNames;
    private String firstLeaderCodes;
    private String secondLeaderCodes;
    private String thirdLeaderCodes;
    private TextView tv_ncbld;
    private TextView tv_cbyjld;
    private TextView tv_cbejld;
    private TextView tv_cbsjld;
    private UnderlineEditText et_nbyj;

    /**
     * Level-one leader candidates taken from the detail. secondList is pbList without the
     * level-one picks, and thirdList is secondList without the level-two picks; both are rebuilt
     * by getLeaderNames.
     */
    private List<ReceiveDocDetailEntity.ResultBean.PBListBean> pbList;
    private List<ReceiveDocDetailEntity.ResultBean.PBListBean> secondList;
    private List<ReceiveDocDetailEntity.ResultBean.PBListBean> thirdList;
    private ReceiveDocDeptEntity receiveDocDeptEntity;
    private LinearLayout rl_first_leader;
    private TextView tv_ffbmzrr;
    private TextView tv_ffbm;
    private TextView tv_ffzrr;
    private TextView tvDistributionObjectType;
    /**
     * Body fragment for the document itself. Its class is chosen in fillData from the dispatch
     * type and meeting degree.
     */
    private BaseMeetingFragment meetingWritingFragment;


    /**
     * Created lazily and reused. The getter returns null until fillData has seen a non-empty
     * countersign list, which is why onActivityResult null-checks before forwarding.
     */
    private ApprovalNameClickListenerImpl generateNameUSImpl() {
        if (nameClickUSImpl == null) {
            nameClickUSImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }
        return nameClickUSImpl;

    }

    public ApprovalNameClickListenerImpl getNameClickUSImpl() {
        return nameClickUSImpl;
    }

    private ApprovalNameClickListenerImpl nameClickOpinionImpl;

    /**
     * Same lazy pattern for the approval-record list. It stays null when the detail has no approve
     * records.
     */
    private ApprovalNameClickListenerImpl generateNameOpinionImpl() {
        if (nameClickOpinionImpl == null) {
            nameClickOpinionImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }
        return nameClickOpinionImpl;

    }

    public ApprovalNameClickListenerImpl getNameClickOpinionImpl() {
        return nameClickOpinionImpl;
    }

    /**
     * Runs the setup steps in a fixed order. initData must run before requestData, which reads id
     * and reviewer. initView must run before addChildToView, which writes into the header views it
     * finds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_document_sign_detail);
        initData();
        initView();
        addChildToView();
        // Looks up the list and text views that fillData fills. This happens synchronously here,
        // before any network callback can run fillData.
        initFieldId();
        requestData();

        // These three lookup lists load in parallel with the detail, and each stays empty until
        // its own response arrives. While a list is empty, the default-distribution helpers find
        // no match and add nothing.
        getDZBDataList();
        getGSBZDataList();
        getFFBMDataList();
    }

    /**
     * Only the forward-person field gets a click listener here. The other views are only written
     * to by fillData.
     */
    private void initFieldId() {
        lvHistoryNormal = (MyListView) findViewById(R.id.lv_history_normal);
        mRejectListView = (MyListView) findViewById(R.id.mRejectListView);
        mWDListView = (MyListView) findViewById(R.id.mWDListView);
        mWPListView = (MyListView) findViewById(R.id.mWPListView);
        mUSListView = (MyListView) findViewById(R.id.mUSListView);
        mTvDistributor = (TextView) findViewById(R.id.mTvDistributor);
        mTvDistributionTime = (TextView) findViewById(R.id.mTvDistributionTime);
        mTvDocumentNumber = (TextView) findViewById(R.id.mTvDocumentNumber);
        mTvPageNumber = (TextView) findViewById(R.id.mTvPageNumber);
        mTvImpression = (TextView) findViewById(R.id.mTvImpression);
        mTvTextProofreaderNoFile = (TextView) findViewById(R.id.mTvTextProofreaderNoFile);
        mListViewProofreaderFile = (MyListView) findViewById(R.id.mListViewProofreaderFile);
        mTvNoProofreaderFile = (TextView) findViewById(R.id.mTvNoProofreaderFile);
        mTvRemark = (UnderlineEditText) findViewById(R.id.mTvRemark);
        tv_wblw_ffzrr = (TextView) findViewById(R.id.tv_wblw_ffzrr);
        tv_wblw_ffzrr.setOnClickListener(this);
    }

    /**
     * Sets up the screen from the detail response. It adjusts the action bar by state, shows the
     * editors allowed for this state, picks and starts the body fragment, then fills each record
     * list or hides its section when the list is empty.
     */
    private void fillData() {
        WritingDetailBean.ResultBean result = writingDetailBean.getResult();
        // With no result or no detail, the screen keeps the hidden sections that initView set up,
        // and detail stays null.
        if (result == null) {
            return;
        }

        detail = result.getDetail();
        if (detail == null) {
            return;
        }
        String state = detail.getSTATE().trim();
        // State 50 in wait mode hides the whole action bar and tells the user to edit on the PC
        // client first.
        if ("50".equals(state) && TextUtils.equals(mType, WaitOrDoneFlagUtils.getWaitType())) {
            mLinearLayoutApprove.setVisibility(View.GONE);
            ToastUtils.show("请在PC端进行修改,在进行审批");
        } else if ("55".equals(state)) {
            List<Items> itemsList = new ArrayList<>();
            Items items = new Items();
            items.setName(ResourcesUtils.getString(R.string._sign));
            items.setIcon(R.drawable.approve_agree2);
            items.setId(10);
            itemsList.add(items);
            mLinearLayoutApprove.setChildView(itemsList);
            customRemarks.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(state, "40") || TextUtils.equals(state, "45")) {
            View viewById = mLinearLayoutApprove.findViewById(R.id.item_agree);
            if (viewById != null) {
                View returnTextView = viewById.findViewById(R.id.mTvReturn);
                if (returnTextView instanceof TextView) {
                    TextView agreeTextView = (TextView) returnTextView;
                    agreeTextView.setText("确定");
                }
            }
            mLinearLayoutApprove.setVisibility(View.VISIBLE);
            View viewById1 = mLinearLayoutApprove.findViewById(R.id.item_return);
            if (viewById1 != null) {
                viewById1.setVisibility(View.GONE);
            }
        }

        // Runs after the state branch. So for 签报 in state 305 (opinion editing) or 325 (confirm
        // note), the bar is replaced by a single 确认 item with id 11.
        if (isCanEditApprovalOpinion() || isCanEditConfirmNote()) {
            List<Items> itemsList = new ArrayList<>();
            Items items = new Items();
            items.setName("确认");
            items.setIcon(R.drawable.approve_agree2);
            items.setId(11);
            itemsList.add(items);
            mLinearLayoutApprove.setChildView(itemsList);
        }

        dealRelativeDepartmentPersonApprovalRecord(detail.getRalativeDeptApproveRecords());

        // The leader picker is shown only for 签报 documents. Whether it can be edited is decided
        // again inside setPlanLeader.
        if (isShowSelectLeaderNameLayout()) {
            setPlanLeader();
        }

        if (isShowApprovalOpinionLayout()) {
            setApprovalOpinionLayout(); //审批意见
        }

        // For distribution states 310/320 the bar is forced visible with return hidden, so only a
        // forward action can be taken.
        if (isShowDistributionObject()) {
            showDistributionObject();
            mLinearLayoutApprove.setVisibility(View.VISIBLE);
            View viewById1 = mLinearLayoutApprove.findViewById(R.id.item_return);
            if (viewById1 != null) {
                viewById1.setVisibility(View.GONE);
            }
        }


        // showConfirmNote is the only place that assigns etConfirmNote. approval reads that field
        // under this same condition.
        if (isCanEditConfirmNote()) {  //验证备注
            showConfirmNote();
        }

        // In done mode the remarks section is hidden even if state 55 showed it above.
        if (ResourcesUtils.getString(R.string._done).equals(mType)) {
            customRemarks.setVisibility(View.GONE);
        }

        // Picks the fragment class. 公文 uses MeetingWritingFragment and 签报 uses
        // MeetingReportQBFragment. Any other type uses meeting degree "0" for MeetingComFragment,
        // "1" for MeetingDepFragment, and anything else for MeetingWritingFragment.
        if (isGongWen()) {
            meetingWritingFragment = new MeetingWritingFragment();
        } else if (isQianBao()) {
            meetingWritingFragment = new MeetingReportQBFragment();
        } else {
            String meetingdegree = detail.getMEETINGDEGREE();
            if ("0".equals(meetingdegree)) {
                meetingWritingFragment = new MeetingComFragment();
            } else if ("1".equals(meetingdegree)) {
                meetingWritingFragment = new MeetingDepFragment();
            } else {
                meetingWritingFragment = new MeetingWritingFragment();
            }
        }
        // The fragment pulls the detail through this callback, which returns whatever the field
        // holds when it is called.
        meetingWritingFragment.setOnGetDetailLister(new OnGetDetailLister() {
            @Override
            public WritingDetailBean.ResultBean.DetailBean getData() {
                return detail;
            }
        });
        Bundle bundle = new Bundle();
        // Passes the wait/done mode to the fragment under the shared key, so the fragment can
        // adapt its display.
        bundle.putString(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), mType);
        startFragment(meetingWritingFragment, bundle);

        //拒绝意见
        List<WritingDetailBean.ResultBean.DetailBean.RejectRecord> rejectRecords = detail.getRejectRecords();
        // Each record section below follows the same rule: attach an adapter when the list has
        // entries, otherwise hide the section's header view.
        if (!CollectionUtil.isEmpty(rejectRecords)) {
            mRejectListView.setAdapter(new OpinionRejectAdapter(mContext, rejectRecords, R.layout.comment_item));
        } else {
            customRejectOPinion.setVisibility(View.GONE);
        }
        //处办意见
        List<WritingDetailBean.ResultBean.DetailBean.ApproveRecordsBean> approveRecords = detail.getApproveRecords();
        if (!CollectionUtil.isEmpty(approveRecords)) {
            OpinionAdapter entityAdapter = new OpinionAdapter(mContext, approveRecords, R.layout.history_normal_item);
            // The name-click listener is created here on first use. Its later onActivityResult
            // callbacks are forwarded from this activity.
            entityAdapter.setNameClickListener(generateNameOpinionImpl());
            entityAdapter.setType(mType);
            lvHistoryNormal.setAdapter(entityAdapter);
        } else {
            customOPinion.setVisibility(View.GONE);
        }

        //部门校对
        List<WritingDetailBean.ResultBean.DetailBean.DeptProofreadBean> deptProofread = detail.getDeptProofread();
        if (!CollectionUtil.isEmpty(deptProofread)) {
            mWDListView.setAdapter(new WDAdapter(mContext, deptProofread, R.layout.comment_item));
        } else {
            customDepartment.setVisibility(View.GONE);
        }

        //正文校对
        List<WritingDetailBean.ResultBean.DetailBean.TextProofreadBean> textProofread = detail.getTextProofread();
        if (!CollectionUtil.isEmpty(textProofread)) {
            mWPListView.setAdapter(new WPAdapter(mContext, textProofread, R.layout.comment_item));
        } else {
            customPrinting.setVisibility(View.GONE);
        }

        //单位会签
        List<WritingDetailBean.ResultBean.DetailBean.SignDeptInfoBean> signDeptInfo = detail.getSignDeptInfo();
        if (!CollectionUtil.isEmpty(signDeptInfo)) {
            USAdapter entityAdapter = new USAdapter(mContext, signDeptInfo, R.layout.comment_item);
            entityAdapter.setNameClickListener(generateNameUSImpl());
            entityAdapter.setType(mType);
            mUSListView.setAdapter(entityAdapter);
        } else {
            customUnitSigning.setVisibility(View.GONE);
        }
        //发文分发
        if (TextUtils.isEmpty(detail.getPRINTDISPATCHMAN())) {
            // Only the header is hidden. The text views below are still filled from the detail,
            // even with empty values.
            customDistribute.setVisibility(View.GONE);
        }

        mTvDistributor.setText(detail.getPRINTDISPATCHMAN());
        mTvDistributionTime.setText(detail.getUPDATETIME());
        mTvDocumentNumber.setText(detail.getDOCUMENTNO());
        mTvPageNumber.setText(detail.getDISPATCHPAGESIZE());
        mTvImpression.setText(detail.getPRINTCOUNT());

        printfileslist.clear();
        // The field now points at the detail's own list. When that list has entries, fujianlist is
        // inserted at the front, so those files take the first rows.
        printfileslist = detail.getPRINTFILESLIST();
        if (!CollectionUtil.isEmpty(printfileslist)) {
            printfileslist.addAll(0, fujianlist);
        }
        if (!CollectionUtil.isEmpty(printfileslist)) {
            mListViewProofreaderFile.setVisibility(View.VISIBLE);
            mTvNoProofreaderFile.setVisibility(View.GONE);
            WFileAdapter fileAdapte = new WFileAdapter(printfileslist, mContext);
            mListViewProofreaderFile.setAdapter(fileAdapte);
        } else {
            mListViewProofreaderFile.setVisibility(View.GONE);
            mTvNoProofreaderFile.setVisibility(View.VISIBLE);
        }

        // position indexes printfileslist, the same list the adapter received, so each row opens
        // its own file.
        mListViewProofreaderFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WritingDetailBean.ResultBean.DetailBean.FUJIANLISTBean fujianlistBean = printfileslist.get(position);
                downFile(fujianlistBean.getFILENAME(), String.valueOf(fujianlistBean.getID()));
            }
        });

        //正文校对附件

        WritingDetailBean.ResultBean.DetailBean.PDFZWFILEBean detailPDFZWFILE = detail.getPDFZWFILE();
        // The proofread text view is clickable only when a file name exists. The click is handled
        // in onClick under mTvTextProofreaderNoFile, which reads PDFZWFILE again.
        if (detailPDFZWFILE != null) {
            String filename = detailPDFZWFILE.getFILENAME();
            if (!TextUtils.isEmpty(filename)) {
                mTvTextProofreaderNoFile.setText(filename);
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
     * Adds the distribution editor into its header view and keeps references to its five text
     * fields. Labels start empty until the object-type wheel fills or clears the defaults.
     */
    private void showDistributionObject() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_office_document_sign_distribution_object, null);
        viewDistributionObject.addView(inflate);
        viewDistributionObject.setVisibility(View.VISIBLE);

        tvSelectGSBZ = (TextView) inflate.findViewById(R.id.tvSelectGSBZ);
        tvSelectFFBM = (TextView) inflate.findViewById(R.id.tvSelectFFBM);
        tvSelectZZR = (TextView) inflate.findViewById(R.id.tvSelectZZR);
        tvSelectDZB = (TextView) inflate.findViewById(R.id.tvSelectDZB);
        tvDistributionObjectType = (TextView) inflate.findViewById(R.id.tvDistributionObjectType);

        // isShowDistributionObject delegates to this same check, so along the fillData path the
        // listeners are always attached.
        if (isCanEditDistributionObject()) {
            tvSelectGSBZ.setOnClickListener(this);
            tvSelectFFBM.setOnClickListener(this);
            tvSelectZZR.setOnClickListener(this);
            tvSelectDZB.setOnClickListener(this);
            tvDistributionObjectType.setOnClickListener(this);
        }
    }

    /**
     * Adds the confirm-note editor. Its text becomes the approval opinion in states where
     * isCanEditConfirmNote holds.
     */
    private void showConfirmNote() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_office_document_sign_confrim_note, null);
        confirmNote.addView(inflate);
        confirmNote.setVisibility(View.VISIBLE);


        etConfirmNote = (UnderlineEditText) inflate.findViewById(R.id.etNote);
    }

    private DetailHeaderView viewDistributionObject;
    private DetailHeaderView viewRelativeDepartmentPerson;

    /**
     * Shows the related-department approval records, or hides the section when there are none. The
     * same records also feed fillDistributionObjectDefaultData.
     */
    private void dealRelativeDepartmentPersonApprovalRecord(final List<BeanSignRelativeDepartmentPersonApprovalRecord> relativeDeptApproveRecords) {
        if (relativeDeptApproveRecords == null || relativeDeptApproveRecords.size() == 0) {
            viewRelativeDepartmentPerson.setVisibility(View.GONE);
        } else {
            View inflate = LayoutInflater.from(this).inflate(R.layout.view_office_document_sign_relative_department_persion_record, null);
            viewRelativeDepartmentPerson.addView(inflate);

            // The list view is searched for inside the header view after the inflated layout has
            // been added to it.
            SchemaListView listView = (SchemaListView) viewRelativeDepartmentPerson.findViewById(R.id.listView);
            viewRelativeDepartmentPerson.setVisibility(View.VISIBLE);

            // position is the record row and subRecordPosition is the index of a file within that
            // record. Together they choose the file to download.
            SignRelativeDepartmentPersonAdapter adapter = new SignRelativeDepartmentPersonAdapter(this, relativeDeptApproveRecords, new SignRelativeDepartmentPersonAdapter.MyOnItemClickListener() {
                @Override
                public void onItemFileClick(View v, int subRecordPosition, int position) {
                    List<BeanSignRelativeDepartmentPersonApprovalRecord.FILESBean> files = relativeDeptApproveRecords.get(position).getFILES();
                    // Returns quietly when the record has no files or the file index is past the
                    // end of its list.
                    if (files == null || files.size() <= subRecordPosition) {
                        return;
                    }

                    int id = files.get(subRecordPosition).getId();
                    String file_name = files.get(subRecordPosition).getFile_name();
                    downFile(file_name, String.valueOf(id));
                }
            });
            listView.setAdapter(adapter);
        }
    }

    /**
     * Adds the opinion editor: the opinion wheel field, the related-department field and the
     * opinion text. The related-department row is shown only after option "3" is chosen in
     * showPop.
     */
    private void setApprovalOpinionLayout() {
        View inflate = View.inflate(this, R.layout.view_approval_opinion_office_document, null);
        rl_related_dept = (LinearLayout) inflate.findViewById(R.id.rl_related_dept);
        tv_choose_pbyj = (TextView) inflate.findViewById(R.id.tv_choose_pbyj);
        tv_xgbm = (TextView) inflate.findViewById(R.id.tv_xgbm);
        et_pbyj = (UnderlineEditText) inflate.findViewById(R.id.et_pbyj);

        custom_approval_info.addView(inflate);
        custom_approval_info.setVisibility(View.VISIBLE);

        // This repeats the check behind isShowApprovalOpinionLayout, so along the fillData path
        // the listeners are always attached.
        if (isCanEditApprovalOpinion()) {
            tv_choose_pbyj.setOnClickListener(this);
            tv_xgbm.setOnClickListener(this);
        }
    }

    private boolean isQianBao() {
        // Compares the dispatch type text exactly. It needs detail to be set, so it is only valid
        // after fillData has started.
        return TextUtils.equals("签报", detail.getDISPATCHTYPESTR());
    }

    private boolean isGongWen() {
        return TextUtils.equals("公文", detail.getDISPATCHTYPESTR());
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first. The switch below covers only ids from this
        // screen's sections.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.mTvTextFile:    //正文
            {
                WritingDetailBean.ResultBean.DetailBean.ZWFILEBean zwfile = detail.getZWFILE();
                downFile(zwfile.getFILENAME(), String.valueOf(zwfile.getID()));
            }
            break;
            case R.id.mTvTextProofreaderNoFile:    //正文校对附件
            {
                // The listener for this view exists only when the PDF file name was non-empty, so
                // the bean is present whenever this runs.
                WritingDetailBean.ResultBean.DetailBean.PDFZWFILEBean zwfile = detail.getPDFZWFILE();
                downFile(zwfile.getFILENAME(), String.valueOf(zwfile.getID()));
            }
            break;
            case R.id.tv_choose_pbyj:
                showPop(v, tv_choose_pbyj, 1);
                break;
            case R.id.tv_cbyjld:
                // Choosing level one again throws away the level-two and level-three picks,
                // because secondList is rebuilt from the level-one result. The third row is hidden
                // until level two is picked again.
                secondNames = new ArrayList<>();
                thirdNames = new ArrayList<>();
                tv_cbejld.setText("");
                tv_cbsjld.setText("");
                rl_third_leader.setVisibility(View.GONE);
                ReceiveDocSelectLeaderActivity.goToActivityForResult(this, REQUEST_LEADER_FIRST, firstNames, pbList, true, REQUEST_LEADER_FIRST);
                break;
            case R.id.tv_cbejld:
                // Choosing level two again clears level three, because thirdList is derived from
                // the level-two picks.
                thirdNames = new ArrayList<>();
                tv_cbsjld.setText("");
                ReceiveDocSelectLeaderActivity.goToActivityForResult(this, REQUEST_LEADER_SECOND, secondNames, secondList, true, REQUEST_LEADER_SECOND);
                break;
            case R.id.tv_xgbm:
                // Sends back the entity and selector from the last result, so the picker reopens
                // with the previous state. Both are null before the first pick.
                Intent intent = new Intent(mActivity, ReceiveDocRelatedDeptActivity.class);
                intent.putExtra("list", receiveDocRelatedDeptEntity);
                intent.putExtra("selector", deptRelatedArray);
                startActivityForResult(intent, REQUEST_CODE_PB_XGBM);
                break;
            case R.id.tv_wblw_ffzrr:
                Intent intent2 = new Intent(mActivity, ReceiveDocSelectPeopleActivity.class);
                intent2.putExtra("list", selectedList);
                intent2.putExtra("titleName", "转发人");
                startActivityForResult(intent2, REQUEST_CODE_ZF_ZZR);
                break;
            case R.id.tv_cbsjld:
                ReceiveDocSelectLeaderActivity.goToActivityForResult(this, REQUEST_LEADER_THIRD, thirdNames, thirdList, true, REQUEST_LEADER_THIRD);
                break;

            //公司班子
            case R.id.tvSelectGSBZ:
                // Each distribution picker gets the selected indices and a parallel list of
                // display names. The request codes 100, 101 and 103 match the cases in
                // onActivityResult.
                OfficeDocumentSignSelectGSBZActivity.goToActivityForResult(this, dataSourceGSBZSelected, dataSourceGSBZSelectedTotal, "分发公司班子", false, 100);
                break;
            case R.id.tvSelectFFBM:
                OfficeDocumentSignSelectGSBZActivity.goToActivityForResult(this, dataSourceFFBMSelected, dataSourceFFBMSelectedTotal, "分发部门", false, 103);
                break;
            case R.id.tvSelectZZR:   //转发责任人选择
                // Result code 102 replaces ffZZRSelectedList as a whole in onActivityResult.
                Intent intentZZR = new Intent(this, ReceiveDocSelectPeopleActivity.class);
                intentZZR.putExtra("list", ffZZRSelectedList);
                intentZZR.putExtra("titleName", "分发责任人");
                startActivityForResult(intentZZR, 102);
                break;
            case R.id.tvSelectDZB:  /** 分发对象--*/
                OfficeDocumentSignSelectGSBZActivity.goToActivityForResult(this, dataSourceDZBSelected, dataSourceDZBSelectedTotal, "分发党支部", false, 101);
                break;
            case R.id.tvDistributionObjectType:
                // Wheel set 2 sets paramsIsdistribute and fills or clears the distribution
                // defaults.
                showPop(v, tvDistributionObjectType, 2);
                break;
        }
    }

    /**
     * Shows a bottom wheel popup. number selects the option set: 1 for the approval opinion, 2 for
     * the distribution object type. The selected text is written into tv.
     */
    private void showPop(View v, final TextView tv, final int number) {
        // The window, its wheel and its submit handler are built only on the first call. Later
        // calls reshow the same window.
        if (popupWindow == null) {
            View inflate = View.inflate(this, R.layout.v_add_address_popup, null);
            TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
            TextView submit_address_btn = (TextView) inflate.findViewById(R.id.submit_address_btn);
            Button btn_NULL = (Button) inflate.findViewById(R.id.btn_NULL);
            popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            //设置popueWindow背景
            popupWindow.setBackgroundDrawable(new ColorDrawable(0000000));
            //设置popueWindow点击外部消失
            popupWindow.setOutsideTouchable(true);
            initWheelView(inflate, number);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popupWindow.dismiss();
                }
            });
            submit_address_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Maps the wheel text to appralResult: 同意 gives "1", 不同意 gives "2", 请相关部门提供建议
                    // gives "3". Only "3" shows the related-department row, whose names approval
                    // appends to the opinion.
                    if (number == 1) {
                        String str = mApprovalInfo[id_head_sales.getCurrentItem()];
                        if (TextUtils.equals("同意", str)) {
                            appralResult = "1";
                            rl_related_dept.setVisibility(View.GONE);
                            et_pbyj.setHint("请输入意见");
                        } else if (TextUtils.equals("不同意", str)) {
                            appralResult = "2";
                            rl_related_dept.setVisibility(View.GONE);
                            et_pbyj.setHint("请输入意见");
                        } else if (TextUtils.equals("请相关部门提供建议", str)) {
                            appralResult = "3";
                            rl_related_dept.setVisibility(View.VISIBLE);
                            et_pbyj.setHint("请输入意见");
                        }
                        tv.setText(str);
                    } else if (number == 2) {
                        String str = mApprovalInfo[id_head_sales.getCurrentItem()];
                        if (TextUtils.equals("反馈批复意见", str)) {
                            paramsIsdistribute = 2;
                            fillDistributionObjectDefaultData();
                        } else if (TextUtils.equals("请相关部门提供建议", str)) {
                            paramsIsdistribute = 1;
                            clearDistributionObjectDefaultData();
                        }
                        tv.setText(str);
                    }

                    popupWindow.dismiss();
                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            btn_NULL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            int[] location = new int[2];
            v.getLocationOnScreen(location);
        }
        // Shown at the bottom of the window that holds the anchor view, with zero offsets. The
        // popup's full-screen size covers the activity.
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Empties the responsible-person list and the three index lists, then refreshes each label.
     * Empty selections join to an empty string.
     */
    private void clearDistributionObjectDefaultData() {
        ffZZRSelectedList.clear();
        dataSourceFFBMSelected.clear();
        dataSourceGSBZSelected.clear();
        dataSourceDZBSelected.clear();


        String sZZR = appendSelectEmployeeName(ffZZRSelectedList);
        tvSelectZZR.setText(sZZR);
        String sFFBM = appendSelectDepartmentName(dataSourceFFBMTotal, dataSourceFFBMSelected);
        tvSelectFFBM.setText(sFFBM);
        String sGSBZ = appendSelectGSBZName();
        tvSelectGSBZ.setText(sGSBZ);
        String sDZB = appendSelectDZBName();
        tvSelectDZB.setText(sDZB);
    }

    /**
     * Pre-selects distribution targets from the detail. The drafter becomes a responsible person.
     * The drafting department and every countersign department code become departments. Then each
     * related-department record is routed by its approve type.
     */
    private void fillDistributionObjectDefaultData() {

        String createusername = detail.getCREATEUSERNAME();  //起草人
        String createusercode = detail.getCREATEUSERCODE();  //起草人
        String belongdepartment = detail.getBELONGDEPARTMENT(); //拟稿部门

        ffZZRSelectedList.clear();
        // The drafter entry is built from the detail's department, user code and user name. It is
        // deduplicated on user code like the other entries.
        addDistributionObjectZZRDefaultSelectData(new ReceiveDocPeopleEntity.ResultBean(belongdepartment, createusercode, createusername));


        String belongdepartmentcode = detail.getBELONGDEPARTMENTCODE();
        dataSourceFFBMSelected.clear();
        addDistributionObjectFFBMDefaultSelectedData(belongdepartmentcode);

        detail.getCOUNTERSIGNDEPTNAMES();
        String countersigndeptcodes = detail.getCOUNTERSIGNDEPTCODES();
        // For example, countersign codes "A01,B02" run two lookups. Each code already selected or
        // missing from dataSourceFFBMTotal is skipped.
        if (!TextUtils.isEmpty(countersigndeptcodes)) {
            String[] split = countersigndeptcodes.split(",");
            for (int i = 0; i < split.length; i++) {
                addDistributionObjectFFBMDefaultSelectedData(split[i]);
            }
        }

        dataSourceGSBZSelected.clear();
        dataSourceDZBSelected.clear();
        // Approve type 21 adds a responsible person, 20 a department, 22 a leadership-group entry
        // and 23 a party branch. Other types are ignored.
        List<BeanSignRelativeDepartmentPersonApprovalRecord> ralativeDeptApproveRecords = detail.getRalativeDeptApproveRecords();
        if (ralativeDeptApproveRecords != null) {
            for (int i = 0; i < ralativeDeptApproveRecords.size(); i++) {
                BeanSignRelativeDepartmentPersonApprovalRecord beanSRPAR = ralativeDeptApproveRecords.get(i);
                String approveDeptName = beanSRPAR.getApproveDeptName(); //相关部门名称
                String approveDeptCode = beanSRPAR.getApproveDeptCode();  //相关部门代码
                if (TextUtils.equals("21", String.valueOf(beanSRPAR.getApproveType()))) { //责任人
                    // For type 21, the record's department code and name fill the person's code
                    // and name, with an empty department.
                    addDistributionObjectZZRDefaultSelectData(new ReceiveDocPeopleEntity.ResultBean("", approveDeptCode, approveDeptName));
                } else if (TextUtils.equals("20", String.valueOf(beanSRPAR.getApproveType()))) {  //分发部门
                    addDistributionObjectFFBMDefaultSelectedData(approveDeptCode);
                } else if (TextUtils.equals("22", String.valueOf(beanSRPAR.getApproveType()))) {  //--公司班子
                    addDistributionObjectGSBZDefaultSelectedData(approveDeptCode);
                } else if (TextUtils.equals("23", String.valueOf(beanSRPAR.getApproveType()))) {  //--分发党支部
                    addDistributionObjectDZBDefaultSelectedData(approveDeptCode);
                }
            }
        }


        // Labels are rebuilt from the lists after all defaults are added, so duplicates dropped by
        // the helpers never show up.
        String sZZR = appendSelectEmployeeName(ffZZRSelectedList);
        tvSelectZZR.setText(sZZR);
        String sFFBM = appendSelectDepartmentName(dataSourceFFBMTotal, dataSourceFFBMSelected);
        tvSelectFFBM.setText(sFFBM);
        String sGSBZ = appendSelectGSBZName();
        tvSelectGSBZ.setText(sGSBZ);
        String sDZB = appendSelectDZBName();
        tvSelectDZB.setText(sDZB);
    }

    /**
     * Appends a person unless one with the same user code is already in the list. A null bean is
     * ignored.
     */
    private void addDistributionObjectZZRDefaultSelectData(ReceiveDocPeopleEntity.ResultBean beanRP) {
        if (beanRP == null) {
            return;
        }
        if (ffZZRSelectedList != null) {
            boolean isExists = false;
            for (int i = 0; i < ffZZRSelectedList.size(); i++) {
                if (TextUtils.equals(ffZZRSelectedList.get(i).getUserCode(), beanRP.getUserCode())) {
                    isExists = true;
                }
            }
            if (isExists == false) {
                ffZZRSelectedList.add(beanRP);
            }
        }
    }


    /**
     * Turns a department code into its index in dataSourceFFBMTotal and appends it once. The loop
     * does not break, so if codes repeat the last matching index wins. Codes not in the list add
     * nothing.
     */
    private void addDistributionObjectFFBMDefaultSelectedData(String selectDepartmentCode) {  //设置分发--部门--默认值
        int foundIndex = -1;
        if (dataSourceFFBMTotal != null) {
            for (int i = 0; i < dataSourceFFBMTotal.size(); i++) {
                if (TextUtils.equals(selectDepartmentCode, dataSourceFFBMTotal.get(i).getDptCode())) {
                    foundIndex = i;
                }
            }
            if (foundIndex >= 0) {
                boolean isExists = false;
                for (int i = 0; i < dataSourceFFBMSelected.size(); i++) {
                    if (foundIndex == dataSourceFFBMSelected.get(i)) {
                        isExists = true;
                    }
                }
                if (isExists == false) {
                    dataSourceFFBMSelected.add(foundIndex);
                }
            }
        }
    }

    /**
     * Same lookup against the leadership-group list's codes. The result is an index into
     * dataSourceGSBZTotal, appended only if not already selected.
     */
    private void addDistributionObjectGSBZDefaultSelectedData(String selectDepartmentCode) { //--公司班子
        int foundIndex = -1;
        if (dataSourceGSBZTotal != null) {
            for (int i = 0; i < dataSourceGSBZTotal.size(); i++) {
                if (TextUtils.equals(selectDepartmentCode, dataSourceGSBZTotal.get(i).getCode())) {
                    foundIndex = i;
                }
            }
            if (foundIndex >= 0) {
                boolean isExists = false;
                for (int i = 0; i < dataSourceGSBZSelected.size(); i++) {
                    if (foundIndex == dataSourceGSBZSelected.get(i)) {
                        isExists = true;
                    }
                }
                if (isExists == false) {
                    dataSourceGSBZSelected.add(foundIndex);
                }
            }
        }

    }

    /**
     * Party branches are matched on their id converted to a string. For example, an id of 7
     * matches the code "7".
     */
    private void addDistributionObjectDZBDefaultSelectedData(String selectDepartmentCode) { //分发党支部
        int foundIndex = -1;
        if (dataSourceDZBTotal != null) {
            for (int i = 0; i < dataSourceDZBTotal.size(); i++) {
                if (TextUtils.equals(selectDepartmentCode, String.valueOf(dataSourceDZBTotal.get(i).getPARTYBRANCEID()))) {
                    foundIndex = i;
                }
            }
            if (foundIndex >= 0) {
                boolean isExists = false;
                for (int i = 0; i < dataSourceDZBSelected.size(); i++) {
                    if (foundIndex == dataSourceDZBSelected.get(i)) {
                        isExists = true;
                    }
                }
                if (isExists == false) {
                    dataSourceDZBSelected.add(foundIndex);
                }
            }
        }


    }

    /**
     * Loads the chosen option set into the wheel with position 0 as the starting item, and
     * registers restyling on every wheel move.
     */
    private void initWheelView(View view, int number) {
        id_head_sales = (WheelView) view.findViewById(R.id.id_head_sales);
        if (number == 1) {
            mApprovalInfo = new String[]{"同意", "不同意", "请相关部门提供建议"};
            mWheelAdapter = new StringArrayWheelAdapter(this, mApprovalInfo, 0);
        } else if (number == 2) {
            mApprovalInfo = new String[]{"反馈批复意见", "请相关部门提供建议"};
            mWheelAdapter = new StringArrayWheelAdapter(this, mApprovalInfo, 0);
        }

        id_head_sales.setViewAdapter(mWheelAdapter);
        mWheelAdapter.setTextColor(R.color.black);
        mWheelAdapter.setTextSize(20);
        id_head_sales.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Reads the current item's text and passes it on, so the item under the selector
                // can be highlighted.
                String currentItemValue = (String) mWheelAdapter.getItemText(id_head_sales.getCurrentItem());
                setTextViewSize(currentItemValue, mWheelAdapter);
            }
        });
        mWheelAdapter.setPosition(id_head_sales.getCurrentItem());
    }

    /**
     * Highlights the wheel row whose trimmed text equals the current value at 20sp in #333333.
     * Every other row gets 18sp in #888888. Rows are matched by text, not by position.
     */
    private void setTextViewSize(String currentItemValue, StringArrayWheelAdapter adapter) {
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString().trim();
            if (currentItemValue.equals(currentText)) {
                textvew.setTextSize(20);
                textvew.setTextColor(Color.parseColor("#FF333333"));
            } else {
                textvew.setTextSize(18);
                textvew.setTextColor(Color.parseColor("#FF888888"));
            }
        }
    }

    /**
     * Downloads an attachment through DownLoadUtil. Files ending in .gd, .gw or .sep are turned
     * away with a toast telling the user to view them on the PC client.
     */
    private void downFile(String fileName, String id) {
        if (fileName.endsWith(".gd") || fileName.endsWith(".gw") || fileName.endsWith(".sep")) {
            ToastUtils.show("暂时不支持此附件,请到PC端查看");
            return;
        }
        try {
            DownLoadUtil downLoadUtil = new DownLoadUtil(this, fileName);
            // The id and file name are each DES-encrypted and hex-encoded before being appended as
            // query values. The base download URL is expected to already contain a query, since
            // both values start with '&'.
            String encryptId = DESUtil.toHexString((DESUtil.encrypt2(id)));
            String encrypt_fileName = DESUtil.toHexString((DESUtil.encrypt2(fileName)));
            downLoadUtil.getUrl(ReverseProxy.getInstance().URL_SEAL_MANAGE_DOWNLOADDOC + "&id=" + encryptId + "&fileName=" + encrypt_fileName);
        } catch (Exception e) {
            // Any failure during encoding or download setup is only printed; the user gets no
            // message.
            e.printStackTrace();
        }
    }

    /**
     * Puts each section's body layout into its header view. initFieldId later looks up the list
     * views that fillData fills.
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

    /**
     * Finds the header views and hides every section whose visibility depends on state. fillData
     * shows them again when the detail allows it.
     */
    private void initView() {
        customReadFile = (DetailHeaderView) findViewById(R.id.custom_read_file);
        customReadFile.setHeaderContent("签报申请单");
        custom_plan_info = (DetailHeaderView) findViewById(R.id.custom_plan_info);
        custom_plan_info.setHeaderContent("呈报领导");
        custom_plan_info.setVisibility(View.GONE);

        viewDistributionObject = (DetailHeaderView) findViewById(R.id.distributionObject);
        viewDistributionObject.setVisibility(View.GONE);

        custom_approval_info = (DetailHeaderView) findViewById(R.id.custom_approval_info);
        custom_approval_info.setVisibility(View.GONE);

        viewRelativeDepartmentPerson = (DetailHeaderView) findViewById(R.id.relativeDepartmentPerson);
        viewRelativeDepartmentPerson.setVisibility(View.GONE);


        confirmNote = (DetailHeaderView) findViewById(R.id.confirmNote);
        confirmNote.setVisibility(View.GONE);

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
     * Requests the document detail. Success runs showRoot and fillData, while failure handling is
     * left to NetCommentHandlerService.
     */
    private void requestData() {
        showDialog();
        String url = ReverseProxy.getInstance().GetDispatchDetail;
        Map<String, String> params = new HashMap<>();
        String userCode = StaticTag.getUserAccount();
        params.put("formId", String.valueOf(id));
        params.put("reviewer", EmptyUtils.isEmptyStr(reviewer));
        params.put("userCode", userCode);
        // The flag is "0" in done mode and "1" otherwise, telling the server which list the form
        // was opened from.
        if (ResourcesUtils.getString(R.string._done).equals(mType)) {
            params.put("flag", "0");
        } else {
            params.put("flag", "1");
        }
        params.put("systemId", "1");
        NetRequest.sendPostEncrypt(this, url, params, new XmlCallBack<WritingDetailBean>(WritingDetailBean.class) {
            @Override
            protected void onFinish(NetResult<WritingDetailBean> netResult) {
                closeDialog();
                // The bean is stored before the result is checked. fillData only runs inside the
                // success callback.
                writingDetailBean = netResult.getT();
                NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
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
     * Reads the form id and reviewer from the launching intent. The reviewer key is "Reviewer"
     * with a capital R.
     */
    private void initData() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        reviewer = intent.getStringExtra("Reviewer");
    }

    /**
     * Validates and submits the current step. str is the tapped action label and notes is the base
     * class's note text. The opinion and pass flag depend on which editor is active. Then the
     * distribution choice is checked, the leader codes are added, and the call goes to send.
     */
    @Override
    public void approval(String str, String notes) {
        LogUtil.e(TAG, "确认");

        String opinion;
        String isPass;
        // Opinion mode (签报, state 305, wait): a choice is required, "2" also requires text, and
        // "3" needs either text or related departments.
        if (isCanEditApprovalOpinion()) {
            if (TextUtils.isEmpty(appralResult)) {
                ToastUtils.show("请选择批办意见");
                return;
            }

            opinion = et_pbyj.getText().toString().trim();
            if (TextUtils.equals("2", appralResult) && TextUtils.isEmpty(opinion)) {
                ToastUtils.show("批办意见不能为空");
                return;
            } else if (TextUtils.equals("3", appralResult)) {
                String text = tv_xgbm.getText().toString().trim();
                if (TextUtils.isEmpty(opinion) && TextUtils.isEmpty(text)) {
                    ToastUtils.show("批办意见不能为空");
                    return;
                }
                // For example, opinion "OK" with related departments "D1,D2" becomes "OK D1,D2".
                // With empty text the result starts with a space.
                opinion = opinion + " " + text;
            }
            isPass = "1";
        } else {
            // Outside opinion mode the note comes from the base class, and the pass flag stays
            // empty until the action label sets it below.
            opinion = notes;
            isPass = "";
        }

        if (isCanEditConfirmNote()) { //验证备注
            // In confirm-note mode the note replaces any earlier opinion and must not be empty.
            opinion = etConfirmNote.getText().toString().trim();
            if (TextUtils.isEmpty(opinion)) {
                ToastUtils.show("备注不能为空");
                return;
            }
            isPass = "1";
        }


        String ffGSBZCode = "";
        String ffGSBZName = "";
        String ffDZBCode = "";
        String ffZZRCode = "";
        String ffZZRName = "";
        String ffDZBName = "";
        String ffBMCode = "";
        String ffBMName = "";

        if (isCanEditDistributionObject()) {

            // Blocks submission until the object-type wheel has set 1 or 2.
            if (paramsIsdistribute <= 0) {
                ToastUtils.show("请选择分发对象");
                return;
            }

            ffGSBZCode = appendSelectGSBZCode(); /** 公司班子代码*/
            ffGSBZName = appendSelectGSBZName(); /** 公司班子名字*/
            ffDZBCode = appendSelectDZBCode();  /** 分发党支部代码*/
            ffDZBName = appendSelectDZBName(); /**  分发党支部名字*/
            ffZZRCode = appendSelectEmployeeCode(ffZZRSelectedList);
            ffZZRName = appendSelectEmployeeName(ffZZRSelectedList);

            ffBMCode = appendSelectDepartmentCode(dataSourceFFBMTotal, dataSourceFFBMSelected);
            ffBMName = appendSelectDepartmentName(dataSourceFFBMTotal, dataSourceFFBMSelected);

            // Joined name strings stand in for the selections: if all four are empty, nothing was
            // chosen.
            if (TextUtils.isEmpty(ffGSBZName) && TextUtils.isEmpty(ffDZBName) && TextUtils.isEmpty(ffZZRName) && TextUtils.isEmpty(ffBMName)) {
                ToastUtils.show("至少选择一项分发对象！");
                return;
            }
        }
        showDialog();
        String url = ReverseProxy.getInstance().ApproveOperationInterface;
        // The action label has the last word on approveResult: return gives "0", agree or sign
        // give "1". Any other label keeps the value set above.
        if (ResourcesUtils.getString(R.string._return).equals(str)) {
            isPass = "0";
        } else if (ResourcesUtils.getString(R.string._agree).equals(str)
                || ResourcesUtils.getString(R.string._sign).equals(str)
        ) {
            isPass = "1";
        }
        String userCode = StaticTag.getUserAccount();
        Map<String, String> params = new NetHashMap();
        params.put("userCode", userCode);
        params.put("formId", EmptyUtils.isEmptyStr(String.valueOf(id)));
        params.put("state", EmptyUtils.isEmptyStr(detail.getSTATE()));

        if (isCanEditApprovalOpinion()) {
            // appralResult is sent only in opinion mode, where it was checked above to be
            // non-empty.
            params.put("appralresult", appralResult);
        }

        if (isCanEditDistributionObject()) {
            params.put("ffdepartmentcodes", ffBMCode);
            params.put("ffdepartmentnames", ffBMName);
            params.put("ffdmployeecodes", ffZZRCode);
            params.put("ffdmployeenames", ffZZRName);
            params.put("ffleaderbans", ffGSBZCode);
            params.put("ffleaderbansname", ffGSBZName);
            params.put("ffpartybrance", ffDZBCode);
            params.put("ffpartybrancename", ffDZBName);
            params.put("isdistribute", String.valueOf(paramsIsdistribute));
        }

        params.put("approveOpinion", opinion);
        // The reviewer comes from the detail response, not from the intent extra used for the
        // detail request.
        params.put("reviewer", detail.getREVIEWER());
        params.put("countersignDeptCodes", EmptyUtils.isEmptyStr(detail.getCOUNTERSIGNDEPTCODES()));
        params.put("countersignDeptNames", EmptyUtils.isEmptyStr(detail.getCOUNTERSIGNDEPTNAMES()));
        params.put("countersignLeaders", EmptyUtils.isEmptyStr(detail.getCOUNTERSIGNLEADER()));
        // In editable leader states, the detail's stored countersign leaders are replaced by the
        // codes picked on this screen.
        if (isCanEditLeaderNameLayout()) {
            params.put("countersignLeaders", appendParamsLeaderName());
        }

        params.put("systemId", "1");
        params.put("approveResult", isPass);
        // For the sign action the remark text overrides approveOpinion, and the forward person
        // picked on tv_wblw_ffzrr is added.
        if (ResourcesUtils.getString(R.string._sign).equals(str)) {
            String remarkStr = mTvRemark.getText().toString().trim();
            params.put("approveOpinion", remarkStr);
            params.put("forwardname", peopleName);
            params.put("forwordcode", peopleCode);
        }


        // 会议纪要 documents go to a different endpoint with meeting fields. Their distribution values
        // are copied from the detail, not from the pickers.
        if ("会议纪要".equals(detail.getDISPATCHTYPESTR())) {
            url = ReverseProxy.getInstance().ApproveOperationHYInterface;
            params.put("meetingDegree", detail.getMEETINGDEGREE());
            params.put("ffDepartmentCodes", detail.getFFDEPARTMENTCODES());//分发部门代码
            params.put("ffDepartmentNames", detail.getFFDEPARTMENTNAMES());//分发部门名称
            params.put("ffDMPloyeeCodes", detail.getFFDMPLOYEECODES());//分发责任人代码
            params.put("ffDMPloyeeNames", detail.getFFDMPLOYEENAMES());//分发责任人名称
            params.put("issuedLeader", detail.getISSUEDLEADER()); // 拟发布领导
        }

        send(params, url);
    }

    /**
     * Posts the approval. On success the result goes to WritingService.allApprovalResult and the
     * screen closes. On failure the dialog closes and the screen stays open.
     */
    private void send(Map<String, String> params, String url) {
        NetRequest.sendPostEncrypt(mContext, url, params, new XmlCallBack<ApprovalResult>(ApprovalResult.class) {
            @Override
            protected void onFinish(final NetResult<ApprovalResult> netResult) {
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

    @Override
    public String titleName() {
        return "签报详情";
    }

    /**
     * Forwards every result to both name-click listeners first. It then handles a cancelled leader
     * pick (no data) or stores the data returned by this screen's pickers.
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
            switch (requestCode) {//处办，会签，
                case REQUEST_LEADER_FIRST:
                    // A leader picker came back without data, so the earlier selection still
                    // stands. The next row is shown again when something is selected and the next
                    // level has candidates.
                    if (firstNames.size() > 0 && secondList.size() > 0) {
                        rl_second_leader.setVisibility(View.VISIBLE);
                    }
                    break;
                case REQUEST_LEADER_SECOND:
                    if (secondNames.size() > 0 && thirdList.size() > 0) {
                        rl_third_leader.setVisibility(View.VISIBLE);
                    }
                    break;
            }

        } else {
            //相关部门部门的选择
            if (requestCode == REQUEST_CODE_PB_XGBM) {
                // Keeps the returned selector and entity so the picker can reopen with them. It
                // also joins the chosen department names and codes and shows the names.
                deptRelatedArray = (MySparseBooleanArray) data.getSerializableExtra("selector");
                HashMap<Integer, Boolean> selector = deptRelatedArray.getSparseBooleanArray();
                receiveDocRelatedDeptEntity = (ReceiveDocDeptEntity) data.getSerializableExtra("list");
                List<ReceiveDocDeptEntity.ResultBean> result = receiveDocRelatedDeptEntity.getResult();
                deptRelatedName = appendSelectDepartmentName(result, selector);
                deptRelatedCode = appendSelectDepartmentCode(result, selector);
                tv_xgbm.setText(deptRelatedName);
            } else if (requestCode == REQUEST_CODE_ZF_ZZR) {  //转发责任人
                selectedList = (ArrayList<ReceiveDocPeopleEntity.ResultBean>) data.getSerializableExtra("selector");
                // An empty pick clears the forward person and puts the please-choose arrow back.
                // setBounds is required because setCompoundDrawables draws using the drawable's
                // bounds.
                if (selectedList == null || selectedList.size() == 0) {
                    peopleName = "";
                    peopleCode = "";
                    tv_wblw_ffzrr.setText("");
                    Drawable drawable = getResources().getDrawable(R.drawable.please_choose);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_wblw_ffzrr.setCompoundDrawables(null, null, drawable, null);
                } else {
                    peopleName = appendSelectEmployeeName(selectedList);
                    peopleCode = appendSelectEmployeeCode(selectedList);
                    tv_wblw_ffzrr.setText(peopleName);
                    tv_wblw_ffzrr.setCompoundDrawables(null, null, null, null);
                }
            }


            // Request codes 6 and 7 were handled above and have no case here. The other codes
            // replace their stored selection and refresh the matching label.
            switch (requestCode) {//处办，会签，
                case REQUEST_LEADER_FIRST:
                    // The picker returns selected indices into the current level's candidate list.
                    // getLeaderNames turns them into names and rebuilds the next level's list.
                    firstNames = (ArrayList) data.getIntegerArrayListExtra("names");
                    getLeaderNames(pbList, firstNames, REQUEST_LEADER_FIRST);
                    tv_cbyjld.setText(firstLeaderNames);
                    break;
                case REQUEST_LEADER_SECOND:
                    secondNames = (ArrayList) data.getIntegerArrayListExtra("names");
                    getLeaderNames(secondList, secondNames, REQUEST_LEADER_SECOND);
                    tv_cbejld.setText(secondLeaderNames);
                    break;
                case REQUEST_LEADER_THIRD:
                    thirdNames = (ArrayList) data.getIntegerArrayListExtra("names");
                    getLeaderNames(thirdList, thirdNames, REQUEST_LEADER_THIRD);
                    tv_cbsjld.setText(thirdLeaderNames);
                    break;

                case REQUEST_CODE_FF_GSBZ:  //分发--公司班子结果
                    // Distribution pickers return the full set of selected indices under
                    // "selected", replacing the previous list rather than merging with it.
                    dataSourceGSBZSelected = data.getIntegerArrayListExtra("selected");
                    String sGSBZ = appendSelectGSBZName();
                    tvSelectGSBZ.setText(sGSBZ);
                    break;
                case 101: //分发--党支部--结果
                    dataSourceDZBSelected = data.getIntegerArrayListExtra("selected");
                    String sDZB = appendSelectDZBName();
                    tvSelectDZB.setText(sDZB);
                    break;
                case 102:  //分发--责任人
                    ffZZRSelectedList = (ArrayList<ReceiveDocPeopleEntity.ResultBean>) data.getSerializableExtra("selector");
                    String sZZR = appendSelectEmployeeName(ffZZRSelectedList);
                    tvSelectZZR.setText(sZZR);
                    break;
                case 103: //分发--部门--选择--结果
                    dataSourceFFBMSelected = data.getIntegerArrayListExtra("selected");
                    String sFFBM = appendSelectDepartmentName(dataSourceFFBMTotal, dataSourceFFBMSelected);
                    tvSelectFFBM.setText(sFFBM);
                    break;
            }
        }
    }

    /**
     * 重新拼接党支部名称，已用于显示及提交
     */
    private String appendSelectDZBName() {
        // Returns an empty string when either list is missing.
        if (dataSourceDZBTotal == null || dataSourceDZBSelected == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < dataSourceDZBSelected.size(); i++) {
            // Skips indices at or beyond the total list's size. For example, branches [A,B,C] with
            // selection [2,0] give "C,A", in selection order.
            if (dataSourceDZBSelected.get(i) < dataSourceDZBTotal.size()) {
                builder.append(",").append(dataSourceDZBTotal.get(dataSourceDZBSelected.get(i)).getPARTYBRANCENAME());
            }
        }

        if (builder.length() > 0) {
            builder.deleteCharAt(0);
        }

        return builder.toString();
    }

    /**
     * Same join as appendSelectDZBName but uses each branch's id. The result is sent as
     * ffpartybrance.
     */
    private String appendSelectDZBCode() {
        if (dataSourceDZBTotal == null || dataSourceDZBSelected == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < dataSourceDZBSelected.size(); i++) {
            if (dataSourceDZBSelected.get(i) < dataSourceDZBTotal.size()) {
                builder.append(",").append(dataSourceDZBTotal.get(dataSourceDZBSelected.get(i)).getPARTYBRANCEID());
            }
        }

        if (builder.length() > 0) {
            builder.deleteCharAt(0);
        }

        return builder.toString();
    }

    /**
     * 重新拼接公司班子名称，已用于显示及提交
     */
    private String appendSelectGSBZName() {
        // Returns an empty string when either list is missing.
        if (dataSourceGSBZTotal == null || dataSourceGSBZSelected == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < dataSourceGSBZSelected.size(); i++) {
            // Out-of-range indices are skipped, so the name string and the code string always
            // cover the same entries.
            if (dataSourceGSBZSelected.get(i) < dataSourceGSBZTotal.size()) {
                builder.append(",").append(dataSourceGSBZTotal.get(dataSourceGSBZSelected.get(i)).getName());
            }
        }

        if (builder.length() > 0) {
            builder.deleteCharAt(0);
        }

        return builder.toString();
    }

    /**
     * Joins the codes of the selected leadership-group entries in selection order. The result is
     * sent as ffleaderbans.
     */
    private String appendSelectGSBZCode() {
        if (dataSourceGSBZTotal == null || dataSourceGSBZSelected == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < dataSourceGSBZSelected.size(); i++) {
            if (dataSourceGSBZSelected.get(i) < dataSourceGSBZTotal.size()) {
                builder.append(",").append(dataSourceGSBZTotal.get(dataSourceGSBZSelected.get(i)).getCode());
            }
        }

        if (builder.length() > 0) {
            builder.deleteCharAt(0);
        }

        return builder.toString();
    }

    /**
     * Converts the index list into a map key set, which drops repeated indices. For example,
     * [3,3,1] becomes keys {3,1}.
     */
    private String appendSelectDepartmentName(List<ReceiveDocDeptEntity.ResultBean> dataSource, List<Integer> selected) {
        HashMap<Integer, Boolean> selector = new HashMap<>();
        if (selected != null) {
            for (int i = 0; i < selected.size(); i++) {
                selector.put(selected.get(i), true);
            }
        }
        return appendSelectDepartmentName(dataSource, selector);
    }

    /**
     * Joins dptName for each selected index. The order follows the key set's iteration, not the
     * order in which entries were picked.
     */
    private String appendSelectDepartmentName(List<ReceiveDocDeptEntity.ResultBean> list, HashMap<Integer, Boolean> selector) {
        if (list == null || list.size() <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Set<Integer> keys = selector.keySet();
        // Indices come straight from the selection and are not range-checked against list here.
        for (Integer index : keys) {
            ReceiveDocDeptEntity.ResultBean bean = list.get(index);
            sb.append(",").append(bean.getDptName());
        }

        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }

        return sb.toString();
    }


    /**
     * Builds the same key set as the name variant, so the code and name strings list the same
     * departments.
     */
    private String appendSelectDepartmentCode(List<ReceiveDocDeptEntity.ResultBean> dataSource, List<Integer> selected) {
        HashMap<Integer, Boolean> selector = new HashMap<>();
        if (selected != null) {
            for (int i = 0; i < selected.size(); i++) {
                selector.put(selected.get(i), true);
            }
        }
        return appendSelectDepartmentCode(dataSource, selector);
    }

    /**
     * Joins dptCode for each selected index, iterating the same key set as the name variant.
     */
    private String appendSelectDepartmentCode(List<ReceiveDocDeptEntity.ResultBean> list, HashMap<Integer, Boolean> selector) {
        if (list == null || list.size() <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();

        Set<Integer> keys = selector.keySet();
        for (Integer index : keys) {
            ReceiveDocDeptEntity.ResultBean bean = list.get(index);
            sb.append(",").append(bean.getDptCode());
        }

        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }

        return sb.toString();
    }

    /**
     * Joins user names in list order. An empty or null list gives an empty string, which approval
     * treats as no responsible person.
     */
    private String appendSelectEmployeeName(ArrayList<ReceiveDocPeopleEntity.ResultBean> list) {
        if (list == null || list.size() <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < list.size(); i++) {
            ReceiveDocPeopleEntity.ResultBean bean = list.get(i);
            sb.append(",").append(bean.getUserName());
        }

        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }

        return sb.toString();
    }

    /**
     * Joins user codes in list order, matching appendSelectEmployeeName one for one.
     */
    private String appendSelectEmployeeCode(ArrayList<ReceiveDocPeopleEntity.ResultBean> list) {
        if (list == null || list.size() <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < list.size(); i++) {
            ReceiveDocPeopleEntity.ResultBean bean = list.get(i);
            sb.append(",").append(bean.getUserCode());
        }

        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }

        return sb.toString();
    }

    /**
     * Builds the attachment used by the name-click listeners from the intent's "from" and
     * "itemBean" extras. For "sign", the department and drafter are copied from the detail when
     * both are present. Any other source returns null.
     */
    public ApprovalAttachment generateApprovalAttachment() {
        String from = getIntent().getStringExtra("from");
        if (TextUtils.equals("sign", from)) {
            BeanParamsWenJianQianShou itemBean = (BeanParamsWenJianQianShou) getIntent().getSerializableExtra("itemBean");
            if (detail != null && itemBean != null) {
                itemBean.setDEPTNAME(detail.getBELONGDEPARTMENT());
                itemBean.setDRAFTERNAME(detail.getCREATEUSERNAME());
            }
            return new ApprovalAttachment().generateWenJianQianShou(itemBean);
        } else if (TextUtils.equals("send", from)) {
            WritingParams itemBean = (WritingParams) getIntent().getSerializableExtra("itemBean");
            return new ApprovalAttachment().generateGongWenGuanLiQianBao(itemBean);
        }
        return null;
    }

    /**
     * Named forms of the request codes that onClick and onActivityResult write as the literals
     * 101, 102 and 103.
     */
    private final int REQUEST_CODE_FF_DZB = 101;
    private final int REQUEST_CODE_FF_ZZR = 102;
    private final int REQUEST_CODE_FF_FFBM = 103;

    /**
     * Adds the three-level leader picker and preselects levels from COUNTERSIGNLEADERNAME. In
     * editable states the levels are clickable; otherwise they are greyed out and empty rows are
     * hidden.
     */
    private void setPlanLeader() {
        View inflate = View.inflate(this, R.layout.view_office_document_sign_leader, null);
        tv_ncbld = (TextView) inflate.findViewById(R.id.tv_ncbld);
        tv_cbyjld = (TextView) inflate.findViewById(R.id.tv_cbyjld);
        et_nbyj = (UnderlineEditText) inflate.findViewById(R.id.et_nbyj);
        tv_cbejld = (TextView) inflate.findViewById(R.id.tv_cbejld);
        tv_cbsjld = (TextView) inflate.findViewById(R.id.tv_cbsjld);
        rl_first_leader = (LinearLayout) inflate.findViewById(R.id.rl_first_leader);
        rl_second_leader = (LinearLayout) inflate.findViewById(R.id.rl_second_leader);
        rl_third_leader = (LinearLayout) inflate.findViewById(R.id.rl_third_leader);
        rl_second_leader.setVisibility(View.GONE);
        rl_third_leader.setVisibility(View.GONE);

        pbList = detail.getPBList();
        String strLeaderBan = detail.getCOUNTERSIGNLEADERNAME();
        // split always returns at least one element for a non-null string, so this branch always
        // runs. The first name goes into tv_ncbld.
        String[] leaders = strLeaderBan.split(",");
        if (leaders.length >= 1) {
            tv_ncbld.setText(leaders[0]);
            // The remaining names become levels one to three. For example, "L0,L1,L2" shows L0 on
            // its own row, looks up L1 in pbList, and looks up L2 in the list left over after L1.
            String[] reArrange = new String[leaders.length - 1];
            for (int i = 1; i < leaders.length; i++) {
                reArrange[i - 1] = leaders[i];
            }

            if (reArrange.length > 0) {
                String leader1 = reArrange[0];
                // A match stores its index and calls getLeaderNames, which builds secondList. This
                // step must come before the level-two lookup below.
                int leaderNamePosition = getLeaderNamePosition(leader1, pbList);
                if (leaderNamePosition >= 0) {
                    firstNames.add(leaderNamePosition);
                    getLeaderNames(pbList, firstNames, REQUEST_LEADER_FIRST);
                    tv_cbyjld.setText(leader1);
                }
            }

            if (reArrange.length > 1) {
                String leader2 = reArrange[1];
                // secondList is null if the level-one name was not found. getLeaderNamePosition
                // then returns -1, and level two is skipped.
                int leaderNamePosition = getLeaderNamePosition(leader2, secondList);
                if (leaderNamePosition >= 0) {
                    secondNames.add(leaderNamePosition);
                    getLeaderNames(secondList, secondNames, REQUEST_LEADER_SECOND);
                    tv_cbejld.setText(leader2);
                }
            }

            if (reArrange.length > 2) {
                String leader3 = reArrange[2];
                int leaderNamePosition = getLeaderNamePosition(leader3, thirdList);
                if (leaderNamePosition >= 0) {
                    thirdNames.add(leaderNamePosition);
                    getLeaderNames(thirdList, thirdNames, REQUEST_LEADER_THIRD);
                    tv_cbsjld.setText(leader3);
                }
            }


            // Editable only for 签报 in states 15, 20, 200 or 300 in wait mode. Otherwise the fields
            // are read-only and rows with no name are hidden.
            if (isCanEditLeaderNameLayout()) {
                tv_cbyjld.setOnClickListener(this);
                tv_cbejld.setOnClickListener(this);
                tv_cbsjld.setOnClickListener(this);
            } else {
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
        }
        custom_plan_info.addView(inflate);
        custom_plan_info.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the countersignLeaders value: the first code of the detail's COUNTERSIGNLEADER, then
     * the first selected code of each level.
     */
    private String appendParamsLeaderName() {
        StringBuilder leaderBan = new StringBuilder();
        if (pbList != null) {
            // Only the first selected index of each level is used, and only when it lies inside
            // that level's list.
            if (firstNames != null && firstNames.size() >= 1 && pbList.size() > firstNames.get(0)) {
                leaderBan.append(",").append(pbList.get(firstNames.get(0)).getCode());
            }

            if (secondNames != null && secondNames.size() >= 1 && secondList.size() > secondNames.get(0)) {
                leaderBan.append(",").append(secondList.get(secondNames.get(0)).getCode());
            }

            if (thirdNames != null && thirdNames.size() >= 1 && thirdList.size() > thirdNames.get(0)) {
                leaderBan.append(",").append(thirdList.get(thirdNames.get(0)).getCode());
            }
        }

        if (leaderBan.toString().length() > 0) {
            leaderBan.deleteCharAt(0);
        }

        String strLeaderBan = detail.getCOUNTERSIGNLEADER(); //呈报领导代码组
        String[] leaders = strLeaderBan.split(",");

        String leader1 = "";
        if (leaders.length >= 1) {
            leader1 = leaders[0];
        }
        // For example, stored codes "C0,C1" with picks X and Y give "C0,X,Y". With no picks the
        // result is "C0,".
        leaderBan.insert(0, leader1 + ",");

        return leaderBan.toString();
    }

    /**
     * Returns the index of the candidate whose name equals leaderNames, or -1 for an empty name or
     * a null list. If names repeat, the last match wins.
     */
    private int getLeaderNamePosition(String leaderNames, List<ReceiveDocDetailEntity.ResultBean.PBListBean> list) {
        if (TextUtils.isEmpty(leaderNames)) {
            return -1;
        }

        if (list == null) {
            return -1;
        }

        int position = -1;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(leaderNames, list.get(i).getName())) {
                position = i;
            }
        }
        return position;
    }

    /**
     * Splits originList into the selected entries, whose names and codes are joined, and the
     * unselected entries, which are copied to form the next level's candidates.
     */
    private void getLeaderNames(List<ReceiveDocDetailEntity.ResultBean.PBListBean> originList, List<Integer> selectList, int requestCode) {
        List<ReceiveDocDetailEntity.ResultBean.PBListBean> list = new ArrayList<>();
        String selectNames = "";
        String selectCodes = "";
        for (int i = 0; i < originList.size(); i++) {
            ReceiveDocDetailEntity.ResultBean.PBListBean rDADBean = originList.get(i);
            String name = rDADBean.getName();
            String code = rDADBean.getCode();
            // For example, candidates [A,B,C] with selection [1] give names "B", and the next
            // level becomes [A,C].
            if (selectList.contains(i)) {
                selectNames += name + ",";
                selectCodes += code + ",";
            } else {
                ReceiveDocDetailEntity.ResultBean.PBListBean bean = new ReceiveDocDetailEntity.ResultBean.PBListBean();
                bean.setName(name);
                bean.setCode(code);
                list.add(bean);
            }
        }

        // Drops the trailing comma. When nothing is selected both strings stay empty.
        if (selectNames.contains(",")) {
            selectNames = selectNames.substring(0, selectNames.length() - 1);
            selectCodes = selectCodes.substring(0, selectCodes.length() - 1);
        }

        // The next row is shown only if this level picked someone and candidates remain. Level
        // three updates only its own strings.
        if (requestCode == REQUEST_LEADER_FIRST) {
            firstLeaderNames = selectNames;
            firstLeaderCodes = selectCodes;
            secondList = list;
            if (list.size() == 0 || "".equals(firstLeaderNames)) {
                rl_second_leader.setVisibility(View.GONE);
            } else {
                rl_second_leader.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == REQUEST_LEADER_SECOND) {
            secondLeaderNames = selectNames;
            secondLeaderCodes = selectCodes;
            thirdList = list;
            if (list.size() == 0 || "".equals(secondLeaderNames)) {
                rl_third_leader.setVisibility(View.GONE);
            } else {
                rl_third_leader.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == REQUEST_LEADER_THIRD) {
            thirdLeaderNames = selectNames;
            thirdLeaderCodes = selectCodes;
        }
    }

    /**
     * Selected indices for each leader level. They are reset by onClick and replaced by picker
     * results.
     */
    private List<Integer> firstNames = new ArrayList<>();
    private List<Integer> secondNames = new ArrayList<>();
    private List<Integer> thirdNames = new ArrayList<>();
    /**
     * Each distribution target has three parallel lists: the full lookup list, a display-name list
     * by index for the picker, and the selected indices into the lookup list.
     */
    private List<BeanSignGSBZ> dataSourceGSBZTotal = new ArrayList<>();
    private List<String> dataSourceGSBZSelectedTotal = new ArrayList<>();
    private List<Integer> dataSourceGSBZSelected = new ArrayList<>();

    private List<ReceiveDocDeptEntity.ResultBean> dataSourceFFBMTotal = new ArrayList<>();

    private List<String> dataSourceFFBMSelectedTotal = new ArrayList<>();
    private List<Integer> dataSourceFFBMSelected = new ArrayList<>();

    private List<BeanSignDZB> dataSourceDZBTotal = new ArrayList<>();

    private List<String> dataSourceDZBSelectedTotal = new ArrayList<>();
    private List<Integer> dataSourceDZBSelected = new ArrayList<>();

    /**
     * Loads the leadership-group list. The full list is replaced, and the picker's name list is
     * filled in the same order.
     */
    private void getGSBZDataList() {
        showDialog();
        String url = ReverseProxy.getInstance().getLeaderBansList;
        Map<String, String> params = new HashMap<>();

        NetRequest.sendPostEncrypt(this, url, params, new XmlCallBack<BeanGetGSBZList>(BeanGetGSBZList.class) {
            @Override
            protected void onFinish(NetResult<BeanGetGSBZList> netResult) {
                closeDialog();
                final BeanGetGSBZList beanGetGSBZList = netResult.getT();

                NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        // The full list is cleared before refilling, so the stored indices keep
                        // pointing into the latest list.
                        dataSourceGSBZTotal.clear();
                        dataSourceGSBZTotal.addAll(beanGetGSBZList.getResult());

                        for (BeanSignGSBZ gsbz : dataSourceGSBZTotal) {
                            dataSourceGSBZSelectedTotal.add(gsbz.getName());
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads the distribution department list. The full list and the picker's name list are both
     * rebuilt from the response.
     */
    private void getFFBMDataList() {
        showDialog();
        String url = ReverseProxy.getInstance().URL_RECEIVE_DOC_DEPT;
        Map<String, String> params = new HashMap<>();

        NetRequest.sendPostEncrypt(this, url, params, new XmlCallBack<ReceiveDocDeptEntity>(ReceiveDocDeptEntity.class) {
            @Override
            protected void onFinish(NetResult<ReceiveDocDeptEntity> netResult) {
                closeDialog();
                final ReceiveDocDeptEntity receiveDocDeptEntity = netResult.getT();

                NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        List<ReceiveDocDeptEntity.ResultBean> result = receiveDocDeptEntity.getResult();
                        dataSourceFFBMTotal.clear();
                        dataSourceFFBMTotal.addAll(result);

                        dataSourceFFBMSelectedTotal.clear();
                        for (ReceiveDocDeptEntity.ResultBean bean : dataSourceFFBMTotal) {
                            dataSourceFFBMSelectedTotal.add(bean.getDptName());
                        }
                    }
                });
            }
        });
    }

    //获取党支部列表
    private void getDZBDataList() {
        // Loads the party-branch list. Each branch's name goes into the picker's name list at the
        // same index as the branch.
        showDialog();
        String url = ReverseProxy.getInstance().getPartyBranceList;
        Map<String, String> params = new HashMap<>();

        NetRequest.sendPostEncrypt(this, url, params, new XmlCallBack<BeanGetDZBList>(BeanGetDZBList.class) {
            @Override
            protected void onFinish(NetResult<BeanGetDZBList> netResult) {
                closeDialog();
                final BeanGetDZBList beanGetDZBList = netResult.getT();

                NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        dataSourceDZBTotal.clear();
                        dataSourceDZBTotal.addAll(beanGetDZBList.getResult());

                        for (BeanSignDZB dzb : dataSourceDZBTotal) {
                            dataSourceDZBSelectedTotal.add(dzb.getPARTYBRANCENAME());
                        }
                    }
                });
            }
        });
    }

    /**
     * The leader section appears for every 签报 document, even when isCanEditLeaderNameLayout says
     * it is read-only.
     */
    private boolean isShowSelectLeaderNameLayout() {
        return isQianBao();
    }

    private boolean isCanEditLeaderNameLayout() {
        return isQianBao() &&
                (TextUtils.equals("15", detail.getSTATE()) || TextUtils.equals("20", detail.getSTATE())
                        || TextUtils.equals("200", detail.getSTATE()) || TextUtils.equals("300", detail.getSTATE())) &&
                ResourcesUtils.getString(R.string._wait).equals(mType);
    }


    /**
     * The opinion editor appears only when it can be edited.
     */
    private boolean isShowApprovalOpinionLayout() {
        return isCanEditApprovalOpinion();
    }

    /**
     * Opinion editing is for 签报 in state 305 in wait mode. The same check drives the confirm
     * action item and the validation in approval.
     */
    private boolean isCanEditApprovalOpinion() {
        return isQianBao() && TextUtils.equals("305", detail.getSTATE()) && ResourcesUtils.getString(R.string._wait).equals(mType);
    }

    private boolean isShowDistributionObject() {
        return isCanEditDistributionObject();
    }

    /**
     * Distribution editing is for 签报 in state 310 or 320 in wait mode. It controls both showing
     * the editor and the checks in approval.
     */
    private boolean isCanEditDistributionObject() {
        return isQianBao() &&
                (TextUtils.equals("310", detail.getSTATE()) || TextUtils.equals("320", detail.getSTATE()))
                && ResourcesUtils.getString(R.string._wait).equals(mType);
    }

    /**
     * The confirm note is for 签报 in state 325 in wait mode. In that case the note overrides the
     * opinion in approval.
     */
    private boolean isCanEditConfirmNote() {
        return isQianBao() && TextUtils.equals("325", detail.getSTATE()) && ResourcesUtils.getString(R.string._wait).equals(mType);
    }
}
