/*
 * Shows the pending overtime list (WorkController type 0) and runs batch approval over it. The
 * activity's title button toggles a selection mode that shows the bottom bar and the adapter's
 * checkboxes and disables pull refresh and load more. Select-all sets the adapter's checks. The
 * approve and return buttons open an opinion dialog, and its confirm button calls approvalData.
 * approvalData turns the checked adapter positions into mList entries, posts them encrypted, then
 * leaves selection mode and reloads page 1. Adapter positions and mList indexes must refer to the
 * same rows, and each reload clears the checks.
 */
package cn.velvara.ui.business.work.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.bean.CrmApprovalResult;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.laborcontract.model.LaborContractApprovalEntity;
import cn.velvara.ui.business.work.WorkController;
import cn.velvara.ui.business.work.activity.DoWorkActivity;
import cn.velvara.ui.business.work.activity.WorkDetailActivity;
import cn.velvara.ui.business.work.adapter.WorkAdapter;
import cn.velvara.ui.business.work.bean.WorkListBean;
import cn.velvara.util.GSONUtil;
import cn.velvara.util.InterfaceAccessNum;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.CurrencyCustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 加班 待审批
 *
 */
public class WorkWaitFragment extends BaseListCommFragment {

    private WorkAdapter mAdapter;
    private List<WorkListBean.JBListBean> mList = new ArrayList<>();
    private Button mHomeButton;
    private Button btAllCheck;
    private Button btAllApproval;
    private Button btTuiHui;
    private LinearLayout ll_button;
    private DoWorkActivity activity;
    /**
     * These labels are filled in initView and compared with button text in onClick, so initView
     * must run before any click.
     */
    private String btnStringTitleRightApproval = "";
    private String btnStringTitleRightApprovalCancel = "";
    private String btnStringBottomSelectAll = "";
    private String btnStringBottomSelectAllCancel = "";

