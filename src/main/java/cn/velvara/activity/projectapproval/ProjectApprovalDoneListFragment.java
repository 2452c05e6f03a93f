/*
 * Loads a paged list from the URL_CRMBID_LIST endpoint into a pull-to-refresh, load-more list.
 * Creating the view inflates the layout once, wires the list and its pull listener, starts the
 * first fetch and builds a main-thread Handler. Each fetch appends strings to the adapter's list,
 * shows the loading dialog unless a pull started it, and runs the blocking request on a worker
 * thread. The worker posts the raw response to the Handler, which sets the prompt text, parses the
 * JSON into items and stops the refresh header or load-more footer. startPage sets the request
 * offset, decides whether lists are cleared and picks which indicator is stopped.
 */
package cn.velvara.activity.projectapproval;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.pms.PmsListItem;
import cn.velvara.fragment.BaseFragment;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已办 fragment
 */
public class ProjectApprovalDoneListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private PulldownRefreshListView lv_approval_wait;
    private TextView prompt_textView;
    private ProjectApprovalDoneListAdapter adapterForPmsWait;
    /**
     * True while a pull gesture started the fetch, so the blocking dialog is skipped; the worker
     * sets it back to false once a response arrives.
     */
    private boolean isRefresh = false;

    /**
     * Page index sent as "sstart"; 0 means first page and makes both lists clear, and each
     * load-more adds 1.
     */
    private int startPage = 0;
    private int pageSize = 20;//每页显示的最大条数
    /**
     * Collects parsed items across pages; it is cleared only when startPage is 0.
     */
    private List<PmsListItem> moreList = new ArrayList<>();
    /**
     * Backing list shared with the adapter; getTestData adds 20 strings on every fetch.
     */
    private List<String> dataSourceTest = new ArrayList<>();
    private View view;
    private int STATE_PULL_DOWN = 0;//下拉刷新上拉加载的 SATTE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so a recreated fragment view reuses it and does not rerun
        // setup or start another fetch.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_project_approval_done, container, false);
            initView();
            // The no-argument Handler binds to the calling thread's Looper, so it must be built
            // here on the main thread for responses to touch views.
            initHandler();
        }
        return view;
    }

    private void initView() {
        dialog = new LoadingDialog(getActivity());
        lv_approval_wait = view.findViewById(R.id.lv_approval_wait);
        prompt_textView = view.findViewById(R.id.prompt_textView);
        initPullDownRefreshList();
    }

    /**
     * 初始化可刷新可加载的列表
     */
    private void initPullDownRefreshList() {
        lv_approval_wait.setOnItemClickListener(this);
        // 设置是否可以上拉加载
        lv_approval_wait.setCanLoadMore(true);
        // 设置是否可以下拉刷新
        lv_approval_wait.setCanRefresh(true);
        adapterForPmsWait = new ProjectApprovalDoneListAdapter(dataSourceTest);
        lv_approval_wait.setAdapter(adapterForPmsWait, STATE_PULL_DOWN);
        lv_approval_wait.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                // Going back to page 0 makes the response replace the lists instead of appending.
                startPage = 0;
                getWaitData();
            }

            @Override
            public void onLoadMore() {
                isRefresh = true;
                // Moves to the next page; after one load-more, startPage is 1 and the request
                // sends sstart=1, smax=20.
                startPage++;
                getWaitData();
            }
        });
        // First load: isRefresh is still false, so the dialog is shown.
        getWaitData();
    }

    /**
     * 获取测试数据
     */
    private void getTestData() {
        // A page-0 fetch rebuilds the list to 20 entries; each later page adds 20 more, e.g. 40
        // after one load-more.
        if (startPage == 0 ) {
            dataSourceTest.clear();
        }
        for (int i = 0; i < 20; i++) {
            dataSourceTest.add("i = " + i);
        }
    }

    /**
     * 实施启动待办
     */
    private void getWaitData() {
        getTestData();
        if (!dialog.isShowing() && !isRefresh) {
            dialog.show();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread because HttpRequestDefault blocks; startPage and
                // pageSize are read when the thread runs.
                String crmbid_QList_searchURL = ReverseProxy.getInstance().URL_CRMBID_LIST;
                Map<String, String> maps = new HashMap<String, String>();
                maps.put("empno", StaticTag.getCrmuserName());
                maps.put("sstatus", "0");
                maps.put("sstart", startPage + "");
                maps.put("smax", pageSize + "");

                String result = MyApplication.requestHome
                        .HttpRequestDefault(crmbid_QList_searchURL, maps, true);
                Log.e("实施启动待办","实施启动待办 = "+ result);

                isRefresh = false;
                //成功 返回字符串的结果
                Message msg = new Message();
                // Only null or empty text counts as a network failure (what=2); any other body,
                // including an error message, takes the success path (what=0).
                if (TextUtils.isEmpty(result)) {//网络异常处理
                    msg.what = 2;
                } else {
                    msg.what = 0;
                }
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    private Handler mHandler = null;

    private void initHandler() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    // The dialog is dismissed for both outcomes before branching.
                    dialog.dismiss();
                    if (msg.what == 0) {
                        String result = String.valueOf(msg.obj);
                        Log.e("TAG",result);
                        // The prompt is hidden for "[]" or blank text and shown otherwise;
                        // dealWaitData may hide it again for a short page.
                        if (result == null || "[]".equals(result) || result.trim().length() <= 0) {
                            prompt_textView.setVisibility(View.GONE);
                        } else {
                            prompt_textView.setVisibility(View.VISIBLE);
                        }
                        dealWaitData(result);
                    } else if (msg.what == 2) {//网络异常处理
                        stopPullIndicator();
                        ToastUtils.show(getResources().getString(R.string.no_net_work));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    protected void dealWaitData(String str) {
        List<PmsListItem> morePmsList = new ArrayList<PmsListItem>();
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<PmsListItem>>() {
            }.getType();
            morePmsList = gson.fromJson(str, type);
            // Fewer than pageSize items, e.g. 7 of 20, marks the last page and hides the prompt.
            if (morePmsList.size() < pageSize) {
                prompt_textView.setVisibility(View.GONE);
            }
            // Same test as startPage == 0: the first page replaces earlier items.
            if (("" + startPage).equals("0")) {
                moreList.clear();
            }
            moreList.addAll(morePmsList);
            adapterForPmsWait.notifyDataSetChanged();
            lv_approval_wait.hideOrShow(adapterForPmsWait, STATE_PULL_DOWN);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(getResources().getString(R.string.no_net_work));
        } finally {
            // In finally so the header or footer stops even when parsing fails.
            stopPullIndicator();
        }
    }

    /**
     * Stops the refresh header on page 0 and the load-more footer on later pages.
     */
    private void stopPullIndicator() {
        if (("" + startPage).equals("0")) {
            lv_approval_wait.onRefreshComplete(new Date());//下拉刷新完成
        } else {
            lv_approval_wait.onLoadMoreComplete();//上拉加载更多 完成
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ToastUtils.show("position = " + position);
        // The bundle is empty, so the tapped position is not passed to the detail screen.
        Bundle bundle = new Bundle();
        IntentUitil.getInstance().TurnActivity(getActivity(), ProjectApprovalDoneDetailActivity.class,bundle);
    }
}
