/*
 * Shows a paged, pull-to-refresh list of rows fetched from the server for the logged-in user
 * account, and opens InviteGradeItemActivity when a row is tapped. A load starts from onResume, a
 * pull-down refresh or a pull-up load-more, and each path goes through getDataFromNet.
 * getDataFromNet shows the parent's dialog and starts a worker thread that posts the server reply
 * to resultHandler. resultHandler parses the reply into InviteGradeData, then either replaces or
 * appends rows, rebuilds the adapter and restores the scroll position. startPage, isLoadMore,
 * resultList and currentItemPosition are shared by these steps. The fragment must be a child of an
 * InviteGradeFragment, and the host activity must implement FragmentCallBack, or the casts in
 * onCreate and onAttach throw ClassCastException.
 */
package cn.velvara.ui.business.recruitgrade.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.fragment.BaseFragmentVFour;
import cn.velvara.ui.business.recruitbase.FragmentCallBack;
import cn.velvara.ui.business.recruitgrade.activity.InviteGradeItemActivity;
import cn.velvara.ui.business.recruitgrade.adapter.AdapterInviteGradeWaitFragmentList;
import cn.velvara.ui.business.recruitgrade.model.InviteGradeData;
import cn.velvara.util.JsonParser;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyItemClickListenerWithException;
import cn.velvara.util.MyPullRefreshListenerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.PulldownRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class InviteGradeWaitFragment extends BaseFragmentVFour {

    private static final String TAG = "InviteGradeWaitFragment";
    /**
     * Built in onCreate, so it exists by the time onResume posts message 100 to it.
     */
    public MyHandlerWithException resumeHandler = null;
    private PulldownRefreshListView listViewForWait = null;
    /**
     * Set from getParentFragment() in onCreate. Its dialog and whichTab fields are read by the
     * handlers, the worker thread and onResume.
     */
    private InviteGradeFragment inviteGradeFragment;
    /**
     * Replaced by a new instance after every successful response, so notifyDataSetChanged in
     * getDataFromNet acts on whichever adapter is currently bound.
     */
    private AdapterInviteGradeWaitFragmentList adapterWaitList = null;
    private MyHandlerWithException resultHandler = null;
    private MyItemClickListenerWithException myItemClickListener = null;

    private MyPullRefreshListenerWithException pullRefreshListener = null;
    /**
     * The host activity, cast in onAttach. Its Count() is called on every page-1 load.
     */
    private FragmentCallBack fragmentCallBack;

    /**
     * Rows the adapter shows. After a non-load-more response, this reference is replaced by the
     * parsed list itself, so later clear() and addAll() calls act on that list.
     */
    private List<InviteGradeData.WorkInfoListBean> resultList = null;//数据的列表

    private InviteGradeData inviteGradeData;
    /**
     * One-based page number sent as CurPage. It is incremented before a load-more request and
     * stepped back by one when that request fails, so a retry asks for the same page.
     */
    private int startPage = 1;//开始页
    /**
     * Sent as PageSize on every request and never changed.
     */
    private int pageSize = 20;//每页显示几条数据

    /**
     * Row count recorded just before a load-more request, so the list can scroll back there once
     * new rows are appended. Zero means no scroll restore.
     */
    private int currentItemPosition = 0;

    /**
     * Chooses append (true) or replace (false) when resultHandler receives rows.
     */
    private boolean isLoadMore = false;


    /**
     * The parent reference must be taken first because the handlers use it. The adapter and
     * listeners must exist before onCreateView binds them to the list view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 得到父类fragment
        inviteGradeFragment = (InviteGradeFragment) getParentFragment();

        initArgs();
        initResumeHandler(getActivity());
        initResultHandler(getActivity());
        initItemClickListener();
        initPullRefreshListener();

    }

    /**
     * Binds the adapter and listeners made in onCreate. setAdapter gets the same second argument
     * that resultHandler passes when it rebinds.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite_grade_list_wait,
                container, false);
        listViewForWait = (PulldownRefreshListView) view
                .findViewById(R.id.pRLVInviteGradeWaitList);
        listViewForWait.setCanRefresh(true);
        listViewForWait.setCanLoadMore(true);
        listViewForWait.setPullRefreshListener(pullRefreshListener);
        listViewForWait.setAdapter(adapterWaitList, 4);
        listViewForWait.setOnItemClickListener(myItemClickListener);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the parent's whichTab is 0. Any other value leaves the current rows as
        // they are.
        if (inviteGradeFragment.whichTab != 0) {
            return;
        }
        // The reload runs from resumeHandler's message queue rather than inline in onResume.
        resumeHandler.sendEmptyMessage(100);

    }

    private void initArgs() {
        // Keeps an existing list so the adapter is built over the same object the fragment fills.
        if (resultList == null) {
            resultList = new ArrayList<InviteGradeData.WorkInfoListBean>();
        }
        adapterWaitList = new AdapterInviteGradeWaitFragmentList(
                getActivity(), resultList);
    }

    private void initResumeHandler(final Activity activity) {
        // Handler处理返回结果与操作
        resumeHandler = new MyHandlerWithException(activity) {

            @Override
            public void handleMessageCatchException(Message msg) {
                switch (msg.what) {

                    // Full reload: paging and load-more are reset to their start values. The list
                    // stays hidden until resultHandler makes it visible again.
                    case 100:
                        // 重新从第一页开始加载
                        startPage = 1;
                        isLoadMore = false;
                        listViewForWait.setCanLoadMore(true);
                        listViewForWait.setVisibility(View.GONE);
                        // Request code 0 means a page-1 load: getDataFromNet clears the rows and
                        // calls Count().
                        getDataFromNet(getActivity(), 0);
                        break;

                    default:
                        break;
                }
            }

            /*
             * 错误消息反馈的处理方法
             */
            @Override
            public void handleExceptionAtThread(Exception e) {
                // Shared error path: close the dialog only if it is open, show the network-data
                // message and log the exception.
                if ((inviteGradeFragment.dialog.isShowing())) {
                    inviteGradeFragment.dialog.dismiss();
                }
                // 取出资源对象
                Resources res = activity.getResources();
                // 提示信息
                String prompt = res.getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(activity, prompt, Toast.LENGTH_SHORT).show();
                Log.e("FMain", "ResumeHandler.Exception = " + e);
            }
        };
    }

    private void initResultHandler(final Activity activity) {
        // Message 100 carries the response text in obj. Message 200 means an empty response and
        // carries the request code in arg1. Any other what value is ignored.
        resultHandler = new MyHandlerWithException(activity) {

            @Override
            public void handleMessageCatchException(Message msg) {
                switch (msg.what) {
                    case 100:
                        // Dismissed without the isShowing check that the exception handlers use.
                        inviteGradeFragment.dialog.dismiss();
                        //对取得的对象进行操作
                        String result = (String) msg.obj;

                        try {
                            // On a parse failure, the error is logged and an InviteGradeData with
                            // no fields set replaces the previous result.
                            inviteGradeData = JsonParser.paserObject(result, InviteGradeData.class);
                        } catch (Exception e) {
                            Log.e(TAG, "error:" + e.getMessage());
                            inviteGradeData = new InviteGradeData();
                        }

                        String inviteGradeMsg = inviteGradeData.getMsg();
                        // boolResult is compared as the text "false". The server message is shown
                        // only when it is non-empty.
                        if ("false".equals(inviteGradeData.getBoolResult()) && !inviteGradeMsg.isEmpty()) {
                            ToastUtils.show(inviteGradeMsg);
                        }
                        List<InviteGradeData.WorkInfoListBean> curPageData = inviteGradeData.getWorkInfoList();
                        // An empty page turns load more off and keeps the existing rows. Only a
                        // refresh or a reload from page 1 turns load more back on.
                        if (curPageData == null || curPageData.size() == 0) {
                            listViewForWait.setCanLoadMore(false);
                        } else {
                            // Example: page 1 returns 20 rows and replaces the list. A load-more
                            // for page 2 returns 20 more, which are appended, for 40 in total.
                            if (isLoadMore) {
                                resultList.addAll(curPageData);
                            } else {
                                resultList = curPageData;
                            }
                        }
                        listViewForWait.setVisibility(View.VISIBLE);
                        // A new adapter is built because resultList may now be a different list
                        // object than the one the previous adapter was given.
                        adapterWaitList = new AdapterInviteGradeWaitFragmentList(
                                getActivity(), resultList);
                        listViewForWait.setAdapter(adapterWaitList, 4);

                        // Nonzero only after a load-more, so a full reload keeps the default
                        // scroll position.
                        if (currentItemPosition != 0) {
                            listViewForWait.setSelection(currentItemPosition);
                            currentItemPosition = 0; //恢复数值
                        }

                        break;

                    case 200:
                        // arg1 is the request code. For a load-more (1), the earlier increment is
                        // undone, for example startPage 3 back to 2. A page-1 load leaves
                        // startPage at 1.
                        if (msg.arg1 == 1 && startPage > 1) {
                            startPage--;
                        }
                        inviteGradeFragment.dialog.dismiss();
                        listViewForWait.setVisibility(View.GONE);
                        // 取出资源对象
                        Resources res = activity.getResources();
                        // 提示信息
                        String prompt = res
                                .getString(R.string.crm_bid_apply_net_data_no);
                        Toast.makeText(activity, prompt, Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            /*
             * 错误消息反馈的处理方法
             */
            @Override
            public void handleExceptionAtThread(Exception e) {
                if ((inviteGradeFragment.dialog.isShowing())) {
                    inviteGradeFragment.dialog.dismiss();
                }
                // 取出资源对象
                Resources res = activity.getResources();
                // 提示信息
                String prompt = res.getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(activity, prompt, Toast.LENGTH_SHORT).show();
                Log.e("FMain", "ResultHandler.Exception = " + e);
            }
        };
    }


    private void initPullRefreshListener() {
        // Refresh restarts at page 1 and turns load-more back on. onRefreshComplete is called
        // before the request returns, and the parent's dialog shows progress instead.
        pullRefreshListener = new MyPullRefreshListenerWithException() {

            @Override
            public void onRefreshWithException() {
                startPage = 1;
                listViewForWait.onRefreshComplete(new Date());
                getDataFromNet(getActivity(), 0);
                isLoadMore = false;
                listViewForWait.setCanLoadMore(true);
            }

            @Override
            public void onLoadWithException() {
                // Moves to the next page before the request, so CurPage carries the new value.
                // Request code 1 makes getDataFromNet record the current row count instead of
                // clearing.
                isLoadMore = true;
                startPage++;
                listViewForWait.onLoadMoreComplete();
                getDataFromNet(getActivity(), 1);
            }
        };
    }

    private void initItemClickListener() {
        myItemClickListener = new MyItemClickListenerWithException() {

            @Override
            public void onItemClickWithException(AdapterView<?> parent, View view, int position, long id) {
                // 列表第一项是下拉刷新的头部,所以位置要减 1
                InviteGradeData.WorkInfoListBean model = resultList.get(position - 1);
                String UserID = model.getUserID();
                String IntervieweeID = model.getIntervieweeID();
                String JobID = model.getJobID();
                String resumeID = model.getResumeID();

                Intent intent = new Intent();
                // The detail screen receives four string extras under the keys "UserID",
                // "IntervieweeID", "JobID" and "resumeID". The last key is lower-case, so the
                // receiver must read it with that spelling.
                intent.putExtra("UserID", UserID);
                intent.putExtra("IntervieweeID", IntervieweeID);
                intent.putExtra("JobID", JobID);
                intent.putExtra("resumeID", resumeID);
                intent.setClass(getActivity(), InviteGradeItemActivity.class);
                getActivity().startActivity(intent);

            }

        };
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException unless the host activity implements FragmentCallBack.
        fragmentCallBack = (FragmentCallBack) activity;
    }


    //获取数据
    private void getDataFromNet(final Activity activity, final int requestCode) {
        if (inviteGradeFragment.dialog != null && !inviteGradeFragment.dialog.isShowing()) {
            inviteGradeFragment.dialog.show();
        }
        if (requestCode == 0) {
            if (resultList != null) {
                resultList.clear();
                adapterWaitList.notifyDataSetChanged();
            }
            fragmentCallBack.Count();
        } else if (requestCode == 1) {
            currentItemPosition = resultList.size();
        }

        // Reads startPage when it builds the parameters, so the page sent is its value at that
        // moment. Example: the second load-more sends CurPage "3" and PageSize "20".
        new MyThreadWithException(activity) {
            @Override
            public void runCatchException() {

                HashMap<String, String> params = new HashMap<String, String>();

                params.put("UserCode", StaticTag.getUserAccount());
                params.put("CurPage", startPage + "");
                params.put("PageSize", pageSize + "");
                // 提交请求
                String requestUrl = ReverseProxy.getInstance().INVITEGRADE;
                String ResultData = MyApplication.requestHome
                        .HttpRequestDefault(requestUrl, params, true);

                Log.e(TAG, "ResultData = " + ResultData);

                // TextUtils.isEmpty is true for both null and "". Either case goes to message 200
                // with the request code, so the handler can undo a load-more page step.
                if (TextUtils.isEmpty(ResultData)) {
                    resultHandler.obtainMessage(200, requestCode, 0).sendToTarget();
                } else {
                    resultHandler.obtainMessage(100, ResultData).sendToTarget();
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if ((inviteGradeFragment.dialog.isShowing())) {
                    inviteGradeFragment.dialog.dismiss();
                }
                // 取出资源对象
                Resources res = activity.getResources();
                // 提示信息
                String prompt = res.getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(activity, prompt, Toast.LENGTH_SHORT).show();
                Log.e("FMain", "NetThread.Exception = " + e);
                // Same rollback as message 200, so a failed load-more does not skip a page on
                // retry.
                if (requestCode == 1 && startPage > 1) {
                    startPage--;
                }
            }
        }.start();
    }


}
