/*
 * Shows handled reimbursement approvals with a client-side bill-type filter. loadingData posts
 * tabId "yb" and type "2" with paging fields. The callback gives mListTotal to loadingFinish and
 * then calls aboutFilterData. aboutFilterData rebuilds the displayed mList from mListTotal using
 * the text and tag of the activity's bt_select_all button. The filter popup sets that text and tag
 * and runs the same rebuild. Row taps read mList, so they open the filtered row that was tapped.
 */
package cn.velvara.module.reimbursement;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.velvara.R;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.publicPayment.bean.PaymentParams;
import cn.velvara.module.reimbursement.adapter.ReimbursementAdapter;
import cn.velvara.module.reimbursement.bean.ErsListInfo;
import cn.velvara.module.reimbursement.window.ReimbursementSelectWindow;
import cn.velvara.module.service.ErsHandlerService;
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
 * 规则说明
 * 刷新：
 * 刷新时，把RowNum设置为1，重新取值，再重新加载筛选数据
 */

public class ReimbursementDoneFragment extends BaseListCommFragment {

    private ReimbursementAdapter mAdapter;

    /**
     * What the adapter shows: either all of mListTotal or only its rows with the selected bill
     * type. aboutFilterData rebuilds it every time.
     */
    private List<ErsListInfo> mList = new ArrayList<>();
    /**
     * Every row loaded so far; loadingFinish fills it, and the filter only reads it, so changing
     * the filter needs no new request.
     */
    private List<ErsListInfo> mListTotal = new ArrayList<>();

    private Button mHomeButton;//首页按钮
    private RelativeLayout mConditionalQuery;//筛选按钮
    private Button bt_select_all;
    private ReimbursementSelectWindow selectWindow;
    private String paymentCode = "";

    @Override
    public void initView() {
        super.initView();

        // All three views are looked up in the host activity's layout, not the fragment's, so any
        // activity hosting this fragment must contain these ids.
        mConditionalQuery = (RelativeLayout) getActivity().findViewById(R.id.mConditionalQuery);
        bt_select_all = (Button) getActivity().findViewById(R.id.bt_select_all);
        mHomeButton = (Button) getActivity().findViewById(R.id.mHomeButton);
        // No null check here, so a host layout without mHomeButton makes initView throw.
        mHomeButton.setVisibility(View.GONE);

        mConditionalQuery.setOnClickListener(this);

    }

    @Override
    protected void loadingData(final boolean isRefresh) {

        showDialog();

        String url = ReverseProxy.getInstance().URL_ERS_CmMobile_ApprovalListForMellavan;

        Map<String, String> maps = new HashMap<>();

        maps.put("tabId", "yb");
        maps.put("type", "2");

        if (isRefresh) {
            // On refresh the row number restarts at initPage(), which this class fixes at 1;
            // otherwise it uses the base class's mPageIndex.
            maps.put("RowNum", String.valueOf(initPage()));//当前页
        } else {
            maps.put("RowNum", String.valueOf(mPageIndex));//当前页
        }
        maps.put("PageSize", String.valueOf(initSize()));//每页条数
        NetRequest.sendPostEncrypt(this, url, maps,
                new XmlCallBack<ErsListInfo>(ErsListInfo.class) {

                    @Override
                    protected void onFinish(NetResult<ErsListInfo> result) {

                        closeDialog();

                        //恢复下拉刷新和加载更多功能
                        forbidRefreshOrLoading(true);

                        // The response goes into mListTotal, not mList, so the displayed list
                        // changes only through aboutFilterData.
                        loadingFinish(mListTotal, result, isRefresh);

                        //按当前筛选条件过滤总数据
                        aboutFilterData();
                    }
                });
    }

    @Override
    protected int initPage() {
        // The server's RowNum paging starts at 1 here, not 0.
        return 1;
    }

    @Override
    protected void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new ReimbursementAdapter(mList, mContext);
            mPullRecyclerView.setAdapter(mAdapter);

            initItemOnclick();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initItemOnclick() {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ErsListInfo ersListInfo = mList.get(position);

                ErsHandlerService.startNewActivity(ersListInfo, ResourcesUtils.getString(R.string._done), mContext);
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Other clicks still reach the base class through super.onClick above.
        if (v.getId() == R.id.mConditionalQuery) {
            //筛选点击
            showFilterPopupWindow(v);
        }
    }

    /**
     * 筛选点击
     *
     * @param v
     */
    private void showFilterPopupWindow(View v) {
        // Created on the first click only, so the listener is attached once and the same window is
        // reused on later clicks.
        if (selectWindow == null) {
            selectWindow = new ReimbursementSelectWindow(mContext);
            selectWindow.setOnSelectListener(new ReimbursementSelectWindow.OnSelectListener() {
                @Override
                public void getSelectItem(PaymentParams paymentParams) {
                    // aboutFilterData reads the button's text and tag, so both must be set
                    // before the call.
                    ReimbursementDoneFragment.this.bt_select_all.setText(paymentParams.getTitleName());
                    ReimbursementDoneFragment.this.bt_select_all.setTag(paymentParams.getId());
                    aboutFilterData();
                }
            });
        }

        //显示pop
        selectWindow.showAsDropDown(v);
    }

    /**
     * 处理筛选的数据
     */
    private void aboutFilterData() {
        // Both values come from the shared button; the list activity resets them to "全部" and ""
        // when it switches tabs.
        String filterName = bt_select_all.getText().toString();
        String billTypeValue = (String) bt_select_all.getTag();

        mList.clear();
        // Paging is enabled only while all rows are shown, because filtering works on rows already
        // loaded and a refresh or next page would mix with the filtered view.
        if (TextUtils.equals("全部", filterName)) {
            //显示全部数据
            forbidRefreshOrLoading(true);
            mList.addAll(mListTotal);
        } else {
            forbidRefreshOrLoading(false);

            for (int i = 0; i < mListTotal.size(); i++) {
                // Example: if mListTotal has bill types A, B, A and the tag is A, mList gets rows
                // 0 and 2, and a tap at position 1 opens row 2.
                if (TextUtils.equals(billTypeValue, mListTotal.get(i).getBillTypeCode())) {
                    mList.add(mListTotal.get(i));
                }
            }
        }
        // Creates the adapter on the first pass and only refreshes it on later passes.
        setAdapter();
    }

    private void forbidRefreshOrLoading(boolean is) {
        mPullRecyclerView.setPullRefreshEnabled(is);
        mPullRecyclerView.setLoadingMoreEnabled(is);
    }
}
