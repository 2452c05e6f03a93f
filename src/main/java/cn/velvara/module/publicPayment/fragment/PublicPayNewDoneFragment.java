/*
 * Loads already-handled ("yb") payment requests page by page through an encrypted POST and shows
 * them with PublicPayNewAdapter. The base list fragment drives the flow: loadingData builds the
 * request, the callback passes the result and the shared mList to loadingFinish, and setAdapter
 * builds the adapter once over that same list. A payment-mode drop-down sets paymentCode and
 * reloads, and tapping a row opens its detail through PublicNewService with the done label.
 */
package cn.velvara.module.publicPayment.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.velvara.R;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.publicPayment.adapter.PublicPayNewAdapter;
import cn.velvara.module.publicPayment.bean.PaymentParams;
import cn.velvara.module.publicPayment.bean.PublicPayNewInfo;
import cn.velvara.module.publicPayment.window.SelectWindow;
import cn.velvara.module.service.PublicNewService;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 付款申请 功能：已办
 */
public class PublicPayNewDoneFragment extends BaseListCommFragment {

    private Button mHomeButton;
    private Button bt_select_all;
    private RelativeLayout mConditionalQuery;
    private List<PublicPayNewInfo> mList = new ArrayList<>();
    private PublicPayNewAdapter mAdapter;
    /**
     * Payment-mode filter sent with every request; it stays empty until a mode is picked from the
     * drop-down.
     */
    private String paymentCode = "";


    @Override
    public void initView() {
        super.initView();
        // These views are looked up in the host activity, not the fragment's own layout, so the
        // activity's layout must contain them.
        mHomeButton = (Button) getActivity().findViewById(R.id.mHomeButton);
        bt_select_all = (Button) getActivity().findViewById(R.id.bt_select_all);
        mConditionalQuery = (RelativeLayout) getActivity().findViewById(R.id.mConditionalQuery);
        mHomeButton.setVisibility(View.GONE);
        mConditionalQuery.setOnClickListener(this);
    }

    @Override
    protected int initPage() {
        return 1;
    }

    /**
     * 请求数据
     */
    @Override
    protected void loadingData(boolean mIsRefreshType) {

        showDialog();
        String URL_ERS_CmMobile_ApprovalListForMellavan = ReverseProxy.getInstance().URL_ERS_CmMobile_ApprovalListForMellavan;//接口
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("paymentCode", paymentCode);//付款方式id
        maps.put("tabId", "yb");//已办参数
        maps.put("type", "1");
        //根据刷新还是加载更多去设置页数
        if (mIsRefreshType) {
            maps.put("RowNum", String.valueOf(initPage()));
        } else {
            maps.put("RowNum", String.valueOf(mPageIndex));
        }

        maps.put("PageSize", String.valueOf(initSize()));
        NetRequest.sendPostEncrypt(this, URL_ERS_CmMobile_ApprovalListForMellavan, maps, new XmlCallBack<PublicPayNewInfo>(
                PublicPayNewInfo.class) {
            @Override
            protected void onFinish(NetResult<PublicPayNewInfo> mResponseResult) {
                closeDialog();
                loadingFinish(mList, mResponseResult, mIsRefreshType);
            }
        });
    }


    @Override
    protected void setAdapter() {
        // The adapter is built once over mList and later calls only notify it, so mList has to be
        // changed in place, never replaced.
        if (mAdapter == null) {
            mAdapter = new PublicPayNewAdapter(mList, mContext);
            mPullRecyclerView.setAdapter(mAdapter);
            initItemOnclick();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 功能：RecyclerView的Itemonclick事件
     */
    private void initItemOnclick() {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The adapter's index is used directly on mList, which holds because the adapter
                // was built on this same list.
                PublicNewService.startNewActivity(mList.get(i), ResourcesUtils.getString(R.string._done), mContext);
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.mConditionalQuery:
                //条件查询点击事件
                final SelectWindow selectWindow = new SelectWindow(mContext);
                selectWindow.showAsDropDown(v);
                selectWindow.setOnSelectListener(new SelectWindow.OnSelectListener() {
                    @Override
                    public void getSelectItem(PaymentParams item) {
                        bt_select_all.setText(item.getTitleName());
                        // The chosen mode's id becomes the filter before requestData runs, so the
                        // reload sends the new paymentCode.
                        paymentCode = item.getId();
                        requestData();
                    }
                });
                break;
        }

    }

}
