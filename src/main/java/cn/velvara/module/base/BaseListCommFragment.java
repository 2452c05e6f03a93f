/*
 * Base fragment for a paged pull-to-refresh list. initView finds the loading layout and the list,
 * and initData sets the page size and start page, attaches a linear layout manager and registers
 * the fragment as the pull listener. Every reload goes through requestData: onResume, pull-down
 * refresh and the loading layout's retry callback all lead there. Subclasses fetch inside the
 * loadingData hooks, often through loadCrmCommentData. They then pass the response to
 * loadingFinish, which merges rows into their list, moves mPageIndex forward and calls setAdapter.
 * mPageIndex is the state shared between the request builder and the result handler.
 */
package cn.velvara.module.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.velvara.R;
import cn.velvara.module.ErsCodeUtils;
import cn.velvara.module.interfaces.OnCountListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.OnNetFinishListener;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.project.inter.LoadingPullListener;
import cn.velvara.project.widget.LoadLinearLayout;
import cn.velvara.project.widget.PullRecyclerView;
import cn.velvara.util.ToastUtils;

import java.util.List;
import java.util.Map;

/**
 * 详细信息 列表父类
 */
public abstract class BaseListCommFragment extends BaseFragment implements
        LoadingPullListener {
    // 加载布局
    protected LoadLinearLayout mLLRootLoading;
    // recyclerView控件
    protected PullRecyclerView mPullRecyclerView;
    // 加载数量
    protected int mLoadingCount;
    // 页码
    protected int mPageIndex;

    /**
     * Told on every requestData so an outside view can reload its own count alongside the list.
     */
    private OnCountListener onCountListener;

    /**
     * Defaults to true, so each return to the fragment reloads from the first page; call
     * setResumeRefreshData(false) before onResume to stop that.
     */
    private boolean isResumeRefreshData = true;

    @Override
    public void initView() {
        mLLRootLoading = (LoadLinearLayout) findViewById(R.id.mLLRootLoading);
        mPullRecyclerView = (PullRecyclerView) findViewById(R.id.mPullRecyclerView);
        // Passes 0 as the load-more threshold to the list widget.
        mPullRecyclerView.setLimitNumberToCallLoadMore(0);
    }

    @Override
    public void initData() {
        // Read from the overridable hooks, so with the defaults the page size is 20 and the start
        // page is 0.
        mLoadingCount = initSize();
        mPageIndex = initPage();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mPullRecyclerView.setLayoutManager(layoutManager);
        mPullRecyclerView.setLoadingPullListener(this);
        if (mLLRootLoading != null) {
            // The loading layout's retry callback reloads from the first page, the same as a
            // pull-down refresh.
            mLLRootLoading.setLoadListener(new LoadLinearLayout.LoadListener() {
                @Override
                public void loadView(View view) {
                    requestData();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment_list;
    }

    /**
     * 初始化加载页码
     */
    protected int initPage() {
        return 0;
    }

    /**
     * 初始化加载数量
     */
    protected int initSize() {
        return 20;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isResumeRefreshData) {
            requestData();
        }
    }

    public void setResumeRefreshData(boolean resumeRefreshData) {
        isResumeRefreshData = resumeRefreshData;
    }

    @Override
    public void onLoadMore() {
        // The load-more indicator is closed before the request starts, and both hook overloads are
        // called so a subclass may override either one; the page sent is the current mPageIndex.
        mPullRecyclerView.loadMoreComplete();
        loadingData(false);
        loadingData(false, mPageIndex, initSize());
    }

    @Override
    public void onRefresh() {
        // The refresh indicator is closed at once, then a reload from the first page starts.
        mPullRecyclerView.refreshComplete();
        requestData();
    }


    protected void requestData() {
        // Both overloads get refresh=true and page initPage(); mPageIndex is not reset here but
        // only when a refresh succeeds with rows in loadingFinish.
        loadingData(true);
        loadingData(true, initPage(), initSize());
        if (onCountListener != null) {
            onCountListener.requestCount();
        }
    }

    /**
     * 重写此方法
     *
     * @param refresh    是否是下拉刷新
     * @param pageIndex  加载页码
     * @param pageNumber 每页数量
     */
    protected void loadingData(boolean refresh, int pageIndex, int pageNumber) {
    }

    /**
     * 重写此方法
     *
     * @param refresh 是否是下拉刷新
     */
    protected void loadingData(boolean refresh) {
    }

    // 重新设置适配器
    protected void setAdapter() {

    }

    /**
     * 刷新或者加载数据完成,如果需要自己来控制页码赋值等就用这个方法
     *
     * @param dataList    添加数据的list
     * @param netResult   网络请求的数据
     * @param isRefreshed 是否是下拉刷新
     */
    protected <T> void loadingFinish(List<T> dataList, NetResult<T> netResult, boolean isRefreshed) {
        // Only code 200 counts as success. mPageIndex advances only in this method, so a subclass
        // that never calls it keeps requesting the same page.
        if (netResult.getCode() == 200) {
            List<T> list = netResult.getList();
            if (list != null && list.size() > 0) {
                mLLRootLoading.setViewVisibility(View.GONE);
                // With the defaults, a refresh that returns 20 rows resets the page to 0, replaces
                // the list and leaves mPageIndex at 1; the next load-more then sends sstart "1"
                // and, on success, moves it to 2.
                if (isRefreshed) {
                    mPageIndex = initPage();
                    dataList.clear();
                }
                dataList.addAll(list);
                mPageIndex += 1;
                setAdapter();
            } else {
                // An empty refresh clears the list and shows the loading layout as the empty view.
                // An empty load-more only shows a toast and leaves mPageIndex unchanged.
                if (isRefreshed) {
                    dataList.clear();
                    setAdapter();
                    mLLRootLoading.setViewVisibility(View.VISIBLE);
                } else {
                    ToastUtils.show("暂无更多数据");
                }
            }
        } else {
            // On a server error, rows already shown stay put; the loading layout appears only when
            // nothing is displayed.
            if (dataList == null || dataList.size() == 0) {
                mLLRootLoading.setViewVisibility(View.VISIBLE);
            }
            ToastUtils.show("服务器出错,请稍候重试!");
        }
    }

    /**
     * 获取评论评论列表
     *
     * @param isRefresh      是否是下拉刷新
     * @param status         状态
     * @param requestType    请求的业务类型
     * @param onNetFinishListener 请求结束调用
     */
    protected void loadCrmCommentData(boolean isRefresh, String status, String requestType, OnNetFinishListener onNetFinishListener) {
        // Takes the base URL and params from ErsCodeUtils and adds status and bill type. On
        // refresh, sstart is the first page, otherwise the current mPageIndex. smax uses
        // initSize() rather than mLoadingCount. The encrypted POST is tied to this fragment and
        // its outcome goes to the given listener.
        String getCrmTaskListURL = ErsCodeUtils.getCommonListURL();
        Map<String, String> params = ErsCodeUtils.getErsParams();
        params.put("sstatus", status);
        params.put("billtype", requestType);
        if (isRefresh) {
            params.put("sstart", String.valueOf(initPage()));
        } else {
            params.put("sstart", String.valueOf(mPageIndex));
        }

        params.put("smax", String.valueOf(initSize()));
        NetRequest.sendPostEncrypt(this, getCrmTaskListURL, params, onNetFinishListener);
    }


    /**
     * Pass null to stop count requests.
     */
    public void setOnCountListener(OnCountListener onCountListener) {
        this.onCountListener = onCountListener;
    }


}
