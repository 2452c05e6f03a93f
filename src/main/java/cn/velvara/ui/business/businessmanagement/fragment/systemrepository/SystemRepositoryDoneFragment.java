/*
 * Shows the user's completed system-repository items in a paged pull-to-refresh list and opens
 * SystemRepositoryDetailActivity with type "done" on tap. getDoneData shows the loading dialog and
 * requests one page with sstatus "1" on a worker thread. The response goes to mHandler on the main
 * thread, and DealDoneData parses it with Gson and appends it to the shared list. onResume and
 * pull-to-refresh both clear list and restart from page 0, while load-more moves to the next page.
 * The first page of each load builds a new adapter and triggers the host's count callback.
 */
package cn.velvara.ui.business.businessmanagement.fragment.systemrepository;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.businessmanagement.activity.SystemRepositoryDetailActivity;
import cn.velvara.ui.business.businessmanagement.adapter.SystemRepositorylistAdapter;
import cn.velvara.ui.business.businessmanagement.inter.BusinessManagementCallBack;
import cn.velvara.ui.business.businessmanagement.model.systemreposity.SystemReposityListEntity;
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

/*
 * Description:已办
 */
public class SystemRepositoryDoneFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Log tag, also used to label the raw response in LogUtil output.
     */
    public static final String TAG = "SystemRepositoryDoneFragment";
    private Handler mHandler;
    private ArrayList<SystemReposityListEntity> list;
    private List datas;
    private LoadingDialog dialog;
    private SystemRepositorylistAdapter mAdapter;
    private PulldownRefreshListView lv_list;
    private BusinessManagementCallBack callBack;
    /**
     * Zero-based page index sent as sstart; DealDoneData also uses it to decide whether to
     * recreate the adapter or just notify it.
     */
    private int startPage = 0;
    /**
     * Sent as smax, and used as the divisor that decides whether more pages may exist.
     */
    private int pageSize = 20;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity has to implement BusinessManagementCallBack or this cast fails at
        // attach time.
        callBack = (BusinessManagementCallBack) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_common, container, false);
        initView(view);
        // The Handler is built here on the main thread, before onResume can start the first load
        // that posts to it.
        initHandler();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dialog = new LoadingDialog(getContext());
        // list exists before onResume, which clears it and starts the first load.
        list = new ArrayList<>();
    }

    private void initView(View view) {
        lv_list = view.findViewById(R.id.lv_list);
        lv_list.setOnItemClickListener(this);
        lv_list.setCanLoadMore(true);
        lv_list.setCanRefresh(true);
        lv_list.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying first keeps the adapter from showing old rows while the
                // first page is fetched again.
                list.clear();
                if (null != mAdapter) {
                    mAdapter.notifyDataSetChanged();
                }
                startPage = 0;
                lv_list.setCanLoadMore(true);
                lv_list.setCanRefresh(true);
                getDoneData();
                // Runs right after the request is started, so the refresh indicator ends before
                // the data arrives.
                lv_list.onRefreshComplete(new Date());
            }

            @Override
            public void onLoadMore() {
                // With nothing loaded, load-more keeps startPage at 0 and repeats the first
                // request.
                if(list.size()>0){
                    startPage++;
                }
                getDoneData();
                lv_list.onLoadMoreComplete();
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list always restarts from page 0 instead of keeping earlier
        // pages.
        list.clear();
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
        startPage = 0;
        lv_list.setCanLoadMore(true);
        lv_list.setCanRefresh(true);
        // With no network, no request is made: the list stays cleared and only the network-lost
        // toast appears.
        if(NetWorkUtil.NO_NETWORK){
            ToastUtils.show("失去网络连接");
        }else{
            getDoneData();
        }
    }

    //获取已办数据
    public void getDoneData() {
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
        }

        // Resolved on the calling thread and captured as a final local for the worker.
        final String billType = getResources().getString(R.string.system_repository_billtype);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = ReverseProxy.getInstance().URL_CRMBID_LIST;
                HashMap<String, String> params = new HashMap<>();
                params.put("empno", StaticTag.getCrmuserName());
                params.put("sstatus", "1");
                params.put("sstart", startPage + "");
                params.put("smax", pageSize + "");
                params.put("billtype", billType);
                // Blocking network call, kept off the main thread; a null or empty return is
                // reported as what 1.
                String result = MyApplication.requestHome.HttpRequestDefault(url, params, true);
                LogUtil.logIsLong(TAG,"制度库已办 = "+result);
                Message message = new Message();
                if (null != result && !result.isEmpty()) {
                    message.what = 0;
                } else {
                    message.what = 1;
                }
                message.obj = result;
                // Hands the result to the main thread, where the list view may be touched.
                mHandler.sendMessage(message);
            }
        }).start();
    }


    private void initHandler() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The network flag is rechecked when the message arrives, and the result is
                // dropped while it is set.
                if(NetWorkUtil.NO_NETWORK){
                    ToastUtils.show("失去网络连接");
                    hideDialog();
                    return;
                }
                if (msg.what == 0) {
                    // what 0 is only sent for a non-empty body, so msg.obj is a real response
                    // here.
                    String result = String.valueOf(msg.obj);
                    Log.i(TAG, "result: " + result);
                    DealDoneData(result);
                } else if (msg.what == 1) {
                    ToastUtils.show("失去网络连接");
                }
                hideDialog();
            }
        };
    }

    private void DealDoneData(String result) {
        // An anonymous TypeToken subclass keeps ArrayList<SystemReposityListEntity> as the target
        // type for Gson.
        Type type = new TypeToken<ArrayList<SystemReposityListEntity>>(){}.getType();
        ArrayList<SystemReposityListEntity> list;
        Gson gson = new Gson();
        try{
            list = gson.fromJson(result,type);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
            // Malformed JSON leaves this page empty rather than crashing; earlier rows stay.
            list = new ArrayList<>();
        }
        this.list.addAll(list);
        // Equivalent to startPage == 0.
        if ("0".equals("" + startPage)) {
            mAdapter = new SystemRepositorylistAdapter(this.list, getActivity());
            lv_list.setAdapter(mAdapter,1);
            callBack.count();
        } else {
            mAdapter.notifyDataSetChanged();
        }
        // Example: pages of 20, 20 and 5 give 45 rows, 45 % 20 = 5, so load-more is disabled;
        // exactly 40 rows leaves it enabled.
        if(this.list.size()%pageSize!=0){
            lv_list.setCanLoadMore(false);
        }else{
            lv_list.setCanLoadMore(true);
        }
    }

    /**
     * 隐藏加载框
     */
    private void hideDialog() {
        //隐藏加载框
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Converts the list view position to a list index by subtracting one, so position 1 maps
        // to list.get(0).
        SystemReposityListEntity systemReposityListEntity = list.get(position-1);
        Bundle bundle = new Bundle();
        bundle.putString("type","done");
        bundle.putSerializable("entity",systemReposityListEntity);
        IntentUitil.getInstance().TurnActivity(getActivity(),SystemRepositoryDetailActivity.class,bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed on destroy so the dialog does not outlive the fragment.
        hideDialog();
    }
}
