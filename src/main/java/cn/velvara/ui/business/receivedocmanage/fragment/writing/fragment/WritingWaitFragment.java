/*
 * Pages through the list returned by the GetPendingTasks endpoint, for a fragment nested under
 * WritingListFragment. It reads the parent's filter, posts an encrypted request, hands each page
 * to loadingFinish with mList, and opens a tapped row through WritingService with the _wait
 * string. Each loadingData call also asks the host ReceiveDocManageNewActivity to run
 * getWaitCount, outside the response callback.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.writing.fragment;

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
import cn.velvara.ui.business.receivedocmanage.fragment.writing.WritingListFragment;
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
 * 发文管理 待办
 */
public class WritingWaitFragment extends BaseListCommFragment {

    /**
     * Stays null until the first setAdapter call, which makes creating the adapter and registering
     * the click listener happen one time only.
     */
    private WritingListAdapter mAdapter;
    /**
     * Shared by reference with the adapter, the click handler and loadingFinish, so it must remain
     * the same list instance for its whole life.
     */
    private List<ListWritingBean> mList = new ArrayList();

    @Override
    protected void loadingData(final boolean isRefresh, int initPage, int mPageSize) {
        /**
         * 得到以前的筛选框中的内容数据*/
        String mDispatchTitle = ""; //发文标题
        String mDocumentNO = "";   //发文文号
        String mDeptName = "";   //发文部门
        //获取父Fragment
        Fragment parentFragment = getParentFragment();
        // Only a WritingListFragment parent supplies a filter. Under any other parent, or when its
        // filter is null, the title, number and department stay empty strings.
        if (parentFragment instanceof WritingListFragment) {
            BeanOfficeDocumentManagementSendFilter beanFilter = ((WritingListFragment) parentFragment).getBeanFilter();
            if (beanFilter != null) {
                mDispatchTitle = beanFilter.getOfficeDocumentTitle();
                mDocumentNO = beanFilter.getOfficeDocumentNumber();
                BeanFilterDepartmentList.ResultBean departmentInfo = beanFilter.getDepartmentInfo();
                // DeptName is filled with the department code from getDptCode; when no department
                // is chosen it falls back to an empty string.
                mDeptName = departmentInfo != null ? departmentInfo.getDptCode() : "";
                LogUtil.e(TAG, "筛选框的内容传到了  待办接口" + beanFilter.toString());
            }
        }
        /*设置需要的内容*/
        showDialog();
        String url = ReverseProxy.getInstance().GetPendingTasks;
        Map<String, String> mParams = new HashMap<>();
        mParams.put("userCode", StaticTag.getUserAccount());
        // userDept is always sent as an empty string; the department filter travels only in
        // DeptName.
        mParams.put("userDept", ""); //传空值
        mParams.put("PageSize", String.valueOf(mPageSize));
        mParams.put("CurrentPage", String.valueOf(initPage));
        mParams.put("systemId", "1");
        // TextUtils.isEmpty also returns true for null, so null filter values are sent as "" and
        // no parameter is ever null.
        mParams.put("DeptName", TextUtils.isEmpty(mDeptName) ? "" : mDeptName);
        mParams.put("DispatchTitle", TextUtils.isEmpty(mDispatchTitle) ? "" : mDispatchTitle);
        mParams.put("DocumentNO", TextUtils.isEmpty(mDocumentNO) ? "" : mDocumentNO);

        // The getWaitCount call after this request does not sit in onFinish, so it runs whether or
        // not this response brings any data.
        NetRequest.sendPostEncrypt(mActivity, url, mParams, new XmlCallBack<WritingWaitListBean>(WritingWaitListBean.class) {
            @Override
            protected void onFinish(NetResult<WritingWaitListBean> result) {
                // Dismissed first, so the dialog closes on every response, including the early
                // returns that follow.
                closeDialog();
                /*得到bean*/
                WritingWaitListBean homeUserTaskNums = result.getT();
                // With no body or no result, mLLRootLoading is shown and loadingFinish is skipped,
                // leaving mList and the adapter as they were.
                if (homeUserTaskNums == null) {
                    mLLRootLoading.setViewVisibility(View.VISIBLE);
                    return;
                }
                if (homeUserTaskNums.getResult() == null) {
                    mLLRootLoading.setViewVisibility(View.VISIBLE);
                    return;
                }
                // Items come from getDispatchFormInfo here, unlike getList in the done tab,
                // because this response is a WritingWaitListBean; the raw NetResult built below
                // carries them with the original code.
                List<ListWritingBean> eventFlowListBean = homeUserTaskNums.getResult().getDispatchFormInfo();
                NetResult netResult = new NetResult<>();
                netResult.setCode(result.getCode());
                netResult.setList(eventFlowListBean);
                loadingFinish(mList, netResult, isRefresh);
            }
        });
        /*需要修改待办数量*/
        try {
            ((ReceiveDocManageNewActivity) getActivity()).getWaitCount();
        } catch (Exception e) {
            // Any failure of the cast or call, such as a host that is not
            // ReceiveDocManageNewActivity or a null activity, is caught and only printed, so the
            // list load goes on unaffected.
            e.printStackTrace();
        }
    }

    @Override
    protected void setAdapter() {
        // The first call builds the adapter over mList and registers the click listener; later
        // calls only notify it, which works because mList is never replaced.
        if (mAdapter == null) {
            mAdapter = new WritingListAdapter(mList, mContext);
            mPullRecyclerView.setAdapter(mAdapter);
            initItemOnclick();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 设置RecyclerView的点击事件
     */
    private void initItemOnclick() {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            // position indexes mList directly, so it picks the tapped row only while the adapter
            // shows that list as last notified.
            @Override
            public void onItemClick(View view, int position) {
                //跳转到发文详情
                WritingService.startNewActivity(mList.get(position), ResourcesUtils.getString(R.string._wait), mContext);
            }
        });
    }

    @Override
    protected int initPage() {
        // Paging starts from page 1, not 0.
        return 1;
    }
}
