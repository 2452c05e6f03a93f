/*
 * Lists pending new-customer items from the to-do endpoint and opens a detail screen for the
 * tapped one. The base list fragment calls loadingData and setAdapter. loadingData passes mList
 * and the raw response to loadingFinish. The adapter is built over that same mList, and item
 * clicks read from it too.
 */
package cn.velvara.fragment.customer;

import android.view.View;

import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.bopManager.BopManagerController;
import cn.velvara.module.bopManager.processManage.bean.ProcessListBean;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.custom.customer.activity.NewCustomerDetailAty;
import cn.velvara.ui.custom.customer.adapter.NewCustomerAdapter;
import cn.velvara.util.ReverseProxy;

import java.util.ArrayList;
import java.util.List;

public class NewCustomerWaitFragment extends BaseListCommFragment
{
    private NewCustomerAdapter mAdapter;
    private List<ProcessListBean.ListBean> mList = new ArrayList<>();

    @Override
    public void initView()
    {
        super.initView();
        // Load more is switched off, so every fetch is a first load or a pull-down refresh.
        mPullRecyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void loadingData(final boolean isRefresh, int start, int max)
    {
        // The dialog opened here is closed first thing in the callback, before the result is
        // handed on.
        showDialog();
        String url = null;
        url = ReverseProxy.getInstance().NEW_BOP_CRM_TODO;
        BopManagerController.requestData(mContext, url, start, max, new ICommonHandlerListener<NetResult>()
        {
            @Override
            public void handlerResult(NetResult result)
            {
                closeDialog();
                // Passes mList, the list the adapter was built over, together with the raw result
                // and the refresh flag.
                List<ProcessListBean.ListBean> data = mList;
                loadingFinish(data, result, isRefresh);
            }
        });
    }

    @Override
    protected void setAdapter()
    {
        // The first call builds the adapter over mList and wires the click listener once. Later
        // calls only notify the existing adapter of changes.
        if (mAdapter == null)
        {
            mAdapter = new NewCustomerAdapter(mList, mContext);
            mPullRecyclerView.setAdapter(mAdapter);
            initItemOnclick();
        } else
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
                Class<NewCustomerDetailAty> cls = NewCustomerDetailAty.class;
                // The position indexes mList directly, with no offset. The detail screen gets the
                // item and the wait flag.
                ProcessListBean.ListBean listBean = mList.get(position);
                BopManagerController.startNewAty(cls, mContext, listBean, WaitOrDoneFlagUtils.getWaitType());
            }
        });
    }
}
