/*
 * Loads the already-handled probation list page by page through the base list fragment and shows
 * it with the shared probation adapter. Each load first hides the hosting activity's
 * batch-approval title button and layout, since nothing here can be approved, then requests the
 * handled-list URL and hands the response to the base class.
 */
package cn.velvara.ui.business.probation.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.velvara.R;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.ui.business.probation.ProbationController;
import cn.velvara.ui.business.probation.activity.ProbationPeriodActivity;
import cn.velvara.ui.business.probation.adapter.ProbationPeriodAdapter;
import cn.velvara.ui.business.probation.bean.ProbationListBean;
import cn.velvara.util.ReverseProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 已办列表
 * Probationary 试用期
 */
public class ProbationPeriodDoneFragment extends BaseListCommFragment {
    private List<ProbationListBean.ProbationListBeanX> mList = new ArrayList<>();//一个泛型数组 它里面的数据类型是ProbationListBean.ProbationListBeanX
    private ProbationPeriodAdapter mAdapter;//ProbationPeriodAdapter 试用期的适配器
    private Button mHomeButton;//标题栏批量审批按钮
    private ProbationPeriodActivity mActivity;//Activity

    @Override
    protected void loadingData(final boolean isRefresh, int pageIndex, int pageSize) {
        // Runs on every load, not once, so the batch controls stay hidden whenever this list is
        // (re)loaded, even after the pending list made them visible.
        initButton();
        showDialog();
        String url = ReverseProxy.getInstance().YB_PROBATIONLIST;//获取已办URL
        // The base class passes a zero-based pageIndex and the server takes one-based pages:
        // pageIndex 0 requests page 1.
        ProbationController.requestData(mContext, url, pageIndex + 1, pageSize, new ICommonHandlerListener<NetResult>() {
            @Override
            public void handlerResult(NetResult netResult) {
                loadingFinish(mList, netResult, isRefresh);//调用父类的loadingFinish
                // The progress dialog opened before the request is closed only here, after the
                // response has been handed on.
                closeDialog();
            }
        });
    }

    /**
     * 隐藏已办列表不需要的审批按钮
     */
    private void initButton() {
        // Captured here because setAdapter passes this activity reference to the adapter.
        mActivity = (ProbationPeriodActivity) getActivity();
        mHomeButton = getActivity().findViewById(R.id.mHomeButton);//标题栏批量审批按钮
        mHomeButton.setVisibility(View.GONE);//标题栏按钮隐藏
        LinearLayout ll_Button = getActivity().findViewById(R.id.ll_button);//批量审批布局
        ll_Button.setVisibility(View.GONE);//批量审批布局隐藏
    }

    @Override
    protected void setAdapter() {//设置适配器
        // The adapter is built once around mList, so later loads only need a change notification.
        if (mAdapter == null) {//新建适配器
            mAdapter = new ProbationPeriodAdapter(mList, mContext, mActivity);
            mPullRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();//刷新适配器
        }
    }

}
