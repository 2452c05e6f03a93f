/*
 * Shows the paged list of already-graded interview entries inside InviteGradeFragment, fetching
 * pages on a background thread and rendering them on the main thread. A reload message to
 * resumeHandler, a pull-down refresh or a pull-up load each call getDataFromNet. getDataFromNet
 * shows the parent's loading dialog, requests the page given by startPage and pageSize, and sends
 * resultHandler either the raw JSON reply (what 100) or an empty-reply notice (what 200, carrying
 * the load flag in arg1). resultHandler parses the reply, appends to or replaces resultList,
 * rebuilds the adapter and restores the scroll position. startPage, isLoadMore and
 * currentItemPosition are shared by these paths and are set before getDataFromNet runs.
 */
package cn.velvara.ui.business.recruitgrade.fragment;

import android.app.Activity;
import android.content.Intent;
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
import cn.velvara.ui.business.recruitgrade.activity.InviteGradeDetailActivity;
import cn.velvara.ui.business.recruitgrade.activity.InviteGradeItemActivity;
import cn.velvara.ui.business.recruitgrade.adapter.AdapterInviteGradeDoneFragmentList;
import cn.velvara.ui.business.recruitgrade.model.InviteGradeDoneData;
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

/**
 * 面试评分-已评
 */
public class InviteGradeDoneFragment extends BaseFragmentVFour {
    private static final String TAG = "InviteGradeDoneFragment";

    /**
     * Set in onAttach by casting the parent fragment, so this fragment must be nested in
     * InviteGradeFragment or the cast throws; its dialog and whichTab are read by onResume, both
     * handlers and getDataFromNet.
     */
    private InviteGradeFragment parentFragment; //父级容器

    private PulldownRefreshListView listViewForDone = null; //下拉刷新ListView
    private AdapterInviteGradeDoneFragmentList adapterDoneList = null;

    /**
     * Public because the parent posts message 100 to it, after a 100 ms delay, when the user
     * switches to this tab.
     */
    public MyHandlerWithException resumeHandler = null; //重新加载的Handler
    private MyHandlerWithException resultHandler = null; //主Handler
    private MyItemClickListenerWithException myItemClickListener = null;
    private MyPullRefreshListenerWithException pullRefreshListener = null; //下拉刷新的Listener

    private List<InviteGradeDoneData.WorkInfoListBean> resultList = null; //数据列表
    private InviteGradeDoneData inviteGradeDoneData;//面试评分已评数据

