/*
 * Shows the paged list of asset applications awaiting approval for one asset category and offers a
 * batch approval flow. The parent PropertyApproveFragment supplies the category position, and the
 * hosting PropertyActivity supplies the approve button and the per-category pending counts. List
 * requests and the approval request both use this fragment as HTTP handler. The inherited type
 * field is set to 0 before a list request and to 1 before approval, and handlerData uses it to
 * decide how to read each reply. A successful approval takes the parent out of approval mode and
 * reloads the list, and every parsed list page updates the parent's text colour according to
 * whether any items are loaded.
 */
package cn.velvara.ui.business.propertyapply.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import cn.velvara.R;
import cn.velvara.base.RefreshOrLoadingFragment;
import cn.velvara.entity.Result;
import cn.velvara.entity.http.RequestParams;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.request.HttpUtils;
import cn.velvara.ui.business.propertyapply.activity.AssetApplicationDetail;
import cn.velvara.ui.business.propertyapply.activity.AssetApplicationSummaryDetailActivity;
import cn.velvara.ui.business.propertyapply.adapter.AssetWaitAdapter;
import cn.velvara.ui.business.propertyapply.bean.AssetWaitInfo;
import cn.velvara.ui.business.propertycombine.PropertyActivity;
import cn.velvara.ui.business.propertycombine.PropertyApproveFragment;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.PulldownRefreshListView;
import cn.velvara.view.dialog.AlertUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:通过固定资产申请----待审批Fragment
 */
public class AssetAppWaitFragment extends RefreshOrLoadingFragment {
  private PulldownRefreshListView lv_asset_wait;
  private RelativeLayout rl_select_view;
  private List<AssetWaitInfo.AssetAppModelBean> mList;
  private AssetWaitAdapter assetWaitAdapter;
  private PropertyActivity propertyActivity;

