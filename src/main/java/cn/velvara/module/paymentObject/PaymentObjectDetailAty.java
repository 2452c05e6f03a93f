/*
 * Shows one payment-object approval task and lets the user approve it, reject it or raise an
 * inquiry. onCreate reads the task parameters from the launching Intent, inflates four child
 * layouts into the header sections, looks up their views, then posts the task id to fetch the
 * detail. When the response passes the common result check, fillData writes the payment fields,
 * the approval opinions and the attachment list into those views. The base class calls approval
 * with the user's choice. That choice either submits an approve or reject state, after which the
 * screen closes, or sends an inquiry to the creator.
 */
package cn.velvara.module.paymentObject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.base.BaseApprovalActivity;
import cn.velvara.module.bean.CrmApprovalResult;
import cn.velvara.module.helper.ApprovalHelper;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.paymentObject.adapter.PaymentObjectDetailOpinionAdapter;
import cn.velvara.module.paymentObject.adapter.PaymentObjectFileAdapter;
import cn.velvara.module.paymentObject.fragment.bean.PaymentObjectDetailBean;
import cn.velvara.module.paymentObject.fragment.bean.PaymentObjectParams;
import cn.velvara.module.paymentObject.fragment.utils.PaymentTypeUtils;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.HeaderNewView;
import cn.velvara.view.MyListView;

import java.util.HashMap;
import java.util.List;

/**
 * 付款对象详情
 */
public class PaymentObjectDetailAty extends BaseApprovalActivity {

