/*
 * Shows one customer-manager change request inside a NewCustomerDetailAty host, whose dialog, root
 * view and approval panel it drives. onCreateView inflates the layout once, reads the request ids
 * from the host's intent, binds the section headers and fields, then posts an encrypted request
 * keyed by business, workflow-instance and task id. When the shared result handler calls back, the
 * approval panel is shown or hidden, and fillData copies the apply, customer, manager-change and
 * approval sections into the views.
 */
package cn.velvara.fragment.customer;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.module.bopManager.BopManagerController;
import cn.velvara.module.bopManager.processManage.adapter.ProcessApprovalAdapter;
import cn.velvara.module.bopManager.processManage.bean.ProcessParamsBean;
import cn.velvara.module.bopManager.processManage.bean.WorkFlowDataBean;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.ui.custom.customer.activity.NewCustomerDetailAty;
import cn.velvara.ui.custom.customer.adapter.CustomerManagerInfoAdapter;
import cn.velvara.ui.custom.customer.bean.CustomerManager;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.HeaderNewView;
import cn.velvara.view.MyListView;

import java.util.List;
import java.util.Map;

//客户经理变更申请
//(crm)
public class CustomerManagerFragment extends Fragment {

    /**
     * Fields of the apply and change sections; they are looked up again in initViewId on every
     * onCreateView and written only in fillData.
     */
    private TextView mTvApplyName;
    private TextView mTvTeam;
    private TextView mTvApplyDate;
    private TextView mTvDocumentsCoding;
    private TextView mTvProcessState;
    private TextView mTvModifyType;
    private MyListView listCustomerManagerInfo;
    private TextView mTvNewCustomer;
    private TextView mTvSaleSubDept;
    private TextView mTvChangeReason;
    private MyListView listCustomerChange;
    /**
     * Header containers; each gets its child layout added once, in initChildView.
     */
    private HeaderNewView mHeaderApplyBasic;
    private HeaderNewView mHeaderCustomerBasic;
    private HeaderNewView mHeaderCustomerManager;
    private HeaderNewView mHeaderCustomerManagerRecord;
    private HeaderNewView mHeaderOpinion;
    /**
     * Root view kept across onCreateView calls, so a later call reuses the same hierarchy instead
     * of inflating again.
     */
    private View view;
    /**
     * Carries the ids sent in requestData; initBaseData ensures it is never null afterwards.
     */
    private ProcessParamsBean processParamsBean;
    /**
     * Latest parsed response, stored in onFinish before the result handler runs so that fillData
     * can read it.
     */
    private CustomerManager customerManager;
    private NewCustomerDetailAty activity;
    private MyListView list_approve_opinion;
    /**
     * Created lazily by generateNameImpl and shared by every approval adapter built here; null
     * until approval items have been shown.
     */
    private ApprovalNameClickListenerImpl nameClickImpl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Records whether this call inflated the root, because the child sections must be added to
        // the headers only on that first call, or a reused view would gain duplicate sections.
        boolean inflated = view == null;
        if (inflated) {
            view = inflater.inflate(R.layout.customer_manager_fragment, container, false);
        }
        // Order matters: activity must be set before initChildView and requestData use it, and the
        // headers must be bound in initView before initChildView adds to them; the fields are then
        // looked up from the root after the sections are in place.
        initBaseData();
        initView();
        if (inflated) {
            initChildView();
        }
        initViewId();
        // The request is sent on every onCreateView, even when the cached view is reused.
        requestData();
        return view;
    }

    private void initBaseData() {
        // The host must be a NewCustomerDetailAty, or this cast throws ClassCastException.
        activity = (NewCustomerDetailAty) getActivity();
        Intent intent = activity.getIntent();
        if (intent != null) {
            processParamsBean = (ProcessParamsBean) intent
                    .getSerializableExtra(ResourcesUtils.getString(R.string.KEY));
        }
        // An empty bean stands in when the intent carries none, so requestData can call its
        // getters without null checks.
        if (processParamsBean == null) {
            processParamsBean = new ProcessParamsBean();
        }
    }

    private void requestData() {
        // The dialog is closed at the start of onFinish, before the result is inspected, so it
        // closes on failure as well.
        activity.showDialog();

        String url = ReverseProxy.getInstance().NEW_BOP_CRM_MODIFY_DETAIL;

        Map<String, String> params = new NetHashMap();
        params.put("BusinessID", processParamsBean.getBusinessId());
        params.put("WFInstanceId", processParamsBean.getWFInstanceId());
        params.put("TaskId", processParamsBean.getTaskId());
        // The response is parsed as XML into a CustomerManager and delivered to onFinish.
        NetRequest.sendPostEncrypt(activity, url, params, new XmlCallBack<CustomerManager>(
                CustomerManager.class) {
            @Override
            protected void onFinish(NetResult<CustomerManager> result) {

                activity.closeDialog();
                customerManager = result.getT();
                // All view updates sit inside this listener, so nothing is filled unless
                // handlerResult calls it back.
                NetCommentHandlerService.handlerResult(result,
                        new IHandlerResultListener() {
                            @Override
                            public void resultListener() {
                                activity.showRoot();

                                // A type equal to the _done string hides the approval panel.
                                // Otherwise it is shown, unless the apply state is "-1": then a
                                // toast appears and the panel is hidden again. Any other state,
                                // null included, passes the workflow data to the activity's
                                // commentHandler.
                                if (ResourcesUtils.getString(
                                        R.string._done).equals(
                                        activity.mType)) {
                                    activity.mLApprove
                                            .setVisibility(View.GONE);
                                } else {
                                    String applyState = processParamsBean
                                            .getApplyState();
                                    activity.mLApprove
                                            .setVisibility(View.VISIBLE);
                                    if ("-1".equals(applyState)) { // return
                                        // 不显示审批(审批意见)
                                        ToastUtils
                                                .show(getString(R.string.toast_crm_return));
                                        activity.mLApprove
                                                .setVisibility(View.GONE);
                                    } else {
                                        WorkFlowDataBean bean = customerManager.getWorkFlowData();
                                        activity.commentHandler(bean);
                                    }
                                }

                                // Reached in every branch, so the details are filled whether or
                                // not approval is offered.
                                fillData();
                            }
                        });
            }
        });
    }

    /**
     * Each section is skipped when its bean is null, and its views keep whatever they already
     * showed.
     */
    private void fillData() {
        // i.	申请信息
        CustomerManager.DataValueBean.ApplyInfoBean applyInfo = customerManager.getDataValue()
                .getApplyInfo();
        if (applyInfo != null) {
            mTvApplyName.setText(applyInfo.getCreaterUser());
            mTvTeam.setText(applyInfo.getSaleSubDept());
            mTvApplyDate.setText(BopManagerController.handlerDate(applyInfo
                    .getCreaterTime()));
            mTvDocumentsCoding.setText(applyInfo.getApplyCodeText());
        }

        // ii.	客户信息
        CustomerManager.DataValueBean.CustomerBean customer = customerManager
                .getDataValue().getCustomer();
        if (customer != null) {
            List<CustomerManager.DataValueBean.CustomerBean.DataBean> data = customer
                    .getData();
            // An adapter is set only for a non-empty list, so an empty reply leaves any earlier
            // adapter in place.
            if (!CollectionUtil.isEmpty(data)) {
                CustomerManagerInfoAdapter adapter = new CustomerManagerInfoAdapter(
                        activity, data);
                listCustomerManagerInfo.setAdapter(adapter);
            }
        }

        // iii.	客户经理变更信息（申请信息）
        CustomerManager.DataValueBean.ManagerBean manager = customerManager
                .getDataValue().getManager();
        if (manager != null) {
            // The new manager's name goes into mTvNewCustomer.
            mTvNewCustomer.setText(manager.getManager());

            mTvSaleSubDept.setText(manager.getSaleSubDept());

            mTvChangeReason.setText(manager.getChangeReason());

            mTvProcessState.setText(manager.getApplyStateText());

            // The raw type value is turned into display text by BopManagerController.handlerType.
            mTvModifyType
                    .setText(BopManagerController.handlerType(manager
                            .getModifyingAccountManagerType()));
        }

        // iv.	审批意见
        WorkFlowDataBean workFlowData = customerManager.getWorkFlowData();
        if (workFlowData != null) {
            // 客户模块IM和外协岗位分派名字点击
            activity.initIMAccount(workFlowData);
            List<WorkFlowDataBean.ApprovalInfoBeanX> approvalInfo = workFlowData
                    .getApprovalInfo();
            if (!CollectionUtil.isEmpty(approvalInfo)) {
                ProcessApprovalAdapter adapter = new ProcessApprovalAdapter(
                        activity, approvalInfo);
                // The adapter receives the activity's type, the same value that decided the
                // panel's visibility above.
                adapter.setType(activity.getmType());
                // The same listener instance is reused on every refresh.
                adapter.setNameClickListener(generateNameImpl());
                list_approve_opinion.setAdapter(adapter);
            }
        }
    }

    /**
     * Returns null until approval items have been shown at least once.
     */
    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    /**
     * The attachment comes from the activity only on first creation; later calls keep that first
     * instance and its attachment.
     */
    private ApprovalNameClickListenerImpl generateNameImpl() {
        if (nameClickImpl == null) {
            nameClickImpl = new ApprovalNameClickListenerImpl(activity.generateApprovalAttachment()
                    , activity);
        }
        return nameClickImpl;
    }

    private void initViewId() {
        // These lookups repeat on every onCreateView, so the fields always point into the current
        // root.
        mTvApplyName = (TextView) view.findViewById(R.id.mTvApplyName);
        mTvTeam = (TextView) view.findViewById(R.id.mTvTeam);
        mTvApplyDate = (TextView) view.findViewById(R.id.mTvApplyDate);
        mTvDocumentsCoding = (TextView) view
                .findViewById(R.id.mTvDocumentsCoding);
        mTvProcessState = (TextView) view.findViewById(R.id.mTvProcessState);
        mTvModifyType = (TextView) view.findViewById(R.id.mTvModifyType);
        listCustomerManagerInfo = (MyListView) view
                .findViewById(R.id.listCustomerManagerInfo);
        mTvNewCustomer = (TextView) view.findViewById(R.id.mTvNewCustomer);
        mTvSaleSubDept = (TextView) view.findViewById(R.id.mTvSaleSubDept);
        mTvChangeReason = (TextView) view.findViewById(R.id.mTvChangeReason);
        listCustomerChange = (MyListView) view
                .findViewById(R.id.listCustomerChange);
        list_approve_opinion = (MyListView) view.findViewById(R.id.list_approve_opinion);
    }

    private void initChildView() {
        // The local view shadows the root field; each section is inflated without a parent and
        // then placed into its header.
        View view = View.inflate(activity,
                R.layout.view_customer_manager_apply, null);
        View view1 = View.inflate(activity,
                R.layout.view_customer_manager_info, null);
        View view2 = View.inflate(activity,
                R.layout.view_customer_manager_change, null);
        View view3 = View.inflate(activity,
                R.layout.view_manager_change_record, null);
        View view4 = View.inflate(activity,
                R.layout.view_approve_opinion_pms, null);
        mHeaderApplyBasic.addView(view);
        mHeaderCustomerBasic.addView(view1);
        mHeaderCustomerManager.addView(view2);
        mHeaderCustomerManagerRecord.addView(view3);
        mHeaderOpinion.addView(view4);
    }

    private void initView() {
        mHeaderApplyBasic = (HeaderNewView) view
                .findViewById(R.id.mHeaderApplyBasic);
        mHeaderCustomerBasic = (HeaderNewView) view
                .findViewById(R.id.mHeaderCustomerBasic);
        mHeaderCustomerManager = (HeaderNewView) view
                .findViewById(R.id.mHeaderCustomerManager);
        mHeaderCustomerManagerRecord = (HeaderNewView) view
                .findViewById(R.id.mHeaderCustomerManagerRecord);
        mHeaderOpinion = (HeaderNewView) view.findViewById(R.id.mHeaderOpinion);
        // 客户经理变更申请，暂不显示客户经理变更记录
        mHeaderCustomerManagerRecord.setVisibility(View.GONE);
    }
}
