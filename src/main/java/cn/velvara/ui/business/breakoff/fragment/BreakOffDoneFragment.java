/*
 * Shows the records that BreakOffController.requestData returns for type 1 in a pull-to-refresh
 * list. It uses the same BreakOffAdapter as the waiting list, but with no batch approval controls.
 * The base class calls loadingData for each page and setAdapter to display it, and both work on
 * the same mList.
 */
package cn.velvara.ui.business.breakoff.fragment;

import android.view.View;
import android.widget.Button;

import cn.velvara.R;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.breakoff.BreakOffController;
import cn.velvara.ui.business.breakoff.activity.BreakOffActivity;
import cn.velvara.ui.business.breakoff.adapter.BreakOffAdapter;
import cn.velvara.ui.business.breakoff.bean.BreakOffListBean;

import java.util.ArrayList;
import java.util.List;

/**
 *已处理
 *<p/>
 */
public class BreakOffDoneFragment extends BaseListCommFragment {

    private List<BreakOffListBean.TiaoXiouListBean> mList = new ArrayList<>();
    private BreakOffAdapter mAdapter;
    private BreakOffActivity activity;
    private Button mHomeButton;

    @Override
    public void initView() {
        super.initView();
        activity = (BreakOffActivity) getActivity();
        mHomeButton = (Button) getActivity().findViewById(R.id.mHomeButton);
        // The activity's title button is shared with BreakOffWaitFragment, which shows it for
        // batch approval. Hiding it here keeps that action off this list.
        mHomeButton.setVisibility(View.GONE);
    }

    @Override
    protected void loadingData(final boolean isRefresh, int pageIndex, int pageSize) {
        showDialog();
        // The base page index is passed one higher. The waiting list's own reload after approval
        // passes 1 directly for its first page.
        BreakOffController.requestData(mContext, 1, pageIndex + 1, pageSize, new ICommonHandlerListener<NetResult>() {
            @Override
            public void handlerResult(NetResult netResult) {
                closeDialog();
                loadingFinish(mList,netResult,isRefresh);
            }
        });
    }

    @Override
    protected void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new BreakOffAdapter(mList, mContext, activity);
            mPullRecyclerView.setAdapter(mAdapter);
            initItemOnclick();
        } else {
            // mList is never reassigned, so the adapter built on it shares the list handed to
            // loadingFinish and only needs a redraw.
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initItemOnclick() {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }
}