    private HeaderNewView mHeaderReferee;
    private HeaderNewView mHeaderPaymentObject;
    private HeaderNewView mHeaderRefereeExplain;
    private HeaderNewView mHeaderOpinion;
    private TextView mTvRefereeDep;
    private TextView mTvRefereePerson;
    private TextView mTvContactWay;
    private TextView mTvEmil;
    private TextView mTvComName;
    private TextView mTvPaymentID;
    private TextView mTvPaymentType;
    private TextView mTvIsProject;
    private TextView mTvRefereeReason;
    private ListView mOpinionListView;
    private MyListView mListViewFile;
    private TextView mTvNoFile;
    /**
     * Filled from the Intent in initData; its oid, userid and creatorId go into every request this
     * screen sends.
     */
    private PaymentObjectParams paymentObjectParams;
    /**
     * Set from each detail response before fillData runs; it stays null until the first response
     * arrives.
     */
    private PaymentObjectDetailBean paymentObjectDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. The headers must be found before child layouts are added to them. The
        // text and list views are looked up only after those layouts are attached, so lookups that
        // target them can reach them. The request comes last because its result writes into those
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_object_detail);
        initData();
        initView();
        initChildView();
        initViewId();
        requestData();
    }

    private void initView() {
        mHeaderReferee = (HeaderNewView) findViewById(R.id.mHeaderReferee);
        mHeaderPaymentObject = (HeaderNewView) findViewById(R.id.mHeaderPaymentObject);
        mHeaderRefereeExplain = (HeaderNewView) findViewById(R.id.mHeaderRefereeExplain);
        mHeaderOpinion = (HeaderNewView) findViewById(R.id.mHeaderOpinion);
    }

    private void initViewId() {
        mTvRefereeDep = (TextView) findViewById(R.id.mTvRefereeDep);
        mTvRefereePerson = (TextView) findViewById(R.id.mTvRefereePerson);
        mTvContactWay = (TextView) findViewById(R.id.mTvContactWay);
        mTvEmil = (TextView) findViewById(R.id.mTvEmil);
        mTvComName = (TextView) findViewById(R.id.mTvComName);
        mTvPaymentID = (TextView) findViewById(R.id.mTvPaymentID);
        mTvPaymentType = (TextView) findViewById(R.id.mTvPaymentType);
        mListViewFile = (MyListView) findViewById(R.id.mListViewFile);
        mTvNoFile = (TextView) findViewById(R.id.mTvNoFile);
        mTvIsProject = (TextView) findViewById(R.id.mTvIsProject);
        mTvRefereeReason = (TextView) findViewById(R.id.mTvRefereeReason);
        mOpinionListView = (ListView) findViewById(R.id.mOpinionListView);
    }

    @Override
    public String titleName() {
        return "付款对象详情";
    }

    /**
     * Called only from the success listener of requestData, after paymentObjectDetailBean has been
     * set.
     */
    private void fillData() {
        PaymentObjectDetailBean.CGPAYMENTBean cgPaymentBean = paymentObjectDetailBean.getCG_PAYMENT();
        // Without a CG_PAYMENT section the text fields keep their layout values, but opinions and
        // attachments are still filled.
        if (cgPaymentBean != null) {
            mTvRefereeDep.setText(cgPaymentBean.getCG_Redept());
            mTvRefereePerson.setText(cgPaymentBean.getCG_Recder());
            mTvContactWay.setText(cgPaymentBean.getCG_Phone());
            mTvEmil.setText(cgPaymentBean.getCG_Email());
            mTvComName.setText(cgPaymentBean.getCG_Company());
            mTvPaymentID.setText(cgPaymentBean.getNo());
            // The payment type and project flag codes are turned into display text by
            // PaymentTypeUtils, not shown raw.
            mTvPaymentType.setText(PaymentTypeUtils.getType(cgPaymentBean.getCG_FKTYPE()));
            mTvIsProject.setText(PaymentTypeUtils.getProject(cgPaymentBean.getIS_XM()));
            mTvRefereeReason.setText(cgPaymentBean.getRecomm());
        }

        // 审批意见
        List<PaymentObjectDetailBean.ApprinfosBean> apprinfosBeanList = paymentObjectDetailBean.getApprinfos();
        // With no approval records, no adapter is set and the opinion list stays empty.
        if (!CollectionUtil.isEmpty(apprinfosBeanList)) {
            PaymentObjectDetailOpinionAdapter mOpinionAdapter = new PaymentObjectDetailOpinionAdapter(mContext, apprinfosBeanList, R.layout.listview_purchase_item);
            mOpinionListView.setAdapter(mOpinionAdapter);
        }
        // 附件
        List<PaymentObjectDetailBean.EnclosureBean> enclosureBeaList = paymentObjectDetailBean.getEnclosure();
        // An empty attachment list shows the no-file label instead of the list; otherwise the
        // label is hidden and each row can be tapped to download.
        if (CollectionUtil.isEmpty(enclosureBeaList)) {
            mTvNoFile.setVisibility(View.VISIBLE);
            mTvNoFile.setText(ResourcesUtils.getString(R.string.no_file));
        } else {
            mTvNoFile.setVisibility(View.GONE);
            PaymentObjectFileAdapter mFileAdapter = new PaymentObjectFileAdapter(mContext, enclosureBeaList);
            mListViewFile.setAdapter(mFileAdapter);
            mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    PaymentObjectDetailBean.EnclosureBean bean = enclosureBeaList.get(i);
                    String fileName = bean.getName();
                    // An entry whose name equals the no-file text is a placeholder, so tapping it
                    // does nothing.
                    if (fileName.equals(getResources().getString(R.string.no_file))) {
                        return;
                    }
                    DownLoadUtil downLoadUtil = new DownLoadUtil(PaymentObjectDetailAty.this, fileName);
                    String downFile = bean.getFullName();
                    // The download URL is the proxy's file-download base with the attachment's
                    // full name appended; the short name is used as the local file name.
                    downLoadUtil.getLocation(ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + downFile);
                }
            });
        }
    }

    private void initChildView() {
        View mViewReferee = View.inflate(mContext, R.layout.view_payment_object_referee, null);
        View mViewPaymentObject = View.inflate(mContext, R.layout.view_payment_object_info, null);
        View mViewRefereeExplain = View.inflate(mContext, R.layout.view_payment_object_referee_explain, null);
        View mViewOpinion = View.inflate(mContext, R.layout.view_payment_object_opinion, null);

        mHeaderReferee.addView(mViewReferee);
        mHeaderPaymentObject.addView(mViewPaymentObject);
        mHeaderRefereeExplain.addView(mViewRefereeExplain);
        mHeaderOpinion.addView(mViewOpinion);
    }

    /**
     * A fresh params object is created first, then replaced by whatever the KEY extra holds when
     * an Intent is present.
     */
    private void initData() {
        paymentObjectParams = new PaymentObjectParams();
        Intent intentExtra = getIntent();
        if (intentExtra != null) {
            paymentObjectParams = (PaymentObjectParams) intentExtra.getSerializableExtra(ResourcesUtils.getString(R.string.KEY));
        }
    }

    /**
     * 请求明细数据
     */
    private void requestData() {
        // The loading dialog opened here is closed in onFinish, whatever the result.
        showDialog();
        String url = ReverseProxy.getInstance().URL_CRMBID_DEATIL_INFO_FASHOU;
        HashMap<String, String> params = new NetHashMap();
        // The task is identified by the oid from the launching parameters, sent as "staskid"
        // together with the CG_PAYMENT bill type.
        params.put("staskid", paymentObjectParams.getOid());
        params.put("billtype", ResourcesUtils.getString(R.string._crm_billType_CG_PAYMENT));
        NetRequest.sendPostEncrypt(this, url, params, new XmlCallBack<PaymentObjectDetailBean>(PaymentObjectDetailBean.class) {
            @Override
            protected void onFinish(NetResult<PaymentObjectDetailBean> netResult) {
                closeDialog();
                // The bean is stored before the common handler runs, so fillData, which it calls
                // only on success, can read it.
                paymentObjectDetailBean = netResult.getT();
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
     * 审批
     *
     * @param type    _agree _return
     * @param content 意见
     */
    @Override
    public void approval(String type, String content) {
        // Agree is sent as state "1" and return as "2". Any other type string, including null, is
        // treated as an inquiry, and the content is used as its text.
        if (ResourcesUtils.getString(R.string._agree).equals(type)) {// 同意
            examineAndApprove("1", content);
        } else if (ResourcesUtils.getString(R.string._return).equals(type)) {// 驳回
            examineAndApprove("2", content);
        } else {
            inquire(content);
        }
    }

    /**
     * 审批
     */
    private void examineAndApprove(String type, String opinion) {
        // The request carries the task id, the user id, the state "1" or "2", the opinion text and
        // the CG_PAYMENT bill type.
        showDialog("正在审批...");
        String action_url = ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL;
        HashMap<String, String> param = new NetHashMap();
        param.put("taskid", paymentObjectParams.getOid());
        param.put("userid", paymentObjectParams.getUserid());
        param.put("sapprState", type);
        param.put("apprInfo", opinion);
        param.put("billtype", ResourcesUtils.getString(R.string._crm_billType_CG_PAYMENT));
        NetRequest.sendPostEncrypt(this, action_url, param, new XmlCallBack<CrmApprovalResult>(CrmApprovalResult.class) {
            @Override
            protected void onFinish(NetResult<CrmApprovalResult> netResult) {
                closeDialog();
                // The helper handles the approval response, then the screen closes whether or not
                // the submission succeeded.
                ApprovalHelper.approvalTaskHandler(netResult);
                finish();
            }
        });
    }

    /**
     * 质询
     */
    private void inquire(String opinion) {
        String inquireURL = ReverseProxy.getInstance().CRM_ENQUIRY;
        // The bank name from the CG_PAYMENT section is sent with the inquiry, or an empty name
        // when the detail response has no such section.
        String bankName = "";
        if (paymentObjectDetailBean != null && paymentObjectDetailBean.getCG_PAYMENT() != null) {
            bankName = paymentObjectDetailBean.getCG_PAYMENT().getBankName();
        }
        // The inquiry goes to the task creator, using the fixed subject "付款对象审批" and the user's
        // opinion as its text.
        crmDefaultInquire(inquireURL, paymentObjectParams.getCreatorId(), bankName, "付款对象审批", opinion);
    }
}
