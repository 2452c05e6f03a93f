/*
 * Shows a paged, filterable list of work-hours records awaiting approval and lets the user approve
 * or return several of them at once. initData builds the filter popups and the batch helper.
 * loadingData posts the filter values held in planParams and feeds the rows into dataBeanList, and
 * the first response also fills the three filter option lists. The host activity's button toggles
 * batch mode, in which row taps select positions kept by AllBatchTrialHelper; sendApprovalAll
 * later uses those positions as indexes into dataBeanList. After a submit finishes, reset leaves
 * batch mode, reloads the list and re-queries the pending count.
 */
package cn.velvara.module.workingHours.fragment;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.helper.AllBatchTrialHelper;
import cn.velvara.module.interfaces.IAllBatchTrialListener;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.resourcePlanning.bean.DataBean;
import cn.velvara.module.resourcePlanning.bean.ResourceApproval;
import cn.velvara.module.resourcePlanning.bean.ResourceListBean;
import cn.velvara.module.resourcePlanning.bean.ResourcePlanParams;
import cn.velvara.module.window.WindowCommon;
import cn.velvara.module.workingHours.WorkHoursWait;
import cn.velvara.module.workingHours.adapter.WorkHoursAdapter;
import cn.velvara.module.workingHours.bean.WorkHoursApproval;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.project.widget.AllBatchTrialLinearLayout;
import cn.velvara.util.GSONUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.FilterTextView;
import cn.velvara.view.FilterWindowView;
import cn.velvara.view.dialog.AlertUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class WorkHoursWaitFragment extends BaseListCommFragment {

    private LinearLayout mFilterLayout;
    private FilterTextView mEmployeeNature;
    private FilterTextView mFilterTextViewMonth;
    private FilterTextView mFilterTextViewProject;
    /**
     * Pending-count label, rewritten by getWait each time it gets a result.
     */
    private TextView count;
    /**
     * 助手类
     */
    private AllBatchTrialHelper allBatchTrialHelper;
    private AllBatchTrialLinearLayout mAllBatchTrialLayout;
    /**
     * Looked up in the host activity's view tree rather than this fragment's layout; its text,
     * visibility and click listener are changed from here.
     */
    private Button mHomeButton;

    /**
     * Raw option beans kept from the first response. Filter clicks map popup position p, which
     * counts the leading 全部 entry, to element p - 1 of these lists.
     */
    private List<ResourceListBean.DataValueBean.EmployeeTypeBean> employeeType;
    private List<ResourceListBean.DataValueBean.MonthBean> month; //月份
    private List<ResourceListBean.DataValueBean.ProjectBean> project;//项目类型

    /**
     * Assigned from a response only while it is still null, so later loads do not rebuild the
     * filter options.
     */
    private ResourceListBean mResourceListBean;
    private WorkHoursAdapter mAdapter;
    /**
     * Current filter values, sent with every list request; picking 全部 sets the matching value to
     * an empty string.
     */
    private ResourcePlanParams planParams = new ResourcePlanParams();
    /**
     * Text shown as the pending count and passed to the batch-approve dialog; it keeps its last
     * value when getWait receives empty text.
     */
    private String waitCount = "0";
    /**
     * Shared by both submit paths: sendReturn stores the typed opinion here, sendApproval clears
     * it, and sendApprovalAll copies it into every record.
     */
    private String mOpinion;//审批共同意见

    /**
     * Popup labels, each list starting with 全部, so popup position 0 means no filter.
     * moneyTypeBeanArrayList holds month strings.
     */
    private List<String> projectBeanArrayList = new ArrayList<>();
    private List<String> moneyTypeBeanArrayList = new ArrayList<>();
    private List<String> employeeTypeBeanArrayList = new ArrayList<>();

    /**
     * Rows backing the adapter; the helper's selected positions are indexes into this list.
     */
    private List<DataBean> dataBeanList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_resource_plan;
    }

    @Override
    public void initView() {
        super.initView();
        mFilterLayout = (LinearLayout) findViewById(R.id.filter_layout);
        mEmployeeNature = (FilterTextView) findViewById(R.id.mEmployeeNature);
        mFilterTextViewMonth = (FilterTextView) findViewById(R.id.mFilterTextViewMonth);
        mFilterTextViewProject = (FilterTextView) findViewById(R.id.mFilterTextViewProject);
        count = (TextView) findViewById(R.id.count);
        mAllBatchTrialLayout = (AllBatchTrialLinearLayout) findViewById(R.id.mAllBatchTrialLayout);

        mHomeButton = (Button) getActivity().findViewById(R.id.mHomeButton);
        // Clicks on this button reach onClick, which routes this id to changeState.
        mHomeButton.setOnClickListener(this);
        mHomeButton.setText("批审");
        mHomeButton.setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.mHomeButton) {
            changeState();
        }
    }

    /**
     * 改变按钮的状态
     */
    private void changeState() {
        // The mode is read before it is flipped, so both branches and the final setALLBatchTrial
        // act on the old value. Entering batch mode shows the action bar and turns refresh off;
        // leaving it does the reverse.
        boolean allBatchTrial = allBatchTrialHelper.isALLBatchTrial();
        if (allBatchTrial) { //当前是全部批审 ,设置为当前不全部批审
            mHomeButton.setText("批审");
            mAllBatchTrialLayout.setVisibility(View.GONE);
            allBatchTrialHelper.setBatchState(false);
            forbidRefreshOrLoading(true);
        } else { //当前不是全部批审,设置为当前全部批审,批审针对CheckBox的显示隐藏
            mHomeButton.setText("取消");
            mAllBatchTrialLayout.setVisibility(View.VISIBLE);
            allBatchTrialHelper.setBatchState(true);
            // Refresh and load-more stay off while rows can be selected, which keeps the list that
            // the selected positions index unchanged until a submit or cancel.
            forbidRefreshOrLoading(false);
        }

        // Selections are cleared on every toggle so each batch starts empty, then setAdapter
        // redraws the rows for the new mode.
        allBatchTrialHelper.cancelAll();
        allBatchTrialHelper.setALLBatchTrial(!allBatchTrial); //设置当前批审状态
        setAdapter();
    }

    @Override
    public void initData() {
        super.initData();
        // These placeholder captions are also what the popups match against their option lists; a
        // caption with no match leaves position 0 selected.
        mEmployeeNature.setFilterText("员工类型");
        mFilterTextViewMonth.setFilterText("月份");
        mFilterTextViewProject.setFilterText("项目类型");
        setHelper();
        setEmployeeEvent();
        setMonetEvent();
        setProjectEvent();
        // Fetches the pending count once at start; reset fetches it again after each submit.
        getWait();
    }

    /**
     * 初始化AllBatchTrialHelper,很重要
     */
    private void setHelper() {

        //全部审批
        mAllBatchTrialLayout.showOrHide(AllBatchTrialLinearLayout.OnItemFlag.mApprovalReturn, View.VISIBLE);
        // Action-bar handling: select-all redraws the rows, approve clears any earlier opinion and
        // confirms with status "1", and return asks for an opinion and sends status "0".
        mAllBatchTrialLayout.setAllListener(new AllBatchTrialLinearLayout.IAllListener() {
            @Override
            public void onAllClick(AllBatchTrialLinearLayout.OnItemFlag flag) {
                //全选 , 反选
                if (flag == AllBatchTrialLinearLayout.OnItemFlag.CheckAllButton) {
                    allBatchTrialHelper.selectAll();
                    setAdapter();
                } else if (flag == AllBatchTrialLinearLayout.OnItemFlag.ApprovalButton) { //审批
                    mOpinion = "";
                    sendApproval("1");
                } else if (flag == AllBatchTrialLinearLayout.OnItemFlag.mApprovalReturn) {
                    sendReturn("0");
                }
            }

        });
        // Created after the layout listener is registered; that listener reads the field only when
        // a button is clicked. Helper state changes are mirrored to the action bar through
        // stateChange.
        allBatchTrialHelper = new AllBatchTrialHelper();
        allBatchTrialHelper.setBatchTrialListener(new IAllBatchTrialListener() {
            @Override
            public void stateChange(int state) {
                mAllBatchTrialLayout.stateChange(state);
            }
        });

    }

    private void sendReturn(String status) {
        Set<Integer> in = allBatchTrialHelper.getSelectPosition();
        // An empty selection stops here with a toast, before the opinion window opens.
        if (in.isEmpty()) {
            ToastUtils.show("请选择审批数");
            return;
        }
        WindowCommon.displayWindow("请输入退回意见", mActivity, new WindowCommon.OnWindowClick() {
            @Override
            public void onWindowClick(int whichButton, String text) {
                // Empty text is rejected with a toast and nothing is sent, so a return is only
                // submitted with an opinion stored in mOpinion.
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.show("请输入退回意见");
                    return;
                }
                mOpinion = text;
                sendApprovalAll(status);
            }
        });
    }

    private void sendApproval(String status) {
        final Set<Integer> in = allBatchTrialHelper.getSelectPosition();
        if (in.isEmpty()) {
            ToastUtils.show("请选择审批数");
            return;
        }

        // The dialog receives the total pending count and the number selected, for example "12"
        // and "3"; only its second button goes on to submit.
        AlertUtils.showDialog_Allapproval(mContext, waitCount, in.size() + "", new AlertUtils.DiaLogButtonListener() {
            @Override
            public void onFirstClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onSecondClick(AlertDialog dialog) {
                dialog.dismiss();
                sendApprovalAll(status);
            }
        });
    }

    private void sendApprovalAll(String status) {
        showDialog("正在审批");
        // Builds one WorkHoursApproval per selected position, taking the WBS code, month and
        // employee code from the row at that index. For example, a selection {0, 2} yields two
        // records, from rows 0 and 2, both with the same status and opinion.
        Iterator<Integer> iterator = allBatchTrialHelper.getSelectPosition().iterator();
        List<WorkHoursApproval> workHoursApprovals = new ArrayList<>();
        while (iterator.hasNext()) {
            Integer next = iterator.next();
            DataBean dataBean = dataBeanList.get(next);
            WorkHoursApproval workHoursApproval = new WorkHoursApproval();
            workHoursApproval.setAppStatus(status);
            workHoursApproval.setWBSCode(dataBean.getWBSCode());
            workHoursApproval.setWorkMonth(dataBean.getWorkMonth());
            workHoursApproval.setSubmitStatus("1");
            workHoursApproval.setEmployeeCode(dataBean.getEmployeeCode());
            workHoursApproval.setCheckOpinion(mOpinion);
            workHoursApprovals.add(workHoursApproval);
        }
        String batchSubmitAtteManHour = ReverseProxy.getInstance().BatchSubmitAtteManHour;
        NetHashMap netHashMap = new NetHashMap();
        // The whole batch goes out in one encrypted post, as a JSON array under the AtteManHour
        // key.
        netHashMap.put("AtteManHour", GSONUtil.toJson(workHoursApprovals));
        NetRequest.sendPostEncrypt(mContext, batchSubmitAtteManHour, netHashMap, new XmlCallBack<ResourceApproval>(ResourceApproval.class) {
            @Override
            protected void onFinish(NetResult<ResourceApproval> result) {
                // The dialog closes, either the server message or a failure toast is shown, and
                // reset runs whether or not a result bean came back.
                closeDialog();
                ResourceApproval resourceApproval = result.getT();
                if (resourceApproval != null) {
                    ToastUtils.show(resourceApproval.getMessage());
                } else {
                    ToastUtils.show("审批失败");
                }
                reset();
            }
        });
    }

    /**
     * Repeats the leaving branch of changeState, then reloads the list through requestData and
     * re-queries the pending count.
     */
    private void reset() {
        mHomeButton.setText("批审");
        mAllBatchTrialLayout.setVisibility(View.GONE);
        allBatchTrialHelper.cancelAll();
        allBatchTrialHelper.setBatchState(false);
        allBatchTrialHelper.setALLBatchTrial(false);
        forbidRefreshOrLoading(true);
        requestData();
        getWait();
    }

    private void getWait() {
        WorkHoursWait.getWorkHoursWait(mContext, new ICommonHandlerListener<String>() {
            @Override
            public void handlerResult(String t) {
                // Empty text keeps the previous value, which starts at "0", so the label never
                // shows an empty count.
                if (!TextUtils.isEmpty(t)) {
                    waitCount = t;
                }
                count.setText("待办数量: " + waitCount);
            }
        });
    }

    /**
     * mResourceListBean 得到数据
     */
    private void setListData() {
        // Rebuilds the three popup lists from mResourceListBean with 全部 first. With no bean or no
        // data value, each list holds only 全部, so only 全部 can be picked.
        projectBeanArrayList.clear();
        moneyTypeBeanArrayList.clear();
        employeeTypeBeanArrayList.clear();
        projectBeanArrayList.add("全部");
        moneyTypeBeanArrayList.add("全部");
        employeeTypeBeanArrayList.add("全部");
        if (mResourceListBean != null) {
            ResourceListBean.DataValueBean dataValue = mResourceListBean.getDataValue();
            if (dataValue != null) {
                // Each bean list is stored in a field so that popup item clicks can map position -
                // 1 back to its code.
                project = dataValue.getProject();
                if (!CollectionUtil.isEmpty(project)) {
                    for (int i = 0; i < project.size(); i++) {
                        projectBeanArrayList.add(project.get(i).getSubProjectName());
                    }
                }

                month = dataValue.getMonth();
                if (!CollectionUtil.isEmpty(month)) {
                    for (int i = 0; i < month.size(); i++) {
                        moneyTypeBeanArrayList.add(month.get(i).getWorkMonth());
                    }
                }

                employeeType = dataValue.getEmployeeType();
                if (!CollectionUtil.isEmpty(employeeType)) {
                    for (int i = 0; i < employeeType.size(); i++) {
                        employeeTypeBeanArrayList.add(employeeType.get(i).getName());
                    }
                }
            }

        }
    }

    /**
     * 项目
     */
    private void setProjectEvent() {
        mFilterTextViewProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mFilterTextViewProject.openFilter();
                FilterWindowView filterWindowView = new FilterWindowView(mActivity);
                int selectInt = 0;
                // Preselects the option whose label equals the current caption; a caption not in
                // the list, such as the initial one, leaves position 0 (全部) selected.
                String selection = mFilterTextViewProject.getFilterText();
                for (int i = 0; i < projectBeanArrayList.size(); i++) {
                    if (projectBeanArrayList.get(i).equals(selection)) {
                        selectInt = i;
                        break;
                    }
                }
                filterWindowView.setDatas(projectBeanArrayList);
                filterWindowView.setSelectedPosition(selectInt);
                filterWindowView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mFilterTextViewProject.closeFilter();
                    }
                });
                filterWindowView.setOnItemClickListener(new FilterWindowView.OnFilterItemClickListener() {
                    @Override
                    public void onItemClick(int position, String key, String id) {
                        mFilterTextViewProject.closeFilter();
                        mFilterTextViewProject.setFilterText(key);
                        // 全部 clears the filter with an empty code. Any other pick maps to
                        // project.get(position - 1); for example, position 2 gives the second
                        // project's SubProjectCode.
                        if ("全部".equals(key)) {
                            planParams.setSubProjectCode("");
                        } else {
                            ResourceListBean.DataValueBean.ProjectBean projectBean = project.get(position - 1);
                            planParams.setSubProjectCode(projectBean.getSubProjectCode());
                        }
                        // Every filter change reloads from the first page.
                        requestLoadingData();
                    }
                });
                filterWindowView.showFilterWindowView(mFilterLayout);
            }
        });
    }

    /**
     * 月份
     */
    private void setMonetEvent() {
        mFilterTextViewMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mFilterTextViewMonth.openFilter();
                FilterWindowView filterWindowView = new FilterWindowView(mActivity);
                int selectInt = 0;
                // Same preselection rule as the project filter, matched against the month labels.
                String selection = mFilterTextViewMonth.getFilterText();
                for (int i = 0; i < moneyTypeBeanArrayList.size(); i++) {
                    if (moneyTypeBeanArrayList.get(i).equals(selection)) {
                        selectInt = i;
                        break;
                    }
                }
                filterWindowView.setDatas(moneyTypeBeanArrayList);
                filterWindowView.setSelectedPosition(selectInt);
                filterWindowView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mFilterTextViewMonth.closeFilter();
                    }
                });
                filterWindowView.setOnItemClickListener(new FilterWindowView.OnFilterItemClickListener() {
                    @Override
                    public void onItemClick(int position, String key, String id) {
                        mFilterTextViewMonth.closeFilter();
                        mFilterTextViewMonth.setFilterText(key);
                        // 全部 sends an empty month; otherwise the month bean at position - 1
                        // supplies the WorkMonth text.
                        if ("全部".equals(key)) {
                            planParams.setWorkMonth("");
                        } else {
                            ResourceListBean.DataValueBean.MonthBean monthBean = month.get(position - 1);
                            planParams.setWorkMonth(monthBean.getWorkMonth());
                        }
                        requestLoadingData();
                    }
                });
                filterWindowView.showFilterWindowView(mFilterLayout);
            }
        });
    }

    /**
     * Used by every filter change: sets mPageIndex back to the first page and loads it with
     * requestFlag true.
     */
    private void requestLoadingData() {
        mPageIndex = initPage();
        loadingData(true, initPage(), initSize());
    }

    /**
     * 员工类型
     */
    private void setEmployeeEvent() {
        mEmployeeNature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEmployeeNature.openFilter();
                FilterWindowView filterWindowView = new FilterWindowView(mActivity);
                int selectInt = 0;
                // Same preselection rule, matched against the employee-type names.
                String selection = mEmployeeNature.getFilterText();
                for (int i = 0; i < employeeTypeBeanArrayList.size(); i++) {
                    if (employeeTypeBeanArrayList.get(i).equals(selection)) {
                        selectInt = i;
                        break;
                    }
                }
                filterWindowView.setDatas(employeeTypeBeanArrayList);
                filterWindowView.setSelectedPosition(selectInt);
                filterWindowView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mEmployeeNature.closeFilter();
                    }
                });
                filterWindowView.setOnItemClickListener(new FilterWindowView.OnFilterItemClickListener() {
                    @Override
                    public void onItemClick(int position, String key, String id) {
                        mEmployeeNature.closeFilter();
                        mEmployeeNature.setFilterText(key);
                        // The chosen type's code, not its display name, is stored through setName
                        // and sent as EmployeeType.
                        if ("全部".equals(key)) {
                            planParams.setName("");
                        } else {
                            ResourceListBean.DataValueBean.EmployeeTypeBean employeeTypeBean = employeeType.get(position - 1);
                            planParams.setName(employeeTypeBean.getCode());
                        }
                        requestLoadingData();
                    }
                });
                filterWindowView.showFilterWindowView(mFilterLayout);
            }
        });
    }

    @Override
    protected void loadingData(final boolean requestFlag, int pageIndex, int pageSize) {
        showDialog();
        String getHourAppList = ReverseProxy.getInstance().GetHourAppList;
        NetHashMap netHashMap = new NetHashMap();
        // planParams.getName() holds the employee-type code set by the employee filter.
        netHashMap.put("EmployeeType", planParams.getName());
        netHashMap.put("pageIndex", String.valueOf(pageIndex));
        netHashMap.put("pageSize", String.valueOf(pageSize));
        netHashMap.put("WorkMonth", planParams.getWorkMonth());
        netHashMap.put("SubProjectCode", planParams.getSubProjectCode());
        NetRequest.sendPostEncrypt(mContext, getHourAppList, netHashMap, new XmlCallBack<ResourceListBean>(ResourceListBean.class) {
            @Override
            protected void onFinish(NetResult<ResourceListBean> result) {
                closeDialog();
                ResourceListBean resourceListBean = result.getT();
                // Only the response that arrives while mResourceListBean is null feeds
                // setListData, so the filter options come from the first load, even if that load
                // had filters set.
                if (mResourceListBean == null) {
                    mResourceListBean = resourceListBean;
                    setListData();
                }

                // A missing body becomes an empty bean, so dataValue is null and an empty row list
                // is passed on with the original result code.
                if (resourceListBean == null) {
                    resourceListBean = new ResourceListBean();
                }
                ResourceListBean.DataValueBean dataValue = resourceListBean.getDataValue();

                List<DataBean> dataBeans = new ArrayList<>();

                if (dataValue != null) {
                    dataBeans = dataValue.getData();
                }
                // Rewraps the rows with the original code for the base class's loadingFinish,
                // which receives dataBeanList as the target list together with requestFlag.
                NetResult listNetResult = new NetResult<>();
                listNetResult.setCode(result.getCode());
                listNetResult.setList(dataBeans);
                loadingFinish(dataBeanList, listNetResult, requestFlag);

                // Read after loadingFinish: the batch button is enabled only while dataBeanList
                // holds rows, and the helper's total count is set to that list's size.
                if (CollectionUtil.isEmpty(dataBeanList)) {
                    mHomeButton.setTextColor(ResourcesUtils.getColor(R.color.batch_approval_disable));
                    mHomeButton.setEnabled(false);
                } else {
                    mHomeButton.setEnabled(true);
                    mHomeButton.setTextColor(ResourcesUtils.getColor(R.color.white));
                }
                allBatchTrialHelper.setCountAll(dataBeanList == null ? 0 : dataBeanList.size());
            }
        });
    }

    @Override
    protected void setAdapter() {
        // The adapter is created once around dataBeanList and the shared helper. Later calls only
        // notify it, which is how selection and mode changes are redrawn.
        if (mAdapter == null) {
            mAdapter = new WorkHoursAdapter(dataBeanList, mContext);
            mAdapter.setAllBatchTrialHelper(allBatchTrialHelper);
            mPullRecyclerView.setAdapter(mAdapter);
            initItemOnclick();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置Item点击事件
     */
    private void initItemOnclick() {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View view, int position) { //设置点击事件
                // Taps outside batch mode do nothing; in batch mode the tapped position is passed
                // to the helper and the rows are redrawn.
                if (allBatchTrialHelper.isBatchState()) {
                    allBatchTrialHelper.select(position);
                    setAdapter();
                }
            }
        });
    }

    /**
     * true enables both pull-to-refresh and load-more; false disables both.
     */
    private void forbidRefreshOrLoading(boolean hasRefreshOrLoading) {
        mPullRecyclerView.setPullRefreshEnabled(hasRefreshOrLoading);
        mPullRecyclerView.setLoadingMoreEnabled(hasRefreshOrLoading);
    }
}
