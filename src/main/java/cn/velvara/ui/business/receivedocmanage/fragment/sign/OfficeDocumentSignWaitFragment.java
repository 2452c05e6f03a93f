/*
 * A paged list of office documents waiting to be signed for the current user. loadingData reads
 * the optional filter held by the parent OfficeDocumentSignListFragment, posts the request to the
 * pending-tasks address and hands the returned dispatch forms to the base class through
 * loadingFinish. The results land in mList. The adapter is built over that same list on the first
 * setAdapter call, so later calls only need to notify it. Tapping a row opens the sign detail for
 * that item, and each load also asks the hosting activity to refresh its waiting count.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.sign;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocManageNewActivity;
import cn.velvara.ui.business.receivedocmanage.bean.BeanOfficeDocumentManagementSendFilter;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.adapter.WritingListAdapter;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.bean.ListWritingBean;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.bean.WritingWaitListBean;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.service.WritingService;
import cn.velvara.ui.business.seal.model.BeanFilterDepartmentList;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description ： 公文待签收
 */
public class OfficeDocumentSignWaitFragment extends BaseListCommFragment {

    /**
     * Shared by reference between loadingFinish, the adapter and the click handler, so rows and
     * click positions always index the same list.
     */
    private List<ListWritingBean> mList = new ArrayList<>();
    /**
     * Stays null until the first setAdapter call creates it; its presence marks that the click
     * listener is already registered.
     */
    private WritingListAdapter mAdapter;

    @Override
    protected void loadingData(boolean isRefresh, int mPage, int mPageSize) {
        // Filter values default to empty strings, so the request is still sent with blank filters
        // when the parent is another type or holds no filter.
        Fragment parentFragment = getParentFragment();
        String officeDocumentTitle = "";
        String officeDocumentNumber = "";
        String mDeptCode = "";
        if (parentFragment instanceof OfficeDocumentSignListFragment) {
            BeanOfficeDocumentManagementSendFilter beanFilter = ((OfficeDocumentSignListFragment) parentFragment).getBeanFilter();
            if (beanFilter != null) {
                officeDocumentTitle = beanFilter.getOfficeDocumentTitle();
                officeDocumentNumber = beanFilter.getOfficeDocumentNumber();
                beanFilter.getDocumentTypeName();
                BeanFilterDepartmentList.ResultBean departmentInfo = beanFilter.getDepartmentInfo();
                // With no department chosen, mDeptCode stays empty and DeptName is sent as an
                // empty string.
                if (departmentInfo != null) {
                    mDeptCode = departmentInfo.getDptCode();
                }
                LogUtil.e(TAG, "筛选框的内容传到了  待办接口" + beanFilter.toString());
            }
        }
        // The dialog opened here is closed as the first step of onFinish, so every response path
        // closes it, including the early returns.
        showDialog();
        String url = ReverseProxy.getInstance().GetPendingTasks;
        Map<String, String> params = new HashMap<String, String>();
        params.put("userCode", StaticTag.getUserAccount());
        params.put("userDept", "");
        params.put("PageSize", String.valueOf(mPageSize));
        // initPage returns 1, so the first request asks for CurrentPage=1; with page size 20 the
        // second page would send CurrentPage=2.
        params.put("CurrentPage", String.valueOf(mPage));
        params.put("systemId", "1");
        String dispatchType = "1";
        params.put("DispatchType", dispatchType);
        // DeptName carries the department code taken from the filter, not a display name.
        params.put("DeptName", TextUtils.isEmpty(mDeptCode) ? "" : mDeptCode);
        params.put("DispatchTitle", TextUtils.isEmpty(officeDocumentTitle) ? "" : officeDocumentTitle);
        params.put("DocumentNO", TextUtils.isEmpty(officeDocumentNumber) ? "" : officeDocumentNumber);
        // The callback is given WritingWaitListBean.class to build the typed result that onFinish
        // reads through getT.
        NetRequest.sendPostEncrypt(mActivity, url, params, new XmlCallBack<WritingWaitListBean>(WritingWaitListBean.class) {
            @Override
            protected void onFinish(NetResult<WritingWaitListBean> result) {
                closeDialog();
                WritingWaitListBean writingWaitListBean = result.getT();
                // A missing body or missing result shows the root view and returns without calling
                // loadingFinish, so mList keeps its earlier rows.
                if (writingWaitListBean == null) {
                    mLLRootLoading.setViewVisibility(View.VISIBLE);
                    return;
                }
                if (writingWaitListBean.getResult() == null) {
                    mLLRootLoading.setViewVisibility(View.VISIBLE);
                    return;
                }
                List<ListWritingBean> dispatchFormInfo = writingWaitListBean.getResult().getDispatchFormInfo();
                // The dispatch forms are rewrapped in a NetResult that keeps the original code,
                // which is the shape loadingFinish takes; isRefresh is passed through unchanged.
                NetResult finalResult = new NetResult<>();
                finalResult.setCode(result.getCode());
                finalResult.setList(dispatchFormInfo);
                loadingFinish(mList, finalResult, isRefresh);
            }
        });
        // This runs right after the request is issued, not after the reply. If the host is not a
        // ReceiveDocManageNewActivity, or there is no activity, the cast or call throws and is
        // only printed, so loading carries on.
        try {
            ((ReceiveDocManageNewActivity) (getActivity())).getWaitCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setAdapter() {
        // The first call builds the adapter over mList and wires clicks. Later calls only notify,
        // so the click listener is registered once.
        if (mAdapter == null) {
            mAdapter = new WritingListAdapter(mList, mContext);
            mPullRecyclerView.setAdapter(mAdapter);
            initItemOnclick();   //Item条目单击事件
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Item条目单击事件
     */
    private void initItemOnclick() {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mList directly, which matches the adapter because both use
                // the same list.
                WritingService.goToSignDetailActivity(mList.get(position), ResourcesUtils.getString(R.string._wait), mContext);
            }
        });
    }

    @Override
    protected int initPage() {
        // Page numbering starts at 1, which is the first CurrentPage value sent.
        return 1;
    }

}
