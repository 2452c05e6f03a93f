/*
 * Shows pending probation approvals and drives batch approval through views owned by the hosting
 * ProbationPeriodActivity. The title button toggles a batch layout that puts the adapter into
 * selection mode and blocks refresh, paging and wait/done switching; tapping a row also opens that
 * layout. The approve and return buttons open an opinion dialog, then approvalData sends one
 * request per selected row. The last response closes the layout and reloads page 1. Every list
 * request greys out the title button when the first page is empty.
 */
package cn.velvara.ui.business.probation.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.helper.ApprovalHelper;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.probation.ProbationController;
import cn.velvara.ui.business.probation.activity.ProbationPeriodActivity;
import cn.velvara.ui.business.probation.adapter.ProbationPeriodAdapter;
import cn.velvara.ui.business.probation.bean.ProbationListBean;
import cn.velvara.util.InterfaceAccessNum;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.CurrencyCustomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 试用期待办列表
 */
public class ProbationPeriodWaitFragment extends BaseListCommFragment {

    /**
     * The adapter is built on this list, and approvalData looks rows up in it by the adapter's
     * selected positions, so those positions must still match its rows.
     */
    private List<ProbationListBean.ProbationListBeanX> mList = new ArrayList<>(); //新建数组 它里面的数据类型是ProbationListBean.ProbationListBeanX
    private Button mHomeButton;//标题栏批量审批按钮
    private LinearLayout ll_Button;//批量审批布局
    private Button btAllCheck;//全选按钮
    private Button btAllApproval;//全部通过
    private Button btTuiHui;//全部回退
    private ProbationPeriodAdapter mAdapter; //试用期适配器
    private ProbationPeriodActivity activity;

    /**
     * Filled in initView; the select-all button's current text is compared against these labels,
     * so its text is the only record of the select-all state.
     */
    private String btnStringTitleRightApproval = "";
    private String btnStringTitleRightApprovalCancel = "";
    private String btnStringBottomSelectAll = "";
    private String btnStringBottomSelectAllCancel = "";

    @Override
    public void initView() {//初始化布局
        // The labels must be read before initButton, which sets the title text from
        // btnStringTitleRightApproval; in the other order the button would show an empty string.
        super.initView();
        activity = (ProbationPeriodActivity) getActivity();//获取当前Activity
        btnStringBottomSelectAll = getResources().getString(R.string.btn_approval_select_all);
        btnStringBottomSelectAllCancel = getResources().getString(R.string.btn_approval_select_all_cancel);
        btnStringTitleRightApproval = getResources().getString(R.string.btn_approval_title_right_approval);
        btnStringTitleRightApprovalCancel = getResources().getString(R.string.btn_approval_title_right_approval_cancel);
        initButton();
    }


    @Override
    protected void loadingData(boolean isRefresh, int pageIndex, int pageSize) {//加载数据
        getData(isRefresh, pageIndex, pageSize);//请求待办列表
    }

