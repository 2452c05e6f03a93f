/*
 * Shows a paged list of overtime records requested from WorkController with type 1, and opens a
 * tapped record's detail screen with the done flag. Each page request runs behind a progress
 * dialog, and the result goes to the base class's loadingFinish along with mList. setAdapter
 * builds the adapter on its first call and only refreshes it afterwards. The activity-level
 * batch-approval controls are hidden here.
 */
package cn.velvara.ui.business.work.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.velvara.R;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.work.WorkController;
import cn.velvara.ui.business.work.activity.DoWorkActivity;
import cn.velvara.ui.business.work.activity.WorkDetailActivity;
import cn.velvara.ui.business.work.adapter.WorkAdapter;
import cn.velvara.ui.business.work.bean.WorkListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 加班 已审批
 *
 */
public class WorkDoneFragment extends BaseListCommFragment {

    private WorkAdapter mAdapter;
    private List<WorkListBean.JBListBean> mList = new ArrayList<>();
    private DoWorkActivity mActivity;

    @Override
    public void initView() {
        super.initView();
        // The host must be a DoWorkActivity, or the cast throws ClassCastException; the activity
        // is handed to the adapter.
        mActivity = (DoWorkActivity) getActivity();
        // The title button and bottom bar belong to the activity and are looked up by the same ids
        // in WorkWaitFragment, which shows them, so they are hidden for this list.
        Button mHomeButton = (Button) getActivity().findViewById(R.id.mHomeButton);
        mHomeButton.setVisibility(View.GONE);
        LinearLayout ll_button = (LinearLayout) getActivity().findViewById(R.id.ll_button);
        ll_button.setVisibility(View.GONE);
    }

    @Override
    protected void loadingData(final boolean isRefresh, final int pageIndex, final int pageSize) {
        showDialog();
        // Sends pageIndex + 1, so a base-class index of 0 requests page 1.
        WorkController.requestData(mContext, 1, pageIndex + 1, pageSize, new ICommonHandlerListener<NetResult>() {
            @Override
            public void handlerResult(NetResult netResult) {
                closeDialog();
                loadingFinish(mList, netResult, isRefresh);
            }
        });
    }

    @Override
    protected void setAdapter() {
        // The adapter is created only once, so the item click listener is registered once; later
        // calls only notify.
        if (mAdapter == null) {
            mAdapter = new WorkAdapter(mList, mContext, mActivity);
            mPullRecyclerView.setAdapter(mAdapter);
            initItemOnclick();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initItemOnclick() {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position is used directly as an index into mList.
                WorkController.startNewAty(WorkDetailActivity.class, mContext, mList.get(position), WaitOrDoneFlagUtils.getDoneType());
            }
        });
    }
}
