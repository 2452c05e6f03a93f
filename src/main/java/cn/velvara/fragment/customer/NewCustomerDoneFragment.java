/*
 * Shows the paged list of done customer-process items and opens the detail screen for a tapped
 * item. loadingData fetches one page from the done endpoint under a progress dialog and hands the
 * result and the shared mList to loadingFinish, which also takes the refresh flag.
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

public class NewCustomerDoneFragment extends BaseListCommFragment {

    private List<ProcessListBean.ListBean> mList = new ArrayList<>();
    private NewCustomerAdapter mAdapter;

    @Override
    protected void loadingData(boolean isRefresh, int pageIndex, int pageSize) {
        showDialog();
        String url = ReverseProxy.getInstance().NEW_BOP_CRM_DONE;
        BopManagerController.requestData(mContext, url, pageIndex, pageSize, new ICommonHandlerListener<NetResult>() {
            @Override
            public void handlerResult(NetResult netResult) {
                closeDialog();
                loadingFinish(mList, netResult, isRefresh);
            }
        });
    }

    @Override
    protected void setAdapter() {
        // The adapter and its click handler are created only on the first call; later calls just
        // notify, since the adapter holds the same mList object.
        if (mAdapter == null) {
            mAdapter = new NewCustomerAdapter(mList,mContext);
            mPullRecyclerView.setAdapter(mAdapter);
            initItemOnclick();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initItemOnclick(){
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ProcessListBean.ListBean bean=mList.get(position);
                // The position indexes mList directly, and the done-type flag tells the detail
                // screen to open the item as already handled.
                BopManagerController.startNewAty(NewCustomerDetailAty.class,mContext,bean,WaitOrDoneFlagUtils.getDoneType());
            }
        });
    }
}
