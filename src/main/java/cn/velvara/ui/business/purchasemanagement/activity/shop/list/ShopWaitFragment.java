/*
 * Lists pending records of one bill type for the current user and lets the user approve several at
 * once. Tapping the activity's batch button toggles selection mode, in which row taps toggle
 * selection in AllBatchTrialHelper instead of opening details. Approving asks for confirmation,
 * copies the selected positions into mSelectList and sends one approval request at a time; each
 * response is counted in ShopApprovalHelper, the head of mSelectList is dropped and the next
 * request is sent. When the queue empties, a summary toast is shown, the progress window closes,
 * and the list leaves batch mode and reloads.
 */
package cn.velvara.ui.business.purchasemanagement.activity.shop.list;

import android.app.AlertDialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.bean.CrmApprovalResult;
import cn.velvara.module.helper.AllBatchTrialHelper;
import cn.velvara.module.interfaces.IAllBatchTrialListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.project.widget.AllBatchTrialLinearLayout;
import cn.velvara.ui.business.purchasemanagement.activity.CaigouListActivity;
import cn.velvara.ui.business.purchasemanagement.activity.shop.adapter.ShopAdapter;
import cn.velvara.ui.business.purchasemanagement.activity.shop.bean.ShopResultBean;
import cn.velvara.ui.business.purchasemanagement.activity.shop.helper.ShopApprovalHelper;
import cn.velvara.ui.business.purchasemanagement.activity.shop.service.ShopService;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.AlertUtils;
import cn.velvara.view.dialog.CurrencyCustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @Description 待办
 */
public class ShopWaitFragment extends BaseListCommFragment {

    /**
     * Row positions held by the selection helper and mSelectList are indexes into this list.
     */
    private List<ShopResultBean> mList = new ArrayList<>();
    private AllBatchTrialHelper allBatchTrialHelper;
    private AllBatchTrialLinearLayout mAllBatchTrialLayout;
    private Button mHomeButton;
    private ShopAdapter mAdapter;
    /**
     * Recreated for every confirmed batch, so counts never carry over between runs.
     */
    private ShopApprovalHelper shopApprovalHelper;
    /**
     * Snapshot of the selection taken when approval starts; its size stays the batch total used in
     * the progress text.
     */
    private Set<Integer> selectPosition;
    private String approvalParams;
    private CurrencyCustomDialog mDialog;
    private TextView mTvProgress;
    /**
     * Positions still to send; element 0 is the one in flight and is removed when its response
     * arrives.
     */
    private List<Integer> mSelectList;

    @Override
    public void initView() {
        super.initView();
        mHomeButton = (Button) getActivity().findViewById(R.id.home_edit);
        mHomeButton.setText("批审");
        mHomeButton.setVisibility(View.VISIBLE);
        mHomeButton.setTextColor(ResourcesUtils.getColor(R.color.batch_approval_disable));
        // Starts disabled and grey; the load callback enables it once the list has items.
        mHomeButton.setEnabled(false);
        mHomeButton.setOnClickListener(this);
        mAllBatchTrialLayout = (AllBatchTrialLinearLayout) findViewById(R.id.mAllBatchTrialLayout);
    }

    @Override
    public void initData() {
        super.initData();
        // Check-all selects every row and redraws; the approval button starts allApproval.
        // allBatchTrialHelper is only read when a click arrives, after the assignment below.
        mAllBatchTrialLayout
                .setAllListener(new AllBatchTrialLinearLayout.IAllListener() {
                    @Override
                    public void onAllClick(AllBatchTrialLinearLayout.OnItemFlag flag) {
                        if (flag == AllBatchTrialLinearLayout.OnItemFlag.CheckAllButton) {
                            allBatchTrialHelper.selectAll();
                            setAdapter();
                        } else if (flag == AllBatchTrialLinearLayout.OnItemFlag.ApprovalButton) {
                            allApproval();
                        }
                    }
                });
        allBatchTrialHelper = new AllBatchTrialHelper();
        // Selection state changes reported by the helper are forwarded to the bottom bar's
        // stateChange.
        allBatchTrialHelper.setBatchTrialListener(new IAllBatchTrialListener() {
            @Override
            public void stateChange(int state) {
                mAllBatchTrialLayout.stateChange(state);
            }
        });
    }

