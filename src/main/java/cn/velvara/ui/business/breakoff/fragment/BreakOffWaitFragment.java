/*
 * Lists pending records (BreakOffController.requestData type 0) and lets the user approve or
 * return several at once. The visibility of ll_button is the selection-mode state. The title
 * button or a first item tap turns it on, which shows checkboxes, locks tab switching in
 * BreakOffActivity and stops refresh and paging. Choosing agree or return opens an opinion dialog;
 * approvalData then sends every checked record in one encrypted request, and its completion leaves
 * selection mode and reloads the first page. getData also enables or disables the title button
 * depending on whether the first page has rows.
 */
package cn.velvara.ui.business.breakoff.fragment;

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
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.breakoff.BreakOffController;
import cn.velvara.ui.business.breakoff.activity.BreakOffActivity;
import cn.velvara.ui.business.breakoff.adapter.BreakOffAdapter;
import cn.velvara.ui.business.breakoff.bean.BreakOffListBean;
import cn.velvara.ui.business.laborcontract.model.LaborContractApprovalEntity;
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
 * 待处理
 * <p>
 */
public class BreakOffWaitFragment extends BaseListCommFragment {

    private List<BreakOffListBean.TiaoXiouListBean> mList = new ArrayList<>();
    private BreakOffAdapter mAdapter;
    private BreakOffActivity breakOffActivity;

    private Button mHomeButton;
    private LinearLayout ll_button;
    private Button btAllCheck, btAllApproval, btTuiHui;
    /**
     * These strings are cached in initView. onClick compares btAllCheck's current text to them, so
     * the button label itself records whether everything is selected.
     */
    private String btnStringTitleRightApproval = "", btnStringTitleRightApprovalCancel = "", btnStringBottomSelectAll = "", btnStringBottomSelectAllCancel = "";

    @Override
    public void initView() {
        super.initView();
        breakOffActivity = (BreakOffActivity) getActivity();
        btnStringBottomSelectAll = getResources().getString(R.string.btn_approval_select_all);
        btnStringBottomSelectAllCancel = getResources().getString(R.string.btn_approval_select_all_cancel);
        btnStringTitleRightApproval = getResources().getString(R.string.btn_approval_title_right_approval);
        btnStringTitleRightApprovalCancel = getResources().getString(R.string.btn_approval_title_right_approval_cancel);

        mHomeButton = (Button) getActivity().findViewById(R.id.mHomeButton);
        ll_button = (LinearLayout) getActivity().findViewById(R.id.ll_button);
        btAllCheck = (Button) getActivity().findViewById(R.id.btAllCheck);
        btAllApproval = (Button) getActivity().findViewById(R.id.btAllApproval);
        btTuiHui = (Button) getActivity().findViewById(R.id.btTuiHui);
        mHomeButton.setVisibility(View.VISIBLE);
        mHomeButton.setText(btnStringTitleRightApproval);
        // The fragment is the click listener for the title button and the three bottom buttons.
        // All four are found in the activity's layout, not the fragment's.
        mHomeButton.setOnClickListener(this);

        btAllCheck.setOnClickListener(this);
        btAllApproval.setOnClickListener(this);
        btTuiHui.setOnClickListener(this);
    }

    @Override
    protected void loadingData(boolean isRefresh, int pageIndex, int pageSize) {
        //得到List并且刷新
        getData(isRefresh, pageIndex + 1, pageSize);
    }