    /**
     * 初始化按钮点击事件
     */
    private void initButton() {
        // These views belong to the activity, not to this fragment's layout. The fragment
        // registers itself as their click listener, so clicks arrive in onClick below.
        mHomeButton = getActivity().findViewById(R.id.mHomeButton);
        ll_Button = getActivity().findViewById(R.id.ll_button);
        btAllCheck = getActivity().findViewById(R.id.btAllCheck);
        btTuiHui = getActivity().findViewById(R.id.btTuiHui);
        btAllApproval = getActivity().findViewById(R.id.btAllApproval);
        // Made visible here because the handled list hides the same activity button.
        mHomeButton.setVisibility(View.VISIBLE);
        mHomeButton.setText(btnStringTitleRightApproval);
        mHomeButton.setOnClickListener(this);
        btAllCheck.setOnClickListener(this);
        btTuiHui.setOnClickListener(this);
        btAllApproval.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
       //标题栏及批量审批按钮点击事件
        switch (v.getId()) {
            case R.id.btAllApproval:
                showAgreeDialog(0);//显示同意意见输入框
                break;
            case R.id.btAllCheck:
                // Toggles on the label: "select all" checks every row and enables the bottom
                // approval buttons; any other text unchecks all and disables them.
                if (TextUtils.equals(btAllCheck.getText().toString(), btnStringBottomSelectAll)) {
                    btAllCheck.setText(btnStringBottomSelectAllCancel);//全部选中后按钮变成取消全选
                    activity.setBottomApprovalButtonEnable(true);//底部审批按钮可点
                    mAdapter.setAllCheck(true);//全选
                } else {
                    btAllCheck.setText(btnStringBottomSelectAll);//全部选中按钮
                    activity.setBottomApprovalButtonEnable(false);//底部审批按钮不能点
                    mAdapter.setAllCheck(false);//全不选
                }
                break;
            case R.id.btTuiHui:
                showAgreeDialog(1);
                break;
            case R.id.mHomeButton:
                // A layout in the INVISIBLE state matches neither branch, so a tap then does
                // nothing.
                if (ll_Button.getVisibility() == View.GONE) {
                    showOrHideApprovalLayout(true);//显示审批按钮
                } else if (ll_Button.getVisibility() == View.VISIBLE) //不显示审批按钮
                    showOrHideApprovalLayout(false);
                break;

        }
    }

    /**
     * 显示或隐藏批量审批布局
     */
    private void showOrHideApprovalLayout(boolean isShow) {
        ll_Button.setVisibility(isShow ? View.VISIBLE : View.GONE);//显示或隐藏批量审批布局
        mHomeButton.setText(isShow ? btnStringTitleRightApprovalCancel : btnStringTitleRightApproval);//修改按钮标题
        // Selection is cleared on both show and hide, so picks from an earlier batch session never
        // carry over.
        mAdapter.setButtonStatus(isShow);//修改列表选择状态
        mAdapter.setAllCheck(false);
        // Only when showing is the label reset to "select all", to match the selection just
        // cleared.
        if (isShow)
            btAllCheck.setText(getString(R.string.btn_approval_select_all));//全部选中
        activity.setNotSwitchWaitOrDown(isShow);//审批时禁止切换待办/已办
        // While rows are selected by position, the list cannot be reloaded or extended under them.
        mPullRecyclerView.setPullRefreshEnabled(!isShow);//审批时禁用下拉刷新
        mPullRecyclerView.setLoadingMoreEnabled(!isShow);//审批时禁用加载更多
    }

    /**
     * 审批意见输入框
     */
    private void showAgreeDialog(final int type) {
        // One layout serves both actions. Type 0 is approve and 1 is return; any other type keeps
        // the layout's own title and is treated as a return when confirmed.
        final View view = View.inflate(mContext, R.layout.dialog_commonly, null);//加载对话框布局
        TextView tv_titleNmae = view.findViewById(R.id.tv_titleName);//对话框标题
        if (type == 0) {
            tv_titleNmae.setText("请输入同意意见");
        } else if (type == 1) {
            tv_titleNmae.setText("请输入退回意见");//退回意见
        }
        final CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(mContext);
        builder.setContentView(view);
        final CurrencyCustomDialog dialog = builder.createApprovalDialog();//建立对话框
        final EditText editText = view.findViewById(R.id.et_opinion);//意见输入框
        editText.setVisibility(View.VISIBLE);//可见
        View line = view.findViewById(R.id.view1);
        line.setVisibility(View.GONE);//隐藏分隔线
        view.findViewById(R.id.btn_cancal).setOnClickListener(new View.OnClickListener() {//点击取消按钮
            @Override
            public void onClick(View v) {
                dialog.dismiss();//关闭对话框
            }
        });
        view.findViewById(R.id.btn_agreement).setOnClickListener(new View.OnClickListener() {//点击确定按钮
            @Override
            public void onClick(View v) {
                // An empty opinion is sent as "" for approval. A return needs text, and on empty
                // text the dialog stays open.
                String opinion = editText.getText().toString().trim();
                if (TextUtils.isEmpty(opinion))
                    opinion = "";

                if (type == 0) {
                    approvalData("TongGuo", opinion);
                    dialog.dismiss();
                } else {
                    // 退回时必须填写意见
                    if (opinion.equalsIgnoreCase("")) {
                        ToastUtils.show("请输入退回意见");
                    }else {
                        approvalData("BuTongGuo", opinion);
                        dialog.dismiss();
                    }

                }
            }
        });

        dialog.show();
    }

