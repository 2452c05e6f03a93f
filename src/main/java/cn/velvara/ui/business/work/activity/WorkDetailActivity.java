/*
 * Detail screen for one overtime record. After the base class loads the record from the intent,
 * onCreate builds the header sections, binds the text views and requests the detail under the
 * record's encrypted ID. The reply fills the basic-info fields and the approval-history list, and
 * shows the approve bar only when mType is not the done type. A name-click listener on the history
 * list is created lazily; activity results are forwarded to it so it can react to screens it
 * launched.
 */
package cn.velvara.ui.business.work.activity;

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
import cn.velvara.ui.business.work.adapter.WorkDetailOpinionAdapter;
import cn.velvara.ui.business.work.bean.BeanWorkDetail;
import cn.velvara.ui.business.work.bean.WorkListBean;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.HeaderNewView;
import cn.velvara.view.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WorkDetailActivity extends BaseJBDetailAty {
    private TextView mTvWorkerName;
    private TextView mTvWorkerCode;
    private TextView mTvOneDepart;
    private TextView mTvTwoDepartment;
    private TextView mTvCBFP;
    private TextView mTvCBFPBH;
    private TextView mTvProjectName;
    private TextView mTvJBDate;
    private TextView mTvJBKSRQ;
    private TextView mTvJBSS;
    private TextView mTvJBState;
    private TextView mTvSJJBTime;
    private TextView mTvJBKind;
    private TextView mTvZFLX;
    private TextView mTvGZ;
    private TextView mTvJBStatus;
    private TextView mTvApprove;
    private TextView mTvWriteTime;

    /**
     * Stays null until fillData builds a history adapter, so getNameClickImpl can return null.
     */
    private ApprovalNameClickListenerImpl nameClickImpl;
    /**
     * Assigned only in the request callback; fillData reads it and is called only after it is
     * known to be non-null.
     */
    private BeanWorkDetail beanWorkDetail;

    private HeaderNewView mHeaderJB;
    private HeaderNewView mHeaderTrainOpinion;

    private MyListView lv_auditInfo_List;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jb_detail);
        // The order matters. initView finds the header containers, and initChildView inflates the
        // info layouts into them. initViewId then looks up the text views inside those layouts, so
        // running it earlier would find nothing.
        initView();
        initChildView();
        initViewId();
        requestData();
    }

    /**
     * A missing detail section leaves the text fields untouched, and a null or empty history list
     * leaves the list without an adapter.
     */
    private void fillData() {
        BeanWorkDetail.JBDetailInfoBean jbDetailInfo = beanWorkDetail.getJBDetail_info();
        if (jbDetailInfo != null) {
            showRoot();
            mTvWorkerName.setText(jbDetailInfo.getUserName());
            mTvWorkerCode.setText(jbDetailInfo.getAddWordID());
            mTvOneDepart.setText(jbDetailInfo.getDepartmentName());
            mTvTwoDepartment.setText(jbDetailInfo.getHQDepartmentName());
            mTvCBFP.setText(jbDetailInfo.getCBFP());
            mTvCBFPBH.setText(jbDetailInfo.getCBFPBH());
            mTvProjectName.setText(jbDetailInfo.getCBFPName());
            mTvJBDate.setText(jbDetailInfo.getJBKSRQ());
            // Shows the range as begin, then the separator 到, then end.
            mTvJBKSRQ.setText(jbDetailInfo.getJBBegin() + "到" + jbDetailInfo.getJBEnd());
            mTvJBSS.setText(jbDetailInfo.getJBSS());
            mTvJBState.setText(jbDetailInfo.getSFJBName());
            mTvSJJBTime.setText(jbDetailInfo.getSJJBSS());
            mTvJBKind.setText(jbDetailInfo.getJBType());
            mTvZFLX.setText(jbDetailInfo.getZFLX());
            mTvGZ.setText(jbDetailInfo.getGongZi());
            mTvJBStatus.setText(jbDetailInfo.getStatusName());
            mTvApprove.setText(jbDetailInfo.getJBSY());
            mTvWriteTime.setText(jbDetailInfo.getTimeCreated());
        }
        List<BeanWorkDetail.HistoryRecordListBean> listBean = beanWorkDetail.getHistoryRecord_list();
        if (listBean != null && listBean.size() > 0) {
            ArrayList<BeanWorkDetail.HistoryRecordListBean> historyBeanList;
            // The history is copied into a new ArrayList, which is what the adapter receives.
            historyBeanList = new ArrayList<>(listBean);

            WorkDetailOpinionAdapter adapter = new WorkDetailOpinionAdapter(historyBeanList, getBaseContext());
            // Creates the shared name-click listener on first use, so onActivityResult can forward
            // results to it afterwards.
            adapter.setNameClickListener(generateNameImpl());
            adapter.setType(mType);
            lv_auditInfo_List.setAdapter(adapter);
        }
    }

    private void initViewId() {
        mTvWorkerName = (TextView) findViewById(R.id.mTvWorkerName);
        mTvWorkerCode = (TextView) findViewById(R.id.mTvWorkerCode);
        mTvOneDepart = (TextView) findViewById(R.id.mTvOneDepart);
        mTvTwoDepartment = (TextView) findViewById(R.id.mTvTwoDepartment);
        mTvCBFP = (TextView) findViewById(R.id.mTvCBFP);
        mTvCBFPBH = (TextView) findViewById(R.id.mTvCBFPBH);
        mTvProjectName = (TextView) findViewById(R.id.mTvProjectName);
        mTvJBDate = (TextView) findViewById(R.id.mTvJBDate);
        mTvJBKSRQ = (TextView) findViewById(R.id.mTvJBKSRQ);
        mTvJBSS = (TextView) findViewById(R.id.mTvJBSS);
        mTvJBState = (TextView) findViewById(R.id.mTvJBState);
        mTvSJJBTime = (TextView) findViewById(R.id.mTvSJJBTime);
        mTvJBKind = (TextView) findViewById(R.id.mTvJBKind);
        mTvZFLX = (TextView) findViewById(R.id.mTvZFLX);
        mTvGZ = (TextView) findViewById(R.id.mTvGZ);
        mTvJBStatus = (TextView) findViewById(R.id.mTvJBStatus);
        mTvApprove = (TextView) findViewById(R.id.mTvApprove);
        mTvWriteTime = (TextView) findViewById(R.id.mTvWriteTime);
        lv_auditInfo_List = (MyListView) findViewById(R.id.lv_auditInfo_List);
    }

    private void initChildView() {
        // The basic-info layout is inflated without a parent, then attached to mHeaderJB, which
        // adds it to the view tree.
        View viewJB = View.inflate(mContext, R.layout.view_work_basic_info, null);
        mHeaderJB.addView(viewJB);

        mHeaderTrainOpinion.addView(R.layout.view_train_detail_history_approval);
    }

    private void initView() {
        mHeaderJB = (HeaderNewView) findViewById(R.id.mHeaderJB);
        mHeaderTrainOpinion = (HeaderNewView) findViewById(R.id.mHeaderTrainOpinion);
    }

    @Override
    public String getApproveUrl() {
        return ReverseProxy.getInstance().TRANSFER;
    }


    /**
     * The progress dialog is closed in the callback. When the reply has no body nothing else
     * happens, and the screen stays hidden.
     */
    private void requestData() {
        showDialog();
        final String url = ReverseProxy.getInstance().TRANSFER;
        try {
            final Map<String, String> map = new HashMap<>();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("RecordId", EncryptUtils.encryptString(jbListBean.getRecordId()));
            map.put("APIID", "379f4e95-e9d2-487f-8069-1ccaffebee3f");
            map.put("JsonParas", jsonObject.toString());
            NetRequest.sendPostEncrypt(mContext, url, map, new XmlCallBack<BeanWorkDetail>(BeanWorkDetail.class) {
                @Override
                protected void onFinish(NetResult<BeanWorkDetail> result) {
                    closeDialog();
                    beanWorkDetail = result.getT();
                    if (beanWorkDetail != null) {
                        // The listener runs only when NetCommentHandlerService decides to call it
                        // back.
                        NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {
                            @Override
                            public void resultListener() {
                                showRoot();
                                // The approve bar is hidden only for done records; every other
                                // mType shows it.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results only when the listener has been created; before the first history list
        // is shown there is nothing to forward to.
        if (getNameClickImpl() != null) {
            getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }
    }

    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }


    private ApprovalNameClickListenerImpl generateNameImpl() {
        if (nameClickImpl == null) {
            nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }
        return nameClickImpl;
    }

    /**
     * Reads the "itemBean" extra that WorkController.startNewAty writes; without that extra a null
     * bean is passed to the attachment builder.
     */
    public ApprovalAttachment generateApprovalAttachment() {
        Intent intent = getIntent();
        WorkListBean.JBListBean listBean = (WorkListBean.JBListBean) intent.getSerializableExtra("itemBean");
        return new ApprovalAttachment().generateJiaBanShenPiAttachement(listBean);
    }

    @Override
    public String titleName() {
        return "加班详情";
    }
}
