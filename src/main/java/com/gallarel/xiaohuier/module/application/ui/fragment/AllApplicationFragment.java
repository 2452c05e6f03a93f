/*
 * Shows an app market as two panes, a category menu on the left and a grid of that category's apps
 * on the right, inside a DoubleRecyclerLinkageView built in code and added to the page container.
 * initEvent and refreshData use the views and adapters created in initView, so initView has to run
 * first. Tapping a category finds its app list in appCategorys by position and sends it either to
 * the right grid or to a tip picture. Tapping an app opens the detail screen with that app and the
 * company admin flag.
 */
package com.gallarel.xiaohuier.module.application.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallarel.base.page.BaseAllFragment;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.module.application.adapter.AppMarketAdapter;
import com.gallarel.xiaohuier.module.application.adapter.LeftMenuAdapter;
import com.gallarel.xiaohuier.module.application.model.AppCategoryModel;
import com.gallarel.xiaohuier.module.application.model.AppMarketModel;
import com.gallarel.xiaohuier.module.application.ui.activity.AppMoudleDetailActivity;
import com.gallarel.xiaohuier.module.application.ui.view.DoubleRecyclerLinkageView;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.widget.LoadProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllApplicationFragment extends BaseAllFragment {

    private LeftMenuAdapter leftMenuAdapter;

    private AppMarketAdapter appMarketAdapter;

    private FrameLayout mFlContainer;

    /**
     * Generic over category rows for the left menu and app rows for the right grid.
     */
    private DoubleRecyclerLinkageView<AppCategoryModel, AppCategoryModel.AppMarketDetailModel> recyclerLinkageView;
    private LoadProgressView mProgressView;
    /**
     * While null, becoming visible can start refreshData, and the app detail screen gets an admin
     * flag of 0.
     */
    private AppMarketModel marketModel;

    /**
     * Category list that left-menu positions index into; refreshData empties it.
     */
    private List<AppCategoryModel> appCategorys = new ArrayList<>();
    private final static String FINANCE = "finance";
    private final static String MAKE = "make";

    @Override
    protected int getFragmentTag() {
        return R.integer.MyApplicationFragment;
    }

    @Override
    protected int getResourceId() {
        return R.layout.frg_my_application_page;
    }

    @Override
    protected void initView(View view) {
        mFlContainer = view.findViewById(R.id.frg_my_apps_container_fl);
        mProgressView = view.findViewById(R.id.loading_progress);
        // Starts hidden (GONE) and fills the container in both directions.
        recyclerLinkageView = new DoubleRecyclerLinkageView<AppCategoryModel, AppCategoryModel.AppMarketDetailModel>(getActivity());
        recyclerLinkageView.setVisibility(View.GONE);
        mFlContainer.addView(recyclerLinkageView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        leftMenuAdapter = new LeftMenuAdapter(getActivity());

        appMarketAdapter = new AppMarketAdapter(getActivity());

        recyclerLinkageView.setLeftAdapter(leftMenuAdapter);
        recyclerLinkageView.setRightAdapter(appMarketAdapter);
        // init gives both lists their layout managers; without it neither RecyclerView lays out
        // any items.
        recyclerLinkageView.init();
        View tipView = View.inflate(getActivity(), R.layout.tip_comming_soon, null);
        // Preloads the default coming-soon tip so an empty right list has something to show.
        recyclerLinkageView.setTipView(tipView);
    }

    @Override
    public void initData() {
        refreshData();
    }

    /**
     * Set by refreshData and checked in setUserVisibleHint so a later visibility change does not
     * start another refresh.
     */
    private boolean isLoading;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes only when shown to the user, not already loading, with no market data yet, and
        // after initView has set mProgressView; visibility can be reported before the view exists,
        // and refreshData would fail on a null progress view.
        if (!isLoading  && isVisibleToUser && marketModel == null && mProgressView != null) {
            refreshData();
        }
    }
    /**
     * Empties the category list and shows the progress view, then builds request parameters that
     * hold the company id read from preferences.
     */
    private void refreshData() {
        appCategorys.clear();
        mProgressView.show();
        isLoading = true;
        Map<String, Object> appMarketParam = new HashMap<>();
        // The stored value comes back as Object and is cast to long; with nothing stored the
        // default 0 is returned, so company_id becomes 0.
        long companyId = (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),
                "mx.company_id", 0l);
        appMarketParam.put("company_id", companyId);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        leftMenuAdapter.setOnLeftItemClickListener(new DoubleRecyclerLinkageView.OnLeftItemClickListener<AppCategoryModel>() {
            @Override
            public void onLeftItemClick(AppCategoryModel data, int position) {
                // The list is taken by position from appCategorys, not from data, so both must
                // keep the same order; a position past the end throws IndexOutOfBoundsException.
                List<AppCategoryModel.AppMarketDetailModel> models = appCategorys.get(position).getModels();
                String modelType = data.getModelType();
                // Empty finance and make categories show their own picture. Other empty categories
                // get the default tip back and fall through to setRightList, which shows it.
                if (CollectionUtils.isEmpty(models) && (FINANCE.equals(modelType) || MAKE.equals(modelType))) {
                    showSpecicModelTip(modelType);
                } else {
                    recyclerLinkageView.setTipView(View.inflate(getActivity(), R.layout.tip_comming_soon, null));
                    recyclerLinkageView.setRightList(models);
                }
            }
        });

        appMarketAdapter.setOnRightItemClickListener(new DoubleRecyclerLinkageView.OnRightItemClickListener<AppCategoryModel.AppMarketDetailModel>() {
            @Override
            public void onRightItemClick(AppCategoryModel.AppMarketDetailModel data, int position) {
                Intent intent = new Intent(getActivity(), AppMoudleDetailActivity.class);
                intent.putExtra("app_moudle_detail_obj", data);
                // Sends 0 as the admin flag when no market data has been set.
                intent.putExtra("app_moudle_detail_is_admin", marketModel != null ? marketModel.getIs_company_admin() : 0);
                startActivity(intent);
            }
        });
    }

    /**
     * Called only for FINANCE or MAKE from the left-click handler; any other type would leave
     * resId at 0.
     */
    private void showSpecicModelTip(String modelType) {
        int resId = 0;
        switch (modelType) {
            case FINANCE:
                resId = R.mipmap.allapp_finance_tip;
                break;
            case MAKE:
                resId = R.mipmap.allapp_make_tip;
                break;
        }

        View tipView = View.inflate(getActivity(), R.layout.tip_comming_soon, null);
        ImageView picView = tipView.findViewById(R.id.tip_comming_soon_pic);
        picView.setImageResource(resId);
        TextView textView = tipView.findViewById(R.id.tip_comming_soon_text);
        // The picture alone carries the message, so the default text is hidden.
        textView.setVisibility(View.GONE);
        recyclerLinkageView.setTipView(tipView);
        // Unlike setTipView, showTip switches the right pane: tip visible, grid gone.
        recyclerLinkageView.showTip(true);
    }
}