    /**
     * 审批
     */
    private void approvalData(String approvalResult, String opinion) {
        //统计审批对话框点击
        InterfaceAccessNum.statisticalApprovalDialogClick("试用期审批",
                TextUtils.equals("TongGuo", approvalResult) ? "1" : "0");

        // Maps each adapter position to whether that row is ticked; only true entries are sent.
        Map<Integer, Boolean> hashMap = mAdapter.getHashMap();
        // A one-element array so the anonymous callbacks can decrement a shared count, starting at
        // the adapter's selected count. With 3 rows selected the responses take it to 2, 1, 0, and
        // only the third finishes the batch. With none selected, nothing is sent and the layout
        // stays open.
        final int[] pending = {mAdapter.getSelectedCount()};
        for (Map.Entry<Integer, Boolean> entry : hashMap.entrySet()) {
            if (entry.getValue()) {
                showDialog("正在审批...");
                int position = entry.getKey();
                ProbationListBean.ProbationListBeanX data = mList.get(position);
                ProbationController.approvalData(mContext, data, approvalResult, opinion, new ICommonHandlerListener<NetResult>() {
                    @Override
                    public void handlerResult(NetResult result) {
                        // Every response, successful or not, goes to ApprovalHelper and counts
                        // toward the countdown.
                        ApprovalHelper.approvalHandler(result);
                        if (--pending[0] > 0) return;
                        closeDialog();
                        showOrHideApprovalLayout(false);
                        activity.getWait();
                        // The last finished request hides the batch layout and reloads from pageIndex
                        // 0 (page 1) with 20 rows as a refresh.
                        getData(true, 0, 20);
                    }
                });
            }
        }
    }

    /**
     * 获取待办试用期列表
     */
    private void getData(final boolean isRefresh, final int pageIndex, int pageSize) {
        showDialog();
        String url = ReverseProxy.getInstance().DB_PROBATIONLIST;
        ProbationController.requestData(mContext, url, pageIndex + 1, pageSize, new ICommonHandlerListener<NetResult>() {
            @Override
            public void handlerResult(NetResult result) {
                // pageIndex + 1 <= 1 means the first page. An empty first page greys out and
                // disables batch approval; any non-empty page, or an empty later page, re-enables
                // it.
                if (result.getList().size() == 0 && pageIndex + 1 <= 1) {//第一页没有数据时禁用批量审批
                    mHomeButton.setTextColor(getActivity().getResources().getColor(R.color.batch_approval_disable));//灰色
                    mHomeButton.setEnabled(false);//不可用
                } else {
                    mHomeButton.setTextColor(getActivity().getResources().getColor(R.color.white));//白色
                    mHomeButton.setEnabled(true);//可用
                }
                // The button state is set before the result is handed to the base class, which
                // receives the shared mList.
                loadingFinish(mList, result, isRefresh);//调用父类的loadingFinish
                closeDialog();

            }
        });
    }

    /**
     * 设置适配器
     */
    @Override
    protected void setAdapter() {
        // The row click listener is attached only when the adapter is created, since later calls
        // just refresh the same adapter.
        if (mAdapter == null) {//新建试用期适配器
            mAdapter = new ProbationPeriodAdapter(mList, mContext, activity);// 试用期适配器
            mPullRecyclerView.setAdapter(mAdapter);//设置适配器
            initItemOnclick();
        } else {
            mAdapter.notifyDataSetChanged();//刷新适配器
        }
    }

    /**
     * 列表点击事件
     */
    private void initItemOnclick() {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap while batch mode is off first turns it on and then toggles the tapped row,
                // so one tap both enters selection and selects that row.
                if (ll_Button.getVisibility() == View.GONE) {
                    showOrHideApprovalLayout(true);
                }
                mAdapter.changeItemSelectStatue(position);
            }
        });
    }
}
