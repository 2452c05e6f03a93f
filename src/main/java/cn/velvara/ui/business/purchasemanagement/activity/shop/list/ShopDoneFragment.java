/*
 * Lists completed records of one bill type for the current user and opens a record's detail on
 * tap. Each load posts the user, the done status flag, a start index and a page size to the list
 * endpoint and hands the response and mList to the base class's loadingFinish. setAdapter binds
 * mList to the recycler view, building the adapter on the first call only.
 */
package cn.velvara.ui.business.purchasemanagement.activity.shop.list;

import android.view.View;
import android.widget.Button;

import cn.velvara.R;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.purchasemanagement.activity.shop.adapter.ShopAdapter;
import cn.velvara.ui.business.purchasemanagement.activity.shop.bean.ShopResultBean;
import cn.velvara.ui.business.purchasemanagement.activity.shop.service.ShopService;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 已办
 */
public class ShopDoneFragment extends BaseListCommFragment {

    /**
     * Shared with the adapter, so changes to this list appear after notifyDataSetChanged.
     */
    private List<ShopResultBean> mList = new ArrayList<>();
    private ShopAdapter mAdapter;
    private Button mHomeButton;

    @Override
    public void initView() {
        super.initView();
        // The button lives in the hosting activity, not this fragment's layout, so getActivity()
        // must be non-null when initView runs.
        mHomeButton = (Button) getActivity().findViewById(R.id.home_edit);
        // 这里的已办隐藏批量审批提交
        mHomeButton.setVisibility(View.GONE);
    }

    @Override
    protected void loadingData(final boolean isRefresh) {
        showDialog();
        String url = ReverseProxy.getInstance().URL_CRMBID_LIST;
        HashMap<String, String> map = new HashMap<>();
        map.put("empno", StaticTag.getCrmuserName());
        map.put("sstatus", ResourcesUtils.getString(R.string._done_flag));
        // A refresh restarts from initPage(); loading more continues from the inherited
        // mPageIndex.
        if (isRefresh) {
            map.put("sstart", String.valueOf(initPage()));
        } else {
            map.put("sstart", String.valueOf(mPageIndex));
        }
        map.put("smax", String.valueOf(initSize()));
        map.put("billtype", ResourcesUtils.getString(R.string.bill_type_CAIGOUJIEGUO));
        NetRequest.sendPostEncrypt(this, url, map, new XmlCallBack<ShopResultBean>(ShopResultBean.class) {
            @Override
            protected void onFinish(NetResult<ShopResultBean> result) {
                closeDialog();
                loadingFinish(mList, result, isRefresh);
            }
        });
    }

    @Override
    protected void setAdapter() {
        // The adapter is created on the first call only; later calls just notify it of changes.
        if (mAdapter == null) {
            mAdapter = new ShopAdapter(mList, mContext);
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
                // The tapped position is used directly as an index into mList, and the detail
                // screen is opened with the done type.
                ShopResultBean shopResultBean = mList.get(position);
                ShopService.startNewActivity(mContext, WaitOrDoneFlagUtils.getDoneType(), shopResultBean);
            }
        });
    }
}
