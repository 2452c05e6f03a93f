/*
 * Lists past live courses and opens one when it is tapped. initView builds a TodayLiveListAdapter
 * over the inherited dataSourceList and then creates the presenter. getRequestType returns 1,
 * which sets this list apart from TodayLiveFragment, which returns 0. A tap installs a LiveHook on
 * the shared LivePrototype instance and then joins the tapped course's live room through
 * LiveUtils, showing a loading indicator around the call.
 */
package com.mellavan.xycollege.live;

import android.view.View;

import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.standard.liveroom.lib.LiveHook;
import com.aliyun.standard.liveroom.lib.LivePrototype;
import com.aliyun.standard.liveroom.lib.component.view.LiveInfoView;
import com.aliyun.standard.liveroom.lib.component.view.LiveMoreView;
import com.aliyun.standard.liveroom.lib.component.view.LiveStopView;
import com.mellavan.aliyunlive.LiveUtils;
import com.mellavan.aliyunlive.custom.CustomLiveInfoView;
import com.mellavan.aliyunlive.custom.MyCustomLiveFullScreenView;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.XYBaseListFragment;
import com.mellavan.xycollege.live.bean.BeanLiveCourse;
import com.mellavan.xycollege.live.contract.TodayLiveContract;
import com.mellavan.xycollege.live.presenter.TodayLivePresenter;
import com.mellavan.xycollege.utils.AppUtils;

/**
 * @package: com.mellavan.xycollege.live
 */


public class HistoryLiveFragment extends XYBaseListFragment <TodayLivePresenter, BeanLiveCourse.ZVideoListBean> implements TodayLiveContract.View, TodayLiveListAdapter.MyOnItemClickListener {

    private TodayLiveListAdapter todayLiveListAdapter;

    @Override
    public int bindingLayout() {
        return R.layout.fragment_history_live;
    }

    @Override
    public BaseRecyclerAdapter<BeanLiveCourse.ZVideoListBean> setListAdapter() {
        return todayLiveListAdapter;
    }

    @Override
    protected void initView(View rootView) {
        // setListAdapter returns this field, which is null until this line, so it is assigned
        // before super.initView. The presenter, by contrast, is created only afterwards and is
        // still null during the base setup.
        todayLiveListAdapter = new TodayLiveListAdapter(dataSourceList, this, this);
        super.initView(rootView);
        mPresenter = new TodayLivePresenter(this);
    }

    @Override
    public void onTodayListItemClick(View view, int position) {
        LogUtils.e(TAG, "onItem Click" + position);
        // The hook is set again on each tap because LivePrototype is a shared instance that
        // TodayLiveFragment also configures. This hook swaps only the stop, info and more views,
        // and keeps the default curtain view, gesture view and layout.
        LivePrototype.getInstance()
                .setLiveHook(new LiveHook()
                        .replaceComponentView(LiveStopView.class, CustomLiveStopView.class)
                        .replaceComponentView(LiveInfoView.class, CustomLiveInfoView.class)
                        .replaceComponentView(LiveMoreView.class, MyCustomLiveFullScreenView.class));

        // position is used directly as an index into dataSourceList, so it must match the
        // adapter's current data.
        BeanLiveCourse.ZVideoListBean courseBean = dataSourceList.get(position);
        showLoadingProgress();
        LiveUtils.joinLive(getContext(), AppUtils.getUserPortalName(), courseBean.getZV_LiveId()
                , new Callback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The progress is dismissed on either outcome. The error message is
                        // shown on failure.
                        dismissLoadingProgress();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        dismissLoadingProgress();
                        LogUtils.e(TAG, "joinLive error: " + errorMsg);
                        UIUtils.showToast(errorMsg);
                    }
                });

    }

    @Override
    public int getRequestType() {
        return 1;
    }

}
