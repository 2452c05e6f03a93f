/*
 * Shows a paged list of pending resource-plan entries that can be filtered by employee type, month
 * and project, and approved or returned in bulk. loadingData posts the current filter values with
 * paging, copies the filter options out of the first response only, and passes the entries to the
 * base class, which merges them into dataBeanList. The adapter and AllBatchTrialHelper both work
 * on that list: the helper records selected positions, and sendApprovalAll maps those positions
 * back to entries. The host activity's button switches batch mode on and off. Every submit ends in
 * reset, which leaves batch mode and reloads the list and the pending count.
 */
package cn.velvara.module.resourcePlanning.fragment;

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
import cn.velvara.module.resourcePlanning.ResourcePlanWait;
import cn.velvara.module.resourcePlanning.adapter.ResourcePlanAdapter;
import cn.velvara.module.resourcePlanning.bean.DataBean;
import cn.velvara.module.resourcePlanning.bean.ResourceApproval;
import cn.velvara.module.resourcePlanning.bean.ResourceListBean;
import cn.velvara.module.resourcePlanning.bean.ResourcePlanApproval;
import cn.velvara.module.resourcePlanning.bean.ResourcePlanParams;
import cn.velvara.module.window.WindowCommon;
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

public class ResourceWaitFragment extends BaseListCommFragment {

  /**
   * Anchor for the filter popups; all three filter windows are shown against this layout.
   */
  private LinearLayout mFilterLayout;
  private FilterTextView mEmployeeNature, mFilterTextViewMonth, mFilterTextViewProject;
  /**
   * Holds the current filter values sent by loadingData; an empty string means no filter for that
   * field, which is what picking "全部" sets.
   */
  private ResourcePlanParams planParams = new ResourcePlanParams();
  private TextView count;
  /**
   * Pending count shown in the header and in the approval dialog; it keeps its last value when the
   * count request returns an empty result.
   */
  private String waitCount ="0";
  private Button mHomeButton;
  /**
   * Bottom action bar for batch mode, which holds the select-all, approve and return buttons.
   */
  private AllBatchTrialLinearLayout mAllBatchTrialLayout;
  /**
   * Created in setHelper, so setHelper must run before changeState, setAdapter or any submit
   * touches it.
   */
  private AllBatchTrialHelper allBatchTrialHelper;
  private ResourcePlanAdapter mAdapter;
  /**
   * Opinion text shared with sendApprovalAll: bulk approve clears it to "", and bulk return fills
   * it from the input window before the submit reads it.
   */
  private String mOpinion;
  /**
   * Set only from the first non-null list response, so the filter options come from that response
   * and are not rebuilt on later pages or filter changes.
   */
  private ResourceListBean mResourceListBean;
  /**
   * Raw option lists from the response; the string lists beside them hold "全部" at index 0 and then
   * these names, so string index i matches raw index i - 1.
   */
  private List<ResourceListBean.DataValueBean.ProjectBean> project;
  private List<String> projectBeanArrayList = new ArrayList<>();
  private List<ResourceListBean.DataValueBean.MonthBean> month;
  private List<String> moneyTypeBeanArrayList = new ArrayList<>();
  private List<ResourceListBean.DataValueBean.EmployeeTypeBean> employeeType;
  private List<String> employeeTypeBeanArrayList = new ArrayList<>();
  /**
   * Backing list shared by the adapter and by the selection positions; it is filled in place by
   * loadingFinish and must not be reassigned, or the adapter and selections would point at a stale
   * list.
   */
  private List<DataBean> dataBeanList = new ArrayList<>();