    private void allApproval() {
        selectPosition = allBatchTrialHelper.getSelectPosition();
        // With nothing selected, a toast is shown and no request is sent.
        if (selectPosition.isEmpty()) {
            ToastUtils.show("请选择审批数据");
            return;
        }
        String shopWait = "";
        // The confirmation text comes from CaigouListActivity.shopWait when hosted there;
        // otherwise it is empty.
        if (mActivity instanceof CaigouListActivity) {
            shopWait = ((CaigouListActivity) mActivity).shopWait;
        }
        AlertUtils.showDialog_Allapproval(mContext, shopWait,
                selectPosition.size() + "", new AlertUtils.DiaLogButtonListener() {
                    @Override
                    public void onFirstClick(AlertDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSecondClick(AlertDialog dialog) {
                        dialog.dismiss();
                        // On confirm: fresh counters, the progress window, then a copy of the
                        // selection as the send queue, because the queue is consumed while
                        // selectPosition must keep the total.
                        shopApprovalHelper = new ShopApprovalHelper();
                        showWindow();
                        mSelectList = new ArrayList<>(selectPosition);
                        sendApprovalAll();
                    }
                });
    }

    private void showWindow() {
        // Builds a modal progress window whose text view is updated per request and whose image
        // spins while requests run.
        View view = View.inflate(mActivity, R.layout.dialog_approval, null);
        mTvProgress = (TextView) view.findViewById(R.id.mTvProgress);
        ImageView mIvLoading = (ImageView) view.findViewById(R.id.mIvLoading);

        CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(
                mActivity);
        builder.setContentView(view);
        builder.setActivityBack(true);
        mDialog = builder.createDialog();
        // Touches outside do not dismiss it; closeWindow does once the queue empties.
        mDialog.setCanceledOnTouchOutside(false);
        Animation loadingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        // A linear interpolator keeps the rotation at a constant speed.
        loadingAnim.setInterpolator(interpolator);
        mIvLoading.startAnimation(loadingAnim);
        mDialog.show();
    }

    private void closeWindow() {
        // Does nothing if the window was never built or is already closed.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Sends the approval for the head of mSelectList; the callback calls this method again, so
     * requests run strictly one after another.
     */
    private void sendApprovalAll() {
        final Integer integer = mSelectList.get(0);
        // Progress is items done plus one: with 3 selected, the first call has 3 queued and shows
        // 1 of 3, the last has 1 queued and shows 3 of 3.
        final int progress = selectPosition.size() - mSelectList.size() + 1;
        String tip = String.format(ResourcesUtils.getString(R.string.Approval_PROGRESS_TIP),
                String.valueOf(progress), String.valueOf(selectPosition.size()));
        mTvProgress.setText(tip);
        String url = ReverseProxy.getInstance().URL_CONTRACT_PAY_APPROVE_ALL;
        Map<String, String> map = new NetHashMap();
        // The task id is the OID of the selected row, so mList must not have changed since the
        // selection was made.
        map.put("sstaskid", mList.get(integer).getOID());
        map.put("userid", mList.get(0).getUSERID());
        // The state and the empty info are the same fixed values for every row in the batch.
        map.put("sapprState", "1");
        map.put("apprInfo", "");
        map.put("billtype", ResourcesUtils.getString(R.string.bill_type_CAIGOUJIEGUO));
        NetRequest.sendPostEncrypt(this, url, map,
                new XmlCallBack<CrmApprovalResult>(CrmApprovalResult.class) {

                    @Override
                    protected void onFinish(NetResult<CrmApprovalResult> result) {
                        // If the activity is gone the chain stops here: nothing is counted, no
                        // further request is sent and the window is not closed.
                        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
                            return;
                        }
                        shopApprovalHelper.handlerSuccess(result);
                        // The answered position is dropped only after it is counted, so the queue
                        // length keeps the progress arithmetic right.
                        mSelectList.remove(0);
                        if (CollectionUtil.isEmpty(mSelectList)) {
                            // Zero failures gives a short success toast; otherwise a long toast
                            // reports both counts, e.g. 2 succeeded and 1 failed for a batch of 3.
                            if (shopApprovalHelper.getFailCount() == 0) {
                                ToastUtils.show("审批成功");
                            } else {
                                String message = String.format(
                                        ResourcesUtils.getString(R.string.Approval_TIP),
                                        String.valueOf(shopApprovalHelper.getSuccessCount()), String.valueOf(shopApprovalHelper.getFailCount()));
                                Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                            }
                            closeWindow();
                            updateData();
                        } else {
                            // More positions remain, so the next one is sent from inside this
                            // callback.
                            sendApprovalAll();
                        }
                    }
                });
    }

    /**
     * Leaves batch mode after a batch: restores the button label, hides the bar, clears both batch
     * flags, turns refresh and load-more back on, redraws, then requests fresh data.
     */
    private void updateData() {
        mHomeButton.setText("批审");
        mAllBatchTrialLayout.setVisibility(View.GONE);
        allBatchTrialHelper.setBatchState(false);
        allBatchTrialHelper.setALLBatchTrial(false);
        forbidRefreshOrLoading(true);
        setAdapter();
        // 审批完成后重新请求数据
        requestData();
    }

    private void forbidRefreshOrLoading(boolean enable) {
        // The flag passes straight through: true turns pull-to-refresh and load-more on, false
        // turns both off.
        mPullRecyclerView.setPullRefreshEnabled(enable);
        mPullRecyclerView.setLoadingMoreEnabled(enable);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.home_edit) {
            // Entering batch mode shows the bar and turns off refresh and load-more, since
            // selected positions index mList and a reload could move rows under them; leaving
            // reverses both.
            boolean isAllBatchTrial = allBatchTrialHelper.isALLBatchTrial();
            if (isAllBatchTrial) {
                mHomeButton.setText("批审");
                mAllBatchTrialLayout.setVisibility(View.GONE);
                allBatchTrialHelper.setBatchState(false);
                forbidRefreshOrLoading(true);
                mAllBatchTrialLayout.setVisibility(View.GONE);
            } else {
                mHomeButton.setText("取消");
                mAllBatchTrialLayout.setVisibility(View.VISIBLE);
                allBatchTrialHelper.setBatchState(true);
                forbidRefreshOrLoading(false);
                mAllBatchTrialLayout.setVisibility(View.VISIBLE);
            }
            // Either way the selection is cleared before the flag flips, so a new batch always
            // starts empty.
            allBatchTrialHelper.cancelAll();
            allBatchTrialHelper.setALLBatchTrial(!isAllBatchTrial);
            setAdapter();
        }
    }

