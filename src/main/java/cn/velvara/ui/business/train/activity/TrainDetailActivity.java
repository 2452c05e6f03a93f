/*
 * Training-approval detail screen that loads one record by its RecordId and fills text fields and
 * an approval-history list. Approving is inherited from BaseTrainDetailAty, with getApproveUrl
 * supplying TRAIN_APPROVE. The name-click listener for the history list is created lazily in
 * fillData and also receives onActivityResult callbacks. generateApprovalAttachment builds that
 * listener's attachment from the launch intent and the loaded data, so it depends on the detail
 * request having finished.
 */
package cn.velvara.ui.business.train.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.ui.business.train.adapter.TrainDetailOpinionAdapter;
import cn.velvara.ui.business.train.bean.TrainDetailBean;
import cn.velvara.ui.business.train.bean.TrainListBean;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.HeaderNewView;
import cn.velvara.view.MyListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 培训审批详情页面
 */
public class TrainDetailActivity extends BaseTrainDetailAty
{
    private HeaderNewView mHeaderTrain;
    private HeaderNewView mHeaderTrainOpinion;
    /**
     * Set only when the detail response arrives; stays null until then.
     */
    private TrainDetailBean trainDetailBean;
    private MyListView lv_auditInfo_List;
    private TextView mTvTrainName,mTvTrainContent,mTvTrainAims,mTvTrainCompany,mTvTrainTeacher,
    mTvTrainTime,mTvTrainPlace,mTvTrainType,mTvTrainCard,mTvTrainCost,mTvTrainScale,mTvTrainPingjun
    ,mTvTrainContract,mTvTrainSXR,mTvTrainWorkMonth;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_detail);
        // Header containers are found first, then their child layouts are inflated into them.
        // initViewId comes after that, so findViewById also reaches the inflated views.
        // requestData goes last because its callback writes to those fields.
        initView();
        initChildView();
        initViewId();
        requestData();
    }
    private void initViewId()
    {
        mTvTrainName = (TextView) findViewById(R.id.mTvTrainName);
        mTvTrainContent = (TextView) findViewById(R.id.mTvTrainContent);
        mTvTrainAims = (TextView) findViewById(R.id.mTvTrainAims);
        mTvTrainCompany = (TextView) findViewById(R.id.mTvTrainCompany);
        mTvTrainTeacher = (TextView) findViewById(R.id.mTvTrainTeacher);
        mTvTrainTime = (TextView) findViewById(R.id.mTvTrainTime);
        mTvTrainPlace = (TextView) findViewById(R.id.mTvTrainPlace);
        mTvTrainType = (TextView) findViewById(R.id.mTvTrainType);
        mTvTrainCard = (TextView) findViewById(R.id.mTvTrainCard);
        mTvTrainCost = (TextView) findViewById(R.id.mTvTrainCost);
        mTvTrainScale = (TextView) findViewById(R.id.mTvTrainScale);
        mTvTrainPingjun = (TextView) findViewById(R.id.mTvTrainPingjun);
        mTvTrainContract = (TextView) findViewById(R.id.mTvTrainContract);
        mTvTrainSXR = (TextView) findViewById(R.id.mTvTrainSXR);
        mTvTrainWorkMonth = (TextView) findViewById(R.id.mTvTrainWorkMonth);
        lv_auditInfo_List = (MyListView) findViewById(R.id.lv_auditInfo_List);
    }
    /**
     * 添加子项视图实例
     */
    private void initChildView()
    {
        View childView = View.inflate(mContext, R.layout.view_train_info, null);
        mHeaderTrain.addView(childView);
        mHeaderTrainOpinion.addView(R.layout.view_train_detail_history_approval);
    }
    /**
     * 初始化View
     */
    private void initView()
    {
        mHeaderTrain = (HeaderNewView) findViewById(R.id.mHeaderTrain);
        mHeaderTrainOpinion = (HeaderNewView) findViewById(R.id.mHeaderTrainOpinion);
    }

    /**
     * 拉取数据
     */
    private void requestData()
    {
        showDialog();
        String recruitmentApproveUrl = ReverseProxy.getInstance().TRAIN_DETAIL;
        Map<String, String> postMap = new NetHashMap();
        // The record id comes from the bean set up in the base onCreate. It may be null if the
        // intent carried no parameters.
        postMap.put("RecordId", trainParamsBean.getRecordId());
        NetRequest.sendPostEncrypt(mContext, recruitmentApproveUrl, postMap, new XmlCallBack<TrainDetailBean>(TrainDetailBean.class)
        {
            @Override
            protected void onFinish(NetResult<TrainDetailBean> netResult)
            {
                closeDialog();
                trainDetailBean = netResult.getT();
                // A null body leaves the root hidden and shows nothing further. Otherwise
                // NetCommentHandlerService decides whether the listener below runs.
                if (trainDetailBean != null)
                {
                    NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener()
                    {
                        @Override
                        public void resultListener()
                        {
                            showRoot();
                            // The approve bar is hidden for an already handled record (mType
                            // equals the _done resource) and shown for any other type.
                            if (ResourcesUtils.getString(R.string._done).equals(mType))
                            {
                                mLApprove.setVisibility(View.GONE);
                            }else
                            {
                                mLApprove.setVisibility(View.VISIBLE);
                            }
                            fillData();
                        }
                    });
                }
            }
        });
    }
    /**
     * 填充
     */
    private void fillData()
    {
        // Text is assembled by concatenation; a null part shows up as the word null.
        TrainDetailBean.TableBean tableBean = trainDetailBean.getTrainDetail_info();
        if (tableBean != null)
        {
            mTvTrainName.setText(tableBean.getName());
            mTvTrainContent.setText(tableBean.getContent());
            mTvTrainAims.setText(tableBean.getAims());
            mTvTrainCompany.setText(tableBean.getCompany());
            mTvTrainTeacher.setText(tableBean.getTeacher());
            // For example, start "A" and end "B" display as "A到B".
            mTvTrainTime.setText(tableBean.getStartTime()+"到"+tableBean.getEndTime());
            mTvTrainPlace.setText(tableBean.getPlaceType()+"  "+"具体培训地点："+tableBean.getPlace());
            mTvTrainType.setText(tableBean.getTrainType());
            mTvTrainCard.setText(tableBean.getCard());
            // For example, cost 100 displays as "人民币100元"; the month count gets the "个月" suffix
            // the same way.
            mTvTrainCost.setText("人民币"+tableBean.getCost()+"元");
            mTvTrainScale.setText(tableBean.getScale());
            mTvTrainPingjun.setText(tableBean.getPingJun());
            mTvTrainContract.setText(tableBean.getContract());
            mTvTrainSXR.setText(tableBean.getSXR());
            mTvTrainWorkMonth.setText(tableBean.getWorkMonth()+"个月");
        }
        List<TrainDetailBean.HistoryRecordListBean> historyRecordListBeans = trainDetailBean.getHistoryRecord_list();
        // The adapter is set only for a non-empty history, so an empty or missing list leaves the
        // list view without one.
        if (historyRecordListBeans != null && historyRecordListBeans.size() > 0)
        {
            ArrayList<TrainDetailBean.HistoryRecordListBean> list = new ArrayList<TrainDetailBean.HistoryRecordListBean>(historyRecordListBeans);
            TrainDetailOpinionAdapter adapter = new TrainDetailOpinionAdapter(list, getBaseContext());
            adapter.setNameClickListener(generateNameImpl());
            adapter.setType(mType);
            lv_auditInfo_List.setAdapter(adapter);
        }
    }
    
    public ApprovalNameClickListenerImpl getNameClickImpl()
    {
        return nameClickImpl;
    }
    
    /**
     * The listener and its attachment are built once, on the first fillData with history. Later
     * calls reuse them, so the attachment keeps the values it read then.
     */
    private ApprovalNameClickListenerImpl generateNameImpl()
    {
        if (nameClickImpl == null)
        {
            nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }
        return nameClickImpl;
    }
    private ApprovalNameClickListenerImpl nameClickImpl;// 名字点击事件监听器

    @Override
    public String getApproveUrl()
    {
        return ReverseProxy.getInstance().TRAIN_APPROVE;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Null until fillData has created the listener, so results that arrive earlier are not
        // forwarded.
        if (getNameClickImpl() != null)
        {
            getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }
    }
    
    
    /**
     * 系统消息捕捉过来的数据模型
     */
    public ApprovalAttachment generateApprovalAttachment()
    {
        Intent intent = getIntent();
        // Reads the list item passed under "itemBean"; the cast requires the extra to be a
        // TrainListBeanX or null.
        TrainListBean.TrainListBeanX cenciBean = (TrainListBean.TrainListBeanX) intent.getSerializableExtra("itemBean");
        ApprovalAttachment attachment = new ApprovalAttachment();
        String nameStr = "";
        // The approver name is taken from the first history record, or left empty when there is no
        // history.
        if (trainDetailBean != null && trainDetailBean.getHistoryRecord_list()!= null
                && trainDetailBean.getHistoryRecord_list().size() > 0)
        {
            TrainDetailBean.HistoryRecordListBean historyRecordListBean = trainDetailBean.getHistoryRecord_list().get(0);
            nameStr = historyRecordListBean.getName();
        }
        // The company argument is taken from whatever text the aims view shows at this moment.
        String company = mTvTrainAims.getText().toString();
        return attachment.generatePeiXunShenPiAttachment(cenciBean, company, nameStr);
    }
	@Override
	public String titleName() {
		return "培训审批详情";
	}
}