  @Override
  public void initView() {
    super.initView();
    mFilterLayout = findViewById(R.id.filter_layout);
    mEmployeeNature = findViewById(R.id.mEmployeeNature);
    mFilterTextViewMonth = findViewById(R.id.mFilterTextViewMonth);
    mFilterTextViewProject = findViewById(R.id.mFilterTextViewProject);
    count = findViewById(R.id.count);
    mAllBatchTrialLayout = findViewById(R.id.mAllBatchTrialLayout);
    // The button belongs to the host activity, not this fragment's layout, so the lookup goes
    // through getActivity().
    mHomeButton = getActivity().findViewById(R.id.mHomeButton);
    mHomeButton.setOnClickListener(this);
    mHomeButton.setText("批审");
    mHomeButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.mHomeButton:
        changeState();
        break;
    }
  }

  /**
   * Toggles batch mode. Entering it turns off pull-to-refresh and load-more, so the selected
   * positions keep matching dataBeanList, and shows the action bar; leaving it does the reverse.
   * Either way, all selections are cleared and the list is redrawn so the item selection state
   * updates.
   */
  private void changeState() {
    boolean all = allBatchTrialHelper.isALLBatchTrial();
    if (all) {
      mHomeButton.setText("批审");
      mAllBatchTrialLayout.setVisibility(View.GONE);
      allBatchTrialHelper.setBatchState(false);
      forbidRefreshOrLoading(true);
    } else {
      mHomeButton.setText("取消");
      mAllBatchTrialLayout.setVisibility(View.VISIBLE);
      allBatchTrialHelper.setBatchState(true);
      forbidRefreshOrLoading(false);
    }
    allBatchTrialHelper.cancelAll();
    // Read before the branch and inverted here, so the helper's flag ends up matching the branch
    // that was taken.
    allBatchTrialHelper.setALLBatchTrial(!all);
    setAdapter();
  }

  @Override
  public void initData() {
    super.initData();
    mEmployeeNature.setFilterText("员工类型");
    mFilterTextViewMonth.setFilterText("月份");
    mFilterTextViewProject.setFilterText("项目类型");
    setHelper();
    setEmployeeEvent();
    setMonetEvent();
    setProjectEvent();
    getWait();
  }

  /**
   * Wires the action bar's three buttons and creates the selection helper; the helper reports the
   * selected count back to the bar through stateChange.
   */
  private void setHelper() {
    mAllBatchTrialLayout.showOrHide(
        AllBatchTrialLinearLayout.OnItemFlag.mApprovalReturn, View.VISIBLE);
    mAllBatchTrialLayout.setAllListener(
        new AllBatchTrialLinearLayout.IAllListener() {
          @Override
          public void onAllClick(AllBatchTrialLinearLayout.OnItemFlag flag) {
            if (flag == AllBatchTrialLinearLayout.OnItemFlag.CheckAllButton) {
              // Select-all marks every position the helper knows of, and that number comes from
              // setCountAll in loadingData.
              allBatchTrialHelper.selectAll();
              setAdapter();
            } else if (flag == AllBatchTrialLinearLayout.OnItemFlag.ApprovalButton) {
              mOpinion = "";
              // Approve sends status "1" with an empty opinion, after confirmation.
              sendApproval("1");
            } else if (flag == AllBatchTrialLinearLayout.OnItemFlag.mApprovalReturn) {
              // Return sends status "0" and requires typed opinion text first.
              sendReturn("0");
            }
          }
        });
    allBatchTrialHelper = new AllBatchTrialHelper();
    allBatchTrialHelper.setBatchTrialListener(
        new IAllBatchTrialListener() {
          @Override
          public void stateChange(int size) {
            mAllBatchTrialLayout.stateChange(size);
          }
        });
  }

  /**
   * Asks for the return opinion in an input window; empty text shows a prompt and nothing is
   * submitted, so a return never goes out without an opinion.
   */
  private void sendReturn(final String status) {
    Set<Integer> positionSet = allBatchTrialHelper.getSelectPosition();
    if (positionSet.isEmpty()) {
      ToastUtils.show("请选择审批数");
      return;
    }
    WindowCommon.displayWindow(
        "请输入退回意见",
        mActivity,
        new WindowCommon.OnWindowClick() {

          @Override
          public void onWindowClick(int flag, String mClearContent) {
            if (TextUtils.isEmpty(mClearContent)) {
              ToastUtils.show("请输入退回意见");
              return;
            } else {
              mOpinion = mClearContent;
            }
            sendApprovalAll(status);
          }
        });
  }

  /**
   * Shows a confirmation dialog with the pending count and the number selected. For example, with
   * waitCount "12" and three rows ticked, it shows 12 and 3. Only the second button submits.
   */
  private void sendApproval(final String status) {
    Set<Integer> positionSet = allBatchTrialHelper.getSelectPosition();
    if (positionSet.isEmpty()) {
      ToastUtils.show("请选择审批数");
      return;
    }
    AlertUtils.showDialog_Allapproval(
        mContext,
        waitCount,
        positionSet.size() + "",
        new AlertUtils.DiaLogButtonListener() {
          @Override
          public void onFirstClick(AlertDialog alertDialog) {
            alertDialog.dismiss();
          }

          @Override
          public void onSecondClick(AlertDialog alertDialog) {
            alertDialog.dismiss();
            sendApprovalAll(status);
          }
        });
  }

  /**
   * Builds one approval record per selected position from the matching entry in dataBeanList,
   * serializes the list as JSON under "Project", and posts it.
   */
  private void sendApprovalAll(final String status) {
    showDialog("正在审批");
    Set<Integer> integerSet = allBatchTrialHelper.getSelectPosition();
    Iterator<Integer> iterator = integerSet.iterator();
    List<ResourcePlanApproval> ResourcePlanApprovalList = new ArrayList<>();
    while (iterator.hasNext()) {
      Integer integer = iterator.next();
      // Positions come from taps on the adapter, which is backed by this same list, so they index
      // it directly.
      DataBean resourcePlanBean = dataBeanList.get(integer);
      ResourcePlanApproval mApproval = new ResourcePlanApproval();
      mApproval.setAppStatus(status);
      mApproval.setSubProjectID(resourcePlanBean.getSubProjectID());
      mApproval.setUserCode(resourcePlanBean.getUserCode());
      mApproval.setWorkMonth(resourcePlanBean.getWorkMonth());
      mApproval.setOpinion(mOpinion);
      ResourcePlanApprovalList.add(mApproval);
    }
    String joinUrl = ReverseProxy.getInstance().ProcessSubmit;
    NetHashMap map = new NetHashMap();
    map.put("Project", GSONUtil.toJson(ResourcePlanApprovalList));
    NetRequest.sendPostEncrypt(
        mContext,
        joinUrl,
        map,
        new XmlCallBack<ResourceApproval>(ResourceApproval.class) {
          @Override
          protected void onFinish(NetResult<ResourceApproval> netResult) {
            closeDialog();
            ResourceApproval mResourceApproval = netResult.getT();
            // A null parsed body counts as failure; the list is reset in both cases so the user
            // sees fresh data.
            if (mResourceApproval != null) {
              ToastUtils.show(mResourceApproval.getMessage());
            } else {
              ToastUtils.show("审批失败");
            }
            reset();
          }
        });
  }

  /**
   * Ends batch mode without calling changeState, because the state is set directly to off rather
   * than toggled, then reloads the list and the pending count.
   */
  private void reset() {
    mHomeButton.setText("批审");
    mAllBatchTrialLayout.setVisibility(View.GONE);
    allBatchTrialHelper.cancelAll();
    allBatchTrialHelper.setBatchState(false);
    allBatchTrialHelper.setALLBatchTrial(false);
    // true re-enables pull-to-refresh and load-more, which were turned off when batch mode began.
    forbidRefreshOrLoading(true);
    requestData();
    getWait();
  }

  private void getWait() {
    ResourcePlanWait.getResourcePlanWait(mContext,
        new ICommonHandlerListener<String>() {
          @Override
          public void handlerResult(String requestResult) {
            // An empty result keeps the earlier value, so the label shows "0" until the first
            // non-empty count arrives.
            if (!TextUtils.isEmpty(requestResult)) {
              waitCount = requestResult;
            }
            count.setText("待办数量: " + waitCount);
          }
        });
  }

  /**
   * Rebuilds the three option lists with "全部" first, then names in server order. If the response
   * or its data is null, each list holds only "全部", and choosing it clears that filter.
   */
  private void setListData() {
      projectBeanArrayList.clear();
      moneyTypeBeanArrayList.clear();
      employeeTypeBeanArrayList.clear();
      projectBeanArrayList.add("全部");
      moneyTypeBeanArrayList.add("全部");
      employeeTypeBeanArrayList.add("全部");
      if (mResourceListBean != null) {
        ResourceListBean.DataValueBean mDataValueBean = mResourceListBean.getDataValue();
        if (mDataValueBean != null) {
          project = mDataValueBean.getProject();
          if (!CollectionUtil.isEmpty(project)) {
            for (int i = 0; i < project.size(); i++) {
              projectBeanArrayList.add(project.get(i).getSubProjectName());
            }
          }
          month = mDataValueBean.getMonth();
          if (!CollectionUtil.isEmpty(month)) {
            for (int i = 0; i < month.size(); i++) {
              moneyTypeBeanArrayList.add(month.get(i).getWorkMonth());
            }
          }
          employeeType = mDataValueBean.getEmployeeType();
          if (!CollectionUtil.isEmpty(employeeType)) {
            for (int i = 0; i < employeeType.size(); i++) {
              employeeTypeBeanArrayList.add(employeeType.get(i).getName());
            }
          }
        }
      }
  }

  /**
   * Opens the project filter. The entry matching the current filter text is marked selected. At
   * first the text is the label "项目类型", which matches no entry, so position 0, "全部", is marked.
   */
  private void setProjectEvent() {
    mFilterTextViewProject.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            mFilterTextViewProject.openFilter();
            final FilterWindowView filterWindowView = new FilterWindowView(mActivity);
            String textValue = mFilterTextViewProject.getFilterText();
            int selectedPosition = 0;
            for (int i = 0; i < projectBeanArrayList.size(); i++) {
              if (projectBeanArrayList.get(i).equals(textValue)) {
                selectedPosition = i;
                break;
              }
            }
            filterWindowView.setDatas(projectBeanArrayList);
            filterWindowView.setSelectedPosition(selectedPosition);
            filterWindowView.setOnDismissListener(
                new PopupWindow.OnDismissListener() {
                  @Override
                  public void onDismiss() {
                    mFilterTextViewProject.closeFilter();
                  }
                });
            filterWindowView.setOnItemClickListener(
                new FilterWindowView.OnFilterItemClickListener() {
                  @Override
                  public void onItemClick(int position, String value, String code) {
                    mFilterTextViewProject.closeFilter();
                    mFilterTextViewProject.setFilterText(value);
                    if ("全部".equals(value)) {
                        planParams.setSubProjectCode("");
                    } else {
                      // Offset by one for the leading "全部". For example, with options [全部, A, B],
                      // tapping position 2 reads project.get(1), which is B.
                      ResourceListBean.DataValueBean.ProjectBean mProjectBean = project.get(position - 1);
                        planParams.setSubProjectCode(mProjectBean.getSubProjectCode());
                    }
                    requestLoadingData();
                  }
                });
            filterWindowView.showFilterWindowView(mFilterLayout);
          }
        });
  }

  /**
   * Same flow as the project filter, for work month; the chosen month value is sent as WorkMonth.
   */
  private void setMonetEvent() {
    mFilterTextViewMonth.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            mFilterTextViewMonth.openFilter();
            final FilterWindowView filterWindowView = new FilterWindowView(mActivity);
            String textValue = mFilterTextViewMonth.getFilterText();
            int selectedPosition = 0;
            for (int i = 0; i < moneyTypeBeanArrayList.size(); i++) {
              if (moneyTypeBeanArrayList.get(i).equals(textValue)) {
                selectedPosition = i;
                break;
              }
            }
            filterWindowView.setDatas(moneyTypeBeanArrayList);
            filterWindowView.setSelectedPosition(selectedPosition);
            filterWindowView.setOnDismissListener(
                new PopupWindow.OnDismissListener() {
                  @Override
                  public void onDismiss() {
                    mFilterTextViewMonth.closeFilter();
                  }
                });
            filterWindowView.setOnItemClickListener(
                new FilterWindowView.OnFilterItemClickListener() {
                  @Override
                  public void onItemClick(int position, String value, String code) {
                    mFilterTextViewMonth.closeFilter();
                    mFilterTextViewMonth.setFilterText(value);
                    if ("全部".equals(value)) {
                        planParams.setWorkMonth("");
                    } else {
                      // Index shifted by one for the "全部" entry at position 0 of
                      // moneyTypeBeanArrayList.
                      ResourceListBean.DataValueBean.MonthBean mMoneyTypeBean = month.get(position - 1);
                        planParams.setWorkMonth(mMoneyTypeBean.getWorkMonth());
                    }
                    requestLoadingData();
                  }
                });
            filterWindowView.showFilterWindowView(mFilterLayout);
          }
        });
  }

  /**
   * Any filter change restarts from the first page so results from the old filter are not mixed
   * in.
   */
  private void requestLoadingData() {
    mPageIndex = initPage();
    loadingData(true, initPage(), initSize());
  }


  /**
   * Same flow for employee type; the chosen type's code, not its display name, is stored through
   * setName and sent as EmployeeType.
   */
  private void setEmployeeEvent() {
    mEmployeeNature.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            mEmployeeNature.openFilter();
            final FilterWindowView filterWindowView = new FilterWindowView(mActivity);
            String textValue = mEmployeeNature.getFilterText();
            int selectedPosition = 0;
            for (int i = 0; i < employeeTypeBeanArrayList.size(); i++) {
              if (employeeTypeBeanArrayList.get(i).equals(textValue)) {
                selectedPosition = i;
                break;
              }
            }
            filterWindowView.setDatas(employeeTypeBeanArrayList);
            filterWindowView.setSelectedPosition(selectedPosition);
            filterWindowView.setOnDismissListener(
                new PopupWindow.OnDismissListener() {
                  @Override
                  public void onDismiss() {
                    mEmployeeNature.closeFilter();
                  }
                });
            filterWindowView.setOnItemClickListener(
                new FilterWindowView.OnFilterItemClickListener() {
                  @Override
                  public void onItemClick(int position, String value, String code) {
                    mEmployeeNature.closeFilter();
                    mEmployeeNature.setFilterText(value);
                    if ("全部".equals(value)) {
                        planParams.setName("");
                    } else {
                      // Index shifted by one for the "全部" entry at position 0 of
                      // employeeTypeBeanArrayList.
                      ResourceListBean.DataValueBean.EmployeeTypeBean mEmployeeTypeBena = employeeType.get(position - 1);
                        planParams.setName(mEmployeeTypeBena.getCode());
                    }
                    requestLoadingData();
                  }
                });
            filterWindowView.showFilterWindowView(mFilterLayout);
          }
        });
  }

  @Override
  protected void loadingData(final boolean isDown, int pageIndex, int pageSize) {
    showDialog();
    String joinUrl = ReverseProxy.getInstance().GetHrmAppList;
    NetHashMap map = new NetHashMap();
    map.put("EmployeeType", planParams.getName());
    map.put("pageIndex", String.valueOf(pageIndex));
    map.put("pageSize", String.valueOf(pageSize));
    map.put("WorkMonth", planParams.getWorkMonth());
    map.put("SubProjectCode", planParams.getSubProjectCode());
    NetRequest.sendPostEncrypt(
        mContext,
        joinUrl,
        map,
        new XmlCallBack<ResourceListBean>(ResourceListBean.class) {
          @Override
          protected void onFinish(NetResult<ResourceListBean> netResult) {
            closeDialog();
            // This local shadows the field, which is why the field is reached through
            // ResourceWaitFragment.this below.
            ResourceListBean mResourceListBean = netResult.getT();
            if (ResourceWaitFragment.this.mResourceListBean == null) {
              ResourceWaitFragment.this.mResourceListBean = mResourceListBean;
              setListData();
            }
            // A null body becomes an empty bean, so loadingFinish still receives a list (empty)
            // and the network code.
            if (mResourceListBean == null) {
              mResourceListBean = new ResourceListBean();
            }
            ResourceListBean.DataValueBean mDataValueBean = mResourceListBean.getDataValue();
            // Defaults to an empty list when the body has no data value; if getData returns null,
            // that null is passed on.
            List<DataBean> dataBeanList = new ArrayList<>();
            if (mDataValueBean != null) {
              dataBeanList = mDataValueBean.getData();
            }
            // Repackages the code and rows into the NetResult shape that loadingFinish expects,
            // which then updates the field dataBeanList.
            NetResult<DataBean> netResult1 = new NetResult<>();
            netResult1.setCode(netResult.getCode());
            netResult1.setList(dataBeanList);
            loadingFinish(ResourceWaitFragment.this.dataBeanList, netResult1, isDown);
            // The batch button is enabled only when the merged list has entries, since there is
            // nothing to select otherwise.
            if (CollectionUtil.isEmpty(ResourceWaitFragment.this.dataBeanList)) {
              mHomeButton.setTextColor(ResourcesUtils.getColor(R.color.batch_approval_disable));
              mHomeButton.setEnabled(false);
            } else {
              mHomeButton.setEnabled(true);
              mHomeButton.setTextColor(ResourcesUtils.getColor(R.color.white));
            }
            // Tells the helper how many rows exist, so select-all covers exactly the loaded
            // entries; a null list counts as zero.
            allBatchTrialHelper.setCountAll(
                ResourceWaitFragment.this.dataBeanList == null ? 0 : ResourceWaitFragment.this.dataBeanList.size());
          }
        });
  }

  @Override
  protected void setAdapter() {
    if (mAdapter == null) {
      mAdapter = new ResourcePlanAdapter(dataBeanList, mContext);
      mAdapter.setAllBatchTrialHelper(allBatchTrialHelper);
      mPullRecyclerView.setAdapter(mAdapter);
      initItemOnclick();
    } else {
      mAdapter.notifyDataSetChanged();
    }
  }

  private void initItemOnclick() {
    mAdapter.setOnItemOnClickListener(
        new BaseRecyclerAdapter.OnItemOnClickListener() {
          @Override
          public void onItemClick(View view, int position) {
            // Taps select rows only in batch mode; outside it, taps are ignored here.
            boolean playBatch = allBatchTrialHelper.isBatchState();
            if (playBatch) {
              allBatchTrialHelper.select(position);
              setAdapter();
            }
          }
        });
  }

  /**
   * The flag goes to both pull-to-refresh and load-more: true enables them and false disables
   * them.
   */
  private void forbidRefreshOrLoading(boolean enable) {
    mPullRecyclerView.setPullRefreshEnabled(enable);
    mPullRecyclerView.setLoadingMoreEnabled(enable);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_resource_plan;
  }
}
