/*
 * Shows the user's done sign documents page by page, and lets them select rows and forward them
 * all in one batch request. Each page is fetched on a new thread and handed to a main-thread
 * Handler, which parses the JSON and appends the rows to list. That list is the same object the
 * list adapter shows, and its size drives the page number and whether load more is allowed.
 * Recipients picked in ReceiveDocSelectPeopleActivity are kept in dataSourceForwardSelect and
 * shown in a horizontal strip, where tapping a person removes them. Confirm joins the selected row
 * ids and the recipient codes into comma strings and posts them, then reloads from page one on
 * success.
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

import androidx.annotation.Nullable;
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

public class SignDocDoneFragment extends Fragment implements AdapterView.OnItemClickListener,
        PulldownRefreshListView.PullRefreshListener, View.OnClickListener
{

    private static final String TAG = "SignDocDoneFragment";

    /**
     * 转发请求码
     */
    private static final int REQUEST_CODE_FORWARD = 0x11;

    private View view;
    private LoadingDialog dialog;
    /**
     * Page numbers start at 1; onResume and onRefresh reset to 1, and onLoadMore derives the next
     * page from list size.
     */
    private int startPage = 1;
    /**
     * Also the divisor that decides whether another page may exist.
     */
    private int pageSize = 20;
    private PulldownRefreshListView lv_approval_done;
    private Handler mHandler;
    /**
     * Shared with mDoneAdapter after the first response, so it is cleared and filled in place and
     * never replaced.
     */
    private ArrayList<SignDocListEntity.ResultBean.DispatchFormInfoBean> list;
    private AdapterSignDocList mDoneAdapter;
    private LinearLayout mRLRoot;
    private Button mCheckAllButton, mApprovalButton;

    private Button mForwardButton;
    private RecyclerView recyclerViewForward;
    private ApprovalForwardSelectAdapter adapterForwardSelect;
    /**
     * Backs adapterForwardSelect and is changed only in place, so the adapter and dealForwardCode
     * always see the same people.
     */
    private List<ReceiveDocPeopleEntity.ResultBean> dataSourceForwardSelect=new ArrayList<>();
    private ArrayList<ReceiveDocPeopleEntity.ResultBean> selectedList = new ArrayList<>();
    /**
     * Rebuilt by dealForwardCode from the strip before every use, not kept in sync otherwise.
     */
    private String forwarderCodes;
    private String forwarderNames;
    /**
     * Filled by dealApproavlIds just before the batch request.
     */
    private String shouWenIds;
    private String fawenIds;

    /**
     * Set false when the people picker opens so that onResume on return keeps the loaded rows and
     * their selection; set true again when a detail screen is opened.
     */
    private boolean isRefresh = true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The view is inflated once and kept across view recreation, but initView and initHandler
        // run on every call.
        if (view == null) view = inflater.inflate(R.layout.fragment_receive_doc_list, container, false);
        initView();
        // The Handler must exist before onResume calls getDoneData, because the worker thread
        // posts to it.
        initHandler();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Until this runs, showDialog and hideDialog do nothing because of their null checks.
        dialog = new LoadingDialog(getActivity());
        // Created here, after onCreateView and before onResume, which clears this list. A kept
        // list stays, because the kept adapter still shows it.
        if (list == null)
        {
            list = new ArrayList<>();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if(!isRefresh)
        {
            return;
        }
        // The list is cleared first because DealdoneData appends to it rather than replacing it.
        list.clear();
        startPage = 1;
        lv_approval_done.setCanLoadMore(false);
        lv_approval_done.setCanRefresh(true);
        // NO_NETWORK is a static flag, checked here and again when the response is handled.
        if(NetWorkUtil.NO_NETWORK )
        {
            ToastUtils.show("失去网络连接");
        }
        else
        {
            getDoneData();
        }
    }

    private void initView()
    {
        mRLRoot = view.findViewById(R.id.mRLRoot);
        mCheckAllButton = view.findViewById(R.id.mCheckAllButton);
        mApprovalButton = view.findViewById(R.id.mApprovalButton);//确认
        mForwardButton = view.findViewById(R.id.mForwardButton);
        recyclerViewForward = view.findViewById(R.id.recyclerViewForward);


        lv_approval_done = view.findViewById(R.id.pRLVContractPayList);
        lv_approval_done.setOnItemClickListener(this);
        lv_approval_done.setCanLoadMore(false);
        lv_approval_done.setCanRefresh(true);
        lv_approval_done.setPullRefreshListener(this);

        mApprovalButton.setText("确认");
        mApprovalButton.setOnClickListener(this);
        mCheckAllButton.setOnClickListener(this);
        mForwardButton.setOnClickListener(this);
        initForwardSelectRecyclerView();
    }

    private void initForwardSelectRecyclerView()
    {
        recyclerViewForward.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        adapterForwardSelect = new ApprovalForwardSelectAdapter(dataSourceForwardSelect, getContext());
        recyclerViewForward.setAdapter(adapterForwardSelect);
        adapterForwardSelect.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener(){
            @Override
            public void onItemClick(View v, int position)
            {
                // Guards against the -1 position the holder can report while a row is being
                // removed.
                if(position>=0&&position<dataSourceForwardSelect.size())
                {
                    // Removing in place keeps the strip and the recipients used by confirm the
                    // same.
                    dataSourceForwardSelect.remove(position);
                    adapterForwardSelect.notifyItemRemoved(position);
                }
            }

        });
    }


    public void getDoneData()
    {
        showDialog();
        // Runs the blocking request off the main thread; the result comes back only through
        // mHandler.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                String DispatchTitle = "";
                String DocumentNO = "";
                String DispatchScopeMobile = "";
                Fragment parentFragment = getParentFragment();
                // Filters apply only when this fragment is hosted inside a SignDocListFragment;
                // otherwise all three stay empty.
                if (parentFragment instanceof SignDocListFragment)
                {
                    SignDocListFragment parentForThisFragment = (SignDocListFragment) parentFragment;
                    BeanOfficeDocumentManagementReceiveFilter beanFilter = parentForThisFragment.getBeanFilter();
                    if (beanFilter != null)
                    {
                        DispatchTitle = beanFilter.getOfficeDocumentTitle();//标题
                        DocumentNO = beanFilter.getOfficeDocumentNumber();//发文号
                        DispatchScopeMobile = beanFilter.getReceiveDocumentDepartmentName();//来文单位
                        LogUtil.e(TAG,"筛选框的内容传到了 已办接口"+beanFilter.toString());
                    }
                }

                String URL = ReverseProxy.getInstance().URL_SIGN_DOC_DONE;
                Map<String, String> params = new HashMap<>();
                // startPage and pageSize are read when the thread runs, so a change made before
                // then affects this request.
                params.put("pageCurrent", startPage + "");
                params.put("pageSize", pageSize + "");
                params.put("userCode", StaticTag.getUserAccount());
                params.put("state", "");
                params.put("dispatchNO", "");
                params.put("dispatchType", "");
                params.put("dispatchScope", "1");//1代表已办
                params.put("fileType", "");
                params.put("sdate", "");
                params.put("edate", "");
                params.put("deptCode", "");
                params.put("deptName", "");
                params.put("reviewer", "");//'审核人,不传为''
                // TextUtils.isEmpty is true for null, so a null filter value is sent as an empty
                // string.
                params.put("DispatchTitle", TextUtils.isEmpty(DispatchTitle) ? "" : DispatchTitle);// '标题',不传为''
                params.put("DocumentNO", TextUtils.isEmpty(DocumentNO) ? "" : DocumentNO);//发文号',不传为''
                params.put("DispatchScopeMobile", TextUtils.isEmpty(DispatchScopeMobile) ? "" : DispatchScopeMobile);//来文单位,不传为''

                String doneData = MyApplication.requestHome.HttpRequestDefault(URL, params, true);
                LogUtil.logIsLong(TAG, "签文管理已办 = " + doneData);
                // what 0 carries the response text in obj, and what 1 marks an empty response.
                Message message = new Message();
                if (!TextUtils.isEmpty(doneData) && doneData != null)
                {
                    message.obj = doneData;
                    message.what = 0;
                } else
                {
                    message.what = 1;
                }
                mHandler.sendMessage(message);
            }
        }).start();
    }

    private void showDialog()
    {
        if (dialog != null)
        {
            if (!dialog.isShowing())
            {
                dialog.show();
            }
        }
    }

    private void initHandler()
    {
        // A Handler built with no looper uses the looper of the creating thread; onCreateView runs
        // on the main thread, so messages are handled there.
        mHandler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                // The network flag is checked again on delivery; if it is set, the response is
                // dropped and only the dialog is hidden.
                if(NetWorkUtil.NO_NETWORK )
                {
                    ToastUtils.show("失去网络连接");
                    hideDialog();
                    return;
                }
                if (msg.what == 0)
                {
                    String doneData = String.valueOf(msg.obj);
                    Log.e("TAG",doneData);
                    DealdoneData(doneData);
                } else if (msg.what == 1)
                {
                    ToastUtils.show("网络连接失败");
                }
                // The dialog is hidden whether the message is 0 or 1.
                hideDialog();
            }
        };
    }

    private void hideDialog()
    {
        if (dialog != null)
        {
            if (dialog.isShowing())
            {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        hideDialog();
    }

    private void DealdoneData(String data)
    {
        // The anonymous subclass keeps the generic type so Gson can build a SignDocListEntity.
        Type type = new TypeToken<SignDocListEntity>()
        {
        }.getType();
        // Starts as an empty list, so a failure before the assignment adds no rows.
        ArrayList<SignDocListEntity.ResultBean.DispatchFormInfoBean> tempList = new ArrayList<>();//现在集合的是当前页的
        try
        {
            Gson gson = new Gson();
            SignDocListEntity weatherResult = gson.fromJson(data, type);
            SignDocListEntity.ResultBean result = weatherResult.getResult();
            tempList = (ArrayList<SignDocListEntity.ResultBean.DispatchFormInfoBean>) result.getDispatchFormInfo();
        } catch (Exception ex)
        {
            Log.e("SignDocDoneFragment", "error:" + ex.getMessage().toString());
        }

        // getDispatchFormInfo may give null when the field is missing from the JSON, so this check
        // is needed.
        if (tempList != null)
        {
            this.list.addAll(tempList);
        }
        // The adapter is created once over the shared list; later pages only need a data change
        // notice.
        if (mDoneAdapter == null)
        {
            mDoneAdapter = new AdapterSignDocList(list, getActivity());
            lv_approval_done.setAdapter(mDoneAdapter, 1);
            lv_approval_done.hideOrShow(mDoneAdapter, 1);
        } else
        {
            mDoneAdapter.notifyDataSetChanged();
            lv_approval_done.hideOrShow(mDoneAdapter, 1);
        }

        // Load more is on only for a non-empty whole multiple of pageSize; for example, 40 rows
        // turn it on, while 35 rows show the last page was short and turn it off.
        if (list.size() % pageSize == 0 && list.size() != 0)
        {
            lv_approval_done.setCanLoadMore(true);
        } else
        {
            lv_approval_done.setCanLoadMore(false);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // List positions are one ahead of list indexes, so position 1 maps to the first row.
        int index = position - 1;
        // In selection mode a tap toggles the row's selection instead of opening it.
        if (mDoneAdapter.isShowSelector())
        {
            mDoneAdapter.changeItemSelected(index);
        } else
        {
            // Set true so that coming back from the detail screen reloads the list.
            isRefresh = true;
            SignDocListEntity.ResultBean.DispatchFormInfoBean item = this.list.get(index);
            ControllerSignDoc.goToSignDocDoneDetailActivity(getContext(),item);
        }
    }

    @Override
    public void onRefresh()
    {
        list.clear();
        startPage = 1;
        lv_approval_done.setCanLoadMore(false);
        lv_approval_done.setCanRefresh(true);
        getDoneData();
        lv_approval_done.onRefreshComplete(new Date());
    }

    @Override
    public void onLoadMore()
    {
        // With an empty list the page number stays as it is, so load more asks for the same page
        // again. Otherwise the page after the loaded rows is asked for.
        if (list.size() > 0)
            startPage = list.size() / pageSize + 1;
        // For example, with 40 rows startPage becomes 3 before this request; onLoadMoreComplete
        // runs as soon as the thread starts, not when the data arrives.
        getDoneData();
        lv_approval_done.onLoadMoreComplete();
    }

    /**
     * While the selection boxes are shown, pull refresh and load more are off so the list cannot
     * be reset under a selection. Hiding them turns load more back on only after a full page.
     */
    public void changeApprovalLayout(boolean isShowBox)
    {
        if (isShowBox)
        {
            mDoneAdapter.setShowSelector(isShowBox);
            mRLRoot.setVisibility(View.VISIBLE);
            mDoneAdapter.notifyDataSetChanged();
            lv_approval_done.setCanLoadMore(false);
            lv_approval_done.setCanRefresh(false);
        } else
        {
            mDoneAdapter.setShowSelector(isShowBox);
            mRLRoot.setVisibility(View.GONE);
            mDoneAdapter.notifyDataSetChanged();
            // Uses the same full-page rule as DealdoneData.
            lv_approval_done.setCanLoadMore(list.size() % pageSize == 0 && list.size() != 0);
            lv_approval_done.setCanRefresh(true);
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        case R.id.mCheckAllButton:
            aboutCheckAllClick();
            break;
        case R.id.mApprovalButton:
            aboutApprovalClick();
            break;
        case R.id.mForwardButton:
            aboutForwardClick();
            break;
        }
    }

    private void aboutForwardClick()
    {
        // Keeps onResume from reloading, so the current selection survives the trip to the picker.
        isRefresh = false;
        Intent intent = new Intent(getActivity(), ReceiveDocSelectPeopleActivity.class);
        selectedList.clear();
        // The current strip is copied into the extra so the picker opens with these people already
        // chosen.
        selectedList.addAll(dataSourceForwardSelect);
        intent.putExtra("list",selectedList);
        intent.putExtra("titleName","转发人");
        startActivityForResult(intent,REQUEST_CODE_FORWARD);
    }

    private void aboutCheckAllClick()
    {
        //全选
        mDoneAdapter.setAllItemSelected(true);
    }

    private void aboutApprovalClick()
    {
        // count is the number of selected rows and sum is every loaded row; both are shown in the
        // confirm dialog.
        int count = mDoneAdapter.getSelectCount();
        int sum = list.size();
        // With no row selected the button does nothing and shows no message.
        if (count <= 0)
            return;
        dealForwardCode();
        // An empty strip gives empty codes, so no request is sent without a recipient.
        if(TextUtils.isEmpty(forwarderCodes))
        {
            ToastUtils.show("请选择转发人");
            return;
        }
        AlertUtils.showDialog_Allapproval(getActivity(), String.valueOf(sum), String.valueOf(count),
                new AlertUtils.DiaLogButtonListener() {
            @Override
            public void onFirstClick(AlertDialog dialog)
            {
                dialog.dismiss();
            }

            @Override
            public void onSecondClick(AlertDialog dialog)
            {
                dialog.dismiss();
                multiApproval();//同意审批
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data and leaves the strip as it was.
        if(data==null)
        {
            return;
        }

        if(requestCode==REQUEST_CODE_FORWARD)
        {
            ArrayList<ReceiveDocPeopleEntity.ResultBean> selectedListTemp = (ArrayList<ReceiveDocPeopleEntity.ResultBean>) data
                    .getSerializableExtra("selector");

            // The returned list replaces selectedList, and the next picker launch refills it from
            // the strip.
            this.selectedList=selectedListTemp;
            if(selectedList==null||selectedList.size()==0)
            {
                forwarderNames="";
                forwarderCodes="";
                dataSourceForwardSelect.clear();
                adapterForwardSelect.notifyDataSetChanged();
                return;
            }
            // The strip is refilled in place so the adapter keeps the same list object.
            dataSourceForwardSelect.clear();
            dataSourceForwardSelect.addAll(selectedList);
            adapterForwardSelect.notifyDataSetChanged();
        }
    }

    private void multiApproval()
    {
        showDialog();
        String URL = ReverseProxy.getInstance().URL_SIGN_DOC_MULTI_FORWARD;
        Map<String, String> params = new HashMap<>();
        String username = StaticTag.getUserAccount();
        // Ids are rebuilt from the rows' current select flags, split by isFaWen into ids and
        // documentids.
        dealApproavlIds();
        params.put("ids", fawenIds);
        params.put("documentids", shouWenIds);
        // Codes are recomputed here, so the request uses whatever is in the strip when the dialog
        // is confirmed.
        dealForwardCode();
        params.put("forwordcode", forwarderCodes);
        params.put("ApproveOpinion", "");
        params.put("userCode", username);

        // The request is an encrypted POST, and onFinish hides the dialog before the result is
        // handled.
        NetRequest.sendPostEncrypt(this, URL, params, new XmlCallBack<ApprovalResult>(ApprovalResult.class)
        {
            @Override
            protected void onFinish(final NetResult<ApprovalResult> netResult)
            {
                hideDialog();
                NetCommentHandlerService.handlerResult(netResult
                        , new IHandlerResultListener()
                        {
                            @Override
                            public void resultListener()
                            {
                                ApprovalResult result = netResult.getT();
                                ToastUtils.showToastLong(result.getMsg());
                                // On success the host activity must be a
                                // ReceiveDocManageNewActivity; after its handler runs, the list
                                // reloads from page one.
                                if (result.isBoolResult())
                                {
                                    //刷新界面以及数据
                                    ReceiveDocManageNewActivity activity = (ReceiveDocManageNewActivity) getActivity();
                                    activity.aboutApprovalBtnClick();
                                    SignDocDoneFragment.this.onRefresh();
                                }

                            }
                        }
                );
            }

        });
    }

    /**
     * 处理审批id
     */
    private void dealApproavlIds()
    {
        // Each selected id is written with a comma before it, and the first comma is dropped
        // afterwards; for example, ids 5 and 9 give ",5,9" and then "5,9".
        StringBuilder stringBuilderDaiFaWenSelect = new StringBuilder();
        StringBuilder stringBuilderDaiShouWenSelect = new StringBuilder();
        for (int i = 0; i < list.size(); i++)
        {
            SignDocListEntity.ResultBean.DispatchFormInfoBean entity = list.get(i);
            boolean select = entity.isSelect();
            if (select)
            {
                if (isFaWen(entity))
                {
                    stringBuilderDaiFaWenSelect.append(",");
                    stringBuilderDaiFaWenSelect.append(entity.getDISPATCHFORMID());
                } else
                {
                    stringBuilderDaiShouWenSelect.append(",");
                    stringBuilderDaiShouWenSelect.append(entity.getDISPATCHFORMID());
                }
            }
        }

        // With no match the builder is empty and the id string is "", because any appended id
        // makes the length at least 2.
        if(stringBuilderDaiFaWenSelect.length()>1)
        {
            stringBuilderDaiFaWenSelect.deleteCharAt(0);
        }

        if(stringBuilderDaiShouWenSelect.length()>1)
        {
            stringBuilderDaiShouWenSelect.deleteCharAt(0);
        }

        fawenIds = stringBuilderDaiFaWenSelect.toString();
        shouWenIds = stringBuilderDaiShouWenSelect.toString();
    }

    //判断是否是发文
    private boolean isFaWen(SignDocListEntity.ResultBean.DispatchFormInfoBean itemBean)
    {
        // Uses the same four type strings that ControllerSignDoc sends to WritingService, but the
        // type code "10" is not checked here.
        boolean isJianBao = TextUtils.equals(itemBean.getDISPATCHTYPESTR(), "简报");
        String DISPATCHTYPESTR = itemBean.getDISPATCHTYPESTR();
        return "公文".equals(DISPATCHTYPESTR)
                || "会议纪要".equals(DISPATCHTYPESTR)
                || "签报".equals(DISPATCHTYPESTR)
                || isJianBao;
    }

    /**
     * 处理转发的人员信息
     */
    private void dealForwardCode()
    {
        // Resetting first means an empty strip leaves both strings empty, which aboutApprovalClick
        // treats as no recipient.
        forwarderCodes="";
        forwarderNames="";
        StringBuilder stringBuilderPeopleName = new StringBuilder();
        StringBuilder stringBuilderPeopleCode = new StringBuilder();
        for (int i = 0; i < dataSourceForwardSelect.size(); i++)
        {
            ReceiveDocPeopleEntity.ResultBean resultBean = dataSourceForwardSelect.get(i);
            stringBuilderPeopleName.append(resultBean.getUserName());
            stringBuilderPeopleName.append(",");

            stringBuilderPeopleCode.append(resultBean.getUserCode());
            stringBuilderPeopleCode.append(",");
        }

        // Every person adds a trailing comma, so a comma appears only if someone was added; the
        // last character is then cut off, so codes "a,b," become "a,b".
        if(stringBuilderPeopleName.toString().trim().contains(",")){
            forwarderNames = stringBuilderPeopleName.substring(0, stringBuilderPeopleName.length() - 1);
            forwarderCodes = stringBuilderPeopleCode.substring(0, stringBuilderPeopleCode.length() - 1);
        }
    }
}