    /**
     * Page number sent as CurPage, starting at 1: reset to 1 on refresh or reload, raised by one
     * on each load-more, and stepped back when a load-more gets no reply.
     */
    private int startPage = 1; //起始页码
    private int pageSize = 20; //页面大小
    /**
     * Assigned in getDataFromNet for flag 1 and consumed in resultHandler; for example, after one
     * page of 20 rows it holds 20, the index of the first row of the next page.
     */
    private int currentItemPosition = 0; //当前的ListViewItem位置，由于是分页加载，则每次上拉加载更多的时候，刷新后的位置（如果大于20条的情况下）在20了；
    /**
     * Read only in resultHandler, where it decides whether the new page is appended to resultList
     * or replaces it.
     */
    private boolean isLoadMore = false; //是否为上拉加载更多

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        parentFragment = (InviteGradeFragment)getParentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter and listeners are created here, before onCreateView hands them to the list
        // view; if these calls are reordered, the view gets null objects.
        initArgs();
        initResumeHandler(getActivity());
        initResultHandler(getActivity());
        initItemClickListener();
        initPullRefreshListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite_grade_list_done, container, false);
        listViewForDone = view.findViewById(R.id.pRLVInviteGradeDoneList);
        listViewForDone.setCanRefresh(true); // 允许下拉
        listViewForDone.setCanLoadMore(true); // 允许上拉
        listViewForDone.setPullRefreshListener(pullRefreshListener); // 下拉接口回调
        listViewForDone.setAdapter(adapterDoneList, 5);
        listViewForDone.setOnItemClickListener(myItemClickListener);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 当前Tab为已评时重新加载
     */
    @Override
    public void onResume() {
        super.onResume();

        //不是当前Tab
        if (parentFragment.whichTab != 1) {
            return;
        }
        // The reload goes through resumeHandler so that it resets paging in the same way as a tab
        // switch does.
        resumeHandler.sendEmptyMessage(100);
    }

    /**
     * 初始化参数
     */
    private void initArgs() {
        if (resultList == null) {
            resultList = new ArrayList<>();
        }

        // Built now so onCreateView can attach an adapter before any data arrives; resultHandler
        // replaces it after every reply.
        adapterDoneList = new AdapterInviteGradeDoneFragmentList(getActivity(), resultList);
    }

    /**
     * 初始化重新加载的Handler
     * @param activity Activity
     */
    private void initResumeHandler(final Activity activity) {
        resumeHandler = new MyHandlerWithException(activity) {
            @Override
            public void handleMessageCatchException(Message msg) {
                if (msg.what == 100) {
                    // Returns to page 1 in replace mode and turns load-more back on, because an
                    // earlier empty page may have turned it off.
                    startPage = 1;
                    isLoadMore = false;
                    listViewForDone.setCanLoadMore(true);

                    // The list stays hidden until resultHandler receives a reply and makes it
                    // visible.
                    listViewForDone.setVisibility(View.GONE);

                    // Flag 0 empties the current rows before the request starts.
                    getDataFromNet(getActivity(), 0);
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (parentFragment.dialog.isShowing()) {
                    parentFragment.dialog.dismiss();
                }

                String str = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
                Log.e("FMain", "ResumeHandler.Exception = " + e);
            }
        };
    }

    /**
     * 初始化主Handler
     */
    private void initResultHandler(final Activity activity) {
        resultHandler = new MyHandlerWithException(activity) {
            @Override
            public void handleMessageCatchException(Message msg) {
                switch (msg.what) {
                    // What 100 carries a non-empty JSON string in obj; the dialog opened by
                    // getDataFromNet is closed first.
                    case 100:
                        parentFragment.dialog.dismiss();

                        String resultData = (String) msg.obj;
                        try {
                            // On a parse error, an empty InviteGradeDoneData replaces the result,
                            // so the code below reads from a new object instead of the previous
                            // reply.
                            inviteGradeDoneData = JsonParser.paserObject(resultData, InviteGradeDoneData.class);
                        } catch (Exception e) {
                            Log.e(TAG, "error:" + e.getMessage());
                            inviteGradeDoneData = new InviteGradeDoneData();
                        }

                        String msg1 = inviteGradeDoneData.getMsg();
                        String boolResult = inviteGradeDoneData.getBoolResult();
                        // The server's message is shown only when boolResult is the string false
                        // and the message text is not empty.
                        if ("false".equals(boolResult) && !msg1.isEmpty()) {
                            ToastUtils.show(msg1);
                        }

                        List<InviteGradeDoneData.WorkInfoListBean> workInfoList = inviteGradeDoneData.getWorkInfoList();
                        // An empty or missing page turns off load-more and leaves resultList as it
                        // is, so a refresh that gets no rows shows the list already emptied by
                        // getDataFromNet.
                        if (workInfoList == null || workInfoList.size() == 0) {
                            //没有更多数据了
                            listViewForDone.setCanLoadMore(false);
                        } else {
                            // Load-more appends to the current rows. A refresh or reload makes
                            // resultList point at the returned list object, which later load-more
                            // calls then append to.
                            if (isLoadMore) {
                                //更新数据列表
                                resultList.addAll(workInfoList);
                            } else {
                                //更新数据列表
                                resultList = workInfoList;
                            }
                        }

                        //刷新UI
                        adapterDoneList = new AdapterInviteGradeDoneFragmentList(getActivity(), resultList);
                        // A new adapter is built on each reply because resultList may now be a
                        // different object from the one the old adapter holds.
                        listViewForDone.setAdapter(adapterDoneList, 5);

                        listViewForDone.hideOrShow(adapterDoneList, 5);
                        listViewForDone.setVisibility(View.VISIBLE);
                        //不等于0说明currentItemPosition已经赋过值了，则定位到原来的位置
                        if (currentItemPosition != 0) {
                            // Example: after a first page of 20 rows and a load-more that returns
                            // 20 more, the selection jumps to index 20, the first new row, instead
                            // of the top.
                            listViewForDone.setSelection(currentItemPosition);
                            currentItemPosition = 0;
                        }
                        break;
                    case 200:
                        // arg1 is the flag from getDataFromNet, so only a load-more rolls back its
                        // page increment. For example, startPage goes from 3 to 2, and the next
                        // pull-up asks for page 3 again.
                        if (msg.arg1 == 1 && startPage > 1) {
                            startPage--;
                        }
                        parentFragment.dialog.dismiss();

                        //数据出错提示
                        listViewForDone.setVisibility(View.GONE);
                        String str = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                        Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (parentFragment.dialog.isShowing()) {
                    parentFragment.dialog.dismiss();
                }

                String str = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
                Log.e("FMain", "ResultHandler.Exception = " + e);
            }
        };
    }

    /**
     * 初始化下拉刷新的Listener
     */
    private void initPullRefreshListener() {
        pullRefreshListener = new MyPullRefreshListenerWithException() {
            @Override
            public void onRefreshWithException() {
                // A refresh always restarts from page 1. isLoadMore is cleared below, after the
                // request thread starts; the reply is processed later on the handler's thread.
                startPage = 1;

                //共用onRefreshComplete
                listViewForDone.onRefreshComplete(new Date());

                //重新获取网络数据
                getDataFromNet(getActivity(), 0);

                //非上拉加载更多
                isLoadMore = false;
                //下拉刷新完后将又可以上拉加载更多
                listViewForDone.setCanLoadMore(true);
            }

            @Override
            public void onLoadWithException() {
                //上拉加载更多
                isLoadMore = true;

                // Each load-more asks for the next page. startPage is not decreased when that page
                // comes back empty, only when the request fails.
                startPage += 1;

                //onLoadComplete
                listViewForDone.onLoadMoreComplete();

                //重新获取网络数据
                getDataFromNet(getActivity(), 1);
            }
        };
    }

    /**
     * ItemClick的Listener
     */
    private void initItemClickListener() {
        myItemClickListener = new MyItemClickListenerWithException() {
            @Override
            public void onItemClickWithException(AdapterView<?> adapterView, View view, int i, long l) {
                // The list position is mapped to resultList index i - 1, so position 1 opens the
                // first data row.
                InviteGradeDoneData.WorkInfoListBean data = resultList.get(i - 1);
                String userID = data.getUserID();
                String intervieweeID = data.getIntervieweeID();
                String jobID = data.getJobID();
                String status = data.getStatus();
                String resumeID = data.getResumeID();

                Intent intent = new Intent();
                intent.putExtra("UserID", userID);
                intent.putExtra("IntervieweeID", intervieweeID);
                intent.putExtra("JobID", jobID);
                intent.putExtra("resumeID", resumeID);

                // Status "1" opens the detail screen. Any other status opens the grading screen
                // and also passes the status in the intent.
                if ("1".equals(status)) {
                    //进入详情
                    intent.setClass(getActivity(), InviteGradeDetailActivity.class);
                } else {
                    intent.putExtra("status", status);
                    //进入评分
                    intent.setClass(getActivity(), InviteGradeItemActivity.class);
                }

                getActivity().startActivity(intent);
            }
        };
    }


    /**
     * 获取网络数据
     * @param activity 上下文对象
     * @param flag 加载标志（0主动刷新   1上拉加载）
     */
    private void getDataFromNet(final Activity activity, final int flag) {
        // Checked before showing, so a dialog that is already up is not shown again.
        if (parentFragment.dialog != null && !parentFragment.dialog.isShowing()) {
            parentFragment.dialog.show();
        }

        //清空数据
        if (flag == 0) {
            // A refresh empties the shared list in place and notifies the current adapter, so the
            // old rows disappear while the request runs.
            if (resultList != null) {
                resultList.clear();
                adapterDoneList.notifyDataSetChanged();
            }
        } else if (flag == 1){
            // Load-more stores the current row count for the scroll restore in resultHandler.
            currentItemPosition = resultList.size();
        }

        // The request runs off the main thread, and its results reach the UI only through
        // resultHandler messages.
        new MyThreadWithException(activity) {
            @Override
            public void runCatchException() {
                HashMap<String, String> maps = new HashMap<>();
                maps.put("UserCode", StaticTag.getUserAccount());
                maps.put("CurPage", "" + startPage);
                maps.put("PageSize", "" + pageSize);

                String reqUrl = ReverseProxy.getInstance().INVITEGRADEDONE;
                String resultData = MyApplication.requestHome.HttpRequestDefault(reqUrl, maps, true);
                Log.e(TAG, "ResultData = " + resultData);

                // An empty reply is sent as what 200 with the flag in arg1 so the handler can undo
                // a load-more page increment. Otherwise the raw string goes as obj with what 100.
                if (TextUtils.isEmpty(resultData)) {
                    resultHandler.obtainMessage(200, flag, 0).sendToTarget();
                } else {
                    resultHandler.obtainMessage(100, resultData).sendToTarget();
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (parentFragment.dialog.isShowing()) {
                    parentFragment.dialog.dismiss();
                }

                String str = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
                Log.e("FMain", "NetThread.Exception = " + e);
                // Same rollback as what 200 in resultHandler: when a load-more fails, startPage
                // goes back to the page already shown.
                if (flag == 1 && startPage > 1) {
                    startPage--;
                }
            }
        }.start();
    }

}
