/*
 * Shows one personnel transfer record with its approval history and lets the user approve it
 * through the base class. onCreate finds the two header containers, adds their content layouts and
 * looks up the text views. It then requests the record using the id the base class read from the
 * intent. When the reply holds a detail bean, the root is shown, the approve bar is set by mType,
 * and fillData copies the fields and builds the history list. Name taps in that list go through a
 * cached ApprovalNameClickListenerImpl, which also receives activity results.
 */
package cn.velvara.ui.business.transfer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.ui.business.transfer.adapter.TransferDetailOpinionAdapter;
import cn.velvara.ui.business.transfer.bean.TransferListBean;
import cn.velvara.ui.business.transfer.bean.TrasferDetailBean;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.HeaderNewView;
import cn.velvara.view.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @描述: 人力调动详情界面
 */
public class TransferDetailActivity extends BaseTransferDetailAty {
    private HeaderNewView mHeaderTransfer;
    private TextView mTvRecordUserName;
    private TextView mTvRecordUserId;
    private TextView mTvRecordEntryTime;
    private TextView mTvRecordRank;
    private TextView mTvDDType;
    private TextView mTvTrueTime;
    private TextView mTvRecordStraightLeaderName;
    private TextView mTvDDStraightLeaderName;
    private TextView mTvYLHQDepartmentName;
    private TextView mTvYLDepartmentName;
    private TextView mTvDDHQDepartmentName;
    private TextView mTvDDDepartmentName;
    private TextView mTvYLPositionName;
    private TextView mTvPositionName;
    private TextView mTvRecordPost1Name;
    private TextView mTvZWCJXL1;
    private TextView mTvZYLB;
    private TextView mTvZY;
    private TextView mTvVDSK1;
    private TextView mTvPositionID;
    private TextView mTvWERKS;
    private TextView mTvBTRTL;
    private TextView mTvABKRS;
    private TextView mTvDDYuanYin;
    private HeaderNewView mHeaderTrainOpinion;
    private MyListView lv_auditInfo_List;
    private ApprovalNameClickListenerImpl nameClickImpl;
    private TrasferDetailBean trasferDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_detail);
        // The order matters. initView finds the headers that initChildView adds layouts into.
        // initViewId runs after that, so its lookups can reach views just added to the headers.
        // requestData comes last because fillData writes into those views.
        initView();
        initChildView();
        initViewId();
        requestData();

    }

    @Override
    public String titleName() {
        return "人力调动详情";
    }

    private void initViewId() {
        mTvRecordUserName = (TextView) findViewById(R.id.mTvRecordUserName);
        mTvRecordUserId = (TextView) findViewById(R.id.mTvRecordUserId);
        mTvRecordEntryTime = (TextView) findViewById(R.id.mTvRecordEntryTime);
        mTvRecordRank = (TextView) findViewById(R.id.mTvRecordRank);
        mTvDDType = (TextView) findViewById(R.id.mTvDDType);
        mTvTrueTime = (TextView) findViewById(R.id.mTvTrueTime);
        mTvRecordStraightLeaderName = (TextView) findViewById(R.id.mTvRecordStraightLeaderName);
        mTvDDStraightLeaderName = (TextView) findViewById(R.id.mTvDDStraightLeaderName);
        mTvYLHQDepartmentName = (TextView) findViewById(R.id.mTvYLHQDepartmentName);
        mTvYLDepartmentName = (TextView) findViewById(R.id.mTvYLDepartmentName);
        mTvDDHQDepartmentName = (TextView) findViewById(R.id.mTvDDHQDepartmentName);
        mTvDDDepartmentName = (TextView) findViewById(R.id.mTvDDDepartmentName);
        mTvYLPositionName = (TextView) findViewById(R.id.mTvYLPositionName);
        mTvPositionName = (TextView) findViewById(R.id.mTvPositionName);
        mTvRecordPost1Name = (TextView) findViewById(R.id.mTvRecordPost1Name);
        mTvZWCJXL1 = (TextView) findViewById(R.id.mTvZWCJXL1);
        mTvZYLB = (TextView) findViewById(R.id.mTvZYLB);
        mTvZY = (TextView) findViewById(R.id.mTvZY);
        mTvVDSK1 = (TextView) findViewById(R.id.mTvVDSK1);
        mTvPositionID = (TextView) findViewById(R.id.mTvPositionID);
        mTvWERKS = (TextView) findViewById(R.id.mTvWERKS);
        mTvBTRTL = (TextView) findViewById(R.id.mTvBTRTL);
        mTvABKRS = (TextView) findViewById(R.id.mTvABKRS);
        mTvDDYuanYin = (TextView) findViewById(R.id.mTvDDYuanYin);
        lv_auditInfo_List = (MyListView) findViewById(R.id.lv_auditInfo_List);
    }

    private void initChildView() {
        // The info layout is inflated without a parent and then added to the header, while the
        // opinion header takes a layout id directly.
        View transferDetailInfo = View.inflate(mContext, R.layout.view_transfer_info, null);
        mHeaderTransfer.addView(transferDetailInfo);
        mHeaderTrainOpinion.addView(R.layout.view_train_detail_history_approval);

    }

    private void initView() {
        mHeaderTransfer = (HeaderNewView) findViewById(R.id.mHeaderTransfer);
        mHeaderTrainOpinion = (HeaderNewView) findViewById(R.id.mHeaderTrainOpinion);
    }

    private void requestData() {
        showDialog();
        String url = ReverseProxy.getInstance().TRANSFER;
        try {
            Map<String, String> reqData = new HashMap<>();
            JSONObject jsonObject = new JSONObject();
            // trainParamsBean was set by the base class during super.onCreate, so it is not null
            // here. Only its record id is sent, encrypted.
            jsonObject.put("RecordId", EncryptUtils.encryptString(trainParamsBean.getRecordId()));
            reqData.put("APIID", "379f4e95-e9d2-487f-8069-1ccaffebee2d");
            reqData.put("JsonParas", jsonObject.toString());
            NetRequest.sendPostEncrypt(mContext, url, reqData,
                    new XmlCallBack<TrasferDetailBean>(TrasferDetailBean.class) {

                        @Override
                        protected void onFinish(NetResult<TrasferDetailBean> netResult) {
                            // The dialog is closed for every reply. When no bean is parsed,
                            // showRoot and fillData are not called.
                            closeDialog();
                            trasferDetailBean = netResult.getT();
                            if (trasferDetailBean != null) {
                                NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {

                                    @Override
                                    public void resultListener() {
                                        showRoot();
                                        // Records of the done type hide the approve bar, so they
                                        // can be viewed but not approved here. Every other type
                                        // shows it.
                                        if (ResourcesUtils.getString(R.string._done).equals(mType)) {
                                            mLApprove.setVisibility(View.GONE);
                                        } else {
                                            mLApprove.setVisibility(View.VISIBLE);
                                        }
                                        fillData();
                                    }
                                });
                            }
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @方法描述：填充值
     */
    private void fillData() {
        // A missing detail section leaves every text view unchanged, but the history list is still
        // processed.
        TrasferDetailBean.DiaoDongDetailInfoBean listBean = trasferDetailBean.getDiaoDongDetail_info();
        if (listBean != null) {
            mTvRecordUserName.setText(listBean.getRecordUserName());
            mTvRecordUserId.setText(listBean.getRecordUserId());
            mTvRecordEntryTime.setText(listBean.getRecordEntryTime());
            // 职级
            mTvRecordRank.setText(listBean.getRecordRank());
            mTvDDType.setText(listBean.getDDType());
            mTvTrueTime.setText(listBean.getTrueTime());
            mTvRecordStraightLeaderName.setText(listBean.getRecordStraightLeaderName());
            mTvDDStraightLeaderName.setText(listBean.getDDStraightLeaderName());
            // 原岗公司
            mTvYLHQDepartmentName.setText(listBean.getYLHQDepartmentName());
            // 原岗二级单位
            mTvYLDepartmentName.setText(listBean.getYLDepartmentName());
            // 调岗公司
            mTvDDHQDepartmentName.setText(listBean.getDDHQDepartmentName());
            mTvDDDepartmentName.setText(listBean.getDDDepartmentName());
            mTvYLPositionName.setText(listBean.getYLPositionName());
            mTvPositionName.setText(listBean.getPositionName());
            mTvRecordPost1Name.setText(listBean.getRecordPost1Name());
            mTvZWCJXL1.setText(listBean.getZWCJXL1());
            mTvZYLB.setText(listBean.getZYLB());
            mTvZY.setText(listBean.getZY());
            mTvVDSK1.setText(listBean.getVDSK1());
            mTvPositionID.setText(listBean.getPositionID());
            mTvWERKS.setText(listBean.getWERKS());
            mTvBTRTL.setText(listBean.getBTRTL());
            mTvABKRS.setText(listBean.getABKRS());
            // DDYuanYin 调动原因
            mTvDDYuanYin.setText(listBean.getDDYuanYin());
        }
        // The raw list is copied into a new ArrayList for the adapter. A null or empty history
        // leaves the list view without an adapter.
        List history_list = trasferDetailBean.getHistoryRecord_list();
        if (history_list != null && history_list.size() > 0) {

            ArrayList historyList = new ArrayList<>(
                    history_list);
            TransferDetailOpinionAdapter tadapter = new TransferDetailOpinionAdapter(historyList, getBaseContext());
            // generateNameImpl builds its attachment from mTvDDYuanYin's text, so it must run
            // after that view is filled above.
            tadapter.setNameClickListener(generateNameImpl());
            tadapter.setType(mType);
            // The adapter also gets mType, the same value used to toggle the approve bar.
            lv_auditInfo_List.setAdapter(tadapter);
        }
    }

    /**
     * Returns the cached listener without creating it, unlike generateNameImpl.
     */
    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    private ApprovalNameClickListenerImpl generateNameImpl() {
        // Created once and reused; it stays null until a non-empty history is shown.
        if (nameClickImpl == null) {
            nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }
        return nameClickImpl;
    }

    @Override
    public String getApproveUrl() {
        // Approvals go to the same TRANSFER address used for loading the record.
        return ReverseProxy.getInstance().TRANSFER;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are only forwarded once the listener exists, which means after a non-empty
        // history list was displayed.
        if (getNameClickImpl() != null) {
            getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }
    }

    public ApprovalAttachment generateApprovalAttachment() {
        // Reads back the item startNewAty put under "itemBean" and pairs it with the transfer
        // reason currently shown on screen.
        TransferListBean.DiaoDongListBean lb = (TransferListBean.DiaoDongListBean) getIntent().getSerializableExtra("itemBean");
        return new ApprovalAttachment().generateDiaoDongShenPiAttachment(lb, mTvDDYuanYin.getText().toString());
    }

}
