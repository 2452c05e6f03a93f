/*
 * Shows the documents waiting to be signed, one page at a time, and supports a batch mode for
 * selecting rows, choosing forward recipients and sending one batch sign request. On a load,
 * getDoneData builds the parameters from the parent's filter and makes the HTTP call on a worker
 * thread. The result goes to mHandler, which DealdoneData parses and appends to list. onResume and
 * onRefresh restart at page 1, while onLoadMore works out the next page from the size of list. The
 * batch request splits the selected ids by document type, joins the recipient codes and reloads if
 * it succeeds.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.signdoc;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.module.bean.ApprovalResult;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocManageNewActivity;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocSelectPeopleActivity;
import cn.velvara.ui.business.receivedocmanage.adapter.AdapterSignDocList;
import cn.velvara.ui.business.receivedocmanage.bean.BeanOfficeDocumentManagementReceiveFilter;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocPeopleEntity;
import cn.velvara.ui.business.receivedocmanage.model.SignDocListEntity;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;
import cn.velvara.view.dialog.AlertUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignDocWaitFragment extends Fragment implements AdapterView.OnItemClickListener,
        PulldownRefreshListView.PullRefreshListener, View.OnClickListener {


    //请求码：转发
    private static final int REQUEST_CODE_FORWARD = 0x10;
    private static final String TAG = "SignDocWaitFragment";

    private View view;
    private RecyclerView recyclerViewForward;
    private PulldownRefreshListView lv_approval_done;
    private AdapterSignDocList mDoneAdapter;
    private LoadingDialog dialog;

    private Handler mHandler;

    private LinearLayout mRLRoot;
    private Button mCheckAllButton;
    private Button mApprovalButton;
    private Button mForwardButton;

    /**
     * The 1-based page number sent as pageCurrent. onLoadMore sets it from the count of rows
     * already loaded.
     */
    private int startPage = 1;
    /**
     * Also used to decide whether another page may exist: load-more is enabled only when the row
     * count is a nonzero multiple of this value.
     */
    private int pageSize = 20;
    /**
     * When false, onResume skips reloading. aboutForwardClick clears it so that returning from the
     * people picker keeps the current rows and selections. onItemClick sets it again so that
     * returning from a detail screen reloads.
     */
    private boolean isRefresh = true;
    /**
     * Backs the horizontal strip of chosen recipients. dealForwardCode builds forwarderCodes from
     * it.
     */
    private List<ReceiveDocPeopleEntity.ResultBean> dataSourceForwardSelect = new ArrayList<>();
    private ApprovalForwardSelectAdapter adapterForwardSelect;
    private ArrayList<SignDocListEntity.ResultBean.DispatchFormInfoBean> list;
    /**
     * Reused when the picker is launched and replaced by the picker's returned list in
     * onActivityResult.
     */
    private ArrayList<ReceiveDocPeopleEntity.ResultBean> selectedList = new ArrayList<>();


    /**
     * 转发的人
     */
    private String forwarderNames;
    /**
     * 转发人的Code集合 包含用户的Code
     */
    private String forwarderCodes;

    //所有的 发文id，包括 公文 会议纪要 签报 简报
    private String fawenIds;
    //所有的 收文id，即其余类型
    private String shouWenIds;


    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {
        // The inflated view is kept across view re-creation, but the lookups and the handler are
        // redone on every call.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_receive_doc_list, container, false);
        }
        initView();
        initHandler();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dialog = new LoadingDialog(getContext());
        // Created only once, so rows survive while the fragment instance lives. onResume and
        // onRefresh empty it explicitly.
        if (list == null) {
            list = new ArrayList<>();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // After the reset, load-more stays off until DealdoneData sees a full page.
        if (!isRefresh) return;
        list.clear();
        startPage = 1;
        lv_approval_done.setCanLoadMore(false);
        lv_approval_done.setCanRefresh(true);
        // Only a toast is shown when offline. The current rows were already cleared, so the list
        // stays empty.
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");
        } else {
            getDoneData();
        }
    }

    private void initView() {
        lv_approval_done = (PulldownRefreshListView) view.findViewById(R.id.pRLVContractPayList);
        mRLRoot = (LinearLayout) view.findViewById(R.id.mRLRoot);
        mCheckAllButton = view.findViewById(R.id.mCheckAllButton);
        mApprovalButton = view.findViewById(R.id.mApprovalButton);
        mForwardButton = view.findViewById(R.id.mForwardButton);
        recyclerViewForward = view.findViewById(R.id.recyclerViewForward);

        lv_approval_done.setOnItemClickListener(SignDocWaitFragment.this);
        mApprovalButton.setOnClickListener(this);
        mCheckAllButton.setOnClickListener(this);
        mForwardButton.setOnClickListener(this);

        mApprovalButton.setText("签收");
        //加载更多的功能 默认是关闭的。当数据超过每页多少条的时候 才打开加载更多
        lv_approval_done.setCanLoadMore(false);
        lv_approval_done.setCanRefresh(true);
        lv_approval_done.setPullRefreshListener(this);


        initForwardSelectRecyclerView();
    }

    private void initForwardSelectRecyclerView() {
        recyclerViewForward.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));

        adapterForwardSelect = new ApprovalForwardSelectAdapter(dataSourceForwardSelect, getContext());
        recyclerViewForward.setAdapter(adapterForwardSelect);
        //点击删除事件
        adapterForwardSelect.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores stale positions, for example a second tap during the removal animation.
                if (position < 0 || position >= dataSourceForwardSelect.size()) return;
                // Removing a chip drops that person from the next batch request, because
                // dealForwardCode reads this list.
                dataSourceForwardSelect.remove(position);
                adapterForwardSelect.notifyItemRemoved(position);
            }
        });
    }

    public void getDoneData() {
        showDialog();
        // The blocking HTTP call runs off the main thread. Its result comes back only through
        // mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String docTitle = "";//标题
                String docNumber = "";//编号
                String toDepartment = "";//来文单位


                Fragment parentFragment = getParentFragment();

                // The filter is applied only when this fragment sits inside SignDocListFragment.
                // Otherwise the three fields stay empty.
                if (parentFragment instanceof SignDocListFragment) {
                    BeanOfficeDocumentManagementReceiveFilter beanFilter = ((SignDocListFragment) parentFragment).getBeanFilter();
                    if (beanFilter != null) {
                        docTitle = beanFilter.getOfficeDocumentTitle();
                        docNumber = beanFilter.getOfficeDocumentNumber();
                        toDepartment = beanFilter.getReceiveDocumentDepartmentName();
                        LogUtil.e(TAG,"筛选框的内容传到了 待办接口" + beanFilter.toString());
                    }
                }


                String urlMsg = ReverseProxy.getInstance().URL_SIGN_DOC_WAIT;
                //参数
                Map<String, String> params = new HashMap<>();
                params.put("pageCurrent", startPage + "");
                params.put("pageSize", pageSize + "");
                params.put("userCode", StaticTag.getUserAccount());
                params.put("state", "");
                params.put("dispatchNO", "");
                params.put("dispatchType", "");
                // Unlike the other fixed parameters, dispatchScope is sent as "1" rather than
                // empty.
                params.put("dispatchScope", "1");
                params.put("fileType", "");
                params.put("sdate", "");
                params.put("edate", "");
                params.put("deptCode", "");
                params.put("deptName", "");
                params.put("reviewer", "");
                // Null or empty filter values are sent as empty strings, so the server always
                // receives every key.
                params.put("DispatchTitle", TextUtils.isEmpty(docTitle) ? "" : docTitle);
                params.put("DocumentNO", TextUtils.isEmpty(docNumber) ? "" : docNumber);
                params.put("DispatchScopeMobile", TextUtils.isEmpty(toDepartment) ? "" : toDepartment);

                String url_result = MyApplication.requestHome.HttpRequestDefault(urlMsg, params, true);
                LogUtil.logIsLong(TAG, "签文管理待办 = " + url_result);
                Message msg = new Message();
                // what 0 carries the response body and what 1 marks a null or empty reply. The
                // handler reads these two codes.
                if (url_result != null && !TextUtils.isEmpty(url_result)) {
                    msg.obj = url_result;
                    msg.what = 0;
                } else {
                    msg.what = 1;
                }
                mHandler.sendMessage(msg);
            }
        }).start();
        //刷新tab页面的红点
        try {
            // Asks the host activity to recount pending items for the tab badge. A failed cast or
            // a detached fragment is caught and only logged.
            ReceiveDocManageNewActivity receiveDocMainActivityNew = (ReceiveDocManageNewActivity) getActivity();
            receiveDocMainActivityNew.getWaitCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.e(TAG,"获取代办数量了");
    }

    private void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    private void initHandler() {
        // Created in onCreateView on the main thread, so handleMessage runs there and can touch
        // views. The lost-network flag is checked before the message code.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (NetWorkUtil.NO_NETWORK) {
                    ToastUtils.show("失去网络连接");
                    hideDialog();
                    return;
                } else if (msg.what == 0) {
                    String json = String.valueOf(msg.obj);
                    Log.e("TAG", json);
                    DealdoneData(json);
                } else if (msg.what == 1) {
                    ToastUtils.show("网络连接失败");
                }
                // Reached for both codes, so the loading dialog closes whether the request
                // succeeded or failed.
                hideDialog();
            }
        };
    }

    private void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
    }

    private void DealdoneData(String json) {

        Type type = new TypeToken<SignDocListEntity>() {
        }.getType();
        ArrayList<SignDocListEntity.ResultBean.DispatchFormInfoBean> tempList = new ArrayList<SignDocListEntity.ResultBean.DispatchFormInfoBean>();
        try {
            Gson gson = new Gson();
            // Any parse failure, or a missing result, is caught and leaves tempList as the empty
            // list created above. A null info list is skipped by the check below.
            SignDocListEntity result = gson.fromJson(json, type);
            tempList = (ArrayList<SignDocListEntity.ResultBean.DispatchFormInfoBean>) result.getResult().getDispatchFormInfo();
        } catch (Exception e) {
            Log.e("SignDocWaitFragment", "error:" + e.getMessage().toString());
        }


        if (tempList != null) {
            // Rows are appended rather than replaced. Callers empty list first when reloading page
            // 1.
            list.addAll(tempList);
        }
        // The adapter is built on the first response with list. Later responses only notify it of
        // the change.
        if (mDoneAdapter == null) {
            mDoneAdapter = new AdapterSignDocList(list, getActivity());
            lv_approval_done.setAdapter(mDoneAdapter, 0);
            lv_approval_done.hideOrShow(mDoneAdapter, 0);
        } else {
            mDoneAdapter.notifyDataSetChanged();
            lv_approval_done.hideOrShow(mDoneAdapter, 0);
        }
        // With 20 per page, 20 or 40 rows enable load-more and 35 rows disable it. A final page
        // that is exactly full still allows one more, empty request.
        if (list.size() % pageSize == 0 && list.size() != 0) {
            lv_approval_done.setCanLoadMore(true);
        } else {
            lv_approval_done.setCanLoadMore(false);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List view positions are taken to be one ahead of indices into list, so one is subtracted
        // before indexing.
        position = position - 1;
        // In batch mode a tap toggles the row's selection. Otherwise it opens the detail screen.
        if (mDoneAdapter.isShowSelector()) {
            mDoneAdapter.changeItemSelected(position);
        } else {
            isRefresh = true;
            SignDocListEntity.ResultBean.DispatchFormInfoBean currentItem = list.get(position);
            ControllerSignDoc.goToSignDocWaitDetailActivity(getContext(), currentItem);
        }
    }

    @Override
    public void onRefresh() {
        list.clear();
        startPage = 1;
        lv_approval_done.setCanLoadMore(false);
        lv_approval_done.setCanRefresh(true);
        getDoneData();
        // Completion is signalled at once, while the reload is still running on its worker thread.
        lv_approval_done.onRefreshComplete(new Date());
    }

    @Override
    public void onLoadMore() {
        if (list.size() > 0) {
            // For example, 40 loaded rows with pageSize 20 give page 3. With no rows, startPage
            // keeps its current value.
            startPage = list.size() / pageSize + 1;
        }
        getDoneData();
        lv_approval_done.onLoadMoreComplete();
    }

    public void changeApprovalLayout(boolean isShow) {
        // In batch mode, pull-to-refresh and load-more are turned off so the rows do not change
        // under the selection. Leaving batch mode turns refresh back on, and load-more only after
        // a full page.
        if (isShow) {
            //显示
            mDoneAdapter.setShowSelector(isShow);
            // Shows the batch action bar with the select-all, sign and forward buttons.
            mRLRoot.setVisibility(View.VISIBLE);
            mDoneAdapter.notifyDataSetChanged();
            lv_approval_done.setCanLoadMore(false);
            lv_approval_done.setCanRefresh(false);
        } else {
            mDoneAdapter.setShowSelector(isShow);
            mRLRoot.setVisibility(View.GONE);
            mDoneAdapter.notifyDataSetChanged();
            lv_approval_done.setCanLoadMore(list.size() % pageSize == 0 && list.size() != 0);
            lv_approval_done.setCanRefresh(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mCheckAllButton:
                aboutCheckAllClick();
                break;
            //审批的
            case R.id.mApprovalButton:
                aboutApprovalClick();
                break;
            case R.id.mForwardButton:
                aboutForwardClick();
                break;
            default:
                break;
        }
    }

    /**
     * 转发点击
     */
    private void aboutForwardClick() {
        isRefresh = false;
        Intent intent = new Intent(getActivity(), ReceiveDocSelectPeopleActivity.class);
        // The current chips are passed to the picker so that it opens with them preselected.
        selectedList.clear();
        selectedList.addAll(dataSourceForwardSelect);
        intent.putExtra("list", selectedList);
        intent.putExtra("titleName", "转发人");
        startActivityForResult(intent, REQUEST_CODE_FORWARD);
    }

    /**
     * 全选 点击
     */
    private void aboutCheckAllClick() {
        // Only selects. There is no matching deselect-all here.
        mDoneAdapter.setAllItemSelected(true);
    }

    /**
     * 批量审批操作
     */
    private void aboutApprovalClick() {
        int selectCount = mDoneAdapter.getSelectCount();
        int allCount = list.size();
        // Nothing happens when no row is selected. Otherwise the confirm dialog shows the total
        // and selected counts.
        if (selectCount <= 0) return;
        AlertUtils.showDialog_Allapproval(getActivity(), "确认签收？", String.valueOf(allCount), String.valueOf(selectCount), new AlertUtils.DiaLogButtonListener() {
            @Override
            public void onFirstClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onSecondClick(AlertDialog dialog) {
                dialog.dismiss();
                // The request is sent only after the user confirms with the second button.
                multiApproval();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker that returns no intent leaves the current recipients unchanged.
        if (data == null) return;

        if (requestCode == REQUEST_CODE_FORWARD) {
            selectedList = (ArrayList<ReceiveDocPeopleEntity.ResultBean>) data.getSerializableExtra("selector");
            // An empty selection clears the chips and the joined names and codes, so no one is
            // forwarded.
            if (selectedList == null || selectedList.size() == 0) {
                forwarderNames = "";
                forwarderCodes = "";
                dataSourceForwardSelect.clear();
                adapterForwardSelect.notifyDataSetChanged();
                return;
            }

            dataSourceForwardSelect.clear();
            dataSourceForwardSelect.addAll(selectedList);
            adapterForwardSelect.notifyDataSetChanged();
        }
    }

    /**
     * 批量审批操作
     */
    private void multiApproval() {
        showDialog();
        String urlMsg = ReverseProxy.getInstance().URL_SIGN_DOC_MULTI;
        //参数
        Map<String, String> params = new HashMap<>();
        //审批人 账号
        String userAccount = StaticTag.getUserAccount();

        //拼接发文id和收文id
        dealApproavlIds();

        //所有的 发文id，包括 公文 会议纪要 签报 简报
        params.put("ids", fawenIds);
        //所有的 收文id
        params.put("documentids", shouWenIds);

        //拼接 转发人 code集合
        dealForwardCode();

        //转发的人的code
        params.put("forwordcode", forwarderCodes);
        //审批意见
        params.put("ApproveOpinion", "");
        //审批人 账号
        params.put("userCode", userAccount);
        //审批
        NetRequest.sendPostEncrypt(this, urlMsg, params, new XmlCallBack<ApprovalResult>(ApprovalResult.class) {
            @Override
            protected void onFinish(final NetResult<ApprovalResult> netResult) {
                // The dialog is closed before the shared result handling runs.
                hideDialog();
                //处理一些共性问题
                NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        //公共功能
                        ApprovalResult baseResult = netResult.getT();
                        ToastUtils.showToastLong(baseResult.getMsg());
                        //批量请求是否成功
                        if (baseResult.isBoolResult()) {
                            //审批完毕将 页面设置为初始状态
                            ((ReceiveDocManageNewActivity) getActivity()).aboutApprovalBtnClick();
                            onRefresh();
                        }
                    }
                });
            }
        });
    }

    /**
     * 拼接发文id和收文id
     */
    private void dealApproavlIds() {
        StringBuilder fawenBuilder = new StringBuilder();
        StringBuilder shouwenBuilder = new StringBuilder();


        // Only rows marked selected are used. Each id goes to exactly one of the two lists,
        // depending on isFaWen.
        for (int i = 0; i < list.size(); i++) {
            SignDocListEntity.ResultBean.DispatchFormInfoBean bean = list.get(i);

            if (bean.isSelect()) {

                boolean isFaWen = isFaWen(bean);

                if (isFaWen) {
                    fawenBuilder.append(",");
                    fawenBuilder.append(bean.getDISPATCHFORMID());
                } else {
                    shouwenBuilder.append(",");
                    shouwenBuilder.append(bean.getDISPATCHFORMID());
                }
            }
        }
        // Removes the leading comma: the selected ids A and B build ",A,B", which becomes "A,B".
        // With no selection the result is an empty string.
        if (fawenBuilder.length() > 1) {
            fawenBuilder.deleteCharAt(0);
        }

        if (shouwenBuilder.length() > 1) {
            shouwenBuilder.deleteCharAt(0);
        }

        fawenIds = fawenBuilder.toString();
        shouWenIds = shouwenBuilder.toString();
    }


    /**
     * 是否是 发文 类型：公文    会议纪要   签报    简报
     */
    private boolean isFaWen(SignDocListEntity.ResultBean.DispatchFormInfoBean bean) {
        // A null type string matches none of the four values, so such a row counts as received and
        // goes into shouWenIds.
        boolean isBrief = TextUtils.equals(bean.getDISPATCHTYPESTR(), "简报");
        String dispatchtypestr = bean.getDISPATCHTYPESTR();


        if ("公文".equals(dispatchtypestr)
                || "会议纪要".equals(dispatchtypestr)
                || "签报".equals(dispatchtypestr)
                || isBrief
        ) {
            return true;
        }

        return false;
    }


    /**
     * Joins the recipients' names and codes with commas, in chip order.
     */
    private void dealForwardCode() {
        forwarderCodes = "";
        forwarderNames = "";

        StringBuilder nameBuilder = new StringBuilder();
        StringBuilder codeBuilder = new StringBuilder();

        for (int i = 0; i < dataSourceForwardSelect.size(); i++) {
            ReceiveDocPeopleEntity.ResultBean bean = dataSourceForwardSelect.get(i);
            nameBuilder.append(bean.getUserName());
            nameBuilder.append(",");

            codeBuilder.append(bean.getUserCode());
            codeBuilder.append(",");
        }

        //拼接转发人 code集合
        if (nameBuilder.toString().trim().contains(",")) {
            forwarderNames = nameBuilder.substring(0, nameBuilder.length() - 1);
            forwarderCodes = codeBuilder.substring(0, codeBuilder.length() - 1);
        }
    }

}
