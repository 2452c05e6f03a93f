/*
 * Lists live courses and joins the tapped one with a customised live-room layout. It mirrors
 * HistoryLiveFragment: initView builds the adapter over the inherited dataSourceList and then the
 * presenter, and getRequestType returns 0 where that class returns 1. A tap first reconfigures the
 * shared LivePrototype through setLinkMicStyle. It then joins the room through LiveUtils, with a
 * loading indicator shown until either callback runs.
 */
package com.mellavan.xycollege.live;

import android.view.View;

import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.standard.liveroom.lib.LiveHook;
import com.aliyun.standard.liveroom.lib.LivePrototype;
import com.aliyun.standard.liveroom.lib.component.view.LiveCurtainView;
import com.aliyun.standard.liveroom.lib.component.view.LiveGestureView;
import com.aliyun.standard.liveroom.lib.component.view.LiveInfoView;
import com.aliyun.standard.liveroom.lib.component.view.LiveMoreView;
import com.aliyun.standard.liveroom.lib.component.view.LiveStopView;
import com.mellavan.aliyunlive.LiveUtils;
import com.mellavan.aliyunlive.custom.CustomLiveEmptyView;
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


public class TodayLiveFragment extends XYBaseListFragment<TodayLivePresenter, BeanLiveCourse.ZVideoListBean> implements TodayLiveContract.View, TodayLiveListAdapter.MyOnItemClickListener {


    private TodayLiveListAdapter todayLiveListAdapter;

    @Override
    public int bindingLayout() {
        return R.layout.fragment_today_live;
    }

    @Override
    public BaseRecyclerAdapter<BeanLiveCourse.ZVideoListBean> setListAdapter() {
        return todayLiveListAdapter;
    }

    @Override
    protected void initView(View rootView) {
        // Assigned before super.initView because setListAdapter returns this field, which is null
        // until this line.
        todayLiveListAdapter = new TodayLiveListAdapter(dataSourceList, this, this);
        super.initView(rootView);
        mPresenter = new TodayLivePresenter(this);
    }

    @Override
    public void onTodayListItemClick(View view, int position) {
        LogUtils.e(TAG, "onItem Click" + position);
        // This is set before joinLive, so the hook is already installed when the join starts. It
        // also replaces whichever hook HistoryLiveFragment installed last.
        setLinkMicStyle();
        // position must be a valid index into dataSourceList; otherwise get throws
        // IndexOutOfBoundsException.
        BeanLiveCourse.ZVideoListBean courseBean = dataSourceList.get(position);
        showLoadingProgress();
        LiveUtils.joinLive(getContext(),AppUtils.getUserPortalName(), courseBean.getZV_LiveId()
                , new Callback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        dismissLoadingProgress();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Both callbacks dismiss the indicator, but only the error path shows a
                        // toast with the message.
                        dismissLoadingProgress();
                        UIUtils.showToast(errorMsg);
                    }
                });
    }


    /**
     * A fresh LiveHook is built on each call. CustomLiveStopView replaces the stop view,
     * CustomLiveEmptyView replaces both the curtain and the gesture views, and
     * activity_custom_live becomes the room layout.
     */
    private void setLinkMicStyle() {
        LivePrototype.getInstance()
                .setLiveHook(new LiveHook()
                        .replaceComponentView(LiveStopView.class, CustomLiveStopView.class)
                        .replaceComponentView(LiveInfoView.class, CustomLiveInfoView.class)
                        .replaceComponentView(LiveCurtainView.class, CustomLiveEmptyView.class)
                        .replaceComponentView(LiveGestureView.class, CustomLiveEmptyView.class)
                        .replaceComponentView(LiveMoreView.class, MyCustomLiveFullScreenView.class)
                        .setLiveLayoutRes(R.layout.activity_custom_live));
    }

    @Override
    public int getRequestType() {
        return 0;
    }
}