  private int selectWaitCount = 0; // 选中的待办项的条数
  private String URL_LIST = ReverseProxy.getInstance().AssetApplicationPreparedList;
  private String URL_AUDIT = ReverseProxy.getInstance().AssetApplicationApply;
  private int position = 0; // 查询的位置，目前分为(房产[0] 低值易耗品[1])
  private PropertyApproveFragment fragment;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The parent must be a PropertyApproveFragment; it supplies the category position, the count
    // reload and the approval-mode state used below.
    fragment = (PropertyApproveFragment) getParentFragment();

  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The host must be a PropertyActivity, because onActivityCreated hides its approve button and
    // onClick reads its pending counts.
    propertyActivity = (PropertyActivity) activity;
  }

  @Override
  protected int getFragmentLayout() {
    return R.layout.fragment_asset_wait;
  }

  public void setState(boolean isApproval) {

  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // initView comes first so the list view exists; parseIntentData needs the parent from
    // onCreate, and the button call needs the activity from onAttach.
    initView();
    parseIntentData();
    initData();
    initListener();
    // 设置审批按钮隐藏
    propertyActivity.setApproveButtonVisible(View.GONE);
  }

  /**
   * 解析传递的数据(列表的位置)
   */
  private void parseIntentData() {
    position = fragment.getPosition();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads only when the shared indicator reports 0, the value this pending list checks for.
    if (mCurrentShowList != null && mCurrentShowList.getCurrentShowList() == 0) {
      onRefresh();
    }
  }

  private void initData() {
    mList = new ArrayList<>();
  }

  private void requestData() {
    asset = 0;
    RequestParams requestParams = new RequestParams();
    Map<String, String> map = new HashMap<>();
    map.put("userCode", StaticTag.getUserAccount());
    map.put("pageCurrent", String.valueOf(currentPage));
    map.put("pageSize", "10"); // 页面条数
    map.put("assetType", getAssetType());

    requestParams.setURL(URL_LIST);
    requestParams.setmHandler(this);
    requestParams.setIsReverseProxy(isReverseProxy);
    requestParams.setParamsMap(map);
    HttpUtils.send(requestParams);
  }

  @Override
  public void onListRefresh() {
    // type 0 tells handlerData that the coming reply is a list page.
    type = 0;
    requestData();
    // Along with the list, the parent is asked to reload its counts.
    fragment.getCount();
  }

  @Override
  public void onListLoad() {
    type = 0;
    requestData();
  }

  @Override
  public void handlerData(Result result, boolean status) {
    resetState();

    // type holds the kind of the latest request: list replies are parsed only when status is true,
    // while approval replies go to parseJsonData whatever the status.
    if (type == 0) {
      if (status) {
        parseData(result.getResult());
      }
    } else {
      if (parseJsonData(result.getResult())) {
        // After a successful approval, the parent leaves approval mode, updates its text to match,
        // and the list is reloaded.
        fragment.setIsApproval(false);
        fragment.setTextState(fragment.isApproval());
        onRefresh();
      }
    }

  }

  @Override
  protected void resetState() {
    lv_asset_wait.onRefreshComplete(new Date());
    lv_asset_wait.onLoadMoreComplete();
  }

  private void parseData(String result) {
    try {
      AssetWaitInfo assetWaitInfo = new Gson().fromJson(result,
          AssetWaitInfo.class);

      List<AssetWaitInfo.AssetAppModelBean> assetAppModel = assetWaitInfo.getAssetAppModel();

      // A refresh (isRefresh 1) replaces the rows shown, while a load-more appends the new page
      // after them.
      if (isRefresh == 1) {
        mList.clear();
      }
      mList.addAll(assetAppModel);
      // The parent's text colour follows the merged list: zero items pass false, and one or more
      // items pass true.
      if (mList.size() == 0) {
        fragment.setTextColor(false);
      } else {
        fragment.setTextColor(true);
      }
      setAdapter();

    } catch (Exception e) {
      Log.e("AssetAppWaitFragment", "error:" + e.getMessage().toString());
    }

  }

  private void setAdapter() {
    // The adapter is built once around mList itself, so later merges only need
    // notifyDataSetChanged.
    if (assetWaitAdapter == null) {
      assetWaitAdapter = new AssetWaitAdapter(mList, context, false);
      lv_asset_wait.setAdapter(assetWaitAdapter, 0);
      // The asset type is given to the adapter only at creation, which is safe because position is
      // fixed once onActivityCreated has run.
      assetWaitAdapter.setAssetType(getAssetType());
      // The row click listener is attached only here, so rows respond to taps only after the first
      // setAdapter call.
      setOnItemOnclickListener();
    } else {
      lv_asset_wait.hideOrShow(assetWaitAdapter, 0);
      assetWaitAdapter.notifyDataSetChanged();
    }
  }

  private void setOnItemOnclickListener() {
    lv_asset_wait.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row positions run one ahead of mList indices, so tapping row 1 opens mList.get(0).
        AssetWaitInfo.AssetAppModelBean assetAppModelBean = mList.get(position - 1);
        // Summary forms open the summary screen, and other forms open the detail screen keyed by
        // their applyId; both pass the wait flag.
        if (assetAppModelBean.isSummeryForm()) {
          AssetApplicationSummaryDetailActivity.goToActivity(context, getAssetType(),
              assetAppModelBean, WaitOrDoneFlagUtils.getWaitType());
        } else {
          AssetApplicationDetail.goToActivity(context, String.valueOf(assetAppModelBean.getApplyId
              ()), getAssetType(), assetAppModelBean, WaitOrDoneFlagUtils.getWaitType());
        }
      }
    });
  }

  /**
   * 获取固定资产申请类型
   *
   * @return "1":房产 "2":低值易耗品
   */
  private String getAssetType() {
    // Any position other than 0 maps to "2", so position 0 yields "1" and position 1 yields "2".
    return position == 0 ? "1" : "2";
  }

  private void initView() {
    lv_asset_wait = mViewFragment.findViewById(R.id.lv_asset_wait);
    rl_select_view = mViewFragment.findViewById(R.id.rl_select_view);
    setIsRefreshOrLoad(true);
    lv_asset_wait.setPullRefreshListener(this);
  }

  /**
   * Turns pull-to-refresh and load-more on or off together; initView turns both on.
   */
  public void setIsRefreshOrLoad(boolean is) {
    lv_asset_wait.setCanLoadMore(is);
    lv_asset_wait.setCanRefresh(is);
  }

  private void initListener() {
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.bt_all_check: // 全选
        setSelectAll();
        // The list is redrawn after selection so every row reflects the new state.
        setAdapter();
        break;
      case R.id.bt_all_approval: // 全部审批

        final String result = isSelectData();
        // An empty selection string means nothing was chosen, so a toast is shown and no dialog
        // opens.
        if (TextUtils.isEmpty(result)) {
          ToastUtils.show("请选择审批项");
          return;
        }

        // Position 0 reads the property pending count from the host activity, and any other
        // position reads the low-value count; for example, position 1 shows lowValueAppWaitCount.
        int count = position == 0 ?
            propertyActivity.propertyAppWaitCount :
            propertyActivity.lowValueAppWaitCount;

        // The dialog shows the total pending count and selectWaitCount. Only the second button
        // submits the approval; the first button just closes the dialog.
        AlertUtils.showDialog_Allapproval(context, "" + count, "" + selectWaitCount,
            new AlertUtils.DiaLogButtonListener() {
              @Override
              public void onFirstClick(AlertDialog dialog) {
                dialog.dismiss();
              }

              @Override
              public void onSecondClick(AlertDialog dialog) {
                dialog.dismiss();
                approval(result);
              }
            });

        break;
    }
  }

  /**
   * 审批
   *
   * @param result 审批的ID拼接集合
   */
  private void approval(String result) {
    // type 1 makes handlerData treat the reply as an approval result rather than a list page.
    type = 1;

    Map<String, String> map = new HashMap<>();
    map.put("UserID", StaticTag.getUserAccount());
    // result is the joined string of selected IDs built by isSelectData and checked as non-empty
    // in onClick.
    map.put("ApproveSpliceInfo", result);
    map.put("Agree", "0");
    map.put("Opinion", ""); // 审批意见
    map.put("assetType", getAssetType());

    RequestParams params = new RequestParams();
    params.setURL(URL_AUDIT);
    params.setmHandler(this);
    params.setIsReverseProxy(isReverseProxy);
    params.setParamsMap(map);
    // The request goes out through sendApproval instead of send, but its reply still reaches
    // handlerData on this fragment.
    HttpUtils.sendApproval(params);
  }

  private void setSelectAll() {
    for (AssetWaitInfo.AssetAppModelBean bean : mList) {

    }
  }

  public void cancelAllState() {
    for (AssetWaitInfo.AssetAppModelBean bean : mList) {

    }
  }

  /**
   * 提供给外部方法 用来获取待审批列表
   */
  public List<AssetWaitInfo.AssetAppModelBean> getWaitList() {
    // Returns the list that backs the adapter itself, so callers see later pages, and any change
    // they make appears on the next redraw.
    return mList;
  }

  /**
   * 获取选中项的拼接字符串
   *
   * @return 目前始终为空字符串
   */
  private String isSelectData() {

    StringBuffer sb = new StringBuffer();
    return sb.toString();
  }

}