    @Override
    public void initView() {
        super.initView();

        btnStringBottomSelectAll = getResources().getString(R.string.btn_approval_select_all);
        btnStringBottomSelectAllCancel = getResources().getString(R.string.btn_approval_select_all_cancel);
        btnStringTitleRightApproval = getResources().getString(R.string.btn_approval_title_right_approval);
        btnStringTitleRightApprovalCancel = getResources().getString(R.string.btn_approval_title_right_approval_cancel);


        activity = (DoWorkActivity) getActivity();
        mHomeButton = (Button) getActivity().findViewById(R.id.mHomeButton);
        ll_button = (LinearLayout) getActivity().findViewById(R.id.ll_button);
        btAllCheck = (Button) getActivity().findViewById(R.id.btAllCheck);
        btAllApproval = (Button) getActivity().findViewById(R.id.btAllApproval);
        btTuiHui = (Button) getActivity().findViewById(R.id.btTuiHui);

        // Made visible here because WorkDoneFragment hides the same activity button.
        mHomeButton.setVisibility(View.VISIBLE);
        mHomeButton.setText(btnStringTitleRightApproval);
        // The fragment is the listener for all four buttons, and onClick dispatches by view id.
        mHomeButton.setOnClickListener(this);
        btAllCheck.setOnClickListener(this);
        btAllApproval.setOnClickListener(this);
        btTuiHui.setOnClickListener(this);
        // Load more starts disabled; showOrHideApprovalLayout(false) sets it to !isShow and so
        // turns it back on.
        mPullRecyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void loadingData(final boolean isRefresh, final int pageIndex, final int pageSize) {
        // getData takes the 1-based page, so a base index of 0 requests page 1.
        getData(isRefresh, pageIndex + 1, pageSize);
    }

    /**
     * 点击监听
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.mHomeButton:
                // If the bar is neither VISIBLE nor GONE (for example INVISIBLE), nothing happens.
                if (ll_button.getVisibility() == View.VISIBLE) {
                    showOrHideApprovalLayout(false);
                } else if (ll_button.getVisibility() == View.GONE) {
                    showOrHideApprovalLayout(true);
                }
                break;
            case R.id.btAllCheck:
                // Select-all state is read from the button's current label; any label other than
                // the select-all text takes the clearing branch.
                if (TextUtils.equals(btAllCheck.getText().toString(), btnStringBottomSelectAll)) {
                    btAllCheck.setText(btnStringBottomSelectAllCancel);
                    activity.setBottomApprovalButtonEnable(true);
                    mAdapter.setAllCheck(true);
                } else {
                    btAllCheck.setText(btnStringBottomSelectAll);
                    activity.setBottomApprovalButtonEnable(false);
                    mAdapter.setAllCheck(false);
                }
                break;
            case R.id.btTuiHui:
                // Type 1 means return ("BuTongGuo", opinion required), and 0 means approve
                // ("TongGuo", opinion optional).
                showAgreeDialog(1);
                break;
            case R.id.btAllApproval:
                showAgreeDialog(0);
                break;
            default:
                break;
        }
    }

    /**
     * 显示确认审批弹窗
     */
    //审批对话框
    private void showAgreeDialog(final int type) {
        View dialogView = View.inflate(mContext, R.layout.dialog_commonly, null);
        ((TextView) dialogView.findViewById(R.id.tv_titleName)).setText("审批确认");
        CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(mContext);
        builder.setContentView(dialogView);
        final CurrencyCustomDialog dialog = builder.createApprovalDialog();
        final EditText editText = (EditText) dialogView.findViewById(R.id.et_opinion);
        editText.setVisibility(View.VISIBLE);
        dialogView.findViewById(R.id.view1).setVisibility(View.GONE);
        dialogView.findViewById(R.id.btn_cancal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.btn_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = editText.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    text = "";
                }
                // An approval may send an empty opinion. For a return, an opinion that is empty
                // after trimming shows a toast and leaves the dialog open.
                if (type == 0) {
                    approvalData("TongGuo", text);
                    dialog.dismiss();
                } else {
                    if (text.equalsIgnoreCase("")) {
                        ToastUtils.show("请输入退回意见");
                    } else {
                        approvalData("BuTongGuo", text);
                        dialog.dismiss();
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * 批量 审批
     */
    private void approvalData(final String StatusValue, String content) {
        // Records the click for statistics: "1" for an approval and "0" for anything else.
        InterfaceAccessNum.statisticalApprovalDialogClick("加班审批", TextUtils.equals("TongGuo", StatusValue) ? "1" : "0");
        showDialog("正在审批...");
        // The map is keyed by adapter position, and only entries set to true become request items;
        // HashMap iteration order is not necessarily list order.
        HashMap<Integer, Boolean> hashMap = mAdapter.getHashMap();
        List<LaborContractApprovalEntity> list = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> entry : hashMap.entrySet()) {
            if (entry.getValue()) {
                WorkListBean.JBListBean jbListBean = mList.get(entry.getKey());
                LaborContractApprovalEntity approvalEntity = new LaborContractApprovalEntity();
                // Each item carries the login account, the record's AddWordID as user id, its
                // record id, and the opinion and status shared by the whole batch.
                approvalEntity.setLoginId(StaticTag.getUserAccount());
                approvalEntity.setUserId(jbListBean.getAddWordID());
                approvalEntity.setrId(jbListBean.getRecordId());
                approvalEntity.setContent(content);
                approvalEntity.setStatusValue(StatusValue);
                list.add(approvalEntity);
            }
        }
        try {
            Map<String, String> params = new NetHashMap();
            // The list is serialized to JSON and encrypted, then wrapped under "jsonValue"; that
            // object's string is sent as JsonParas together with the APIID to the TRANSFER
            // address.
            String json = GSONUtil.toJson(list);
            JSONObject json2 = new JSONObject();
            json2.put("jsonValue", EncryptUtils.encryptString(json));
            params.put("APIID", "379f4e95-e9d2-487f-8069-1ccaffebee3e");
            params.put("JsonParas", json2.toString());
            String TRANSFER = ReverseProxy.getInstance().TRANSFER;
            NetRequest.sendPostEncrypt(mContext, TRANSFER, params, new XmlCallBack<CrmApprovalResult>(CrmApprovalResult.class) {
                @Override
                protected void onFinish(NetResult<CrmApprovalResult> netResult) {
                    // On finish it refreshes the activity's pending data, leaves selection mode,
                    // reloads page 1 with size 20 as a refresh, then hands the result to
                    // defaultCrmHandler.
                    activity.getWait();
                    showOrHideApprovalLayout(false);
                    getData(true, 1, 20);
                    WorkController.defaultCrmHandler(netResult);
                    closeDialog();
                }
            });
        } catch (Exception e) {
            // Errors while building the request, such as from the JSON put or the encryption, are
            // only printed, and no request is sent.
            e.printStackTrace();
        }
    }

    /**
     * isShow true enters selection mode and false leaves it. Both clear every check and pass
     * isShow to the activity's setNotSwitchWaitOrDown. Refresh and load more are disabled while
     * selecting, so the list can't change under the checked positions.
     */
    private void showOrHideApprovalLayout(boolean isShow) {
        ll_button.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mHomeButton.setText(isShow ? btnStringTitleRightApprovalCancel : btnStringTitleRightApproval);
        mAdapter.changeBox(isShow);
        mAdapter.setAllCheck(false);
        if (isShow) {
            // The select-all label is reset only on entering the mode.
            btAllCheck.setText(getString(R.string.btn_approval_select_all));
        }
        activity.setNotSwitchWaitOrDown(isShow);
        mPullRecyclerView.setPullRefreshEnabled(!isShow);
        mPullRecyclerView.setLoadingMoreEnabled(!isShow);
    }

    private void getData(final boolean isRefresh, final int pageIndex, final int pageSize) {
        showDialog();
        WorkController.requestData(mContext, 0, pageIndex, pageSize, new ICommonHandlerListener<NetResult>() {
            @Override
            public void handlerResult(NetResult netResult) {
                // The title button is disabled only when page 1 (or lower) comes back empty; an
                // empty later page enables it.
                if (netResult.getList().size() == 0 && pageIndex <= 1) {
                    mHomeButton.setTextColor(getActivity().getResources().getColor(R.color.batch_approval_disable));
                    mHomeButton.setEnabled(false);
                } else {
                    mHomeButton.setTextColor(getActivity().getResources().getColor(R.color.white));
                    mHomeButton.setEnabled(true);
                }
                // The dialog is closed before loadingFinish hands the result on.
                closeDialog();
                loadingFinish(mList, netResult, isRefresh);
            }
        });
    }

    @Override
    protected void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new WorkAdapter(mList, mContext, activity);
            mPullRecyclerView.setAdapter(mAdapter);
            initItemOnclick();
        } else {
            //每次遍历集合全标记为false
            mAdapter.setAllCheck(false);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initItemOnclick() {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same as the done list, but the detail screen gets the wait flag.
                WorkController.startNewAty(WorkDetailActivity.class, mContext, mList.get(position), WaitOrDoneFlagUtils.getWaitType());
            }
        });
    }
}
