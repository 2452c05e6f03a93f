/*
 * Loads one page of done sign-report items from the server and shows them in the base class's
 * recycler list. Before each request it reads the filter held by the parent, when that parent is
 * an OfficeDocumentSignListFragment. The filter's title, document number and department code go
 * out as POST form fields, along with the user account and the paging values. A reply with both a
 * body and a result has its list and code wrapped in a NetResult and handed to loadingFinish
 * together with mList, the list the adapter shows. Tapping an item opens its detail screen with
 * the done label.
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
import cn.velvara.ui.business.receivedocmanage.bean.BeanOfficeDocumentManagementSendFilter;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.adapter.WritingListAdapter;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.bean.ListWritingBean;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.bean.WritingDoneListBean;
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
 * @Desc:已办
 */
public class OfficeDocumentSignDoneFragment extends BaseListCommFragment
{
    /**
     * Backing list for the adapter; it is also passed to loadingFinish on each reply.
     */
    private List<ListWritingBean> mList = new ArrayList<>();
    private WritingListAdapter mAdapter;

    @Override
    protected int initPage()
    {
        return 1;
    }

    @Override
    protected void loadingData(boolean isRefresh, int currentPage, int pageSize)
    {
        Fragment fragment = getParentFragment();
        BeanOfficeDocumentManagementSendFilter beanFilter;
        // Filter values default to empty strings, so with no parent filter every key is still
        // sent, with an empty value.
        String officeDocumentTitle = "";
        String officeDocumentNumber = "";
        String beanTypeCont = "";
        String deptName = "";

        BeanFilterDepartmentList.ResultBean deptBean = null;

        if (fragment instanceof OfficeDocumentSignListFragment)
        {
            OfficeDocumentSignListFragment parentFragment = (OfficeDocumentSignListFragment) fragment;
            beanFilter = parentFragment.getBeanFilter();
            if (null != beanFilter)
            {
                officeDocumentTitle = beanFilter.getOfficeDocumentTitle();
                officeDocumentNumber = beanFilter.getOfficeDocumentNumber();
                beanTypeCont = beanFilter.getDocumentTypeName();
                deptBean = beanFilter.getDepartmentInfo();
                if (null != deptBean)
                {
                    // DeptName is filled with the department's code.
                    deptName = deptBean.getDptCode();
                }
                LogUtil.e(TAG, "筛选框的内容传到了  已办接口" + beanFilter.toString());
            }
        }
        // The dialog is closed at the start of onFinish, before either early return.
        showDialog();
        String URL = ReverseProxy.getInstance().SelectHaveToDoListInterface;
        Map<String, String> map = new HashMap<>();
        map.put("userCode", StaticTag.getUserAccount());
        map.put("PageSize", String.valueOf(pageSize));
        map.put("CurrentPage", String.valueOf(currentPage));
        // Fixed values sent with every request.
        map.put("systemId", "1");
        map.put("DispatchType", "1");
        // TextUtils.isEmpty is also true for null, so a null filter field is sent as an empty
        // string.
        map.put("DeptName", TextUtils.isEmpty(deptName) ? "" : deptName);
        map.put("DispatchTitle", TextUtils.isEmpty(officeDocumentTitle) ? "" : officeDocumentTitle);
        map.put("DocumentNO", TextUtils.isEmpty(officeDocumentNumber) ? "" : officeDocumentNumber);
        NetRequest.sendPostEncrypt(mActivity, URL, map, new XmlCallBack<WritingDoneListBean>(WritingDoneListBean.class)
        {
            @Override
            protected void onFinish(NetResult<WritingDoneListBean> result)
            {
                closeDialog();
                WritingDoneListBean writingBean = result.getT();
                // Without a parsed body, mLLRootLoading is made visible and loadingFinish is
                // skipped, so mList keeps its previous rows.
                if (null == writingBean)
                {
                    mLLRootLoading.setViewVisibility(View.VISIBLE);
                    return;
                }
                if (null == writingBean.getResult())
                {
                    mLLRootLoading.setViewVisibility(View.VISIBLE);
                    return;
                }
                List<ListWritingBean> list = writingBean.getResult().getList();
                // Repacks the reply's list and the server's code into the NetResult shape that
                // loadingFinish takes.
                NetResult<ListWritingBean> commNetBean = new NetResult<>();
                // 新状态码 公用的集合
                commNetBean.setCode(result.getCode());
                commNetBean.setList(list);
                loadingFinish(mList, commNetBean, isRefresh);
            }
        });
    }

    @Override
    protected void setAdapter()
    {
        // The adapter is built once and bound to mList; later calls only refresh it.
        if (null == mAdapter)
        {
            mAdapter = new WritingListAdapter(mList, mContext);
            mPullRecyclerView.setAdapter(mAdapter);
            initItemOnclick();
        } else
        {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 已办
     */
    private void initItemOnclick()
    {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                // The click position indexes mList directly, the same list the adapter was built
                // on.
                WritingService.goToSignDetailActivity(mList.get(position), ResourcesUtils.getString(R.string._done), mContext);
            }
        });
    }
}
