/*
 * Shows the logged-in user's pending process-repository items as a paged pull-to-refresh list and
 * opens a detail screen on tap. Each load shows a loading dialog and fetches one page with sstatus
 * "0" on a background thread. It then posts the raw response through mHandler to the main thread,
 * where DealWaitData parses it with Gson and appends it to list. onResume and pull-to-refresh both
 * clear list and reset startPage to 0, while load-more advances startPage. After each first page
 * the host activity's count callback fires.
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

public class ProcessRepositoryWaitFragment extends Fragment implements AdapterView.OnItemClickListener {

    private static final String TAG = "ProcessRepositoryWaitFragment";
    private Handler mHandler;
    /**
     * Shared backing list for the adapter; created in onActivityCreated, which runs before
     * onResume reads it, and cleared on each reload.
     */
    private ArrayList<ProcessReposityListEntity> list;
    private List datas;
    private LoadingDialog dialog;
    private ProcessRepositorylistAdapter mAdapter;
    private PulldownRefreshListView lv_list;
    private BusinessManagementCallBack callBack;
    /**
     * Page index sent as sstart; the value 0 marks a first page, which rebuilds the adapter in
     * DealWaitData.
     */
    private int startPage = 0;
    private int pageSize = 20;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement
        // BusinessManagementCallBack.
        callBack = (BusinessManagementCallBack) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_common, container, false);
        initView(view);
        // Created here on the main thread, so the no-argument Handler delivers results to this
        // thread's looper.
        initHandler();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        dialog = new LoadingDialog(getContext());
        list = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting list and startPage means every return to this screen, such as coming back from
        // the detail activity, reloads from the first page instead of appending.
        list.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        startPage = 0;
        lv_list.setCanLoadMore(true);
        lv_list.setCanRefresh(true);
        if(NetWorkUtil.NO_NETWORK){
            ToastUtils.show("失去网络连接");
        }else{
            getWaitData();
        }
    }

    private void initView(View view) {
        lv_list = (PulldownRefreshListView) view.findViewById(R.id.lv_list);
        lv_list.setOnItemClickListener(this);
        lv_list.setCanLoadMore(true);
        lv_list.setCanRefresh(true);
        lv_list.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
            @Override
            public void onRefresh() {
                list.clear();
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
                startPage = 0;
                lv_list.setCanLoadMore(true);
                lv_list.setCanRefresh(true);
                getWaitData();
                lv_list.onRefreshComplete(new Date());
            }

            @Override
            public void onLoadMore() {
                // startPage only moves on when something is already loaded, so load-more on an
                // empty list asks for page 0 again.
                if(list.size()>0){
                    startPage++;
                }
                getWaitData();
                // Called right after the request starts; the rows arrive later through mHandler.
                lv_list.onLoadMoreComplete();
            }
        });


    }

    /**
     * 获取待办数据
     */
    public void getWaitData() {
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
        }
        // Resolved on the calling thread and captured as a final local for the worker thread.
        final String billType = getResources().getString(R.string.process_repository_billType);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String urlString = ReverseProxy.getInstance().URL_CRMBID_LIST;
                HashMap<String,String> params = new HashMap<>();
                params.put("empno", StaticTag.getCrmuserName());
                params.put("sstatus","0");
                params.put("sstart",startPage+"");
                params.put("smax",pageSize+"");
                params.put("billtype",billType);
                // Blocking request, which is why it runs off the main thread; startPage is read
                // here when the params are built.
                String result = MyApplication.requestHome.HttpRequestDefault(urlString,params,true);
                LogUtil.logIsLong(TAG,"流程库待办 = "+result);
                Message message = new Message();
                // what 0 carries a non-empty body to parse; what 1 covers a null or empty result
                // and only shows the network-lost toast.
                if(null!=result&&!result.isEmpty()){
                    message.what = 0;
                }else{
                    message.what = 1;
                }
                message.obj = result;
                mHandler.sendMessage(message);
            }
        }).start();
    }


    private void initHandler() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The network flag is rechecked on delivery, so the result is dropped and only the
                // dialog is hidden while it is set.
                if(NetWorkUtil.NO_NETWORK){
                    ToastUtils.show("失去网络连接");
                    hideDialog();
                    return;
                }
                if (msg.what == 0) {
                    String result = String.valueOf(msg.obj);
                    Log.e(TAG,result);
                    DealWaitData(result);
                } else if (msg.what == 1) {
                    ToastUtils.show("失去网络连接");
                }
                hideDialog();
            }
        };
    }

    /**
     * 流程库待办数据处理
     *
     * @param result
     */
    private void DealWaitData(String result) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ProcessReposityListEntity objects.
        Type type = new TypeToken<ArrayList<ProcessReposityListEntity>>(){}.getType();
        ArrayList<ProcessReposityListEntity> list = new ArrayList<>();
        Gson gson = new Gson();
        try{
            list = gson.fromJson(result,type);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
            // A malformed body counts as an empty page, so rows already loaded stay.
            list = new ArrayList<>();
        }
        this.list.addAll(list);
        // True only when startPage is 0: a new adapter wraps this.list and count() is called;
        // later pages just notify the existing adapter.
        if ("0".equals("" + startPage)) {
            mAdapter = new ProcessRepositorylistAdapter(this.list, getActivity());
            lv_list.setAdapter(mAdapter,0);
            callBack.count();
        } else {
            mAdapter.notifyDataSetChanged();
        }

        // A total that is not a multiple of pageSize means the last page came back short. For
        // example 20 + 17 = 37 rows gives 37 % 20 = 17, so load-more is turned off; 40 rows gives
        // 0 and it stays on.
        if(this.list.size()%pageSize!=0){
            lv_list.setCanLoadMore(false);
        }else{
            lv_list.setCanLoadMore(true);
        }
    }

    @Override
    public void onDestroyView() {
        hideDialog();
        super.onDestroyView();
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
        // position is shifted down by one before indexing list, so row position 1 opens the first
        // entry.
        ProcessReposityListEntity processReposityListEntity = list.get(position-1);
        Bundle bundle = new Bundle();
        // "wait" tells the detail activity which list the entity came from; the entity itself
        // travels as a Serializable.
        bundle.putString("type","wait");
        bundle.putSerializable("entity",processReposityListEntity);
        IntentUitil.getInstance().TurnActivity(getActivity(),ProcessRepositoryDetailActivity.class,bundle);
    }
}
