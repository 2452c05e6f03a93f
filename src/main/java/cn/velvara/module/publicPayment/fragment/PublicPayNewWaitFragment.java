/*
 * Shows a paged list of pending payment-approval items and lets the user approve many of them at
 * once. Each load posts paymentCode, the tab and page values to the approval-list endpoint and
 * hands the result to loadingFinish together with mList, the same list the adapter shows. The
 * header button turns selection mode on and off. While it is on, the select-all and approve bar is
 * shown, pull refresh and load more are off, and item taps mark items instead of opening them.
 * Batch approval splits the marked items into two comma-joined id strings and sends up to two
 * requests. They share a counter, so the progress dialog closes and the list reloads only once
 * both are done.
 */
package cn.velvara.module.publicPayment.fragment;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.velvara.R;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.publicPayment.adapter.PublicPayNewAdapter;
import cn.velvara.module.publicPayment.bean.PaymentParams;
import cn.velvara.module.publicPayment.bean.PublicPayNewInfo;
import cn.velvara.module.publicPayment.window.SelectWindow;
import cn.velvara.module.reimbursement.bean.ErsApprovesResult;
import cn.velvara.module.service.ErsHandlerService;
import cn.velvara.module.service.PublicNewService;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.AlertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublicPayNewWaitFragment extends BaseListCommFragment {
    private PublicPayNewAdapter mAdapter;
    /**
     * Shared with the adapter and filled by loadingFinish; the selection marks are stored on these
     * items, which is where allApproval reads them from.
     */
    private List<PublicPayNewInfo> mList = new ArrayList<>();
    private RelativeLayout mRLRoot; // 全选 和 批审 框
    private RelativeLayout mConditionalQuery;
    /**
     * allCount is the list size after the last load; selectCount is how many items are marked in
     * selection mode. Comparing the two decides the button colors.
     */
    private int allCount, selectCount; // 总数 、 选择总数
    private Button  mAllButton, mApprovalButton, mHomeButton, bt_select_all;
    /**
     * True while selection mode is on; it blocks the filter popup and makes item taps toggle
     * marks.
     */
    private boolean isShow = false;
    private SelectWindow selectWindow;
    /**
     * Empty until a filter item is picked; sent with every list request after that.
     */
    private String paymentCode = "";

    @Override
    public void initView() {
        super.initView();
        // These three views are looked up in the hosting activity, not in the fragment layout, so
        // the activity's layout must contain these ids.
        mConditionalQuery = (RelativeLayout) getActivity().findViewById(R.id.mConditionalQuery);
        bt_select_all = (Button) getActivity().findViewById(R.id.bt_select_all);
        mHomeButton = (Button) getActivity().findViewById(R.id.mHomeButton);
        mHomeButton.setText("批审");
        mHomeButton.setVisibility(View.VISIBLE);
        mHomeButton.setTextColor(ResourcesUtils.getColor(R.color.batch_approval_disable));
        // Stays disabled until a load returns at least one item.
        mHomeButton.setEnabled(false);
        mHomeButton.setOnClickListener(this);
        mConditionalQuery.setOnClickListener(this);
        mRLRoot = findViewById(R.id.mRLRoot);
        mAllButton = findViewById(R.id.mAllButton);
        mApprovalButton = findViewById(R.id.mApprovalButton);
        mAllButton.setOnClickListener(this);
        mApprovalButton.setOnClickListener(this);
    }

    @Override
    protected void loadingData(final boolean isRefresh) {
        showDialog();
        String url = ReverseProxy.getInstance().URL_ERS_CmMobile_ApprovalListForMellavan;
        Map<String, String> map = new HashMap<>();
        map.put("paymentCode", paymentCode);
        map.put("tabId", "db");
        map.put("type", "1");
        // A refresh restarts at initPage, which is 1; loading more sends the base class's
        // mPageIndex as RowNum instead.
        if (isRefresh){
            map.put("RowNum", String.valueOf(initPage()));
        } else {
            map.put("RowNum", String.valueOf(mPageIndex));
        }
        map.put("PageSize", String.valueOf(initSize()));
        NetRequest.sendPostEncrypt(this, url, map, new XmlCallBack<PublicPayNewInfo>(PublicPayNewInfo.class) {
            @Override
            protected void onFinish(NetResult<PublicPayNewInfo> result) {
                closeDialog();
                // Turns pull refresh and load more back on after every response.
                forbidRefreshOrLoading(true);
                loadingFinish(mList, result, isRefresh);
                // Reset first so an empty result leaves allCount at 0 and the batch button
                // disabled; ten items give allCount 10 and enable it.
                allCount = 0;
                if (CollectionUtil.isEmpty(mList)) {
                    mHomeButton.setTextColor(ResourcesUtils.getColor(R.color.batch_approval_disable));
                    mHomeButton.setEnabled(false);
                } else {
                    allCount = mList.size();
                    mHomeButton.setEnabled(true);
                    mHomeButton.setTextColor(Color.parseColor("#666666"));
                }
            }
        });
    }

    @Override
    protected void setAdapter() {
        // The adapter and its item listener are set up once, on the first call; later calls only
        // refresh the rows.
        if(mAdapter == null){
            mAdapter = new PublicPayNewAdapter(mList, mContext);
            mPullRecyclerView.setAdapter(mAdapter);
            initItemOnclick();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.mHomeButton:
                if (CollectionUtil.isEmpty(mList)) {
                    return;
                }
                // Reports whether selection mode is on. Leaving it also clears every mark through
                // allSelect(false) before the adapter flag is flipped.
                boolean drawer = mAdapter.isALLBatchTrial();
                if (drawer) {
                    mHomeButton.setText("批审");
                    isShow = false;
                    mRLRoot.setVisibility(View.GONE);
                    forbidRefreshOrLoading(true);
                    allSelect(false);
                } else {
                    mHomeButton.setText("取消");
                    isShow = true;
                    mRLRoot.setVisibility(View.VISIBLE);
                    forbidRefreshOrLoading(false);
                }
                mAdapter.setALLBatchTrial(!drawer);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.mAllButton:
                allSelect(true);
                break;
            case R.id.mApprovalButton:
                allApproval();
                break;
            case R.id.mConditionalQuery:
                // The filter popup opens only outside selection mode.
                if (!isShow) {
                    showFilterPopupWindow(v);
                }
                break;
            default:
                break;
        }
    }

    private void showFilterPopupWindow(View view) {
        // The popup is created once. Its listener shows the chosen title, stores the id as
        // paymentCode and reloads.
        if (selectWindow == null) {
            selectWindow = new SelectWindow(mContext);
            selectWindow.setOnSelectListener(new SelectWindow.OnSelectListener() {
                @Override
                public void getSelectItem(PaymentParams params) {
                    bt_select_all.setText(params.getTitleName());
                    paymentCode = params.getId();
                    requestData();
                }
            });
        }
        selectWindow.showAsDropDown(view);
    }

    /**
     * Kept as fields so the dialog callback sends the strings built by the latest allApproval
     * call.
     */
    private String params, paramsEmpty;

    private void allApproval() {
        StringBuffer sb = new StringBuffer();
        StringBuffer sbEmpty = new StringBuffer();
        int count = 0;
        for (int i = 0; i < mList.size(); i++) {
            PublicPayNewInfo bean = mList.get(i);
            // Marked items with an empty bill type are sent by execute id, the others by bill
            // code, and all of them are counted. Example: A (type X, code B1), B (no type, execute
            // id E2), C (type Y, code B3) give params "B1,B3", paramsEmpty "E2" and count 3.
            if (bean.isBatchTrial()) {
                if (TextUtils.isEmpty(bean.getBillType())) {
                    sbEmpty.append(bean.getExecuteId()).append(",");
                } else {
                    sb.append(bean.getBillCode()).append(",");
                }
                count++;
            }
        }

        params = sb.toString();
        paramsEmpty = sbEmpty.toString();
        if (TextUtils.isEmpty(params) && TextUtils.isEmpty(paramsEmpty)) {
            ToastUtils.show("没有审批数据");
            return;
        }

        // Strips the trailing comma left by the loop.
        if (!TextUtils.isEmpty(params)) {
            params = params.substring(0, params.length() - 1);
        }
        if (!TextUtils.isEmpty(paramsEmpty)) {
            paramsEmpty = paramsEmpty.substring(0, paramsEmpty.length() - 1);
        }

        String waitCount = null;
        // The wait count shown in the dialog comes only from a BaseListActivity host; any other
        // host passes null.
        if (mActivity instanceof BaseListActivity) {
            waitCount = ((BaseListActivity) mActivity).getWaitCount();
        }

        AlertUtils.showDialog_Allapproval(getActivity(), waitCount, String.valueOf(count), new AlertUtils.DiaLogButtonListener() {
            @Override
            public void onFirstClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onSecondClick(AlertDialog dialog) {
                dialog.dismiss();
                // The counter is reset before both calls. Each call decrements it exactly once: at
                // once if its id string is empty, otherwise when its response arrives.
                approvalCountIng = 2;
                showDialog("正在审批");
                // Flag "1" goes with bill codes and "0" with execute ids.
                approvalAllOrEmpty(params, "1");
                approvalAllOrEmpty(paramsEmpty, "0");
            }
        });
    }

    /**
     * Number of approval calls still pending.
     */
    private int approvalCountIng = 2;

    private void approvalAllOrEmpty(String ids, String flag) {
        if (TextUtils.isEmpty(ids)) {
            approvalCountIng--;
            return;
        }
        String url = ReverseProxy.getInstance().URL_ERS_CmMobile_BatchApprovalForMellavan;
        Map<String, String> map = new HashMap<>();
        map.put("itemIds", ids);
        map.put("result", "agree");
        map.put("reason", "");
        map.put("flag", flag);
        NetRequest.sendPostEncrypt(this, url, map, new XmlCallBack<ErsApprovesResult>(ErsApprovesResult.class) {
            @Override
            protected void onFinish(NetResult<ErsApprovesResult> result) {
                approvalCountIng--;
                // Only the last pending response closes the dialog, so one request finishing early
                // does not hide progress for the other.
                if (approvalCountIng == 0) {
                    closeDialog();
                }

                // A successful response body is passed to ErsHandlerService.allApprovalResult; a
                // null body or a non-200 code shows a toast instead.
                if (200 == result.getCode()) {
                    ErsApprovesResult ersApprovesResult = result.getT();
                    if (ersApprovesResult != null) {
                        ErsHandlerService.allApprovalResult(ersApprovesResult);
                    } else {
                        ToastUtils.show("审批失败,数据异常");
                    }
                } else {
                    ToastUtils.show("审批失败,网络异常,请稍候重试");
                }
                // Reloading waits for the last response so the list reflects both batches.
                if (approvalCountIng == 0) {
                    updateData();
                }
            }
        });
    }

    /**
     * Leaves selection mode the same way the header button does, but also reloads the list.
     */
    private void updateData() {
        mHomeButton.setText("批审");
        mRLRoot.setVisibility(View.GONE);
        isShow = false;
        allSelect(false);
        mAdapter.setALLBatchTrial(false);
        requestData();
    }

    /**
     * With true, every item is marked and selectCount becomes allCount; with false, every mark is
     * cleared and selectCount becomes 0. Select-all turns grey when everything is marked, and
     * approve turns blue when anything is.
     */
    public void allSelect(boolean drawer) {
        if (drawer) {
            selectCount = allCount;
            mAllButton.setTextColor(Color.parseColor("#666666"));
            mApprovalButton.setTextColor(Color.parseColor("#3b71de"));
        } else {
            selectCount = 0;
            mAllButton.setTextColor(Color.parseColor("#3b71de"));
            mApprovalButton.setTextColor(Color.parseColor("#666666"));
        }
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setBatchTrial(drawer);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * True enables both pull refresh and load more; false disables both, so the list cannot change
     * while items are being marked.
     */
    private void forbidRefreshOrLoading(boolean b) {
        mPullRecyclerView.setPullRefreshEnabled(b);
        mPullRecyclerView.setLoadingMoreEnabled(b);
    }

    private void initItemOnclick() {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is used as an index into mList directly.
                PublicPayNewInfo info = mList.get(position);
                if (isShow) {
                    // 在选择模式，点击后改变操作按钮的字体颜色
                    // 统计选择或取消数量
                    if (info.isBatchTrial()) {
                        // The count changes according to the mark before it is toggled below.
                        // Example: allCount 3 and selectCount 2, then tapping an unmarked item
                        // gives 3, which greys select-all and leaves approve blue.
                        selectCount--;
                    } else {
                        selectCount++;
                    }
                    if (selectCount == 0) {
                        mApprovalButton.setTextColor(Color.parseColor("#666666"));
                    } else {
                        mApprovalButton.setTextColor(Color.parseColor("#3b71de"));
                    }
                    if (selectCount == allCount) {
                        mAllButton.setTextColor(Color.parseColor("#666666"));
                    } else {
                        mAllButton.setTextColor(Color.parseColor("#3b71de"));
                    }
                    info.setBatchTrial(!info.isBatchTrial());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Outside selection mode, a tap opens the item's detail screen and passes the
                    // wait string.
                    PublicNewService.startNewActivity(info, ResourcesUtils.getString(R.string._wait), mContext);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_batchtrial_list;
    }

    @Override
    protected int initPage() {
        // Page number that a refresh sends as RowNum.
        return 1;
    }
}
