/*
 * Shows the done entries of the process repository as a paged, pull-to-refresh list. getDoneData
 * posts a request on a background thread with the current start and page size, then sends the raw
 * reply to mHandler, whose handleMessage parses it on the main thread in DealDoneData and appends
 * to the shared list. onResume, pull refresh and load more each set startPage and the list before
 * calling getDoneData, and a tap opens ProcessRepositoryDetailActivity with the chosen entry.
 */
package cn.velvara.ui.business.businessmanagement.fragment.processrepository;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.businessmanagement.activity.ProcessRepositoryDetailActivity;
import cn.velvara.ui.business.businessmanagement.adapter.ProcessRepositorylistAdapter;
import cn.velvara.ui.business.businessmanagement.inter.BusinessManagementCallBack;
import cn.velvara.ui.business.businessmanagement.model.processreposity.ProcessReposityListEntity;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProcessRepositoryDoneFragment extends Fragment implements AdapterView.OnItemClickListener {
    private LoadingDialog dialog;//加载进度
    private static final String TAG = "ProcessRepositoryDoneFragment";
    private Handler mHandler;
    private PulldownRefreshListView lv_list;
    private ProcessRepositorylistAdapter mAdapter;
    private List datas;
    private ArrayList<ProcessReposityListEntity> list;
    private BusinessManagementCallBack callBack;
    private int startPage = 0;//开始
    private int pageSize = 20;// 每页条数

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement BusinessManagementCallBack or this cast throws;
        // DealDoneData calls count on it after a first-page load.
        callBack = (BusinessManagementCallBack) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_common, container, false);
        initView(view);
        // The handler is made here on the main thread, before onResume can start a request that
        // posts to it.
        initHandler();
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        dialog = new LoadingDialog(getContext());// 初始化进度框
        // onResume clears this list, so it relies on onActivityCreated running before onResume in
        // the lifecycle.
        list = new ArrayList<ProcessReposityListEntity>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment discards loaded rows and restarts from startPage 0, so the
        // list is rebuilt from the first page.
        list.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        startPage = 0;
        lv_list.setCanLoadMore(true);
        lv_list.setCanRefresh(true);

        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");
        } else {
            getDoneData();
        }
    }

    private void initView(View view){
        lv_list = (PulldownRefreshListView) view.findViewById(R.id.lv_list);
        lv_list.setOnItemClickListener(this);

        lv_list.setCanLoadMore(true);
        lv_list.setCanRefresh(true);
        lv_list.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
            public void onRefresh(){
                list.clear();
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
                startPage = 0;
                lv_list.setCanLoadMore(true);
                lv_list.setCanRefresh(true);
                // onRefreshComplete is called right after the request thread starts, not when its
                // reply arrives.
                getDoneData();
                lv_list.onRefreshComplete(new Date());
            }
            public void onLoadMore(){
                // startPage advances only when rows exist; with an empty list, load more asks for
                // 0 again and DealDoneData treats that as a first load.
                if (list.size() > 0){
                    startPage = startPage + 1;
                }
                getDoneData();
                lv_list.onLoadMoreComplete();
            }
        });
    }
    /**
     * 获取流程库已办数据
     */
    public void getDoneData() {
        if (dialog != null && !dialog.isShowing()) {// 显示进度框
            dialog.show();
        }

        final String billType = getResources().getString(R.string.process_repository_billType);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String canshu = "";
                String url = ReverseProxy.getInstance().URL_CRMBID_LIST;
                Map<String, String> map = new HashMap<>();
                map.put("empno", StaticTag.getCrmuserName());
                map.put("sstatus", "1");//查询状态 1=已办
                // startPage is read when the thread runs, so it carries whatever value refresh or
                // load more set just before.
                map.put("sstart", "" + startPage);//初始行
                map.put("smax", "" + pageSize);
                map.put("billtype", billType);

                canshu = MyApplication.requestHome.HttpRequestDefault(url, map, true);
                LogUtil.logIsLong(TAG, "流程库已办 = " + canshu);

                Message message = new Message();
                // A null or empty reply is marked 1, which the handler shows as a lost connection;
                // any other text, even an error body, goes on as 0 for parsing.
                if (canshu == null || canshu.isEmpty()) {
                    message.what = 1;
                } else {
                    message.what = 0;
                }
                message.obj = canshu;
                mHandler.sendMessage(message);
            }
        }).start();
    }

    private void initHandler(){
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The global no-network flag is checked first and skips parsing of any reply.
                if (NetWorkUtil.NO_NETWORK){
                    ToastUtils.show("失去网络连接");
                    hideDialog();
                    return;
                }
                if (msg.what == 0) {
                    String json = String.valueOf(msg.obj);
                    Log.e(TAG,json);
                    DealDoneData(json);
                } else if(msg.what == 1) {
                    ToastUtils.show("失去网络连接");
                }
                hideDialog();
            }
        };
    }

    private void DealDoneData(String json){
        Type listType = new TypeToken<ArrayList<ProcessReposityListEntity>>() {}.getType();
        ArrayList<ProcessReposityListEntity> list1 = new ArrayList<ProcessReposityListEntity>();
        try {
            // On a JsonSyntaxException the empty list made above is kept, so nothing is appended.
            list1 = new Gson().fromJson(json, listType);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        list.addAll(list1);

        // On the first page a new adapter is built over the fragment's list and the callback's
        // count is called; later pages only refresh the existing adapter.
        if ("0".equals("" + startPage)) {
            mAdapter = new ProcessRepositorylistAdapter(list, getActivity());
            lv_list.setAdapter(mAdapter, 1);
            callBack.count();
        } else {
            mAdapter.notifyDataSetChanged();
        }

        // Load more stays on only while the total is a whole number of pages: 40 rows gives 40 %
        // 20 = 0 and stays on, 35 rows gives 15 and turns it off.
        if (list.size() % pageSize != 0) {
            lv_list.setCanLoadMore(false);
        } else {
            lv_list.setCanLoadMore(true);
        }
    }

    @Override
    public void onDestroyView() {
        // Dismisses the progress dialog before the view is torn down so it is not left showing.
        hideDialog();
        super.onDestroyView();
    }

    /**
     * 隐藏进度框
     */
    private void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position is one ahead of the list index, so position 1 opens list item 0.
        ProcessReposityListEntity entity = list.get(position - 1);
        Bundle bundle = new Bundle();
        // The detail activity receives the "done" type and the Serializable entry in this bundle.
        bundle.putString("type","done");
        bundle.putSerializable("entity",entity);
        IntentUitil.getInstance().TurnActivity(getActivity(), ProcessRepositoryDetailActivity.class,bundle);
    }
}
