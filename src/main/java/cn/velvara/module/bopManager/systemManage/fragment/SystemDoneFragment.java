/*
 * Shows the paged list of already-handled system management items. Each page is fetched from the
 * GetRuleHaveDoList address through BopManagerController.requestData. The result and the shared
 * mList go to the base class's loadingFinish. setAdapter builds one SystemAdapter over mList, and
 * tapping a row opens SystemDetailAty with that row's bean and the done-type flag.
 */
package cn.velvara.module.bopManager.systemManage.fragment;

import android.view.View;

import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.bopManager.BopManagerController;
import cn.velvara.module.bopManager.processManage.bean.ProcessListBean;
import cn.velvara.module.bopManager.systemManage.SystemDetailAty;
import cn.velvara.module.bopManager.systemManage.fragment.adapter.SystemAdapter;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.util.ReverseProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * BOP系统管理 已办
 */
public class SystemDoneFragment extends BaseListCommFragment
{
    /**
     * The same list object is passed to SystemAdapter and indexed by position in the click
     * handler, so a row's position is also its index here.
     */
    private List<ProcessListBean.ListBean> mList = new ArrayList<>();
    private SystemAdapter mAdapter;
    @Override
    protected void loadingData(final boolean isRefresh, int pageIndex, int pageSize)
    {
        // The dialog opened here is closed in the response callback before the result is passed
        // on.
        showDialog();
        String GetRuleHaveDoList = ReverseProxy.getInstance().GetRuleHaveDoList;
        BopManagerController.requestData(mContext, GetRuleHaveDoList, pageIndex, pageSize, new ICommonHandlerListener<NetResult>()
        {
            @Override
            public void handlerResult(NetResult result)
            {
                closeDialog();
                // isRefresh is final so this callback can hand the flag from the call that started
                // the request on to loadingFinish.
                loadingFinish(mList, result, isRefresh);
            }
        });
    }

    @Override
    protected void setAdapter()
    {
        // The adapter is built once, on the first call; every later call only tells it that mList
        // changed.
        if(mAdapter == null)
        {
            mAdapter = new SystemAdapter(mList,mContext);
            mPullRecyclerView.setAdapter(mAdapter);
            // Attaching the click listener here, next to adapter creation, registers it exactly
            // once.
            initItemOnclick();
        }else
        {
            mAdapter.notifyDataSetChanged();
        }

    }

    private void initItemOnclick()
    {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                // WaitOrDoneFlagUtils.getDoneType() tells the detail screen that the item comes
                // from the done list rather than the wait list.
                BopManagerController.startNewAty(SystemDetailAty.class,mContext,mList.get(position), WaitOrDoneFlagUtils.getDoneType());
            }
        });
    }
}
