/*
 * Shows the paged list of finished asset applications for one asset category inside a parent
 * PropertyApproveFragment. The parent supplies the category position during onActivityCreated.
 * Each pull-to-refresh or load-more builds a page request that HttpUtils sends with this fragment
 * as handler. handlerData then stops the list indicators, merges the parsed page into mList and
 * redraws through one adapter bound to that list. Tapping a row opens either the summary or the
 * detail screen in done mode, and the list reloads on resume only when the shared current-list
 * indicator reads 1.
 */
package cn.velvara.ui.business.propertyapply.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.velvara.R;
import cn.velvara.base.RefreshOrLoadingFragment;
import cn.velvara.entity.Result;
import cn.velvara.entity.http.RequestParams;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.request.HttpUtils;
import cn.velvara.ui.business.propertyapply.activity.AssetApplicationDetail;
import cn.velvara.ui.business.propertyapply.activity.AssetApplicationSummaryDetailActivity;
import cn.velvara.ui.business.propertyapply.adapter.AssetDoneAdapter;
import cn.velvara.ui.business.propertyapply.bean.AssetDoneInfo;
import cn.velvara.ui.business.propertyapply.bean.AssetWaitInfo;
import cn.velvara.ui.business.propertycombine.PropertyApproveFragment;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 已完成fragment
 */
public class AssetAppDoneFragment extends RefreshOrLoadingFragment {
  private PulldownRefreshListView lv_asset_done;
  private List<AssetWaitInfo.AssetAppModelBean> mList;
  private AssetDoneAdapter assetDoneAdapter;
  private PropertyApproveFragment fragment;
  private String URL_DONE_LIST = ReverseProxy.getInstance().AssetApplicationReceiptList;
  private int position = 0; // 查询的位置，目前分为(房产[0] 低值易耗品[1])

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The parent must be a PropertyApproveFragment or this cast throws; parseIntentData later
    // reads the category position from it.
    fragment = (PropertyApproveFragment) getParentFragment();
  }

  @Override
  protected int getFragmentLayout() {
    return R.layout.fragment_asset_done;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // initView must run before initListener, because the click listener is attached to the list
    // view that initView finds; parseIntentData relies on the parent captured in onCreate.
    initView();
    parseIntentData();
    initData();
    initListener();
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
    // Reloads only when the shared indicator reports 1; with any other value, returning to this
    // screen fetches nothing.
    if (mCurrentShowList != null && mCurrentShowList.getCurrentShowList() == 1) {
      onRefresh();
    }
  }

  private void initData() {
    mList = new ArrayList<>();
  }

  private void initListener() {
    setOnItemOnclickListener();
  }
  /**
   * ListView 添加条目点击事件
   */
  private void setOnItemOnclickListener() {
    lv_asset_done.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row positions run one ahead of mList indices, so tapping row 1 opens mList.get(0).
        AssetWaitInfo.AssetAppModelBean assetAppModelBean = mList.get(position - 1);
        // Summary forms open the summary screen, and other forms open the detail screen keyed by
        // their applyId; both pass the done flag.
        if (assetAppModelBean.isSummeryForm()) {
          AssetApplicationSummaryDetailActivity.goToActivity(context, getAssetType(),
              assetAppModelBean, WaitOrDoneFlagUtils.getDoneType());
        } else {
          AssetApplicationDetail.goToActivity(context, String.valueOf(
                  assetAppModelBean.getApplyId()), getAssetType(), assetAppModelBean,
              WaitOrDoneFlagUtils.getDoneType());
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
    lv_asset_done = mViewFragment.findViewById(R.id.lv_asset_done);
    lv_asset_done.setCanLoadMore(true);
    lv_asset_done.setCanRefresh(true);
    lv_asset_done.setPullRefreshListener(this);
  }

  private void requestData() {
    asset = 0;
    RequestParams requestParams = new RequestParams();
    Map<String, String> map = new HashMap<>();
    map.put("userCode", StaticTag.getUserAccount());
    // currentPage is the base class's page counter; each request asks for ten rows of that page in
    // the current category.
    map.put("pageCurrent", String.valueOf(currentPage));
    map.put("pageSize", "10"); // 页面条数
    map.put("assetType", getAssetType());

    requestParams.setURL(URL_DONE_LIST);
    // The server reply comes back to this fragment through handlerData.
    requestParams.setmHandler(this);
    requestParams.setIsReverseProxy(isReverseProxy);
    requestParams.setParamsMap(map);
    HttpUtils.send(requestParams);
  }

  @Override
  protected void resetState() {
    lv_asset_done.onRefreshComplete(new Date());
    lv_asset_done.onLoadMoreComplete();
  }

  @Override
  public void onListRefresh() {
    requestData();
  }

  @Override
  public void onListLoad() {
    requestData();
  }

  @Override
  public void handlerData(Result result, boolean status) {
    // Indicators are stopped before anything else, so the refresh and load-more spinners end
    // whether the request succeeded or not.
    resetState();
    if (status) {
      parseData(result.getResult());
    } else {
      // On failure the list is redrawn with whatever mList already holds.
      setAdapter();
    }
  }

  private void parseData(String result) {
    try {
      AssetDoneInfo assetDoneInfo = new Gson().fromJson(result,
          AssetDoneInfo.class);

      List<AssetWaitInfo.AssetAppModelBean> assetAppModel = assetDoneInfo.getAssetAppModel();

      // A refresh (isRefresh 1) replaces the rows shown, while a load-more appends the new page
      // after them.
      if (isRefresh == 1) {
        mList.clear();
      }

      mList.addAll(assetAppModel);

      setAdapter();

    } catch (Exception e) {

    }

  }

  /**
   * 设置列表配置器
   */
  private void setAdapter() {
    // The adapter is built once around mList itself, so later changes to mList only need
    // notifyDataSetChanged.
    if (assetDoneAdapter == null) {
      assetDoneAdapter = new AssetDoneAdapter(mList, context);
      lv_asset_done.setAdapter(assetDoneAdapter, 1);
    } else {
      lv_asset_done.hideOrShow(assetDoneAdapter, 1);
      assetDoneAdapter.notifyDataSetChanged();
    }
  }
}
