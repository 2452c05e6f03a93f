/*
 * Detail and approval screen for one leader-information form. onCreate reads the form parameters
 * from the intent, finds the section containers, inflates their child layouts and then loads the
 * detail. Once the reply is accepted, fillData writes the fields, approval history, reject records
 * and file list into the views, and the tab bar is linked to the scroll view. Clicking a file
 * downloads it through an encrypted query; approval posts the chosen action and opinion, shows the
 * outcome and closes the screen.
 */
package cn.velvara.module.leaderInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.ApprovalDetailUtils;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.base.BaseApprovalActivity;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.leaderInfo.adapter.LeaderFileAdapter;
import cn.velvara.module.leaderInfo.adapter.LeaderOpinionAdapter;
import cn.velvara.module.leaderInfo.adapter.LeaderOpinionRejectAdapter;
import cn.velvara.module.leaderInfo.bean.CompanyLeadershipViewModelBean;
import cn.velvara.module.leaderInfo.bean.LeadInfoDetailBean;
import cn.velvara.module.leaderInfo.bean.LeadInfoParams;
import cn.velvara.module.leaderInfo.bean.LeaderApproval;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.project.widget.Items;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderViewSealManagement;
import cn.velvara.view.MyListView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaderInfoDetailAty extends BaseApprovalActivity {
    /**
     * Section containers that receive child layouts in initChildView; fillData hides the opinion
     * and reject ones when their lists are empty.
     */
    private DetailHeaderViewSealManagement customOPinion;
    private DetailHeaderViewSealManagement customReadFile;
    private DetailHeaderViewSealManagement customRejectOPinion;
    /**
     * Parsed detail reply, set in the requestData callback and read by fillData.
     */
    private LeadInfoDetailBean leadInfoDetailBean;
    /**
     * Form parameters from the launching intent. Their DocumentFormId keys both the detail request
     * and the approval, and their STATE selects the approve buttons and is sent as the approval
     * type.
     */
    private LeadInfoParams leadInfoParams;
    private MyListView lvHistoryNormal;
    private MyListView mListViewFile;
    private MyListView mRejectListView;
    private TextView mTvApplyPerson;
    private TextView mTvApplyReason;
    private TextView mTvDepartment;
    private TextView mTvFillDate;
    private TextView mTvInfoContent;
    private TextView mTvIsLoan;
    private TextView mTvLeaderName;
    private TextView mTvLendingMaterials;
    private TextView mTvLoanDate;
    private TextView mTvLoanReason;
    private TextView mTvNoFile;
    private TextView mTvREMARKS;
    private TextView mTvReturnDate;
    /**
     * Wait-or-done flag from the intent, handed to the opinion adapter.
     */
    private String mType;
    /**
     * Created lazily by generateNameImpl the first time approval history is shown; null until
     * then.
     */
    private ApprovalNameClickListenerImpl nameClickImpl;
    private ScrollView root;
    /**
     * Linked to the root scroll view by aboutTabLayout after the detail is filled.
     */
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lender_info_detail_new);
        // Order matters here: initData uses mLinearLayoutApprove from the base class, and
        // initChildView needs the containers found by initView. initViewId runs after the child
        // layouts are added so views inside them can be found. requestData comes last because its
        // callback fills those views.
        initData();
        initView();
        initChildView();
        initViewId();
        requestData();
    }

    private void aboutTabLayout() {
        // Called from the detail callback only after fillData, when the sections hold their
        // content.
        ApprovalDetailUtils.relatedTabLayoutAndScrollView(this.tabLayout, this.root);
    }

    private void initViewId() {
        this.mTvLeaderName = (TextView) findViewById(R.id.mTvLeaderName);
        this.mTvInfoContent = (TextView) findViewById(R.id.mTvInfoContent);
        this.mTvApplyReason = (TextView) findViewById(R.id.mTvApplyReason);
        this.mTvIsLoan = (TextView) findViewById(R.id.mTvIsLoan);
        this.mTvLendingMaterials = (TextView) findViewById(R.id.mTvLendingMaterials);
        this.mTvLoanReason = (TextView) findViewById(R.id.mTvLoanReason);
        this.mTvLoanDate = (TextView) findViewById(R.id.mTvLoanDate);
        this.mTvReturnDate = (TextView) findViewById(R.id.mTvReturnDate);
        this.mTvApplyPerson = (TextView) findViewById(R.id.mTvApplyPerson);
        this.mTvDepartment = (TextView) findViewById(R.id.mTvDepartment);
        this.mTvFillDate = (TextView) findViewById(R.id.mTvFillDate);
        this.mTvREMARKS = (TextView) findViewById(R.id.mTvREMARKS);
        this.mListViewFile = (MyListView) findViewById(R.id.mListViewFile);
        this.mTvNoFile = (TextView) findViewById(R.id.mTvNoFile);
        this.mRejectListView = (MyListView) findViewById(R.id.mRejectListView);
        this.lvHistoryNormal = (MyListView) findViewById(R.id.lv_history_normal);
    }

    private void initChildView() {
        this.customReadFile.addView(R.layout.view_leader_info_new);
        this.customRejectOPinion.addView(R.layout.view_writing_reject);
        this.customOPinion.addView(R.layout.add_approval_detail_advice_new);
    }

    private void initView() {
        this.customReadFile = (DetailHeaderViewSealManagement) findViewById(R.id.custom_read_file);
        this.customRejectOPinion = (DetailHeaderViewSealManagement) findViewById(R.id.customRejectOPinion);
        this.customOPinion = (DetailHeaderViewSealManagement) findViewById(R.id.customOPinion);
        this.root = (ScrollView) findViewById(R.id.root);
        this.tabLayout = (TabLayout) findViewById(R.id.tabLayout);
    }

    private void fillData() {
        // Returns without touching any view when the reply has no result, leaving the inflated
        // layouts at their defaults.
        LeadInfoDetailBean.ResultBean data = this.leadInfoDetailBean.getResult();
        if (data == null) {
            return;
        }
        this.mTvLeaderName.setText(data.getV_LEADERSHIPNAME());
        this.mTvInfoContent.setText(data.getV_LEADERSHIPMESSAGE());
        this.mTvApplyReason.setText(data.getV_APPLYREASON());
        // Only the exact string "1" gives the yes text; null, "0" or any other value shows the no
        // text.
        String isBorrow = "1".equals(data.getV_ISBORROW()) ? "是" : "否";
        this.mTvIsLoan.setText(isBorrow);
        this.mTvLendingMaterials.setText(data.getV_MATERIALS());
        this.mTvLoanReason.setText(data.getV_BORROWREASON());
        this.mTvLoanDate.setText(data.getV_BORROWTIME());
        this.mTvReturnDate.setText(data.getV_RETURNTIME());
        this.mTvApplyPerson.setText(data.getV_APPLYUSERNAME());
        this.mTvDepartment.setText(data.getV_DEPARTNAME());
        this.mTvFillDate.setText(data.getV_APPLYATTIME());
        this.mTvREMARKS.setText(data.getV_REMARK());
        List<LeadInfoDetailBean.ResultBean.ComRejectApplyListBean> rejectBeans = data.getComRejectApplyList();
        if (!CollectionUtil.isEmpty(rejectBeans)) {
            this.mRejectListView.setAdapter(new LeaderOpinionRejectAdapter(this.mContext, rejectBeans, R.layout.comment_item));
        } else {
            // The whole reject section is hidden when there are no reject records.
            this.customRejectOPinion.setVisibility(View.GONE);
        }
        List<LeadInfoDetailBean.ResultBean.ApprovalRecordListBean> opinions = data.getApprovalRecordList();
        if (!CollectionUtil.isEmpty(opinions)) {
            LeaderOpinionAdapter opinionAdapter = new LeaderOpinionAdapter(this.mContext, opinions, R.layout.listview_history_dep_item_seal_management);
            // The handler is stored in nameClickImpl, so activity results received later in
            // onActivityResult go to this same instance.
            opinionAdapter.setNameClickListener(generateNameImpl());
            opinionAdapter.setType(this.mType);
            this.lvHistoryNormal.setAdapter(opinionAdapter);
        } else {
            this.customOPinion.setVisibility(View.GONE);
        }
        // Raw list; each element is cast to DfListBean when clicked.
        final List dfList = data.getDfList();
        if (!CollectionUtil.isEmpty(dfList)) {
            // The file list and the "no file" text are always shown one at a time.
            this.mListViewFile.setVisibility(View.VISIBLE);
            this.mTvNoFile.setVisibility(View.GONE);
            LeaderFileAdapter leaderFileAdapter = new LeaderFileAdapter(dfList, this.mContext);
            this.mListViewFile.setAdapter(leaderFileAdapter);
        } else {
            this.mListViewFile.setVisibility(View.GONE);
            this.mTvNoFile.setVisibility(View.VISIBLE);
        }
        // The click listener is attached even when the list is empty and hidden; position indexes
        // straight into dfList, so the adapter must keep the same order.
        this.mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LeadInfoDetailBean.ResultBean.DfListBean bean = (LeadInfoDetailBean.ResultBean.DfListBean) dfList.get(position);
                String fileName = bean.getV_NAME();
                LeaderInfoDetailAty.this.downFile(fileName, String.valueOf(bean.getV_COMPANYLEADERSHIPFILEID()));
            }
        });
    }

    /**
     * Builds the stream query, e.g. id 12 and fileName a.pdf give
     * "CompanyLeadership/GetStream?id=12&fileName=a.pdf&systemId=1". It DES-encrypts that with
     * DESUtil.encrypt2, hex-encodes the bytes and appends them as the fileName parameter of the
     * download URL given to DownLoadUtil. An exception is printed and ends the download request.
     */
    protected void downFile(final String fileName, final String id) {
        try {
            String paramStr = "CompanyLeadership/GetStream?id=" + id + "&fileName=" + fileName + "&systemId=1";
            DownLoadUtil downLoadUtil = new DownLoadUtil(this, fileName);
            downLoadUtil.getUrl(ReverseProxy.getInstance().URL_LEADER_MANAGE_DOWNLOADDOC + "&fileName=" + DESUtil.toHexString(DESUtil.encrypt2(paramStr)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        // Default params object, replaced by the serializable extra whenever an intent is present.
        this.leadInfoParams = new LeadInfoParams();
        Intent intent = getIntent();
        if (intent != null) {
            this.leadInfoParams = (LeadInfoParams) intent.getSerializableExtra(ResourcesUtils.getString(R.string.KEY));
            this.mType = intent.getStringExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey());
        }
        // State "4" replaces the approve bar with a single confirm item whose id is 11; other
        // states leave the bar untouched here.
        if ("4".equals(this.leadInfoParams.getSTATE())) {
            List<Items> itemsList = new ArrayList<>();
            Items itemsCon = new Items();
            itemsCon.setName(ResourcesUtils.getString(R.string._confirm));
            itemsCon.setIcon(R.drawable.approve_agree2);
            itemsCon.setId(11);
            itemsList.add(itemsCon);
            this.mLinearLayoutApprove.setChildView(itemsList);
        }
    }

    private void requestData() {
        String url = ReverseProxy.getInstance().getDetail;
        // The dialog shown here is closed first thing in onFinish.
        showDialog();
        Map<String, String> mHashMap = new NetHashMap();
        mHashMap.put("userCode", StaticTag.getUserAccount());
        mHashMap.put("DocumentFormId", this.leadInfoParams.getDocumentFormId());
        NetRequest.sendPostEncrypt(this.mContext, url, mHashMap, new XmlCallBack<LeadInfoDetailBean>(LeadInfoDetailBean.class) {
            @Override
            protected void onFinish(NetResult<LeadInfoDetailBean> netResult) {
                LeaderInfoDetailAty.this.closeDialog();
                // The bean is stored before NetCommentHandlerService decides whether to run the
                // listener, so fillData can read it from the field.
                LeaderInfoDetailAty.this.leadInfoDetailBean = netResult.getT();
                NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        // showRoot, fillData, then aboutTabLayout run only when the handler
                        // service invokes this listener.
                        LeaderInfoDetailAty.this.showRoot();
                        LeaderInfoDetailAty.this.fillData();
                        LeaderInfoDetailAty.this.aboutTabLayout();
                    }
                });
            }
        });
    }

    @Override
    public void approval(String content, String opinion) {
        // "1" for agree/confirm, "0" for return
        String flag = null;
        // A content that matches none of the agree, confirm or return labels leaves flag null, and
        // checkok is then sent as null.
        if (ResourcesUtils.getString(R.string._agree).equals(content) || ResourcesUtils.getString(R.string._confirm).equals(content)) {
            flag = "1";
        } else if (ResourcesUtils.getString(R.string._return).equals(content)) {
            flag = "0";
        }
        String url = ReverseProxy.getInstance().saveCompanyleadershipAll;
        showDialog("\u6b63\u5728\u5ba1\u6279...");
        HashMap<String, String> params = new NetHashMap();
        // The form id is sent as id and the form STATE as type; usercodex and usernamex carry the
        // current account and portal name.
        params.put("id", this.leadInfoParams.getDocumentFormId());
        params.put("type", this.leadInfoParams.getSTATE());
        params.put("usercodex", StaticTag.getUserAccount());
        params.put("usernamex", StaticTag.getUserPortalName());
        params.put("checkok", flag);
        params.put("remarks", opinion);
        params.put("systemId", "1");
        NetRequest.sendPostEncrypt(this.mContext, url, params, new XmlCallBack<LeaderApproval>(LeaderApproval.class) {
            @Override
            protected void onFinish(final NetResult<LeaderApproval> netResult) {
                LeaderInfoDetailAty.this.closeDialog();
                NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        // A missing result gives the failure toast. A success value that
                        // Boolean.parseBoolean reads as true, e.g. "true" or "TRUE", gives the
                        // success toast. Anything else shows the server errMsg, or the failure
                        // text when errMsg is empty.
                        LeaderApproval.ResultBean result = netResult.getT().getResult();
                        String errMsg = "审批失败";
                        if (result == null) {
                            ToastUtils.show("审批失败");
                        } else if (Boolean.parseBoolean(result.getSuccess())) {
                            ToastUtils.show("审批成功");
                        } else {
                            ToastUtils.show(!TextUtils.isEmpty(result.getErrMsg()) ? result.getErrMsg() : errMsg);
                        }
                    }
                });
                // finish is called once handlerResult returns, independent of whether it invoked
                // the listener.
                LeaderInfoDetailAty.this.finish();
            }
        });
    }

    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return this.nameClickImpl;
    }

    /**
     * Creates the handler once from the attachment built from the intent's itemBean and reuses it
     * on later calls.
     */
    private ApprovalNameClickListenerImpl generateNameImpl() {
        if (this.nameClickImpl == null) {
            this.nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }
        return this.nameClickImpl;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only once the handler exists, that is after approval history has
        // been shown.
        if (getNameClickImpl() != null) {
            getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }
    }

    public ApprovalAttachment generateApprovalAttachment() {
        ApprovalAttachment approvalAttachment = new ApprovalAttachment();
        // Reads the "itemBean" extra, which generateLingDaoXinXi turns into the attachment.
        CompanyLeadershipViewModelBean itemBean = (CompanyLeadershipViewModelBean) getIntent().getSerializableExtra("itemBean");
        return approvalAttachment.generateLingDaoXinXi(itemBean);
    }

    @Override
    public String titleName() {
        return "领导信息详情";
    }
}