    /**
     * Same query as the completed list except for the wait status flag; a refresh starts from
     * initPage(), load-more from the inherited mPageIndex.
     */
    @Override
    protected void loadingData(final boolean isRefresh) {
        showDialog();
        String url = ReverseProxy.getInstance().URL_CRMBID_LIST;
        HashMap<String, String> map = new HashMap<>();
        map.put("empno", StaticTag.getCrmuserName());
        map.put("sstatus", ResourcesUtils.getString(R.string._wait_flag));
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
                // 设置待审的全部数量
                allBatchTrialHelper.setCountAll(mList.size());
                // 如果待办为空，则将批审按钮禁用
                if (CollectionUtil.isEmpty(mList)) {
                    mHomeButton.setTextColor(ResourcesUtils.getColor(R.color.batch_approval_disable));
                    mHomeButton.setEnabled(false);
                } else {
                    mHomeButton.setEnabled(true);
                    mHomeButton.setTextColor(ResourcesUtils.getColor(R.color.white));
                }
            }
        });
    }

    @Override
    protected void setAdapter() {
        // The first call builds the adapter and hands it the selection helper; later calls only
        // notify it.
        if (mAdapter == null) {
            mAdapter = new ShopAdapter(mList, mContext);
            mPullRecyclerView.setAdapter(mAdapter);
            mAdapter.setAllBatchTrialHelper(allBatchTrialHelper);
            initItemOnclick();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initItemOnclick() {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 此处判断是否处于批审状态
                if (allBatchTrialHelper.isBatchState()) {
                    // 切换选中状态
                    allBatchTrialHelper.select(position);
                    setAdapter();
                } else {
                    // Outside batch mode a tap opens the row's detail with the wait type.
                    ShopResultBean shopResultBean = mList.get(position);
                    ShopService.startNewActivity(mContext, WaitOrDoneFlagUtils.getWaitType(), shopResultBean);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_batchtrial_comment_list;
    }
}