    @Override
    protected void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new BreakOffAdapter(mList, mContext, breakOffActivity);
            mPullRecyclerView.setAdapter(mAdapter);
            initItemOnclick();
        } else {
            // Each later reload resets the adapter's select-all flag to false before redrawing.
            mAdapter.setAllCheck(false);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initItemOnclick() {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap outside selection mode first enters it, and the same tap then toggles that
                // row. The first tap therefore already selects one item.
                if (ll_button.getVisibility() == View.GONE)
                    showOrHideApprovalLayout(true);
                mAdapter.changeItemSelectStatue(position);
            }
        });
    }

    private void showOrHideApprovalLayout(boolean isShow) {
        ll_button.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mHomeButton.setText(isShow ? btnStringTitleRightApprovalCancel : btnStringTitleRightApproval);
        mAdapter.changeBox(isShow);
        mAdapter.setAllCheck(false);
        if (isShow) btAllCheck.setText(getString(R.string.btn_approval_select_all));
        breakOffActivity.setNotSwitchWaitOrDown(isShow);
        // Refresh and load-more stay off while selecting because approvalData looks up checked
        // rows by their position in mList. Reloading the list would make those positions point at
        // other records.
        mPullRecyclerView.setPullRefreshEnabled(!isShow);
        mPullRecyclerView.setLoadingMoreEnabled(!isShow);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.mHomeButton:
                if (ll_button.getVisibility() == View.VISIBLE)
                    showOrHideApprovalLayout(false);
                else if (ll_button.getVisibility() == View.GONE)
                    showOrHideApprovalLayout(true);
                break;
            case R.id.btAllCheck:
                // The label decides the branch. If it shows the select-all text, the tap checks
                // every row, enables the bottom approval buttons and switches the label to the
                // cancel text. Otherwise it unchecks all rows and disables the buttons.
                if (TextUtils.equals(btAllCheck.getText().toString(), btnStringBottomSelectAll)) {
                    btAllCheck.setText(btnStringBottomSelectAllCancel);
                    breakOffActivity.setBottomApprovalButtonEnable(true);
                    mAdapter.setAllCheck(true);
                } else {
                    btAllCheck.setText(btnStringBottomSelectAll);
                    breakOffActivity.setBottomApprovalButtonEnable(false);
                    mAdapter.setAllCheck(false);
                }
                break;
            case R.id.btAllApproval:
                showAgreeDialog(0);
                break;
            case R.id.btTuiHui:
                showAgreeDialog(1);
                break;
            default:
                break;
        }
    }

    /**
     * 同意   不同意
     *
     * @param i 0:同意   1:不同意
     */
    private void showAgreeDialog(final int i) {
        // i selects the wording and the rules. With 0 (agree), an empty opinion is allowed. With
        // 1, or any other value, the record is returned, and an empty opinion shows a toast and
        // keeps the dialog open.
        View view1 = View.inflate(mContext, R.layout.dialog_commonly, null);
        TextView tv_titleName = (TextView) view1.findViewById(R.id.tv_titleName);
        if (i == 0) {
            tv_titleName.setText("请输入同意意见");
        } else if (i == 1) {
            tv_titleName.setText("请输入退回意见");
        }
        CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(mContext);
        builder.setContentView(view1);
        final CurrencyCustomDialog dialog = builder.createApprovalDialog();
        final EditText editText = (EditText) view1.findViewById(R.id.et_opinion);
        editText.setVisibility(View.VISIBLE);
        view1.findViewById(R.id.view1).setVisibility(View.GONE);
        view1.findViewById(R.id.btn_cancal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        view1.findViewById(R.id.btn_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed, so input made only of spaces counts as empty.
                String content = editText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    content = "";
                }
                //同意
                if (i == 0) {
                    approvalData("TongGuo", content);
                    dialog.dismiss();
                } else {
                    if (content.equalsIgnoreCase("")) {
                        ToastUtils.show("请输入退回意见");
                    } else {
                        approvalData("BuTongGuo", content);
                        dialog.dismiss();
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * 同意、不同意
     *
     * @param approvalStatus ：TongGuo,BuTongGuo
     */
    private void approvalData(final String approvalStatus, String opinion) {
        // Records the click for statistics, with "1" for TongGuo and "0" for any other status,
        // before anything is sent.
        InterfaceAccessNum.statisticalApprovalDialogClick("调休审批", TextUtils.equals("TongGuo", approvalStatus) ? "1" : "0");
        showDialog("正在审批...");
        HashMap<Integer, Boolean> myMap = mAdapter.getHashMap();
        List<LaborContractApprovalEntity> taskNodes = new ArrayList<>();
        // The adapter's map is keyed by row position, and only entries whose value is true become
        // entities, in the map's iteration order rather than list order. With nothing checked,
        // taskNodes stays empty and is still sent.
        for (Map.Entry<Integer, Boolean> entry : myMap.entrySet()) {
            if (entry.getValue()) {
                BreakOffListBean.TiaoXiouListBean item = mList.get(entry.getKey());
                LaborContractApprovalEntity entity = new LaborContractApprovalEntity();
                entity.setLoginId(StaticTag.getUserAccount());
                entity.setUserId(item.getRecordUserId());
                entity.setrId(item.getRecordId());
                entity.setContent(opinion);
                entity.setStatusValue(approvalStatus);
                taskNodes.add(entity);
            }
        }
        try {
            Map<String, String> params = new NetHashMap();
            JSONObject jo = new JSONObject();
            // The entity list is turned into JSON, encrypted, and wrapped as jsonValue inside
            // another JSON object. That object's text is then sent as JsonParas next to the fixed
            // APIID.
            jo.put("jsonValue", EncryptUtils.encryptString(GSONUtil.toJson(taskNodes)));
            params.put("APIID", "379f4e95-e9d2-487f-8069-1ccaffebee4e");
            params.put("JsonParas", jo.toString());
            String url = ReverseProxy.getInstance().TRANSFER;
            NetRequest.sendPostEncrypt(mContext, url, params, new XmlCallBack<CrmApprovalResult>(CrmApprovalResult.class) {
                @Override
                protected void onFinish(NetResult<CrmApprovalResult> netResult) {
                    showOrHideApprovalLayout(false);
                    breakOffActivity.getWait();
                    getData(true, 1, 20);
                    BreakOffController.defaultCrmHandler(netResult);
                    closeDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both loadingData and the reload after approval come through here, so both update the title
     * button's state before handing the result to the base class.
     */
    private void getData(final boolean isRefresh, final int pageIndex, final int pageSize) {
        showDialog();
        BreakOffController.requestData(mContext, 0, pageIndex, pageSize, new ICommonHandlerListener<NetResult>() {
            @Override
            public void handlerResult(NetResult netResult) {
                // Only an empty first page (pageIndex 1 or lower) greys out and disables the batch
                // button. An empty later page keeps it enabled because earlier pages already hold
                // rows. For example, page 1 with 0 rows disables it, but page 3 with 0 rows does
                // not.
                if (netResult.getList().size() == 0 && pageIndex <= 1) {
                    mHomeButton.setTextColor(getActivity().getResources().getColor(R.color.batch_approval_disable));
                    mHomeButton.setEnabled(false);
                } else {
                    mHomeButton.setTextColor(getActivity().getResources().getColor(R.color.white));
                    mHomeButton.setEnabled(true);
                }
                closeDialog();
                loadingFinish(mList, netResult, isRefresh);
            }
        });
    }
}
